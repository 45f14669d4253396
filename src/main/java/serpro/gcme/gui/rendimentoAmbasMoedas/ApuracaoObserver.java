/*
 * Keeps the OK button of a PainelApuracaoMEParcela enabled exactly while DisplayPanel.isValid
 * accepts its apuracaoME.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import serpro.gcme.gui.util.calc.DisplayPanel;
import serpro.ppgd.negocio.Observador;

final class ApuracaoObserver extends Observador {
    private PainelApuracaoMEParcela parcela;

    ApuracaoObserver(PainelApuracaoMEParcela parcela) {
        this.parcela = parcela;
    }

    @Override
    public final void notifica(Object objetoNegocio, String propriedade, Object okAnterior, Object okAtual) {
        // The notification arguments are never read; the state is re-read on each call, so the
        // order of changes does not matter.
        if (DisplayPanel.isValid(parcela.apuracaoME)) {
            parcela.botaoOk.setEnabled(true);
        } else {
            parcela.botaoOk.setEnabled(false);
        }
    }
}
