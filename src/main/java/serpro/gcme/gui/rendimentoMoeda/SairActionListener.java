package serpro.gcme.gui.rendimentoMoeda;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener de ação que repassa o evento ao painel de Rendimento em Moeda.
 * 
 */
final class SairActionListener implements ActionListener {

    /**
     * Painel de Rendimento em Moeda.
     */
    private PainelRendimentoME painel;
    
    /**
     * Construtor
     * @param painel Painel de Rendimento em Moeda.
     */
    SairActionListener(PainelRendimentoME painel) {
        // Only Object's constructor runs here; the panel field is the sole state and is never
        // reassigned after this constructor.
        super();
        // One listener per panel; the same panel receives every forwarded action.
        this.painel = painel;
    }
    
    /**
     * Método chamado quando o botão de ação é acionado.
     * @param evento Evento de ação.
     */
    @Override
    public final void actionPerformed(ActionEvent evento) {
        // All handling lives in the panel; this class only forwards the event unchanged.
        painel.sairActionPerformed(evento);
    }
}
