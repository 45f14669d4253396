/*
 * Listener attached to the result panel's help button; it keeps the panel reference but does
 * nothing on click.
 */
package serpro.gcme.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HelpButtonListener implements ActionListener {

	private PainelResultadoGCME panel;

	HelpButtonListener(PainelResultadoGCME panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// Nenhuma ação associada ao botão.
	}
}
