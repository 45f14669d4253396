/*
 * Observer that, on any notification, copies rendimento.getCodNatureza().getConteudoAtual(1) into
 * rendimento.getTipoNatureza(), ignoring which object, property or values changed.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;

final class CodNaturezaObservador extends Observador
{
	private Rendimento rendimento = null;
	
	CodNaturezaObservador(Rendimento rendimento)
	{
		super();
		
		this.rendimento = rendimento;
		
	}
	
	@Override
	public final void notifica(Object observado, String propriedade,
						Object valorAntigo, Object valorNovo)
	{
		rendimento.getTipoNatureza().setConteudo(rendimento.getCodNatureza().getConteudoAtual(1));
	}
	
}
