/*
 * Holds one PainelApuracaoReaisParcelas, set once in the constructor, and hands it each event
 * unchanged, so all handling stays in that panel.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to botaoAbrirActionPerformed on the installments panel.
 */
final class ParcelasAbrirListener implements ActionListener {
	private PainelApuracaoReaisParcelas parcelas;

	ParcelasAbrirListener(PainelApuracaoReaisParcelas parcelas) {
		this.parcelas = parcelas;
	}

	public final void actionPerformed(ActionEvent e) {
		parcelas.botaoAbrirActionPerformed(e);
	}
}
