package classes;

import serpro.gcme.negocio.entidade.rendimento.ColecaoParcelaApuracaoME;

//Tabela das parcelas da apuração em moeda estrangeira.
public final class ParcelasApuracaoTable extends EditableValueTable {

	protected void configureColumns() {
		// The model starts on an empty collection; setParcelas supplies the real one through
		// setNegocio.
		setModel(new ApuracaoMEModel(new ColecaoParcelaApuracaoME()));
	}

	/**
	 * The collection is handed to setNegocio as given, with no null check here.
	 */
	public final void setParcelas(ColecaoParcelaApuracaoME aParcelas) {
		setNegocio(aParcelas);
	}
}
