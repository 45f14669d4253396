/*
 * Enables the installment panel's OK button only while its calculation data passes
 * DisplayPanel.isValid, re-checking on every notification.
 */
package serpro.gcme.gui.rendimentoReais;

import serpro.gcme.gui.util.calc.DisplayPanel;
import serpro.ppgd.negocio.Observador;

final class ObservadorHabilitaAjuste extends Observador {
	private PainelApuracaoReaisParcela parcela;

	ObservadorHabilitaAjuste(PainelApuracaoReaisParcela parcela) {
		super();
		this.parcela = parcela;
	}

	@Override
	public final void notifica(Object origem, String propriedade,
			Object objeto_antigo, Object objeto_novo) {
		// The button state is recomputed from scratch each time, so it follows the data both ways,
		// turning off again if a later change makes it invalid.
		if (DisplayPanel.isValid(this.parcela.apuracao)) {
			this.parcela.botaoOk.setEnabled(true);
		} else {
			this.parcela.botaoOk.setEnabled(false);
		}
	}
}
