/*
 * On each notification, computes an ApuracaoME's capital gain in foreign currency as the amount
 * received minus the acquisition cost.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class ObservadorGanhoCapital1ME extends Observador
{
	private ApuracaoME apuracaoME;

	ObservadorGanhoCapital1ME(ApuracaoME apuracaoME)
	{
		this.apuracaoME = apuracaoME;
	}

	public void notifica(Object origem, String idInformacao, Object valorAntigo, Object valorAtual)
	{
		Valor vaux = new Valor();
		vaux.append('+', apuracaoME.getValorRecebidoME());
		vaux.append('-', apuracaoME.getCustoAquisicaoME());
		// A negative difference is cleared, so the stored gain is never below zero. Unlike the
		// reais version, there is no last-parcel check.
		if (vaux.comparacao("<", "0,00"))
		{
			vaux.clear();
		}
		apuracaoME.getGanhoCapital1ME().setConteudo(vaux);
	}
}
