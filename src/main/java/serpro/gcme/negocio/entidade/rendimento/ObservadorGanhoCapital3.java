/*
 * Third stage of the Apuracao gain chain. It subtracts the property-purchase exemption from the
 * stored second gain and writes ganhoCapital3, which ObservadorImpostoDevidoApuracao reads as its
 * tax base.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class ObservadorGanhoCapital3 extends Observador
{
	private Apuracao apuracao;

	ObservadorGanhoCapital3(Apuracao apuracao)
	{
		this.apuracao = apuracao;
	}

	public void notifica(Object origem, String idInformacao, Object valorAntigo, Object valorAtual)
	{
		Valor vaux = new Valor();
		vaux.append('+', apuracao.getGanhoCapital2());
		vaux.append('-', apuracao.getIsencaoCompraImovel());

		// As in the earlier stages, a negative result and a SIM last parcel both give an empty
		// value; for example, 500,00 minus 600,00 is cleared.
		if (vaux.comparacao("<", "0,00") || apuracao.getUltimaParcela().getConteudoFormatado().equals(Logico.SIM))
		{
			vaux.clear();
		}

		apuracao.getGanhoCapital3().setConteudo(vaux);
	}
}
