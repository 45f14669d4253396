/*
 * Handles an action event by telling the identification panel it was built with to hide its gain
 * fields, ignoring the event's details.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoAtualizarIdentificacao implements ActionListener {

	private PainelIdentificacaoReais identificacao;

	AcaoAtualizarIdentificacao(PainelIdentificacaoReais identificacao) {
		this.identificacao = identificacao;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		this.identificacao.ocultarCamposGanho();
	}
}
