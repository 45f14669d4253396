/*
 * Copies the rendimento's acquisition cost into custoAquisicaoME of its foreign-currency apuracao
 * each time the cost field that RendimentoME registers it on notifies a change.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * @see serpro.ppgd.negocio.Observador
 */
final class CustoAquisicaoMEObserver extends Observador {

    private RendimentoME rendimento;


    CustoAquisicaoMEObserver(RendimentoME rendimento) {
        super();
        this.rendimento = rendimento;
    }


    @Override
    public final void notifica(Object fonte, String nomeEvento, Object estadoAntigo,
            Object estadoNovo) {
        // Appending the cost to a fresh, empty Valor gives a new object equal to it.
        Valor valorAux = new Valor();

        valorAux.append('+', this.rendimento.getCustoAquisicao());

        this.rendimento.apuracaoME.getCustoAquisicaoME().setConteudo(valorAux);
    }
}
