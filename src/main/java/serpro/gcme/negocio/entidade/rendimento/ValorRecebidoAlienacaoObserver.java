/*
 * On any notification, copies the rendimento's valorAlienacao into valorRecebidoReais of its
 * apuracaoReais. It does this through a fresh Valor to which valorAlienacao is appended, so the
 * notification arguments are ignored.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class ValorRecebidoAlienacaoObserver extends Observador
{
	private RendimentoAmbasMoedas moedas;

	ValorRecebidoAlienacaoObserver(RendimentoAmbasMoedas moedas)
	{
		super();
		this.moedas = moedas;
	}
	public final void notifica(Object o_observando,String campo,Object antigo,Object novo)
	{
		Valor valor = new Valor();
		valor.append('+',this.moedas.getValorAlienacao());
		this.moedas.apuracaoReais.getValorRecebidoReais().setConteudo(valor);
	}

}
