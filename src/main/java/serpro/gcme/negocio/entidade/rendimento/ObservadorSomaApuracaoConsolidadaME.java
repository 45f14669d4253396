/*
 * Foreign-currency twin of the consolidation observer. It adds or subtracts ApuracaoME items in an
 * ApuracaoConsolidadaME as they enter or leave the observed Colecao, passing the collection's
 * current size.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Observador;

final class ObservadorSomaApuracaoConsolidadaME extends Observador
{
	private ApuracaoConsolidadaME apuracaoConsolidadaME;

	ObservadorSomaApuracaoConsolidadaME(ApuracaoConsolidadaME apuracaoConsolidadaME)
	{
		this.apuracaoConsolidadaME = apuracaoConsolidadaME;
	}

	public void notifica(Object origem, String idInformacao, Object valorAntigo, Object valorAtual)
	{
		// A new value takes priority and means an addition; otherwise a non-null old value means a
		// removal. The casts throw unless the origin is a Colecao and the values are ApuracaoME.
		if (valorAtual != null)
		{
			apuracaoConsolidadaME.somarTotalApuracaoConsolidada((ApuracaoME) valorAtual, ((Colecao) origem).recuperarLista().size());
		}
		else
		{
			if (valorAntigo != null)
			{
				apuracaoConsolidadaME.subtrairTotalApuracaoConsolidada((ApuracaoME) valorAntigo, ((Colecao) origem).recuperarLista().size());
			}
		}
	}
}
