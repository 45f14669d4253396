/*
 * Focus listener holding an identification panel; its focusLost handler only copies that panel
 * reference into a local when focus leaves a watched component.
 */
package serpro.gcme.gui.rendimentoMoeda;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class FocoPerdidoIdentificacao extends FocusAdapter {
    private PainelIdentificacaoME painel;

    FocoPerdidoIdentificacao(PainelIdentificacaoME painel) {
        this.painel = painel;
    }

    @Override
    public final void focusLost(FocusEvent evt) {
        PainelIdentificacaoME painelAtual = this.painel;
    }
}
