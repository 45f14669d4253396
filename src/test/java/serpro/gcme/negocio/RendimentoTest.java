/*
 * Fills rendimentos in reais, in foreign currency and in both, and reads the apuração fields the
 * model computes from them. One-off sales are checked straight after their inputs are set, with no
 * facade call. Instalment sales add each parcela through GcmeFacade and then read the consolidated
 * ajuste, which follows the parcelas in the rendimento's list. Each expected tax here is 15% of
 * the final gain, less any tax already paid or due.
 */
package serpro.gcme.negocio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.negocio.entidade.ObservadorRegistry;
import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.gcme.negocio.entidade.rendimento.ApuracaoConsolidadaAjusteReais;
import serpro.gcme.negocio.entidade.rendimento.ApuracaoME;
import serpro.gcme.negocio.entidade.rendimento.ImpostoConsolidadoAmbasMoedas;
import serpro.gcme.negocio.entidade.rendimento.Rendimento;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.gcme.negocio.entidade.rendimento.RendimentoME;
import serpro.gcme.negocio.entidade.rendimento.RendimentoReais;
import serpro.ppgd.negocio.Logico;

/** Rendimentos em reais e em moeda estrangeira: apuração à vista, parcelas e ajuste. */
public class RendimentoTest {

	@Test
	public void vendaAVistaEmReaisDaGanhosEImpostoDevido() {
		RendimentoReais rendimento = new RendimentoReais();
		rendimento.getAlienacaoPrazo().setConteudo(Logico.NAO);
		rendimento.getCustoAquisicao().setConteudo("10.000,00");
		rendimento.getValorAlienacao().setConteudo("15.000,00");
		// Gain chain: 15.000 - 10.000 = 5.000, less the 1.000 reduction = 4.000, less the 500
		// exemption = 3.500. The tax of 525 is 15% of 3.500, and 450 deducts the 75 paid abroad.
		Apuracao apuracao = rendimento.getApuracaoReais();
		apuracao.getValorReducaoLei11196().setConteudo("1.000,00");
		apuracao.getIsencaoCompraImovel().setConteudo("500,00");
		apuracao.getValorImpostoPagoExteriorPassivelCompensacao().setConteudo("75,00");

		assertEquals("5.000,00", apuracao.getGanhoCapital1Reais().getConteudoFormatado());
		assertEquals("4.000,00", apuracao.getGanhoCapital2().getConteudoFormatado());
		assertEquals("3.500,00", apuracao.getGanhoCapital3().getConteudoFormatado());
		assertEquals("525,00", apuracao.getImpostoDevido().getConteudoFormatado());
		assertEquals("450,00", apuracao.getImpostoDevido2().getConteudoFormatado());
	}

	@Test
	public void vendaComPrejuizoEsvaziaOsGanhos() {
		RendimentoReais rendimento = new RendimentoReais();
		// A 2.000 loss leaves the last gain and the tax at zero rather than negative.
		rendimento.getCustoAquisicao().setConteudo("10.000,00");
		rendimento.getValorAlienacao().setConteudo("8.000,00");

		assertEquals("0,00", rendimento.getApuracaoReais().getGanhoCapital3().getConteudoFormatado());
		assertEquals("0,00", rendimento.getApuracaoReais().getImpostoDevido().getConteudoFormatado());
	}

	@Test
	public void vendaEmMoedaEstrangeiraUsaACotacao() {
		RendimentoME rendimento = new RendimentoME();
		rendimento.getCustoAquisicao().setConteudo("1.000,00");
		rendimento.getValorAlienacao().setConteudo("1.500,00");
		ApuracaoME apuracao = rendimento.getApuracaoME();
		// Amounts are in the currency and convert at 3,25. That gives 1.500 x 3,25 = 4.875
		// received and 1.000 x 3,25 = 3.250 cost, so the gain is 1.625 and the tax 243,75 at 15%.
		apuracao.getCotacaoME().setConteudo("3,2500");

		assertEquals("500,00", apuracao.getGanhoCapital1ME().getConteudoFormatado());
		assertEquals("4.875,00", apuracao.getValorRecebidoReais().getConteudoFormatado());
		assertEquals("3.250,00", apuracao.getCustoAquisicaoReais().getConteudoFormatado());
		assertEquals("1.625,00", apuracao.getGanhoCapital3().getConteudoFormatado());
		assertEquals("243,75", apuracao.getImpostoDevido().getConteudoFormatado());
	}

	/**
	 * Creates a parcela bound to the rendimento's sale date and fills it before the facade inserts
	 * it into the rendimento.
	 */
	private static Apuracao parcela(Rendimento rendimento, String data, String recebido, String custo, String ultima) {
		Apuracao parcela = new Apuracao(rendimento.getDataAlienacao());
		parcela.getUltimaParcela().setConteudo(ultima);
		parcela.getDataRecebimento().setConteudo(data);
		parcela.getValorRecebidoReais().setConteudo(recebido);
		parcela.getCustoAquisicaoReais().setConteudo(custo);
		GcmeFacade.getInstancia().inserirParcelaApuracaoReais(rendimento, parcela);
		return parcela;
	}

	@Test
	public void parcelasComUltimaParcelaDaoOAjuste() {
		RendimentoReais rendimento = new RendimentoReais();
		rendimento.getAlienacaoPrazo().setConteudo(Logico.SIM);
		rendimento.getDataAquisicao().setConteudo("10/01/2010");
		rendimento.getDataAlienacao().setConteudo("15/02/2016");
		Apuracao primeira = parcela(rendimento, "15/03/2016", "1.000,00", "500,00", Logico.NAO);
		Apuracao ultima = parcela(rendimento, "15/09/2016", "2.000,00", "500,00", Logico.SIM);

		// The first parcela has a gain of 1.000 - 500 = 500 and a tax of 75. The last parcela
		// reports no gain of its own. The ajuste takes 3.000 received less 1.000 cost = 2.000,
		// with a tax of 300, and 300 - 75 already due gives the saldo of 225.
		assertEquals("75,00", primeira.getImpostoDevido().getConteudoFormatado());
		assertEquals("0,00", ultima.getGanhoCapital1Reais().getConteudoFormatado());
		ApuracaoConsolidadaAjusteReais ajuste = rendimento.getApuracaoConsolidadaAjusteReais();
		assertEquals("3.000,00", ajuste.getTotalValorRecebido().getConteudoFormatado());
		assertEquals("2.000,00", ajuste.getGanhoCapital6().getConteudoFormatado());
		assertEquals("300,00", ajuste.getImpostoDevido().getConteudoFormatado());
		assertEquals("225,00", ajuste.getSaldoImpostoDevido().getConteudoFormatado());

		// Removing a parcela from the list is enough for the ajuste total to drop to 2.000, with
		// no facade call.
		rendimento.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista().remove(primeira);
		assertEquals("2.000,00", ajuste.getTotalValorRecebido().getConteudoFormatado());
	}

	/** The Ajuste saldo follows into the row of the last reais parcela, even with a later ME parcela after it. */
	@Test
	public void ajusteSegueParaALinhaDaUltimaParcelaEmReais() {
		RendimentoAmbasMoedas rendimento = new RendimentoAmbasMoedas();
		// Observers are registered before any field of this rendimento is set.
		ObservadorRegistry.getInstance().registrarObservadores(rendimento);
		rendimento.getAlienacaoPrazo().setConteudo(Logico.SIM);
		rendimento.getDataAquisicao().setConteudo("10/01/2010");
		rendimento.getDataAlienacao().setConteudo("15/02/2016");
		parcela(rendimento, "01/04/2016", "50.000,00", "10.000,00", Logico.NAO);
		parcela(rendimento, "01/12/2016", "50.000,00", "10.000,00", Logico.SIM);
		ApuracaoME me = new ApuracaoME(rendimento.getDataAlienacao());
		me.getDataRecebimento().setConteudo("20/12/2016");
		me.getValorRecebidoME().setConteudo("1.000,00");
		me.getCustoAquisicaoME().setConteudo("500,00");
		me.getCotacaoME().setConteudo("3,0000");
		GcmeFacade.getInstancia().inserirParcelaApuracaoME(rendimento, me);
		ApuracaoConsolidadaAjusteReais ajuste = rendimento.getApuracaoConsolidadaAjusteReais();
		ajuste.getValorReducaoLei11196().setConteudo("30.000,00");

		// The saldo of 1.500 adds up from the reais parcelas alone. 100.000 received less 20.000
		// cost less the 30.000 reduction leaves 50.000, taxed 7.500 at 15%, and 7.500 minus the
		// 6.000 due on the first parcela's 40.000 gain gives 1.500. Row 1 of the consolidated list
		// holds the 01/12/2016 reais parcela.
		ImpostoConsolidadoAmbasMoedas linha = (ImpostoConsolidadoAmbasMoedas)
				rendimento.getColecaoConsolidadoAmbasMoedas().recuperarLista().get(1);
		assertEquals("01/12/2016", linha.getDataParcela().getConteudoFormatado());
		assertEquals("1.500,00", ajuste.getSaldoImpostoDevido().getConteudoFormatado());
		assertEquals("1.500,00", linha.getImpostoDevido1().getConteudoFormatado());
	}
}
