/*
 * Consolidated counterpart of ObservadorGanhoCapital2. Gain 5 is the stored gain 4 minus both
 * reductions, recomputed from the current field values on each notification.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class ObservadorGanhoCapital5Consolidado extends Observador
{
	private ApuracaoConsolidadaAjusteReais apuracaoConsolidada;

	ObservadorGanhoCapital5Consolidado(ApuracaoConsolidadaAjusteReais apuracaoConsolidada)
	{
		this.apuracaoConsolidada = apuracaoConsolidada;
	}

	public void notifica(Object origem, String idInformacao, Object valorAntigo, Object valorAtual)
	{
		Valor v = new Valor();
		v.append('+', apuracaoConsolidada.getGanhoCapital4());
		v.append('-', apuracaoConsolidada.getValorReducaoLei7713());
		v.append('-', apuracaoConsolidada.getValorReducaoLei11196());
		// A negative result is cleared, so gain 6 starts from zero. For example, 500,00 − 400,00 −
		// 200,00 = −100,00 becomes empty.
		if (v.comparacao("<", "0,00"))
		{
			v.clear();
		}
		apuracaoConsolidada.getGanhoCapital5().setConteudo(v);
	}
}
