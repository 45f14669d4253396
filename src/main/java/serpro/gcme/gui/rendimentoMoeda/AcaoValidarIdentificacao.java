/*
 * On every action event, calls setaCampo on the panel's campoNatureza and then chamaValidacao on
 * its campoNi, always in that order. The event itself is not read.
 */
package serpro.gcme.gui.rendimentoMoeda;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoValidarIdentificacao implements ActionListener {
    private PainelIdentificacaoME painel;

    AcaoValidarIdentificacao(PainelIdentificacaoME painel) {
        this.painel = painel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        painel.campoNatureza.setaCampo();
        painel.campoNi.chamaValidacao();
    }
}
