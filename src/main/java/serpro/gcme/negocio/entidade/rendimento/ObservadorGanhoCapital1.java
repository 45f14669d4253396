/*
 * On every notification, recomputes an Apuracao's first capital gain in reais as the amount
 * received minus the acquisition cost, whatever the notification arguments.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class ObservadorGanhoCapital1 extends Observador
{
	private Apuracao apuracao;

	ObservadorGanhoCapital1(Apuracao apuracao)
	{
		this.apuracao = apuracao;
	}

	public void notifica(Object origem, String idInformacao, Object valorAntigo, Object valorAtual)
	{
		Valor vaux = new Valor();
		vaux.append('+', apuracao.getValorRecebidoReais());
		vaux.append('-', apuracao.getCustoAquisicaoReais());

		// A loss, such as 80,00 received against a cost of 100,00, stores an empty value instead.
		// A last-parcel flag equal to SIM does the same.
		if (vaux.comparacao("<", "0,00") || apuracao.getUltimaParcela().getConteudoFormatado().equals(Logico.SIM))
		{
			vaux.clear();
		}

		apuracao.getGanhoCapital1Reais().setConteudo(vaux);
	}
}
