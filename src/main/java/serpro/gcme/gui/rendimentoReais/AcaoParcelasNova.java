/*
 * Keeps the PainelApuracaoReaisParcelas given at construction and passes every action event to it
 * unchanged, adding no logic of its own.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards to PainelApuracaoReaisParcelas.novaParcela.
 */
final class AcaoParcelasNova implements ActionListener {
	private PainelApuracaoReaisParcelas parcelas;

	AcaoParcelasNova(PainelApuracaoReaisParcelas parcelas) {
		this.parcelas = parcelas;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		this.parcelas.novaParcela(event);
	}
}
