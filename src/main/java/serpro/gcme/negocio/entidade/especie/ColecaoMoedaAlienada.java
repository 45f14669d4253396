package serpro.gcme.negocio.entidade.especie;

import serpro.ppgd.negocio.Colecao;

public class ColecaoMoedaAlienada extends Colecao {
	
	public ColecaoMoedaAlienada() {
		super(MoedaAlienada.class.getName());
	}
	
	/**
	 * Insere a moeda alienada na coleção, atualizando o número do item.
	 * @param ma A moeda alienada a ser inserida
	 */
	public void inserirMoeda(MoedaAlienada ma){
		// Item numbers are 1-based and follow insertion order; with 2 coins already held, the new
		// one gets 3.
		ma.getNumItem().setConteudo(recuperarLista().size()+1);
		recuperarLista().add(ma);
	}

}
