package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the restore action to the Espécie list panel, which restores its container size.
 */
final class EspecieListaActionListener5 implements ActionListener 
{
    /** referência para a Lista */
    private PainelEspecieLista lista;

    /**
     * @param lista_ <code>PainelEspecieLista</code>
     */
    EspecieListaActionListener5(PainelEspecieLista lista_)
    {
        this.lista = lista_;
    }

    /** @see PainelEspecieLista#restaurarContainer_actionPerformed */
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // Delegation only, with the event unchanged.
        this.lista.restaurarContainer_actionPerformed(event);
    }
}
