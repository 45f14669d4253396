/*
 * Reacts to a property change on the acquisition-date editor by recalculating the Lei 7713
 * reduction in the calculation tab.
 */
package serpro.gcme.gui.rendimentoReais;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

final class MudancaRendimento implements PropertyChangeListener {

	private PainelRendimentoReal painel;

	MudancaRendimento(PainelRendimentoReal painel) {
		this.painel = painel;
	}

	@Override
	public final void propertyChange(PropertyChangeEvent arg0) {
		this.painel.apuracao.updateReducaoLei7713();

		// The adjustment tab's reduction is refreshed only when the income has a final
		// installment, matching when ObservadorRendimento makes that tab available.
		if (this.painel.rendimento.temUltimaParcela()) {
			this.painel.ajuste.atualizarReducaoLei7713();
		}
	}
}
