/*
 * Exercises the statement facade against real files. The class setup points the data folder
 * property at a temporary directory and obtains the shared facade, and each test uses its own CPF
 * so entries do not collide in that folder. Helpers build and save a statement with a currency
 * sale and a two-instalment property sale, then flatten its computed values into one string. Tests
 * compare that string across a backup round trip, tamper with a backup, export, and read files
 * back through a separate DemonstrativoStore, so the checks see what reached disk.
 */
package serpro.gcme.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import classes.DemonstrativoStore;
import classes.GcmeTxtDocument;
import classes.TabelaBasicaCarregador;
import serpro.gcme.negocio.entidade.Demonstrativo;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.gcme.negocio.entidade.ObservadorRegistry;
import serpro.gcme.negocio.entidade.especie.Especie;
import serpro.gcme.negocio.entidade.especie.MoedaAlienada;
import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.gcme.negocio.entidade.rendimento.RendimentoReais;
import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.TabelaMensagens;

/** Statements on disk through the facade, on a temporary data folder. */
public class GcmeFacadePersistenciaTest {
	private static File pasta;
	private static GcmeFacade facade;

	@BeforeClass
	public static void pastaDeDados() throws Exception {
		pasta = Files.createTempDirectory("gcme").toFile();
		// Set before the facade is first obtained, so the facade works on the temporary folder.
		FabricaUtilitarios.getProperties().setProperty("aplicacao.diretorio.dados", new File(pasta, "dados").getPath());
		facade = GcmeFacade.getInstancia();
	}

	private static IdentificadorDemonstrativo id(String cpf, String nome) {
		IdentificadorDemonstrativo id = new IdentificadorDemonstrativo();
		id.getCpfDeclarante().setConteudo(cpf);
		id.getNomeDeclarante().setConteudo(nome);
		return id;
	}

	@Test
	public void criaListaAbreGravaEExclui() {
		IdentificadorDemonstrativo zulmira = id("12345678909", "ZULMIRA COSTA");
		facade.criarDemonstrativo(zulmira);
		facade.criarDemonstrativo(id("39053344705", "ANTONIO LIMA"));
		List ids = facade.obterIdDemonstrativos().recuperarLista();
		// Expects the statement created second to be listed ahead of the first one; the lookup id
		// carries only the CPF.
		assertTrue(ids.indexOf(id("39053344705", "")) < ids.indexOf(zulmira));

		facade.abrirDemonstrativo(zulmira).getImpostoDevidoEspecie().setConteudo("12,34");
		facade.salvarDemonstrativoAberto();
		// A new DemonstrativoStore reads the saved file, so this checks what was written rather
		// than the object still held open.
		assertEquals("12,34", new DemonstrativoStore().abrirDemonstrativo(zulmira).getImpostoDevidoEspecie().getConteudoFormatado());

		facade.excluirDemonstrativo(zulmira);
		assertFalse(facade.existeDemonstrativo("12345678909"));
		// Deletion must remove the file at the identifier's path as well as the listed entry.
		assertFalse(new File(zulmira.getPathArquivo()).exists());
	}

	/** A statement with a sale of dollars and a property sold in two instalments (nature 6). */
	private static Demonstrativo demonstrativoCompleto(String cpf) {
		IdentificadorDemonstrativo id = id(cpf, "PEDRO ALVES");
		facade.criarDemonstrativo(id);
		Demonstrativo d = facade.abrirDemonstrativo(id);
		MoedaAlienada dolar = new MoedaAlienada();
		dolar.getMoeda().setConteudo("220");
		// The opening balance is 1.000,00 reais for 500,00 units, an average of 2,00 per unit.
		facade.inserirEspecie(especie("1", "01/01/2016", "1.000,00", "500,00", dolar), dolar);
		// At that average, 200,00 units cost 400,00, so selling them for 600,00 gives the 200,00
		// gain and leaves the 300,00 units that valores expects.
		Especie venda = especie("3", "10/05/2016", "600,00", "200,00", dolar);
		venda.getNomeAdquirente().setConteudo("JOSE DA SILVA");
		venda.getNiAdquirente().setConteudo("52998224725");
		facade.inserirEspecie(venda, dolar);

		RendimentoReais r = new RendimentoReais();
		r.getNomeAdquirente().setConteudo("MARIA SOUZA");
		r.getNiAdquirente().setConteudo("98765432100");
		r.getEspecificacao().setConteudo("APARTAMENTO");
		r.getCodNatureza().setConteudo("6");
		r.getDataAquisicao().setConteudo("10/02/2010");
		r.getDataAlienacao().setConteudo("15/03/2016");
		r.getAlienacaoPrazo().setConteudo(Logico.SIM);
		r.getCustoAquisicao().setConteudo("50.000,00");
		r.getValorAlienacao().setConteudo("80.000,00");
		facade.inserirRendimentoReais(r);
		// Two instalments of 40.000,00 each add up to the 80.000,00 sale value and the total
		// received in valores.
		facade.inserirParcelaApuracaoReais(r, parcela(r, "15/03/2016"));
		facade.inserirParcelaApuracaoReais(r, parcela(r, "15/06/2016"));
		facade.alterarRendimentoReais(r);
		facade.salvarDemonstrativoAberto();
		return d;
	}

	/**
	 * For type "1" the amounts are balances, and for any other type they are the operation's
	 * values. When the currency already has an earlier operation, that operation's average cost
	 * and balances are copied into the "previous" fields first.
	 */
	private static Especie especie(String tipo, String data, String reais, String me, MoedaAlienada moeda) {
		Especie e = new Especie();
		e.getTipoOperacao().setConteudo(tipo);
		e.getData().setConteudo(data);
		// Observers are switched on before any value is set.
		e.setObservadoresAtivos(true);
		Especie anterior = facade.obterEspecieAnterior(e, moeda);
		if (anterior != null) {
			e.getCustoMedioAnterior().setConteudo(anterior.getCustoMedio());
			e.getSaldoMeAnterior().setConteudo(anterior.getSaldoME());
			e.getSaldoReaisAnterior().setConteudo(anterior.getSaldoReais());
		}
		if (tipo.equals("1")) {
			e.getSaldoReais().setConteudo(reais);
			e.getSaldoME().setConteudo(me);
		} else {
			e.getValorReais().setConteudo(reais);
			e.getValorME().setConteudo(me);
		}
		return e;
	}

	/**
	 * Each instalment has 40.000,00 received against 25.000,00 of cost, a gain of 15.000,00, with
	 * 100,00 of tax paid.
	 */
	private static Apuracao parcela(RendimentoReais r, String data) {
		Apuracao a = new Apuracao(r.getDataAlienacao());
		a.getDataRecebimento().setConteudo(data);
		a.getValorRecebidoReais().setConteudo("40.000,00");
		a.getCustoAquisicaoReais().setConteudo("25.000,00");
		a.getImpostoPago().setConteudo("100,00");
		return a;
	}

	/**
	 * Takes the first income, its second instalment, the first currency and that currency's second
	 * operation (the sale, after the opening balance). It joins ten values with spaces so that one
	 * assertion compares them all.
	 */
	private static String valores(Demonstrativo d) {
		RendimentoReais r = (RendimentoReais) d.getRendimentosReais().recuperarLista().get(0);
		Apuracao p2 = (Apuracao) r.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista().get(1);
		MoedaAlienada m = (MoedaAlienada) d.getMoedasAlienadas().recuperarLista().get(0);
		Especie venda = (Especie) m.getEspecies().recuperarLista().get(1);
		return d.getImpostoDevidoEspecie().getConteudoFormatado() + " " + d.getImpostoPago().getConteudoFormatado()
				+ " " + d.getRendSujeitosTributExclusiva().getConteudoFormatado() + " " + m.getNomeMoeda().asString()
				+ " " + venda.getGanhoCapital().getConteudoFormatado() + " " + venda.getSaldoME().getConteudoFormatado()
				+ " " + r.getCodNatureza().asString() + " " + p2.getDataRecebimento().getConteudoFormatado()
				+ " " + p2.getImpostoDevido().getConteudoFormatado()
				+ " " + r.getApuracaoConsolidadaAjusteReais().getTotalValorRecebido().getConteudoFormatado();
	}

	/** A cash sale read back keeps the foreign tax compensated, which its observers clear while it is read. */
	@Test
	public void vendaAVistaReabertaGuardaACompensacao() {
		IdentificadorDemonstrativo id = id("52998224725", "LUCIA REIS");
		facade.criarDemonstrativo(id);
		facade.abrirDemonstrativo(id);
		RendimentoReais r = new RendimentoReais();
		r.getNomeAdquirente().setConteudo("MARIA SOUZA");
		r.getNiAdquirente().setConteudo("98765432100");
		r.getEspecificacao().setConteudo("TERRENO");
		r.getCodNatureza().setConteudo("1");
		r.getDataAquisicao().setConteudo("10/02/2010");
		r.getDataAlienacao().setConteudo("15/03/2016");
		r.getAlienacaoPrazo().setConteudo(Logico.NAO);
		r.getCustoAquisicao().setConteudo("1.000,00");
		r.getValorAlienacao().setConteudo("3.000,00");
		r.getPaisImpostoPago().setConteudo("023");
		r.getValorImpostoPagoExterior().setConteudo("100,00");
		r.getApuracaoReais().getValorImpostoPagoExteriorPassivelCompensacao().setConteudo("100,00");
		facade.inserirRendimentoReais(r);
		facade.salvarDemonstrativoAberto();
		Apuracao a = ((RendimentoReais) new DemonstrativoStore().abrirDemonstrativo(id).getRendimentosReais().recuperarLista().get(0)).getApuracaoReais();
		// A cost of 1.000,00 and a sale of 3.000,00 give a gain of 2.000,00. The expected 200,00
		// owed equals 15% of that gain less the 100,00 compensated, so the compensation survived
		// the reload.
		assertEquals("100,00 200,00", a.getValorImpostoPagoExteriorPassivelCompensacao().getConteudoFormatado() + " " + a.getImpostoDevido2().getConteudoFormatado());
	}

	@Test
	public void copiaDeSegurancaRestauradaDaOsMesmosValores() {
		Demonstrativo d = demonstrativoCompleto("11144477735");
		String antes = valores(d);
		// Here 30,00 is 15% of the 200,00 currency gain, 200,00 paid is the two instalments'
		// 100,00 each, and 2.250,00 is 15% of the second instalment's 15.000,00 gain.
		assertEquals("30,00 200,00 29.800,00 DOLAR DOS ESTADOS UNIDOS 200,00 300,00 6 15/06/2016 2.250,00 80.000,00", antes);
		facade.gravarCopiaSeguranca(pasta, d.getIdDemonstrativo());
		facade.fecharDemonstrativoAberto();
		facade.excluirDemonstrativo(d.getIdDemonstrativo());

		// The backup name is built from the CPF and two year fields; restore must report success
		// before the values are reloaded by CPF.
		assertTrue(facade.restaurarCopiaSeguranca(new File[] {new File(pasta, "11144477735-GCME-2016-2016-COPIA-SEG.DBK")}));
		assertEquals(antes, valores(facade.obterDemonstrativo(facade.recuperarIdDemonstrativo("11144477735"))));
	}

	@Test
	public void copiaAlteradaERecusada() throws Exception {
		Demonstrativo d = demonstrativoCompleto("24843803480");
		facade.gravarCopiaSeguranca(pasta, d.getIdDemonstrativo());
		File copia = new File(pasta, "24843803480-GCME-2016-2016-COPIA-SEG.DBK");
		// ISO-8859-1 maps each byte to one char and back, so the rewrite changes only the one
		// letter and leaves every other byte as written.
		String texto = new String(Files.readAllBytes(copia.toPath()), StandardCharsets.ISO_8859_1);
		Files.write(copia.toPath(), texto.replaceFirst("APARTAMENTO", "APARTAMENTX").getBytes(StandardCharsets.ISO_8859_1));
		try {
			// The import must reject the edited copy with the 00002 message instead of loading it.
			new GcmeTxtDocument("ARQ_GCME", copia).importDemonstrativo(d.getIdDemonstrativo());
			fail();
		} catch (GeracaoTxtException e) {
			assertEquals(TabelaMensagens.getTabelaMensagens().msg("00002"), e.getMessage());
		}
	}

	@Test
	public void exportacaoLevaSoAsVendas() throws Exception {
		Demonstrativo d = demonstrativoCompleto("71460238001");
		assertFalse(facade.existeArquivoExportado(pasta, d.getIdDemonstrativo()));
		facade.exportarDemonstrativo(pasta, d.getIdDemonstrativo());
		assertTrue(facade.existeArquivoExportado(pasta, d.getIdDemonstrativo()));
		int especies = 0;
		for (String linha : Files.readAllLines(new File(pasta, "71460238001-GCME-2016-2016-EXPORTA-IRPF2017.DEC").toPath(), StandardCharsets.ISO_8859_1)) {
			// Lines starting with "76" are counted as operations; only the sale is expected, not
			// the opening balance.
			if (linha.startsWith("76")) {
				especies++;
				assertTrue(linha.contains("JOSE DA SILVA"));
			}
		}
		assertEquals(1, especies);
	}

	@Test
	public void parcelaDeRendimentoEmAmbasMoedasEntraNoImpostoConsolidado() {
		RendimentoAmbasMoedas r = new RendimentoAmbasMoedas();
		ObservadorRegistry.getInstance().registrarObservadores(r);
		Apuracao a = new Apuracao(r.getDataAlienacao());
		a.getDataRecebimento().setConteudo("15/03/2016");
		// The instalment is added straight to the list rather than through the facade, and the
		// registered observers must still produce one consolidated entry.
		r.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista().add(a);
		assertEquals(1, r.getColecaoConsolidadoAmbasMoedas().recuperarLista().size());
	}

	@Test
	public void tabelasCarregam() {
		List moedas = TabelaBasicaCarregador.carregarMoedas();
		// Checks the order in which both tables load and that code "105" is not among the
		// countries.
		assertEquals("COROA DINAMARQUESA", ((ElementoTabela) moedas.get(0)).getConteudo(1));
		List paises = TabelaBasicaCarregador.listarPaises();
		assertEquals("023", ((ElementoTabela) paises.get(0)).getConteudo(0));
		for (Object pais : paises) {
			assertFalse("105".equals(((ElementoTabela) pais).getConteudo(0)));
		}
	}
}
