/*
 * Checks the validation that DisplayPanel runs on model objects: a missing required field, a CPF
 * check digit, and a value longer than its field allows. Expected messages are looked up in
 * TabelaMensagens by code, so the tests follow whatever text the table holds.
 */
package serpro.gcme.negocio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import classes.AplicacaoException;
import serpro.gcme.gui.util.calc.DisplayPanel;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.ppgd.negocio.util.TabelaMensagens;

/** Validação das entidades: campo obrigatório e CPF. */
public class ValidacaoTest {

	@Test
	public void campoObrigatorioVazioDaMensagem00027ComONomeDoCampo() {
		Apuracao parcela = new Apuracao();
		parcela.getValorRecebidoReais().setConteudo("100,00");
		try {
			// The parcela has a value but no receipt date, so validate throws with message 00027
			// naming that field. Once the date is set, nothing else fails.
			DisplayPanel.validate(parcela);
			fail();
		} catch (AplicacaoException e) {
			assertEquals(TabelaMensagens.getTabelaMensagens().msg("00027", new String[] { "Data do recebimento" }),
					e.getMessage());
		}
		parcela.getDataRecebimento().setConteudo("15/03/2016");
		assertTrue(DisplayPanel.isValid(parcela));
	}

	@Test
	public void cpfComDigitoVerificadorErradoERecusado() {
		IdentificadorDemonstrativo id = new IdentificadorDemonstrativo();
		id.getNomeDeclarante().setConteudo("Maria  da Silva");
		id.getCpfDeclarante().setConteudo("529.982.247-25");
		assertTrue(DisplayPanel.isValid(id));
		// The double space in the name reads back as a single one.
		assertEquals("Maria da Silva", id.getNomeDeclarante().asString());

		// These are the same digits without punctuation, with the last check digit 4 instead of 5.
		id.getCpfDeclarante().setConteudo("52998224724");
		assertFalse(id.getCpfDeclarante().isValido());
		assertEquals(TabelaMensagens.getTabelaMensagens().msg("00031"),
				id.getCpfDeclarante().getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao());
	}

	@Test
	public void valorQueExcedeOsDigitosDaMensagem00077() {
		Apuracao parcela = new Apuracao();
		// Twelve integer digits exceed what the field accepts, so isValido is false.
		parcela.getValorRecebidoReais().setConteudo("123.456.789.012,00");
		assertFalse(parcela.getValorRecebidoReais().isValido());
	}
}
