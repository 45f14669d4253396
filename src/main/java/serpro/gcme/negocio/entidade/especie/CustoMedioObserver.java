/*
 * Recomputes the average cost of an Especie whenever its operation type, its balances or its
 * previous average cost change, choosing the formula by operation type.
 */
package serpro.gcme.negocio.entidade.especie;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

class CustoMedioObserver extends Observador {

	private Especie especie;
	
	CustoMedioObserver(Especie especie) {
		super();
		this.especie = especie;
	}
	
	@Override
	public void notifica(Object source, String property, Object valorAntigo, Object novoValor) {
		String tipoOperacao = especie.getTipoOperacao().getConteudoFormatado();
		
		if (tipoOperacao.equals(Especie.TIPO_OPERACAO_SALDO_INICIAL) ||
			tipoOperacao.equals(Especie.TIPO_OPERACAO_AQUISICAO)) {

			// The copies use 9 integer digits and 4 decimals so the quotient keeps four places;
			// for example 1000,00 in reais over 200,00 units gives 5,0000.
			Valor saldoME = new Valor();
			saldoME.setMaximoDigitosParteInteira(9);
			saldoME.setCasasDecimais(4);
			saldoME.setConteudo(especie.getSaldoME());
			
			Valor saldoReais = new Valor();
			saldoReais.setMaximoDigitosParteInteira(9);
			saldoReais.setCasasDecimais(4);
			saldoReais.setConteudo(especie.getSaldoReais());

			Valor custoMedio = (Valor) saldoReais.operacao('/', saldoME);

			especie.getCustoMedio().setConteudo(custoMedio);
        } else if (tipoOperacao.equals(Especie.TIPO_OPERACAO_ALIENACAO)) {
        	// A sale does not change the average cost, so the previous one is carried forward.
        	especie.getCustoMedio().setConteudo(especie.getCustoMedioAnterior());
        } else {
			especie.getCustoMedio().setConteudo("0,0000");
		}
	}
	
}
