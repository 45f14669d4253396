/*
 * A one-row totals table in reais, built with ResultTable styling on a model wrapping a newly
 * constructed ApuracaoConsolidadaAjusteReais.
 */
package classes;

import serpro.gcme.negocio.entidade.rendimento.ApuracaoConsolidadaAjusteReais;

@SuppressWarnings("serial")
final public class ApuracaoConsolidadaAjusteReaisTable extends ResultTable {

	public ApuracaoConsolidadaAjusteReaisTable() {
		
		super(new ApuracaoConsolidadaAjusteReaisModel(new ApuracaoConsolidadaAjusteReais()));
	}

}
