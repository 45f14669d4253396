/*
 * Passes each click, with its event, to PainelApuracaoMEParcela.botaoOkActionPerformed, leaving
 * all OK handling to that parcel panel.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OkListener implements ActionListener {
    private PainelApuracaoMEParcela parcela;

    OkListener(PainelApuracaoMEParcela parcela) {
        this.parcela = parcela;
    }

    @Override
    public final void actionPerformed(ActionEvent actionevent) {
        parcela.botaoOkActionPerformed(actionevent);
    }
}
