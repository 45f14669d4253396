/*
 * Keeps the PainelPerguntaUltimaParcela given at construction and passes every action event to it
 * unchanged, so accepting the question is handled only by that panel.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards to PainelPerguntaUltimaParcela.botaoOkAcionado.
 */
final class AcaoPerguntaParcelaOk implements ActionListener {
	private PainelPerguntaUltimaParcela pergunta;

	AcaoPerguntaParcelaOk(PainelPerguntaUltimaParcela pergunta) {
		this.pergunta = pergunta;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		this.pergunta.botaoOkAcionado(event);

	}
}
