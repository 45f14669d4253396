/*
 * Business object for one consolidated tax row: a parcel date, two owed-tax amounts and a
 * consolidated owed amount, each with 11 and 2 as its size arguments. The constructor creates one
 * ObservadorImpostoConsolidadoDevido, bound to this row, and registers it on both impostoDevido1
 * and impostoDevido2. A change to either amount therefore notifies that same observer.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

public class ImpostoConsolidadoAmbasMoedas extends ObjetoNegocio {

	/**
	 * ConsolidadoAjusteObservador matches this date at day level against the receipt date of the
	 * last reais parcel. On a match it writes into impostoDevido1.
	 */
	private Data dataParcela = new Data(this, "Data da parcela");
	private Valor impostoDevido1 = new Valor(this, "Imposto devido 1", 11, 2);
	private Valor impostoDevido2 = new Valor(this, "Imposto devido 2", 11, 2);
	private Valor impostoConsolidadoDevido = new Valor(this, "Imposto consolidado devido", 11, 2);

	public ImpostoConsolidadoAmbasMoedas() {
		ObservadorImpostoConsolidadoDevido observadorImpostoConsolidadoDevido = new ObservadorImpostoConsolidadoDevido(this);
		getImpostoDevido1().addObservador(observadorImpostoConsolidadoDevido);
		getImpostoDevido2().addObservador(observadorImpostoConsolidadoDevido);
	}

	public Data getDataParcela() {
		return dataParcela;
	}

	public void setDataParcela(Data dataParcela) {
		this.dataParcela = dataParcela;
	}

	public Valor getImpostoDevido1() {
		return impostoDevido1;
	}

	/**
	 * Replacing the field does not carry over the observer added in the constructor. That
	 * registration stays on the Valor it was added to.
	 */
	public void setImpostoDevido1(Valor impostoDevido1) {
		this.impostoDevido1 = impostoDevido1;
	}

	public Valor getImpostoDevido2() {
		return impostoDevido2;
	}

	public void setImpostoDevido2(Valor impostoDevido2) {
		this.impostoDevido2 = impostoDevido2;
	}

	public Valor getImpostoConsolidadoDevido() {
		return impostoConsolidadoDevido;
	}

	public void setImpostoConsolidadoDevido(Valor impostoConsolidadoDevido) {
		this.impostoConsolidadoDevido = impostoConsolidadoDevido;
	}
}
