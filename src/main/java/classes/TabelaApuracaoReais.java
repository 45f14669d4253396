/*
 * Editable table of reais parcels: configureColumns installs an ApuracaoModel over an empty
 * collection, which stays until setParcelas hands the real collection to setNegocio.
 */
package classes;

import serpro.gcme.negocio.entidade.rendimento.ColecaoParcelaApuracao;

//Tabela das parcelas da apuração em reais.
public final class TabelaApuracaoReais extends EditableValueTable {

	protected void configureColumns() {
		setModel(new ApuracaoModel(new ColecaoParcelaApuracao()));
	}

	public final void setParcelas(ColecaoParcelaApuracao aParcelas) {
		setNegocio(aParcelas);
	}
}
