package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the container height action to the alienated-currency panel, which adjusts its
 * container.
 */
final class PainelMoedaAlienadaActionListener implements ActionListener 
{
    /** referência para a Lista de Moedas Alienadas */
    private PainelMoedaAlienada alienada;

    /**
     * @param alienada_ <code>PainelMoedaAlienada</code>
     */
    PainelMoedaAlienadaActionListener(PainelMoedaAlienada alienada_)
    {
        this.alienada = alienada_;
    }

    /** @see PainelMoedaAlienada#heightContainer_actionPerformed */
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // The event is passed unchanged to the panel method.
        this.alienada.heightContainer_actionPerformed(event);
    }
}
