/*
 * Recomputes, on each notification, one total subject to exclusive taxation over the
 * Demonstrativo's three lists of rendimentos and writes it into getRendSujeitosTributExclusiva. A
 * SIM entry contributes installment results from totalizarParcelas. A NAO entry contributes
 * GanhoCapital3 minus ImpostoPago, but only when that difference is positive, counted separately
 * per currency for entries in both currencies. After each entry, that entry's
 * getValorImpostoPagoExterior is taken off the running total when the total covers it. Because
 * that check uses the running total, the result depends on list order.
 */
package serpro.gcme.negocio.entidade;

import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.gcme.negocio.entidade.rendimento.ApuracaoConsolidadaAjusteReais;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.gcme.negocio.entidade.rendimento.RendimentoME;
import serpro.gcme.negocio.entidade.rendimento.RendimentoReais;
import serpro.ppgd.negocio.Valor;

final class RendimentosTributExclusivaObserver extends serpro.ppgd.negocio.Observador {
	private Demonstrativo demonstrativo;

	RendimentosTributExclusivaObserver(Demonstrativo demonstrativo) {
		this.demonstrativo = demonstrativo;
	}

	/**
	 * Arguments are unused; the total is rebuilt from zero on every call.
	 */
	@Override
	public final void notifica(Object origem, String atributo, Object valorAnterior, Object valorAtual) {
		Valor valor = new Valor();		valor.setMaximoDigitosParteInteira(
				11);		valor.setCasasDecimais(2);
		valor.setConteudo("0,00");
		Iterator iterador = demonstrativo.getRendimentosReais().recuperarLista().iterator();
		while (iterador.hasNext()) {
			RendimentoReais rendimentoReais = (RendimentoReais) iterador.next();
			if (rendimentoReais.getAlienacaoPrazo().getConteudoFormatado().equals(serpro.ppgd.negocio.Logico.SIM)) {
				if (rendimentoReais.temUltimaParcela()) {
					valor.append('+', RendimentosTributExclusivaObserver
							.totalizarParcelas(rendimentoReais.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista(),
									rendimentoReais.getApuracaoConsolidadaAjusteReais()));
				} else {
					valor.append('+', RendimentosTributExclusivaObserver
							.totalizarParcelas(rendimentoReais.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista(),
									null));
				}
			} else if (rendimentoReais.getAlienacaoPrazo().getConteudoFormatado().equals(serpro.ppgd.negocio.Logico.NAO)) {
				// Example: GanhoCapital3 500,00 and ImpostoPago 75,00 add 425,00. With ImpostoPago
				// 600,00 the difference is -100,00 and nothing is added.
				Valor lucro = new Valor();
				lucro.setMaximoDigitosParteInteira(11);
				lucro.setCasasDecimais(2);
				lucro.setConteudo("0,00");
				lucro.append('+', rendimentoReais.getApuracaoReais().getGanhoCapital3());
				lucro.append('-', rendimentoReais.getApuracaoReais().getImpostoPago());
				if (lucro.comparacao(">", "0,00")) {
					valor.append('+', lucro);
				}
			}
			// Runs for every entry, including one whose flag matched neither branch. It deducts
			// the foreign tax only when the whole running total covers it: a total of 100,00 with
			// 30,00 gives 70,00, while a total of 20,00 with 30,00 stays 20,00, with no partial
			// deduction.
			if (valor.comparacao(">=", rendimentoReais.getValorImpostoPagoExterior())) {
				valor.append('-', rendimentoReais.getValorImpostoPagoExterior());
			}
		}

		iterador = demonstrativo.getRendimentosME().recuperarLista().iterator();
		while (iterador.hasNext()) {
			RendimentoME rendimentoME = (RendimentoME) iterador.next();
			if (rendimentoME.getAlienacaoPrazo().getConteudoFormatado().equals(serpro.ppgd.negocio.Logico.SIM)) {
				valor.append('+', RendimentosTributExclusivaObserver.totalizarParcelas(rendimentoME.getApuracaoConsolidadaME()
						.getParcelasApuracaoME().recuperarLista(), null));
			} else if (rendimentoME.getAlienacaoPrazo().getConteudoFormatado().equals(serpro.ppgd.negocio.Logico.NAO)) {
				Valor lucro = new Valor();
				lucro.setMaximoDigitosParteInteira(11);
				lucro.setCasasDecimais(2);
				lucro.setConteudo("0,00");
				lucro.append('+', rendimentoME.getApuracaoME().getGanhoCapital3());
				lucro.append('-', rendimentoME.getApuracaoME().getImpostoPago());
				if (lucro.comparacao(">", "0,00")) {
					valor.append('+', lucro);
				}
			}
			if (valor.comparacao(">=", rendimentoME.getValorImpostoPagoExterior())) {
				valor.append('-', rendimentoME.getValorImpostoPagoExterior());
			}
		}

		iterador = demonstrativo.getRendimentosAmbasMoedas().recuperarLista().iterator();
		while (iterador.hasNext()) {
			RendimentoAmbasMoedas rendimentoAmbasMoedas = (RendimentoAmbasMoedas) iterador.next();
			if (rendimentoAmbasMoedas.getAlienacaoPrazo().getConteudoFormatado().equals(serpro.ppgd.negocio.Logico.SIM)) {
				if (rendimentoAmbasMoedas.temUltimaParcela()) {
					valor.append('+', RendimentosTributExclusivaObserver.totalizarParcelas(rendimentoAmbasMoedas
							.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista(), rendimentoAmbasMoedas
							.getApuracaoConsolidadaAjusteReais()));
				} else {
					valor.append('+',
							RendimentosTributExclusivaObserver.totalizarParcelas(
									rendimentoAmbasMoedas.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista(),
									null));
				}
				// The ME installments of a both-currency entry are always totalled without an
				// adjustment.
				valor.append('+', RendimentosTributExclusivaObserver.totalizarParcelas(rendimentoAmbasMoedas
						.getApuracaoConsolidadaME().getParcelasApuracaoME().recuperarLista(), null));
			} else if (rendimentoAmbasMoedas.getAlienacaoPrazo().getConteudoFormatado().equals(serpro.ppgd.negocio.Logico.NAO)) {
				Valor lucro = new Valor();
				lucro.setMaximoDigitosParteInteira(11);
				lucro.setCasasDecimais(2);
				lucro.setConteudo("0,00");
				lucro.append('+', rendimentoAmbasMoedas.getApuracaoReais().getGanhoCapital3());
				lucro.append('-', rendimentoAmbasMoedas.getApuracaoReais().getImpostoPago());
				if (lucro.comparacao(">", "0,00")) {
					valor.append('+', lucro);
				}
				// Resets lucro before the ME part, so the reais difference is not carried into the
				// ME comparison.
				lucro.setConteudo("0,00");
				lucro.append('+', rendimentoAmbasMoedas.getApuracaoME().getGanhoCapital3());
				lucro.append('-', rendimentoAmbasMoedas.getApuracaoME().getImpostoPago());
				if (lucro.comparacao(">", "0,00")) {
					valor.append('+', lucro);
				}
			}
			if (valor.comparacao(">=", rendimentoAmbasMoedas.getValorImpostoPagoExterior())) {
				valor.append('-', rendimentoAmbasMoedas.getValorImpostoPagoExterior());
			}
		}
		demonstrativo.getRendSujeitosTributExclusiva().setConteudo(valor);
	}
	/**
	 * Returns a base minus earlier-year GanhoCapital3 minus EXERCICIO-onward ImpostoPago, floored
	 * at zero. The base is the adjustment's GanhoCapital6 minus its ImpostoPago when an adjustment
	 * is given, else every installment's GanhoCapital3.
	 */
	private static Valor totalizarParcelas(List parcelas, ApuracaoConsolidadaAjusteReais ajuste) {
		GregorianCalendar cal = new GregorianCalendar();
		Valor parcelasGanhoCapital3ExercAnt = new Valor();
		parcelasGanhoCapital3ExercAnt.setMaximoDigitosParteInteira(
				11);
		parcelasGanhoCapital3ExercAnt.setCasasDecimais(2);
		parcelasGanhoCapital3ExercAnt.setConteudo("0,00");
		Valor parcelasGanhoCapital3Total = new Valor();
		parcelasGanhoCapital3Total.setMaximoDigitosParteInteira(
				11);
		parcelasGanhoCapital3Total.setCasasDecimais(2);
		parcelasGanhoCapital3Total.setConteudo("0,00");
		Valor parcelasImpostoPagoExercAtual = new Valor();
		parcelasImpostoPagoExercAtual.setMaximoDigitosParteInteira(
				11);
		parcelasImpostoPagoExercAtual.setCasasDecimais(2);
		parcelasImpostoPagoExercAtual.setConteudo("0,00");
		Valor valorFinal = new Valor();
		valorFinal.setMaximoDigitosParteInteira(
				11);
		valorFinal.setCasasDecimais(2);
		valorFinal.setConteudo("0,00");
		Iterator iterador = parcelas.iterator();
		while (iterador.hasNext()) {
			Apuracao apuracao = (Apuracao) iterador.next();
			cal.setTime(apuracao.getDataRecebimento().asDate());
			// Before EXERCICIO, only the gain is kept apart; from EXERCICIO onward, only the tax
			// paid is kept.
			if (cal.get(GregorianCalendar.YEAR) < Integer.parseInt(serpro.ppgd.negocio.ConstantesGlobais.EXERCICIO)) {
				parcelasGanhoCapital3ExercAnt.append('+', apuracao.getGanhoCapital3());
			} else {
				parcelasImpostoPagoExercAtual.append('+', apuracao.getImpostoPago());
			}
				// Every installment's gain enters the overall total, whatever its year.
				parcelasGanhoCapital3Total.append('+', apuracao.getGanhoCapital3());
		}
		if (ajuste != null) {
			valorFinal.append('+', ajuste.getGanhoCapital6());			valorFinal.append('-', ajuste.getImpostoPago());
		} else {
			valorFinal.append('+', parcelasGanhoCapital3Total);
		}		valorFinal.append('-', parcelasGanhoCapital3ExercAnt);
		valorFinal.append('-', parcelasImpostoPagoExercAtual);
		// A negative result, such as tax exceeding the gains, is returned as 0,00.
		if (valorFinal.comparacao("<", "0,00")) {
			valorFinal.setConteudo("0,00");
		}
		return valorFinal;
	}
}
