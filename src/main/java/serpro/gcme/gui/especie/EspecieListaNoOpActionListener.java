package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener that deliberately ignores every action; the stored panel reference is never read.
 */
final class EspecieListaNoOpActionListener implements ActionListener 
{
    /** referência para a Lista */
    private PainelEspecieLista lista;

    /**
     * @param lista_ <code>PainelEspecieLista</code>
     */
    EspecieListaNoOpActionListener(PainelEspecieLista lista_)
    {
        this.lista = lista_;
    }

    /** Não executa nenhuma ação. */
    @Override
    public final void actionPerformed(ActionEvent event)
    {
    }
}
