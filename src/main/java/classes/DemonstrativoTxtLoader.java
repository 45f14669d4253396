/*
 * Rebuilds a tax demonstrative in memory from parsed text-file records. Each record exposes named
 * fields that are read as strings, values or integers. The caller passes one Vector of records per
 * record type, and the methods copy those fields into the entity setters of the Demonstrativo.
 * Order matters: loadRendimentos must fill the income lists first, because the apuração, update
 * and consolidated-tax loaders find their income by NR_ITEM minus one in those lists.
 * loadMoedasAlienadas must also run before loadEspecies, which attaches each species to a currency
 * that is already loaded. The identifier methods resolve or build the declarant's identifier from
 * the first header record.
 */
package classes;

import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.negocio.entidade.Demonstrativo;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.gcme.negocio.entidade.especie.Especie;
import serpro.gcme.negocio.entidade.especie.MoedaAlienada;
import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.gcme.negocio.entidade.rendimento.ApuracaoConsolidadaAjusteReais;
import serpro.gcme.negocio.entidade.rendimento.ApuracaoConsolidadaME;
import serpro.gcme.negocio.entidade.rendimento.ApuracaoME;
import serpro.gcme.negocio.entidade.rendimento.ImpostoConsolidadoAmbasMoedas;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.gcme.negocio.entidade.rendimento.RendimentoME;
import serpro.gcme.negocio.entidade.rendimento.RendimentoReais;
import serpro.ppgd.formatosexternos.txt.RegistroTxt;
import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.TabelaMensagens;

/**
 * Holds no per-instance state. Every loader except loadRendimentos and its two build helpers is
 * static, and they communicate only through the Demonstrativo passed in, whose lists they clear,
 * append to or index into.
 */
public class DemonstrativoTxtLoader {
	private static Logger logger = java.util.logging.Logger.getLogger(DemonstrativoTxtLoader.class.getName());

	/**
	 * Recupera ou cria o identificador do demonstrativo a partir do registro de
	 * identificação
	 */

	public static IdentificadorDemonstrativo loadIdentificador(Vector registrosCabecalho, Vector registrosIdentificacao) {
		
		
		
		
		
		// Read before the try, so an empty header Vector raises ArrayIndexOutOfBoundsException
		// from Vector.elementAt directly instead of a GeracaoTxtException. An element of another
		// type likewise escapes as ClassCastException.
		RegistroTxt identificadorRegistro = (RegistroTxt)registrosCabecalho.elementAt(0);
		String cpf = identificadorRegistro.fieldByName("NR_CPF").asString();	
	
		String nome =  identificadorRegistro.fieldByName("NM_NOME").asString();
		IdentificadorDemonstrativo identificador;
		
		// Every exception thrown inside this block, including those from the facade calls, is
		// rethrown as GeracaoTxtException carrying the fixed prefix followed by the cause's
		// message.
		try {
			
			// The CPF from the header is the lookup key. An existing demonstrativo yields its
			// stored identifier; otherwise a new identifier is filled with CPF and name and passed
			// to criarDemonstrativo.
			boolean temDemonstrativo = GcmeFacade.getInstancia().existeDemonstrativo(cpf);

			if(temDemonstrativo)
				identificador = GcmeFacade.getInstancia().recuperarIdDemonstrativo(cpf);
			else
			{
				identificador = new IdentificadorDemonstrativo();
				identificador.getCpfDeclarante().setConteudo(cpf);
				identificador.getNomeDeclarante().setConteudo(nome);
				// This call runs before the identification Vector is checked at the end of the
				// try, so when that check fails the exception is raised after criarDemonstrativo
				// has already been invoked for the new CPF.
				GcmeFacade.getInstancia().criarDemonstrativo(identificador);
			}

			// Rewrites the name from the header record in both branches, so a recovered identifier
			// ends up with the name found in the file rather than the one it was stored with.
			identificador.getNomeDeclarante().setConteudo(identificadorRegistro.fieldByName("NM_NOME").asString());
			// falha quando o segundo vetor esta vazio
			registrosIdentificacao.elementAt(0);
		}	catch (Exception e) {
			throw new GeracaoTxtException("Registro Identificação não encontrado no arquivo:"+ e.getMessage());
		}	
		
		return identificador;

	}

	/**
	 * Builds a fresh identifier without consulting the facade. The CPF comes from the first header
	 * record and the name from the first identification record, whereas loadIdentificador takes
	 * both from the header. Any failure in the try, such as an empty Vector, an element of another
	 * type or a missing field, is replaced by a GeracaoTxtException whose text is looked up in the
	 * message table under key 00002, so the original cause is not passed on.
	 */
	public static IdentificadorDemonstrativo createIdentificador(Vector registrosCabecalho, Vector registrosIdentificacao) {
		IdentificadorDemonstrativo identificador;
		try {
			RegistroTxt regI = (RegistroTxt) registrosCabecalho.elementAt(0);
			RegistroTxt regR = (RegistroTxt) registrosIdentificacao.elementAt(0);

			String cpf = regI.fieldByName("NR_CPF").asString();
			identificador = new IdentificadorDemonstrativo();
			identificador.getCpfDeclarante().setConteudo(cpf);
			identificador.getNomeDeclarante().setConteudo(regR.fieldByName("NM_NOME").asString());
		} catch (Exception e) {
			throw new GeracaoTxtException(TabelaMensagens.getTabelaMensagens().msg("00002"));

		}

		return identificador;

	}

	/**
	 * Carrega os rendimentos do demonstrativo a partir dos registros,
	 * separando-os pela origem (reais, moeda estrangeira ou ambas as moedas)
	 */
	public final void loadRendimentos(Vector vetorR, Demonstrativo demonstrativo) {
		((List) demonstrativo.getRendimentosReais().recuperarLista()).clear();
		((List) demonstrativo.getRendimentosME().recuperarLista()).clear();
		((List) demonstrativo.getRendimentosAmbasMoedas().recuperarLista()).clear();

		// The three lists were cleared just above, so each call replaces the income from any
		// earlier load. Records are appended in file order, and that order fixes the positions
		// later loaders reach through NR_ITEM. For example, with origins 1, 2, 1 in that order,
		// the second origin-1 record sits at index 1 of the reais list, while the ME list holds
		// one entry at index 0.
		for (int i = 0; i < vetorR.size(); i++) {
			RegistroTxt regr = (RegistroTxt) vetorR.elementAt(i);

			// CD_ORIGEM is compared as an exact string: "1" selects reais, "2" selects foreign
			// currency, and any other value falls to the both-currencies branch.
			if (regr.fieldByName("CD_ORIGEM").asString().equals("1")) {// Bens
				// reais
				demonstrativo.getRendimentosReais().recuperarLista().add(buildRendimentoReais(regr));

			} else if (regr.fieldByName("CD_ORIGEM").asString().equals("2")) {
				demonstrativo.getRendimentosME().recuperarLista().add(buildRendimentoME(regr));
			} else {
				// The both-currencies income is built inline rather than by a helper, so a missing
				// or unreadable field here propagates its original exception instead of being
				// wrapped in GeracaoTxtException.
				List colecaoRAM = demonstrativo.getRendimentosAmbasMoedas().recuperarLista();
				RendimentoAmbasMoedas ram = new RendimentoAmbasMoedas();

				ram.getPaisImpostoPago().setConteudo(regr.fieldByName("PAIS_IMPOSTO_PAGO").asString());
				ram.getValorImpostoPagoExterior().setConteudo(regr.fieldByName("IMPOSTO_PAGO_EXTERIOR").asValor());
				// IN_PRESTACAO is stored as the installment flag. The update and consolidated-tax
				// loaders later compare that flag with Logico.NAO and Logico.SIM to choose between
				// cash and installment handling.
				ram.getAlienacaoPrazo().setConteudo(regr.fieldByName("IN_PRESTACAO").asString());
				String operacao = regr.fieldByName("TX_OPERACAO").asString();
				// parseNatureza turns the operation text into its numeric nature code, giving 0
				// for unrecognised text.
				ram.getCodNatureza().setConteudo(parseNatureza(operacao));
				ram.getDataAquisicao().setConteudo(regr.fieldByName("DT_AQUISICAO").asString());
				ram.getDataAlienacao().setConteudo(regr.fieldByName("DT_ALIENACAO").asString());
				ram.getEnderecoBem().setConteudo(regr.fieldByName("NM_ENDERECO").asString());
				ram.getEspecificacao().setConteudo(regr.fieldByName("NM_DESCRICAO").asString());
				ram.getNiAdquirente().setConteudo(regr.fieldByName("NI_ADQUIRENTE").asString());
				ram.getNomeAdquirente().setConteudo(regr.fieldByName("NM_ADQUIRENTE").asString());
				ram.getNumItem().setConteudo(regr.fieldByName("NR_ITEM").asString());
				colecaoRAM.add(ram);
			}
		}
	}

	/**
	 * Copies the shared income fields of one origin-1 record into a new RendimentoReais. Any
	 * exception while reading fields or setting content becomes a GeracaoTxtException with a fixed
	 * prefix followed by the cause's message.
	 */
	private RendimentoReais buildRendimentoReais(RegistroTxt regr) {
		try {
			RendimentoReais rendimento = new RendimentoReais();
			rendimento.getPaisImpostoPago().setConteudo(regr.fieldByName("PAIS_IMPOSTO_PAGO").asString());
			rendimento.getValorImpostoPagoExterior().setConteudo(regr.fieldByName("IMPOSTO_PAGO_EXTERIOR").asValor());
			rendimento.getAlienacaoPrazo().setConteudo(regr.fieldByName("IN_PRESTACAO").asString());
			rendimento.getDataAquisicao().setConteudo(regr.fieldByName("DT_AQUISICAO").asString());
			rendimento.getDataAlienacao().setConteudo(regr.fieldByName("DT_ALIENACAO").asString());
			rendimento.getEnderecoBem().setConteudo(regr.fieldByName("NM_ENDERECO").asString());
			rendimento.getEspecificacao().setConteudo(regr.fieldByName("NM_DESCRICAO").asString());
			rendimento.getNiAdquirente().setConteudo(regr.fieldByName("NI_ADQUIRENTE").asString());
			String operacao = regr.fieldByName("TX_OPERACAO").asString();
			rendimento.getCodNatureza().setConteudo(parseNatureza(operacao));
			rendimento.getNomeAdquirente().setConteudo(regr.fieldByName("NM_ADQUIRENTE").asString());
			rendimento.getNumItem().setConteudo(regr.fieldByName("NR_ITEM").asString());
			return rendimento;
		} catch (Exception e) {
			throw new GeracaoTxtException("Não foi possível montar registro de Rendimentos em Reais:" + e.getMessage());
		}
	}

	/**
	 * Same field mapping as buildRendimentoReais, but it produces a RendimentoME for origin-2
	 * records. Failures are wrapped the same way under a foreign-currency message prefix.
	 */
	private RendimentoME buildRendimentoME(RegistroTxt regr) {
		try {
			RendimentoME rendimento = new RendimentoME();

			rendimento.getPaisImpostoPago().setConteudo(regr.fieldByName("PAIS_IMPOSTO_PAGO").asString());
			rendimento.getValorImpostoPagoExterior().setConteudo(regr.fieldByName("IMPOSTO_PAGO_EXTERIOR").asValor());
			rendimento.getAlienacaoPrazo().setConteudo(regr.fieldByName("IN_PRESTACAO").asString());
			String operacao = regr.fieldByName("TX_OPERACAO").asString();
			rendimento.getCodNatureza().setConteudo(parseNatureza(operacao));
			rendimento.getDataAquisicao().setConteudo(regr.fieldByName("DT_AQUISICAO").asString());
			rendimento.getDataAlienacao().setConteudo(regr.fieldByName("DT_ALIENACAO").asString());
			rendimento.getEnderecoBem().setConteudo(regr.fieldByName("NM_ENDERECO").asString());
			rendimento.getEspecificacao().setConteudo(regr.fieldByName("NM_DESCRICAO").asString());
			rendimento.getNiAdquirente().setConteudo(regr.fieldByName("NI_ADQUIRENTE").asString());
			rendimento.getNomeAdquirente().setConteudo(regr.fieldByName("NM_ADQUIRENTE").asString());
			rendimento.getNumItem().setConteudo(regr.fieldByName("NR_ITEM").asString());
			return rendimento;
		} catch (Exception e) {
			throw new GeracaoTxtException("Não foi possível montar registro de Rendimentos Moeda Estrangeira:" + e.getMessage());
		}
	}

	/**
	 * Appends one installment apuração per record to the installment list of an income that is
	 * already loaded, so loadRendimentos must have run first. Nothing is cleared, so calling this
	 * twice on the same demonstrativo appends every installment again.
	 */
	public static void loadApuracoesReais(Vector vetorApuracoesReais, Demonstrativo demonstrativo) {
		for (int i = 0; i < vetorApuracoesReais.size(); i++) {
			RegistroTxt regApuracaoReais = (RegistroTxt) vetorApuracoesReais.elementAt(i);
			int nItem = regApuracaoReais.fieldByName("NR_ITEM").asInteger();
			Data dataAlienacao;
			List parcelas;

			// Only CD_ORIGEM "1" targets the reais list; every other origin is looked up in the
			// both-currencies list.
			if (regApuracaoReais.fieldByName("CD_ORIGEM").asString().equals("1")) {
				// NR_ITEM is one-based and used purely as a position, so NR_ITEM 3 reaches index 2
				// whatever item number that income stored. A value beyond the list size throws
				// IndexOutOfBoundsException.
				RendimentoReais rendimento = (RendimentoReais) demonstrativo.getRendimentosReais().recuperarLista().get(nItem - 1);
				dataAlienacao = rendimento.getDataAlienacao();
				// The installment list lives inside the adjusted consolidated apuração, the same
				// object whose _AJ fields updateApuracoesReais fills.
				parcelas = rendimento.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista();
			} else {
				RendimentoAmbasMoedas rendimento = (RendimentoAmbasMoedas) demonstrativo.getRendimentosAmbasMoedas().recuperarLista().get(
						nItem - 1);
				dataAlienacao = rendimento.getDataAlienacao();
				parcelas = rendimento.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista();
			}

			// The apuração is constructed with the income's alienation date object, which
			// loadRendimentos set from DT_ALIENACAO.
			Apuracao apuracao = new Apuracao(dataAlienacao);
			apuracao.getCustoAquisicaoReais().setConteudo(regApuracaoReais.fieldByName("VL_CUSTO_COMPRA").asValor());
			apuracao.getDataRecebimento().setConteudo(regApuracaoReais.fieldByName("DT_PARCELA").asString());
			apuracao.getGanhoCapital1Reais().setConteudo(regApuracaoReais.fieldByName("VL_GANHO1").asValor());
			apuracao.getGanhoCapital2().setConteudo(regApuracaoReais.fieldByName("VL_GANHO2").asValor());
			apuracao.getGanhoCapital3().setConteudo(regApuracaoReais.fieldByName("VL_GANHO3").asValor());
			apuracao.getImpostoDevido().setConteudo(regApuracaoReais.fieldByName("VL_IMPOSTO_DEVIDO").asValor());
			apuracao.getImpostoPago().setConteudo(regApuracaoReais.fieldByName("VL_IMPOSTO_PAGO").asValor());
			apuracao.getIsencaoCompraImovel().setConteudo(regApuracaoReais.fieldByName("VL_COMP_AQUIS_IMOVEL").asValor());
			// NR_ORDEM, the installment's order, becomes the apuração's item number, while NR_ITEM
			// only selects the owning income.
			apuracao.getNumItem().setConteudo(regApuracaoReais.fieldByName("NR_ORDEM").asInteger());
			apuracao.getUltimaParcela().setConteudo(regApuracaoReais.fieldByName("IN_ULTIMA_PARCELA").asString());
			apuracao.getValorRecebidoReais().setConteudo(regApuracaoReais.fieldByName("VL_PARCELA_RECEBIDA").asValor());
			apuracao.getValorReducaoLei11196().setConteudo(regApuracaoReais.fieldByName("VL_REDUCAO_LEI11196").asValor());
			apuracao.getValorReducaoLei7713().setConteudo(regApuracaoReais.fieldByName("VL_REDUCAO_LEI7713").asValor());

			parcelas.add(apuracao);
		}
	}

	/**
	 * Updates incomes that already exist. It writes acquisition cost and alienation value onto the
	 * income and fills the income's single cash apuração only for cash sales. It always fills the
	 * adjusted consolidated apuração from the _AJ fields. The cash test reads the installment flag
	 * loaded from IN_PRESTACAO, so loadRendimentos must come before this call.
	 */
	public static void updateApuracoesReais(Vector vetorApuracoesReais, Demonstrativo demonstrativo) {
		for (int i = 0; i < vetorApuracoesReais.size(); i++) {
			boolean aVista = false;
			RegistroTxt regApuracaoReais = (RegistroTxt) vetorApuracoesReais.elementAt(i);
			int nItem = regApuracaoReais.fieldByName("NR_ITEM").asInteger();
			ApuracaoConsolidadaAjusteReais acar;
			Apuracao apuracaoReais;

			if (regApuracaoReais.fieldByName("CD_ORIGEM").asString().equals("1")) {
				RendimentoReais rendimento = (RendimentoReais) demonstrativo.getRendimentosReais().recuperarLista().get(nItem - 1);
				acar = rendimento.getApuracaoConsolidadaAjusteReais();
				apuracaoReais = rendimento.getApuracaoReais();
				rendimento.getCustoAquisicao().setConteudo(regApuracaoReais.fieldByName("VL_AQUIS").asValor());
				rendimento.getValorAlienacao().setConteudo(regApuracaoReais.fieldByName("VL_ALIEN").asValor());
				// A sale counts as cash only when the formatted installment flag equals
				// Logico.NAO; any other content leaves aVista false and skips the cash apuração
				// block.
				if (rendimento.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.NAO))
					aVista = true;
			} else {
				RendimentoAmbasMoedas rendimento = (RendimentoAmbasMoedas) demonstrativo.getRendimentosAmbasMoedas().recuperarLista().get(
						nItem - 1);
				acar = rendimento.getApuracaoConsolidadaAjusteReais();
				apuracaoReais = rendimento.getApuracaoReais();
				rendimento.getCustoAquisicao().setConteudo(regApuracaoReais.fieldByName("VL_AQUIS").asValor());
				rendimento.getValorAlienacao().setConteudo(regApuracaoReais.fieldByName("VL_ALIEN").asValor());
				if (rendimento.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.NAO))
					aVista = true;
			}

			// For installment sales the cash apuração is left as it was, and the per-installment
			// figures come from loadApuracoesReais instead.
			if (aVista) {
				apuracaoReais.getCustoAquisicaoReais().setConteudo(regApuracaoReais.fieldByName("VL_CUSTO_COMPRA").asValor());
				apuracaoReais.getGanhoCapital1Reais().setConteudo(regApuracaoReais.fieldByName("VL_GANHO1").asValor());
				apuracaoReais.getGanhoCapital2().setConteudo(regApuracaoReais.fieldByName("VL_GANHO2").asValor());
				apuracaoReais.getGanhoCapital3().setConteudo(regApuracaoReais.fieldByName("VL_GANHO3").asValor());
				apuracaoReais.getImpostoDevido().setConteudo(regApuracaoReais.fieldByName("VL_IMPOSTO_DEVIDO").asValor());
				apuracaoReais.getValorImpostoPagoExteriorPassivelCompensacao().setConteudo(
						regApuracaoReais.fieldByName("VL_IMPOSTO_PAGO_EXTERIOR_PASSIVEL_COMPENSACAO").asValor());
				apuracaoReais.getImpostoDevido2().setConteudo(regApuracaoReais.fieldByName("VL_IMPOSTO_DEVIDO2").asValor());
				apuracaoReais.getImpostoPago().setConteudo(regApuracaoReais.fieldByName("VL_IMPOSTO_PAGO").asValor());
				apuracaoReais.getIsencaoCompraImovel().setConteudo(regApuracaoReais.fieldByName("VL_COMP_AQUIS_IMOVEL").asValor());
				apuracaoReais.getValorRecebidoReais().setConteudo(regApuracaoReais.fieldByName("VL_PARCELA_RECEBIDA").asValor());
				apuracaoReais.getValorReducaoLei11196().setConteudo(regApuracaoReais.fieldByName("VL_REDUCAO_LEI11196").asValor());
				apuracaoReais.getValorReducaoLei7713().setConteudo(regApuracaoReais.fieldByName("VL_REDUCAO_LEI7713").asValor());
			}
			// These adjusted totals are written for every record whatever aVista is, so when
			// several records share one NR_ITEM and origin, the last one in the Vector wins.
			acar.getGanhoCapital4().setConteudo(regApuracaoReais.fieldByName("VL_GANHO4_AJ").asValor());
			acar.getValorReducaoLei7713().setConteudo(regApuracaoReais.fieldByName("VL_REDUCAO_LEI7713_AJ").asValor());
			acar.getValorReducaoLei11196().setConteudo(regApuracaoReais.fieldByName("VL_REDUCAO_LEI11196_AJ").asValor());
			acar.getGanhoCapital5().setConteudo(regApuracaoReais.fieldByName("VL_GANHO5_AJ").asValor());
			acar.getIsencaoCompraImovel().setConteudo(regApuracaoReais.fieldByName("VL_COMP_AQUIS_IMOVEL_AJ").asValor());

			acar.getGanhoCapital6().setConteudo(regApuracaoReais.fieldByName("VL_GANHO6_AJ").asValor());
			acar.getImpostoDevido().setConteudo(regApuracaoReais.fieldByName("VL_IMPOSTO_DEVIDO_AJ").asValor());
			acar.getSaldoImpostoDevido().setConteudo(regApuracaoReais.fieldByName("VL_SALDO_IMP_DEVIDO_AJ").asValor());
			acar.getImpostoPago().setConteudo(regApuracaoReais.fieldByName("VL_IMPOSTO_PAGO_AJ").asValor());
		}
	}

	/**
	 * Foreign-currency counterpart of loadApuracoesReais. It appends one ApuracaoME per record to
	 * the installment list of the income at NR_ITEM minus one, using the ME list for CD_ORIGEM "2"
	 * and the both-currencies list otherwise, and it clears nothing beforehand.
	 */
	public static void loadApuracoesME(Vector vetorParcelasME, Demonstrativo demonstrativo) {
		for (int i = 0; i < vetorParcelasME.size(); i++) {
			RegistroTxt regParcelaME = (RegistroTxt) vetorParcelasME.elementAt(i);
			int nItem = regParcelaME.fieldByName("NR_ITEM").asInteger();
			Data dataAlienacao;
			List parcelas;

			if (regParcelaME.fieldByName("CD_ORIGEM").asString().equals("2")) {
				RendimentoME rendimento = (RendimentoME) demonstrativo.getRendimentosME().recuperarLista().get(nItem - 1);
				dataAlienacao = rendimento.getDataAlienacao();
				// As on the reais side, the installment list is reached through the consolidated
				// ME apuração of the income.
				parcelas = rendimento.getApuracaoConsolidadaME().getParcelasApuracaoME().recuperarLista();
			} else {
				RendimentoAmbasMoedas rendimento = (RendimentoAmbasMoedas) demonstrativo.getRendimentosAmbasMoedas().recuperarLista().get(
						nItem - 1);
				dataAlienacao = rendimento.getDataAlienacao();
				parcelas = rendimento.getApuracaoConsolidadaME().getParcelasApuracaoME().recuperarLista();
			}

			ApuracaoME parcela = new ApuracaoME(dataAlienacao);
			// Amounts with the _US suffix fill the foreign-currency fields, while VL_GANHO1 and
			// the other unsuffixed values fill the reais-denominated ones, so both currencies are
			// kept on the same installment.
			parcela.getCustoAquisicaoME().setConteudo(regParcelaME.fieldByName("VL_CUSTO_COMPRA_US").asValor());
			parcela.getCotacaoME().setConteudo(regParcelaME.fieldByName("VL_COTACAO").asValor());
			parcela.getValorRecebidoME().setConteudo(regParcelaME.fieldByName("VL_PARCELA_RECEBIDA_US").asValor());
			parcela.getDataRecebimento().setConteudo(regParcelaME.fieldByName("DT_PARCELA").asString());
			parcela.getGanhoCapital1Reais().setConteudo(regParcelaME.fieldByName("VL_GANHO1").asValor());
			parcela.getGanhoCapital2().setConteudo(regParcelaME.fieldByName("VL_GANHO2").asValor());
			parcela.getGanhoCapital3().setConteudo(regParcelaME.fieldByName("VL_GANHO3").asValor());
			parcela.getImpostoDevido().setConteudo(regParcelaME.fieldByName("VL_IMPOSTO_DEVIDO").asValor());
			parcela.getImpostoPago().setConteudo(regParcelaME.fieldByName("VL_IMPOSTO_PAGO").asValor());
			parcela.getIsencaoCompraImovel().setConteudo(regParcelaME.fieldByName("VL_COMP_AQUIS_IMOVEL").asValor());
			parcela.getNumItem().setConteudo(regParcelaME.fieldByName("NR_ORDEM").asInteger());
			parcela.getValorReducaoLei11196().setConteudo(regParcelaME.fieldByName("VL_REDUCAO_LEI11196").asValor());
			parcela.getValorReducaoLei7713().setConteudo(regParcelaME.fieldByName("VL_REDUCAO_LEI7713").asValor());
			parcelas.add(parcela);
		}
	}

	/**
	 * Writes the foreign-currency acquisition and alienation amounts onto the income at NR_ITEM
	 * minus one. For cash sales only, it also fills that income's single ApuracaoME from the same
	 * record.
	 */
	public static void updateApuracoesME(Vector vetorApuracoesMEConsolidadas, Demonstrativo demonstrativo) {
		for (int i = 0; i < vetorApuracoesMEConsolidadas.size(); i++) {
			boolean aVista = false;
			ApuracaoConsolidadaME parcelas = new ApuracaoConsolidadaME();
			RegistroTxt regApuracaoMEConsolidada = (RegistroTxt) vetorApuracoesMEConsolidadas.elementAt(i);
			int nItem = regApuracaoMEConsolidada.fieldByName("NR_ITEM").asInteger();
			ApuracaoME apuracaoMe;

			if (regApuracaoMEConsolidada.fieldByName("CD_ORIGEM").asString().equals("2")) {
				RendimentoME rendimento = (RendimentoME) demonstrativo.getRendimentosME().recuperarLista().get(nItem - 1);
				parcelas = rendimento.getApuracaoConsolidadaME();
				apuracaoMe = rendimento.getApuracaoME();

				// On an ME income the _US amounts go into the plain cost and alienation fields.
				// The both-currencies branch below stores them in the fields with the ME suffix,
				// which leaves its plain fields to updateApuracoesReais.
				rendimento.getCustoAquisicao().setConteudo(regApuracaoMEConsolidada.fieldByName("VL_AQUIS_US").asValor());
				rendimento.getValorAlienacao().setConteudo(regApuracaoMEConsolidada.fieldByName("VL_ALIEN_US").asValor());
				if (rendimento.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.NAO))
					aVista = true;

			} else {
				RendimentoAmbasMoedas rendimento = (RendimentoAmbasMoedas) demonstrativo.getRendimentosAmbasMoedas().recuperarLista().get(
						nItem - 1);
				parcelas = rendimento.getApuracaoConsolidadaME();
				apuracaoMe = rendimento.getApuracaoME();

				rendimento.getCustoAquisicaoME().setConteudo(regApuracaoMEConsolidada.fieldByName("VL_AQUIS_US").asValor());
				rendimento.getValorAlienacaoME().setConteudo(regApuracaoMEConsolidada.fieldByName("VL_ALIEN_US").asValor());
				if (rendimento.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.NAO))
					aVista = true;

			}

			if (aVista) {
				// VL_AQUIS_US and VL_ALIEN_US are written a second time here, as the cash
				// apuração's cost and received amount, so a cash sale's single apuração carries
				// the same totals as the income.
				apuracaoMe.getCustoAquisicaoME().setConteudo(regApuracaoMEConsolidada.fieldByName("VL_AQUIS_US").asValor());
				apuracaoMe.getValorRecebidoME().setConteudo(regApuracaoMEConsolidada.fieldByName("VL_ALIEN_US").asValor());
				apuracaoMe.getGanhoCapital1ME().setConteudo(regApuracaoMEConsolidada.fieldByName("VL_GANHO1_US").asValor());
				apuracaoMe.getGanhoCapital1Reais().setConteudo(regApuracaoMEConsolidada.fieldByName("VL_GANHO1").asValor());
				apuracaoMe.getGanhoCapital2().setConteudo(regApuracaoMEConsolidada.fieldByName("VL_GANHO2").asValor());
				apuracaoMe.getGanhoCapital3().setConteudo(regApuracaoMEConsolidada.fieldByName("VL_GANHO3").asValor());
				apuracaoMe.getImpostoDevido().setConteudo(regApuracaoMEConsolidada.fieldByName("VL_IMPOSTO_DEVIDO").asValor());
				apuracaoMe.getValorImpostoPagoExteriorPassivelCompensacao().setConteudo(
						regApuracaoMEConsolidada.fieldByName("VL_IMPOSTO_PAGO_EXTERIOR_PASSIVEL_COMPENSACAO").asValor());
				apuracaoMe.getImpostoDevido2().setConteudo(regApuracaoMEConsolidada.fieldByName("VL_IMPOSTO_DEVIDO2").asValor());
				apuracaoMe.getImpostoPago().setConteudo(regApuracaoMEConsolidada.fieldByName("VL_IMPOSTO_PAGO").asValor());
				apuracaoMe.getIsencaoCompraImovel().setConteudo(regApuracaoMEConsolidada.fieldByName("VL_COMP_AQUIS_IMOVEL").asValor());
				apuracaoMe.getValorReducaoLei11196().setConteudo(regApuracaoMEConsolidada.fieldByName("VL_REDUCAO_LEI11196").asValor());
				apuracaoMe.getValorReducaoLei7713().setConteudo(regApuracaoMEConsolidada.fieldByName("VL_REDUCAO_LEI7713").asValor());
				apuracaoMe.getCotacaoME().setConteudo(regApuracaoMEConsolidada.fieldByName("VL_COTACAO").asValor());
			}
		}
	}

	/**
	 * Reads consolidated-tax records that always refer to the both-currencies list at NR_ITEM
	 * minus one, so loadRendimentos must have filled that list. An installment sale, whose flag
	 * equals Logico.SIM, gets one new entry appended per record. Any other flag writes into the
	 * income's single consolidated object, where a later record for the same item overwrites an
	 * earlier one.
	 */
	public static void loadImpostoConsolidado(Vector vetorImpostoConsolidadoAmbasMoedas, Demonstrativo demonstrativo) {
		for (int i = 0; i < vetorImpostoConsolidadoAmbasMoedas.size(); i++) {
			// A fresh object is created on every pass, but only the installment branch keeps it.
			ImpostoConsolidadoAmbasMoedas impostoConsolidado = new ImpostoConsolidadoAmbasMoedas();
			RegistroTxt regImpostoConsolidadoR = (RegistroTxt) vetorImpostoConsolidadoAmbasMoedas.elementAt(i);
			int nItem = regImpostoConsolidadoR.fieldByName("NR_ITEM").asInteger();
			RendimentoAmbasMoedas rendimento = (RendimentoAmbasMoedas) demonstrativo.getRendimentosAmbasMoedas().recuperarLista().get(
					nItem - 1);

			if (rendimento.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.SIM)) {
				impostoConsolidado.getDataParcela().setConteudo(regImpostoConsolidadoR.fieldByName("DT_PARCELA").asString());
				impostoConsolidado.getImpostoConsolidadoDevido().setConteudo(
						regImpostoConsolidadoR.fieldByName("VL_IMP_CONSOLIDADO").asValor());
				impostoConsolidado.getImpostoDevido1().setConteudo(regImpostoConsolidadoR.fieldByName("VL_IMP_DEVIDO_1").asValor());
				impostoConsolidado.getImpostoDevido2().setConteudo(regImpostoConsolidadoR.fieldByName("VL_IMP_DEVIDO_2").asValor());
				rendimento.getColecaoConsolidadoAmbasMoedas().recuperarLista().add(impostoConsolidado);
			} else {
				ImpostoConsolidadoAmbasMoedas ica = rendimento.getConsolidadoAmbasMoedas();
				ica.getDataParcela().setConteudo(regImpostoConsolidadoR.fieldByName("DT_PARCELA").asString());
				ica.getImpostoConsolidadoDevido().setConteudo(regImpostoConsolidadoR.fieldByName("VL_IMP_CONSOLIDADO").asValor());
				ica.getImpostoDevido1().setConteudo(regImpostoConsolidadoR.fieldByName("VL_IMP_DEVIDO_1").asValor());
				ica.getImpostoDevido2().setConteudo(regImpostoConsolidadoR.fieldByName("VL_IMP_DEVIDO_2").asValor());
			}
		}
	}

	/**
	 * Appends one MoedaAlienada per record in file order and never clears the list. The PAIS field
	 * becomes the currency key that loadEspecies later matches against.
	 */
	public static void loadMoedasAlienadas(Vector vetorMoedasAlienadas, Demonstrativo demonstrativo) {
		for (int i = 0; i < vetorMoedasAlienadas.size(); i++) {
			MoedaAlienada mAlienada = new MoedaAlienada();
			RegistroTxt regMoedaAlienada = (RegistroTxt) vetorMoedasAlienadas.elementAt(i);
			mAlienada.getMoeda().setConteudo(regMoedaAlienada.fieldByName("PAIS").asString());
			mAlienada.getNomeMoeda().setConteudo(regMoedaAlienada.fieldByName("NM_MOEDA").asString());
			mAlienada.getNumItem().setConteudo(regMoedaAlienada.fieldByName("NR_ITEM").asInteger());
			mAlienada.getTotalGanhoCapital().setConteudo(regMoedaAlienada.fieldByName("VL_GANHO_CAPITAL").asValor());
			mAlienada.getTotalImpostoDevido().setConteudo(regMoedaAlienada.fieldByName("VL_IMPOSTO_DEVIDO").asValor());
			demonstrativo.getMoedasAlienadas().recuperarLista().add(mAlienada);
		}
	}

	/**
	 * Attaches each species record to an alienated currency that loadMoedasAlienadas must already
	 * have loaded. If the currency list is empty, the get(0) below throws
	 * IndexOutOfBoundsException.
	 */
	public static void loadEspecies(Vector vetorEspecies, Demonstrativo demonstrativo) {
		for (int i = 0; i < vetorEspecies.size(); i++) {
			Especie especie = new Especie();
			RegistroTxt regEspecie = (RegistroTxt) vetorEspecies.elementAt(i);
			String pais = regEspecie.fieldByName("PAIS").asString();
			// The linear search stops at the first currency whose formatted content equals PAIS.
			// When none matches, the loop still leaves mAlienada on the last element: with
			// currencies A and B and a species for C, the species is added to B.
			MoedaAlienada mAlienada = (MoedaAlienada) demonstrativo.getMoedasAlienadas().recuperarLista().get(0);
			for (int j = 0; j < demonstrativo.getMoedasAlienadas().recuperarLista().size(); j++) {
				mAlienada = (MoedaAlienada) demonstrativo.getMoedasAlienadas().recuperarLista().get(j);
				if (mAlienada.getMoeda().getConteudoFormatado().equals(pais))
					break;
			}

			// Species fields map one to one; NR_QUANTIDADE fills the foreign-currency amount and
			// VL_ALIEN the amount in reais.
			especie.getCustoMedio().setConteudo(regEspecie.fieldByName("VL_CUSTO_MEDIO").asValor());
			especie.getCustoMedioAnterior().setConteudo(regEspecie.fieldByName("VL_CUSTO_MEDIO_ANT").asValor());
			especie.getCustoTotal().setConteudo(regEspecie.fieldByName("VL_CUSTO_TOT_AQUIS").asValor());
			especie.getData().setConteudo(regEspecie.fieldByName("DT_ALIEN").asString());
			especie.getGanhoCapital().setConteudo(regEspecie.fieldByName("VL_GANHO_CAPITAL").asValor());
			especie.getNiAdquirente().setConteudo(regEspecie.fieldByName("NI_ADQUIR").asString());
			especie.getNomeAdquirente().setConteudo(regEspecie.fieldByName("NM_ADQUIR").asString());
			especie.getNumItem().setConteudo(regEspecie.fieldByName("NR_ITEM").asString());
			especie.getSaldoME().setConteudo(regEspecie.fieldByName("VL_SALDO_ME").asValor());
			especie.getSaldoMeAnterior().setConteudo(regEspecie.fieldByName("VL_SALDO_ME_ANT").asValor());
			especie.getSaldoReais().setConteudo(regEspecie.fieldByName("VL_SALDO_REAIS").asValor());
			especie.getSaldoReaisAnterior().setConteudo(regEspecie.fieldByName("VL_SALDO_REAIS_ANT").asValor());
			especie.getTipoOperacao().setConteudo(regEspecie.fieldByName("TIPO_OPERACAO").asString());
			especie.getValorME().setConteudo(regEspecie.fieldByName("NR_QUANTIDADE").asValor());
			especie.getValorReais().setConteudo(regEspecie.fieldByName("VL_ALIEN").asValor());

			mAlienada.getEspecies().recuperarLista().add(especie);
		}
	}

	/**
	 * Every record writes the same five totals onto the demonstrativo, so only the last record in
	 * the Vector takes effect, and an empty Vector leaves the totals unchanged.
	 */
	public static void loadTotaisDemonstrativo(Vector vetorTotaisDemonstrativo, Demonstrativo demonstrativo) {
		for (int i = 0; i < vetorTotaisDemonstrativo.size(); i++) {
			RegistroTxt regDemonstrativo = (RegistroTxt) vetorTotaisDemonstrativo.elementAt(i);
			demonstrativo.getRendIsentosNaoTribut().setConteudo(regDemonstrativo.fieldByName("VL_BENS_ISENTOS").asValor());
			demonstrativo.getRendSujeitosTributExclusiva().setConteudo(regDemonstrativo.fieldByName("VL_BENS_EXCLUSIVA").asValor());
			demonstrativo.getImpostoPago().setConteudo(regDemonstrativo.fieldByName("VL_BENS_IMPOSTO").asValor());
			demonstrativo.getImpostoDevidoEspecie().setConteudo(regDemonstrativo.fieldByName("VL_ESP_IMPOSTO").asValor());
			demonstrativo.getRendSujeitoTributExclusivaEspecie().setConteudo(regDemonstrativo.fieldByName("VL_ESP_EXCLUSIVA").asValor());
		}
	}

	/**
	 * Maps the operation description to its nature code by exact, case-sensitive comparison after
	 * trimming. The codes run from 1 for "VENDA" to 10 for "OUTROS", in the order tested below. "
	 * VENDA " also yields 1, while "Venda" or any unlisted text yields 0. A null text throws
	 * NullPointerException at the first trim.
	 */
	private static int parseNatureza(String texto) {
		int resultado = 0;

		if (texto.trim().equals("VENDA")) {
			resultado = 1;
		} else if (texto.trim().equals("PERMUTA COM RECEBIMENTO DE TORNA")) {
			resultado = 2;
		} else if (texto.trim().equals("DESAPROPRIACAO")) {
			resultado = 3;
		} else if (texto.trim().equals("DACAO EM PAGAMENTO")) {
			resultado = 4;
		} else if (texto.trim().equals("DOACAO")) {
			resultado = 5;
		} else if (texto.trim().equals("PROCURACAO EM CAUSA PROPRIA")) {
			resultado = 6;
		} else if (texto.trim().equals("PROMESSA DE COMPRA E VENDA")) {
			resultado = 7;
		} else if (texto.trim().equals("CESSAO DE DIREITOS")) {
			resultado = 8;
		} else if (texto.trim().equals("LIQUID. OU RESGATE DE APLIC. FINANCEIRA")) {
			resultado = 9;
		} else if (texto.trim().equals("OUTROS")) {
			resultado = 10;
		}

		return resultado;
	}
}
