/*
 * Builds the panel for opening a statement: a title, a scrollable DemonstrativoTable and a column
 * of OK, Cancel and Help buttons. Listener objects created in the constructor are each given this
 * panel and call back into it. executarAbrir hides the enclosing dialog and opens the identifier
 * at the table's selected row, and executarCancelar only hides the dialog. Both cast the panel's
 * root to JDialog, so the panel must sit inside a JDialog.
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

import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;

public class PainelAbrirDemonstrativo extends JPanel {
    JButton okButton;
    DemonstrativoTable demonstrativoTable;
    private JButton helpButton;
    private JPanel buttonPanel;
    private JButton cancelButton;
    private JLabel titleLabel;
    private JScrollPane scrollPane;

    public PainelAbrirDemonstrativo() {
        super();
        this.titleLabel        = new JLabel();
        this.buttonPanel       = new JPanel();
        this.okButton          = new JButton();
        this.cancelButton      = new JButton();
        this.helpButton        = new JButton();
        this.scrollPane        = new JScrollPane();
        this.demonstrativoTable = new DemonstrativoTable();

        this.titleLabel.setText("<HTML><B>Selecione o demonstrativo que deseja abrir:</B></HTML>");

        this.okButton.setIcon(new ImageIcon(getClass().getResource("/icones/OK.PNG")));
        this.okButton.setMnemonic('O');
        this.okButton.setText("<HTML><B><U>O</U>k</B></HTML>");
        // OK starts disabled; executarAbrir reads the table's selected row, so a row must be
        // selected before OK can usefully run.
        this.okButton.setEnabled(false);
        this.okButton.addActionListener(new OpenDemonstrativoListener(this));

        this.cancelButton.setIcon(new ImageIcon(getClass().getResource("/icones/CANCELAR.PNG")));
        this.cancelButton.setMnemonic('C');
        this.cancelButton.setText("<HTML><B><U>C</U>ancelar</B></HTML>");
        this.cancelButton.addActionListener(new ForwardingActionListener(this));

        this.helpButton.setIcon(new ImageIcon(getClass().getResource("/icones/ajuda.gif")));
        this.helpButton.setMnemonic('A');
        this.helpButton.setText("<HTML><B><U>A</U>juda</B></HTML>");

        GroupLayout panelLayout = new GroupLayout(this.buttonPanel);
        this.buttonPanel.setLayout(panelLayout);

        // The three buttons share one parallel group, and each may grow to 32767
        // (Short.MAX_VALUE), so they stretch to a common width; a gap of at least 34 follows on
        // the right.
        panelLayout.setHorizontalGroup(panelLayout.createParallelGroup(1).add(panelLayout.createSequentialGroup().addContainerGap().add(panelLayout.createParallelGroup(1, false).add(this.okButton, -1, -1, 32767).add(this.cancelButton, -1, -1, 32767).add(this.helpButton, -1, -1, 32767)).addContainerGap(34, 32767)));
        panelLayout.linkSize(new Component[]{this.helpButton, this.cancelButton, this.okButton}, 1);
        // The buttons are stacked with preferred gaps, and a trailing gap of at least 167 keeps
        // them at the top of the column.
        panelLayout.setVerticalGroup(panelLayout.createParallelGroup(1).add(panelLayout.createSequentialGroup().add(this.okButton).addPreferredGap(0).add(this.cancelButton).addPreferredGap(0).add(this.helpButton).addContainerGap(167, 32767)));
        panelLayout.linkSize(new Component[]{this.helpButton, this.cancelButton, this.okButton}, 2);
        this.scrollPane.setViewportView(this.demonstrativoTable);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);

        // Left margin of 10; the scroll pane prefers a width of 502 and may grow, and the button
        // panel keeps its preferred width to its right.
        layout.setHorizontalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().add(10, 10, 10).add(layout.createParallelGroup(2).add(1, this.titleLabel).add(layout.createSequentialGroup().add(this.scrollPane, -1, 502, 32767).addPreferredGap(0).add(this.buttonPanel, -2, -1, -2))).addContainerGap()));
        // The scroll pane is held at a height of 250, while the button panel stretches to fill the
        // same row.
        layout.setVerticalGroup(layout.createParallelGroup(1).add(layout.createSequentialGroup().addContainerGap().add(this.titleLabel).addPreferredGap(0).add(layout.createParallelGroup(1).add(this.buttonPanel, -1, -1, 32767).add(this.scrollPane, -2, 250, -2)).addContainerGap()));

        serpro.ppgd.infraestrutura.PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para/Abrir Demonstrativo");
        serpro.ppgd.infraestrutura.PlataformaPPGD.getPlataforma().setHelpID(this.helpButton, "Como fazer para/Abrir Demonstrativo");
        // Row selection and double clicks are reported to listeners that receive this panel.
        this.demonstrativoTable.addSelectionListener(new RowSelectionListener(this));
        this.demonstrativoTable.addMouseListener(new DoubleClickAdapter(this));
        this.scrollPane.getViewport().setBackground(Color.WHITE);
    }

    // Fecha o dialogo e abre o demonstrativo selecionado na tabela
    void executarAbrir(ActionEvent event) {
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
        // getSelectedRow gives -1 when no row is selected, so a selection must exist when this
        // runs; the dialog is already hidden by this point.
        IdentificadorDemonstrativo identificador = this.demonstrativoTable.getDemonstrativo(this.demonstrativoTable.getSelectedRow());
        classes.AplicacaoUtil.exibirDemonstrativo(identificador, true);
    }

    /**
     * Hides the dialog without disposing of it and without changing the table or its selection.
     */
    void executarCancelar(ActionEvent event) {
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }
}
