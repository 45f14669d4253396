/*
 * On each notification, rebuilds tabs 1 to 4 of the panel's abas tab pane from the panel's current
 * rendimento. The notification arguments are ignored, and everything is read from the shared panel
 * fields. An invalid rendimento disables all four tabs. A valid one fills them with the *Parcelas
 * panels or with the single panels, depending on whether getAlienacaoPrazo reads Logico.SIM.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import javax.swing.JPanel;

import serpro.gcme.gui.util.calc.DisplayPanel;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

/**
 * Rebuilds the tabs 1 to 4 of abas whenever the observed income changes, choosing
 * term-sale or cash-sale panels.
 */
final class RendimentoAmbasMoedasObservador extends Observador 
{
    /** painel principal das Rendimento ambas Moedas */
    private PainelRendimentoAmbasMoedas moedas;

    /**
     * @param moedas_ <code>PainelRendimentoAmbasMoedas</code>
     */
    RendimentoAmbasMoedasObservador(PainelRendimentoAmbasMoedas moedas_)
    {
        this.moedas = moedas_;
    }

    @Override
    public final void notifica(Object objeto, String propriedade, Object valorAnterior, Object valorNovo)
    {
        // Tab 0 is never touched, so it stays usable. The disabled tabs keep whatever components
        // they held.
        if (!DisplayPanel.isValid(this.moedas.rendimento))
        {
            this.moedas.abas.setEnabledAt(1, false);
            this.moedas.abas.setEnabledAt(2, false);
            this.moedas.abas.setEnabledAt(3, false);
            this.moedas.abas.setEnabledAt(4, false);
        }
        else
        {
            if (this.moedas.rendimento.getAlienacaoPrazo().asString().equals(Logico.SIM))
            {
                this.moedas.abas.setComponentAt(1, this.moedas.apuracaoReaisParcelas);
                this.moedas.abas.setEnabledAt(1, true);
                // Tab 2 gets the ajusteReais panel only when rendimento has a last installment.
                // Its reduction state is refreshed after the swap, so it reflects the current
                // values.
                if (this.moedas.rendimento.temUltimaParcela())
                {
                    this.moedas.abas.setEnabledAt(2, true);
                    this.moedas.abas.setComponentAt(2, this.moedas.ajusteReais);
                    this.moedas.ajusteReais.refreshValorReducaoLei7713State();
                }
                else
                {
                    // An empty JPanel replaces whatever tab 2 held, so an earlier ajusteReais
                    // never stays behind a disabled tab.
                    this.moedas.abas.setComponentAt(2, new JPanel());
                    this.moedas.abas.setEnabledAt(2, false);
                }
                this.moedas.abas.setComponentAt(3, this.moedas.apuracaoMEParcelas);
                this.moedas.abas.setEnabledAt(3, true);
                this.moedas.abas.setComponentAt(4, this.moedas.impostoConsolidadoParcelas);
                this.moedas.abas.setEnabledAt(4, true);
            }
            else
            {
                this.moedas.abas.setComponentAt(1, this.moedas.apuracaoReais);
                this.moedas.abas.setEnabledAt(1, true);
                this.moedas.abas.setComponentAt(2, new JPanel());
                this.moedas.abas.setEnabledAt(2, false);
                this.moedas.abas.setComponentAt(3, this.moedas.apuracaoME);
                this.moedas.abas.setEnabledAt(3, true);
                this.moedas.abas.setComponentAt(4, this.moedas.impostoConsolidado);
                this.moedas.abas.setEnabledAt(4, true);
            }
            // Checks the formatted content instead of asString. When it reads Logico.SIM,
            // permiteTroca(false) is called, and nothing here sets it back to true.
            if (this.moedas.rendimento.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.SIM))
            {
                this.moedas.permiteTroca(false);
            }
        }
    }
}
