/*
 * Applies the inherited non-null check to the field unless the Rendimento's nature code holds 9 as
 * its current content at index 0; in that case an empty field passes.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorNaoNuloCodNatureza extends ValidadorNaoNulo
{
	private Rendimento rendimento;

	ValidadorNaoNuloCodNatureza(Rendimento rendimento, byte tipoCampo, String nomeInformacao)
	{
		super((byte) 3, nomeInformacao);
		this.rendimento = rendimento;
	}

	public RetornoValidacao validarImplementado()
	{
		if (rendimento.codNatureza.getConteudoAtual(0).equals("9"))
		{
			return null;
		}
		return super.validarImplementado();
	}
}
