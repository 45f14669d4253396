/*
 * Holds a single PainelListaRendimentosReais reference, set once in the constructor, and passes
 * every event to it unchanged, so any change of behaviour belongs in the panel.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards to PainelListaRendimentosReais.botaoNovoAcionado.
 */
final class AcaoListaRendimentosNovo implements ActionListener {
	private PainelListaRendimentosReais listaRendimentos;

	AcaoListaRendimentosNovo(
			PainelListaRendimentosReais listaRendimentos) {
		this.listaRendimentos = listaRendimentos;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		this.listaRendimentos.botaoNovoAcionado(event);
	}
}
