/*
 * Reloads the sale date of the income shown in the identification panel by reading its text,
 * clearing it and writing the same text back.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoRecarregarDataAlienacao implements ActionListener {

	private PainelIdentificacaoReais identificacao;

	AcaoRecarregarDataAlienacao(PainelIdentificacaoReais identificacao) {
		this.identificacao = identificacao;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// The text is read before clear(), because clearing first would lose it; the value is then
		// routed through clear and setConteudo again, re-running whatever those setters trigger.
		String data = this.identificacao.rendimento.getDataAlienacao().asString();
		this.identificacao.rendimento.getDataAlienacao().clear();
		this.identificacao.rendimento.getDataAlienacao().setConteudo(data);
	}
}
