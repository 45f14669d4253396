/*
 * Forwards the cancel action to the print panel's static cancel handler, passing the panel given
 * at construction along with the event.
 */
package serpro.gcme.gui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("synthetic-access")
final class ImprimirDemonstrativoCloseListener implements ActionListener {
    private PainelImprimirDemonstrativo panel;
    
    ImprimirDemonstrativoCloseListener(PainelImprimirDemonstrativo panel) {
        this.panel = panel;
    }
    
    public final void actionPerformed(ActionEvent e) {
        PainelImprimirDemonstrativo.botaoCancelarActionPerformed(this.panel, e);
    }
}
