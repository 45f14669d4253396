/*
 * Computes the consolidated remaining tax as tax due minus the consolidation's total tax due.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class ObservadorSaldoImpostoDevido extends Observador
{
	private ApuracaoConsolidadaAjusteReais apuracaoConsolidada;

	ObservadorSaldoImpostoDevido(ApuracaoConsolidadaAjusteReais apuracaoConsolidada)
	{
		this.apuracaoConsolidada = apuracaoConsolidada;
	}

	public void notifica(Object origem, String idInformacao, Object valorAntigo, Object valorAtual)
	{
		Valor v = new Valor();
		v.append('+', apuracaoConsolidada.getImpostoDevido());
		v.append('-', apuracaoConsolidada.getTotalImpostoDevido());
		// Floors the result at empty: 300,00 − 350,00 is cleared, while 300,00 − 100,00 stores
		// 200,00.
		if (v.comparacao("<", "0,00"))
		{
			v.clear();
		}
		apuracaoConsolidada.getSaldoImpostoDevido().setConteudo(v);
	}
}
