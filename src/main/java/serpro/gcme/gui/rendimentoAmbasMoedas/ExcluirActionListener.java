/*
 * Passes each click, with its event, to PainelApuracaoMEParcelas.botaoExcluirActionPerformed, so
 * deletion handling stays entirely in that panel.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExcluirActionListener implements ActionListener {
    private PainelApuracaoMEParcelas parcelas;
    ExcluirActionListener(PainelApuracaoMEParcelas parcelas) {
        this.parcelas = parcelas;
    }
    @Override
    public final void actionPerformed(ActionEvent actionevent) {
        parcelas.botaoExcluirActionPerformed(actionevent);
    }
}
