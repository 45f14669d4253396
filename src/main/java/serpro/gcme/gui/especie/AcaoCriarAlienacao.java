package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Nova button's action to the alienated-currency panel, which asks for a new currency.
 */
final class AcaoCriarAlienacao implements ActionListener 
{
    /** referência para a Lista de Moedas Alienadas */
    private PainelMoedaAlienada alienada;

    /**
     * @param alienada_ <code>PainelMoedaAlienada</code>
     */
    AcaoCriarAlienacao(PainelMoedaAlienada alienada_)
    {
        // There is no null check; a null panel surfaces as a NullPointerException on the first
        // click, not at construction.
        this.alienada = alienada_;
    }

    /** @see PainelMoedaAlienada#novaButton_actionPerformed */
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // The event is passed unchanged to the panel method.
        this.alienada.novaButton_actionPerformed(event);
    }
}
