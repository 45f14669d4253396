/*
 * A Swing panel that shows statements in a DemonstrativoTable and lets the user choose which to
 * print. Listeners receiving this panel are attached to the table's selection and mouse clicks and
 * to the Ok and Cancel buttons. On Ok, each selected row's IdentificadorDemonstrativo is loaded as
 * a full Demonstrativo through GcmeFacade. The resulting array is handed to a new
 * PainelSelecionarImpressao window.
 */
package serpro.gcme.gui.dialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.negocio.entidade.Demonstrativo;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelImprimirDemonstrativo extends JPanel {
    
    /** Creates new form PainelImprimirDemonstrativo */
    public PainelImprimirDemonstrativo() {
        // The constructor builds every widget itself, then lays them out, registers help and wires
        // the table.
        labelSelecione = new JLabel();
        painelBotoes = new JPanel();
        botaoCancelar = new JButton();
        botaoAjuda = new JButton();
        botaoOk = new JButton();
        scrollTabela = new JScrollPane();
        tabelaDemonstrativos = new DemonstrativoTable();

        // The HTML text renders the prompt in bold.
        labelSelecione.setText("<HTML><B>Selecione o demonstrativo que deseja imprimir:</B></HTML>");

        botaoCancelar.setIcon(new ImageIcon(getClass().getResource("/icones/CANCELAR.PNG")));
        // Each mnemonic letter is the one underlined in the button's HTML text, for example Alt+C
        // for Cancelar.
        botaoCancelar.setMnemonic('C');
        botaoCancelar.setText("<HTML><B><U>C</U>ancelar</B></HTML>");
        botaoCancelar.addActionListener(new ImprimirDemonstrativoCloseListener(this));

        botaoAjuda.setIcon(new ImageIcon(getClass().getResource("/icones/ajuda.gif")));
        botaoAjuda.setMnemonic('A');
        botaoAjuda.setText("<HTML><B><U>A</U>juda</B></HTML>");

        botaoOk.setIcon(new ImageIcon(getClass().getResource("/icones/OK.PNG")));
        botaoOk.setMnemonic('O');
        botaoOk.setText("<HTML><B><U>O</U>k</B></HTML>");
        // Ok starts disabled; nothing in this constructor enables it.
        botaoOk.setEnabled(false);
        botaoOk.addActionListener(new ImprimirDemonstrativoPrintListener(this));

        GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
        painelBotoes.setLayout(painelBotoesLayout);
        // The buttons stack vertically in Ok, Cancelar, Ajuda order. Ok sits in a non-resizable
        // parallel group with Cancelar and stretches to that group's width.
        painelBotoesLayout.setHorizontalGroup(
                painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
                .add(painelBotoesLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
                .add(botaoAjuda)
                .add(painelBotoesLayout.createParallelGroup(GroupLayout.TRAILING, false)
                .add(GroupLayout.LEADING, botaoOk, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(GroupLayout.LEADING, botaoCancelar)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );

        // Ajuda and Cancelar share width here and height in the call below; Ok is not linked.
        painelBotoesLayout.linkSize(new Component[] {botaoAjuda, botaoCancelar}, GroupLayout.HORIZONTAL);

        painelBotoesLayout.setVerticalGroup(
                painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
                .add(painelBotoesLayout.createSequentialGroup()
                .add(botaoOk)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(botaoCancelar)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(botaoAjuda)
                .addContainerGap(159, Short.MAX_VALUE))
                );

        painelBotoesLayout.linkSize(new Component[] {botaoAjuda, botaoCancelar}, GroupLayout.VERTICAL);

        scrollTabela.setViewportView(tabelaDemonstrativos);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The table's scroll pane is fixed at 439 pixels wide, with the button column to its
        // right.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                .add(labelSelecione)
                .add(layout.createSequentialGroup()
                .add(scrollTabela, GroupLayout.PREFERRED_SIZE, 439, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );
        // The parallel group here is non-resizable, so the button panel takes the height of the
        // table area (preferred 250 pixels).
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(labelSelecione)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.TRAILING, false)
                .add(GroupLayout.LEADING, painelBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(GroupLayout.LEADING, scrollTabela, GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );
        
        // registra help
        PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para/Imprimir");
        // Help is registered for both the whole panel and the Ajuda button under the same topic.
        PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "Como fazer para/Imprimir");
        
        // The Ok handler reads every selected row, so each selected row becomes one statement to
        // print.
        tabelaDemonstrativos.setSelectionMode(2);
        tabelaDemonstrativos.addSelectionListener(new ImprimirDemonstrativoSelecaoListener(this));
        tabelaDemonstrativos.addMouseListener(new ImprimirDemonstrativoCliqueListener(this));
        
        // A white viewport makes the empty area below the last row match the table background.
        scrollTabela.getViewport().setBackground(Color.WHITE);
    }                        
    
    // carrega os demonstrativos selecionados e abre a selecao de impressao
    static void botaoOkActionPerformed(PainelImprimirDemonstrativo painel, ActionEvent evt) {
        // With no row selected Ok does nothing and the dialog stays open.
        if (painel.tabelaDemonstrativos.getSelectedRowCount() > 0) {
            ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
            // The Demonstrativo array has one slot per selected row, filled in the same order as
            // getSelectedRows.
            int[] linhasSelecionadas = painel.tabelaDemonstrativos.getSelectedRows();
            Demonstrativo[] demonstrativos = new Demonstrativo[linhasSelecionadas.length];
            for (int i = 0; i < linhasSelecionadas.length; i++) {
                IdentificadorDemonstrativo identificador = painel.tabelaDemonstrativos.getDemonstrativo(linhasSelecionadas[i]);
                Demonstrativo demonstrativo;
                try {
                    // If any load fails, the error is shown and nothing is opened; the dialog has
                    // already been hidden at this point.
                    demonstrativo = GcmeFacade.getInstancia().obterDemonstrativo(identificador);
                } catch (Exception e) {
                    JanelasGCME.tratarErro(e);
                    return;
                }
                demonstrativos[i] = demonstrativo;
            }
            // The selection window receives the full Demonstrativo objects, not the table's
            // identifiers.
            JanelasGCME.abreJanela(new PainelSelecionarImpressao(demonstrativos), true, "Selecionar Impressão",
                    false);
        }
    }
    
    /**
     * Cancel only hides the root dialog, which must be a JDialog for the cast to succeed.
     */
    static void botaoCancelarActionPerformed(PainelImprimirDemonstrativo painel, ActionEvent evt) {
        ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
    }
    
                            
    // Variables declaration - do not modify                     
    private JButton botaoAjuda;
    private JButton botaoCancelar;
    JButton botaoOk;
    DemonstrativoTable tabelaDemonstrativos;
    private JLabel labelSelecione;
    private JPanel painelBotoes;
    private JScrollPane scrollTabela;
    // End of variables declaration                   
    
}
