package serpro.gcme.negocio.entidade.especie;

import serpro.ppgd.negocio.Colecao;

/**
 * 
 * Essa coleção é para abrigar as espécies correspondentes a uma moeda alienada.
 * 
 */
public class ColecaoEspecie extends Colecao {

	/**
	 * The class name is passed so the base collection knows which element type it holds.
	 */
	public ColecaoEspecie() {
		super(Especie.class.getName());
	}

}
