/*
 * Forwards the OK action to the print panel's static OK handler, passing the panel given at
 * construction along with the unchanged event.
 */
package serpro.gcme.gui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

@SuppressWarnings("synthetic-access")
final class ImprimirDemonstrativoPrintListener implements ActionListener {
    private PainelImprimirDemonstrativo panel;
    
    ImprimirDemonstrativoPrintListener(PainelImprimirDemonstrativo panel) {
        this.panel = panel;
    }
    
    public final void actionPerformed(ActionEvent e) {
        PainelImprimirDemonstrativo.botaoOkActionPerformed(this.panel, e);
    }
}
