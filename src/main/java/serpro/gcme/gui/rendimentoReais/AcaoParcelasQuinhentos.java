package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards to PainelApuracaoReaisParcelas.acaoParcelasQuinhentos.
 */
final class AcaoParcelasQuinhentos implements ActionListener {
	private PainelApuracaoReaisParcelas parcelas;

	AcaoParcelasQuinhentos(PainelApuracaoReaisParcelas parcelas) {
		this.parcelas = parcelas;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		PainelApuracaoReaisParcelas.acaoParcelasQuinhentos(this.parcelas, event);
	}
}
