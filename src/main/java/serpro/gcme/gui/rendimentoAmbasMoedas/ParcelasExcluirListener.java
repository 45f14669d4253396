/*
 * Holds one PainelApuracaoReaisParcelas, set once in the constructor, and hands it each event
 * unchanged, so all deletion handling stays in that panel.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to botaoExcluirActionPerformed on the installments panel.
 */
final class ParcelasExcluirListener implements ActionListener {
	private PainelApuracaoReaisParcelas parcelas;

	ParcelasExcluirListener(PainelApuracaoReaisParcelas parcelas) {
		this.parcelas = parcelas;
	}

	public final void actionPerformed(ActionEvent e) {
		parcelas.botaoExcluirActionPerformed(e);
	}
}
