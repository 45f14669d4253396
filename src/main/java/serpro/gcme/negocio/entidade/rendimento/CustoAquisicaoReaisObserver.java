/*
 * Copies the rendimento's acquisition cost into custoAquisicaoReais of its Reais apuracao each
 * time the cost field that RendimentoReais registers it on notifies a change.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * @see serpro.ppgd.negocio.Observador
 */
final class CustoAquisicaoReaisObserver extends Observador {

    private RendimentoReais rendimento;


    CustoAquisicaoReaisObserver(RendimentoReais rendimento) {
        super();
        this.rendimento = rendimento;
    }


    @Override
    public final void notifica(Object fonte, String nomeEvento, Object estadoAntigo,
            Object estadoNovo) {
        // Appending to an empty Valor yields a new object equal to the cost, not the rendimento's
        // own field object.
        Valor valorAux = new Valor();

        valorAux.append('+', this.rendimento.getCustoAquisicao());

        this.rendimento.apuracaoReais.getCustoAquisicaoReais().setConteudo(valorAux);
    }
}
