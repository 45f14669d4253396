/*
 * Keeps the consolidated totals of a set of parcels in reais, plus a chain of ajuste values worked
 * out from those totals. The constructor registers observers on the totals and the ajuste fields.
 * It also gives the parcel collection an observer, which is told of each parcel added or removed.
 * somarTotalApuracaoConsolidada and subtrairTotalApuracaoConsolidada fold one parcel's ten values
 * into the inherited totals, or reset those totals, depending on the index passed. The observer on
 * ganhoCapital6 needs a date, so it is added separately, once, through
 * adicionarObservadorCalculoImpostoDevido.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public class ApuracaoConsolidadaAjusteReais extends ApuracaoConsolidada 
{

	/**
	 * Parcels whose insertion and removal are reported to the observer set in the constructor. A
	 * collection given later through setParcelasApuracaoReais does not receive that observer from
	 * this class.
	 */
	private ColecaoParcelaApuracao parcelasApuracaoReais = new ColecaoParcelaApuracao();

	private Valor ganhoCapital4 = new Valor(this,"Ganho de Capital 4 para Ajuste.",11,2);
	private Valor valorReducaoLei7713 = new Valor(this,"Valor da redução - Lei nº 7.713/1988",11,2);
	private Valor valorReducaoLei11196 = new Valor(this,"Valor da redução \u0096 Lei nº 11.196/2005",11,2);
	private Valor ganhoCapital5 = new Valor(this,"Ganho de capital 5",11,2);
	private Valor isencaoCompraImovel = new Valor(this,"Isenção compra de imóvel residencial",11,2);
	private Valor ganhoCapital6 = new Valor(this,"Ganho de capital 6",11,2);
	private Valor impostoDevido = new Valor(this,"Imposto devido",11,2);
	private Valor saldoImpostoDevido = new Valor(this,"Saldo do imposto devido",11,2);
	private Valor impostoPago = new Valor(this, "Valor de imposto pago",11,2);

	/**
	 * Stays null until adicionarObservadorCalculoImpostoDevido first runs. It also serves as the
	 * guard that keeps the observer from being registered twice on ganhoCapital6.
	 */
	private Observador obsCalculoImpostoDevido = null;
	/**
	 * Cria uma nova instância de <b>ApuracaoConsolidadaAjusteReais</b> e
	 * seta seus observadores.
	 */
	public ApuracaoConsolidadaAjusteReais() 
	{

		// The same observer instance is registered on both totals, so a change to either the
		// received-value total or the acquisition-cost total notifies it.
		Observador obsGanhoCapital4 = new ObservadorGanhoCapital4Consolidado(this);
		this.getTotalValorRecebido().addObservador(obsGanhoCapital4);		
		this.getTotalCustoAquisicao().addObservador(obsGanhoCapital4);

		// This observer watches ganhoCapital4 and both reduction fields. The next observer watches
		// ganhoCapital5 and the exemption, so each stage is observed by the following one.
		Observador obsGanhoCapital5 = new ObservadorGanhoCapital5Consolidado(this);
		this.getGanhoCapital4().addObservador(obsGanhoCapital5);
		this.getValorReducaoLei7713().addObservador(obsGanhoCapital5);
		this.getValorReducaoLei11196().addObservador(obsGanhoCapital5);		

		Observador obsGanhoCapital6 =  new ObservadorGanhoCapital6Consolidado(this);
		this.getGanhoCapital5().addObservador(obsGanhoCapital6);
		this.getIsencaoCompraImovel().addObservador(obsGanhoCapital6);
		
		// Watches the field held here and the inherited total of imposto devido together, so a
		// change to either one reaches it.
		Observador obsSaldoImpostoDevido = new ObservadorSaldoImpostoDevido(this);
		this.getImpostoDevido().addObservador(obsSaldoImpostoDevido);
		this.getTotalImpostoDevido().addObservador(obsSaldoImpostoDevido);

		// Uses the collection's ajuste slot. ColecaoParcelaApuracao passes each inserted parcel as
		// the new value of an "add" notification, and each removed parcel as the old value of a
		// "remove" notification.
		this.getParcelasApuracaoReais().setObservadorCalculosAjuste(new ObservadorSomaApuracaoConsolidada(this));
	}
	
	public void adicionarObservadorCalculoImpostoDevido(Data dataObrigatoriedade)
	{
		// Only the first call takes effect. A later call with another date leaves in place the
		// observer built with the first date.
		if(obsCalculoImpostoDevido == null) {
		obsCalculoImpostoDevido = new ObservadorImpostoDevidoConsolidado(this, dataObrigatoriedade );
		this.getGanhoCapital6().addObservador(obsCalculoImpostoDevido);
		}
	}

	/**
	 * Adds one parcel's ten reais values to the matching totals. With i_index 1, every total is
	 * cleared first, so the first parcel replaces whatever had built up. For example, an old cost
	 * total of 500 and a parcel cost of 100 give 100 at index 1, but 600 at index 2.
	 */
	protected void somarTotalApuracaoConsolidada(Apuracao apuracaoReais,int i_index) 
	{
    	if(i_index == 1) { //zerar
    		this.getTotalCustoAquisicao().clear();
    		this.getTotalValorRecebido().clear();
    		this.getTotalGanhoCapital1().clear();
    		this.getTotalValorReducaoLei7713().clear();
    		this.getTotalValorReducaoLei11196().clear();
    		this.getTotalGanhoCapital2().clear();
    		this.getTotalIsensaoCompraImovelI().clear();		
    		this.getTotalGanhoCapital3().clear();
    		this.getTotalImpostoDevido().clear();
    		this.getTotalImpostoPago().clear();
    	}
  	
    	this.getTotalCustoAquisicao().append('+', apuracaoReais.getCustoAquisicaoReais());
		this.getTotalValorRecebido().append('+', apuracaoReais.getValorRecebidoReais());
		this.getTotalGanhoCapital1().append('+', apuracaoReais.getGanhoCapital1Reais());
		this.getTotalValorReducaoLei7713().append('+', apuracaoReais.getValorReducaoLei7713());
		this.getTotalValorReducaoLei11196().append('+', apuracaoReais.getValorReducaoLei11196());
		this.getTotalGanhoCapital2().append('+', apuracaoReais.getGanhoCapital2());
		this.getTotalIsensaoCompraImovelI().append('+', apuracaoReais.getIsencaoCompraImovel());
		this.getTotalGanhoCapital3().append('+', apuracaoReais.getGanhoCapital3());
		this.getTotalImpostoDevido().append('+', apuracaoReais.getImpostoDevido());
		this.getTotalImpostoPago().append('+', apuracaoReais.getImpostoPago());	
	}
	
	/**
	 * Subtracts the parcel only when i_index is positive. An index of 0 or below clears all ten
	 * totals instead. For example, a cost total of 600 and a parcel cost of 100 give 500 at index
	 * 1, but a cleared total at index 0.
	 */
	protected void subtrairTotalApuracaoConsolidada(Apuracao apuracaoReais,int i_index) 
	{
    	if(i_index > 0) {
	    	this.getTotalCustoAquisicao().append('-', apuracaoReais.getCustoAquisicaoReais());
	    	this.getTotalValorRecebido().append('-', apuracaoReais.getValorRecebidoReais());
			this.getTotalGanhoCapital1().append('-', apuracaoReais.getGanhoCapital1Reais());
			this.getTotalValorReducaoLei7713().append('-', apuracaoReais.getValorReducaoLei7713());
			this.getTotalValorReducaoLei11196().append('-', apuracaoReais.getValorReducaoLei11196());
			this.getTotalGanhoCapital2().append('-', apuracaoReais.getGanhoCapital2());
			this.getTotalIsensaoCompraImovelI().append('-', apuracaoReais.getIsencaoCompraImovel());
			this.getTotalGanhoCapital3().append('-', apuracaoReais.getGanhoCapital3());
			this.getTotalImpostoDevido().append('-', apuracaoReais.getImpostoDevido());
			this.getTotalImpostoPago().append('-', apuracaoReais.getImpostoPago());	
    	} else { //zerar
    		this.getTotalCustoAquisicao().clear();
    		this.getTotalValorRecebido().clear();
    		this.getTotalGanhoCapital1().clear();
    		this.getTotalValorReducaoLei7713().clear();
    		this.getTotalValorReducaoLei11196().clear();
    		this.getTotalGanhoCapital2().clear();
    		this.getTotalIsensaoCompraImovelI().clear();		
    		this.getTotalGanhoCapital3().clear();
    		this.getTotalImpostoDevido().clear();
    		this.getTotalImpostoPago().clear();

    	}		
	}

	/**
	 * @return Returns the parcelasApuracaoReais.
	 */
	public ColecaoParcelaApuracao getParcelasApuracaoReais() {
		return parcelasApuracaoReais;
	}
	/**
	 * @param parcelasApuracaoReais The parcelasApuracaoReais to set.
	 */
	public void setParcelasApuracaoReais(ColecaoParcelaApuracao parcelasApuracaoReais) {
		this.parcelasApuracaoReais = parcelasApuracaoReais;
	}

	public Valor getGanhoCapital4() {
		return ganhoCapital4;
	}

	/**
	 * Replacing a field through a setter leaves the constructor's observers on the old instance.
	 * The new ganhoCapital4 is not watched by the ganhoCapital5 observer unless it is registered
	 * again, and the same holds for the other setters here.
	 */
	public void setGanhoCapital4(Valor ganhoCapital4) {
		this.ganhoCapital4 = ganhoCapital4;
	}

	public Valor getValorReducaoLei7713() {
		return valorReducaoLei7713;
	}

	public void setValorReducaoLei7713(Valor valorReducaoLei7713) {
		this.valorReducaoLei7713 = valorReducaoLei7713;
	}

	public Valor getValorReducaoLei11196() {
		return valorReducaoLei11196;
	}

	public void setValorReducaoLei11196(Valor valorReducaoLei11196) {
		this.valorReducaoLei11196 = valorReducaoLei11196;
	}

	public Valor getGanhoCapital5() {
		return ganhoCapital5;
	}

	public void setGanhoCapital5(Valor ganhoCapital5) {
		this.ganhoCapital5 = ganhoCapital5;
	}

	public Valor getIsencaoCompraImovel() {
		return isencaoCompraImovel;
	}

	public void setIsencaoCompraImovel(Valor isencaoCompraImovel) {
		this.isencaoCompraImovel = isencaoCompraImovel;
	}

	/**
	 * The imposto devido observer is attached to whatever instance this returns when
	 * adicionarObservadorCalculoImpostoDevido first runs.
	 */
	public Valor getGanhoCapital6() {
		return ganhoCapital6;
	}

	public void setGanhoCapital6(Valor ganhoCapital6) {
		this.ganhoCapital6 = ganhoCapital6;
	}

	public Valor getImpostoDevido() {
		return impostoDevido;
	}

	public void setImpostoDevido(Valor impostoDevido) {
		this.impostoDevido = impostoDevido;
	}

	public Valor getSaldoImpostoDevido() {
		return saldoImpostoDevido;
	}

	public void setSaldoImpostoDevido(Valor saldoImpostoDevido) {
		this.saldoImpostoDevido = saldoImpostoDevido;
	}
	public Valor getImpostoPago() {
		return impostoPago;
	}

	public void setImpostoPago(Valor impostoPago) {
		this.impostoPago = impostoPago;
	}
}
