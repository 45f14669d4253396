/*
 * Focus adapter tied to an identification panel whose focus-gained and focus-lost handlers are
 * both empty, so registering it leaves focus behaviour unchanged.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FocoIdentificacao extends FocusAdapter {

	private PainelIdentificacaoReais identificacao;

	FocoIdentificacao(PainelIdentificacaoReais identificacao) {
		super();
		this.identificacao = identificacao;
	}

	@Override
	public final void focusGained(FocusEvent fe) {
	}

	@Override
	public final void focusLost(FocusEvent e) {
	}
}
