/*
 * Handles the exit button of an income panel by asking the window helper to show the income list
 * panel urgently.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import serpro.gcme.gui.util.JanelasGCME;

final class AcaoSairRendimento implements ActionListener {
	private PainelRendimentoReal painel;

	AcaoSairRendimento(PainelRendimentoReal painel) {
		this.painel = painel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// The target panel is named by its fully qualified class name string, so renaming or
		// moving that class needs this literal changed too.
		JanelasGCME
				.exibePainelUrgente("serpro.gcme.gui.rendimentoReais.PainelListaRendimentosReais");

	}

}
