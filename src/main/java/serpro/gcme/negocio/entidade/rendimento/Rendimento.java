/*
 * Business object for one disposed asset. It holds the acquirer's name and NI, a description and
 * address, the operation nature, acquisition and alienation dates and values, installment and
 * partial-sale flags, a prior gain, and tax paid abroad with its country. Field initializers bind
 * each field to this instance. The constructor then fills the Logico options, registers validators
 * (every one at severity 3), and finally wires observers on vendaParcial, codNatureza and
 * paisImpostoPago. The natureza table is a static list built on first use. The country list is
 * loaded once when the class is initialized.
 */
package serpro.gcme.negocio.entidade.rendimento;

import classes.DataFormatada;
import classes.NameTokenValidator;
import classes.TabelaBasicaCarregador;

import java.util.List;
import java.util.Vector;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Inteiro;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.TabelaMensagens;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

public class Rendimento extends ObjetoNegocio {
	
	/**
	 * Codes placed in column 0 of the natureza table entries, "1" through "10", in the same order
	 * as the list.
	 */
	public static final String NATUREZA_VENDA = "1";
	public static final String NATUREZA_PERMUTA = "2";
	public static final String NATUREZA_DESAPROPRIACAO = "3";
	public static final String NATUREZA_DOACAO_PAGAMENTO = "4";
	public static final String NATUREZA_DOACAO = "5";
	public static final String NATUREZA_PROC_CAUSA_PROPRIA = "6";
	public static final String NATUREZA_PROM_COMPRA_VENDA = "7";
	public static final String NATUREZA_CESSAO_DIREITOS = "8";
	public static final String NATUREZA_RESGATE_APLIC = "9";
	public static final String NATUREZA_OUTROS = "10";

	/**
	 * Static, so every Rendimento shares it. The first instance fills it through
	 * getNaturezaOperacao while initializing codNatureza.
	 */
	private static List naturezaOperacao = new Vector();
	
  private Inteiro numItem = new Inteiro(this, "Número do Item");
  public static final String PERC_IMPOSTO_DEVIDO = "0,15";
  
	/**
	 * Loaded once when the class is initialized and shared by the paisImpostoPago field of every
	 * instance.
	 */
	private static final List paises = TabelaBasicaCarregador.listarPaises();
  
  private Alfa nomeAdquirente = new Alfa(this,"Nome do Adquirente",60);
  
  /**
   * niAdquirente, codNatureza, alienacaoPrazo and vendaParcial are package-private, so code in
   * this package can reach them without the getters.
   */
  NI niAdquirente = new NI(this,"CPF / CNPJ do adquirente do bem.");
  
  private Alfa especificacao = new Alfa(this,"Especificação / Descrição do bem alienado",250);
  
  private Alfa enderecoBem = new Alfa(this,"Endereço do bem alienado",250);

  /**
   * Field initializers run before the constructor body, so the natureza list is already populated
   * when this Codigo is built over it.
   */
  Codigo codNatureza = new Codigo(this,"Natureza da operação",getNaturezaOperacao());
  
  private Alfa tipoNatureza = new Alfa(this,"Tipo natureza da operação", 250);

  private DataFormatada dataAquisicao = new DataFormatada(this,"Data da aquisição");
  
  private DataFormatada dataAlienacao = new DataFormatada(this,"Data de alienação");
  
  private Valor custoAquisicao = new Valor(this,"Custo de Aquisição",11,2);
  
  private Valor valorAlienacao = new Valor(this,"Valor de Alienação",11, 2);
  
  /**
   * Its SIM and NAO options are added in the constructor, and unlike vendaParcial it gets no
   * initial content there.
   */
  Logico alienacaoPrazo = new Logico(this,"Alienação a Prazo"); 
  

  Logico vendaParcial = new Logico(this,"Já houve venda Parcial desse bem?");
  private Valor valorGanhoAnterior = new Valor(this, "Valor do ganho de capital anterior");
  
  private Codigo paisImpostoPago = new Codigo(this,"País com Acordo Internacional", paises);
  
  private Alfa nomePaisImpostoPago = new Alfa(this,"Nome do País com Acordo Internacional",250);
  
  private Valor valorImpostoPagoExterior = new Valor(this,"Valor do imposto pago no exterior");
  
	
  public Rendimento() {
  	alienacaoPrazo.addOpcao(Logico.SIM,Logico.LABEL_SIM);
  	alienacaoPrazo.addOpcao(Logico.NAO,Logico.LABEL_NAO);

    vendaParcial.addOpcao(Logico.SIM,Logico.LABEL_SIM);
  	vendaParcial.addOpcao(Logico.NAO,Logico.LABEL_NAO);
  	// vendaParcial starts as NAO. This set happens before ObservadorVendaParcial is registered
  	// below, so that observer never sees this initial value.
  	vendaParcial.setConteudo(Logico.NAO);

  	// The non-null check for nomeAdquirente is a ValidadorNaoNuloCodNatureza that receives this
  	// object, unlike the plain ValidadorNaoNulo used on most other fields.
  	nomeAdquirente.addValidador(new NameTokenValidator((byte) 3));
  	nomeAdquirente.addValidador(new ValidadorNaoNuloCodNatureza(this, (byte) 3,
  			TabelaMensagens.getTabelaMensagens().msg("00027", new String[] { nomeAdquirente.getNomeCampo() })));
  	
  	// ValidadorNiAdquirente takes twelve positional messages: 00031 five times, 00032 three times,
  	// 00029 twice, and 00049 and 00055 once each. Keep their positions when editing.
  	niAdquirente.addValidador(new ValidadorNiAdquirente(this, (byte) 3, tab.msg("00031"), tab.msg("00029"), 
  			tab.msg("00049"), tab.msg("00031"), tab.msg("00031"), tab.msg("00032"), tab.msg("00029"), 
  			tab.msg("00055"), tab.msg("00032"), tab.msg("00032"), tab.msg("00031"), tab.msg("00031")));
  	
  	// Required-field checks use message 00027 filled with the field's own display name from
  	// getNomeCampo.
  	especificacao.addValidador(new serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo((byte) 3,
  			TabelaMensagens.getTabelaMensagens().msg("00027", new String[] { especificacao.getNomeCampo() })));
  	codNatureza.addValidador(new serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo((byte) 3,
  			TabelaMensagens.getTabelaMensagens().msg("00027", new String[] { codNatureza.getNomeCampo() })));
  	dataAquisicao.addValidador(new serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo(
  			(byte) 3, TabelaMensagens.getTabelaMensagens().msg("00027", new String[] { dataAquisicao.getNomeCampo() })));
  	// dataAquisicao also gets ValidadorAnoNaoFuturo, and dataAlienacao gets
  	// ValidadorDataAquisicao. Both receive this object.
  	dataAquisicao.addValidador(new serpro.gcme.negocio.entidade.rendimento.ValidadorAnoNaoFuturo(this, (byte) 3));
  	dataAlienacao.addValidador(new serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo((byte) 3,
  			TabelaMensagens.getTabelaMensagens().msg("00027", new String[] { dataAlienacao.getNomeCampo() })));
  	dataAlienacao.addValidador(new serpro.gcme.negocio.entidade.rendimento.ValidadorDataAquisicao(this, (byte) 3));
  	alienacaoPrazo.addValidador(new ValidadorNaoNulo((byte) 3,
  			TabelaMensagens.getTabelaMensagens().msg("00027", new String[] { alienacaoPrazo.getNomeCampo() })));
  	// This check takes message 00027 from the inherited tab rather than from
  	// TabelaMensagens.getTabelaMensagens().
  	getValorAlienacao().addValidador(new ValidadorNaoNulo((byte) 3,
						tab.msg("00027", new String[] { getValorAlienacao().getNomeCampo() })));
  	vendaParcial.addValidador(new ValidadorNaoNulo((byte) 3,
  			TabelaMensagens.getTabelaMensagens().msg("00027", new String[] { vendaParcial.getNomeCampo() })));
  	// valorGanhoAnterior gets ValidadorNaoNuloVendaParcial, which receives this object along with
  	// message 00027, instead of a plain ValidadorNaoNulo.
  	valorGanhoAnterior.addValidador(new serpro.gcme.negocio.entidade.rendimento.ValidadorNaoNuloVendaParcial(this, (byte) 3,
  			TabelaMensagens.getTabelaMensagens().msg("00027", new String[] { valorGanhoAnterior.getNomeCampo() })));
  	
  	// Observers are attached last, after every field has its options, default and validators, so
  	// no earlier setup call in the constructor notifies them.
  	getVendaParcial().addObservador(new ObservadorVendaParcial(this));
  	getCodNatureza().addObservador(new CodNaturezaObservador(this));
  	getPaisImpostoPago().addObservador(new ObservadorNomePaisImpostoPago(this));
  	// paisImpostoPago carries both an observer and a validator. valorImpostoPagoExterior is
  	// checked by ValidadorNaoNuloPaisImpostoPago, which is given this object.
  	getPaisImpostoPago().addValidador(new ValidadorImpostoPagoExterior(this, (byte) 3));
  	getValorImpostoPagoExterior().addValidador(new ValidadorNaoNuloPaisImpostoPago(this, (byte) 3));
  }
  
  /**
   * Returns null in this class, so callers receive null unless a subclass overrides it.
   */
  public Rendimento rendimentoReais() {
  	return null;
  }
  
  public Alfa getNomeAdquirente() {
    return nomeAdquirente;
  }

  public void setNomeAdquirente(Alfa nomeAdquirente) {
    this.nomeAdquirente = nomeAdquirente;
  }

  public NI getNiAdquirente() {
    return niAdquirente;
  }

  public void setNiAdquirente(NI niAdquirente) {
    this.niAdquirente = niAdquirente;
  }

  public Alfa getEspecificacao() {
    return especificacao;
  }

  public void setEspecificacao(Alfa especificacao) {
    this.especificacao = especificacao;
  }

  public Alfa getEnderecoBem() {
    return enderecoBem;
  }

  /**
   * The only setter for enderecoBem.
   */
  public void setEderecoImovel(Alfa enderecoBem) {
    this.enderecoBem = enderecoBem;
  }

  public Codigo getCodNatureza() {
    return codNatureza;
  }

  public void setCodNatureza(Codigo codNatureza) {
    this.codNatureza = codNatureza;
  }

  /**
   * The declared type is Data, while the field and the setter's parameter are DataFormatada. The
   * same holds for getDataAlienacao.
   */
  public Data getDataAquisicao() {
    return dataAquisicao;
  }

  public void setDataAquisicao(DataFormatada dataAquisicao) {
    this.dataAquisicao = dataAquisicao;
  }

  public Data getDataAlienacao() {
    return dataAlienacao;
  }

  public void setDataAlienacao(DataFormatada dataAlienacao) {
    this.dataAlienacao = dataAlienacao;
  }

  public Valor getCustoAquisicao() {
    return custoAquisicao;
  }

  public void setCustoAquisicao(Valor custoAquisicao) {
    this.custoAquisicao = custoAquisicao;
  }

  public Valor getValorAlienacao() {
    return valorAlienacao;
  }

  public void setValorAlienacao(Valor valorAlienacao) {
    this.valorAlienacao = valorAlienacao;
  }

  public Logico getAlienacaoPrazo() {
    return alienacaoPrazo;
  }

  public void setAlienacaoPrazo(Logico alienacaoPrazo) {
    this.alienacaoPrazo = alienacaoPrazo;
  }

  public Inteiro getNumItem() {
    return numItem;
  }

  public void setNumItem(Inteiro numItem) {
    this.numItem = numItem;
  }
  
  /**
   * Fills the shared list only while it is empty, so later calls add nothing and return the same
   * ten ElementoTabela entries. Each entry holds a code constant in column 0 and its label in
   * column 1, in code order 1 to 10.
   */
  private static List getNaturezaOperacao() {
 	 if (naturezaOperacao.size() == 0) {
 		ElementoTabela e = new ElementoTabela();
 		e.setConteudo(0, NATUREZA_VENDA);
 		e.setConteudo(1, "Venda");
 		naturezaOperacao.add(e);
 		
 		ElementoTabela e2 = new ElementoTabela();
 		e2.setConteudo(0, NATUREZA_PERMUTA); 
 		e2.setConteudo(1, "Permuta com recebimento de torna");
 		naturezaOperacao.add(e2);
 		
 		ElementoTabela e3 = new ElementoTabela();
 		e3.setConteudo(0, NATUREZA_DESAPROPRIACAO); 
 		e3.setConteudo(1, "Desapropriação");
 		naturezaOperacao.add(e3);

 		ElementoTabela e4 = new ElementoTabela();
 		e4.setConteudo(0, NATUREZA_DOACAO_PAGAMENTO); 
 		e4.setConteudo(1, "Dação em Pagamento");
 		naturezaOperacao.add(e4);
 		
 		ElementoTabela e5 = new ElementoTabela();
 		e5.setConteudo(0, NATUREZA_DOACAO);
 		e5.setConteudo(1, "Doação");
 		naturezaOperacao.add(e5);

 		ElementoTabela e6 = new ElementoTabela();
 		e6.setConteudo(0, NATUREZA_PROC_CAUSA_PROPRIA); 
 		e6.setConteudo(1, "Procuração em Causa Própria");
 		naturezaOperacao.add(e6);
 		
 		ElementoTabela e7 = new ElementoTabela();
 		e7.setConteudo(0, NATUREZA_PROM_COMPRA_VENDA); 
 		e7.setConteudo(1, "Promessa de Compra e Venda");
 		naturezaOperacao.add(e7);

 		ElementoTabela e8 = new ElementoTabela();
 		e8.setConteudo(0, NATUREZA_CESSAO_DIREITOS); 
 		e8.setConteudo(1, "Cessão de Direitos");
 		naturezaOperacao.add(e8);
 		
 		ElementoTabela e9 = new ElementoTabela();
 		e9.setConteudo(0, NATUREZA_RESGATE_APLIC); 
 		e9.setConteudo(1, "Liquid. ou resgate de aplic. financeira");
 		naturezaOperacao.add(e9);
 		
 		ElementoTabela e10 = new ElementoTabela();
 		e10.setConteudo(0, NATUREZA_OUTROS); 
 		e10.setConteudo(1, "Outros");
 		naturezaOperacao.add(e10);
 	 }
 	   
     return naturezaOperacao;
	}

	public Alfa getTipoNatureza() {
		return tipoNatureza;
	}

	public void setTipoNatureza(Alfa tipoNatureza) {
		this.tipoNatureza = tipoNatureza;
	}

	/**
	 * The formatted especificacao is the text form of the object, so two rendimentos with the same
	 * description print alike.
	 */
	@Override
	public String toString() {
		return getEspecificacao().getConteudoFormatado();
	}

	/**
	 * paisImpostoPago, valorImpostoPagoExterior and valorGanhoAnterior are private and have no
	 * setters. The objects that received validators and observers in the constructor therefore
	 * stay in place.
	 */
	public Codigo getPaisImpostoPago() {
		return paisImpostoPago;
	}

	public Valor getValorImpostoPagoExterior() {
		return valorImpostoPagoExterior;
	}
	
	public Alfa getNomePaisImpostoPago() {
		return nomePaisImpostoPago;
	}

	public void setNomePaisImpostoPago(Alfa nomePaisImpostoPago) {
		this.nomePaisImpostoPago = nomePaisImpostoPago;
	}

	public Logico getVendaParcial() {
		return vendaParcial;
	}

	public Valor getValorGanhoAnterior() {
		return valorGanhoAnterior;
	}
}
