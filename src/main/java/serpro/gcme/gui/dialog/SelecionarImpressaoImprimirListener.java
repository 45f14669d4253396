package serpro.gcme.gui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the first action of the print-selection panel to imprimir on that panel.
 */
final class SelecionarImpressaoImprimirListener implements ActionListener {
    private PainelSelecionarImpressao panel;
    
    /**
     * The panel is not checked; a null one throws only when the action fires.
     */
    SelecionarImpressaoImprimirListener(PainelSelecionarImpressao panel) {
        this.panel = panel;
    }
    
    public final void actionPerformed(ActionEvent e) {
        this.panel.imprimir(e);
    }
}
