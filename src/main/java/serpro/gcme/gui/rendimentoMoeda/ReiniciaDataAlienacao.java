/*
 * On every action event, reads the record's alienation date as text, clears the field and then
 * sets the same text back. The content ends as it began, but the field has been cleared and set
 * anew.
 */
package serpro.gcme.gui.rendimentoMoeda;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReiniciaDataAlienacao implements ActionListener {

    private PainelIdentificacaoME painel;

    ReiniciaDataAlienacao(PainelIdentificacaoME painel) {
        this.painel = painel;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        String aux = painel.rendimento.getDataAlienacao().asString();
        // Clearing first means the following setConteudo writes into an empty field instead of
        // setting the value it already holds.
        painel.rendimento.getDataAlienacao().clear();
        painel.rendimento.getDataAlienacao().setConteudo(aux);
    }
}
