/*
 * On every notification it refreshes the owner's consolidated row. impostoDevido1 takes the owed
 * tax of apuracaoReais, then impostoDevido2 takes that of apuracaoME. Its body is the same as
 * ImpostoDevidoConsolidadoObservador's.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;

final class ImpostoDevidoConsolidadoAtualizador extends Observador {
	private RendimentoAmbasMoedas moedas;

	ImpostoDevidoConsolidadoAtualizador(RendimentoAmbasMoedas ambasMoedas) {
		this.moedas = ambasMoedas;
	}

	@Override
	public final void notifica(Object origem, String nomeObjetoOrigem, 
			Object valorAntigo, Object valorNovo) {
		moedas.getConsolidadoAmbasMoedas().getImpostoDevido1().setConteudo(moedas.getApuracaoReais().getImpostoDevido());
		moedas.getConsolidadoAmbasMoedas().getImpostoDevido2().setConteudo(moedas.getApuracaoME().getImpostoDevido());
	}
}
