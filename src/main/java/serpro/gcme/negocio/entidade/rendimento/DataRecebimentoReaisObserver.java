package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;

/**
 * @see serpro.ppgd.negocio.Observador
 */
final class DataRecebimentoReaisObserver extends Observador {

    private RendimentoReais rendimento;


    DataRecebimentoReaisObserver(RendimentoReais rendimento) {
        super();
        // 1) Acessar Instancia atual
        this.rendimento = rendimento;
    }


    /**
     * Copies dataAlienacao as formatted text, so apuracaoReais keeps its own receipt date field
     * equal to it on every change.
     */
    @Override
    public final void notifica(Object fonte, String nomeEvento, Object estadoAntigo,
            Object estadoNovo) {

        // a dataAlienacao e usada como fonte para a data de recebimento
        this.rendimento.apuracaoReais.getDataRecebimento().setConteudo(
                this.rendimento.getDataAlienacao().getConteudoFormatado());

    }
}
