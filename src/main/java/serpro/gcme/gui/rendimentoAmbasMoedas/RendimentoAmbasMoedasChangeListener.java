/*
 * Relays state changes from its source, such as the tab pane, to the panel's abasStateChanged
 * method. It keeps no state beyond the panel reference.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class RendimentoAmbasMoedasChangeListener implements ChangeListener 
{
    /** painel principal das Rendimento ambas Moedas */
    private PainelRendimentoAmbasMoedas moedas;

    /**
     * @param moedas_ <code>PainelRendimentoAmbasMoedas</code>
     */
    RendimentoAmbasMoedasChangeListener(PainelRendimentoAmbasMoedas moedas_)
    {
        this.moedas = moedas_;
    }

    /** @see PainelRendimentoAmbasMoedas#abasStateChanged */
    @Override
    public final void stateChanged(ChangeEvent event)
    {
        // Sends the same event on without checking it, so every change reaches the panel.
        this.moedas.abasStateChanged(event);
    }
}
