/*
 * Forwards collection changes to RendimentoAmbasMoedas. A non-null new value is inserted as a
 * consolidated entry; otherwise a non-null old value is excluded. When both are null nothing
 * happens, and when both are set only the insertion runs.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;

final class ImpostoConsolidadoObserver extends Observador
{
	private RendimentoAmbasMoedas moedas;

	ImpostoConsolidadoObserver(RendimentoAmbasMoedas moedas)
	{
		super();
		this.moedas = moedas;
	}
	public final void notifica(Object o_observando,String campo,Object antigo,Object novo)
	{
		if (novo != null)
		{
			this.moedas.inserirImpostoConsolidado((Apuracao) novo);
			return;
		}
		if (antigo != null)
		{
			this.moedas.excluirImpostoConsolidado((Apuracao) antigo);
		}
	}

}
