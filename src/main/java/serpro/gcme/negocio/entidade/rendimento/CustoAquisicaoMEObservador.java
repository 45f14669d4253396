/*
 * On every notification, whatever its four arguments, it adds the owner's getCustoAquisicaoME with
 * '+' into a fresh Valor and sets that Valor as the content of apuracaoME's getCustoAquisicaoME.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class CustoAquisicaoMEObservador extends Observador {
	private RendimentoAmbasMoedas moedas;
	
	CustoAquisicaoMEObservador(RendimentoAmbasMoedas ambasMoedas) {
		this.moedas = ambasMoedas;
	}

	@Override
	public final void notifica(Object arg0, String arg1, Object arg2, Object arg3) {
		Valor vAquisicao = new Valor();
		vAquisicao.append('+', moedas.getCustoAquisicaoME());
		moedas.apuracaoME.getCustoAquisicaoME().setConteudo(vAquisicao);
	}
}
