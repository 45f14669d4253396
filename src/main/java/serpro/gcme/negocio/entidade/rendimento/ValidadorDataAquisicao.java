/*
 * Validates a Rendimento date field through a fixed order of rules. The rules are: valid format,
 * year range, the alienação-prazo rule, then ordering against the Rendimento's acquisition date.
 * The first rule that fails returns its message. An empty field, or a date that passes every rule,
 * returns null.
 */
package serpro.gcme.negocio.entidade.rendimento;

import classes.AplicacaoUtil;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.TabelaMensagens;

final class ValidadorDataAquisicao extends ValidadorDefault
{
	private Rendimento rendimento;

	ValidadorDataAquisicao(Rendimento rendimento, byte tipoCampo)
	{
		super((byte) 3);
		this.rendimento = rendimento;
	}

	public RetornoValidacao validarImplementado()
	{
		String data = getInformacao().getConteudoFormatado();
		if (!getInformacao().isVazio())
		{
			if (AplicacaoUtil.validarData(data))
			{
				// If either parse throws, ano stays 0 and the range check below rejects the date.
				int ano = 0;
				int anoAtual = 0;
				try
				{
					anoAtual = Integer.parseInt(ConstantesGlobais.EXERCICIO);
					ano = Integer.parseInt(data.substring(6));
				}
				catch (Exception e)
				{
				}

				// Accepted years run from 2000 up to the exercise year; with EXERCICIO set to
				// 2025, both 1999 and 2026 are rejected.
				if (ano < 2000 || ano > anoAtual)
				{
					return new RetornoValidacao(TabelaMensagens.getTabelaMensagens().msg("00079"));
				}

				else if (rendimento.alienacaoPrazo.getConteudoFormatado().equals(Logico.NAO) && ano != anoAtual)
				{
					// When alienação-prazo is NAO, the date must fall in the exercise year itself.
					return new RetornoValidacao(TabelaMensagens.getTabelaMensagens().msg("00057", new String[]
					{ getInformacao().getNomeCampo() }));
				}
				else if (!rendimento.getDataAquisicao().isVazio())
				{
					// Equal strings pass, and so do later dates; only an earlier date fails. When
					// the validated field is the acquisition date itself, the strings match and it
					// passes. The field must be a Data, or the cast throws.
					if (!(getInformacao().asString().equals(rendimento.getDataAquisicao().asString())) && !(((Data) getInformacao()).asDate().after(rendimento.getDataAquisicao().asDate())))
					{
						return new RetornoValidacao(TabelaMensagens.getTabelaMensagens().msg("00058", new String[]
						{ getInformacao().getNomeCampo() }));
					}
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
