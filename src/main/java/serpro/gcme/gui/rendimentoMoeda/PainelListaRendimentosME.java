/*
 * Lists the foreign-currency income records of the open demonstrative in a table and lets the user
 * create, open or delete them. The constructor builds the buttons and their listeners, lays
 * everything out with GroupLayout and binds the table to the facade's collection. It then wires a
 * selection listener that keeps Abrir and Excluir enabled in step with the selection. Novo and
 * Abrir replace this panel with a PainelRendimentoME editor. Excluir deletes through GcmeFacade
 * and then reports the removed row to the table model.
 */
package serpro.gcme.gui.rendimentoMoeda;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.ColecaoTableModel;
import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.Exibivel;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.negocio.entidade.rendimento.ColecaoRendimentoME;
import serpro.gcme.negocio.entidade.rendimento.RendimentoME;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelListaRendimentosME extends PainelDemonstrativo {
	
    @Override
    public final String getTitulo() {
        return "Rendimentos Auferidos Originariamente em Moeda Estrangeira";
    }
    
    /**
     * Nothing is reloaded when the panel is shown; the table is bound once, in the constructor.
     */
    @Override
    public final void aoExibir() {
        
    }

    public PainelListaRendimentosME() {
        painelBotoes = new JPanel();
        novoButton = new JButton();
        abrirButton = new JButton();
        excluirButton = new JButton();
        ajudaButton  = new JButton();
        scrollPane = new JScrollPane();
        tabela     = new TabelaRendimentoME();

        novoButton.setIcon(new ImageIcon(getClass().getResource("/icones/novo.png"))/*$NON-NLS-1$*/);
        novoButton.setText("Novo");
        novoButton.addActionListener(new ActionListener() {
            @Override
            public final void actionPerformed(ActionEvent e) {
                // Passing null makes PainelRendimentoME create a fresh RendimentoME and force novo
                // to true, so the second argument matters only for existing records.
                JanelasGCME.exibePainel((Exibivel) new PainelRendimentoME(null, true));
            }
        });
        
        abrirButton.setIcon(new ImageIcon(getClass().getResource("/icones/abrir.png"))/*$NON-NLS-1$*/);
        abrirButton.setText("Abrir");
        abrirButton.addActionListener(new ActionListener() {
                @Override
                public final void actionPerformed(ActionEvent e) {
                    // Does nothing when no row is selected, because getSelectedRow returns -1.
                    // With several rows selected it would open the lowest selected index, but the
                    // selection listener disables this button in that case.
                    if (tabela.getSelectedRow() >= 0) {
                        int pos = tabela.getSelectedRow();
                        // The view row index is used directly as a position in the collection's
                        // list, so table rows must stay in list order for the right record to
                        // open.
                        RendimentoME rendimento = (RendimentoME)((ColecaoRendimentoME)((ColecaoTableModel)tabela.getModel()).getColecao()).recuperarLista().get(pos);
                        JanelasGCME.exibePainel((Exibivel) new PainelRendimentoME(rendimento, false));
                    }
                }
            });
        
        excluirButton.setIcon(new ImageIcon(getClass().getResource("/icones/CANCELAR.PNG"))/*$NON-NLS-1$*/);
        excluirButton.setText("Excluir");
        excluirButton.addActionListener(new ActionListener() {
            @Override
            public final void actionPerformed(ActionEvent e) {
                // Both conditions are needed: a selection, and a confirmed message 00048.
                // Short-circuiting means the prompt is never shown when nothing is selected. Even
                // with several rows selected, only the lowest selected row is deleted.
                if ( tabela.getSelectedRow() >= 0 && JanelasGCME.confirma(PainelListaRendimentosME.this, "00048")) {
                    int pos = tabela.getSelectedRow();
                    RendimentoME rendimento = (RendimentoME)((ColecaoRendimentoME)((ColecaoTableModel)tabela.getModel()).getColecao()).recuperarLista().get(pos);
                    try {
                        // Facade failures are reported through tratarErro instead of propagating
                        // out of the listener.
                        GcmeFacade.getInstancia().excluirRendimentoME(rendimento);
                    } catch (Exception exception) {
                        JanelasGCME.tratarErro(exception);
                    }                    
                    ((ModeloRendimentoME)tabela.getModel()).fireTableRowsDeleted(pos, pos);
                }
            }
        });
        
        ajudaButton.setIcon(new ImageIcon(getClass().getResource("/icones/ajuda.gif"))/*$NON-NLS-1$*/);
        ajudaButton.setText("Ajuda");
        
        GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
        painelBotoes.setLayout(painelBotoesLayout);
        // Right-aligns the buttons: the leading container gap prefers 166 pixels and can grow
        // without limit to absorb extra width.
        painelBotoesLayout.setHorizontalGroup(
            painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
                .add(GroupLayout.TRAILING, painelBotoesLayout.createSequentialGroup()
                    .addContainerGap(166, Short.MAX_VALUE)
                    .add(novoButton)
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(abrirButton)
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(excluirButton)
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(ajudaButton)
                    .addContainerGap())
            );
        
        // linkSize gives all four buttons the width of the widest one; the call further down does
        // the same for height.
        painelBotoesLayout.linkSize(new Component[] {abrirButton, excluirButton, novoButton, ajudaButton}, GroupLayout.HORIZONTAL);
        
        painelBotoesLayout.setVerticalGroup(
            painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
                .add(painelBotoesLayout.createSequentialGroup()
                    .addContainerGap()
                    .add(painelBotoesLayout.createParallelGroup(GroupLayout.BASELINE)
                        .add(abrirButton)
                        .add(ajudaButton)
                        .add(excluirButton)
                        .add(novoButton))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            );
        painelBotoesLayout.linkSize(new Component[] {abrirButton, excluirButton, novoButton, ajudaButton}, GroupLayout.VERTICAL);
        
        // The preferred size is 500x400, but the vertical group below fixes the scroll pane's
        // height at 374 by using 374 as minimum, preferred and maximum.
        scrollPane.setPreferredSize(new Dimension(500, 400));
        scrollPane.setViewportView(tabela);
        
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Scroll pane and button bar share one column that prefers 542 pixels and stretches with
        // the panel's width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                    .addContainerGap()
                    .add(layout.createParallelGroup(GroupLayout.LEADING)
                        .add(GroupLayout.TRAILING, scrollPane, GroupLayout.DEFAULT_SIZE, 542, Short.MAX_VALUE)
                        .add(GroupLayout.TRAILING, painelBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
            );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                    .addContainerGap()
                    .add(scrollPane, GroupLayout.PREFERRED_SIZE, 374, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            );
        
        // Registers the same help topic for the panel and for the Ajuda button; the button has no
        // action listener of its own.
        PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras");
        PlataformaPPGD.getPlataforma().setHelpID(ajudaButton, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras");

        try {
            // Binds the table to the open demonstrative's RendimentosME collection. If the facade
            // throws, the error is shown and construction still goes on to wire the listeners.
            tabela.setNegocio(GcmeFacade.getInstancia().getDemonstrativoAberto().getRendimentosME());
        } catch (Exception e) {
            JanelasGCME.tratarErro(e);
        }
        // Abrir is enabled only for exactly one selected row, Excluir for one or more, and both
        // are off with no selection. For example, selecting rows 0 and 2 gives a count of 2,
        // leaving Abrir off and Excluir on.
        final ListSelectionListener listener = new ListSelectionListener() {
            @Override
            public final void valueChanged(ListSelectionEvent e) {
                if (tabela.getSelectedRowCount() > 1) {
                    abrirButton.setEnabled(false);
                    excluirButton.setEnabled(true);
                } else if (tabela.getSelectedRowCount() > 0) {
                    abrirButton.setEnabled(true);
                    excluirButton.setEnabled(true);
                } else {
                    abrirButton.setEnabled(false);
                    excluirButton.setEnabled(false);
                }
            };
        };
        // The listener reads only the table and never its event argument, which is why it can be
        // invoked with null below.
        tabela.getSelectionModel().addListSelectionListener(listener);
        
        // selecionando o foco na primeira linha
        if (tabela.getRowCount() > 0) {
            tabela.selectFirstCell(1, 0);
        } else {
            // With an empty table no row gets selected, so the listener is run by hand to start
            // with both Abrir and Excluir disabled.
            listener.valueChanged(null);
        }
    }
	
	private JPanel painelBotoes;
	private JButton novoButton;
	JButton abrirButton;
	JButton excluirButton;
	private JButton ajudaButton;
	private JScrollPane scrollPane;
	TabelaRendimentoME tabela;
}
