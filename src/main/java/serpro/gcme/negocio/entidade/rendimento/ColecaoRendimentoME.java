/*
 * A Colecao whose element class is named RendimentoME, given to the superclass.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Colecao;

public class ColecaoRendimentoME extends Colecao 
{
    public ColecaoRendimentoME()
    {
    	super(RendimentoME.class.getName());
    }
}
