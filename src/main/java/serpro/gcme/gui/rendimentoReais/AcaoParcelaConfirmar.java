/*
 * Keeps the PainelApuracaoReaisParcela given at construction and passes every action event to it
 * unchanged, so the confirm logic lives only in that panel.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button events to PainelApuracaoReaisParcela.confirmarParcela.
 */
final class AcaoParcelaConfirmar implements ActionListener {
	private PainelApuracaoReaisParcela parcela;

	AcaoParcelaConfirmar(PainelApuracaoReaisParcela parcela) {
		this.parcela = parcela;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		this.parcela.confirmarParcela(event);
	}
}
