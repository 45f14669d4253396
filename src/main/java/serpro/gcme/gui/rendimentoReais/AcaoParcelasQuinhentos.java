package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards to PainelApuracaoReaisParcelas.excluirParcela.
 */
final class AcaoParcelasQuinhentos implements ActionListener {
	private PainelApuracaoReaisParcelas parcelas;

	AcaoParcelasQuinhentos(PainelApuracaoReaisParcelas parcelas) {
		this.parcelas = parcelas;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		this.parcelas.excluirParcela(event);
	}
}
