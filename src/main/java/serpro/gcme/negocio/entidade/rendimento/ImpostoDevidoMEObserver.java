/*
 * When alienacaoPrazo is NAO, sets the ME apuração's impostoDevido2 to its impostoDevido minus
 * valorImpostoPagoExteriorPassivelCompensacao. Any other value leaves impostoDevido2 unchanged,
 * and the notification arguments are ignored.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class ImpostoDevidoMEObserver extends Observador
{
	private RendimentoAmbasMoedas moedas;

	ImpostoDevidoMEObserver(RendimentoAmbasMoedas moedas)
	{
		super();
		this.moedas = moedas;
	}
	public final void notifica(Object o_observando,String campo,Object antigo,Object novo)
	{
		if (this.moedas.getAlienacaoPrazo().asString().equals(Logico.NAO))
		{
			// Works on a fresh Valor so the source impostoDevido is not altered. For example, 1000
			// minus 300 sets impostoDevido2 to 700.
			Valor valor = new Valor();
			valor.setConteudo(this.moedas.getApuracaoME().getImpostoDevido());
			valor.append('-',this.moedas.getApuracaoME().getValorImpostoPagoExteriorPassivelCompensacao());
			this.moedas.getApuracaoME().getImpostoDevido2().setConteudo(valor);
		}
	}

}
