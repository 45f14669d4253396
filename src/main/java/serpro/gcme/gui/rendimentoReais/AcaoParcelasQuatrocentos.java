package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards to PainelApuracaoReaisParcelas.acaoParcelasQuatrocentos.
 */
final class AcaoParcelasQuatrocentos implements ActionListener {
	private PainelApuracaoReaisParcelas parcelas;

	AcaoParcelasQuatrocentos(PainelApuracaoReaisParcelas parcelas) {
		this.parcelas = parcelas;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		PainelApuracaoReaisParcelas.acaoParcelasQuatrocentos(this.parcelas, event);
	}
}
