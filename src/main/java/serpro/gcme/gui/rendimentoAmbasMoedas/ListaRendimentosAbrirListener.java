/*
 * Passes every action event it receives to botaoAbrirActionPerformed of the one
 * PainelListaRendimentosAmbasMoedas it was built with, so any change of behaviour belongs in that
 * panel.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ListaRendimentosAbrirListener implements ActionListener 
{
    /** referência para a Lista de Moedas */
    private PainelListaRendimentosAmbasMoedas moedas;

    /**
     * @param moedas_ <code>PainelListaRendimentosAmbasMoedas</code>
     */
    ListaRendimentosAbrirListener(PainelListaRendimentosAmbasMoedas moedas_)
    {
        // The reference is not checked here, so a null panel fails only when the first event
        // arrives.
        this.moedas = moedas_;
    }

    /** @see PainelListaRendimentosAmbasMoedas#botaoAbrirActionPerformed */
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        this.moedas.botaoAbrirActionPerformed(event);
    }
}
