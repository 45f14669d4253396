package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button events to PainelApuracaoReaisParcela.confirmarParcela.
 */
final class AcaoParcelaUm implements ActionListener {
	private PainelApuracaoReaisParcela parcela;

	AcaoParcelaUm(PainelApuracaoReaisParcela parcela) {
		this.parcela = parcela;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		this.parcela.confirmarParcela(event);
	}
}
