/*
 * Keeps the installments panel's open and delete buttons in step with the table selection. Both
 * are enabled while at least one row is selected and both are disabled when none is.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ParcelasSelectionListener implements ListSelectionListener {
	private PainelApuracaoReaisParcelas parcelas;

	ParcelasSelectionListener(PainelApuracaoReaisParcelas parcelas) {
		this.parcelas = parcelas;
	}

	public final void valueChanged(ListSelectionEvent e) {
		// Any positive count counts the same, so two selected rows also enable both buttons.
		if (parcelas.tabelaParcelas.getSelectedRowCount() > 0) {
			parcelas.botaoAbrir.setEnabled(true);
			parcelas.botaoExcluir.setEnabled(true);
		} else {
			parcelas.botaoAbrir.setEnabled(false);
			parcelas.botaoExcluir.setEnabled(false);
		}
	}
}
