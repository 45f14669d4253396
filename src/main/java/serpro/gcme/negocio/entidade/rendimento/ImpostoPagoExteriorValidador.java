/*
 * Checks the compensable foreign-paid tax only when getAlienacaoPrazo reads Logico.NAO. It returns
 * a RetornoValidacao at severity 0 when the check is skipped or passes. It returns severity 3 with
 * message 00091 or 00090 when one of two limits is exceeded.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

final class ImpostoPagoExteriorValidador extends ValidadorDefault {
	private RendimentoAmbasMoedas moedas;
	
	ImpostoPagoExteriorValidador(RendimentoAmbasMoedas rendimentoAmbasMoedas, byte severidade) {
		// The base severity is fixed at 3 whatever value of severidade is passed in.
		super((byte) 3);
		this.moedas = rendimentoAmbasMoedas;
	}
	
	public final RetornoValidacao validarImplementado() {
		RetornoValidacao rv = new RetornoValidacao(null);
    rv.setSeveridade((byte) 0);

    if (moedas.getAlienacaoPrazo().asString().equals(Logico.NAO)) {
    	Valor cISIR = new Valor();
  		// cISIR is owed tax minus paid tax, capped at the foreign-paid tax. For example, owed 600
  		// and paid 200 give 400, and with foreign tax 300 the cap brings it down to 300.
  		cISIR.setConteudo(moedas.getApuracaoReais().getImpostoDevido().operacao('-', moedas.getApuracaoReais().getImpostoPago()));
   		if (cISIR.comparacao(">", moedas.getValorImpostoPagoExterior()))
    		cISIR.setConteudo(moedas.getValorImpostoPagoExterior());
    		
			// The sum of the reais and ME compensable amounts is tested first, against the
			// foreign-paid tax itself.
			Valor cISIRCompensar = new Valor();
			cISIRCompensar.setConteudo(moedas.getApuracaoReais().getValorImpostoPagoExteriorPassivelCompensacao().operacao('+', moedas.getApuracaoME().getValorImpostoPagoExteriorPassivelCompensacao()));

    	// Example: reais compensable 450, ME 100 and foreign tax 500 give a sum of 550, which
    	// exceeds 500, so 00091 is returned. The per-reais check below is not reached.
    	if (cISIRCompensar.comparacao(">", moedas.getValorImpostoPagoExterior())) {
    		rv.setMensagemValidacao(tab.msg("00091"));
    		rv.setSeveridade((byte) 3);
    	} else {
    		// Reached only when the sum fits. With owed 600, paid 200 and foreign tax 500, cISIR
    		// is 400, so a reais compensable of 450 fails with 00090.
    		if (moedas.getApuracaoReais().getValorImpostoPagoExteriorPassivelCompensacao().comparacao(">", cISIR)) {
    			rv.setMensagemValidacao(tab.msg("00090"));
    			rv.setSeveridade((byte) 3);
    		}
    	}
		}
		
    return rv;
	}
}
