/*
 * Reacts to operation type changes: an opening balance gets the fixed date 01/01 of the exercise
 * year, and any other type has its date cleared for fresh input.
 */
package serpro.gcme.negocio.entidade.especie;

import serpro.ppgd.negocio.Observador;

class DataOperacaoObserver extends Observador {

	private Especie especie;
	
	DataOperacaoObserver(Especie especie) {
		super();
		this.especie = especie;
	}
	
	@Override
	public void notifica(Object source, String property, Object valorAntigo, Object valorNovo) {
		String tipoOperacao = especie.getTipoOperacao().getConteudoFormatado();
		
		if (tipoOperacao.equals(Especie.TIPO_OPERACAO_SALDO_INICIAL)) {
			especie.getData().setConteudo(Especie.DATA_SALDO_INICIAL);
		} else {
			especie.getData().clear();
		}
	}
	
}
