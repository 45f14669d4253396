/*
 * Keeps consolidated totals for foreign-currency parcels, with one total more than the reais
 * version: totalGanhoCapital1ME. The constructor gives the ME parcel collection an observer that
 * is notified of each parcel added or removed. somarTotalApuracaoConsolidada and
 * subtrairTotalApuracaoConsolidada fold one ApuracaoME into the eleven totals, or reset them,
 * depending on the index. The cost and received totals take the parcel's ME values, while
 * ganhoCapital1 and the later totals take values in reais.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Valor;

public class ApuracaoConsolidadaME extends ApuracaoConsolidada
{
    /**
     * Accumulates each parcel's ganhoCapital1ME, alongside the inherited ganhoCapital1 total,
     * which takes the same gain in reais.
     */
    private Valor totalGanhoCapital1ME = new Valor(this,"Total Ganho Capital Moeda Estrangeira");
    /**
     * A collection given later through setParcelasApuracaoME does not get the observer that the
     * constructor attaches to this one.
     */
    private ColecaoParcelaApuracaoME parcelasApuracaoME = new ColecaoParcelaApuracaoME();    
    
    
    /**
	 * Cria uma nova instância de <b>ApuracaoConsolidadaME</b> e
	 * seta seus observadores.
	 */
    public ApuracaoConsolidadaME() 
    {
    	// Uses the ajuste slot, so each inserted ApuracaoME arrives as the new value of an "add"
    	// notification, and each removed one as the old value of a "remove".
    	getParcelasApuracaoME().setObservadorCalculosAjuste(new ObservadorSomaApuracaoConsolidadaME(this));
    	
    }

    
    /**
     * Soma valores do objeto ApuracaoME ao objeto ApuracaoConsolidadaME
     */
    protected void somarTotalApuracaoConsolidada(ApuracaoME apuracao,int i_index)
    {
    	// Index 1 clears all eleven totals before adding, so the first parcel's values replace the
    	// old sums. A cost total of 40 and a parcel cost of 10 give 10 at index 1, and 50 at index
    	// 2.
    	if(i_index == 1) { //zerar
    		this.getTotalCustoAquisicao().clear();
    		this.getTotalValorRecebido().clear();
    		this.getTotalGanhoCapital1ME().clear();
    		this.getTotalGanhoCapital1().clear();
    		this.getTotalValorReducaoLei7713().clear();
    		this.getTotalValorReducaoLei11196().clear();
    		this.getTotalGanhoCapital2().clear();
    		this.getTotalIsensaoCompraImovelI().clear();		
    		this.getTotalGanhoCapital3().clear();
    		this.getTotalImpostoDevido().clear();
    		this.getTotalImpostoPago().clear();
    	}
    	
    	// Here the cost and received totals sum foreign-currency amounts, whereas
    	// ApuracaoConsolidadaAjusteReais sums the reais amounts into the same inherited fields.
    	this.getTotalCustoAquisicao().append('+', apuracao.getCustoAquisicaoME());
		this.getTotalValorRecebido().append('+', apuracao.getValorRecebidoME());
		this.getTotalGanhoCapital1ME().append('+', apuracao.getGanhoCapital1ME());
		this.getTotalGanhoCapital1().append('+', apuracao.getGanhoCapital1Reais());
		this.getTotalValorReducaoLei7713().append('+', apuracao.getValorReducaoLei7713());
		this.getTotalValorReducaoLei11196().append('+', apuracao.getValorReducaoLei11196());
		this.getTotalGanhoCapital2().append('+', apuracao.getGanhoCapital2());
		this.getTotalIsensaoCompraImovelI().append('+', apuracao.getIsencaoCompraImovel());
		this.getTotalGanhoCapital3().append('+', apuracao.getGanhoCapital3());
		this.getTotalImpostoDevido().append('+', apuracao.getImpostoDevido());
		this.getTotalImpostoPago().append('+', apuracao.getImpostoPago());	
    	
    }

    protected void subtrairTotalApuracaoConsolidada(ApuracaoME apuracao,int i_index)
    {
    	
    	// Only index 0 resets. Any other index, negative ones included, subtracts the parcel: a
    	// cost total of 50 minus a parcel cost of 10 leaves 40.
    	if(i_index == 0) { //zerar
    		this.getTotalCustoAquisicao().clear();
    		this.getTotalValorRecebido().clear();
    		this.getTotalGanhoCapital1ME().clear();
    		this.getTotalGanhoCapital1().clear();
    		this.getTotalValorReducaoLei7713().clear();
    		this.getTotalValorReducaoLei11196().clear();
    		this.getTotalGanhoCapital2().clear();
    		this.getTotalIsensaoCompraImovelI().clear();		
    		this.getTotalGanhoCapital3().clear();
    		this.getTotalImpostoDevido().clear();
    		this.getTotalImpostoPago().clear();
    	} else {
	    	this.getTotalCustoAquisicao().append('-', apuracao.getCustoAquisicaoME());
			this.getTotalValorRecebido().append('-', apuracao.getValorRecebidoME());
			this.getTotalGanhoCapital1ME().append('-', apuracao.getGanhoCapital1ME());
			this.getTotalGanhoCapital1().append('-', apuracao.getGanhoCapital1Reais());
			this.getTotalValorReducaoLei7713().append('-', apuracao.getValorReducaoLei7713());
			this.getTotalValorReducaoLei11196().append('-', apuracao.getValorReducaoLei11196());
			this.getTotalGanhoCapital2().append('-', apuracao.getGanhoCapital2());
			this.getTotalIsensaoCompraImovelI().append('-', apuracao.getIsencaoCompraImovel());
			this.getTotalGanhoCapital3().append('-', apuracao.getGanhoCapital3());
			this.getTotalImpostoDevido().append('-', apuracao.getImpostoDevido());
			this.getTotalImpostoPago().append('-', apuracao.getImpostoPago());
    	}		
    }
    
	/**
	 * @return Returns the totalGanhoCapital1ME.
	 */
	public Valor getTotalGanhoCapital1ME() {
		return totalGanhoCapital1ME;
	}
	/**
	 * @param totalGanhoCapital1ME The totalGanhoCapital1ME to set.
	 */
	public void setTotalGanhoCapital1ME(Valor totalGanhoCapital1ME) {
		this.totalGanhoCapital1ME = totalGanhoCapital1ME;
	}
	
	public ColecaoParcelaApuracaoME getParcelasApuracaoME() {
		return parcelasApuracaoME;
	}
	
	public void setParcelasApuracaoME(
			ColecaoParcelaApuracaoME parcelasApuracaoME) {
		this.parcelasApuracaoME = parcelasApuracaoME;
	}
}
