/*
 * Final consolidated gain stage. Gain 6 is gain 5 minus the property-purchase exemption, and
 * ObservadorImpostoDevidoConsolidado passes it to the annual tax calculation.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class ObservadorGanhoCapital6Consolidado extends Observador
{
	private ApuracaoConsolidadaAjusteReais apuracaoConsolidada;

	ObservadorGanhoCapital6Consolidado(ApuracaoConsolidadaAjusteReais apuracaoConsolidada)
	{
		this.apuracaoConsolidada = apuracaoConsolidada;
	}

	public void notifica(Object origem, String idInformacao, Object valorAntigo, Object valorAtual)
	{
		Valor v = new Valor();
		v.append('+', apuracaoConsolidada.getGanhoCapital5());
		v.append('-', apuracaoConsolidada.getIsencaoCompraImovel());
		// Clearing negative results keeps the tax base from going below zero; for example, 300,00
		// − 500,00 stores an empty value.
		if (v.comparacao("<", "0,00"))
		{
			v.clear();
		}
		apuracaoConsolidada.getGanhoCapital6().setConteudo(v);
	}
}
