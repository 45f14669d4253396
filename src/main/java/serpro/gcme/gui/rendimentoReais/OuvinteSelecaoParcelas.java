/*
 * Enables the open and delete buttons of the installments panel while its calculation table has at
 * least one selected row, and disables both when nothing is selected.
 */
package serpro.gcme.gui.rendimentoReais;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class OuvinteSelecaoParcelas implements ListSelectionListener {
	private PainelApuracaoReaisParcelas parcelas;

	OuvinteSelecaoParcelas(PainelApuracaoReaisParcelas parcelas) {
		this.parcelas = parcelas;
	}

	@Override
	public final void valueChanged(ListSelectionEvent arg0) {
		// Any selection count above zero enables both buttons, so open is also enabled when
		// several rows are selected.
		if (this.parcelas.tabelaApuracao.getSelectedRowCount() > 0) {
			this.parcelas.botaoAbrir.setEnabled(true);
			this.parcelas.botaoExcluir.setEnabled(true);
		} else {
			this.parcelas.botaoAbrir.setEnabled(false);
			this.parcelas.botaoExcluir.setEnabled(false);
		}
	}
}
