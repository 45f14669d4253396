/*
 * Keeps impostoDevido2 of the ME apuracao equal to impostoDevido minus the foreign tax eligible
 * for compensation. RendimentoME registers this observer on both of those fields, so a change to
 * either one recomputes it.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class ImpostoDevidoMEObserver2 extends Observador {
    private RendimentoME rendimento;


    ImpostoDevidoMEObserver2(RendimentoME rendimento) {
        super();
        this.rendimento = rendimento;
    }


    @Override
    public final void notifica(Object fonte, String nomeEvento, Object estadoAntigo,
            Object estadoNovo) {
        // somente atualiza ImpostoDevido2
        if (rendimento.getAlienacaoPrazo().asString().equals(Logico.NAO)) {
            // With alienacaoPrazo NAO, an impostoDevido of 1.000,00 and 300,00 eligible for
            // compensation give an impostoDevido2 of 700,00.
            Valor temp = new Valor();
            temp.setConteudo(rendimento.getApuracaoME().getImpostoDevido());
            temp.append('-', rendimento.getApuracaoME()
                    .getValorImpostoPagoExteriorPassivelCompensacao());
            rendimento.getApuracaoME().getImpostoDevido2().setConteudo(temp);
        } else {
            // Imposto devido 2 tem que ser ZERO e imposto pago exterior tambem
            rendimento.getApuracaoME().getImpostoDevido2().setConteudo("0,00");
            // Any alienacaoPrazo other than NAO also resets the compensable amount to 0,00.
            rendimento.getApuracaoME().getValorImpostoPagoExteriorPassivelCompensacao().setConteudo(
                    "0,00");
        }
    }
}
