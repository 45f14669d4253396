package serpro.gcme.negocio.entidade.rendimento;

import java.util.List;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

/**
 * @see serpro.ppgd.negocio.Observador
 */
final class DataAquisicaoReaisObserver extends Observador {
    private RendimentoReais rendimento;


    DataAquisicaoReaisObserver(RendimentoReais rendimento) {
        super();
        // 1) Acessar Instancia atual
        this.rendimento = rendimento;
    }


    /**
     * Clears only when the acquisition date is empty or on or after DATA_REDUCAO_LEI7713. A filled
     * date whose asDate() is null, or an earlier date, changes nothing.
     */
    @Override
    public final void notifica(Object fonte, String nomeEvento, Object estadoAntigo,
            Object estadoNovo) {
        // Sem data de aquisicao, ou com data nao anterior a da reducao, nao ha reducao da Lei 7713
        if ((this.rendimento.getDataAquisicao().isVazio())
                || ((this.rendimento.getDataAquisicao().asDate() != null) && !this.rendimento
                        .getDataAquisicao().asDate()
                        .before(Apuracao.DATA_REDUCAO_LEI7713))) {
            // With alienacaoPrazo SIM, every installment and also the consolidated adjustment's
            // own reduction are cleared. Otherwise only apuracaoReais is cleared.
            if (rendimento.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.SIM)) {
                // Preciso pegar cada objeto Apuracao$ e zerar seu valorReducaoLei7713
                List lst = rendimento.getApuracaoConsolidadaAjusteReais()
                        .getParcelasApuracaoReais().recuperarLista();
                Apuracao ap;
                for (int i = 0; i < lst.size(); i++) {
                    // Removing and re-inserting at the same index keeps order and size, so i stays
                    // aligned with the list.
                    ap = (Apuracao) lst.remove(i);
                    ap.getValorReducaoLei7713().clear();
                    lst.add(i, ap);
                }
                // limpar apuracao Consolidada a data aquisicao mudou!
                this.rendimento.getApuracaoConsolidadaAjusteReais().getValorReducaoLei7713()
                        .clear();
            } else {
                this.rendimento.getApuracaoReais().getValorReducaoLei7713().clear();
            }
        }
    }
}
