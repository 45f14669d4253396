/*
 * Action listener that keeps a reference to the income list panel, but its handler body is empty,
 * so firing it changes nothing.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoListaRendimentosVazia implements ActionListener {
	private PainelListaRendimentosReais listaRendimentos;

	AcaoListaRendimentosVazia(PainelListaRendimentosReais listaRendimentos) {
		this.listaRendimentos = listaRendimentos;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
	}
}
