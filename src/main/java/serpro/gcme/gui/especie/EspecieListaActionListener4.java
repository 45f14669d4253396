package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the close action to the Espécie list panel, which closes its container.
 */
final class EspecieListaActionListener4 implements ActionListener 
{
    /** referência para a Lista */
    private PainelEspecieLista lista;

    /**
     * @param lista_ <code>PainelEspecieLista</code>
     */
    EspecieListaActionListener4(PainelEspecieLista lista_)
    {
        this.lista = lista_;
    }

    /** @see PainelEspecieLista#fecharContainer_actionPerformed */
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // Delegation only, with the event unchanged.
        this.lista.fecharContainer_actionPerformed(event);
    }
}
