/*
 * Performs the same two assignments as ImpostoDevidoConsolidadoAtualizador on every notification.
 * The consolidated row's impostoDevido1 gets apuracaoReais's owed tax, and then impostoDevido2
 * gets apuracaoME's.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;

final class ImpostoDevidoConsolidadoObservador extends Observador {
	private RendimentoAmbasMoedas moedas;

	ImpostoDevidoConsolidadoObservador(RendimentoAmbasMoedas ambasMoedas) {
		this.moedas = ambasMoedas;
	}

	@Override
	public final void notifica(Object arg0, String arg1, Object arg2, Object arg3) {
		moedas.getConsolidadoAmbasMoedas().getImpostoDevido1().setConteudo(moedas.getApuracaoReais().getImpostoDevido());
		moedas.getConsolidadoAmbasMoedas().getImpostoDevido2().setConteudo(moedas.getApuracaoME().getImpostoDevido());
	}
}
