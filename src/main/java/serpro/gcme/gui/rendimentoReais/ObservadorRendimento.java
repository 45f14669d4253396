/*
 * Keeps the tabs of the income panel in step with the income data each time an observed field
 * changes. Invalid data disables the calculation and adjustment tabs. Otherwise the
 * installment-sale flag picks which calculation panel occupies tab 1, and the last-installment
 * state decides tab 2.
 */
package serpro.gcme.gui.rendimentoReais;

import javax.swing.JPanel;

import serpro.gcme.gui.util.calc.DisplayPanel;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

final class ObservadorRendimento extends Observador {

	private PainelRendimentoReal painel;

	ObservadorRendimento(PainelRendimentoReal painel) {
		super();
		this.painel = painel;
	}

	@Override
	public final void notifica(Object arg0, String arg1, Object arg2,
			Object arg3) {
		
		// Tabs 1 and 2 are disabled before returning, so no calculation can be opened for invalid
		// data.
		if (!DisplayPanel.isValid(this.painel.rendimento)) {
			this.painel.abas.setEnabledAt(2, false);
			this.painel.abas.setEnabledAt(1, false);
			return;
		}

		// A cash sale (flag NAO) uses the single calculation panel and never has an adjustment
		// tab.
		if (this.painel.rendimento.getAlienacaoPrazo().asString().equals(
				Logico.NAO)) {
			this.painel.abas.setEnabledAt(1, true);
			this.painel.abas.setComponentAt(1, this.painel.apuracao);
			this.painel.abas.setEnabledAt(2, false);
		} else {

			// For installment sales tab 1 shows the installments table; tab 2 is enabled only once
			// a final installment exists.
			this.painel.abas.setEnabledAt(1, true);
			this.painel.abas.setComponentAt(1, this.painel.apuracaoParcelas);
			if (this.painel.rendimento.temUltimaParcela()) {
				this.painel.abas.setEnabledAt(2, true);
				this.painel.abas.setComponentAt(2, this.painel.ajuste);
				this.painel.ajuste.atualizarReducaoLei7713();
			} else {
				this.painel.abas.setEnabledAt(2, false);
				// A fresh empty panel replaces the adjustment panel while the tab is disabled.
				this.painel.abas.setComponentAt(2, new JPanel());
			}
		}

		// For installment sales permiteTroca(false) saves the income at once; if saving fails with
		// an application error the user is asked to confirm.
		if (this.painel.rendimento.getAlienacaoPrazo().getConteudoFormatado()
				.equals(Logico.SIM)) {
			this.painel.permiteTroca(false);
		}
	}
}
