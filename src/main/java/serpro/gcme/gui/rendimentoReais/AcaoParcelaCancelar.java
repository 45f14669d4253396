/*
 * Keeps the PainelApuracaoReaisParcela given at construction and passes every action event to it
 * unchanged, so the cancel logic lives only in that panel.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards button events to PainelApuracaoReaisParcela.cancelarParcela.
 */
final class AcaoParcelaCancelar implements ActionListener {
	private PainelApuracaoReaisParcela parcela;

	AcaoParcelaCancelar(PainelApuracaoReaisParcela parcela) {
		this.parcela = parcela;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		this.parcela.cancelarParcela(event);
	}
}
