/*
 * Tab that lists a currency's Especie operations in an EspecieTable bound to moeda.getEspecies().
 * It offers buttons to create an initial balance, a purchase or a sale, and to open or delete the
 * selected row. Each create or open opens the matching editor panel in a dialog over the main
 * window, then fires fireTableDataChanged once abreDialogo returns, so the table reflects what the
 * dialog wrote into the shared collection. Deletion asks for confirmation, goes through the
 * facade, then saves the open demonstrativo. A selection listener on the table is run once at
 * construction, whether or not any rows exist.
 */
package serpro.gcme.gui.especie;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

import classes.ColecaoTableModel;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.negocio.entidade.especie.ColecaoEspecie;
import serpro.gcme.negocio.entidade.especie.Especie;
import serpro.gcme.negocio.entidade.especie.MoedaAlienada;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelEspecieLista extends PainelDemonstrativo {

    /**
     * The constructor taking a currency replaces this default; the collection shown in the table
     * and every facade call use whichever currency ends up here.
     */
    MoedaAlienada moeda = new MoedaAlienada();
    JButton botaoAbrir;
    private JButton botaoAjuda;
    private JButton botaoCompra;
    JButton botaoExcluir;
    private JButton botaoSaldoInicial;
    private JButton botaoVenda;
    private JPanel painelBotoes;
    private JScrollPane painelRolagem;
    EspecieTable tabela;


    /**
     * Uses the default empty currency and EspecieListaSelectionToggler, while the constructor
     * taking a currency uses EspecieListaSelectionToggler2.
     */
    public PainelEspecieLista() {
        
        montarComponentes();
        PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Espécie/Ficha Custo//Alienação");
        PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "Instruções de Preenchimento/Fichas do Programa/Espécie/Ficha Custo//Alienação");
        tabela.setNegocio(moeda.getEspecies());
        // Several rows may be selected, but open and delete act only on getSelectedRow, the lowest
        // selected index.
        tabela.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        ListSelectionListener listener = new EspecieListaSelectionToggler(this);
        tabela.getSelectionModel().addListSelectionListener(listener);
        // Selecting row 0 notifies the listener through the selection model. With no rows the
        // listener is called directly with a null event, so it must accept null.
        if (tabela.getRowCount() > 0) {
            tabela.setRowSelectionInterval(0, 0);
        } else {
            listener.valueChanged(null);
        }
        
    }
    
    public PainelEspecieLista(MoedaAlienada mA) {
        this.moeda = mA;
        montarComponentes();
        PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Espécie/Ficha Custo//Alienação");
        PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "Instruções de Preenchimento/Fichas do Programa/Espécie/Ficha Custo//Alienação");
        // setNegocio must come after montarComponentes, which is where tabela is created.
        tabela.setNegocio(this.moeda.getEspecies());
        tabela.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        ListSelectionListener listener = new EspecieListaSelectionToggler2(this);
        tabela.getSelectionModel().addListSelectionListener(listener);
        if (tabela.getRowCount() > 0) {
            tabela.setRowSelectionInterval(0, 0);
        } else {
            listener.valueChanged(null);
        }
    }

    private void montarComponentes() {

        painelBotoes = new JPanel();
        botaoCompra = new JButton();
        botaoVenda = new JButton();
        botaoExcluir = new JButton();
        botaoAjuda = new JButton();
        botaoAbrir = new JButton();
        botaoSaldoInicial = new JButton();
        painelRolagem = new JScrollPane();
        tabela = new serpro.gcme.gui.especie.EspecieTable();

        botaoCompra.setIcon(new ImageIcon(getClass().getResource("/icones/novo.png")));
        botaoCompra.setText("Compra");
        botaoCompra.addActionListener(new EspecieListaCompraListener(this));

        botaoVenda.setIcon(new ImageIcon(getClass().getResource("/icones/novo.png")));
        botaoVenda.setText("Venda");
        botaoVenda.addActionListener(new EspecieListaVendaListener(this));

        botaoExcluir.setIcon(new ImageIcon(getClass().getResource("/icones/CANCELAR.PNG")));
        botaoExcluir.setText("Excluir");
        botaoExcluir.addActionListener(new EspecieListaExcluirListener(this));

        botaoAjuda.setIcon(new ImageIcon(getClass().getResource("/icones/ajuda.gif")));
        botaoAjuda.setText("Ajuda");
        // The help topic for this button is attached by setHelpID in the constructors.
        botaoAjuda.addActionListener(new EspecieListaNoOpActionListener(this));

        botaoAbrir.setIcon(new ImageIcon(getClass().getResource("/icones/abrir.png")));
        botaoAbrir.setText("Abrir");
        botaoAbrir.addActionListener(new EspecieListaAbrirListener(this));
        
        botaoSaldoInicial.setIcon(new ImageIcon(getClass().getResource("/icones/novo.png")));
        botaoSaldoInicial.setText("Saldo Ini.");
        botaoSaldoInicial.addActionListener(new EspecieListaSaldoInicialListener(this));        

        org.jdesktop.layout.GroupLayout painelBotoesLayout = new org.jdesktop.layout.GroupLayout(painelBotoes);
        painelBotoes.setLayout(painelBotoesLayout);
        painelBotoesLayout.setHorizontalGroup(
            painelBotoesLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, painelBotoesLayout.createSequentialGroup()
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(botaoSaldoInicial)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(botaoCompra, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 91, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(botaoVenda)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(botaoAbrir)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(botaoExcluir)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(botaoAjuda))
        );
        painelBotoesLayout.setVerticalGroup(
            painelBotoesLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelBotoesLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelBotoesLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(botaoAjuda)
                    .add(botaoExcluir)
                    .add(botaoAbrir)
                    .add(botaoVenda)
                    .add(botaoCompra)
                    .add(botaoSaldoInicial))
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        painelRolagem.setViewportView(tabela);

        // The table's scroll pane takes a fixed preferred height of 359 and grows in width; the
        // button row sits under it.
        org.jdesktop.layout.GroupLayout layoutPrincipal = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layoutPrincipal);
        layoutPrincipal.setHorizontalGroup(
            layoutPrincipal.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layoutPrincipal.createSequentialGroup()
                .addContainerGap()
                .add(layoutPrincipal.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(painelRolagem, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 562, Short.MAX_VALUE)
                    .add(painelBotoes, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layoutPrincipal.setVerticalGroup(
            layoutPrincipal.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layoutPrincipal.createSequentialGroup()
                .addContainerGap()
                .add(painelRolagem, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 359, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(painelBotoes, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }
    
    /**
     * Uses the edit constructor, so changes go to a copy until confirmed. The dialog title comes
     * from the Especie's own operation type.
     */
    private void editarEspecie(Especie especie) {
        // abre a tela de edição do saldo inicial de uma Especie, passando a moeda atual
        JFrame janelaPrincipal = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
        JanelasGCME.abreDialogo(janelaPrincipal, new PainelEditarEspecieSaldoInicial(especie, moeda), true, Especie.getDescricaoTipoOperacao(especie.getTipoOperacao().getConteudoFormatado()), false);
    }

	@Override
	public final void aoExibir() {
		
	}

    /**
     * The table is refreshed after the dialog call returns, whether the purchase was confirmed or
     * cancelled.
     */
    void botaoCompraActionPerformed(ActionEvent evt) {
        JFrame janelaPrincipal = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
        JanelasGCME.abreDialogo(janelaPrincipal, new PainelEditarEspecieAquisicao(moeda), true, Especie.getDescricaoTipoOperacao(Especie.TIPO_OPERACAO_AQUISICAO), false);
        ((EspecieTableModel) tabela.getModel()).fireTableDataChanged();
    }

    void botaoVendaActionPerformed(ActionEvent evt) {
        JFrame janelaPrincipal = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
        JanelasGCME.abreDialogo(janelaPrincipal, new PainelEditarEspecieAlienacao(Especie.TIPO_OPERACAO_ALIENACAO, moeda), true, Especie.getDescricaoTipoOperacao(Especie.TIPO_OPERACAO_ALIENACAO), false);
        ((EspecieTableModel) tabela.getModel()).fireTableDataChanged();
    }

    /**
     * The selected row index is used directly as an index into the collection's list, which relies
     * on the table showing rows in list order. Saving is skipped if the deletion throws, but the
     * table is refreshed in both cases.
     */
    void botaoExcluirActionPerformed(ActionEvent evt) {
        if (tabela.getSelectedRowCount() > 0
                && JanelasGCME.confirma((Component) PlataformaPPGD.getPlataforma().getJanelaPrincipal(), "00076")) {
            ColecaoEspecie colecao = (ColecaoEspecie) ((ColecaoTableModel) tabela.getModel()).getColecao();
            Especie especie = (Especie) colecao.recuperarLista().get(tabela.getSelectedRow());
            try {
                GcmeFacade.getInstancia().excluirEspecie(especie, moeda);
                GcmeFacade.getInstancia().salvarDemonstrativoAberto();
            } catch (Exception e) {
                JanelasGCME.tratarErro(e);
            }
            ((EspecieTableModel) tabela.getModel()).fireTableDataChanged();
        }
    }

    /**
     * Picks the editor by the formatted operation type: sale, purchase or initial balance. Any
     * other type opens nothing, and only the table refresh runs.
     */
    void botaoAbrirActionPerformed(ActionEvent evt) {
        if (tabela.getSelectedRowCount() > 0) {
            ColecaoEspecie colecao = (ColecaoEspecie) ((ColecaoTableModel) tabela.getModel()).getColecao();
            Especie especie = (Especie) colecao.recuperarLista().get(tabela.getSelectedRow());
            // abre a tela de edição conforme o tipo de operação da especie selecionada
            if (especie.getTipoOperacao().getConteudoFormatado().equals(Especie.TIPO_OPERACAO_ALIENACAO)) {
                JFrame janelaPrincipal = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
                JanelasGCME.abreDialogo(janelaPrincipal, new PainelEditarEspecieAlienacao(especie, moeda), true, Especie.getDescricaoTipoOperacao(especie.getTipoOperacao().getConteudoFormatado()), false);
            } else if (especie.getTipoOperacao().getConteudoFormatado().equals(Especie.TIPO_OPERACAO_AQUISICAO)) {
                JFrame janelaPrincipal = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
                JanelasGCME.abreDialogo(janelaPrincipal, new PainelEditarEspecieAquisicao(especie, moeda), true, Especie.getDescricaoTipoOperacao(especie.getTipoOperacao().getConteudoFormatado()), false);
            } else if (especie.getTipoOperacao().getConteudoFormatado().equals(Especie.TIPO_OPERACAO_SALDO_INICIAL)) {
                editarEspecie(especie);
            }
            ((EspecieTableModel) tabela.getModel()).fireTableDataChanged();
        }
    }

    /**
     * If obterSaldoInicial returns an existing initial balance, it is edited instead of creating
     * another; a null result opens a blank initial-balance form. Any exception here is only
     * printed, and the table is not refreshed.
     */
    void botaoSaldoInicialActionPerformed(ActionEvent evt) {
        try {
            Especie especie = GcmeFacade.getInstancia().obterSaldoInicial(moeda.getEspecies());
            if (especie != null) {
                editarEspecie(especie);
            } else {
                JFrame janelaPrincipal = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
                JanelasGCME.abreDialogo(janelaPrincipal, new PainelEditarEspecieSaldoInicial(moeda), true, Especie.getDescricaoTipoOperacao(Especie.TIPO_OPERACAO_SALDO_INICIAL), false);
            }
            ((EspecieTableModel) tabela.getModel()).fireTableDataChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
}
