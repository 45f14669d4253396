/*
 * Keeps the consolidated totals in step with a Colecao of Apuracao items. An added item is summed
 * in and a removed one is subtracted, and each call also passes the collection's current size.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Observador;

final class ObservadorSomaApuracaoConsolidada extends Observador
{
	private ApuracaoConsolidadaAjusteReais apuracaoConsolidada;

	ObservadorSomaApuracaoConsolidada(ApuracaoConsolidadaAjusteReais apuracaoConsolidada)
	{
		this.apuracaoConsolidada = apuracaoConsolidada;
	}

	public void notifica(Object origem, String idInformacao, Object valorAntigo, Object valorAtual)
	{
		// A non-null new value counts as an addition. Only when it is null does a non-null old
		// value mean a removal, and two nulls do nothing. The origin must be a Colecao and the
		// values Apuracao, or the casts throw.
		if (valorAtual != null)
		{
			apuracaoConsolidada.somarTotalApuracaoConsolidada((Apuracao) valorAtual, ((Colecao) origem).recuperarLista().size());
		}
		else
		{
			if (valorAntigo != null)
			{
				apuracaoConsolidada.subtrairTotalApuracaoConsolidada((Apuracao) valorAntigo, ((Colecao) origem).recuperarLista().size());
			}
		}
	}
}
