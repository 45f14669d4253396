/*
 * Derives an Apuracao's second gain stage from the first. It subtracts both reductions from
 * whatever ganhoCapital1Reais holds when notified, so it only sees the first stage's latest stored
 * value.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class ObservadorGanhoCapital2 extends Observador
{
	private Apuracao apuracao;

	ObservadorGanhoCapital2(Apuracao apuracao)
	{
		this.apuracao = apuracao;
	}

	public void notifica(Object origem, String idInformacao, Object valorAntigo, Object valorAtual)
	{
		Valor vaux = new Valor();
		vaux.append('+', apuracao.getGanhoCapital1Reais());
		vaux.append('-', apuracao.getValorReducaoLei7713());
		vaux.append('-', apuracao.getValorReducaoLei11196());

		// Example: 1000,00 minus reductions of 300,00 and 200,00 stores 500,00. A negative result,
		// or a last parcel set to SIM, leaves the value empty.
		if (vaux.comparacao("<", "0,00") || apuracao.getUltimaParcela().getConteudoFormatado().equals(Logico.SIM))
		{
			vaux.clear();
		}

		apuracao.getGanhoCapital2().setConteudo(vaux);
	}
}
