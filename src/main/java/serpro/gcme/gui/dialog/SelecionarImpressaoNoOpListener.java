/*
 * Action listener that ignores every event; it keeps a reference to the print-selection panel but
 * never uses it.
 */
package serpro.gcme.gui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SelecionarImpressaoNoOpListener implements ActionListener {
    private PainelSelecionarImpressao panel;
    
    SelecionarImpressaoNoOpListener(PainelSelecionarImpressao panel) {
        this.panel = panel;
    }
    
    public final void actionPerformed(ActionEvent e) {
        /* nothing to do here */
    }
}
