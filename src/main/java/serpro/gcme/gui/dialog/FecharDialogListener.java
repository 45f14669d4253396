/*
 * Action listener that hides the dialog holding the PainelAcessoArquivo by finding the panel's
 * root component. If that root is not a JDialog, the cast throws ClassCastException.
 */
package serpro.gcme.gui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

final class FecharDialogListener
implements ActionListener
{
    private PainelAcessoArquivo painel;

    FecharDialogListener(PainelAcessoArquivo painel)
    {
        this.painel = painel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionevent)
    {
        ((JDialog)SwingUtilities.getRoot(painel)).setVisible(false);
    }
}
