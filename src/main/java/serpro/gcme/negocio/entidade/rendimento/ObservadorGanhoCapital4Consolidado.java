/*
 * Starts the consolidated gain chain of ApuracaoConsolidadaAjusteReais. Gain 4 is the total amount
 * received minus the total acquisition cost, left empty when negative.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class ObservadorGanhoCapital4Consolidado extends Observador
{
	private ApuracaoConsolidadaAjusteReais apuracaoConsolidada;

	ObservadorGanhoCapital4Consolidado(ApuracaoConsolidadaAjusteReais apuracaoConsolidada)
	{
		this.apuracaoConsolidada = apuracaoConsolidada;
	}

	public void notifica(Object origem, String idInformacao, Object valorAntigo, Object valorAtual)
	{
		Valor v = new Valor();
		v.append('+', apuracaoConsolidada.getTotalValorRecebido());
		v.append('-', apuracaoConsolidada.getTotalCustoAquisicao());

		// There is no last-parcel check here. For example, totals of 2000,00 received and 1500,00
		// cost store 500,00, while the reverse stores an empty value.
		if (v.comparacao("<", "0,00"))
		{
			v.clear();
		}
		apuracaoConsolidada.getGanhoCapital4().setConteudo(v);
	}
}
