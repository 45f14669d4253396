/*
 * Validates a date field. It rejects text that AplicacaoUtil.validarData refuses and dates whose
 * year is later than ConstantesGlobais.EXERCICIO.
 */
package serpro.gcme.negocio.entidade.rendimento;

import classes.AplicacaoUtil;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.TabelaMensagens;

final class ValidadorAnoNaoFuturo extends ValidadorDefault
{
	ValidadorAnoNaoFuturo(Rendimento rendimento, byte tipoCampo)
	{
		super((byte) 3);
	}

	public RetornoValidacao validarImplementado()
	{
		String data = getInformacao().getConteudoFormatado();
		// An empty field passes with null, leaving required-value checks to other validators.
		if (!getInformacao().isVazio())
		{
			if (AplicacaoUtil.validarData(data))
			{
				// The year is the text from index 6 on. For example, 15/03/2026 gives 2026, which
				// is rejected with message 00057 when EXERCICIO is 2025.
				int ano = Integer.parseInt(data.substring(6));

				if (ano > Integer.parseInt(ConstantesGlobais.EXERCICIO))
				{
					return new RetornoValidacao(TabelaMensagens.getTabelaMensagens().msg("00057", new String[]
					{ getInformacao().getNomeCampo() }));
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
