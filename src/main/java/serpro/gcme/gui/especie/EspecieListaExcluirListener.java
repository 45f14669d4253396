/*
 * Passes every action event it receives to botaoExcluirActionPerformed of the one
 * PainelEspecieLista it was built with, adding no logic of its own.
 */
package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EspecieListaExcluirListener implements ActionListener 
{
    /** referência para a Lista */
    private PainelEspecieLista lista;

    /**
     * @param lista_ <code>PainelEspecieLista</code>
     */
    EspecieListaExcluirListener(PainelEspecieLista lista_)
    {
        // The reference is not checked here, so a null panel fails only when the first event
        // arrives.
        this.lista = lista_;
    }

    /** @see PainelEspecieLista#botaoExcluirActionPerformed */
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        this.lista.botaoExcluirActionPerformed(event);
    }
}
