/*
 * Keeps the PainelPerguntaUltimaParcela given at construction and passes every action event to it
 * unchanged, so the answer to the question is handled only by that panel.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards to PainelPerguntaUltimaParcela.botaoCancelarAcionado.
 */
final class AcaoPerguntaParcelaCancelar implements ActionListener {

	private PainelPerguntaUltimaParcela pergunta;

	AcaoPerguntaParcelaCancelar(PainelPerguntaUltimaParcela pergunta) {
		this.pergunta = pergunta;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		this.pergunta.botaoCancelarAcionado(event);
	}
}
