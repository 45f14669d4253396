/*
 * Recomputes a MoedaAlienada's total tax due as 15% of its total capital gain whenever an observed
 * field reports a change. The event arguments are ignored.
 */
package serpro.gcme.negocio.entidade.especie;

import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public class ObservadorImpostoGanhoCapital extends Observador{
	private MoedaAlienada moedaAlienada;
	protected ObservadorImpostoGanhoCapital(MoedaAlienada moedaAlienada){
		super();
		this.moedaAlienada = moedaAlienada;
	}
	@Override
	public void notifica(Object origem, String nomeEvento, Object valorAntigo, Object valorNovo){
		Valor imposto = moedaAlienada.getTotalGanhoCapital().operacao('*',"0,15");
		// A negative gain gives a negative product, so the stored tax is clamped to 0,00. For
		// example, a gain of -100,00 would give -15,00 and stores 0,00 instead.
		if(imposto.comparacao(">=","0,00")){
			moedaAlienada.getTotalImpostoDevido().setConteudo(imposto);	
		}else{
			moedaAlienada.getTotalImpostoDevido().setConteudo("0,00");
		}
	}

}
