/*
 * Passes each click, with its event, to PainelApuracaoMEParcela.botaoCancelarActionPerformed, so
 * the parcel panel holds all cancel handling.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CancelListener implements ActionListener {
    private PainelApuracaoMEParcela parcela;

    CancelListener(PainelApuracaoMEParcela parcela) {
        this.parcela = parcela;
    }

    @Override
    public final void actionPerformed(ActionEvent actionevent) {
        parcela.botaoCancelarActionPerformed(actionevent);
    }
}
