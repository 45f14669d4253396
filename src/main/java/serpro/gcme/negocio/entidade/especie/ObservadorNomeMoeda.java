package serpro.gcme.negocio.entidade.especie;

import serpro.ppgd.negocio.Observador;

/** 
 * Atualiza o nome da moeda no ObjetoNegocio MoedaAlienada, sempre que ocorre mudança em moeda.
*/
public final class ObservadorNomeMoeda extends Observador{
	private MoedaAlienada moedaAlienada;
	protected ObservadorNomeMoeda(MoedaAlienada moedaAlienada){
		super();
		this.moedaAlienada = moedaAlienada;
	}
	
	/** 
	  * @see Observador#notifica(java.lang.Object, java.lang.String, java.lang.Object, java.lang.Object)
	*/
	@Override
	public final void notifica(Object origem, String nomeEvento, Object valorAntigo, Object valorNovo){
		// Copies the display text of the selected currency into the name field, keeping both in
		// step on every change.
		moedaAlienada.getNomeMoeda().setConteudo(moedaAlienada.getMoeda().getConteudoAtual(1));
	}
}
