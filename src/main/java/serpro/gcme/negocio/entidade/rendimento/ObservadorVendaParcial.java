/*
 * Clears a Rendimento's previous-gain value whenever its partial-sale flag holds anything other
 * than SIM.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

final class ObservadorVendaParcial extends Observador
{

	private Rendimento rendimento;

	ObservadorVendaParcial(Rendimento rendimento)
	{
		this.rendimento = rendimento;
	}

	public void notifica(Object origem, String idInformacao, Object valorAntigo, Object valorAtual)
	{
		// An empty flag and NAO both clear it, so the earlier gain survives only a SIM answer.
		if (!rendimento.getVendaParcial().getConteudoFormatado().equals(Logico.SIM))
		{
			rendimento.getValorGanhoAnterior().clear();
		}
	}
}
