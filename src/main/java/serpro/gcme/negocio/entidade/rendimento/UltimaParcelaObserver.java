package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

/**
 * Esta classe limpa reducoes, isencao e imposto pago quando a Apuracao atual eh marcada como a
 * ultima parcela de um rendimento
 */
final class UltimaParcelaObserver extends Observador {

    private Apuracao apuracao;


    UltimaParcelaObserver(Apuracao apuracao) {
        super();
        this.apuracao = apuracao;
    }


    @Override
    public final void notifica(Object fonte, String nomeEvento, Object estadoAntigo,
            Object estadoNovo) {
        // Acts only when ultimaParcela is SIM. Switching back to NAO does not restore the cleared
        // reductions, exemption or tax paid.
        if (this.apuracao.getUltimaParcela().getConteudoFormatado().equals(Logico.SIM)) {
            // 1 - Sem Reducao e Deducao
            this.apuracao.getValorReducaoLei7713().clear();
            this.apuracao.getValorReducaoLei11196().clear();
            // 2 - Sem isencao por compra de imovel
            this.apuracao.getIsencaoCompraImovel().clear();
            // 3 - Imposto pago deve ser 0
            this.apuracao.getImpostoPago().clear();
        }
    }
}
