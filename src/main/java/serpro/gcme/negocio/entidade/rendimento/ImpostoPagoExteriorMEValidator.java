/*
 * Checks the foreign tax claimed for compensation in the ME apuracao of a rendimento whose
 * alienacaoPrazo is NAO; other values skip the checks and return severity 0. The claim may not
 * exceed the tax paid abroad (message 00091), nor the tax still owed, which is impostoDevido minus
 * impostoPago, capped at the tax paid abroad (message 00090). Either failure sets severity 3.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

/**
 * @see serpro.ppgd.negocio.ValidadorDefault
 */
final class ImpostoPagoExteriorMEValidator extends ValidadorDefault {
    private RendimentoME rendimento;


    ImpostoPagoExteriorMEValidator(RendimentoME rendimento, byte severidade) {
        super((byte) 3);
        // 1) Acessar Instancia atual
        this.rendimento = rendimento;
    }


    public final RetornoValidacao validarImplementado() {
        RetornoValidacao retorno = new RetornoValidacao(null);
        retorno.setSeveridade((byte) 0);

        if (this.rendimento.getAlienacaoPrazo().asString().equals(Logico.NAO)) {
            Valor temp = new Valor();
            // Example: impostoDevido 500,00 and impostoPago 300,00 leave 200,00. With 250,00 paid
            // abroad no cap applies, so a claim of 220,00 fails with 00090 and a claim of 260,00
            // fails with 00091.
            temp.setConteudo(this.rendimento.getApuracaoME().getImpostoDevido()
                    .operacao('-',
                            this.rendimento.getApuracaoME().getImpostoPago()));
            // Limita ao imposto pago no exterior
            if (temp.comparacao(">", this.rendimento
                    .getValorImpostoPagoExterior())) {
                temp.setConteudo(this.rendimento.getValorImpostoPagoExterior());
            }
            // This check runs first, so a claim above both limits reports only 00091.
            if (this.rendimento.getApuracaoME().getValorImpostoPagoExteriorPassivelCompensacao()
                    .comparacao(">",
                            this.rendimento.getValorImpostoPagoExterior())) {
                retorno.setMensagemValidacao(tab.msg("00091"));
                retorno.setSeveridade((byte) 3);
            } else
            // Comparacao com o valor a ser pago da apuracao
            if (this.rendimento.getApuracaoME().getValorImpostoPagoExteriorPassivelCompensacao()
                    .comparacao(">", temp)) {
                retorno.setMensagemValidacao(tab.msg("00090"));
                retorno.setSeveridade((byte) 3);
            }
        }
        return retorno;
    }
}
