package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button events to PainelApuracaoReaisParcela.acaoParcelaUm.
 */
final class AcaoParcelaUm implements ActionListener {
	private PainelApuracaoReaisParcela parcela;

	AcaoParcelaUm(PainelApuracaoReaisParcela parcela) {
		this.parcela = parcela;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		PainelApuracaoReaisParcela.acaoParcelaUm(this.parcela, event);
	}
}
