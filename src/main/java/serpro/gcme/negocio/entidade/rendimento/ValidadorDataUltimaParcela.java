/*
 * Validates a last-parcel date against the Apuracao's last-parcel flag. With NAO, the year must
 * lie between 2000 and the exercise year. With SIM, it must equal the exercise year. Empty fields
 * pass and malformed dates get message 00034.
 */
package serpro.gcme.negocio.entidade.rendimento;

import classes.AplicacaoUtil;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.TabelaMensagens;

final class ValidadorDataUltimaParcela extends ValidadorDefault
{
	private Apuracao apuracao;

	ValidadorDataUltimaParcela(Apuracao apuracao, byte tipoCampo)
	{
		super((byte) 3);
		this.apuracao = apuracao;
	}

	public RetornoValidacao validarImplementado()
	{
		String data = getInformacao().getConteudoFormatado();
		if (!getInformacao().isVazio())
		{
			if (AplicacaoUtil.validarData(data))
			{
				boolean ultParc = apuracao.getUltimaParcela().getConteudoFormatado().equals(Logico.NAO) ? false : true;

				int ano = 0;
				int anoAtual = 0;
				// Any parse failure in this block is caught and the method falls through to return
				// null, so the date passes. In ValidadorDataAquisicao, by contrast, a failed parse
				// leads to rejection.
				try
				{
					anoAtual = Integer.parseInt(ConstantesGlobais.EXERCICIO);
					ano = Integer.parseInt(data.substring(6));

					if (apuracao.getUltimaParcela().getConteudoFormatado().equals(Logico.NAO))
					{
						if (ano < 2000 || ano > anoAtual)
						{
							return new RetornoValidacao(TabelaMensagens.getTabelaMensagens().msg("00081"));
						}
					}
					else
					{
						// A flag that is neither NAO nor SIM, such as an empty one, skips both
						// year checks.
						if (apuracao.getUltimaParcela().getConteudoFormatado().equals(Logico.SIM))
						{
							// For example, with EXERCICIO set to 2025, a SIM parcel dated 2024
							// gets message 00080, though NAO would accept it.
							if (ano != anoAtual)
							{
								return new RetornoValidacao(TabelaMensagens.getTabelaMensagens().msg("00080"));
							}
						}
					}
				}
				catch (Exception e)
				{
				}

			}
			else
			{
				return new RetornoValidacao(TabelaMensagens.getTabelaMensagens().msg("00034", new String[]
				{ getInformacao().getNomeCampo() }));
			}
		}
		return null;
	}
}
