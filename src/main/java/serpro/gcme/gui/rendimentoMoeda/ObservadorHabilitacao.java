/*
 * Observer that ignores its arguments and sets the parcel panel's OK button on each notification.
 * The button is enabled only when DisplayPanel.isValid accepts the panel's apuracao, and disabled
 * otherwise.
 */
package serpro.gcme.gui.rendimentoMoeda;

import serpro.gcme.gui.util.calc.DisplayPanel;
import serpro.ppgd.negocio.Observador;

final class ObservadorHabilitacao extends Observador {
    private PainelApuracaoMEParcela parcela;

    ObservadorHabilitacao(PainelApuracaoMEParcela parcela) {
        this.parcela = parcela;
    }

    @Override
    public final void notifica(Object source, String origem, Object oldValue, Object newValue) {
        if (DisplayPanel.isValid(parcela.apuracao)) {
            parcela.okButton.setEnabled(true);
        } else {
            parcela.okButton.setEnabled(false);
        }
    }
}
