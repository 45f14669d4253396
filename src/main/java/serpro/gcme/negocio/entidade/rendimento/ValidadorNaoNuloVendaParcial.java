/*
 * Makes the validated field mandatory only when the Rendimento's partial-sale flag is SIM. For
 * NAO, an empty flag or any other value, the field passes with null.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorNaoNuloVendaParcial extends ValidadorNaoNulo
{
	private Rendimento rendimento;

	ValidadorNaoNuloVendaParcial(Rendimento rendimento, byte tipoCampo, String nomeInformacao)
	{
		super((byte) 3, nomeInformacao);
		this.rendimento = rendimento;
	}

	public RetornoValidacao validarImplementado()
	{
		if (rendimento.vendaParcial.getConteudoFormatado().equals(Logico.SIM))
		{
			return super.validarImplementado();
		}
		return null;
	}
}
