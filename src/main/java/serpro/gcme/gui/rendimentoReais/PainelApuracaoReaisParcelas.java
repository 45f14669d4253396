/*
 * Lists the calculation installments of one income in reais, with a totals table for the
 * consolidated calculation below them. The constructor binds the main table to the income's
 * installment collection and the totals table to its consolidated calculation. It then keeps the
 * two tables' columns and horizontal position in step through one shared scroll bar. Nova, Abrir
 * and Excluir either open a PainelApuracaoReaisParcela dialog for a new or selected installment,
 * or delete the selected one through GcmeFacade. After each of them, both table models are
 * refreshed so rows and totals reflect the change.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.ApuracaoConsolidadaAjusteReaisModel;
import classes.ApuracaoConsolidadaAjusteReaisTable;
import classes.ApuracaoModel;
import classes.TabelaApuracaoReais;
import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.gcme.negocio.entidade.rendimento.ColecaoParcelaApuracao;
import serpro.gcme.negocio.entidade.rendimento.RendimentoReais;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Formulário para apuração dos rendimentos recebidos originariamente em reais.
 */
public class PainelApuracaoReaisParcelas extends PainelDemonstrativo {
    
    /**
     * Income whose installments are shown; set only by the two-argument constructor and used by
     * every button action.
     */
    RendimentoReais rendimento;

    /** Cria o painel com as parcelas de apuração do rendimento informado.
     * @param rendimento rendimento cujas parcelas são apuradas
     * @param novo não utilizado
     */
    public PainelApuracaoReaisParcelas(RendimentoReais rendimento,
                                       boolean novo) {
        // Components must exist before the help IDs, the font and the table bindings below use
        // them.
        this.initComponents();
        
         PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Reais/Ficha Apuração");
         PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Reais/Ficha Apuração");
         
        JanelasGCME.aplicaFontePadrao(this); // aplica a fonte padrão em todos os subcomponentes
        
        this.rendimento = rendimento;
        // The main table shows the installment collection of the income's consolidated
        // calculation.
        tabelaApuracao.setParcelas(this.rendimento.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais());
        
        // Registered before the initial selection so that this first selection already reaches the
        // listener.
        ListSelectionListener ls = new OuvinteSelecaoParcelas(this);
        tabelaApuracao.getSelectionModel().addListSelectionListener(ls);

        // With rows, the first cell is selected, which notifies the listener through the selection
        // model. Without rows, the listener is called directly with a null event to apply the
        // no-selection state, so it must accept null.
        if (tabelaApuracao.getRowCount() > 0) {
            tabelaApuracao.selectFirstCell(1, 0);
        } else {
            ls.valueChanged(null);
        }        

        // The cast assumes the totals table was built with an ApuracaoConsolidadaAjusteReaisModel.
        ApuracaoConsolidadaAjusteReaisModel m = (ApuracaoConsolidadaAjusteReaisModel)tabelaTotais.getModel();
        m.setApuracao(this.rendimento.getApuracaoConsolidadaAjusteReais());
        
        // Column changes in the main table, such as width or order, are forwarded to the totals
        // table.
        SincronizaColunas s = new SincronizaColunas(tabelaApuracao, tabelaTotais);
        tabelaApuracao.getColumnModel().addColumnModelListener(s);

        // Both scroll panes hide their own horizontal bars, so this single bar drives both panes.
        // Viewport changes in the main table feed back into the bar, and each arrow click moves
        // 100 pixels.
        barraRolagem.addAdjustmentListener(new OuvinteSincronizaRolagem(this, scrollTabela, scrollTotais));
        scrollTabela.getViewport().addChangeListener(new OuvinteRolagemViewport(this, barraRolagem));
        barraRolagem.setUnitIncrement(100);
    }

    /**
     * Método construtor padrão.
     */
    public PainelApuracaoReaisParcelas() {
        // Builds the widgets only; no income is bound and no listener is added.
        this.initComponents();
        
        JanelasGCME.aplicaFontePadrao(this); // aplica a fonte padrão em todos os subcomponentes
        
    }
    
    
    
    /**
     * Inicializa os componentes da tela e ajusta o layout.
     */
    private void initComponents() {
scrollTabela = new JScrollPane();
tabelaApuracao = new TabelaApuracaoReais();
painelBotoes = new JPanel();
botaoNova = new JButton();
botaoAbrir = new JButton();
botaoExcluir = new JButton();
botaoAjuda = new JButton();
barraRolagem = new JScrollBar();
scrollTotais = new JScrollPane();
tabelaTotais = new ApuracaoConsolidadaAjusteReaisTable();

// The main pane's own horizontal bar is hidden; barraRolagem takes its place.
scrollTabela.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

// With auto-resize off, columns keep their widths and may be wider than the viewport, which is why
// horizontal scrolling is needed.
tabelaApuracao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
scrollTabela.setViewportView(tabelaApuracao);

botaoNova.setIcon(new ImageIcon(getClass().getResource("/icones/novo.png")));
botaoNova.setText("Nova");
botaoNova.addActionListener(new AcaoParcelasNova(this));

botaoAbrir.setIcon(new ImageIcon(getClass().getResource("/icones/abrir.png")));
botaoAbrir.setText("Abrir");
botaoAbrir.addActionListener(new AcaoParcelasAbrir(this));

botaoExcluir.setIcon(new ImageIcon(getClass().getResource("/icones/CANCELAR.PNG")));
botaoExcluir.setText("Excluir");
botaoExcluir.addActionListener(new AcaoParcelasExcluir(this));

botaoAjuda.setIcon(new ImageIcon(getClass().getResource("/icones/ajuda.gif")));
botaoAjuda.setText("Ajuda");

GroupLayout panel1Layout = new GroupLayout(painelBotoes);
painelBotoes.setLayout(panel1Layout);
panel1Layout.setHorizontalGroup(
    panel1Layout.createParallelGroup(GroupLayout.LEADING)
        .add(GroupLayout.TRAILING, panel1Layout.createSequentialGroup()
            .addContainerGap(134, Short.MAX_VALUE)
            .add(botaoNova)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(botaoAbrir)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(botaoExcluir)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(botaoAjuda)
            .addContainerGap())
);
panel1Layout.setVerticalGroup(
    panel1Layout.createParallelGroup(GroupLayout.LEADING)
        .add(panel1Layout.createSequentialGroup()
            .addContainerGap()
            .add(panel1Layout.createParallelGroup(GroupLayout.BASELINE)
                .add(botaoAbrir)
                .add(botaoAjuda)
                .add(botaoExcluir)
                .add(botaoNova))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
);

barraRolagem.setOrientation(javax.swing.JScrollBar.HORIZONTAL);


// The totals pane hides both of its bars and is scrolled only through barraRolagem.
scrollTotais.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
scrollTotais.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_NEVER);

tabelaTotais.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
scrollTotais.setViewportView(tabelaTotais);

GroupLayout layout = new GroupLayout(this);
this.setLayout(layout);
layout.setHorizontalGroup(
    layout.createParallelGroup(GroupLayout.LEADING)
        .add(layout.createSequentialGroup()
            .addContainerGap()
            .add(layout.createParallelGroup(GroupLayout.LEADING)
                .add(scrollTabela, GroupLayout.DEFAULT_SIZE, 488, Short.MAX_VALUE)
                .add(scrollTotais, GroupLayout.DEFAULT_SIZE, 488, Short.MAX_VALUE)
                .add(barraRolagem, GroupLayout.DEFAULT_SIZE, 488, Short.MAX_VALUE)
                .add(GroupLayout.TRAILING, painelBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addContainerGap())
);
// The main table takes the spare height. The scroll bar sits between the two tables, and the
// totals strip is fixed at 31 pixels high.
layout.setVerticalGroup(
    layout.createParallelGroup(GroupLayout.LEADING)
        .add(layout.createSequentialGroup()
            .addContainerGap()
            .add(scrollTabela, GroupLayout.DEFAULT_SIZE, 272, Short.MAX_VALUE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(barraRolagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(scrollTotais, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
);
}

    @Override
    public final String getTitulo() {
        return "Moeda Estrangeira - Bens, Direitos e Aplicacações Financeiras";
    }
    
    @Override
    public final void aoExibir() {
    }

    /**
     * Abre o diálogo de inclusão de uma nova parcela e atualiza as tabelas.
     */
    void novaParcela(ActionEvent evento) {
        // A null original makes the dialog create a new installment. Both models are refreshed
        // after abreDialogo returns, whether the user confirmed or cancelled.
        JanelasGCME.abreDialogo(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                new PainelApuracaoReaisParcela(rendimento, null), true, "Parcela apuração", false);
        ((ApuracaoModel) tabelaApuracao.getModel()).fireTableDataChanged();
        ((ApuracaoConsolidadaAjusteReaisModel) tabelaTotais.getModel()).fireTableDataChanged();
    }

    /**
     * Abre o diálogo de edição da parcela selecionada e atualiza as tabelas.
     */
    void abrirParcela(ActionEvent evento) {
        // Does nothing when no row is selected. The view row is used directly as an index into the
        // collection list, which assumes the table rows follow that list's order.
        if (tabelaApuracao.getSelectedRow() >= 0) {
            int linha = tabelaApuracao.getSelectedRow();
            ApuracaoModel modelo = (ApuracaoModel) tabelaApuracao.getModel();
            ColecaoParcelaApuracao colecao = (ColecaoParcelaApuracao) modelo.getColecao();
            Apuracao parcela = (Apuracao) colecao.recuperarLista().get(linha);
            JanelasGCME.abreDialogo(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                    new PainelApuracaoReaisParcela(rendimento, parcela), true, "Parcela apuração", false);
            ((ApuracaoModel) tabelaApuracao.getModel()).fireTableDataChanged();
            ((ApuracaoConsolidadaAjusteReaisModel) tabelaTotais.getModel()).fireTableDataChanged();
        }
    }

    /**
     * Exclui a parcela selecionada após confirmação e atualiza as tabelas.
     */
    void excluirParcela(ActionEvent evento) {
        // Deletion needs a selected row and the user's confirmation of message "00048". If the
        // facade throws, the error is shown and the tables are still refreshed.
        if (tabelaApuracao.getSelectedRow() >= 0 && JanelasGCME.confirma(this, "00048")) {
            int linha = tabelaApuracao.getSelectedRow();
            ApuracaoModel modelo = (ApuracaoModel) tabelaApuracao.getModel();
            ColecaoParcelaApuracao colecao = (ColecaoParcelaApuracao) modelo.getColecao();
            Apuracao parcela = (Apuracao) colecao.recuperarLista().get(linha);
            try {
                GcmeFacade.getInstancia().excluirParcelaApuracaoReais(rendimento, parcela);
            } catch (Exception e) {
                JanelasGCME.tratarErro(e);
            }
            ((ApuracaoModel) tabelaApuracao.getModel()).fireTableDataChanged();
            ((ApuracaoConsolidadaAjusteReaisModel) tabelaTotais.getModel()).fireTableDataChanged();
        }
    }

    
    // Variables declaration - do not modify
JButton botaoAbrir;
/**
 * Package-visible, so other classes in this package can reach the Abrir and Excluir buttons.
 */
JButton botaoExcluir;
private JButton botaoNova;
private JButton botaoAjuda;
private JPanel painelBotoes;
private JScrollBar barraRolagem;
private JScrollPane scrollTabela;
private JScrollPane scrollTotais;
/**
 * Both tables are package-visible, so other classes in this package can reach them.
 */
ApuracaoConsolidadaAjusteReaisTable tabelaTotais;
TabelaApuracaoReais tabelaApuracao;
// End of variables declaration
    
}
