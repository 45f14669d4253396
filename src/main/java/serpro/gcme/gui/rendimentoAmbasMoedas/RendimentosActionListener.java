package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to botaoNovoActionPerformed on the income list panel.
 */
final class RendimentosActionListener implements ActionListener {
	private PainelListaRendimentosAmbasMoedas painel;

	RendimentosActionListener(PainelListaRendimentosAmbasMoedas painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		painel.botaoNovoActionPerformed(e);
	}
}
