package serpro.gcme.gui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes the first action of the print-selection panel to imprimir on that panel.
 */
final class SelecionarImpressaoFirstListener implements ActionListener {
    private PainelSelecionarImpressao panel;
    
    SelecionarImpressaoFirstListener(PainelSelecionarImpressao panel) {
        this.panel = panel;
    }
    
    public final void actionPerformed(ActionEvent e) {
        this.panel.imprimir(e);
    }
}
