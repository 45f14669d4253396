/*
 * Action listener tied to a PainelAcessoArquivo. Its actionPerformed is empty, so any event it
 * receives has no effect.
 */
package serpro.gcme.gui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcessoArquivoNoOpListener
    implements ActionListener
{
    private PainelAcessoArquivo painel;

    AcessoArquivoNoOpListener(PainelAcessoArquivo painel)
    {
        this.painel = painel;
    }

    @Override
    public final void actionPerformed(ActionEvent actionevent)
    {
        // no action
    }
}
