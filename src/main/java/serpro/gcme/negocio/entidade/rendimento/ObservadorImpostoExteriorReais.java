/*
 * Keeps the second tax-due field of a RendimentoReais apuração in step with the alienação-prazo
 * flag. When the flag is NAO, it stores tax due minus the foreign tax eligible for compensation.
 * Otherwise it sets both that result and the compensable foreign tax to zero.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class ObservadorImpostoExteriorReais extends Observador
{
	private RendimentoReais rendimentoReais;

	ObservadorImpostoExteriorReais(RendimentoReais rendimentoReais)
	{
		this.rendimentoReais = rendimentoReais;
	}

	public void notifica(Object origem, String idInformacao, Object valorAntigo, Object valorAtual)
	{
		Logico alienacaoPrazo = rendimentoReais.getAlienacaoPrazo();

		if (alienacaoPrazo.asString().equals(Logico.NAO))
		{
			Valor vaux = new Valor();
			// Copies the tax due first and then subtracts, so 200,00 − 50,00 stores 150,00; no
			// floor is applied.
			vaux.setConteudo(rendimentoReais.getApuracaoReais().getImpostoDevido());
			vaux.append('-', rendimentoReais.getApuracaoReais().getValorImpostoPagoExteriorPassivelCompensacao());
			rendimentoReais.getApuracaoReais().getImpostoDevido2().setConteudo(vaux);
		}
		else
		{
			// Both fields are set to 0,00 rather than cleared, so any compensation entered earlier
			// is overwritten.
			rendimentoReais.getApuracaoReais().getImpostoDevido2().setConteudo("0,00");
			rendimentoReais.getApuracaoReais().getValorImpostoPagoExteriorPassivelCompensacao().setConteudo("0,00");
		}
	}
}
