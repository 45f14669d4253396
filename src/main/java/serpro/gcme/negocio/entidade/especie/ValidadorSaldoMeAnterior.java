/*
 * Rejects an alienation operation whose saldoMeAnterior is less than its valorME. Every other
 * operation type passes with null.
 */
package serpro.gcme.negocio.entidade.especie;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorSaldoMeAnterior extends ValidadorDefault {

	private Especie especie;
	
	/**
	 * Construtor do validador do saldo ME anterior.
	 */
	public ValidadorSaldoMeAnterior(Especie especie, byte tipo) {
		super((byte) 3);
		this.especie = especie;
	}

	public final RetornoValidacao validarImplementado() {
		String tipoOperacao = especie.getTipoOperacao().getConteudoFormatado();
		if(tipoOperacao.equals(Especie.TIPO_OPERACAO_ALIENACAO)){
			// Equal values pass. Only a strictly smaller previous balance produces message 00064.
			if(especie.getSaldoMeAnterior().comparacao("<",especie.getValorME())){
				return new RetornoValidacao(tab.msg("00064"));
			}
		}
		return null;
	}
		
}
