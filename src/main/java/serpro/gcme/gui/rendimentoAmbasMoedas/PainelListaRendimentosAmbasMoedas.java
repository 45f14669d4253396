/*
 * Lists the rendimentos of the open demonstrativo in a table, with Novo, Abrir, Excluir and Ajuda
 * buttons underneath. The constructor builds the widgets and binds the table to the collection
 * fetched through GcmeFacade. It then registers a selection listener and primes it, either by
 * selecting the first cell or by calling it once with a null event. The action methods read the
 * selected row index and use it directly as a position in the collection's recuperarLista(), so
 * table rows and list positions must stay aligned.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.NegocioTableModel;
import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.gui.util.Exibivel;
import serpro.gcme.negocio.entidade.rendimento.ColecaoRendimentoAmbasMoedas;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelListaRendimentosAmbasMoedas extends PainelDemonstrativo {
    /**
     * Package-private, like botaoExcluir and tabela, so other classes in this package can reach
     * it.
     */
    JButton botaoAbrir;
    private JButton botaoAjuda;
    JButton botaoExcluir;
    private JButton botaoNovo;
    private JPanel painelBotoes;
    private JScrollPane scrollPane;
    ListaRendimentosAmbasMoedasTabela tabela;
    @Override
    public final String getTitulo() {
        return "Rendimentos Auferidos Originariamente em Reais e em Moeda Estrangeira";
    }
    /**
     * Nothing is refreshed on display; the table is bound only once, in the constructor.
     */
    @Override
    public final void aoExibir() {
    }
    public PainelListaRendimentosAmbasMoedas() {
        painelBotoes = new JPanel();
        botaoNovo = new JButton();
        botaoAbrir = new JButton();
        botaoExcluir = new JButton();
        botaoAjuda = new JButton();
        scrollPane = new JScrollPane();
        tabela = new ListaRendimentosAmbasMoedasTabela();

        // The leading slash resolves the icon from the classpath root, so every icon resource must
        // be present on the classpath.
        botaoNovo.setIcon(new ImageIcon(getClass().getResource("/icones/novo.png")));
        botaoNovo.setText("Novo");
        botaoNovo.addActionListener(new RendimentosActionListener(this));

        botaoAbrir.setIcon(new ImageIcon(getClass().getResource("/icones/abrir.png")));
        botaoAbrir.setText("Abrir");
        botaoAbrir.addActionListener(new ListaRendimentosAbrirListener(this));

        // Resource lookups inside a jar are case-sensitive, so this upper-case name must match the
        // packaged file exactly.
        botaoExcluir.setIcon(new ImageIcon(getClass().getResource("/icones/CANCELAR.PNG")));
        botaoExcluir.setText("Excluir");
        botaoExcluir.addActionListener(new ListaRendimentosExcluirListener(this));

        botaoAjuda.setIcon(new ImageIcon(getClass().getResource("/icones/ajuda.gif")));
        botaoAjuda.setText("Ajuda");
        botaoAjuda.addActionListener(new ListaRendimentosNoOpActionListener(this));
        // A leading container gap with preferred size 189, which can grow to Short.MAX_VALUE,
        // pushes the four buttons to the right edge in the order Novo, Abrir, Excluir, Ajuda.
        GroupLayout layout = new GroupLayout(painelBotoes);
        painelBotoes.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(GroupLayout.TRAILING, layout.createSequentialGroup().addContainerGap(189, Short.MAX_VALUE)
                                                                         .add(botaoNovo)
                                                                         .addPreferredGap(LayoutStyle.RELATED)
                                                                         .add(botaoAbrir)
                                                                         .addPreferredGap(LayoutStyle.RELATED)
                                                                         .add(botaoExcluir)
                                                                         .addPreferredGap(LayoutStyle.RELATED)
                                                                         .add(botaoAjuda)
                                                                         .addContainerGap())
                                );
        // The buttons share a single baseline row, and any extra height goes to the gap below
        // them.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup().addContainerGap()
                                                   .add(layout.createParallelGroup(GroupLayout.BASELINE)
                                                                .add(botaoAbrir)
                                                                .add(botaoExcluir)
                                                                .add(botaoAjuda)
                                                                .add(botaoNovo))
                                                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                 );
        // The group layout below gives the scroll pane explicit sizes: preferred width 543 and a
        // fixed height of 373. Inside this panel those values take precedence over the 560x400
        // preferred size set here.
        scrollPane.setPreferredSize(new Dimension(560, 400));
        scrollPane.setRequestFocusEnabled(false);
        scrollPane.setViewportView(tabela);
        // The table sits above the button bar; both stretch horizontally between container gaps,
        // and spare vertical space goes to the bottom gap.
        GroupLayout layoutPainel = new GroupLayout(this);
        setLayout(layoutPainel);
        layoutPainel.setHorizontalGroup(
                layoutPainel.createParallelGroup(GroupLayout.LEADING)
                .add(layoutPainel.createSequentialGroup().addContainerGap()
                                                         .add(layoutPainel.createParallelGroup(GroupLayout.LEADING)
                                                                          .add(GroupLayout.TRAILING, scrollPane, GroupLayout.DEFAULT_SIZE, 543, Short.MAX_VALUE)
                                                                          .add(GroupLayout.TRAILING, painelBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                                          .addContainerGap())
                                      );
        layoutPainel.setVerticalGroup(
                layoutPainel.createParallelGroup(GroupLayout.LEADING)
                .add(layoutPainel.createSequentialGroup().addContainerGap()
                                                         .add(scrollPane, GroupLayout.PREFERRED_SIZE, 373, GroupLayout.PREFERRED_SIZE)
                                                         .addPreferredGap(LayoutStyle.RELATED)
                                                         .add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                         .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                       );
        // The panel and the Ajuda button point to the same help topic.
        PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras");
        PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras");
        // If fetching the collection fails, the error is shown through tratarErro and construction
        // still continues.
        try {
         tabela.setNegocio(GcmeFacade.getInstancia().getDemonstrativoAberto().getRendimentosAmbasMoedas());
        } catch (Exception e) {
          JanelasGCME.tratarErro(e);
        }
        ListSelectionListener listener = new RendimentosSelectionListener(this);
        tabela.getSelectionModel().addListSelectionListener(listener);
        // When the table has no rows, the listener is called directly with a null event so that
        // button state is still set, so its valueChanged must accept null.
        if (tabela.getRowCount() > 0) {
          tabela.selectFirstCell(1, 0);
        } else {
          listener.valueChanged(null);
        }
}

    // Acoes dos botoes Novo, Abrir e Excluir, chamadas pelos respectivos listeners.
    void botaoNovoActionPerformed(ActionEvent event) {
        // Passing null makes PainelRendimentoAmbasMoedas create, register and mark as new a fresh
        // rendimento; the true argument has no effect in that case.
        JanelasGCME.exibePainel((Exibivel) new PainelRendimentoAmbasMoedas(null, true));
    }

    void botaoAbrirActionPerformed(ActionEvent event) {
        // Does nothing when no row is selected, because getSelectedRow returns -1.
        if (tabela.getSelectedRow() >= 0) {
            int linha = tabela.getSelectedRow();
            ColecaoRendimentoAmbasMoedas colecao = (ColecaoRendimentoAmbasMoedas) ((NegocioTableModel) tabela.getModel()).getNegocio();
            // The view row is used directly as the list index, which assumes the table is neither
            // sorted nor filtered relative to recuperarLista().
            RendimentoAmbasMoedas rendimento = (RendimentoAmbasMoedas) colecao.recuperarLista().get(linha);
            // false marks the item as existing, so leaving the editor calls the update path rather
            // than an insert.
            JanelasGCME.exibePainel((Exibivel) new PainelRendimentoAmbasMoedas(rendimento, false));
        }
    }

    void botaoExcluirActionPerformed(ActionEvent event) {
        // && short-circuits, so the confirmation is asked only when a row is selected.
        if (tabela.getSelectedRow() >= 0 && JanelasGCME.confirma(this, "00048")) {
            int linha = tabela.getSelectedRow();
            ColecaoRendimentoAmbasMoedas colecao = (ColecaoRendimentoAmbasMoedas) ((NegocioTableModel) tabela.getModel()).getNegocio();
            RendimentoAmbasMoedas rendimento = (RendimentoAmbasMoedas) colecao.recuperarLista().get(linha);
            // An error from the facade is shown through tratarErro, and execution then goes on to
            // the table notification below.
            try {
                GcmeFacade.getInstancia().excluirRendimentoAmbasMoedas(rendimento);
            } catch (Exception e) {
                JanelasGCME.tratarErro(e);
            }
            ((RendimentoAmbasMoedasTableModel) tabela.getModel()).fireTableRowsDeleted(linha, linha);
        }
    }
}
