/*
 * Keeps the total cost of an Especie in step with its operation type, quantity, average cost and
 * value in reais.
 */
package serpro.gcme.negocio.entidade.especie;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

class CustoTotalObserver extends Observador {

	private Especie especie;
	
	CustoTotalObserver(Especie especie) {
		super();
		this.especie = especie;
	}
	
	@Override
	public void notifica(Object source, String property, Object valorAntigo, Object valorNovo) {
		String tipoOperacao = especie.getTipoOperacao().getConteudoFormatado();

		if (tipoOperacao.equals(Especie.TIPO_OPERACAO_ALIENACAO)) {
			// For a sale the cost is quantity times average cost, so 100,00 units at 5,0000 gives
			// 500,00. A purchase simply costs what was paid.
			Valor custoTotal = (Valor) especie.getValorME().operacao('*', especie.getCustoMedio());
			especie.getCustoTotal().setConteudo(custoTotal);		
		} else if (tipoOperacao.equals(Especie.TIPO_OPERACAO_AQUISICAO)){
			especie.getCustoTotal().setConteudo(especie.getValorReais());
		} else {
			especie.getCustoTotal().setConteudo("0,00");					
		}
	}	
}
