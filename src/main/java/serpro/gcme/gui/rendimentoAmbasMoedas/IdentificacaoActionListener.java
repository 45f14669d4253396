/*
 * Passes any action on to the identification panel's hideOptionalFields; the event's contents are
 * not used.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class IdentificacaoActionListener implements ActionListener {
	private PainelIdentificacaoAmbasMoedas painel;

	IdentificacaoActionListener(PainelIdentificacaoAmbasMoedas painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		painel.hideOptionalFields();
	}
}
