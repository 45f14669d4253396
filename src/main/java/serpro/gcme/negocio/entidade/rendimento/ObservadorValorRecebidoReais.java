/*
 * On each notification, converts an ApuracaoME's amount received in foreign currency to reais by
 * multiplying it by the exchange rate.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class ObservadorValorRecebidoReais extends Observador
{
	private ApuracaoME apuracaoME;

	ObservadorValorRecebidoReais(ApuracaoME apuracaoME)
	{
		this.apuracaoME = apuracaoME;
	}

	public void notifica(Object origem, String idInformacao, Object valorAntigo, Object valorAtual)
	{
		// For example, 1000,00 received at 5,20 stores 5200,00; no floor is applied.
		Valor vaux = new Valor();
		vaux.append('+', apuracaoME.getValorRecebidoME());
		vaux.append('*', apuracaoME.getCotacaoME());
		apuracaoME.getValorRecebidoReais().setConteudo(vaux);
	}
}
