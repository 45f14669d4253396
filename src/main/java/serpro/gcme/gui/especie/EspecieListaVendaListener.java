package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Venda button's action to the Espécie list panel, which holds the real handling.
 */
final class EspecieListaVendaListener implements ActionListener 
{
    /** referência para a Lista */
    private PainelEspecieLista lista;

    /**
     * @param lista_ <code>PainelEspecieLista</code>
     */
    EspecieListaVendaListener(PainelEspecieLista lista_)
    {
        // The reference is fixed at construction and the listener keeps no other state, so one
        // instance can serve several buttons.
        this.lista = lista_;
    }

    /** @see PainelEspecieLista#botaoVendaActionPerformed */
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // Delegation only, with the event unchanged.
        this.lista.botaoVendaActionPerformed(event);
    }
}
