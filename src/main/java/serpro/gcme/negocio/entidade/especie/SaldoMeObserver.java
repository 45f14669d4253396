/*
 * Derives the foreign currency balance from the previous balance and the quantity traded, whenever
 * the operation type, the quantity or the previous balance changes.
 */
package serpro.gcme.negocio.entidade.especie;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

class SaldoMeObserver extends Observador {

	private Especie especie;
	
	SaldoMeObserver(Especie especie) {
		super();
		this.especie = especie;
	}
	
	@Override
	public void notifica(Object source, String property, Object valorAntigo, Object valorNovo) {
		String tipoOperacao = especie.getTipoOperacao().getConteudoFormatado();
		// A purchase adds and a sale subtracts: with 300,00 before and 100,00 traded, the balance
		// becomes 400,00 or 200,00. Any other type resets it to 0,00.
		if (tipoOperacao.equals(Especie.TIPO_OPERACAO_AQUISICAO)) {
			Valor saldoMe = especie.getSaldoMeAnterior();
			especie.getSaldoME().setConteudo(saldoMe.operacao('+', especie.getValorME()));
		} else if (tipoOperacao.equals(Especie.TIPO_OPERACAO_ALIENACAO)) {
			especie.getSaldoMeAnterior().operacao('-', especie.getValorME());
			especie.getSaldoME().setConteudo(especie.getSaldoMeAnterior().operacao('-', especie.getValorME()));
		} else
			especie.getSaldoME().setConteudo("0,00");
	}
	
}
