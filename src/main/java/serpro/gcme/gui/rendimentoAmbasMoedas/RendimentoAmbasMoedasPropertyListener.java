/*
 * On any property change, refreshes the Lei 7713 reduction state on the apuracaoReais and
 * apuracaoME panels. It also refreshes ajusteReais when rendimento has a last installment. The
 * event itself is never read.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

final class RendimentoAmbasMoedasPropertyListener implements PropertyChangeListener 
{
    /** painel principal das Rendimento ambas Moedas */
    private PainelRendimentoAmbasMoedas moedas;

    /**
     * @param moedas_ <code>PainelRendimentoAmbasMoedas</code>
     */
    RendimentoAmbasMoedasPropertyListener(PainelRendimentoAmbasMoedas moedas_)
    {
        this.moedas = moedas_;
    }

    @Override
    public final void propertyChange(PropertyChangeEvent event)
    {
        this.moedas.apuracaoReais.habilitaReducaoLei7713();
        this.moedas.apuracaoME.refreshReducaoLei7713();
        // The observer places ajusteReais in tab 2 only in this same case, so the refresh is
        // limited to it.
        if (this.moedas.rendimento.temUltimaParcela())
        {
            this.moedas.ajusteReais.refreshValorReducaoLei7713State();
        }
    }
}
