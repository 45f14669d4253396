/*
 * On every action event, calls ocultarGanhoAnterior on the identification panel passed to the
 * constructor. The event itself is not read.
 */
package serpro.gcme.gui.rendimentoMoeda;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoAtualizarIdentificacao implements ActionListener {
    private PainelIdentificacaoME painel;

    AcaoAtualizarIdentificacao(PainelIdentificacaoME painel) {
        this.painel = painel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        painel.ocultarGanhoAnterior();
    }
}
