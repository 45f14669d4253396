/*
 * On every notification it adds the owner's getValorAlienacaoME with '+' into a new Valor and sets
 * that as the content of apuracaoME's getValorRecebidoME.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class ValorRecebidoMEObservador extends Observador {
	private RendimentoAmbasMoedas moedas;
	
	ValorRecebidoMEObservador(RendimentoAmbasMoedas ambasMoedas) {
		this.moedas = ambasMoedas;
	}

	@Override
	public final void notifica(Object arg0, String arg1, Object arg2, Object arg3) {
		Valor vAlienacao = new Valor();
		vAlienacao.append('+', moedas.getValorAlienacaoME());
		moedas.apuracaoME.getValorRecebidoME().setConteudo(vAlienacao);
	}
}
