// Stand-in for the missing framework class serpro.ppgd.gui.ButtonPPGD, written from the program's callers.
package serpro.ppgd.gui;

import javax.swing.JButton;

/** Botão dos diálogos; o rótulo pode ser HTML. */
public class ButtonPPGD extends JButton {

    public ButtonPPGD(String texto) {
        super(texto);
    }
}
