/*
 * Passes each click, with its event, to PainelApuracaoMEParcelas.botaoNovaActionPerformed, so
 * creating a parcel is handled by the panel itself.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class NovaActionListener implements ActionListener {
    private PainelApuracaoMEParcelas parcelas;

    NovaActionListener(PainelApuracaoMEParcelas parcelas) {
        this.parcelas = parcelas;
    }

    @Override
    public final void actionPerformed(ActionEvent actionevent) {
        parcelas.botaoNovaActionPerformed(actionevent);
    }
}
