package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Compra button's action to the Espécie list panel, which holds the real handling.
 */
final class EspecieListaCompraListener implements ActionListener
{
    /** referência para a Lista */
    private PainelEspecieLista lista;

    /**
     * @param lista_ <code>PainelEspecieLista</code>
     */
    EspecieListaCompraListener(PainelEspecieLista lista_)
    {
        // The reference is fixed at construction and the listener keeps no other state, so one
        // instance can serve several buttons.
        this.lista = lista_;
    }

    /** @see PainelEspecieLista#botaoCompraActionPerformed */
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // The event is passed on unchanged so the panel sees its original source.
        this.lista.botaoCompraActionPerformed(event);
    }
}
