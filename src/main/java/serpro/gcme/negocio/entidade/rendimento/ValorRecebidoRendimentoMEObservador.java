/*
 * Same as ValorRecebidoMEObservador, but bound to a RendimentoME. On every notification it sets
 * apuracaoME's getValorRecebidoME to a new Valor built by adding getValorAlienacao with '+'.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class ValorRecebidoRendimentoMEObservador extends Observador {
	private RendimentoME rendimentoME;
	
	ValorRecebidoRendimentoMEObservador(RendimentoME rendimentoME) {
		this.rendimentoME = rendimentoME;
	}

	@Override
	public final void notifica(Object arg0, String arg1, Object arg2, Object arg3) {
		Valor vAlienacao = new Valor();
		vAlienacao.append('+', rendimentoME.getValorAlienacao());
		rendimentoME.apuracaoME.getValorRecebidoME().setConteudo(vAlienacao);
	}
}
