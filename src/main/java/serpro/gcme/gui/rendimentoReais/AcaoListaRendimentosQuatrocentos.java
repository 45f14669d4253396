package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards to PainelListaRendimentosReais.botaoAbrirAcionado.
 */
final class AcaoListaRendimentosQuatrocentos implements ActionListener {
	private PainelListaRendimentosReais listaRendimentos;

	AcaoListaRendimentosQuatrocentos(
			PainelListaRendimentosReais listaRendimentos) {
		this.listaRendimentos = listaRendimentos;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		this.listaRendimentos.botaoAbrirAcionado(event);
	}
}
