/*
 * A Colecao whose element class is named RendimentoReais, given to the superclass constructor.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Colecao;

public class ColecaoRendimentoReais extends Colecao 
{
    public ColecaoRendimentoReais()
    {
    	super(RendimentoReais.class.getName());
    }
}
