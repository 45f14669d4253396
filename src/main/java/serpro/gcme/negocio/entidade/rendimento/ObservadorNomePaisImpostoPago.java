package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;

/** 
 * Atualiza o nome do país no ObjetoNegocio Rendimento, sempre que ocorre mudança em paisImpostoPago.
*/
final class ObservadorNomePaisImpostoPago extends Observador {
	private Rendimento rendimento;

	ObservadorNomePaisImpostoPago(Rendimento rendimento) {
		super();
		this.rendimento = rendimento;
	}

	/** 
	 * @see Observador#notifica(java.lang.Object, java.lang.String, java.lang.Object, java.lang.Object)
	*/
	@Override
	public final void notifica(Object origem, String nomeEvento, Object valorAntigo, Object valorNovo){
		// Copies the display text of the selected country into the name field whenever the country
		// changes.
		rendimento.getNomePaisImpostoPago().setConteudo(rendimento.getPaisImpostoPago().getConteudoAtual(1));
	}
}
