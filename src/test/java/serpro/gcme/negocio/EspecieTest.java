/*
 * Builds one MoedaAlienada from hand-made Especie rows, runs the facade's recalculation and checks
 * the cost, gain, balance and tax computed on the sale row. The operacao helper makes the rows,
 * which are appended to the moeda's list in date order. GcmeFacade then recomputes the moeda and,
 * in the first test, totals the demonstrativo from it.
 */
package serpro.gcme.negocio;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.negocio.entidade.Demonstrativo;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.gcme.negocio.entidade.especie.Especie;
import serpro.gcme.negocio.entidade.especie.MoedaAlienada;

/** Espécie: saldo inicial, compra e venda de uma moeda, como os diálogos e a fachada os encadeiam. */
public class EspecieTest {

	/**
	 * Fills one row: the initial-balance type takes the amounts as saldo, and every other type
	 * takes them as valor. Observers are on only while the fields are set, and they are off in the
	 * returned row.
	 */
	private static Especie operacao(String tipo, String data, String reais, String me) {
		Especie especie = new Especie();
		especie.setObservadoresAtivos(true);
		especie.getTipoOperacao().setConteudo(tipo);
		especie.getData().setConteudo(data);
		if (tipo.equals(Especie.TIPO_OPERACAO_SALDO_INICIAL)) {
			especie.getSaldoReais().setConteudo(reais);
			especie.getSaldoME().setConteudo(me);
		} else {
			especie.getValorReais().setConteudo(reais);
			especie.getValorME().setConteudo(me);
		}
		especie.setObservadoresAtivos(false);
		return especie;
	}

	@Test
	public void saldoCompraEVendaDaoCustoMedioGanhoEImposto() {
		MoedaAlienada moeda = new MoedaAlienada();
		moeda.getEspecies().recuperarLista().add(operacao("1", Especie.DATA_SALDO_INICIAL, "1.000,00", "200,00"));
		moeda.getEspecies().recuperarLista().add(operacao("2", "10/03/2016", "1.400,00", "200,00"));
		Especie venda = operacao("3", "20/05/2016", "3.000,00", "300,00");
		moeda.getEspecies().recuperarLista().add(venda);
		Demonstrativo demonstrativo = new Demonstrativo(new IdentificadorDemonstrativo());
		demonstrativo.getMoedasAlienadas().recuperarLista().add(moeda);

		// The moeda is computed before the demonstrativo is totalled, and the last two asserts
		// expect the same 180,00 at both levels.
		GcmeFacade.getInstancia().atualizarEspecies(moeda);
		GcmeFacade.getInstancia().atualizarMoedasAlienadas(demonstrativo);

		// (1.000 + 1.400) / 400 = 6,0000; a venda de 300 custa 1.800 e rende 1.200 de ganho.
		assertEquals("6,0000", venda.getCustoMedio().getConteudoFormatado());
		assertEquals("1.800,00", venda.getCustoTotal().getConteudoFormatado());
		assertEquals("1.200,00", venda.getGanhoCapital().getConteudoFormatado());
		// Balances after the sale are 400 - 300 = 100 ME and 2.400 - 1.800 = 600,00 reais. The tax
		// of 180,00 is 15% of the 1.200,00 gain.
		assertEquals("100,00", venda.getSaldoME().getConteudoFormatado());
		assertEquals("600,00", venda.getSaldoReais().getConteudoFormatado());
		assertEquals("3", venda.getNumItem().asString());
		assertEquals("180,00", moeda.getTotalImpostoDevido().getConteudoFormatado());
		assertEquals("180,00", demonstrativo.getImpostoDevidoEspecie().getConteudoFormatado());
	}

	@Test
	public void vendaComPrejuizoNaoTemGanhoNemImposto() {
		MoedaAlienada moeda = new MoedaAlienada();
		moeda.getEspecies().recuperarLista().add(operacao("1", Especie.DATA_SALDO_INICIAL, "1.000,00", "200,00"));
		// The average cost is 1.000 / 200 = 5,00, so 100 ME cost 500 and sell for 400. That loss
		// of 100 gives a gain and a tax of 0,00, not negative values.
		Especie venda = operacao("3", "20/05/2016", "400,00", "100,00");
		moeda.getEspecies().recuperarLista().add(venda);

		GcmeFacade.getInstancia().atualizarEspecies(moeda);

		assertEquals("0,00", venda.getGanhoCapital().getConteudoFormatado());
		assertEquals("0,00", moeda.getTotalImpostoDevido().getConteudoFormatado());
	}
}
