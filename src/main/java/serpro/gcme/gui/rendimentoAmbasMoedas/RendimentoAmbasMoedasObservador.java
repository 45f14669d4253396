package serpro.gcme.gui.rendimentoAmbasMoedas;

import javax.swing.JPanel;

import serpro.gcme.gui.util.calc.DisplayPanel;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

/**
 * Rebuilds the tabs 1 to 4 of tabuladorDeTelas whenever the observed income changes, choosing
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
        // While the income is invalid every tab past the first is disabled, so the user cannot
        // leave tab 0 with incomplete data.
        if (!DisplayPanel.isValid(this.moedas.rendimento))
        {
            this.moedas.tabuladorDeTelas.setEnabledAt(1, false);
            this.moedas.tabuladorDeTelas.setEnabledAt(2, false);
            this.moedas.tabuladorDeTelas.setEnabledAt(3, false);
            this.moedas.tabuladorDeTelas.setEnabledAt(4, false);
        }
        else
        {
            if (this.moedas.rendimento.getAlienacaoPrazo().asString().equals(Logico.SIM))
            {
                // Each tab gets its component before being enabled, so an enabled tab never shows
                // the panel of the other sale type.
                this.moedas.tabuladorDeTelas.setComponentAt(1, this.moedas.painelPrimeiraAbaPrazo);
                this.moedas.tabuladorDeTelas.setEnabledAt(1, true);
                if (this.moedas.rendimento.temUltimaParcela())
                {
                    this.moedas.tabuladorDeTelas.setEnabledAt(2, true);
                    this.moedas.tabuladorDeTelas.setComponentAt(2, this.moedas.painelUltimaParcela);
                    this.moedas.painelUltimaParcela.recalcular();
                }
                else
                {
                    // An empty JPanel replaces the last-instalment panel so that the disabled tab
                    // 2 holds nothing stale.
                    this.moedas.tabuladorDeTelas.setComponentAt(2, new JPanel());
                    this.moedas.tabuladorDeTelas.setEnabledAt(2, false);
                }
                this.moedas.tabuladorDeTelas.setComponentAt(3, this.moedas.painelTerceiraAbaPrazo);
                this.moedas.tabuladorDeTelas.setEnabledAt(3, true);
                this.moedas.tabuladorDeTelas.setComponentAt(4, this.moedas.painelQuartaAbaPrazo);
                this.moedas.tabuladorDeTelas.setEnabledAt(4, true);
            }
            else
            {
                this.moedas.tabuladorDeTelas.setComponentAt(1, this.moedas.painelPrimeiraAbaVista);
                this.moedas.tabuladorDeTelas.setEnabledAt(1, true);
                // A cash sale has no last instalment, so tab 2 is always emptied and disabled
                // here.
                this.moedas.tabuladorDeTelas.setComponentAt(2, new JPanel());
                this.moedas.tabuladorDeTelas.setEnabledAt(2, false);
                this.moedas.tabuladorDeTelas.setComponentAt(3, this.moedas.painelTerceiraAbaVista);
                this.moedas.tabuladorDeTelas.setEnabledAt(3, true);
                this.moedas.tabuladorDeTelas.setComponentAt(4, this.moedas.painelQuartaAbaVista);
                this.moedas.tabuladorDeTelas.setEnabledAt(4, true);
            }
            // Once the sale is by term, permiteTroca(false) is called; nothing here ever calls it
            // with true.
            if (this.moedas.rendimento.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.SIM))
            {
                this.moedas.permiteTroca(false);
            }
        }
    }
}
