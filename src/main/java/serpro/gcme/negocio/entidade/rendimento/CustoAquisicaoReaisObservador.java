/*
 * On every notification, whatever its arguments, it moves the owner's getCustoAquisicao into
 * apuracaoReais's getCustoAquisicaoReais. It does this by adding the source with '+' to a new
 * Valor and setting that Valor as the target content.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class CustoAquisicaoReaisObservador extends Observador {
	private RendimentoAmbasMoedas moedas;
	
	CustoAquisicaoReaisObservador(RendimentoAmbasMoedas ambasMoedas) {
		this.moedas = ambasMoedas;
	}

	@Override
	public final void notifica(Object origem, String nomeElementoOrigem,
			Object valorAntigo, Object valorNovo) {
		Valor cAquisicao = new Valor();
		cAquisicao.append('+', moedas.getCustoAquisicao());
		moedas.apuracaoReais.getCustoAquisicaoReais().setConteudo(cAquisicao);
		
	}
}
