package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards to PainelApuracaoReaisParcelas.abrirParcela.
 */
final class AcaoParcelasQuatrocentos implements ActionListener {
	private PainelApuracaoReaisParcelas parcelas;

	AcaoParcelasQuatrocentos(PainelApuracaoReaisParcelas parcelas) {
		this.parcelas = parcelas;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		this.parcelas.abrirParcela(event);
	}
}
