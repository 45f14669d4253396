/*
 * On each notification, adds the two tax-due parts of an ImpostoConsolidadoAmbasMoedas and stores
 * the sum as its consolidated tax due.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

final class ObservadorImpostoConsolidadoDevido extends Observador
{
	private ImpostoConsolidadoAmbasMoedas impostoConsolidadoAmbasMoedas;

	ObservadorImpostoConsolidadoDevido(ImpostoConsolidadoAmbasMoedas impostoConsolidadoAmbasMoedas)
	{
		this.impostoConsolidadoAmbasMoedas = impostoConsolidadoAmbasMoedas;
	}

	public void notifica(Object origem, String idInformacao, Object valorAntigo, Object valorAtual)
	{
		// No floor is applied, so whatever signs the two parts carry pass through; for example,
		// 120,00 and 30,00 store 150,00.
		Valor vaux = new Valor();
		vaux.append('+', impostoConsolidadoAmbasMoedas.getImpostoDevido1());
		vaux.append('+', impostoConsolidadoAmbasMoedas.getImpostoDevido2());
		impostoConsolidadoAmbasMoedas.getImpostoConsolidadoDevido().setConteudo(vaux);
	}
}
