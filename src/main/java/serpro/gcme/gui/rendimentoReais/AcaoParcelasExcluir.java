/*
 * Keeps the PainelApuracaoReaisParcelas given at construction and passes every action event to it
 * unchanged, adding no logic of its own.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards to PainelApuracaoReaisParcelas.excluirParcela.
 */
final class AcaoParcelasExcluir implements ActionListener {
	private PainelApuracaoReaisParcelas parcelas;

	AcaoParcelasExcluir(PainelApuracaoReaisParcelas parcelas) {
		this.parcelas = parcelas;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		this.parcelas.excluirParcela(event);
	}
}
