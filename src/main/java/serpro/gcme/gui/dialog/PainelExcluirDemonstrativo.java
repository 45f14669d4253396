/*
 * Swing panel, shown inside a JDialog, that lists demonstrativos in a multi-select table and
 * deletes the chosen ones once the user confirms. The constructor builds the widgets in
 * initComponents, then sets the help topic and attaches the table's selection and mouse listeners,
 * each given this panel. The OK and Cancel buttons get listener objects built with this panel. The
 * static okButtonActionPerformed and cancelButtonActionPerformed take the panel as an argument and
 * reach its package-visible table. The OK button starts disabled, and nothing in this file enables
 * it.
 */
package serpro.gcme.gui.dialog;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

import classes.AplicacaoUtil;

import serpro.gcme.gui.util.JanelasGCME;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelExcluirDemonstrativo extends javax.swing.JPanel {
    
    /** Creates new form PainelExcluirDemonstrativo */
    public PainelExcluirDemonstrativo() {
        
        // Must run first, because helpButton, table and scrollPane stay null until initComponents
        // creates them, and the calls below use all three.
        initComponents();
        
        // The same help topic goes on the panel and on the help button, so both lead to the same
        // help page.
        PlataformaPPGD.getPlataforma().setHelpID(this,"Como fazer para/Excluir Demonstrativo");
        PlataformaPPGD.getPlataforma().setHelpID(helpButton,"Como fazer para/Excluir Demonstrativo");
        //Permite selecionar vários demonstrativos
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        //Trata as mudanças de seleção da tabela.
        table.addSelectionListener(new ExcluirDemonstrativoSelecaoListener(this));
        //Trata os cliques do mouse na tabela.
        table.addMouseListener(new ExcluirDemonstrativoCliqueListener(this));
        
        // Painting the viewport white makes the empty area below the last row match the table's
        // background.
        scrollPane.getViewport().setBackground(Color.WHITE);
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        scrollPane = new javax.swing.JScrollPane();
        table = new DemonstrativoTable();
        label = new javax.swing.JLabel();
        buttonPanel = new javax.swing.JPanel();
        okButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();
        helpButton = new javax.swing.JButton();

        scrollPane.setViewportView(table);

        label.setText("<HTML><B>Selecione o demonstrativo que deseja excluir: </B></HTML>");

        // getResource returns null when the icon is missing from the classpath, and ImageIcon(URL)
        // then throws a NullPointerException, so these resource paths must exist.
        okButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/OK.PNG")));
        okButton.setMnemonic('O');
        okButton.setText("<HTML><B><U>O</U>k</B></HTML>");
        // Starts disabled, so OK cannot be pressed before a row is selected, unless other code
        // enables it through the package-visible field.
        okButton.setEnabled(false);
        okButton.addActionListener(new ExcluirDemonstrativoAcaoListener(this));

        cancelButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/CANCELAR.PNG")));
        cancelButton.setMnemonic('C');
        cancelButton.setText("<HTML><B><U>C</U>ancelar</B></HTML>");
        cancelButton.addActionListener(new ExcluirDemonstrativoAcaoSecundariaListener(this));

        helpButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/ajuda.gif")));
        helpButton.setMnemonic('A');
        helpButton.setText("<HTML><B><U>A</U>juda</B></HTML>");

        // All three buttons share one column with maximum size Short.MAX_VALUE, so they stretch to
        // the width of the widest one.
        org.jdesktop.layout.GroupLayout buttonPanelLayout = new org.jdesktop.layout.GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);
        buttonPanelLayout.setHorizontalGroup(buttonPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(buttonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(buttonPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(okButton, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(cancelButton, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(helpButton, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(34, Short.MAX_VALUE))
        );
        // The trailing gap of 167 with a growable maximum keeps the buttons stacked at the top of
        // their column.
        buttonPanelLayout.setVerticalGroup(buttonPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(buttonPanelLayout.createSequentialGroup()
                .add(okButton)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(cancelButton)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(helpButton)
                .addContainerGap(167, Short.MAX_VALUE))
        );

        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        // The scroll pane's preferred width is 429 and it grows horizontally, while buttonPanel
        // stays at its preferred width on the right.
        layout.setHorizontalGroup(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(10, 10, 10)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                    .add(org.jdesktop.layout.GroupLayout.LEADING, label)
                    .add(layout.createSequentialGroup()
                        .add(scrollPane, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 429, Short.MAX_VALUE)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(buttonPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        // The scroll pane's height is fixed at 250, and buttonPanel may stretch vertically beside
        // it.
        layout.setVerticalGroup(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(label)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(buttonPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(scrollPane, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 250, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
    }//GEN-END:initComponents
    
    /**
     * Confirma e exclui os demonstrativos selecionados na tabela.
     */
    static void okButtonActionPerformed(PainelExcluirDemonstrativo painel, ActionEvent evt) {
        // The && short-circuits, so the confirmation box for message "00004" appears only when at
        // least one row is selected. With no selection, or when the user declines, nothing happens
        // and the dialog stays open.
        if (painel.table.getSelectedRowCount() > 0
                && JanelasGCME.confirma(PlataformaPPGD.getPlataforma().getPainelPrincipal(), "00004")) {
            ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
            // Row indices are passed straight to the model's getDemonstrativo, so the list follows
            // the selection order. For example, rows {0, 2} give a two-element list with the
            // demonstrativos of rows 0 and 2.
            int[] linhas = painel.table.getSelectedRows();
            List selecionados = new ArrayList();
            for (int i = 0; i < linhas.length; i++) {
                selecionados.add(((IdentificadorDemonstrativoTableModel) painel.table.getModel()).getDemonstrativo(linhas[i]));
            }
            // The deletion runs after the dialog is hidden, and the application components are
            // re-enabled only after it returns.
            AplicacaoUtil.excluirDemonstrativos(selecionados);
            AplicacaoUtil.habilitarComponentes();
        }
    }
    
    /**
     * Fecha o diálogo sem excluir.
     */
    static void cancelButtonActionPerformed(PainelExcluirDemonstrativo painel, ActionEvent evt) {
        ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton cancelButton;
    private javax.swing.JButton helpButton;
    /**
     * Package-visible, unlike the other buttons, so classes in this package can reach OK directly.
     */
    javax.swing.JButton okButton;
    private javax.swing.JLabel label;
    private javax.swing.JPanel buttonPanel;
    private javax.swing.JScrollPane scrollPane;
    /**
     * Package-visible so the static handlers and listeners in this package can read the selection
     * and the model.
     */
    DemonstrativoTable table;
    // End of variables declaration//GEN-END:variables
    
}
