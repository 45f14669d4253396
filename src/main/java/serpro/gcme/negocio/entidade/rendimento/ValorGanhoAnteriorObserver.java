/*
 * Copies the rendimento's valorGanhoAnterior into the field of the same name on its Reais apuracao
 * whenever the rendimento's field notifies.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;

/**
 * @see serpro.ppgd.negocio.Observador
 */
final class ValorGanhoAnteriorObserver extends Observador {

    private RendimentoReais rendimento;


    ValorGanhoAnteriorObserver(RendimentoReais rendimento) {
        super();
        // 1) Acessar Instancia atual
        this.rendimento = rendimento;
    }


    @Override
    public final void notifica(Object fonte, String nomeEvento, Object estadoAntigo,
            Object estadoNovo) {

        // The amount crosses as formatted text, so the apuracao keeps its own field object.
        this.rendimento.apuracaoReais.getValorGanhoAnterior().setConteudo(
                this.rendimento.getValorGanhoAnterior().getConteudoFormatado());

    }
}
