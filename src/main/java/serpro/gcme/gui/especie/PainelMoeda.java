/*
 * Dialog content for choosing a foreign currency: a bold label, a JEditCodigo field bound to
 * moedaOriginal's currency code, and Ok/Cancelar buttons placed with GroupLayout. Typing in the
 * field changes moedaOriginal. Only Ok copies the formatted code into moedaEditada, which callers
 * read through getMoedaEditada once the dialog is closed. Both buttons cast the panel's root to
 * JDialog, so the panel must be shown inside a JDialog or a ClassCastException follows.
 */
package serpro.gcme.gui.especie;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.gcme.negocio.entidade.especie.MoedaAlienada;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.negocio.Codigo;

public class PainelMoeda extends JPanel {

  /**
   * Holds whatever the user types in the field, even after Cancelar, because the field edits its
   * Codigo directly.
   */
  MoedaAlienada moedaOriginal = new MoedaAlienada();
  /**
   * Gets the chosen code only when Ok is pressed. After Cancelar it keeps the content a new
   * MoedaAlienada starts with.
   */
  MoedaAlienada moedaEditada  = new MoedaAlienada();

  private JEditCodigo codigoMoeda = new JEditCodigo();
  private JLabel      rotuloMoeda = new JLabel();
  private JButton okButton = new JButton();
  private JButton cancelarButton = new JButton();

  public PainelMoeda() {


    // Style 1 is Font.BOLD.
    rotuloMoeda.setFont(new Font("Tahoma", 1, 11));
    rotuloMoeda.setText("Moeda estrangeira:");


    // If the icon is missing from the classpath, getResource returns null and the ImageIcon
    // constructor fails.
    okButton.setIcon(new ImageIcon(getClass().getResource("/icones/OK.PNG")));
    okButton.setText("Ok");
    okButton.addActionListener(new PainelMoedaOkListener(this));

    cancelarButton.setIcon(new ImageIcon(getClass().getResource("/icones/CANCELAR.PNG")));
    cancelarButton.setText("Cancelar");
    cancelarButton.addActionListener(new PainelMoedaCancelarListener(this));

    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
              .add(layout.createSequentialGroup()
                    .add(22, 22, 22)
                  .add(layout.createParallelGroup(GroupLayout.LEADING)
                        .add(codigoMoeda, -1, 411, Short.MAX_VALUE)
                        .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                              .add(layout.createParallelGroup(GroupLayout.LEADING)
                                    .add(layout.createSequentialGroup()
                                          .add(167, 167, 167)
                                        .add(okButton)
                                        .add(24, 24, 24)
                                        .add(cancelarButton))
                                  .add(rotuloMoeda))
                            .add(22, 22, 22)))
                      .addContainerGap()));

    // Gives both buttons the same width.
    layout.linkSize(new Component[] {cancelarButton, okButton}, GroupLayout.HORIZONTAL);

    layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
              .add(layout.createSequentialGroup()
                    .add(26, 26, 26)
                  .add(rotuloMoeda)
                  .addPreferredGap(LayoutStyle.RELATED)
                  .add(codigoMoeda, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
                .add(27, 27, 27)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(cancelarButton)
                      .add(okButton))
                .addContainerGap(29, Short.MAX_VALUE)));

    // The binding is made after the layout and targets moedaOriginal, not moedaEditada.
    codigoMoeda.setInformacao(moedaOriginal.getMoeda());

  }

  /**
   * Callers should read this only after the dialog has closed, since it changes only inside
   * okButton_actionPerformed.
   */
  public final MoedaAlienada getMoedaEditada() {
    return moedaEditada;
  }

  // Fecha o dialogo e copia a moeda informada para a moeda editada.
  void okButton_actionPerformed(ActionEvent e) {
    ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    // Copies the formatted text instead of sharing the object, so the two Codigo instances stay
    // separate.
    Codigo moeda = moedaEditada.getMoeda();
    moeda.setConteudo(moedaOriginal.getMoeda().getConteudoFormatado());
  }

  /**
   * Hides the dialog and leaves moedaEditada as it was, so the caller sees no new choice.
   */
  void cancelarButton_actionPerformed(ActionEvent e) {
    ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
  }

}
