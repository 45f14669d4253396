package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;

/**
 * @see serpro.ppgd.negocio.Observador
 */
final class DataRecebimentoMEObserver extends Observador {

    private RendimentoME rendimento;


    DataRecebimentoMEObserver(RendimentoME rendimento) {
        super();
        // 1) Acessar Instancia atual
        this.rendimento = rendimento;
    }


    /**
     * Copies dataAlienacao as formatted text, so the receipt date is a separate field kept equal
     * to it on every change.
     */
    @Override
    public final void notifica(Object fonte, String nomeEvento, Object estadoAntigo,
            Object estadoNovo) {

        // a dataAlienacao e usada como fonte para a data de recebimento
        this.rendimento.apuracaoME.getDataRecebimento().setConteudo(
                this.rendimento.getDataAlienacao().getConteudoFormatado());

    }
}
