/*
 * Derives the balance in reais from the previous balance and the total cost, adding for purchases
 * and subtracting for sales.
 */
package serpro.gcme.negocio.entidade.especie;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

class SaldoReaisObserver extends Observador {

	private Especie especie;
	
	SaldoReaisObserver(Especie especie) {
		super();
		this.especie = especie;
	}
	
	@Override
	public void notifica(Object source, String property, Object valorAntigo, Object valorNovo) {
		String tipoOperacao = especie.getTipoOperacao().getConteudoFormatado();

		if (tipoOperacao.equals(Especie.TIPO_OPERACAO_AQUISICAO)) {

			Valor valor = (Valor)especie.getSaldoReaisAnterior().operacao('+', especie.getCustoTotal());

			// The write happens only when the formatted value differs. A new saldoReais notifies
			// CustoMedioObserver, whose new average cost reaches CustoTotalObserver and then this
			// observer again, so this check stops that round from writing the same value.
			if (! especie.getSaldoReais().getConteudoFormatado().equals(valor.getConteudoFormatado()) ) {
				especie.getSaldoReais().setConteudo(valor);
			}
			
		} else if (tipoOperacao.equals(Especie.TIPO_OPERACAO_ALIENACAO)) {

			Valor valor = (Valor)especie.getSaldoReaisAnterior().operacao('-', especie.getCustoTotal());

			// A sale whose cost exceeds the previous balance, such as 1200,00 against 1000,00,
			// would give a negative value, so the balance is cleared instead of stored.
			if ( valor.comparacao("<","0,00") ){
				especie.getSaldoReais().clear();
			} else {
				especie.getSaldoReais().setConteudo(valor);
			}
			
		} else
			especie.getSaldoReais().setConteudo("0,00");
	}
	
}
