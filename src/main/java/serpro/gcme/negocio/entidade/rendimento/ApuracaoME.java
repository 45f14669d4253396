package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.TabelaMensagens;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Classe que contém os cálculos realizados seguindo procedimentos
 * de apuração do imposto para moeda estrangeira.
 */
public class ApuracaoME extends Apuracao 
{
    /**
     * All values carry 11 integer and 2 decimal digits except the exchange rate, which has 9 and
     * 4.
     */
    private Valor valorRecebidoME = new Valor(this,"Valor recebido US$",11,2);
    
    /**
     * The label says "Valor de venda" although the field holds acquisition cost.
     */
    private Valor custoAquisicaoME = new Valor(this,"Valor de venda US$",11,2);
    
    private Valor ganhoCapital1ME = new Valor(this,"Ganho de Capital 1 Moeda Estrangeira",11,2);
	private Valor cotacaoME = new Valor(this,"Cotação da Moeda Estrangeira",9,4);
	
	/**
	 * Cria uma nova instância de <b>ApuracaoME</b> e
	 * seta seus observadores.
	 */
	public ApuracaoME() 
	{	 
		super();
		Observador obsGanhoCapital1ME = new ObservadorGanhoCapital1ME(this);
		getValorRecebidoME().addObservador(obsGanhoCapital1ME);
		getCustoAquisicaoME().addObservador(obsGanhoCapital1ME);
		
		
		// The reais values depend on both the foreign amount and the rate, so each observer
		// listens to both and recomputes when either changes.
		Observador obsRecebimentoReais = new ObservadorValorRecebidoReais(this);
		getValorRecebidoME().addObservador(obsRecebimentoReais);
		getCotacaoME().addObservador(obsRecebimentoReais);
		
		Observador obsCustoAquisicaoReais = new ObservadorCustoAquisicaoReais(this);
		getCustoAquisicaoME().addObservador(obsCustoAquisicaoReais);
		getCotacaoME().addObservador(obsCustoAquisicaoReais);

		// Severity 3 is used for the required-field checks on the rate and on the received value.
		getCotacaoME().addValidador(new ValidadorNaoNulo((byte) 3,TabelaMensagens.getTabelaMensagens().msg("00027",new String[]{getCotacaoME().getNomeCampo()})));        
        // The message names the reais received-value field, not the foreign-currency field this
        // validator is attached to.
        getValorRecebidoME().addValidador(new ValidadorNaoNulo((byte) 3,tab.msg("00027",new String[]{getValorRecebidoReais().getNomeCampo()})));
	}
	
	public ApuracaoME(Data dataObrigatoriedade)
	{
		this();
		// Must run after this() so that all fields and base observers exist before the tax-due
		// observer is attached.
		adicionarObservadorCalculoImpostoDevido(dataObrigatoriedade);
	}
	
	/**
	 * @return Returns the ganhoCapital1ME.
	 */
	public Valor getGanhoCapital1ME() {
		return ganhoCapital1ME;
	}
	/**
	 * @param ganhoCapital1ME The ganhoCapital1ME to set.
	 */
	public void setGanhoCapital1ME(Valor ganhoCapital1ME) {
		this.ganhoCapital1ME = ganhoCapital1ME;
	}
	/**
	 * @return Returns the cotacaoME.
	 */
	public Valor getCotacaoME() {
		return cotacaoME;
	}
	/**
	 * @param cotacaoME The cotacaoME to set.
	 */
	public void setCotacaoME(Valor cotacaoME) {
		this.cotacaoME = cotacaoME;
	}
	/**
	 * @return Returns the valorRecebidoME.
	 */
	public Valor getValorRecebidoME() {
		return valorRecebidoME;
	}
	/**
	 * @param valorRecebidoME The valorRecebidoME to set.
	 */
	public void setValorRecebidoME(Valor valorRecebidoME) {
		this.valorRecebidoME = valorRecebidoME;
	}
	/**
	 * @return Returns the custoAquisicaoME.
	 */
	public Valor getCustoAquisicaoME() {
		return custoAquisicaoME;
	}
	/**
	 * @param custoAquisicaoME The custoAquisicaoME to set.
	 */
	public void setCustoAquisicaoME(Valor custoAquisicaoME) {
		this.custoAquisicaoME = custoAquisicaoME;
	}
}
