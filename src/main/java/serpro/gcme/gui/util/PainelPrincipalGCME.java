/*
 * Builds the main panel: a blue header strip at the top holding a bold, enlarged white title
 * label, and a central area with a lowered bevel border. The title label and central panel are
 * public so JanelasGCME can replace the central content and set the title; the placeholder text
 * set in jbInit is overwritten then.
 */
package serpro.gcme.gui.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

public class PainelPrincipalGCME extends JPanel {

    private JPanel painelNorte = new JPanel();

    public JLabel titulo = new JLabel();
    public JPanel painelCentral = new JPanel();

    public PainelPrincipalGCME() {
        super();
        titulo.setFont(titulo.getFont().deriveFont(Font.BOLD));
        // Adds three points to the bold font's size, so 12 becomes 15.
        titulo.setFont(titulo.getFont().deriveFont(titulo.getFont().getSize2D() + 3));
        jbInit();
    }

    private void jbInit() {
        this.setLayout(new BorderLayout());
        painelNorte.setBackground(new Color(58, 110, 165));
        painelNorte.setBorder(BorderFactory.createEtchedBorder());
        titulo.setForeground(new Color(255, 255, 255));
        titulo.setText("jLabel1");
        painelNorte.add(titulo);
        this.add(painelNorte, BorderLayout.NORTH);
        painelCentral.setLayout(new BorderLayout());
        painelCentral.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        this.add(painelCentral, BorderLayout.CENTER);
    }
}
