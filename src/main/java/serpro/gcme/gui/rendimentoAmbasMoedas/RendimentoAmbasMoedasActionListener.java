/*
 * Forwards each action event, such as a button press, to the panel's botaoSairActionPerformed
 * handler. The listener holds only the panel reference given at construction.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RendimentoAmbasMoedasActionListener implements ActionListener 
{
    /** painel principal das Rendimento ambas Moedas */
    private PainelRendimentoAmbasMoedas moedas;

    /**
     * @param moedas_ <code>PainelRendimentoAmbasMoedas</code>
     */
    RendimentoAmbasMoedasActionListener(PainelRendimentoAmbasMoedas moedas_)
    {
        this.moedas = moedas_;
    }

    /** @see PainelRendimentoAmbasMoedas#botaoSairActionPerformed */
    @Override
    public final void actionPerformed(ActionEvent event)
    {
        // Passes the same event on, so the panel's handler decides what the action does.
        this.moedas.botaoSairActionPerformed(event);
    }
}
