/*
 * Computes an Apuracao's tax due by passing three things to Apuracao.calcularImpostoDevidoAnual:
 * its third gain stage, its previous gain, and the reference date fixed at construction.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class ObservadorImpostoDevidoApuracao extends Observador
{
	private Apuracao apuracao;
	/**
	 * Held unchanged for the observer's whole life, so the date given at construction decides
	 * every calculation.
	 */
	private final Data dataReferencia;

	ObservadorImpostoDevidoApuracao(Apuracao apuracao, Data dataReferencia)
	{
		this.apuracao = apuracao;
		this.dataReferencia = dataReferencia;
	}

	public void notifica(Object origem, String idInformacao, Object valorAntigo, Object valorAtual)
	{
		Valor vaux = Apuracao.calcularImpostoDevidoAnual(apuracao.getGanhoCapital3(), apuracao.getValorGanhoAnterior(), dataReferencia);

		// The result is cleared when negative or when the last parcel is SIM, matching the gain
		// stages it reads from.
		if (vaux.comparacao("<", "0,00") || apuracao.getUltimaParcela().getConteudoFormatado().equals(Logico.SIM))
		{
			vaux.clear();
		}

		apuracao.getImpostoDevido().setConteudo(vaux);
	}
}
