package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener that deliberately ignores every action; the stored panel reference is never read.
 */
final class ListaRendimentosNoOpActionListener implements ActionListener 
{
    /** referência para a Lista de Moedas */
    private PainelListaRendimentosAmbasMoedas moedas;

    /**
     * @param moedas_ <code>PainelListaRendimentosAmbasMoedas</code>
     */
    ListaRendimentosNoOpActionListener(PainelListaRendimentosAmbasMoedas moedas_)
    {
        this.moedas = moedas_;
    }

    /** Não executa nenhuma ação. */
    @Override
    public final void actionPerformed(ActionEvent event)
    {
    }
}
