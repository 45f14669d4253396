/*
 * Writes the consolidated tax due from gain 6 and the reference date fixed at construction. It
 * uses the two-argument form of Apuracao.calcularImpostoDevidoAnual, so no previous gain is
 * involved.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Observador;

final class ObservadorImpostoDevidoConsolidado extends Observador
{
	private ApuracaoConsolidadaAjusteReais apuracaoConsolidada;
	private final Data dataReferencia;

	ObservadorImpostoDevidoConsolidado(ApuracaoConsolidadaAjusteReais apuracaoConsolidada, Data dataReferencia)
	{
		this.apuracaoConsolidada = apuracaoConsolidada;
		this.dataReferencia = dataReferencia;
	}

	public void notifica(Object origem, String idInformacao, Object valorAntigo, Object valorAtual)
	{
		// Unlike the per-apuração observer, this stores the result as returned and clears no
		// negative values.
		apuracaoConsolidada.getImpostoDevido().setConteudo(Apuracao.calcularImpostoDevidoAnual(apuracaoConsolidada.getGanhoCapital6(), dataReferencia));
	}
}
