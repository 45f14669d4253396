/*
 * Holds one demonstrativo: its identifier, five monetary totals, the alienated-currency collection
 * and three income collections (reais, foreign currency, both currencies). The constructor builds
 * every member and gives each total its digit-overflow message. It then attaches three observers
 * to the ObjetoRemovido and ObjetoInserido events of each income collection, so inserting or
 * removing an income notifies them. ImpostoPagoObservador answers those events by reading the
 * income collections back through the getters and writing its sum into the Valor returned by
 * getImpostoPago. The getters and setters are plain field accessors with no checks or
 * notifications.
 */
package serpro.gcme.negocio.entidade;

import serpro.gcme.negocio.entidade.especie.ColecaoMoedaAlienada;
import serpro.gcme.negocio.entidade.rendimento.ColecaoRendimentoAmbasMoedas;
import serpro.gcme.negocio.entidade.rendimento.ColecaoRendimentoME;
import serpro.gcme.negocio.entidade.rendimento.ColecaoRendimentoReais;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

public class Demonstrativo extends ObjetoNegocio {
	
	/**
	 * Each total below is a Valor owned by this object, created in the constructor with 11 and 2
	 * as its size arguments, the same 11 integer digits and 2 decimal places the observer uses for
	 * its sums.
	 */
	private Valor impostoDevidoEspecie;
	private Valor impostoPago;
	private Valor rendIsentosNaoTribut;
	private Valor rendSujeitosTributExclusiva;
	private Valor rendSujeitoTributExclusivaEspecie;
		
	private IdentificadorDemonstrativo idDemonstrativo;
	
	private ColecaoMoedaAlienada moedasAlienadas;
	
	private ColecaoRendimentoReais rendimentosReais;
	private ColecaoRendimentoME rendimentosME;
	private ColecaoRendimentoAmbasMoedas rendimentosAmbasMoedas;
		
	public Demonstrativo(IdentificadorDemonstrativo id) {
		super();
		idDemonstrativo=id;
		// The collections must be assigned before the observers are attached below, because the
		// getters used there return these fields; reversing the order would call addObservador on
		// null.
		moedasAlienadas=new ColecaoMoedaAlienada();
		rendimentosReais=new ColecaoRendimentoReais();
		rendimentosME=new ColecaoRendimentoME();
		rendimentosAmbasMoedas=new ColecaoRendimentoAmbasMoedas();
		// Each Valor receives this object as owner and a field name, which the overflow messages
		// below read back through getNomeCampo.
		impostoPago = new Valor(this,"Imposto pago",11,2);		
		rendIsentosNaoTribut = new Valor(this,"Rendimentos isentos e não-tributáveis",11,2);
		rendSujeitosTributExclusiva = new Valor(this,"Rendimentos sujeitos à tributação definitiva",11,2);
		rendSujeitoTributExclusivaEspecie = new Valor(this,"Rendimentos sujeitos à tributação definitiva",11,2);
		impostoDevidoEspecie = new Valor(this,"Imposto devido",11,2);
		// Every overflow message is message 00077 filled with the field's own name, so the user
		// sees which total exceeded its digits.
		impostoPago.setMsgErroEstourodigitos(
			    tab.msg("00077",new String[]{impostoPago.getNomeCampo()}));	
		rendIsentosNaoTribut.setMsgErroEstourodigitos(
			    tab.msg("00077",new String[]{rendIsentosNaoTribut.getNomeCampo()}));
		rendSujeitosTributExclusiva.setMsgErroEstourodigitos(
			    tab.msg("00077",new String[]{rendSujeitosTributExclusiva.getNomeCampo()}));
		impostoDevidoEspecie.setMsgErroEstourodigitos(
			    tab.msg("00077",new String[]{impostoDevidoEspecie.getNomeCampo()}));
		rendSujeitoTributExclusivaEspecie.setMsgErroEstourodigitos(
			    tab.msg("00077",new String[]{rendSujeitoTributExclusivaEspecie.getNomeCampo()}));
			
		// A single instance serves all three collections; it ignores which collection fired and
		// recomputes the total from all of them.
		ImpostoPagoObservador impostoPagoObserver = 
			new ImpostoPagoObservador(this);
		getRendimentosReais().addObservador("ObjetoRemovido", impostoPagoObserver);
		getRendimentosReais().addObservador("ObjetoInserido", impostoPagoObserver);
		getRendimentosME().addObservador("ObjetoRemovido", impostoPagoObserver);
		getRendimentosME().addObservador("ObjetoInserido", impostoPagoObserver);
		getRendimentosAmbasMoedas().addObservador("ObjetoRemovido", impostoPagoObserver);
		getRendimentosAmbasMoedas().addObservador("ObjetoInserido", impostoPagoObserver);
		
		// Registered on the same six collection events as the imposto pago observer above.
		RendimentosIsentosObserver rendimentosIsentosObserver  = new RendimentosIsentosObserver(this);
		getRendimentosReais().addObservador("ObjetoRemovido", rendimentosIsentosObserver);
		getRendimentosReais().addObservador("ObjetoInserido", rendimentosIsentosObserver);
		getRendimentosME().addObservador("ObjetoRemovido", rendimentosIsentosObserver);
		getRendimentosME().addObservador("ObjetoInserido", rendimentosIsentosObserver);
		getRendimentosAmbasMoedas().addObservador("ObjetoRemovido", rendimentosIsentosObserver);
		getRendimentosAmbasMoedas().addObservador("ObjetoInserido", rendimentosIsentosObserver);
		
		// Also registered on the insert and remove events of all three income collections.
		RendimentosTributExclusivaObserver rendimentosTributObserver  =
			new RendimentosTributExclusivaObserver(this);
		getRendimentosReais().addObservador("ObjetoRemovido", rendimentosTributObserver);
		getRendimentosReais().addObservador("ObjetoInserido", rendimentosTributObserver);
		getRendimentosME().addObservador("ObjetoRemovido", rendimentosTributObserver);
		getRendimentosME().addObservador("ObjetoInserido", rendimentosTributObserver);
		getRendimentosAmbasMoedas().addObservador("ObjetoRemovido", rendimentosTributObserver);
		getRendimentosAmbasMoedas().addObservador("ObjetoInserido", rendimentosTributObserver);

		
	}

	/**
	 * @return o idDemonstrativo
	 */
	public IdentificadorDemonstrativo getIdDemonstrativo() {
		return idDemonstrativo;
	}

	/**
	 * @param idDemonstrativo o idDemonstrativo a ser definido
	 */
	public void setIdDemonstrativo(IdentificadorDemonstrativo idDemonstrativo) {
		this.idDemonstrativo = idDemonstrativo;
	}

	/**
	 * @return o impostoDevidoEspecie
	 */
	public Valor getImpostoDevidoEspecie() {
		return impostoDevidoEspecie;
	}

	/**
	 * @param impostoDevidoEspecie o impostoDevidoEspecie a ser definido
	 */
	public void setImpostoDevidoEspecie(Valor impostoDevidoEspecie) {
		this.impostoDevidoEspecie = impostoDevidoEspecie;
	}

	/**
	 * @return o impostoPago
	 */
	public Valor getImpostoPago() {
		return impostoPago;
	}

	/**
	 * @param impostoPago o impostoPago a ser definido
	 */
	public void setImpostoPago(Valor impostoPago) {
		// ImpostoPagoObservador writes through getImpostoPago on each event, so after this setter
		// its recalculated sums go into the new Valor rather than the one built in the
		// constructor.
		this.impostoPago = impostoPago;
	}

	/**
	 * @return o moedasAlienadas
	 */
	public ColecaoMoedaAlienada getMoedasAlienadas() {
		return moedasAlienadas;
	}

	/**
	 * @param moedasAlienadas o moedasAlienadas a ser definido
	 */
	public void setMoedasAlienadas(ColecaoMoedaAlienada moedasAlienadas) {
		this.moedasAlienadas = moedasAlienadas;
	}

	/**
	 * @return o rendimentosAmbasMoedas
	 */
	public ColecaoRendimentoAmbasMoedas getRendimentosAmbasMoedas() {
		return rendimentosAmbasMoedas;
	}

	/**
	 * @param rendimentosAmbasMoedas o rendimentosAmbasMoedas a ser definido
	 */
	public void setRendimentosAmbasMoedas(
			ColecaoRendimentoAmbasMoedas rendimentosAmbasMoedas) {
		this.rendimentosAmbasMoedas = rendimentosAmbasMoedas;
	}

	/**
	 * @return o rendimentosME
	 */
	public ColecaoRendimentoME getRendimentosME() {
		return rendimentosME;
	}

	/**
	 * @param rendimentosME o rendimentosME a ser definido
	 */
	public void setRendimentosME(ColecaoRendimentoME rendimentosME) {
		this.rendimentosME = rendimentosME;
	}

	/**
	 * @return o rendimentosReais
	 */
	public ColecaoRendimentoReais getRendimentosReais() {
		return rendimentosReais;
	}

	/**
	 * @param rendimentosReais o rendimentosReais a ser definido
	 */
	public void setRendimentosReais(ColecaoRendimentoReais rendimentosReais) {
		// Observers were attached in the constructor to the collection held at that time; a
		// collection given here is stored as is and gets no observers from this class, and the
		// same holds for setRendimentosME and setRendimentosAmbasMoedas.
		this.rendimentosReais = rendimentosReais;
	}

	/**
	 * @return o rendIsentosNaoTribut
	 */
	public Valor getRendIsentosNaoTribut() {
		return rendIsentosNaoTribut;
	}

	/**
	 * @param rendIsentosNaoTribut o rendIsentosNaoTribut a ser definido
	 */
	public void setRendIsentosNaoTribut(Valor rendIsentosNaoTribut) {
		this.rendIsentosNaoTribut = rendIsentosNaoTribut;
	}

	/**
	 * @return o rendSujeitosTributExclusiva
	 */
	public Valor getRendSujeitosTributExclusiva() {
		return rendSujeitosTributExclusiva;
	}

	/**
	 * @param rendSujeitosTributExclusiva o rendSujeitosTributExclusiva a ser definido
	 */
	public void setRendSujeitosTributExclusiva(Valor rendSujeitosTributExclusiva) {
		this.rendSujeitosTributExclusiva = rendSujeitosTributExclusiva;
	}

	/**
	 * @return o rendSujeitoTributExclusivaEspecie
	 */
	public Valor getRendSujeitoTributExclusivaEspecie() {
		return rendSujeitoTributExclusivaEspecie;
	}

	/**
	 * @param rendSujeitoTributExclusivaEspecie o rendSujeitoTributExclusivaEspecie a ser definido
	 */
	public void setRendSujeitoTributExclusivaEspecie(
			Valor rendSujeitoTributExclusivaEspecie) {
		this.rendSujeitoTributExclusivaEspecie = rendSujeitoTributExclusivaEspecie;
	}

	
	
}
