/*
 * Sets the open and delete buttons of the income list from its table's selection size. One row
 * enables both, several rows enable only delete, and none disables both.
 */
package serpro.gcme.gui.rendimentoReais;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SelecaoListaRendimentos implements ListSelectionListener {

	private PainelListaRendimentosReais listaRendimentos;

	SelecaoListaRendimentos(PainelListaRendimentosReais listaRendimentos) {
		this.listaRendimentos = listaRendimentos;
	}

	@Override
	public final void valueChanged(ListSelectionEvent arg0) {
		// Opening works on a single income, so a multi-row selection disables open while keeping
		// delete for batch removal.
		if (this.listaRendimentos.tabela.getSelectedRowCount() > 1) {
			this.listaRendimentos.botaoAbrir.setEnabled(false);
			this.listaRendimentos.botaoExcluir.setEnabled(true);
		} else if (this.listaRendimentos.tabela.getSelectedRowCount() > 0) {
			this.listaRendimentos.botaoAbrir.setEnabled(true);
			this.listaRendimentos.botaoExcluir.setEnabled(true);
		} else {
			// With no selection neither action has a target.
			this.listaRendimentos.botaoAbrir.setEnabled(false);
			this.listaRendimentos.botaoExcluir.setEnabled(false);
		}
	}
}
