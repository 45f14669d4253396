package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the maximize action to the Espécie list panel, which resizes its container.
 */
final class EspecieListaActionListener3 implements ActionListener 
{
    /** referência para a Lista */
    private PainelEspecieLista lista;

    /**
     * @param lista_ <code>PainelEspecieLista</code>
     */
    EspecieListaActionListener3(PainelEspecieLista lista_)
    {
        this.lista = lista_;
    }

    /** @see PainelEspecieLista#maximizarContainer_actionPerformed */
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // The event is passed unchanged to the panel method.
        this.lista.maximizarContainer_actionPerformed(event);
    }
}
