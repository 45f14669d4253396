/*
 * On every notification it writes the owner's alienation date, taken as formatted text, into the
 * receipt date of both apuracaoME and apuracaoReais. The two calculations therefore hold the same
 * date after each call.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;

final class DataRecebimentoObservador extends Observador {
	private RendimentoAmbasMoedas moedas;
	
	DataRecebimentoObservador(RendimentoAmbasMoedas ambasMoedas) {
		this.moedas = ambasMoedas;
	}

	@Override
	public final void notifica(Object arg0, String arg1, Object arg2, Object arg3) {
		moedas.apuracaoME.getDataRecebimento().setConteudo(moedas.getDataAlienacao().getConteudoFormatado());
		moedas.apuracaoReais.getDataRecebimento().setConteudo(moedas.getDataAlienacao().getConteudoFormatado());
	}
}
