package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the cancel button's action to the currency panel, which closes the dialog.
 */
final class PainelMoedaCancelarListener implements ActionListener 
{
    /** referência para o painel de Moeda */
    private PainelMoeda moeda;

    /**
     * @param moeda_ <code>PainelMoeda</code>
     */
    PainelMoedaCancelarListener(PainelMoeda moeda_)
    {
        // There is no null check; a null panel surfaces as a NullPointerException on the first
        // cancel, not here.
        this.moeda = moeda_;
    }

    /** @see PainelMoeda#cancelarButton_actionPerformed */
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // The event is passed unchanged to the panel method.
        this.moeda.cancelarButton_actionPerformed(event);
    }
}
