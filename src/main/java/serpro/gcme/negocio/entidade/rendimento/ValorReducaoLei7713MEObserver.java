package serpro.gcme.negocio.entidade.rendimento;

import java.util.List;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

/**
 * @see serpro.ppgd.negocio.Observador
 */
final class ValorReducaoLei7713MEObserver extends Observador {
    private RendimentoME rendimento;


    ValorReducaoLei7713MEObserver(RendimentoME rendimento) {
        super();
        // 1) Acessar Instancia atual
        this.rendimento = rendimento;
    }


    /**
     * Clears only when the acquisition date is empty or on or after DATA_REDUCAO_LEI7713. A filled
     * date whose asDate() is null, or an earlier date, leaves every value untouched.
     */
    @Override
    public final void notifica(Object fonte, String nomeEvento, Object estadoAntigo,
            Object estadoNovo) {
        // Sem data de aquisicao, ou com data nao anterior a da reducao, nao ha reducao da Lei 7713
        if ((this.rendimento.getDataAquisicao().isVazio())
                || ((this.rendimento.getDataAquisicao().asDate() != null) && !this.rendimento
                        .getDataAquisicao().asDate()
                        .before(Apuracao.DATA_REDUCAO_LEI7713))) {
            // With alienacaoPrazo SIM, every installment in the consolidated ME list is cleared.
            // Otherwise only the single apuracaoME is cleared.
            if (rendimento.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.SIM)) {
                // Preciso pegar cada objeto ApuracaoME e zerar seu valorReducaoLei7713
                List lst = rendimento.getApuracaoConsolidadaME().getParcelasApuracaoME()
                        .recuperarLista();
                Apuracao ap;
                for (int i = 0; i < lst.size(); i++) {
                    // Removing and re-inserting at the same index keeps order and size, so i stays
                    // aligned with the list.
                    ap = (Apuracao) lst.remove(i);
                    ap.getValorReducaoLei7713().clear();
                    lst.add(i, ap);
                }
            } else {
                this.rendimento.getApuracaoME().getValorReducaoLei7713().clear();
            }
        }
    }
}
