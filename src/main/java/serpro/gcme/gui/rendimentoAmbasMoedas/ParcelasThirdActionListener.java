package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards action events to tabelaParcelasActionPerformed3 on the installments panel.
 */
final class ParcelasThirdActionListener implements ActionListener {
	private PainelApuracaoReaisParcelas parcelas;

	ParcelasThirdActionListener(PainelApuracaoReaisParcelas parcelas) {
		this.parcelas = parcelas;
	}

	public final void actionPerformed(ActionEvent e) {
		parcelas.tabelaParcelasActionPerformed3(e);
	}
}
