/*
 * Sets the capital gain of an Especie as value in reais minus total cost, but only for a sale made
 * above cost.
 */
package serpro.gcme.negocio.entidade.especie;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

class GanhoCapitalObserver extends Observador {

	private Especie especie;
	
	GanhoCapitalObserver(Especie especie) {
		super();
		this.especie = especie;
	}
	
	@Override
	public void notifica(Object source, String property, Object valorAntigo, Object valorNovo) {
		String tipoOperacao = especie.getTipoOperacao().getConteudoFormatado();

		// A sale at or below cost, such as 400,00 against a cost of 500,00, records 0,00 rather
		// than a loss. A sale of 600,00 against 500,00 gives 100,00.
		if (tipoOperacao.equals(Especie.TIPO_OPERACAO_ALIENACAO) &&
			especie.getValorReais().comparacao(">", especie.getCustoTotal())) {

			Valor ganhoCapital = (Valor) especie.getValorReais().operacao('-', especie.getCustoTotal());

			especie.getGanhoCapital().setConteudo(ganhoCapital);
		} else
			especie.getGanhoCapital().setConteudo("0,00");
	}
	
}
