package serpro.gcme.gui.rendimentoMoeda;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Listener de mudança de propriedade. Utilizado para atualizar o painel da apuração quando uma propriedade é alterada.
 * 
 */
final class PropertyRefreshListener implements PropertyChangeListener {

    /**
     * Painel de Rendimento em Moeda.
     */
    private PainelRendimentoME painel;
	
	
    /**
     * Construtor
     * @param panel Painel de Rendimento em Moeda.
     */
    PropertyRefreshListener(PainelRendimentoME panel) {
        // Keeps a reference to the panel; the listener never creates or replaces it.
        painel = panel;
    }
	
    /**
     * Método que é chamado toda vez que a propriedade é alterada.
     */
    @Override
    public final void propertyChange(PropertyChangeEvent arg0) {
        // The panel and its apuração panel must already exist when the event fires; every property
        // change, whatever its name or values, triggers a full refresh.
        painel.painelApuracao.habilitaReducaoLei7713();
    }
}
