/*
 * When alienacaoPrazo is NAO, sets the reais apuração's impostoDevido2 to its impostoDevido minus
 * valorImpostoPagoExteriorPassivelCompensacao. Any other value leaves impostoDevido2 unchanged,
 * and the notification arguments are ignored.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class ImpostoDevidoReaisObserver extends Observador
{
	private RendimentoAmbasMoedas moedas;

	ImpostoDevidoReaisObserver(RendimentoAmbasMoedas moedas)
	{
		super();
		this.moedas = moedas;
	}
	public final void notifica(Object o_observando,String campo,Object antigo,Object novo)
	{
		if (this.moedas.getAlienacaoPrazo().asString().equals(Logico.NAO))
		{
			// Works on a fresh Valor so the source impostoDevido stays as it is. For example, 800
			// minus 200 gives 600.
			Valor valor = new Valor();
			valor.setConteudo(this.moedas.getApuracaoReais().getImpostoDevido());
			valor.append('-',this.moedas.getApuracaoReais().getValorImpostoPagoExteriorPassivelCompensacao());
			this.moedas.getApuracaoReais().getImpostoDevido2().setConteudo(valor);
		}
	}

}
