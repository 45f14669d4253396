/*
 * Shows the installments of a foreign-currency income's consolidated computation in an upper
 * table, with a one-row summary table below and buttons to add, open and delete installments. The
 * two-argument constructor builds the components, binds the installment table to the computation's
 * installment collection and the summary model to the computation itself, then links the two
 * tables: a column-model listener copies column changes from the upper table to the lower, and one
 * shared horizontal scroll bar moves both scroll panes. The action methods open an editing dialog
 * or call the facade, then fire data-changed on both models so the list and its totals are
 * redrawn.
 */
package serpro.gcme.gui.rendimentoMoeda;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.ApuracaoConsolidadaMEModel;
import classes.ApuracaoConsolidadaMETable;
import classes.ColecaoTableModel;
import classes.ApuracaoMEModel;
import classes.ParcelasApuracaoTable;
import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.negocio.entidade.rendimento.ApuracaoME;
import serpro.gcme.negocio.entidade.rendimento.ColecaoParcelaApuracaoME;
import serpro.gcme.negocio.entidade.rendimento.RendimentoME;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * GUI para a entrada das parcelas da apuração consolidada
 *
 */
public class PainelApuracaoMEParcelas extends JPanel {
    
    /**
     * Stays null with the no-argument constructor; novaParcela, abrirParcela and excluirParcela
     * all pass it on.
     */
    RendimentoME rendimento;
    
    /**
     * Package-private, unlike the other buttons, so other classes in this package can reach it.
     */
    JButton botaoAbrir;
    JButton botaoExcluir;
    private JButton botaoNovo;
    private JButton botaoAjuda;
    private JPanel painelBotoes;
    /**
     * The only horizontal scroll bar on screen; both table panes hide their own.
     */
    private JScrollBar barraRolagem;
    private JScrollPane scrollParcelas;
    private JScrollPane scrollResumo;
    /**
     * Its model is cast to ApuracaoConsolidadaMEModel here, so it must keep that model type.
     */
    ApuracaoConsolidadaMETable tabelaResumo;
    /**
     * Its model is cast both to ColecaoTableModel and to ApuracaoMEModel in this class, so it must
     * be both.
     */
    ParcelasApuracaoTable tabelaParcelas;
    
    /** Construtor padrão */
    public PainelApuracaoMEParcelas() {
        // initComponents has to run first, because it creates the components the font is applied
        // to.
        initComponents();
        JanelasGCME.aplicaFontePadrao(this);
    }
    
    /**
     * Cria o painel de parcelas
     * @param rendimento o rendimento m/e
     * @param novo não utilizado
     */
    public PainelApuracaoMEParcelas(RendimentoME rendimento, boolean novo) {
        // Must precede every use of the tables, scroll panes and buttons below, which are still
        // null until it runs.
        initComponents();
        JanelasGCME.aplicaFontePadrao(this);
        // The panel and its help button get the same help topic.
        PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Moeda Estrangeira/Ficha Apuração");
        PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Moeda Estrangeira/Ficha Apuração");
        this.rendimento = rendimento;
        // Requires a non-null rendimento with a consolidated computation; the table then reads the
        // live parcel collection.
        tabelaParcelas.setParcelas(this.rendimento.getApuracaoConsolidadaME().getParcelasApuracaoME());
        ListSelectionListener listener = new SelecaoParcelasListener(this);
        // Registered before the first cell is selected, so that selection reaches the listener.
        tabelaParcelas.getSelectionModel().addListSelectionListener(listener);
        // With no rows no selection event can occur, so the listener is called directly with a
        // null event, which it has to tolerate.
        if (tabelaParcelas.getRowCount() > 0)
            tabelaParcelas.selectFirstCell(1,0);
        else
            listener.valueChanged(null);
        ((ApuracaoConsolidadaMEModel)tabelaResumo.getModel()).setApuracao(this.rendimento.getApuracaoConsolidadaME());
        // alinha as colunas da tabela resumo com a da tabela parcelas
        SincronizaColunas sincronizaColunas = new SincronizaColunas(tabelaParcelas, tabelaResumo);
        // Only the installment table is observed, so column changes flow one way, from
        // installments to summary.
        tabelaParcelas.getColumnModel().addColumnModelListener(sincronizaColunas);
        // desloca a tabela resumo em sincronismo com a tabela parcelas
        // liga a barra de rolagem horizontal às duas tabelas
        // Both scroll panes hide their own horizontal bars, so this single external bar drives
        // them. Viewport changes in the parcelas pane update the bar.
        scrollParcelas.getViewport().addChangeListener(new SincronizaBarraRolagem(this, barraRolagem));
        // Moving the shared bar scrolls both panes, keeping summary cells under their installment
        // columns.
        barraRolagem.addAdjustmentListener(new SincronizaRolagem(this, scrollParcelas, scrollResumo));
        
    }
    
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">
    private void initComponents() {
        scrollParcelas = new JScrollPane();
        tabelaParcelas = new ParcelasApuracaoTable();
        painelBotoes = new JPanel();
        botaoNovo = new JButton();
        botaoAbrir = new JButton();
        botaoExcluir = new JButton();
        botaoAjuda = new JButton();
        barraRolagem = new JScrollBar();
        scrollResumo = new JScrollPane();
        tabelaResumo = new ApuracaoConsolidadaMETable();
        // The installment pane never shows its own horizontal bar; barraRolagem stands in for it.
        scrollParcelas.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // With auto-resize off the columns keep their widths and the table can grow wider than the
        // viewport, which is what makes horizontal scrolling possible.
        tabelaParcelas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollParcelas.setViewportView(tabelaParcelas);
        // getResource returns null for a missing icon, and ImageIcon then throws, so every icon
        // path must exist on the classpath.
        botaoNovo.setIcon(new ImageIcon(getClass().getResource("/icones/novo.png")));
        botaoNovo.setText("Nova");
        botaoNovo.addActionListener(new AcaoParcelasNova(this));
        botaoAbrir.setIcon(new ImageIcon(getClass().getResource("/icones/abrir.png")));
        botaoAbrir.setText("Abrir");
        botaoAbrir.addActionListener(new AcaoParcelasAbrir(this));
        botaoExcluir.setIcon(new ImageIcon(getClass().getResource("/icones/CANCELAR.PNG")));
        botaoExcluir.setText("Excluir");
        botaoExcluir.addActionListener(new AcaoParcelasExcluir(this));
        // No action listener is attached here; the two-argument constructor only registers a help
        // ID on this button.
        botaoAjuda.setIcon(new ImageIcon(getClass().getResource("/icones/ajuda.gif")));
        botaoAjuda.setText("Ajuda");
        GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
        painelBotoes.setLayout(painelBotoesLayout);
        // The leading gap that can grow to Short.MAX_VALUE pushes the four buttons to the right
        // edge.
        painelBotoesLayout.setHorizontalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
        .add(GroupLayout.TRAILING, painelBotoesLayout.createSequentialGroup()
            .addContainerGap(113, Short.MAX_VALUE)
            .add(botaoNovo)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(botaoAbrir)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(botaoExcluir)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(botaoAjuda)
            .addContainerGap())
        );
        // Linking makes all four buttons as wide as the widest.
        painelBotoesLayout.linkSize(new Component[] {botaoAbrir, botaoExcluir, botaoNovo, botaoAjuda}, GroupLayout.HORIZONTAL);
        painelBotoesLayout.setVerticalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
        .add(painelBotoesLayout.createSequentialGroup()
            .addContainerGap()
            .add(painelBotoesLayout.createParallelGroup(GroupLayout.BASELINE)
                .add(botaoAbrir)
                .add(botaoAjuda)
                .add(botaoExcluir)
                .add(botaoNovo))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Linking also gives the four buttons a common height.
        painelBotoesLayout.linkSize(new Component[] {botaoAbrir, botaoExcluir, botaoNovo, botaoAjuda}, GroupLayout.VERTICAL);
        barraRolagem.setOrientation(JScrollBar.HORIZONTAL);
        scrollResumo.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // The summary pane shows no bars at all; its horizontal position comes from barraRolagem
        // and its height is fixed at 35 pixels.
        scrollResumo.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        tabelaResumo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollResumo.setViewportView(tabelaResumo);
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The two panes and the bar share one column with the same width limits, so the two tables
        // start at the same x, which the column alignment depends on.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
        .add(GroupLayout.TRAILING, layout.createSequentialGroup()
            .addContainerGap()
            .add(layout.createParallelGroup(GroupLayout.LEADING)
                .add(GroupLayout.TRAILING, scrollParcelas, GroupLayout.DEFAULT_SIZE, 489, Short.MAX_VALUE)
                .add(scrollResumo, GroupLayout.DEFAULT_SIZE, 489, Short.MAX_VALUE)
                .add(GroupLayout.TRAILING, barraRolagem, GroupLayout.DEFAULT_SIZE, 489, Short.MAX_VALUE)
                .add(GroupLayout.TRAILING, painelBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addContainerGap())
        );
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
        .add(layout.createSequentialGroup()
            .addContainerGap()
            .add(scrollParcelas, GroupLayout.PREFERRED_SIZE, 258, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(barraRolagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(scrollResumo, GroupLayout.PREFERRED_SIZE, 35, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addContainerGap(49, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents
    
    /** Abre o diálogo para a inclusão de uma nova parcela */
    void novaParcela(ActionEvent evt) {
        // Passes null where abrirParcela passes the selected parcel; both models are refreshed
        // once abreDialogo returns.
        JanelasGCME.abreDialogo(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                new PainelApuracaoMEParcela(rendimento, null), true, "Parcela apuração", false);
        ((ColecaoTableModel) tabelaParcelas.getModel()).fireTableDataChanged();
        ((ApuracaoConsolidadaMEModel) tabelaResumo.getModel()).fireTableDataChanged();
    }
    
    /** Abre o diálogo de edição da parcela selecionada */
    void abrirParcela(ActionEvent evt) {
        // getSelectedRow returns -1 when nothing is selected, in which case nothing happens.
        if (tabelaParcelas.getSelectedRow() >= 0) {
            int linha = tabelaParcelas.getSelectedRow();
            ApuracaoMEModel modelo = (ApuracaoMEModel) tabelaParcelas.getModel();
            ColecaoParcelaApuracaoME colecao = (ColecaoParcelaApuracaoME) modelo.getColecao();
            // The view row is used directly as a list index, so table rows must stay in the same
            // order as recuperarLista, with no sorting or filtering.
            ApuracaoME parcela = (ApuracaoME) colecao.recuperarLista().get(linha);
            JanelasGCME.abreDialogo(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                    new PainelApuracaoMEParcela(rendimento, parcela), true, "Parcela apuração", false);
            ((ColecaoTableModel) tabelaParcelas.getModel()).fireTableDataChanged();
            ((ApuracaoConsolidadaMEModel) tabelaResumo.getModel()).fireTableDataChanged();
        }
    }
    
    /** Exclui a parcela selecionada após confirmação */
    void excluirParcela(ActionEvent evt) {
        // Because of short-circuit evaluation, confirmation is only asked when a row is selected.
        if (tabelaParcelas.getSelectedRow() >= 0 && JanelasGCME.confirma(this, "00048")) {
            int linha = tabelaParcelas.getSelectedRow();
            ApuracaoMEModel modelo = (ApuracaoMEModel) tabelaParcelas.getModel();
            ColecaoParcelaApuracaoME colecao = (ColecaoParcelaApuracaoME) modelo.getColecao();
            ApuracaoME parcela = (ApuracaoME) colecao.recuperarLista().get(linha);
            // A failure is passed to tratarErro and not rethrown, and both tables are refreshed
            // either way.
            try {
                GcmeFacade.getInstancia().excluirParcelaApuracaoME(rendimento, parcela);
            } catch (Exception e) {
                JanelasGCME.tratarErro(e);
            }
            ((ColecaoTableModel) tabelaParcelas.getModel()).fireTableDataChanged();
            ((ApuracaoConsolidadaMEModel) tabelaResumo.getModel()).fireTableDataChanged();
        }
    }
    
}
