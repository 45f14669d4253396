package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the OK button's action to the currency panel, which copies the chosen code.
 */
final class PainelMoedaOkListener implements ActionListener 
{
    /** referência para o painel de Moeda */
    private PainelMoeda moeda;

    /**
     * @param moeda_ <code>PainelMoeda</code>
     */
    PainelMoedaOkListener(PainelMoeda moeda_)
    {
        // There is no null check; a null panel surfaces as a NullPointerException on the first OK,
        // not here.
        this.moeda = moeda_;
    }

    /** @see PainelMoeda#okButton_actionPerformed */
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // The event is passed unchanged to the panel method.
        this.moeda.okButton_actionPerformed(event);
    }
}
