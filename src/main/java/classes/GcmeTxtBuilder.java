/*
 * Turns the capital-gains data of a Demonstrativo into fixed-layout text records of file
 * "ARQ_GCME". Types 70 to 75 describe each income item, its calculation and its installments, and
 * types 76 and 77 describe foreign currency that was sold. The two public instance methods fill
 * vectors that the caller supplies, one vector per record type, and the private static builders
 * create each record. The static trailer builder then counts the records in whatever vector it is
 * given. It should therefore run only after the caller has gathered the finished records.
 */
package classes;

import java.util.Iterator;
import java.util.Vector;

import serpro.gcme.negocio.entidade.Demonstrativo;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.gcme.negocio.entidade.especie.Especie;
import serpro.gcme.negocio.entidade.especie.MoedaAlienada;
import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.gcme.negocio.entidade.rendimento.ApuracaoConsolidadaAjusteReais;
import serpro.gcme.negocio.entidade.rendimento.ApuracaoConsolidadaME;
import serpro.gcme.negocio.entidade.rendimento.ApuracaoME;
import serpro.gcme.negocio.entidade.rendimento.ImpostoConsolidadoAmbasMoedas;
import serpro.gcme.negocio.entidade.rendimento.Rendimento;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.gcme.negocio.entidade.rendimento.RendimentoME;
import serpro.gcme.negocio.entidade.rendimento.RendimentoReais;
import serpro.ppgd.formatosexternos.txt.RegistroTxt;
import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Valor;

/**
 * Holds no fields, so the instance methods keep no state between calls and differ from the static
 * helpers only in how they are invoked; every record is created with file name "ARQ_GCME" and its
 * type code.
 */
public final class GcmeTxtBuilder{

	/**
	 * Lê o demonstrativo e cria o Registro Trailler com o relatório de registros do arquivo gerado.
	 * <br>Exemplo:
	 * <br>T9	
	 * <br>70	  553
	 * <br>71	  000
	 * <br>72	  246
	 * <br>73	   47
	 * <br>74	  047
	 * <br>75	  000
	 * <br>76	  320
	 * <br>77	   18
	 * <br>78	   30
	 * @param demonstrativo Bean do tipo Demonstrativo.
	 * @param registros lista
	 * @return registro do tipo {@link RegistroTxt}
	 */
	public static RegistroTxt buildTrailerRecord(Demonstrativo demonstrativo, Vector registros){
		// One counter per known record type, plus a grand total; all start at zero, so an empty
		// vector gives a trailer with every quantity 0.
		int totalLinhas = 0, qtdGcme70=0, qtdGcme71=0, qtdGcme72=0,
		    qtdGcme73=0, qtdGcme74=0, qtdGcme75=0, qtdGcme76=0,
		    qtdGcme77=0, qtdGcme78=0;
		// The Vector is raw, so each element is cast; an element that is not a RegistroTxt makes
		// the cast throw ClassCastException and no trailer is produced.
		for(Iterator iterator=registros.iterator(); iterator.hasNext();) {
			RegistroTxt reg = (RegistroTxt)iterator.next(); 

			// A record has a single type, so the else-if chain raises at most one counter per
			// record; a type outside 70–78 raises none of them.
			if (reg.getTipo().equals("70")){
				qtdGcme70++;
			}else if (reg.getTipo().equals("71")){
				qtdGcme71++;
			}else if (reg.getTipo().equals("72")) {
				qtdGcme72++;
			}else if (reg.getTipo().equals("73")) {
				qtdGcme73++;
			}else if (reg.getTipo().equals("74")) {
				qtdGcme74++;
			}else if (reg.getTipo().equals("75")) {
				qtdGcme75++;
			}else if (reg.getTipo().equals("76")) {
				qtdGcme76++;
			}else if (reg.getTipo().equals("77")) {
				qtdGcme77++;
			}else if (reg.getTipo().equals("78")) {
				qtdGcme78++;
			}
			
			// Every record counts toward QT_TOTAL, whatever its type. For example, types 70, 70,
			// 71, 99 give QT_TOTAL 4, QT_R70 2, QT_R71 1 and 0 for the rest.
			totalLinhas++;
		}
		
		// The trailer is created after the loop, so it is never part of its own counts.
		RegistroTxt trailer = new RegistroTxt("ARQ_GCME", "T9");
        trailer.fieldByName("NR_REG").set("T9");
        // The CPF comes from the demonstrativo's identifier, the same source the detail records
        // use, so trailer and details carry the same CPF.
        trailer.fieldByName("NR_CPF").set(demonstrativo.getIdDemonstrativo().getCpfDeclarante().asString());
        trailer.fieldByName("QT_TOTAL").set(totalLinhas);
        trailer.fieldByName("QT_R70").set(qtdGcme70);
        trailer.fieldByName("QT_R71").set(qtdGcme71);
        trailer.fieldByName("QT_R72").set(qtdGcme72);
        trailer.fieldByName("QT_R73").set(qtdGcme73);
        trailer.fieldByName("QT_R74").set(qtdGcme74);
        trailer.fieldByName("QT_R75").set(qtdGcme75);
        trailer.fieldByName("QT_R76").set(qtdGcme76);
        trailer.fieldByName("QT_R77").set(qtdGcme77);
        trailer.fieldByName("QT_R78").set(qtdGcme78);
		
		return trailer;
	}		

	/**
	 * Cria o Registro Rendimento do tipo 70.
	 * @param demonstrativo identificador do demonstrativo
	 * @param rendimento Bean que encapsula os dados de um rendimento.
	 * @return registro 70
	 */
	private static RegistroTxt buildRendimentoRecord(IdentificadorDemonstrativo demonstrativo,Rendimento rendimento){

		RegistroTxt reg70;

		// Every detail record repeats the type code in NR_REG and the declarant's CPF, so each
		// line identifies itself and its owner.
		reg70 = new RegistroTxt("ARQ_GCME", "70");

		reg70.fieldByName("NR_REG").set("70");
		reg70.fieldByName("NR_CPF").set(demonstrativo.getCpfDeclarante().asString());

		// CD_ORIGEM encodes the concrete income class: "1" for RendimentoReais, "2" for
		// RendimentoME, "3" for RendimentoAmbasMoedas. Records 71–74 use the same codes, so
		// records about one item can be matched.
		String origem;
		if (rendimento instanceof RendimentoReais) {
			origem = "1";
		} else if (rendimento instanceof RendimentoME){
			origem = "2";
		} else if (rendimento instanceof RendimentoAmbasMoedas) {
			origem = "3";
        } else {
            // Any other Rendimento subtype aborts generation with GeracaoTxtException instead of
            // writing a record without an origin.
            throw new GeracaoTxtException("Rendimento não correponde a nenhum dos tipos aceitos.");
        }
		reg70.fieldByName("CD_ORIGEM").set(origem);

		// Text fields receive the asString form of each attribute, while money fields such as
		// IMPOSTO_PAGO_EXTERIOR receive the Valor object itself and let the record field do its
		// own formatting.
		reg70.fieldByName("NR_ITEM").set(rendimento.getNumItem().asString());
		reg70.fieldByName("NM_ADQUIRENTE").set(rendimento.getNomeAdquirente().asString());
		reg70.fieldByName("NI_ADQUIRENTE").set(rendimento.getNiAdquirente().asString());
		reg70.fieldByName("NM_DESCRICAO").set(rendimento.getEspecificacao().asString());
		reg70.fieldByName("NM_ENDERECO").set(rendimento.getEnderecoBem().asString());

		reg70.fieldByName("TX_OPERACAO").set(rendimento.getCodNatureza().getConteudoAtual(1));
		reg70.fieldByName("DT_AQUISICAO").set(rendimento.getDataAquisicao().asString());
		reg70.fieldByName("DT_ALIENACAO").set(rendimento.getDataAlienacao().asString());
		reg70.fieldByName("IN_PRESTACAO").set(rendimento.getAlienacaoPrazo().asString());
		reg70.fieldByName("PAIS_IMPOSTO_PAGO").set(rendimento.getPaisImpostoPago().asString());
		reg70.fieldByName("IMPOSTO_PAGO_EXTERIOR").set(rendimento.getValorImpostoPagoExterior());

		return reg70;
	}

	/**
	 * Gera o registro tipo 71 (Apuração de Rendimentos em Reais).
	 * @param demonstrativo identificador do demonstrativo
	 * @param rendimento rendimento em reais ou em ambas as moedas
	 * @return RegistroTxt tipo 71
	 */
	private static RegistroTxt buildApuracaoRecord(IdentificadorDemonstrativo demonstrativo,Rendimento rendimento){
		boolean temUltimaParcela;
		Apuracao apuracao;
        ApuracaoConsolidadaAjusteReais apuracaoConsolidadaAjusteReais;
		String origem;

		// Type 71 holds the calculation in reais, so only the reais and both-currency classes are
		// accepted; a RendimentoME passed here throws.
		if(rendimento instanceof RendimentoReais){
			temUltimaParcela = ((RendimentoReais)rendimento).temUltimaParcela();
			origem = "1";
		}
		else{
			if (rendimento instanceof RendimentoAmbasMoedas) {
				temUltimaParcela = ((RendimentoAmbasMoedas)rendimento).temUltimaParcela();
				origem = "3";
			} else {
				throw new GeracaoTxtException("Tipo de Rendimento passado como parâmetro incorreto.");
			}
		}

		RegistroTxt reg71 = new RegistroTxt("ARQ_GCME", "71");

		reg71.fieldByName("NR_REG").set("71");
		reg71.fieldByName("NR_CPF").set(demonstrativo.getCpfDeclarante().asString());
		reg71.fieldByName("CD_ORIGEM").set(origem);
		reg71.fieldByName("NR_ITEM").set(rendimento.getNumItem().asString());

		// The boolean is written as the digit "1" or "0" instead of the Logico text used
		// elsewhere.
		reg71.fieldByName("IN_ULTIMA_PARCELA_EXERCICIO").set(temUltimaParcela?"1":"0");
		reg71.fieldByName("VL_AQUIS").set(rendimento.getCustoAquisicao());
		reg71.fieldByName("VL_ALIEN").set(rendimento.getValorAlienacao());

		// The installment-sale flag picks the source. SIM takes consolidated totals over all
		// installments, NAO takes the single calculation. Any other content fills neither block,
		// leaving only the fields set above.
		if (rendimento.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.SIM)) {
			// The casts here cannot fail, because the type check at the top of the method already
			// limited the argument to these two classes.
			apuracaoConsolidadaAjusteReais = rendimento instanceof RendimentoReais ?
                    ((RendimentoReais) rendimento).getApuracaoConsolidadaAjusteReais() :
                    ((RendimentoAmbasMoedas) rendimento).getApuracaoConsolidadaAjusteReais();

			reg71.fieldByName("VL_PARCELA_RECEBIDA").set(apuracaoConsolidadaAjusteReais.getTotalValorRecebido());
			reg71.fieldByName("VL_CUSTO_COMPRA").set(apuracaoConsolidadaAjusteReais.getTotalCustoAquisicao());
			reg71.fieldByName("VL_GANHO1").set(apuracaoConsolidadaAjusteReais.getTotalGanhoCapital1());
			reg71.fieldByName("VL_GANHO2").set(apuracaoConsolidadaAjusteReais.getTotalGanhoCapital2());
			reg71.fieldByName("VL_IMPOSTO_DEVIDO").set(apuracaoConsolidadaAjusteReais.getTotalImpostoDevido());
			reg71.fieldByName("VL_IMPOSTO_PAGO").set(apuracaoConsolidadaAjusteReais.getTotalImpostoPago());
			reg71.fieldByName("VL_GANHO3").set(apuracaoConsolidadaAjusteReais.getTotalGanhoCapital3());
			reg71.fieldByName("VL_REDUCAO_LEI11196").set(apuracaoConsolidadaAjusteReais.getTotalValorReducaoLei11196());
			reg71.fieldByName("VL_REDUCAO_LEI7713").set(apuracaoConsolidadaAjusteReais.getTotalValorReducaoLei7713());
			reg71.fieldByName("VL_COMP_AQUIS_IMOVEL").set(apuracaoConsolidadaAjusteReais.getTotalIsensaoCompraImovelI());

			// The adjusted (_AJ) fields are written only when the item has its last installment;
			// otherwise those fields stay as the record leaves them by default.
			if (temUltimaParcela) {
				reg71.fieldByName("VL_REDUCAO_LEI7713_AJ").set(apuracaoConsolidadaAjusteReais.getValorReducaoLei7713());
				reg71.fieldByName("VL_GANHO4_AJ").set(apuracaoConsolidadaAjusteReais.getGanhoCapital4());
				reg71.fieldByName("VL_IMPOSTO_DEVIDO_AJ").set(apuracaoConsolidadaAjusteReais.getImpostoDevido());
				reg71.fieldByName("VL_REDUCAO_LEI11196_AJ").set(apuracaoConsolidadaAjusteReais.getValorReducaoLei11196());
				reg71.fieldByName("VL_COMP_AQUIS_IMOVEL_AJ").set(apuracaoConsolidadaAjusteReais.getIsencaoCompraImovel());

				reg71.fieldByName("VL_GANHO5_AJ").set(apuracaoConsolidadaAjusteReais.getGanhoCapital5());
				reg71.fieldByName("VL_GANHO6_AJ").set(apuracaoConsolidadaAjusteReais.getGanhoCapital6());

				reg71.fieldByName("VL_SALDO_IMP_DEVIDO_AJ").set(apuracaoConsolidadaAjusteReais.getSaldoImpostoDevido());
				reg71.fieldByName("VL_IMPOSTO_PAGO_AJ").set(apuracaoConsolidadaAjusteReais.getImpostoPago());
				// The total reduction is the sum of both reductions computed with Valor.operacao.
				// For example, 1.000,00 under Lei 7713 plus 500,00 under Lei 11196 writes
				// 1.500,00.
				reg71.fieldByName("VL_TOT_REDUCAO").set(apuracaoConsolidadaAjusteReais.getValorReducaoLei7713().
                        operacao('+', apuracaoConsolidadaAjusteReais.getValorReducaoLei11196()));
			}
		} else if (rendimento.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.NAO)) {
			// A sale that is not in installments has one Apuracao, taken from the same
			// class-specific getter pattern as the consolidated branch.
			apuracao = rendimento instanceof RendimentoReais ?
                    ((RendimentoReais) rendimento).getApuracaoReais() :
                    ((RendimentoAmbasMoedas) rendimento).getApuracaoReais();
			reg71.fieldByName("VL_PARCELA_RECEBIDA").set(apuracao.getValorRecebidoReais());
			reg71.fieldByName("VL_CUSTO_COMPRA").set(apuracao.getCustoAquisicaoReais());

			reg71.fieldByName("VL_GANHO1").set(apuracao.getGanhoCapital1Reais());
			System.out.println("apuracao=" + apuracao.getValorReducaoLei7713() );
			// Same total-reduction rule as in the installment branch, taken here from the single
			// calculation.
			reg71.fieldByName("VL_TOT_REDUCAO").set(apuracao.getValorReducaoLei7713().
                    operacao('+', apuracao.getValorReducaoLei11196()));

			reg71.fieldByName("VL_GANHO2").set(apuracao.getGanhoCapital2());
			reg71.fieldByName("VL_IMPOSTO_DEVIDO").set(apuracao.getImpostoDevido());
			reg71.fieldByName("VL_IMPOSTO_PAGO_EXTERIOR_PASSIVEL_COMPENSACAO").
                    set(apuracao.getValorImpostoPagoExteriorPassivelCompensacao());
			reg71.fieldByName("VL_IMPOSTO_DEVIDO2").set(apuracao.getImpostoDevido2());

			reg71.fieldByName("VL_IMPOSTO_PAGO").set(apuracao.getImpostoPago());
			reg71.fieldByName("VL_GANHO3").set(apuracao.getGanhoCapital3());
			reg71.fieldByName("VL_REDUCAO_LEI11196").set(apuracao.getValorReducaoLei11196());
			reg71.fieldByName("VL_REDUCAO_LEI7713").set(apuracao.getValorReducaoLei7713());
			reg71.fieldByName("VL_COMP_AQUIS_IMOVEL").set(apuracao.getIsencaoCompraImovel());
		}
		// The record is returned even when neither branch ran; the caller adds it to the type-71
		// vector.
		return reg71;
	}

	/**
	 * Gera registro de parcelas em reais (72).
	 * @param registros vetor com registros sendo criados até então.
	 * @param demonstrativo identificador do demonstrativo
	 * @param rendimento rendimento em reais ou em ambas as moedas
	 */
	private static void addParcelaReaisRecords(Vector registros, IdentificadorDemonstrativo demonstrativo, Rendimento rendimento) {

		java.util.List listaApuracoes;
		String origem;
		// Installments come from the consolidated reais calculation of the item. A RendimentoME
		// has no such list here and makes the method throw.
		if (rendimento instanceof RendimentoReais) {
			listaApuracoes = ((RendimentoReais)rendimento).getApuracaoConsolidadaAjusteReais().
                    getParcelasApuracaoReais().recuperarLista();
			origem = "1";
		} else 	if(rendimento instanceof RendimentoAmbasMoedas) {
			listaApuracoes = ((RendimentoAmbasMoedas)rendimento).getApuracaoConsolidadaAjusteReais().
                    getParcelasApuracaoReais().recuperarLista();
			origem = "3";
		} else {
			throw new GeracaoTxtException("Tipo de Rendimento passado como parâmetro incorreto.");
		}

		// One type-72 record is written per installment, in list order; an empty list adds
		// nothing.
		for (int i=0; i<listaApuracoes.size(); i++) {

			Apuracao apuracao = (Apuracao)listaApuracoes.get(i); 
			RegistroTxt reg72 = new RegistroTxt("ARQ_GCME","72");

			reg72.fieldByName("NR_REG").set("72");
			reg72.fieldByName("NR_CPF").set(demonstrativo.getCpfDeclarante().asString());
			reg72.fieldByName("CD_ORIGEM").set(origem);
			reg72.fieldByName("NR_ITEM").set(rendimento.getNumItem().asString());	
			reg72.fieldByName("IN_ULTIMA_PARCELA").set(apuracao.getUltimaParcela().asString());
			reg72.fieldByName("DT_PARCELA").set(apuracao.getDataRecebimento().asString());
			//ATENCAO:NR_ORDEM começa em 1
			reg72.fieldByName("NR_ORDEM").set(String.valueOf(i+1));
			reg72.fieldByName("VL_PARCELA_RECEBIDA").set(apuracao.getValorRecebidoReais());
			reg72.fieldByName("VL_CUSTO_COMPRA").set(apuracao.getCustoAquisicaoReais());
			reg72.fieldByName("VL_GANHO1").set(apuracao.getGanhoCapital1Reais());
			reg72.fieldByName("VL_REDUCAO_LEI7713").set(apuracao.getValorReducaoLei7713());
			reg72.fieldByName("VL_GANHO2").set(apuracao.getGanhoCapital2());
			reg72.fieldByName("VL_IMPOSTO_DEVIDO").set(apuracao.getImpostoDevido());

			reg72.fieldByName("VL_IMPOSTO_PAGO").set(apuracao.getImpostoPago());
			reg72.fieldByName("VL_REDUCAO_LEI11196").set(apuracao.getValorReducaoLei11196());
			reg72.fieldByName("VL_COMP_AQUIS_IMOVEL").set(apuracao.getIsencaoCompraImovel());
			reg72.fieldByName("VL_GANHO3").set(apuracao.getGanhoCapital3());

			// Records are appended to the caller's vector, so the caller owns the list and sees
			// all earlier records followed by these.
			registros.add(reg72);
		}

	}

	/**
	 * Gera o Registro de Rendimento Moeda Estrangeira (73).
	 * @param demonstrativo identificador do demonstrativo
	 * @param rendimento rendimento em moeda estrangeira ou em ambas as moedas
	 * @return RegistroTxt tipo 73
	 */
	private static RegistroTxt buildRendimentoMERecord(IdentificadorDemonstrativo demonstrativo, Rendimento rendimento) {

		String origem;

		// Type 73 is the foreign-currency view, so it accepts the foreign-currency and
		// both-currency classes and throws for RendimentoReais.
		if (rendimento instanceof RendimentoME) {
			origem = "2";
		} else if (rendimento instanceof RendimentoAmbasMoedas) {
			origem = "3";
		} else {
			throw new GeracaoTxtException("Tipo de Rendimento passado como parâmetro incorreto.");
		}

		RegistroTxt reg73 = new RegistroTxt("ARQ_GCME", "73");

		reg73.fieldByName("NR_REG").set("73");
		reg73.fieldByName("NR_CPF").set((demonstrativo).getCpfDeclarante().asString());
		reg73.fieldByName("CD_ORIGEM").set(origem);
		reg73.fieldByName("NR_ITEM").set(rendimento.getNumItem().asString());
		//Para RendimentoAmbasMoedas são usados os valores em moeda estrangeira
		Valor valorSalvar = rendimento.getCustoAquisicao();
		// For a RendimentoME the generic acquisition cost is used as it is; only the both-currency
		// class has a separate foreign-currency value that overrides it.
		if (rendimento instanceof RendimentoAmbasMoedas) {
			valorSalvar = ((RendimentoAmbasMoedas)rendimento).getCustoAquisicaoME();
		}
		reg73.fieldByName("VL_AQUIS_US").set(valorSalvar);
		valorSalvar = rendimento.getValorAlienacao();
		if (rendimento instanceof RendimentoAmbasMoedas) {
			valorSalvar = ((RendimentoAmbasMoedas)rendimento).getValorAlienacaoME();
		}
		reg73.fieldByName("VL_ALIEN_US").set(valorSalvar);

		// As in type 71, SIM reads consolidated totals over all installments and NAO reads the
		// single calculation; other content leaves only the fields already set.
		if (rendimento.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.SIM)) {
			ApuracaoConsolidadaME apuracaoConsolidadaME;
			if (rendimento instanceof RendimentoME) {
				apuracaoConsolidadaME = ((RendimentoME)rendimento).getApuracaoConsolidadaME();
			} else {
				apuracaoConsolidadaME = ((RendimentoAmbasMoedas)rendimento).getApuracaoConsolidadaME();
			}

			// Fields ending in _US carry foreign-currency amounts, and the others carry amounts in
			// reais, both from the same consolidated object.
			reg73.fieldByName("VL_PARCELA_RECEBIDA_US").set(apuracaoConsolidadaME.getTotalValorRecebido());
			reg73.fieldByName("VL_CUSTO_COMPRA_US").set(apuracaoConsolidadaME.getTotalCustoAquisicao());
			reg73.fieldByName("VL_GANHO1_US").set(apuracaoConsolidadaME.getTotalGanhoCapital1ME());
			reg73.fieldByName("VL_GANHO1").set(apuracaoConsolidadaME.getTotalGanhoCapital1());
			reg73.fieldByName("VL_GANHO2").set(apuracaoConsolidadaME.getTotalGanhoCapital2());
			// Total reduction = Lei 7713 total + Lei 11196 total, e.g. 200,00 + 300,00 writes
			// 500,00.
			reg73.fieldByName("VL_TOT_REDUCAO").set(apuracaoConsolidadaME.getTotalValorReducaoLei7713().
                    operacao('+', apuracaoConsolidadaME.getTotalValorReducaoLei11196()));
			reg73.fieldByName("VL_GANHO3").set(apuracaoConsolidadaME.getTotalGanhoCapital3());
			reg73.fieldByName("VL_IMPOSTO_DEVIDO").set(apuracaoConsolidadaME.getTotalImpostoDevido());
			reg73.fieldByName("VL_IMPOSTO_PAGO").set(apuracaoConsolidadaME.getTotalImpostoPago());
			reg73.fieldByName("VL_REDUCAO_LEI7713").set(apuracaoConsolidadaME.getTotalValorReducaoLei7713());
			reg73.fieldByName("VL_REDUCAO_LEI11196").set(apuracaoConsolidadaME.getTotalValorReducaoLei11196());
			reg73.fieldByName("VL_COMP_AQUIS_IMOVEL").set(apuracaoConsolidadaME.getTotalIsensaoCompraImovelI());

		} else if (rendimento.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.NAO)) {
			ApuracaoME apuracaoME;
			if (rendimento instanceof RendimentoME) {
				apuracaoME = ((RendimentoME)rendimento).getApuracaoME();
			} else {
				apuracaoME = ((RendimentoAmbasMoedas)rendimento).getApuracaoME();
			}

			reg73.fieldByName("VL_GANHO1_US").set(apuracaoME.getGanhoCapital1ME());
			// The single calculation also carries the exchange rate, which the consolidated branch
			// does not write.
			reg73.fieldByName("VL_COTACAO").set(apuracaoME.getCotacaoME());
			reg73.fieldByName("VL_GANHO1").set(apuracaoME.getGanhoCapital1Reais());
			reg73.fieldByName("VL_GANHO2").set(apuracaoME.getGanhoCapital2());
			reg73.fieldByName("VL_TOT_REDUCAO").set(apuracaoME.getValorReducaoLei7713().
                    operacao('+', apuracaoME.getValorReducaoLei11196()));
			reg73.fieldByName("VL_GANHO3").set(apuracaoME.getGanhoCapital3());
		    reg73.fieldByName("VL_IMPOSTO_DEVIDO").set(apuracaoME.getImpostoDevido());
			reg73.fieldByName("VL_IMPOSTO_PAGO_EXTERIOR_PASSIVEL_COMPENSACAO").set(apuracaoME.getValorImpostoPagoExteriorPassivelCompensacao());
			reg73.fieldByName("VL_IMPOSTO_DEVIDO2").set(apuracaoME.getImpostoDevido2());
			reg73.fieldByName("VL_IMPOSTO_PAGO").set(apuracaoME.getImpostoPago());
			reg73.fieldByName("VL_REDUCAO_LEI7713").set(apuracaoME.getValorReducaoLei7713());
			reg73.fieldByName("VL_REDUCAO_LEI11196").set(apuracaoME.getValorReducaoLei11196());
			reg73.fieldByName("VL_COMP_AQUIS_IMOVEL").set(apuracaoME.getIsencaoCompraImovel());

		}

		// Returned even when neither branch ran, so each accepted income always yields exactly one
		// type-73 record.
		return reg73;
	}

	/**
	 * Gera registro de parcelas em Moeda estrangeira 74.
	 * @param registros vetor com registros sendo criados até então.
	 * @param demonstrativo identificador do demonstrativo
	 * @param rendimento rendimento em moeda estrangeira ou em ambas as moedas
	 */
	private static void addParcelaMERecords(Vector registros, IdentificadorDemonstrativo demonstrativo, Rendimento rendimento) {

		String origem;

		java.util.List listaApuracoesME;

		// The installment list comes from the consolidated foreign-currency calculation;
		// RendimentoReais is rejected with GeracaoTxtException.
		if (rendimento instanceof RendimentoME) {
			origem = "2";
			listaApuracoesME = ((RendimentoME)rendimento).getApuracaoConsolidadaME().
                    getParcelasApuracaoME().recuperarLista();
		} else if (rendimento instanceof RendimentoAmbasMoedas) {
			origem = "3";
			listaApuracoesME = ((RendimentoAmbasMoedas)rendimento).getApuracaoConsolidadaME().
                    getParcelasApuracaoME().recuperarLista();
		} else {
			throw new GeracaoTxtException("Tipo de Rendimento passado como parâmetro incorreto.");
		}

		// One type-74 record is written per foreign-currency installment, in list order, numbered
		// from 1 like type 72.
		for (int i=0; i<listaApuracoesME.size(); i++) {

			ApuracaoME apuracaoME = (ApuracaoME)listaApuracoesME.get(i);
			RegistroTxt reg74 = new RegistroTxt("ARQ_GCME","74");

			reg74.fieldByName("NR_REG").set("74");
			reg74.fieldByName("NR_CPF").set(demonstrativo.getCpfDeclarante().asString());
			reg74.fieldByName("CD_ORIGEM").set(origem);
			reg74.fieldByName("NR_ITEM").set(rendimento.getNumItem().asString());

			reg74.fieldByName("DT_PARCELA").set(apuracaoME.getDataRecebimento().asString());
			reg74.fieldByName("NR_ORDEM").set(String.valueOf(i+1));//atenção ao NR_ORDEM começa em 1
			reg74.fieldByName("VL_PARCELA_RECEBIDA_US").set(apuracaoME.getValorRecebidoME());
			reg74.fieldByName("VL_CUSTO_COMPRA_US").set(apuracaoME.getCustoAquisicaoME());
			reg74.fieldByName("VL_GANHO1_US").set(apuracaoME.getGanhoCapital1ME());
			reg74.fieldByName("VL_COTACAO").set(apuracaoME.getCotacaoME());
			reg74.fieldByName("VL_GANHO1").set(apuracaoME.getGanhoCapital1Reais());
			reg74.fieldByName("VL_REDUCAO_LEI7713").set(apuracaoME.getValorReducaoLei7713());
			reg74.fieldByName("VL_GANHO2").set(apuracaoME.getGanhoCapital2());
			reg74.fieldByName("VL_IMPOSTO_DEVIDO").set(apuracaoME.getImpostoDevido());

			reg74.fieldByName("VL_IMPOSTO_PAGO").set(apuracaoME.getImpostoPago());
			// The operands are in the opposite order to the other records, but since they are
			// added the total is the same, e.g. 30,00 + 70,00 = 100,00.
			reg74.fieldByName("VL_TOT_REDUCAO").set(apuracaoME.getValorReducaoLei11196().
                    operacao('+', apuracaoME.getValorReducaoLei7713()));
			reg74.fieldByName("VL_REDUCAO_LEI11196").set(apuracaoME.getValorReducaoLei11196());
			reg74.fieldByName("VL_COMP_AQUIS_IMOVEL").set(apuracaoME.getIsencaoCompraImovel());
			reg74.fieldByName("VL_GANHO3").set(apuracaoME.getGanhoCapital3());

			registros.add(reg74);
		}

	}

	/**
	 * Gera o Registro ImpostoConsolidadoAmbasMoedas (75).
	 * 
	 * @param demonstrativo identificador do demonstrativo
	 * @param ambasMoedas imposto consolidado
	 * @param numeroItem número do item do rendimento
	 * @return RegistroTxt tipo 75
	 */
	private static RegistroTxt buildImpostoConsolidadoRecord(IdentificadorDemonstrativo demonstrativo, ImpostoConsolidadoAmbasMoedas ambasMoedas, int numeroItem) {

		// Type 75 has no CD_ORIGEM field written, since it exists only for both-currency items,
		// and its NR_ITEM comes from the int parameter instead of a getter.
		RegistroTxt reg75 = new RegistroTxt("ARQ_GCME", "75");

		reg75.fieldByName("NR_REG").set("75");
		reg75.fieldByName("NR_CPF").set((demonstrativo).getCpfDeclarante().asString());
		reg75.fieldByName("NR_ITEM").set(numeroItem);

		reg75.fieldByName("DT_PARCELA").set(ambasMoedas.getDataParcela().asString());
		reg75.fieldByName("VL_IMP_DEVIDO_1").set(ambasMoedas.getImpostoDevido1());
		reg75.fieldByName("VL_IMP_DEVIDO_2").set(ambasMoedas.getImpostoDevido2());
		reg75.fieldByName("VL_IMP_CONSOLIDADO").set(ambasMoedas.getImpostoConsolidadoDevido());

		return reg75;
	}

	/**
	 * Adiciona os rendimentos de reais (e ambasMoedas) ao relatório. Esses são registros
	 * dos tipo 70, 71, 72, 73, 74 e 75
	 * @param demonstrativo
	 * @param reg70 Vector de registros70 (Lista de rendimentos)
	 * @param reg71 Vector de registros 71.
	 * @param reg72 Vector de registros 72.
	 * @param reg73 Vector de registros 73.
	 * @param reg74 Vector de registros 74.
	 * @param reg75 Vector de registros 75.
	 */
	public final void addRendimentoRecords(Demonstrativo demonstrativo, Vector reg70, Vector reg71, Vector reg72, Vector reg73, Vector reg74, Vector reg75){

		// Lists are processed in a fixed order (reais, then foreign currency, then both
		// currencies), so within each vector the records keep that order.
		java.util.List listaRendimentosReais = demonstrativo.getRendimentosReais().recuperarLista();
		for(Iterator itera = listaRendimentosReais.iterator(); itera.hasNext();) {
			RendimentoReais rendimento = (RendimentoReais) itera.next();
			// Each reais item gives one 70 and one 71; for example, an item sold in two
			// installments adds one 70, one 71 and two 72 records.
			reg70.add(buildRendimentoRecord(demonstrativo.getIdDemonstrativo(), rendimento));
			reg71.add(buildApuracaoRecord(demonstrativo.getIdDemonstrativo(), rendimento));
			// Installment records exist only for sales in installments; other items get their data
			// only in the 71.
			if (rendimento.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.SIM)) {
				addParcelaReaisRecords(reg72, demonstrativo.getIdDemonstrativo(), rendimento);
			}
		}

		java.util.List listaRendimentosME = demonstrativo.getRendimentosME().recuperarLista();
		for(Iterator itera = listaRendimentosME.iterator(); itera.hasNext();) {
			RendimentoME rendimento = (RendimentoME) itera.next();

			// Foreign-currency items never produce 71 or 72 records; their calculation goes to 73
			// and their installments to 74.
			reg70.add(buildRendimentoRecord(demonstrativo.getIdDemonstrativo(), rendimento));
			reg73.add(buildRendimentoMERecord(demonstrativo.getIdDemonstrativo(), rendimento));
			if (rendimento.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.SIM)) {
				addParcelaMERecords(reg74, demonstrativo.getIdDemonstrativo(), rendimento);
			}
		}

		java.util.List listaRendimentosAmbasMoedas = demonstrativo.getRendimentosAmbasMoedas().recuperarLista();
		for(Iterator itera = listaRendimentosAmbasMoedas.iterator(); itera.hasNext();) {
			RendimentoAmbasMoedas rendimento = (RendimentoAmbasMoedas) itera.next();

			// A both-currency item always yields one 70, one 71 and one 73, whatever its
			// installment flag.
			reg70.add(buildRendimentoRecord(demonstrativo.getIdDemonstrativo(), rendimento));
			reg71.add(buildApuracaoRecord(demonstrativo.getIdDemonstrativo(), rendimento));
			reg73.add(buildRendimentoMERecord(demonstrativo.getIdDemonstrativo(), rendimento));

			// For installment sales the item adds its reais installments (72), its
			// foreign-currency installments (74) and one 75 per consolidated tax entry.
			if (rendimento.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.SIM)) {
					addParcelaReaisRecords(reg72, demonstrativo.getIdDemonstrativo(), rendimento);
					addParcelaMERecords(reg74, demonstrativo.getIdDemonstrativo(), rendimento);

					// An empty consolidated collection adds no 75 for this item.
					java.util.List consolidados = rendimento.getColecaoConsolidadoAmbasMoedas().recuperarLista();
					for (Iterator consoliIt = consolidados.iterator(); consoliIt.hasNext();) {
						ImpostoConsolidadoAmbasMoedas imposto = (ImpostoConsolidadoAmbasMoedas)consoliIt.next();
						reg75.add(buildImpostoConsolidadoRecord(demonstrativo.getIdDemonstrativo(),
								imposto, rendimento.getNumItem().getConteudoInteiro()));
					}
			} else if (rendimento.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.NAO)) {
				// A sale that is not in installments has exactly one consolidated tax object, so
				// it adds exactly one 75; a flag that is neither SIM nor NAO adds none.
				reg75.add(buildImpostoConsolidadoRecord(demonstrativo.getIdDemonstrativo(),
						rendimento.getConsolidadoAmbasMoedas(),
						rendimento.getNumItem().getConteudoInteiro()));
			}

		}

	}

	/**
	 * Gera registro 76 de Especie (em moeda estrangeira).
	 * @param demonstrativo
	 * @param moedaAlienada
	 * @param registros Vector com os registros
	 * @param somenteAlienacoes se verdadeiro, só registra espécies com tipo de operação 3
	 */
	private static void addEspecieRecords(Demonstrativo demonstrativo, MoedaAlienada moedaAlienada, Vector registros, boolean somenteAlienacoes) {

		// One type-76 record is built for each species of the given currency, in list order;
		// country and currency name are copied from the parent currency onto every record.
		java.util.List listaEspecies = moedaAlienada.getEspecies().recuperarLista();

		for(Iterator iterator = listaEspecies.iterator(); iterator.hasNext();) {

			Especie especie = (Especie)iterator.next();
			RegistroTxt reg76 = new RegistroTxt("ARQ_GCME", "76");

			reg76.fieldByName("NR_REG").set("76");
			reg76.fieldByName("NR_CPF").set(demonstrativo.getIdDemonstrativo().getCpfDeclarante().asString());
			reg76.fieldByName("PAIS").set(moedaAlienada.getMoeda().asString());
			reg76.fieldByName("NM_MOEDA").set(moedaAlienada.getNomeMoeda().asString());

			reg76.fieldByName("NR_ITEM").set(especie.getNumItem().asString());

			reg76.fieldByName("TIPO_OPERACAO").set(especie.getTipoOperacao().asString());
			reg76.fieldByName("NM_ADQUIR").set(especie.getNomeAdquirente().asString());
			reg76.fieldByName("NI_ADQUIR").set(especie.getNiAdquirente().asString());
			reg76.fieldByName("DT_ALIEN").set(especie.getData().asString());
			// VL_ALIEN takes the amount in reais and NR_QUANTIDADE takes the amount in foreign
			// currency.
			reg76.fieldByName("VL_ALIEN").set(especie.getValorReais());
			reg76.fieldByName("NR_QUANTIDADE").set(especie.getValorME());
			reg76.fieldByName("VL_CUSTO_MEDIO").set(especie.getCustoMedio());
			reg76.fieldByName("VL_CUSTO_MEDIO_ANT").set(especie.getCustoMedioAnterior());
			reg76.fieldByName("VL_CUSTO_TOT_AQUIS").set(especie.getCustoTotal());
			reg76.fieldByName("VL_GANHO_CAPITAL").set(especie.getGanhoCapital());
			reg76.fieldByName("VL_SALDO_REAIS").set(especie.getSaldoReais());
			reg76.fieldByName("VL_SALDO_REAIS_ANT").set(especie.getSaldoReaisAnterior());
			reg76.fieldByName("VL_SALDO_ME").set(especie.getSaldoME());
			reg76.fieldByName("VL_SALDO_ME_ANT").set(especie.getSaldoMeAnterior());
			
			// The record is filled completely before the filter, so a filtered-out species only
			// costs the work of building it and adds nothing to the vector.
			if (!somenteAlienacoes) {
			
				registros.add(reg76);
				
			} else if (somenteAlienacoes && especie.getTipoOperacao().asString().equals(Especie.TIPO_OPERACAO_ALIENACAO)) {
				
				registros.add(reg76);
			}

		}

	}

	/**
	 * Adiciona moeda estrangeira alienada ao relatório. Esses são registros
	 * dos tipo 77 e 76 (EspécieAlienada)
	 * @param demonstrativo
	 * @param reg77 Vector de registros77 (Lista de rendimentos)
	 * @param reg76 Vector de registros 76.
	 * @param somenteAlienacoes se verdadeiro, só registra moedas com alguma espécie de tipo de operação 3
	 */
	public final void addMoedaAlienadaRecords(Demonstrativo demonstrativo, Vector reg77, Vector reg76, boolean somenteAlienacoes){

		// Each sold currency yields at most one 77 and zero or more 76 records, both going into
		// the caller's vectors.
		java.util.List listaMoedasAlienadas = demonstrativo.getMoedasAlienadas().recuperarLista();

		for(Iterator iterator = listaMoedasAlienadas.iterator(); iterator.hasNext();) {

			MoedaAlienada moedaAlienada = (MoedaAlienada)iterator.next();
			RegistroTxt reg77x = new RegistroTxt("ARQ_GCME", "77");

			reg77x.fieldByName("NR_REG").set("77");
			reg77x.fieldByName("NR_CPF").set(demonstrativo.getIdDemonstrativo().getCpfDeclarante().asString());
			reg77x.fieldByName("NR_ITEM").set(moedaAlienada.getNumItem().asString());
			reg77x.fieldByName("PAIS").set(moedaAlienada.getMoeda().asString());
			reg77x.fieldByName("NM_MOEDA").set(moedaAlienada.getNomeMoeda().asString());
			reg77x.fieldByName("VL_GANHO_CAPITAL").set(moedaAlienada.getTotalGanhoCapital());
			reg77x.fieldByName("VL_IMPOSTO_DEVIDO").set(moedaAlienada.getTotalImpostoDevido());
			// Without filtering every currency is written; with filtering a currency stays only if
			// at least one of its species is a sale.
			boolean registrarMoeda = true;
			if (somenteAlienacoes) {
				registrarMoeda = false;
				// The loop does not stop at the first match; the flag only goes from false to
				// true, so the result is the same either way.
				for(Iterator iterarEspecie = moedaAlienada.getEspecies().recuperarLista().iterator(); iterarEspecie.hasNext();) {
					Especie especie = (Especie)iterarEspecie.next();
					if (especie.getTipoOperacao().asString().equals(Especie.TIPO_OPERACAO_ALIENACAO)) {
						registrarMoeda = true;
					}
				}
			}
			// The 77 is built before the decision and simply not added when the currency is
			// skipped.
			if (registrarMoeda) {
				reg77.add(reg77x);
			}

			// The species are added even when the 77 was skipped, but under the same filter. A
			// currency dropped for having no sale species therefore adds no 76 either, so 76
			// records never lack their 77.
			addEspecieRecords(demonstrativo, moedaAlienada, reg76, somenteAlienacoes);
		}
	}

}
