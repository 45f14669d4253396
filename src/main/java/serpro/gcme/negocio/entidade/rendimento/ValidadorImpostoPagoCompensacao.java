/*
 * Checks, only when alienacaoPrazo is NAO, the compensable amounts of both apurações against
 * valorImpostoPagoExterior. It returns severity 0 with no message when the checks pass, or when
 * alienacaoPrazo is anything else.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

final class ValidadorImpostoPagoCompensacao extends ValidadorDefault 
{
	private RendimentoAmbasMoedas moedas;
	
    ValidadorImpostoPagoCompensacao(RendimentoAmbasMoedas moedas,byte pTipo) 
    {
    	super((byte) 3);
    	this.moedas = moedas;
    }
	
    public final RetornoValidacao validarImplementado()
    {
    	Valor valor;
    	RetornoValidacao retorno = new RetornoValidacao(null);
    	retorno.setSeveridade((byte) 0);
    	if (this.moedas.getAlienacaoPrazo().asString().equals(Logico.NAO))
    	{
    		// impostoME is the ME impostoDevido minus impostoPago, capped at
    		// valorImpostoPagoExterior. For example, 500 minus 100 gives 400, which is cut to 300
    		// when the exterior value is 300.
    		Valor impostoME = new Valor();
    		impostoME.setConteudo(this.moedas.getApuracaoME().getImpostoDevido().operacao('-',this.moedas.getApuracaoME().getImpostoPago()));
    		if (impostoME.comparacao(">",this.moedas.getValorImpostoPagoExterior()))
    		{
    			impostoME.setConteudo(this.moedas.getValorImpostoPagoExterior());
    		}
    		// The two compensable amounts are checked together first. With reais 100 and ME 250
    		// against 300, the sum of 350 fails with message 00091. Only a passing sum goes on to
    		// compare the ME amount alone with impostoME, which fails with 00090 when the ME
    		// amount is larger.
    		valor = new Valor();
    		valor.setConteudo(this.moedas.getApuracaoReais().getValorImpostoPagoExteriorPassivelCompensacao().operacao('+',this.moedas.getApuracaoME().getValorImpostoPagoExteriorPassivelCompensacao()));
    		if (valor.comparacao(">",this.moedas.getValorImpostoPagoExterior()))
    		{
				retorno.setMensagemValidacao(tab.msg("00091"));
				retorno.setSeveridade((byte) 3);
    		}
    		else if (this.moedas.getApuracaoME().getValorImpostoPagoExteriorPassivelCompensacao().comparacao(">",impostoME))
    		{
				retorno.setMensagemValidacao(tab.msg("00090"));
				retorno.setSeveridade((byte) 3);
    		}
    	}
    	return retorno;
    }
}
