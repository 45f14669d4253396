/*
 * Applies the inherited non-null check only when the rendimento has a valorImpostoPagoExterior
 * filled in. An empty one makes the validator return null instead of running that check.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

final class ValidadorImpostoPagoExterior extends ValidadorNaoNulo 
{	
	private Rendimento rendimento;
	
    ValidadorImpostoPagoExterior(Rendimento rendimento,byte pTipo) 
    {
    	super((byte) 3);
    	this.rendimento = rendimento;
    }

    @Override
    public final RetornoValidacao validarImplementado()
    {
    	if (rendimento.getValorImpostoPagoExterior().isVazio())
    	{
    		return null;
    	}
    	return super.validarImplementado();
    }
}
