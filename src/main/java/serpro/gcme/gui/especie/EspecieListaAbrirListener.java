/*
 * Passes every action event it receives to botaoAbrirActionPerformed of the one PainelEspecieLista
 * it was built with, adding no logic of its own.
 */
package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EspecieListaAbrirListener implements ActionListener 
{
    /** referência para a Lista */
    private PainelEspecieLista lista;

    /**
     * @param lista_ <code>PainelEspecieLista</code>
     */
    EspecieListaAbrirListener(PainelEspecieLista lista_)
    {
        // The reference is not checked here, so a null panel fails only when the first event
        // arrives.
        this.lista = lista_;
    }

    /** @see PainelEspecieLista#botaoAbrirActionPerformed */
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        this.lista.botaoAbrirActionPerformed(event);
    }
}
