/*
 * Lists the reais-side calculation installments of a RendimentoAmbasMoedas in a table, with a
 * short summary table of the consolidated adjustment beneath it, and offers New, Open and Delete.
 * The constructor feeds both tables from the income's consolidated adjustment and hooks a
 * selection listener. It then wires the two scroll panes so that one external horizontal bar
 * stands in for both panes' hidden horizontal bars. New and Open show PainelApuracaoReaisParcela
 * in a dialog, and Delete calls GcmeFacade directly. Each action ends by telling both table models
 * that all of their data changed.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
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
import classes.ColecaoTableModel;
import classes.TabelaApuracaoReais;
import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.gcme.negocio.entidade.rendimento.ColecaoParcelaApuracao;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelApuracaoReaisParcelas extends PainelDemonstrativo {

    /**
     * Income whose consolidated adjustment supplies both tables. It is passed to every dialog and
     * facade call.
     */
    RendimentoAmbasMoedas rendimento;

    @Override
    public final String getTitulo() {
        // Fixed title handed to the PainelDemonstrativo base.
        return "Moeda Estrangeira - Bens, Direitos e Aplicacações Financeiras";
    }

    /**
     * Builds the widgets only; rendimento stays null and no table is fed or wired.
     */
    public PainelApuracaoReaisParcelas() {
        initComponents();
        JanelasGCME.aplicaFontePadrao((Container) this);
    }

    /**
     * novo is not read in this constructor. rendimento must not be null, since its
     * consolidated calculation feeds both tables.
     */
    public PainelApuracaoReaisParcelas(RendimentoAmbasMoedas rendimento, boolean novo) {
        // initComponents must come first, because the botaoAjuda help ID and all the table wiring
        // below need the widgets to exist.
        initComponents();
        PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Reais e em Moeda Estrangeira/Ficha Apuração - Moeda Estrangeira");
        PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Reais e em Moeda Estrangeira/Ficha Apuração - Moeda Estrangeira");

        JanelasGCME.aplicaFontePadrao((Container) this);

        this.rendimento = rendimento;

        // The parcel table is fed the consolidated adjustment's installment list. Open and Delete
        // later read installments back through the table model's collection.
        tabelaParcelas.setParcelas(this.rendimento.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais());

        ListSelectionListener listener = new ParcelasSelectionListener(this);
        tabelaParcelas.getSelectionModel().addListSelectionListener(listener);
        // With rows present, the table's selectFirstCell is used. With none, the listener is
        // called directly with a null event so it still runs once for the empty table, which means
        // it must accept a null argument.
        if (tabelaParcelas.getRowCount() > 0) {
            tabelaParcelas.selectFirstCell(1, 0);
        } else {
            listener.valueChanged(null);
        }

        ((ApuracaoConsolidadaAjusteReaisModel) tabelaResumo.getModel()).setApuracao(this.rendimento.getApuracaoConsolidadaAjusteReais());

        // Listens only to the parcel table's column model, but holds both tables. Column events
        // from the summary table are not observed here.
        ColumnWidthSync c = new ColumnWidthSync(tabelaParcelas, tabelaResumo);
        tabelaParcelas.getColumnModel().addColumnModelListener(c);

        // Both panes hide their horizontal bars, leaving barraRolagem as the only horizontal
        // control. Viewport changes in the parcel pane go to a listener holding the bar, and bar
        // adjustments go to a listener holding both panes.
        scrollTabelaParcelas.getViewport().addChangeListener(new ViewportScrollBarSync(this, barraRolagem));

        barraRolagem.addAdjustmentListener(new ScrollPanesSync(this, scrollTabelaParcelas, scrollTabelaResumo));
    }

    @Override
    public final void aoExibir() {
    }

    /**
     * Package-private so classes in this package can reach the parcel table.
     */
    TabelaApuracaoReais tabelaParcelas;

    /**
     * Stacks four parts, each spanning the full width: the parcel table (267 px preferred, taking
     * all extra height), the shared bar, the summary table fixed at 31 px, and the button strip.
     */
    private void initComponents() {
        scrollTabelaParcelas = new JScrollPane();
        tabelaParcelas = new TabelaApuracaoReais();
        painelBotoes = new JPanel();
        botaoNovo = new JButton();
        botaoAbrir = new JButton();
        botaoExcluir = new JButton();
        botaoAjuda = new JButton();
        barraRolagem = new JScrollBar();
        scrollTabelaResumo = new JScrollPane();
        tabelaResumo = new ApuracaoConsolidadaAjusteReaisTable();

        scrollTabelaParcelas.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        // AUTO_RESIZE_OFF keeps each column at its own width, so the table may be wider than its
        // viewport and needs horizontal scrolling.
        tabelaParcelas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tabelaParcelas.setMinimumSize(new Dimension(200, 0));
        scrollTabelaParcelas.setViewportView(tabelaParcelas);

        botaoNovo.setIcon(new ImageIcon(getClass().getResource("/icones/novo.png")));
        botaoNovo.setText("Nova");
        botaoNovo.addActionListener(new ParcelasNovoListener(this));

        botaoAbrir.setIcon(new ImageIcon(getClass().getResource("/icones/abrir.png")));
        botaoAbrir.setText("Abrir");
        botaoAbrir.addActionListener(new ParcelasAbrirListener(this));

        botaoExcluir.setIcon(new ImageIcon(getClass().getResource("/icones/CANCELAR.PNG")));
        botaoExcluir.setText("Excluir");
        botaoExcluir.addActionListener(new ParcelasExcluirListener(this));

        // No action listener is added; its help topic comes from the setHelpID call in the
        // constructor.
        botaoAjuda.setIcon(new ImageIcon(getClass().getResource("/icones/ajuda.gif")));
        botaoAjuda.setText("Ajuda");

        GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
        painelBotoes.setLayout(painelBotoesLayout);
        painelBotoesLayout.setHorizontalGroup(
                painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).
                add(GroupLayout.TRAILING, painelBotoesLayout.createSequentialGroup().addContainerGap(85, Short.MAX_VALUE).
                add(botaoNovo).addPreferredGap(LayoutStyle.RELATED).
                add(botaoAbrir).
                addPreferredGap(LayoutStyle.RELATED).
                add(botaoExcluir).
                addPreferredGap(LayoutStyle.RELATED).
                add(botaoAjuda).
                addContainerGap()));

        // All four buttons are linked to one width here and one height below.
        painelBotoesLayout.linkSize(new Component[]{botaoAbrir, botaoExcluir, botaoNovo, botaoAjuda}, GroupLayout.HORIZONTAL);

        painelBotoesLayout.setVerticalGroup(
                painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).
                add(GroupLayout.TRAILING, painelBotoesLayout.createSequentialGroup().addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).
                add(painelBotoesLayout.createParallelGroup(GroupLayout.BASELINE).add(botaoAbrir).add(botaoAjuda).add(botaoExcluir).add(botaoNovo)).
                addContainerGap()));

        painelBotoesLayout.linkSize(new Component[]{botaoAbrir, botaoExcluir, botaoNovo, botaoAjuda}, GroupLayout.VERTICAL);

        barraRolagem.setOrientation(JScrollBar.HORIZONTAL);

        scrollTabelaResumo.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        // No scroll bars at all on the summary pane, so its horizontal position is left to the
        // barraRolagem wiring.
        scrollTabelaResumo.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        tabelaResumo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollTabelaResumo.setViewportView(tabelaResumo);

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING).
                add(GroupLayout.TRAILING, layout.createSequentialGroup().addContainerGap().
                add(layout.createParallelGroup(GroupLayout.TRAILING).
                add(GroupLayout.LEADING, scrollTabelaParcelas, GroupLayout.DEFAULT_SIZE, 461, Short.MAX_VALUE).
                add(GroupLayout.LEADING, painelBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).
                add(GroupLayout.LEADING, scrollTabelaResumo, GroupLayout.DEFAULT_SIZE, 461, Short.MAX_VALUE).
                add(GroupLayout.LEADING, barraRolagem, GroupLayout.DEFAULT_SIZE, 461, Short.MAX_VALUE)).
                addContainerGap()));

        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING).
                add(GroupLayout.TRAILING, layout.createSequentialGroup().addContainerGap().
                add(scrollTabelaParcelas, GroupLayout.DEFAULT_SIZE, 267, Short.MAX_VALUE).
                addPreferredGap(LayoutStyle.RELATED).
                add(barraRolagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).
                addPreferredGap(LayoutStyle.RELATED).
                add(scrollTabelaResumo, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE).
                addPreferredGap(LayoutStyle.RELATED).
                add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).
                addContainerGap()));
    }

    void botaoNovoActionPerformed(ActionEvent evt) {
        // Passing null makes the dialog panel create a new installment. Both models are refreshed
        // unconditionally once abreDialogo returns, whether or not anything was saved.
        JanelasGCME.abreDialogo(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                new PainelApuracaoReaisParcela(rendimento, null), true, "Parcela apuração", false);
        ((ApuracaoModel) tabelaParcelas.getModel()).fireTableDataChanged();
        ((ApuracaoConsolidadaAjusteReaisModel) tabelaResumo.getModel()).fireTableDataChanged();
    }

    void botaoAbrirActionPerformed(ActionEvent evt) {
        // getSelectedRow gives -1 with no selection, and then nothing happens. The view row is
        // used directly as the list index, which matches only while the table is neither sorted
        // nor filtered. For example, the third row gives linha 2 and the third Apuracao in
        // recuperarLista.
        if (tabelaParcelas.getSelectedRow() >= 0) {
            int linha = tabelaParcelas.getSelectedRow();
            ColecaoTableModel modelo = (ColecaoTableModel) tabelaParcelas.getModel();
            ColecaoParcelaApuracao colecao = (ColecaoParcelaApuracao) modelo.getColecao();
            Apuracao apuracao = (Apuracao) colecao.recuperarLista().get(linha);
            // The selected Apuracao goes to the dialog as the original, and the dialog edits a
            // copy of it.
            JanelasGCME.abreDialogo(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                    new PainelApuracaoReaisParcela(rendimento, apuracao), true, "Parcela apuração", false);
            ((ApuracaoModel) tabelaParcelas.getModel()).fireTableDataChanged();
            ((ApuracaoConsolidadaAjusteReaisModel) tabelaResumo.getModel()).fireTableDataChanged();
        }
    }

    void botaoExcluirActionPerformed(ActionEvent evt) {
        // Needs both a selected row and a confirmed prompt. A failing delete is reported through
        // tratarErro, and both tables are refreshed either way.
        if (tabelaParcelas.getSelectedRow() >= 0 && JanelasGCME.confirma(this, "00048")) {
            int linha = tabelaParcelas.getSelectedRow();
            ColecaoTableModel modelo = (ColecaoTableModel) tabelaParcelas.getModel();
            ColecaoParcelaApuracao colecao = (ColecaoParcelaApuracao) modelo.getColecao();
            Apuracao apuracao = (Apuracao) colecao.recuperarLista().get(linha);
            try {
                GcmeFacade.getInstancia().excluirParcelaApuracaoReais(rendimento, apuracao);
            } catch (Exception e) {
                JanelasGCME.tratarErro(e);
            }
            ((ApuracaoModel) tabelaParcelas.getModel()).fireTableDataChanged();
            ((ApuracaoConsolidadaAjusteReaisModel) tabelaResumo.getModel()).fireTableDataChanged();
        }
    }

    /**
     * Package-private, so classes in this package can reach the Open button.
     */
    JButton botaoAbrir;


    /**
     * Package-private, so classes in this package can reach the Delete button.
     */
    JButton botaoExcluir;

    private JButton botaoNovo;

    private JButton botaoAjuda;

    private JPanel painelBotoes;

    private JScrollBar barraRolagem;

    private JScrollPane scrollTabelaParcelas;

    private JScrollPane scrollTabelaResumo;

    /**
     * Package-private summary table, fed by the consolidated adjustment in the constructor.
     */
    ApuracaoConsolidadaAjusteReaisTable tabelaResumo;
}
