package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event to the owning panel's okPressed, so all handling for that event
 * stays in PainelApuracaoReaisParcela.
 */
final class ParcelaActionListener implements ActionListener {
	private PainelApuracaoReaisParcela parcela;

	ParcelaActionListener(PainelApuracaoReaisParcela parcela) {
		this.parcela = parcela;
	}

	public final void actionPerformed(ActionEvent e) {
		parcela.okPressed(e);
	}
}
