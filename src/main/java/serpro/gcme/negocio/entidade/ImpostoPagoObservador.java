/*
 * Recomputes a Demonstrativo's imposto pago from scratch whenever one of its income collections
 * reports an insertion or removal. notifica walks the reais, foreign-currency and both-currency
 * income lists in turn, adds the tax terms chosen by each income's getAlienacaoPrazo flag into a
 * local Valor, and stores the total once at the end. For the SIM case the parcel tax comes from
 * somarImpostoPagoExercicio, which counts only parcels received in the ConstantesGlobais.EXERCICIO
 * year. The observer keeps no state other than the Demonstrativo it writes to.
 */
package serpro.gcme.negocio.entidade;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.gcme.negocio.entidade.rendimento.RendimentoME;
import serpro.gcme.negocio.entidade.rendimento.RendimentoReais;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * Observador que recalcula o imposto pago do demonstrativo a partir
 * dos rendimentos em reais, em moeda estrangeira e em ambas as moedas
 * 
 */
final class ImpostoPagoObservador extends Observador {

	private Demonstrativo demonstrativo;
	
	/**
	 * construtor
	 */
	ImpostoPagoObservador(Demonstrativo demonstrativo) {
		super();
		this.demonstrativo=demonstrativo;
	}

	/**
	 * The event name and both node arguments are ignored: every notification rebuilds the full
	 * sum, so insertions and removals are handled alike and the result never depends on earlier
	 * events.
	 */
	public final void notifica(Object observado, String evento, Object noAntigo,
			Object novoNo) {

		// A fresh Valor with 11 integer digits and 2 decimals, started at 0,00, so empty
		// collections yield a total of 0,00.
		Valor impostoPago=new Valor();
		impostoPago.setMaximoDigitosParteInteira(11);
		impostoPago.setCasasDecimais(2);
		impostoPago.setConteudo("0,00");

		// Rendimentos Reais
		Iterator iteraRendReaisSim=
			demonstrativo.getRendimentosReais().recuperarLista().iterator();
		while(iteraRendReaisSim.hasNext()){
			RendimentoReais rendReais=(RendimentoReais) iteraRendReaisSim.next();
			
			// Flag SIM adds the parcel taxes of the exercise year, the consolidated tax only when
			// temUltimaParcela is true, and the tax paid abroad; flag NAO adds the single
			// apuração's tax plus its compensable foreign tax; any other flag content adds nothing
			// for that income.
			if(rendReais.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.SIM)) {
				impostoPago.append('+',
						somarImpostoPagoExercicio(
								rendReais.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista()));
				// soma o imposto pago da apuração consolidada quando há última parcela
				if(rendReais.temUltimaParcela())
					impostoPago.append('+',rendReais.getApuracaoConsolidadaAjusteReais().getImpostoPago());
				impostoPago.append('+',rendReais.getValorImpostoPagoExterior());
			} else {
				if(rendReais.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.NAO)){
					impostoPago.append('+',rendReais.getApuracaoReais().getImpostoPago());
					impostoPago.append('+',rendReais.getApuracaoReais().getValorImpostoPagoExteriorPassivelCompensacao());
				}
			}
		}

		// Rendimentos ME
		Iterator iteraRendMoedaEstrangeiraSim=
			demonstrativo.getRendimentosME().recuperarLista().iterator();
		while(iteraRendMoedaEstrangeiraSim.hasNext()){
			RendimentoME rendME=(RendimentoME) iteraRendMoedaEstrangeiraSim.next();
			
			// Unlike the reais branch, the foreign-currency SIM case adds no consolidated tax for
			// a last parcel.
			if(rendME.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.SIM)) {
				impostoPago.append('+',
					somarImpostoPagoExercicio(
							rendME.getApuracaoConsolidadaME().getParcelasApuracaoME().recuperarLista()));
				impostoPago.append('+',rendME.getValorImpostoPagoExterior());
			} else {
				if(rendME.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.NAO)){
					impostoPago.append('+',rendME.getApuracaoME().getImpostoPago());
					impostoPago.append('+',rendME.getApuracaoME().getValorImpostoPagoExteriorPassivelCompensacao());
				}
			}
		}

		// Rendimentos AMBAS Moedas
		Iterator iteraRendAmbasMoedasSim=
			demonstrativo.getRendimentosAmbasMoedas().recuperarLista().iterator();
		while(iteraRendAmbasMoedasSim.hasNext()){
			RendimentoAmbasMoedas rendAmbasMoedas=(RendimentoAmbasMoedas) iteraRendAmbasMoedasSim.next();
			
			// Both-currency incomes sum parcels from the reais and the ME consolidations; only the
			// reais consolidated tax is added on the last parcel.
			if(rendAmbasMoedas.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.SIM)) {
				impostoPago.append('+',
					somarImpostoPagoExercicio(
							rendAmbasMoedas.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista()));
				impostoPago.append('+',
					somarImpostoPagoExercicio(
							rendAmbasMoedas.getApuracaoConsolidadaME().getParcelasApuracaoME().recuperarLista()));
				// soma o imposto pago da apuração consolidada quando há última parcela
				if(rendAmbasMoedas.temUltimaParcela())
					impostoPago.append('+',rendAmbasMoedas.getApuracaoConsolidadaAjusteReais().getImpostoPago());
				impostoPago.append('+',rendAmbasMoedas.getValorImpostoPagoExterior());
			} else {
				// NAO adds four terms: tax and compensable foreign tax from each of the two
				// apurações.
				if(rendAmbasMoedas.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.NAO)){
					impostoPago.append('+',rendAmbasMoedas.getApuracaoReais().getImpostoPago());
					impostoPago.append('+',rendAmbasMoedas.getApuracaoME().getImpostoPago());
					impostoPago.append('+',rendAmbasMoedas.getApuracaoReais().getValorImpostoPagoExteriorPassivelCompensacao());
					impostoPago.append('+',rendAmbasMoedas.getApuracaoME().getValorImpostoPagoExteriorPassivelCompensacao());
				}
			}
		}

		
		// Writing once at the end means the demonstrativo's field changes a single time per event
		// instead of after each partial addition.
		demonstrativo.getImpostoPago().setConteudo(impostoPago);

	}
	
	// soma o imposto pago das parcelas recebidas no ano do exercício
	private static Valor somarImpostoPagoExercicio(List parcelas){
		// Example: parcels received in the EXERCICIO year with 100,00 and in another year with
		// 50,00 give 100,00; an empty list gives 0,00.
		Valor soma=new Valor();
		// One calendar is reused for every parcel; setTime replaces its time before the year is
		// read.
		GregorianCalendar cal = new GregorianCalendar();
		soma.setMaximoDigitosParteInteira(11);
		soma.setCasasDecimais(2);
		soma.setConteudo("0,00");
		for(Iterator iteraParcela=parcelas.iterator();iteraParcela.hasNext();){
			Apuracao parcela=(Apuracao)iteraParcela.next();
			cal.setTime(parcela.getDataRecebimento().asDate());
			// EXERCICIO is parsed for every parcel; a value that is not an integer makes
			// Integer.parseInt throw NumberFormatException, which ends the whole notification
			// before the total is stored.
			if(cal.get(Calendar.YEAR)==Integer.parseInt(ConstantesGlobais.EXERCICIO))
				soma.append('+',parcela.getImpostoPago());
		}
		return soma;
	}
}
