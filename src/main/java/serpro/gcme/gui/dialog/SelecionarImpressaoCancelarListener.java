package serpro.gcme.gui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the second action of the print-selection panel to cancelar on that panel.
 */
final class SelecionarImpressaoCancelarListener implements ActionListener {
    private PainelSelecionarImpressao panel;
    
    /**
     * The panel is not checked; a null one throws only when the action fires.
     */
    SelecionarImpressaoCancelarListener(PainelSelecionarImpressao panel) {
        this.panel = panel;
    }
    
    public final void actionPerformed(ActionEvent e) {
        this.panel.cancelar(e);
    }
}
