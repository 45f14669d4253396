/*
 * A Colecao whose element class is named ImpostoConsolidadoAmbasMoedas, passed to the superclass
 * constructor.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Colecao;

public class ColecaoImpostoConsolidadoAmbasMoedas extends Colecao 
{
    public ColecaoImpostoConsolidadoAmbasMoedas() 
    {
    	super(ImpostoConsolidadoAmbasMoedas.class.getName());
    }
}
