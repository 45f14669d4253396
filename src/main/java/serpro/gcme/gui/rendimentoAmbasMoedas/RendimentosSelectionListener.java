/*
 * Sets the income list's open and delete buttons from how many table rows are selected, so that
 * open needs exactly one row while delete accepts several.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class RendimentosSelectionListener implements ListSelectionListener {
	private PainelListaRendimentosAmbasMoedas painel;

	RendimentosSelectionListener(PainelListaRendimentosAmbasMoedas painel) {
		this.painel = painel;
	}

	public final void valueChanged(ListSelectionEvent e) {
		// This test must come before the greater-than-zero test. With 3 rows selected, Abrir is
		// off and Excluir is on; with 1 row both are on; with 0 rows both are off.
		if (painel.tabela.getSelectedRowCount() > 1) {
			painel.botaoAbrir.setEnabled(false);
			painel.botaoExcluir.setEnabled(true);
		} else if (painel.tabela.getSelectedRowCount() > 0) {
			painel.botaoAbrir.setEnabled(true);
			painel.botaoExcluir.setEnabled(true);
		} else {
			painel.botaoAbrir.setEnabled(false);
			painel.botaoExcluir.setEnabled(false);
		}
	}
}
