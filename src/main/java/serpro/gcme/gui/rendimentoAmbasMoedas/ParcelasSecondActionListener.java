package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to botaoAbrirActionPerformed on the installments panel.
 */
final class ParcelasSecondActionListener implements ActionListener {
	private PainelApuracaoReaisParcelas parcelas;

	ParcelasSecondActionListener(PainelApuracaoReaisParcelas parcelas) {
		this.parcelas = parcelas;
	}

	public final void actionPerformed(ActionEvent e) {
		parcelas.botaoAbrirActionPerformed(e);
	}
}
