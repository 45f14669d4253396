/*
 * A Colecao whose element class is named RendimentoAmbasMoedas, given to the superclass.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Colecao;

public class ColecaoRendimentoAmbasMoedas extends Colecao 
{
    public ColecaoRendimentoAmbasMoedas()
    {
    	super(RendimentoAmbasMoedas.class.getName());
    }
}
