/*
 * Runs the inherited non-null check only when the Rendimento's tax-paid country is filled in; an
 * empty country lets this field be empty too.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorNaoNuloPaisImpostoPago extends ValidadorNaoNulo
{
	private Rendimento rendimento;

	ValidadorNaoNuloPaisImpostoPago(Rendimento rendimento, byte tipoCampo)
	{
		super((byte) 3);
		this.rendimento = rendimento;
	}

	public RetornoValidacao validarImplementado()
	{
		if (rendimento.getPaisImpostoPago().isVazio())
		{
			return null;
		}
		return super.validarImplementado();
	}
}
