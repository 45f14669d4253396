/*
 * On an action, it rewrites the rendimento's dataAlienacao with its own current text and clears it
 * in between.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class DataAlienacaoResetListener implements ActionListener {
	private PainelIdentificacaoAmbasMoedas painel;

	DataAlienacaoResetListener(PainelIdentificacaoAmbasMoedas painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		// The text is read before clear() so that the same value can be written back through
		// setConteudo afterwards.
		String ultimaData = painel.rendimento.getDataAlienacao().asString();
		painel.rendimento.getDataAlienacao().clear();
		painel.rendimento.getDataAlienacao().setConteudo(ultimaData);
	}
}
