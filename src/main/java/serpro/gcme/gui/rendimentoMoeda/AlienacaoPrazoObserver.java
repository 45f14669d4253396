package serpro.gcme.gui.rendimentoMoeda;

import serpro.gcme.gui.util.calc.DisplayPanel;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

/**
 * Observa a informação "prazo de recebimento" para tomar decisões quanto à tela a ser apresentada. 
 * 
 */
final class AlienacaoPrazoObserver extends Observador {

    /**
     * Painel de Rendimento em Moeda.
     */
    private PainelRendimentoME painel;
    
    /**
     * Construtor
     * @param painel Painel de Rendimento em Moeda.
     */
    AlienacaoPrazoObserver(PainelRendimentoME painel) {
        super();
        // The panel is shared with the other listeners; this observer only switches tab 1 and
        // never owns the panel.
        this.painel = painel;
    }
    
    /**
     * Método chamado quando o objeto observado sofre alguma alteração.
     * @param objFonte Objeto observado.
     * @param local Nome da propriedade que foi alterada.
     * @param valorAnterior Valor antigo.
     * @param valorAtual Valor atual.
     */
    @Override
    public final void notifica(Object objFonte, String local, Object valorAnterior, Object valorAtual) {        
        // Tab 1 is disabled and left with whatever component it held while the rendimento is
        // invalid, so the rest of the method may assume a usable rendimento.
        if (!DisplayPanel.isValid(painel.rendimento)) {
            painel.abas.setEnabledAt(1, false);
            return;
        }
        
        // "NAO" shows the single apuração panel and any other value shows the parcel panel, so an
        // empty or unexpected value falls to the parcel view.
        if (painel.rendimento.getAlienacaoPrazo().asString().equals(Logico.NAO)) {
            painel.abas.setEnabledAt(1, true);
            painel.abas.setComponentAt(1, painel.painelApuracao);
        } else {
            painel.abas.setEnabledAt(1, true);
            painel.abas.setComponentAt(1, painel.painelApuracaoParcelas);
        }
        
        // This second test reads the formatted content rather than asString, so the two checks may
        // disagree for the same value; exchange is only blocked when the formatted text equals
        // "SIM".
        if (painel.rendimento.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.SIM)) {
            painel.permiteTroca(false);
        }
    }
}
