/*
 * A Colecao whose constructor receives the IdentificadorDemonstrativo class name as its type.
 */
package serpro.gcme.negocio.entidade;

import serpro.ppgd.negocio.Colecao;

public class ColecaoIdDemonstrativo extends Colecao{
	
	public ColecaoIdDemonstrativo()
	{
		 super(IdentificadorDemonstrativo.class.getName());
	}

}
