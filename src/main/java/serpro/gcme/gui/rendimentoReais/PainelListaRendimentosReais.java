/*
 * Shows the income records in reais of the open demonstrativo in a table, with New, Open, Delete
 * and Help buttons below it. The constructor builds the layout, binds the table to the collection
 * obtained from GcmeFacade, selects the first row when one exists, and registers
 * SelecaoListaRendimentos on the table's selection model. Each button gets an action object
 * holding this panel. botaoNovoAcionado and botaoAbrirAcionado show a PainelRendimentoReal for a
 * new or for the selected record, and botaoExcluirAcionado deletes the selected record through the
 * facade after confirmation.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.ColecaoTableModel;
import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.negocio.entidade.rendimento.ColecaoRendimentoReais;
import serpro.gcme.negocio.entidade.rendimento.RendimentoReais;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Painel que lista todos os Rendimentos Auferidos Originariamente em Reais
 * 
 */
public class PainelListaRendimentosReais extends PainelDemonstrativo {

    /**
     * Package-private, like botaoExcluir and tabela, so classes in this package that are given the
     * panel can use them; the constructor explicitly enables both buttons only when the list has
     * records.
     */
    JButton botaoAbrir;

    JButton botaoExcluir;

    private JButton botaoNovo;

    private JButton botaoAjuda;

    private JPanel painelBotoes;

    private JScrollPane scrollTabela;

    TabelaRendimentosReais tabela;

    @Override
    public final String getTitulo() {
        return "Rendimentos Auferidos Originariamente em Reais";
    }

    /**
     * Nothing happens when the panel is shown; the table data is bound once, in the constructor.
     */
    @Override
    public final void aoExibir() {
    }

    public PainelListaRendimentosReais() {

        this.scrollTabela = new JScrollPane();
        this.tabela = new TabelaRendimentosReais();
        this.painelBotoes = new JPanel();
        this.botaoNovo = new JButton();
        this.botaoAbrir = new JButton();
        this.botaoExcluir = new JButton();
        this.botaoAjuda = new JButton();

        // The outer layout later fixes the scroll pane height at 374 pixels, so this preferred
        // height does not decide the final size.
        this.scrollTabela.setPreferredSize(new Dimension(560, 400));

        this.scrollTabela.setViewportView(this.tabela);

        this.botaoNovo.setIcon(new ImageIcon(getClass().getResource(
                "/icones/novo.png")));

        this.botaoNovo.setText("Novo");
        this.botaoNovo
                .addActionListener(new AcaoListaRendimentosNovo(this));

        this.botaoAbrir.setIcon(new ImageIcon(getClass().getResource(
                "/icones/abrir.png")));

        this.botaoAbrir.setText("Abrir");
        this.botaoAbrir.addActionListener(new AcaoListaRendimentosAbrir(
                this));

        this.botaoExcluir.setIcon(new ImageIcon(getClass().getResource(
                "/icones/CANCELAR.PNG")));

        this.botaoExcluir.setText("Excluir");
        this.botaoExcluir
                .addActionListener(new AcaoListaRendimentosExcluir(this));

        this.botaoAjuda.setIcon(new ImageIcon(getClass().getResource(
                "/icones/ajuda.gif")));

        this.botaoAjuda.setText("Ajuda");
        this.botaoAjuda.addActionListener(new AcaoListaRendimentosVazia(this));

        GroupLayout layout = new GroupLayout(this.painelBotoes);
        this.painelBotoes.setLayout(layout);
        // Buttons sit right-aligned in one row; the leading gap of at least 189 pixels absorbs
        // extra width.
        layout.setHorizontalGroup(layout.createParallelGroup(
                GroupLayout.LEADING).add(
                GroupLayout.TRAILING,
                layout.createSequentialGroup().addContainerGap(189,
                        Short.MAX_VALUE).add(this.botaoNovo).addPreferredGap(
                        LayoutStyle.RELATED).add(this.botaoAbrir).addPreferredGap(
                        LayoutStyle.RELATED).add(this.botaoExcluir).addPreferredGap(
                        LayoutStyle.RELATED).add(this.botaoAjuda).addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(
                GroupLayout.LEADING).add(
                layout.createSequentialGroup().addContainerGap().add(
                        layout.createParallelGroup(GroupLayout.BASELINE).add(
                                this.botaoAbrir).add(this.botaoAjuda).add(
                                this.botaoExcluir).add(this.botaoNovo)).addContainerGap(
                        GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        GroupLayout layout3 = new GroupLayout(this);
        setLayout(layout3);
        // Table and button panel share one column. The table prefers 543 pixels of width and is
        // fixed at 374 pixels high.
        layout3.setHorizontalGroup(layout3.createParallelGroup(
                GroupLayout.LEADING).add(
                layout3.createSequentialGroup().addContainerGap().add(
                        layout3.createParallelGroup(GroupLayout.LEADING).add(this.scrollTabela,
                                GroupLayout.DEFAULT_SIZE, 543,
                                Short.MAX_VALUE).add(GroupLayout.TRAILING,
                                this.painelBotoes,
                                GroupLayout.DEFAULT_SIZE,
                                GroupLayout.DEFAULT_SIZE,
                                Short.MAX_VALUE)).addContainerGap()));
        layout3.setVerticalGroup(layout3.createParallelGroup(
                GroupLayout.LEADING).add(
                layout3.createSequentialGroup().addContainerGap().add(this.scrollTabela,
                        GroupLayout.PREFERRED_SIZE, 374,
                        GroupLayout.PREFERRED_SIZE).addPreferredGap(
                        LayoutStyle.RELATED).add(this.painelBotoes,
                        GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE).addContainerGap(
                        GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        PlataformaPPGD
                .getPlataforma()
                .setHelpID(
                        this,
                        "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras");
        PlataformaPPGD
                .getPlataforma()
                .setHelpID(
                        this.botaoAjuda,
                        "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras");
        // Any error while reading the collection goes to tratarErro and construction carries on,
        // leaving the table without a bound collection.
        try {
            this.tabela.setNegocio(GcmeFacade.getInstancia()
                    .getDemonstrativoAberto().getRendimentosReais());
            // The collection is fetched again to test for emptiness. With zero records, no row is
            // selected and the Open and Delete buttons are not enabled here.
            if (GcmeFacade.getInstancia().getDemonstrativoAberto()
                    .getRendimentosReais().recuperarLista().size() > 0) {
                this.tabela.selectFirstCell(1, 0);
                this.botaoAbrir.setEnabled(true);
                this.botaoExcluir.setEnabled(true);
            }
        } catch (Exception erro) {
            JanelasGCME.tratarErro(erro);
        }

        // The listener is added after the first selection above, so that selection never reaches
        // it; the block below triggers it again.
        ListSelectionListener listener = new SelecaoListaRendimentos(this);
        this.tabela.getSelectionModel().addListSelectionListener(listener);
        if (this.tabela.getRowCount() > 0) {
            this.tabela.selectFirstCell(1, 0);
        } else {
            // With no rows, no selection event will occur, so the handler is invoked directly with
            // a null event to set the panel's initial state.
            listener.valueChanged(null);
        }
    }

    /**
     * Abre o painel para a inclusão de um novo rendimento.
     */
    void botaoNovoAcionado(ActionEvent event) {
        // Passes no record and true, whereas Open passes the selected record and false.
        JanelasGCME.exibePainel(new PainelRendimentoReal(null, true));
    }

    /**
     * Abre o painel do rendimento selecionado na tabela.
     */
    void botaoAbrirAcionado(ActionEvent event) {
        // getSelectedRow returns -1 when nothing is selected, in which case the click does
        // nothing.
        if (this.tabela.getSelectedRow() >= 0) {
            int linhaSelecionada = this.tabela.getSelectedRow();
            ColecaoRendimentoReais colecao = (ColecaoRendimentoReais) ((ColecaoTableModel) this.tabela
                    .getModel()).getColecao();
            // The table row index is used directly as an index into recuperarLista, so the table
            // must show rows in the collection's order.
            RendimentoReais rendimento = (RendimentoReais) colecao
                    .recuperarLista().get(linhaSelecionada);
            JanelasGCME.exibePainel(new PainelRendimentoReal(rendimento, false));
        }
    }

    /**
     * Exclui, após confirmação, o rendimento selecionado na tabela.
     */
    void botaoExcluirAcionado(ActionEvent event) {
        // Because of the &&, the confirmation dialog appears only when a row is selected.
        if (this.tabela.getSelectedRow() >= 0
                && JanelasGCME.confirma(this, "00048")) {
            int linhaSelecionada = this.tabela.getSelectedRow();
            ColecaoRendimentoReais colecao = (ColecaoRendimentoReais) ((ColecaoTableModel) this.tabela
                    .getModel()).getColecao();
            RendimentoReais rendimento = (RendimentoReais) colecao
                    .recuperarLista().get(linhaSelecionada);
            // After the facade call, the model is told that this single row was removed, so the
            // view drops it. The model is cast to ModeloRendimentosReais there and to
            // ColecaoTableModel above, so it must be both.
            try {
                GcmeFacade.getInstancia().excluirRendimentoReais(rendimento);
            } catch (Exception erro) {
                // A failed deletion is reported through tratarErro and the method continues.
                JanelasGCME.tratarErro(erro);
            }
            ((ModeloRendimentosReais) this.tabela.getModel())
                    .fireTableRowsDeleted(linhaSelecionada, linhaSelecionada);
        }
    }
}
