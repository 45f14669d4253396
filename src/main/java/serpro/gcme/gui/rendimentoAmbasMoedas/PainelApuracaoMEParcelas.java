/*
 * Shows the parcels of a RendimentoAmbasMoedas's consolidated foreign-currency calculation in an
 * upper table, and the consolidated calculation itself in a short lower table, with Nova, Abrir
 * and Excluir buttons under them. The rendimento constructor fills both tables and attaches the
 * selection, column-model and scroll listeners. Nova and Abrir open a PainelApuracaoMEParcela
 * dialog, with no parcel or with the selected one; Excluir deletes through GcmeFacade. Each button
 * then refreshes both table models. Neither table shows its own horizontal scroll bar, so both are
 * scrolled sideways through one shared JScrollBar placed between them.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.Component;
import java.awt.Dimension;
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
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelApuracaoMEParcelas extends JPanel {

    /**
     * Source of both tables' data, set only by the two-argument constructor and passed to the
     * parcel dialog and to the delete call. It is package-private, like the two tables and the
     * Abrir and Excluir buttons, so other classes in this package that are handed this panel can
     * reach it.
     */
    RendimentoAmbasMoedas rendimento;
    JButton botaoAbrir, botaoExcluir;
    private JButton botaoNova;
    private JButton botaoAjuda;
    private JPanel painelBotoes;
    /**
     * One horizontal bar shared by both tables. Their own panes never show a horizontal bar, so
     * this is the only sideways scroll control.
     */
    private JScrollBar barraRolagem;
    private JScrollPane scrollParcelas;
    private JScrollPane scrollApuracao;
    ApuracaoConsolidadaMETable tabelaApuracao;
    ParcelasApuracaoTable tabelaParcelas;

    /**
     * Cria uma nova instância de PainelApuracaoMEParcelas
     */
    public PainelApuracaoMEParcelas() {
        // Builds the widgets only. rendimento stays null, the tables get no data, and no help IDs,
        // table listeners or scroll synchronisation are set up.
        super();
        initComponents();
        JanelasGCME.aplicaFontePadrao(this);
    }

    /**
     * The novo flag is not read anywhere in this constructor. The rendimento must be non-null
     * and must have a consolidated calculation, because both tables are filled from it straight
     * away.
     */
    public PainelApuracaoMEParcelas(RendimentoAmbasMoedas rendimento, boolean novo) {
        super();
        // initComponents must run first, because the help button, the tables and the scroll bar
        // used below are created there.
        initComponents();
        PlataformaPPGD.getPlataforma().setHelpID(this,"Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Reais e em Moeda Estrangeira/Ficha Apuração - Moeda Estrangeira");
        PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda,"Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Reais e em Moeda Estrangeira/Ficha Apuração - Moeda Estrangeira");
        JanelasGCME.aplicaFontePadrao(this);
        this.rendimento = rendimento;
        tabelaParcelas.setParcelas(this.rendimento.getApuracaoConsolidadaME().getParcelasApuracaoME());
        // The listener is added after setParcelas, so it only sees selection changes made from
        // this point on.
        ListSelectionListener listener = new ParcelaSelectionListener(this);
        tabelaParcelas.getSelectionModel().addListSelectionListener(listener);
        // With at least one row, the table selects its first cell and the listener hears of it
        // through a normal selection event. With no rows no event would come, so the listener is
        // called once directly with a null event, which its valueChanged must accept.
        if (tabelaParcelas.getRowCount() > 0) {
            tabelaParcelas.selectFirstCell(1, 0);
        } else {
            // Sem parcelas: dispara o listener sem evento de seleção
            listener.valueChanged(null);
        }
        // The cast requires ApuracaoConsolidadaMETable to use an ApuracaoConsolidadaMEModel. That
        // model gets the whole consolidated calculation, while the upper table gets only its
        // parcel collection.
        ApuracaoConsolidadaMEModel model = (ApuracaoConsolidadaMEModel) tabelaApuracao.getModel();
        model.setApuracao(this.rendimento.getApuracaoConsolidadaME());
        // The listener is registered only on the parcel table's column model, with both tables
        // passed to it. Column changes made in the lower table are not listened to.
        ColumnModelSyncListener sincronizador = new ColumnModelSyncListener(tabelaParcelas, tabelaApuracao);
        tabelaParcelas.getColumnModel().addColumnModelListener(sincronizador);
        // Sincroniza as barras de rolagem horizontais
        sincronizaBarrasRolagem(scrollParcelas, barraRolagem, scrollApuracao);
    }

    /**
     * Sincroniza as barras de rolagem horizontais das tabelas
     */
    private void sincronizaBarrasRolagem(JScrollPane painelTabela1, final JScrollBar barraRolagem, final JScrollPane painelTabela2) {
        // Only the first pane's viewport is watched for changes to the bar. The adjustment
        // listener on the bar is given both panes.
        final PainelApuracaoMEParcelas painel = this;
        // Listener para atualizar a barra quando a área visível da tabela muda
        painelTabela1.getViewport().addChangeListener(new ViewportChangeListener(painel, barraRolagem));
        // Listener para ajustar as tabelas quando a barra de rolagem é movida
        barraRolagem.addAdjustmentListener(new ScrollAdjustmentListener(painel, painelTabela1, painelTabela2));
    }

    /**
     * Este método é chamado a partir do construtor para inicializar o form.
     */
    private void initComponents() {
        // Every widget is created before any is configured, because the layouts below refer to all
        // of them.
        scrollParcelas = new JScrollPane();
        tabelaParcelas = new ParcelasApuracaoTable();
        painelBotoes = new JPanel();
        botaoNova = new JButton();
        botaoAbrir = new JButton();
        botaoExcluir = new JButton();
        botaoAjuda = new JButton();
        barraRolagem = new JScrollBar();
        scrollApuracao = new JScrollPane();
        tabelaApuracao = new ApuracaoConsolidadaMETable();

        // Horizontal scrolling is left to barraRolagem. Together with AUTO_RESIZE_OFF, this lets
        // columns keep their own widths, even when those are wider than the view.
        scrollParcelas.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        tabelaParcelas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tabelaParcelas.setAutoscrolls(false);
        scrollParcelas.setViewportView(tabelaParcelas);

        // getResource returns null for a missing resource, and ImageIcon then throws, so each icon
        // path must exist on the classpath.
        botaoNova.setIcon(new ImageIcon(getClass().getResource("/icones/novo.png")));
        botaoNova.setText("Nova");
        // Each listener is handed this panel. The handler methods below are package-private, so
        // classes in this package such as these listeners can call them.
        botaoNova.addActionListener(new NovaActionListener(this));

        botaoAbrir.setIcon(new ImageIcon(getClass().getResource("/icones/abrir.png")));
        botaoAbrir.setText("Abrir");
        botaoAbrir.addActionListener(new AbrirActionListener(this));

        botaoExcluir.setIcon(new ImageIcon(getClass().getResource("/icones/CANCELAR.PNG")));
        botaoExcluir.setText("Excluir");
        botaoExcluir.addActionListener(new ExcluirActionListener(this));

        botaoAjuda.setIcon(new ImageIcon(getClass().getResource("/icones/ajuda.gif")));
        botaoAjuda.setText("Ajuda");

        GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
        painelBotoes.setLayout(painelBotoesLayout);
        // The leading gap starts at 85 pixels and can grow without limit, which pushes the four
        // buttons to the right edge. linkSize then gives them one common width, and further down
        // one common height.
        painelBotoesLayout.setHorizontalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(
                GroupLayout.TRAILING,
                painelBotoesLayout.createSequentialGroup().addContainerGap(85, Short.MAX_VALUE).add(botaoNova).addPreferredGap(
                LayoutStyle.RELATED).add(botaoAbrir).addPreferredGap(LayoutStyle.RELATED).add(botaoExcluir).addPreferredGap(
                LayoutStyle.RELATED).add(botaoAjuda).addContainerGap()));

        painelBotoesLayout.linkSize(new Component[] { botaoAbrir, botaoExcluir, botaoNova, botaoAjuda }, GroupLayout.HORIZONTAL);

        painelBotoesLayout.setVerticalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(
                painelBotoesLayout.createSequentialGroup().addContainerGap().add(
                painelBotoesLayout.createParallelGroup(GroupLayout.BASELINE).add(botaoAbrir).add(botaoAjuda).add(botaoExcluir).add(
                botaoNova)).addContainerGap(-1, Short.MAX_VALUE)));

        painelBotoesLayout.linkSize(new Component[] { botaoAbrir, botaoExcluir, botaoNova, botaoAjuda }, GroupLayout.VERTICAL);

        barraRolagem.setOrientation(JScrollBar.HORIZONTAL);

        scrollApuracao.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollApuracao.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        tabelaApuracao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        tabelaApuracao.setMinimumSize(new Dimension(165, 30));
        scrollApuracao.setViewportView(tabelaApuracao);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // All four rows share the panel width; each prefers 461 pixels and can stretch freely.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                GroupLayout.TRAILING,
                layout.createSequentialGroup().addContainerGap().add(
                layout.createParallelGroup(GroupLayout.TRAILING).add(GroupLayout.LEADING, scrollApuracao, GroupLayout.DEFAULT_SIZE, 461, Short.MAX_VALUE).add(
                GroupLayout.LEADING, scrollParcelas, GroupLayout.DEFAULT_SIZE, 461, Short.MAX_VALUE).add(GroupLayout.LEADING,
                painelBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(GroupLayout.LEADING, barraRolagem,
                GroupLayout.DEFAULT_SIZE, 461, Short.MAX_VALUE)).addContainerGap()));
        // Vertically only the parcel pane can grow. The bar, the 33-pixel consolidated pane and
        // the button row keep their preferred heights, so any extra height goes to the parcel
        // list.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(
                GroupLayout.TRAILING,
                layout.createSequentialGroup().addContainerGap().add(scrollParcelas, GroupLayout.DEFAULT_SIZE, 267, Short.MAX_VALUE).addPreferredGap(
                LayoutStyle.RELATED).add(barraRolagem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(
                LayoutStyle.RELATED).add(scrollApuracao, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE).addPreferredGap(
                LayoutStyle.RELATED).add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap()));
    }

    /**
     * Opens the parcel dialog with a null parcel. After abreDialogo returns it refreshes both
     * models, so the list and the consolidated table reflect any changes, even when nothing was
     * saved.
     */
    void botaoNovaActionPerformed(ActionEvent evt) {
        JanelasGCME.abreDialogo(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                new PainelApuracaoMEParcela(rendimento, null), true, "Parcela apuração", false);
        ((ApuracaoMEModel) tabelaParcelas.getModel()).fireTableDataChanged();
        ((ApuracaoConsolidadaMEModel) tabelaApuracao.getModel()).fireTableDataChanged();
    }

    /**
     * Does nothing without a selected row. The selected view index is used directly as the index
     * into the collection's list, so this relies on the table showing parcels in list order.
     */
    void botaoAbrirActionPerformed(ActionEvent evt) {
        if (tabelaParcelas.getSelectedRow() >= 0) {
            int linhaSelecionada = tabelaParcelas.getSelectedRow();
            ColecaoTableModel model = (ColecaoTableModel) tabelaParcelas.getModel();
            ColecaoParcelaApuracaoME colecao = (ColecaoParcelaApuracaoME) model.getColecao();
            ApuracaoME parcela = (ApuracaoME) colecao.recuperarLista().get(linhaSelecionada);
            JanelasGCME.abreDialogo(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                    new PainelApuracaoMEParcela(rendimento, parcela), true, "Parcela apuração", false);
            ((ApuracaoMEModel) tabelaParcelas.getModel()).fireTableDataChanged();
            ((ApuracaoConsolidadaMEModel) tabelaApuracao.getModel()).fireTableDataChanged();
        }
    }

    /**
     * Because && short-circuits, the confirmation for message code 00048 appears only when a row
     * is selected. A failed delete goes to tratarErro and both models are still refreshed, so the
     * tables show the collection's current state either way.
     */
    void botaoExcluirActionPerformed(ActionEvent evt) {
        if (tabelaParcelas.getSelectedRow() >= 0 && JanelasGCME.confirma(this, "00048")) {
            int linhaSelecionada = tabelaParcelas.getSelectedRow();
            ColecaoTableModel model = (ColecaoTableModel) tabelaParcelas.getModel();
            ColecaoParcelaApuracaoME colecao = (ColecaoParcelaApuracaoME) model.getColecao();
            ApuracaoME parcela = (ApuracaoME) colecao.recuperarLista().get(linhaSelecionada);
            try {
                GcmeFacade.getInstancia().excluirParcelaApuracaoME(rendimento, parcela);
            } catch (Exception ex) {
                JanelasGCME.tratarErro(ex);
            }
            ((ApuracaoMEModel) tabelaParcelas.getModel()).fireTableDataChanged();
            ((ApuracaoConsolidadaMEModel) tabelaApuracao.getModel()).fireTableDataChanged();
        }
    }
}
