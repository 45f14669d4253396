/*
 * Models one foreign currency cash operation as a set of typed fields with validators, plus
 * derived fields kept current by observers. The operation is an opening balance, a purchase or a
 * sale. The operation type code ("1", "2" or "3") decides which fields are required and how the
 * observers compute the date, balances, average cost, total cost and capital gain from the
 * previous balances and the amounts entered. Observers are attached only after
 * setObservadoresAtivos(true), so a freshly built instance computes nothing. Once attached,
 * changes flow from the inputs through saldoME and saldoReais into custoMedio, on to custoTotal,
 * and from there into saldoReais and ganhoCapital.
 */
package serpro.gcme.negocio.entidade.especie;

import classes.CpfCnpjValidator;
import classes.DataFormatada;
import classes.NameTokenValidator;

import java.util.List;
import java.util.Vector;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Inteiro;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Opcao;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.TabelaMensagens;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Classe que representa uma operação com espécie em moeda estrangeira.
 * 
 */
public class Especie extends ObjetoNegocio {

	/**
	 * These operation type codes are compared against the formatted content of tipoOperacao by
	 * every observer and validator in this package.
	 */
	public static final String TIPO_OPERACAO_SALDO_INICIAL="1";
	public static final String TIPO_OPERACAO_AQUISICAO="2";
	public static final String TIPO_OPERACAO_ALIENACAO="3";
	
	/**
	 * Fixed date assigned to opening balance operations, built as 01/01 of the exercise year.
	 */
	public static final String DATA_SALDO_INICIAL = "01/01/" + ConstantesGlobais.EXERCICIO;

	/**
	 * Shared by all instances and filled lazily by getTiposOperacoes on first use.
	 */
	private static final List tiposOperacoes = new Vector();
	
	// Indica se deve inserir/remover os observadores nos objetos internos do objeto de negócio.
	private boolean observadoresAtivos;

	// campos da Espécie
	private Inteiro numItem = new Inteiro(this, "Número do Item");
	/**
	 * Left package visible, unlike the other fields; its option table is the shared three-entry
	 * list.
	 */
	Opcao tipoOperacao;
	private NI     niAdquirente;
	private Alfa   nomeAdquirente;
	
	private DataFormatada    data;
	private Valor valorReais;
	private Valor valorME;
	
	/**
	 * Average cost per foreign unit, kept with 4 decimals. custoMedioAnterior holds the value from
	 * before this operation and feeds sales.
	 */
	private Valor custoMedio;
	private Valor custoMedioAnterior;
	
	private Valor custoTotal;
	private Valor ganhoCapital;

	/**
	 * The Anterior fields hold the balances from before this operation and are inputs to the
	 * observers. saldoME and saldoReais are results for purchases and sales, but for an opening
	 * balance they are typed in and required.
	 */
	private Valor saldoME;
	private Valor saldoMeAnterior;
	private Valor saldoReais;
	private Valor saldoReaisAnterior;
	
	/**
	 * Cria uma espécie, instanciando os campos internos e seus validadores.
	 */
	public Especie() {
		TabelaMensagens tabelaMensagens = TabelaMensagens.getTabelaMensagens();
		
		// The option list is the static table, so it is built here if no Especie was created
		// before.
		this.tipoOperacao = new Opcao(this, "Histórico", getTiposOperacoes());
		
		this.niAdquirente = new NI(this, "CPF/CNPJ Adquirente");
		
		this.nomeAdquirente = new Alfa(this, "Nome Adquirente");
		this.data = new DataFormatada(this, "Data da operação");
		this.valorReais = new Valor(this, "Valor em Reais");
		this.valorME = new Valor(this, "Qtd da Moeda Estrangeira");
		
		this.custoMedio = new Valor(this, "Custo Médio");
		
		this.custoMedioAnterior = new Valor(this, "Custo Médio anterior");
		
		this.custoTotal = new Valor(this, "Custo Total");
		this.ganhoCapital = new Valor(this, "Ganho de Capital");

		this.saldoME = new Valor(this, "Saldo em moeda estrangeira");
		this.saldoMeAnterior = new Valor(this, "Saldo anterior em moeda estrangeira");
		this.saldoReais = new Valor(this, "Saldo em Reais");
		this.saldoReaisAnterior = new Valor(this, "Saldo anterior em Reais");
		
		// Os observadores só são adicionados por setObservadoresAtivos.
		observadoresAtivos = false;

		// Adiciona validadores:
		this.niAdquirente.addValidador(new CpfCnpjValidator(
				(byte) 3,
				tab.msg("00031"),
				tab.msg("00029"),
				tab.msg("00049"),
				tab.msg("00031"),
				tab.msg("00031"),
				tab.msg("00032"),
				tab.msg("00029"),
				tab.msg("00055"),
				tab.msg("00032"),
				tab.msg("00032"),
				tab.msg("00031"),
				tab.msg("00031")));
		
		// Runs after the CPF/CNPJ format check on the same field and rejects a sale to the
		// declarant.
		this.niAdquirente.addValidador(new AdquirenteDeclaranteValidator(this,
				(byte) 3));

		// The acquirer name is required only for sales and is limited to 60 characters.
		this.nomeAdquirente.addValidador(new OperacaoRequiredValidator(this,
				(byte) 3,
				new String[] { TIPO_OPERACAO_ALIENACAO }));

		this.nomeAdquirente.addValidador(new NameTokenValidator((byte) 3));
		this.nomeAdquirente.setMaximoCaracteres(60);
		
		this.data.addValidador(new ValidadorNaoNulo((byte) 3,
				tab.msg("00027", new String[]{data.getNomeCampo()})));

		// The date must be present and is further checked against the opening balance rules, with
		// three separate messages.
		this.data.addValidador(new ValidadorDataSaldoInicial(this,
				(byte) 3, tabelaMensagens.msg("00056"),
				tabelaMensagens.msg("00082"),
				tabelaMensagens.msg("00083")));
		
		// Money amounts take up to 11 integer digits and 2 decimals. The value in reais and the
		// quantity are required for purchases and sales only.
		this.valorReais.setMaximoDigitosParteInteira(11);
		this.valorReais.setCasasDecimais(2);
		this.valorReais.addValidador(new OperacaoRequiredValidator(this,
				(byte) 3, 
				new String[] { TIPO_OPERACAO_ALIENACAO, TIPO_OPERACAO_AQUISICAO }));

		this.valorME.setMaximoDigitosParteInteira(11);
		this.valorME.setCasasDecimais(2);
		this.valorME.addValidador(new OperacaoRequiredValidator(this,
				(byte) 3, 
				new String[] { TIPO_OPERACAO_ALIENACAO, TIPO_OPERACAO_AQUISICAO }));
		// The quantity is also passed to ValidadorSaldoMeAnterior, which checks it against the
		// previous foreign balance.
		this.valorME.addValidador(new ValidadorSaldoMeAnterior(this,
				(byte) 3));

		// Balances are required only for an opening balance, where they are typed in instead of
		// derived. Overflow reports message 00077 with the field name.
		this.saldoME.setMaximoDigitosParteInteira(11);
		this.saldoME.setCasasDecimais(2);
		this.saldoME.addValidador(new OperacaoRequiredValidator(this,
				(byte) 3, 
				new String[] { TIPO_OPERACAO_SALDO_INICIAL }));
		this.saldoME.setMsgErroEstourodigitos(tab.msg("00077",
				new String[]{saldoME.getNomeCampo()}));

		this.saldoMeAnterior.setMaximoDigitosParteInteira(11);
		this.saldoMeAnterior.setCasasDecimais(2);

		this.saldoReais.setMaximoDigitosParteInteira(11);
		this.saldoReais.setCasasDecimais(2);
		this.saldoReais.addValidador(new OperacaoRequiredValidator(this,
				(byte) 3, 
				new String[] { TIPO_OPERACAO_SALDO_INICIAL }));
		this.saldoReais.setMsgErroEstourodigitos(tab.msg("00077",
				new String[]{saldoReais.getNomeCampo()}));

		this.saldoReaisAnterior.setMaximoDigitosParteInteira(11);
		this.saldoReaisAnterior.setCasasDecimais(2);

		// Average cost uses 9 integer digits and 4 decimals, matching the copies
		// CustoMedioObserver divides with.
		this.custoMedio.setMaximoDigitosParteInteira(9);
		this.custoMedio.setCasasDecimais(4);
		this.custoMedio.setMsgErroEstourodigitos(tab.msg("00077",
				new String[]{custoMedio.getNomeCampo()}));

		this.custoMedioAnterior.setMaximoDigitosParteInteira(9);
		this.custoMedioAnterior.setCasasDecimais(4);

		this.custoTotal.setMaximoDigitosParteInteira(11);
		this.custoTotal.setCasasDecimais(2);
		this.custoTotal.setMsgErroEstourodigitos(tab.msg("00077",
				new String[]{custoTotal.getNomeCampo()}));

		this.ganhoCapital.setMaximoDigitosParteInteira(11);
		this.ganhoCapital.setCasasDecimais(2);
		this.ganhoCapital.setMsgErroEstourodigitos(tab.msg("00077",
				new String[]{ganhoCapital.getNomeCampo()}));
	}

	/**
	 * Registers six observers. Every one listens to tipoOperacao so that a type change recomputes
	 * all derived fields, and each also listens to the inputs of its own formula.
	 */
	private void adicionarObservadores(){
		// Data da operação
		DataOperacaoObserver dataOperacaoObserver = new DataOperacaoObserver(this);
		getTipoOperacao().addObservador(dataOperacaoObserver);
		
		// Custo Médio
		CustoMedioObserver custoMedioObserver = new CustoMedioObserver(this);
		getTipoOperacao().addObservador(custoMedioObserver);
		getSaldoReais().addObservador(custoMedioObserver);
		getSaldoME().addObservador(custoMedioObserver);
		getCustoMedioAnterior().addObservador(custoMedioObserver);

		// Custo Total
		CustoTotalObserver custoTotalObserver = new CustoTotalObserver(this);
		getTipoOperacao().addObservador(custoTotalObserver);
		getValorME().addObservador(custoTotalObserver);
		getCustoMedio().addObservador(custoTotalObserver);
		getValorReais().addObservador(custoTotalObserver);

		// Saldo ME
		SaldoMeObserver saldoMeObserver = new SaldoMeObserver(this);	
		getTipoOperacao().addObservador(saldoMeObserver);
		getValorME().addObservador(saldoMeObserver);
		getSaldoMeAnterior().addObservador(saldoMeObserver);

		// Saldo Reais
		SaldoReaisObserver saldoReaisObserver = new SaldoReaisObserver(this);
		getTipoOperacao().addObservador(saldoReaisObserver);
		getCustoTotal().addObservador(saldoReaisObserver);
		getSaldoReaisAnterior().addObservador(saldoReaisObserver);

		// Ganho de Capital
		GanhoCapitalObserver ganhoCapitalObserver = new GanhoCapitalObserver(this);
		getTipoOperacao().addObservador(ganhoCapitalObserver);
		getValorReais().addObservador(ganhoCapitalObserver);
		getCustoTotal().addObservador(ganhoCapitalObserver);
		
	}

	/**
	 * Removes the observers by class from each field they were attached to. A
	 * ClassNotFoundException is only printed.
	 */
	private void removerObservadores(){
		try {
			getTipoOperacao().removeObservadores(new Class[] {
					DataOperacaoObserver.class,
					CustoMedioObserver.class,
					CustoTotalObserver.class, 
					SaldoMeObserver.class,
					SaldoReaisObserver.class,
					GanhoCapitalObserver.class
			});
			getSaldoReais().removeObservadores(new Class[] {CustoMedioObserver.class});
			getSaldoReaisAnterior().removeObservadores(new Class[] {SaldoReaisObserver.class});
			
			getSaldoME().removeObservadores(new Class[] {CustoMedioObserver.class});
			getSaldoMeAnterior().removeObservadores(new Class[] {SaldoMeObserver.class});
			
			getCustoMedio().removeObservadores(new Class[] {CustoTotalObserver.class});
			getCustoMedioAnterior().removeObservadores(new Class[] {CustoMedioObserver.class});
			
			getValorME().removeObservadores(new Class[] {CustoTotalObserver.class, SaldoMeObserver.class});
			getCustoMedio().removeObservadores(new Class[] {CustoTotalObserver.class});
			getValorReais().removeObservadores(new Class[] {CustoTotalObserver.class, GanhoCapitalObserver.class});
			getCustoTotal().removeObservadores(new Class[] {SaldoReaisObserver.class, GanhoCapitalObserver.class});
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}	
	
	/**
	 * Determina se os observadores serão criados neste objeto de negócio e nos objetos internos.
	 * @param observadoresAtivos True ou False
	 */
	public void setObservadoresAtivos(boolean observadoresAtivos) {
		
		// Se não estavam ativos devem ser ativados:
		if ( observadoresAtivos && (! isObservadoresAtivos()) ) {
			// Acts only on a real transition, so calling this twice with true does not attach a
			// second set of observers, and passing false to an inactive object does nothing.
			adicionarObservadores();
		}
		// Se estavam ativos devem ser removidos:
		else if ( (! observadoresAtivos) && isObservadoresAtivos() ){
			removerObservadores();
		}
		
		this.observadoresAtivos = observadoresAtivos; 
		
	}
	
	public Valor getCustoMedio() {
		return this.custoMedio;
	}

	public Valor getCustoTotal() {
		return this.custoTotal;
	}

	public Data getData() {
		return this.data;
	}

	public Valor getGanhoCapital() {
		return this.ganhoCapital;
	}

	public NI getNiAdquirente() {
		return this.niAdquirente;
	}

	public Alfa getNomeAdquirente() {
		return this.nomeAdquirente;
	}

	public Valor getValorME() {
		return this.valorME;
	}

	public Valor getValorReais() {
		return this.valorReais;
	}

	public Opcao getTipoOperacao() {
		return this.tipoOperacao;
	}

	public Valor getSaldoME() {
		return this.saldoME;
	}

	public Valor getSaldoReais() {
		return this.saldoReais;
	}

	/**
	 * Linear lookup of the description for a code, so "2" gives "Compra"; an unknown code returns
	 * null.
	 */
	public static String getDescricaoTipoOperacao(String codigo) {
		List tipos = getTiposOperacoes();
		ElementoTabela elemento;
		
		for (int i = 0; i < tipos.size(); i++)
			if (((ElementoTabela) (elemento = (ElementoTabela) tipos.get(i)))
					.getConteudo(0).equals(codigo))
				return elemento.getConteudo(1);

		return null;
	}

	private static List getTiposOperacoes() {
		// Column 0 holds the code and column 1 the description, which getDescricaoTipoOperacao
		// reads.
		if (tiposOperacoes.size() == 0) {
			ElementoTabela elemento;
			(elemento = new ElementoTabela()).setConteudo(0, TIPO_OPERACAO_SALDO_INICIAL);
			elemento.setConteudo(1, "Saldo Inicial");
			tiposOperacoes.add(elemento);
			(elemento = new ElementoTabela()).setConteudo(0, TIPO_OPERACAO_AQUISICAO);
			elemento.setConteudo(1, "Compra");
			tiposOperacoes.add(elemento);
			(elemento = new ElementoTabela()).setConteudo(0, TIPO_OPERACAO_ALIENACAO);
			elemento.setConteudo(1, "Venda");
			tiposOperacoes.add(elemento);
		}

		return tiposOperacoes;
	}
	
	/**
	 * Dois objetos do tipo espécies são iguais se possuem mesmo tipo de operação,
	 * data e NI do CPF/CNPJ Adquirente.
	 */
	@Override
	public boolean equals(Object obj) {
		// Equality uses only the formatted operation type, date and acquirer CPF/CNPJ, so two
		// operations with different amounts but the same three keys are equal.
		if (obj == null || !(obj instanceof Especie)) return false;
		if ( this.getTipoOperacao().getConteudoFormatado().equals(((Especie)obj).getTipoOperacao().getConteudoFormatado()) &&
			 this.getData().getConteudoFormatado().equals(((Especie)obj).getData().getConteudoFormatado()) &&
			 this.getNiAdquirente().getConteudoFormatado().equals(((Especie)obj).getNiAdquirente().getConteudoFormatado()) ) {
			return true;
		}
		return false;
	}
	
	public Inteiro getNumItem() {
		return numItem;
	}

	public boolean isObservadoresAtivos() {
		return observadoresAtivos;
	}

	public Valor getCustoMedioAnterior() {
		return custoMedioAnterior;
	}

	public Valor getSaldoMeAnterior() {
		return saldoMeAnterior;
	}

	public Valor getSaldoReaisAnterior() {
		return saldoReaisAnterior;
	}


	
}
