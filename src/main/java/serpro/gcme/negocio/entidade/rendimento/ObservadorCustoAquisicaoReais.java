/*
 * Observer that sets an ApuracaoME's acquisition cost in reais to its foreign-currency cost times
 * its exchange rate on every notification, whatever the notification arguments.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class ObservadorCustoAquisicaoReais extends Observador
{
	private ApuracaoME apuracaoME;

	ObservadorCustoAquisicaoReais(ApuracaoME apuracaoME)
	{
		this.apuracaoME = apuracaoME;
	}

	public void notifica(Object origem, String idInformacao, Object valorAntigo, Object valorAtual)
	{
		// Starts from an empty Valor, adds the cost, then multiplies, so 100,00 at a rate of 5,00
		// stores 500,00.
		Valor vaux = new Valor();
		vaux.append('+', apuracaoME.getCustoAquisicaoME());
		vaux.append('*', apuracaoME.getCotacaoME());

		apuracaoME.getCustoAquisicaoReais().setConteudo(vaux);
	}
}
