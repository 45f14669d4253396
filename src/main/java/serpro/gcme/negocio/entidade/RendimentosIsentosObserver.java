/*
 * Recomputes, on each notification, one total of exempt amounts over the Demonstrativo's three
 * lists of rendimentos (reais, ME and both currencies) and writes it into getRendIsentosNaoTribut.
 * For each entry the AlienacaoPrazo flag picks the source: SIM sums installment apurações through
 * totalizarParcelas, and NAO adds the getValorReducaoLei7713, getValorReducaoLei11196 and
 * getIsencaoCompraImovel fields of the single apuração. totalizarParcelas splits installments by
 * the year of getDataRecebimento against EXERCICIO. The total is rebuilt from zero on every call,
 * so the notification arguments play no part.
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

final class RendimentosIsentosObserver extends serpro.ppgd.negocio.Observador {
	/**
	 * Source of the three lists and target of the computed total; set once by the constructor and
	 * never replaced.
	 */
	private Demonstrativo demonstrativo;

	RendimentosIsentosObserver(Demonstrativo demonstrativo) {
		this.demonstrativo = demonstrativo;
	}

	@Override
	public final void notifica(Object origem, String atributo, Object valorAnterior, Object valorAtual) {
		
		
		// Running total with 11 integer digits and 2 decimals, starting at zero, the same format
		// totalizarParcelas returns.
		Valor valor = new Valor();		
		valor.setMaximoDigitosParteInteira(11);		valor.setCasasDecimais(2);
		valor.setConteudo("0,00");
		Iterator iterador = demonstrativo.getRendimentosReais().recuperarLista().iterator();
		while (iterador.hasNext()) {
			RendimentoReais rendimentoReais = (RendimentoReais) iterador.next();
			// An entry whose formatted flag is neither SIM nor NAO matches no branch and adds
			// nothing.
			if (rendimentoReais.getAlienacaoPrazo().getConteudoFormatado().equals(serpro.ppgd.negocio.Logico.SIM)) {
				// With a last installment, the consolidated adjustment is passed, so the entry
				// contributes the adjustment minus the earlier-year installment amounts. Otherwise
				// only the installments received in EXERCICIO or later are summed.
				if (rendimentoReais.temUltimaParcela()) {
					valor.append('+', RendimentosIsentosObserver
							.totalizarParcelas(rendimentoReais.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista(),
									rendimentoReais.getApuracaoConsolidadaAjusteReais()));
				} else {
					valor.append('+', RendimentosIsentosObserver
							.totalizarParcelas(rendimentoReais.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista(),
									null));
				}
			} else if (rendimentoReais.getAlienacaoPrazo().getConteudoFormatado().equals(serpro.ppgd.negocio.Logico.NAO)) {
				// A NAO entry adds its three amounts directly, with no split by date.
				valor.append('+', rendimentoReais.getApuracaoReais().getValorReducaoLei7713());
				valor.append('+', rendimentoReais.getApuracaoReais().getValorReducaoLei11196());
				valor.append('+', rendimentoReais.getApuracaoReais().getIsencaoCompraImovel());
			}
		}

		iterador = demonstrativo.getRendimentosME().recuperarLista().iterator();
		while (iterador.hasNext()) {
			RendimentoME rendimentoME = (RendimentoME) iterador.next();
			if (rendimentoME.getAlienacaoPrazo().getConteudoFormatado().equals(serpro.ppgd.negocio.Logico.SIM)) {
				// ME installments are always totalled without an adjustment, so only their
				// installments from EXERCICIO onward count.
				valor.append('+', RendimentosIsentosObserver.totalizarParcelas(rendimentoME.getApuracaoConsolidadaME()
						.getParcelasApuracaoME().recuperarLista(), null));
			} else if (rendimentoME.getAlienacaoPrazo().getConteudoFormatado().equals(serpro.ppgd.negocio.Logico.NAO)) {
				valor.append('+', rendimentoME.getApuracaoME().getValorReducaoLei7713());
				valor.append('+', rendimentoME.getApuracaoME().getValorReducaoLei11196());
				valor.append('+', rendimentoME.getApuracaoME().getIsencaoCompraImovel());
			}
		}

		iterador = demonstrativo.getRendimentosAmbasMoedas().recuperarLista().iterator();
		while (iterador.hasNext()) {
			RendimentoAmbasMoedas rendimentoAmbasMoedas = (RendimentoAmbasMoedas) iterador.next();
			// A SIM entry in both currencies contributes its reais part, which chooses the
			// adjustment the same way as a reais entry, plus its ME part totalled without
			// adjustment.
			if (rendimentoAmbasMoedas.getAlienacaoPrazo().getConteudoFormatado().equals(serpro.ppgd.negocio.Logico.SIM)) {
				if (rendimentoAmbasMoedas.temUltimaParcela()) {
					valor.append('+', RendimentosIsentosObserver
							.totalizarParcelas(rendimentoAmbasMoedas.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista(),
									rendimentoAmbasMoedas.getApuracaoConsolidadaAjusteReais()));
				} else {
					valor.append('+', RendimentosIsentosObserver
							.totalizarParcelas(rendimentoAmbasMoedas.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista(),
									null));
				}
				valor.append('+', RendimentosIsentosObserver.totalizarParcelas(rendimentoAmbasMoedas.getApuracaoConsolidadaME()
						.getParcelasApuracaoME().recuperarLista(), null));
			} else if (rendimentoAmbasMoedas.getAlienacaoPrazo().getConteudoFormatado().equals(serpro.ppgd.negocio.Logico.NAO)) {
				// A NAO entry adds all six amounts, three from the reais apuração and three from
				// the ME apuração.
				valor.append('+', rendimentoAmbasMoedas.getApuracaoReais().getValorReducaoLei7713());				valor.append('+', rendimentoAmbasMoedas.getApuracaoReais().getValorReducaoLei11196());				valor.append('+', rendimentoAmbasMoedas.getApuracaoReais().getIsencaoCompraImovel());				valor.append('+', rendimentoAmbasMoedas.getApuracaoME().getValorReducaoLei7713());				valor.append('+', rendimentoAmbasMoedas.getApuracaoME().getValorReducaoLei11196());				valor.append('+', rendimentoAmbasMoedas.getApuracaoME().getIsencaoCompraImovel());
			}
		}
			// Replaces the previous content of the target with the freshly built total.
			demonstrativo.getRendIsentosNaoTribut().setConteudo(valor);
	}
	/**
	 * Sums the three exempt amounts of the installments, split by year of receipt, and returns one
	 * of two results depending on whether an adjustment is given.
	 */
	private static Valor totalizarParcelas(List parcelas, ApuracaoConsolidadaAjusteReais ajuste) {
		// One calendar is reused for every installment; only its year field is read.
		GregorianCalendar cal = new GregorianCalendar();
		Valor parcelasGanhoCapital3ExercAnt = new Valor();
		parcelasGanhoCapital3ExercAnt.setMaximoDigitosParteInteira(11);
		parcelasGanhoCapital3ExercAnt.setCasasDecimais(2);
		parcelasGanhoCapital3ExercAnt.setConteudo("0,00");
		Valor parcelasGanhoCapital3ExercAtual = new Valor();
		parcelasGanhoCapital3ExercAtual.setMaximoDigitosParteInteira(11);
		parcelasGanhoCapital3ExercAtual.setCasasDecimais(2);
		parcelasGanhoCapital3ExercAtual.setConteudo("0,00");
		Valor parcelasGanhoCapital4ExercAnt = new Valor();
		parcelasGanhoCapital4ExercAnt.setMaximoDigitosParteInteira(11);
		parcelasGanhoCapital4ExercAnt.setCasasDecimais(2);
		parcelasGanhoCapital4ExercAnt.setConteudo("0,00");
		Valor parcelasGanhoCapital4ExercAtual = new Valor();
		parcelasGanhoCapital4ExercAtual.setMaximoDigitosParteInteira(11);
		parcelasGanhoCapital4ExercAtual.setCasasDecimais(2);
		parcelasGanhoCapital4ExercAtual.setConteudo("0,00");
		Valor parcelasGanhoCapital5ExercAnt = new Valor();
		parcelasGanhoCapital5ExercAnt.setMaximoDigitosParteInteira(11);
		parcelasGanhoCapital5ExercAnt.setCasasDecimais(2);
		parcelasGanhoCapital5ExercAnt.setConteudo("0,00");
		Valor parcelasGanhoCapital5ExercAtual = new Valor();
		parcelasGanhoCapital5ExercAtual.setMaximoDigitosParteInteira(11);
		parcelasGanhoCapital5ExercAtual.setCasasDecimais(2);
		parcelasGanhoCapital5ExercAtual.setConteudo("0,00");
		Valor valorFinal = new Valor();		valorFinal.setMaximoDigitosParteInteira(11);		valorFinal.setCasasDecimais(2);
		valorFinal.setConteudo("0,00");
		Iterator iterador = parcelas.iterator();
		while (iterador.hasNext()) {
			Apuracao apuracao = (Apuracao) iterador.next();
			cal.setTime(apuracao.getDataRecebimento().asDate());
			// An installment received in a year before EXERCICIO goes to the ExercAnt totals, and
			// one received in EXERCICIO or later goes to ExercAtual. Integer.parseInt throws
			// NumberFormatException if EXERCICIO is not numeric.
			if (cal.get(GregorianCalendar.YEAR) < Integer.parseInt(serpro.ppgd.negocio.ConstantesGlobais.EXERCICIO)) {
				parcelasGanhoCapital3ExercAnt.append('+', apuracao.getValorReducaoLei7713());				parcelasGanhoCapital4ExercAnt.append('+', apuracao.getValorReducaoLei11196());				parcelasGanhoCapital5ExercAnt.append('+', apuracao.getIsencaoCompraImovel());
			} else {
				parcelasGanhoCapital3ExercAtual.append('+', apuracao.getValorReducaoLei7713());				parcelasGanhoCapital4ExercAtual.append('+', apuracao.getValorReducaoLei11196());				parcelasGanhoCapital5ExercAtual.append('+', apuracao.getIsencaoCompraImovel());
			}
		}
		// With an adjustment, the result is each adjustment amount minus the matching earlier-year
		// sum, floored at zero only as a whole. Example: Lei7713 100,00 minus 30,00 earlier, plus
		// Lei11196 50,00 minus 0,00, plus 0,00 gives 120,00. Adjustment 10,00 against 40,00
		// earlier, plus 50,00 unmatched, gives 20,00, so a single negative pair is not clamped.
		if (ajuste != null) {
			valorFinal.append('+', ajuste.getValorReducaoLei7713());			valorFinal.append('-', parcelasGanhoCapital3ExercAnt);			valorFinal.append('+', ajuste.getValorReducaoLei11196());			valorFinal.append('-', parcelasGanhoCapital4ExercAnt);			valorFinal.append('+', ajuste.getIsencaoCompraImovel());			valorFinal.append('-', parcelasGanhoCapital5ExercAnt);
			if (valorFinal.comparacao("<", "0,00")) {
				valorFinal.setConteudo("0,00");
			}
		} else {
			// Without an adjustment, earlier-year installments are ignored and only the
			// EXERCICIO-onward sums are returned, with no floor.
			valorFinal.append('+', parcelasGanhoCapital3ExercAtual);			valorFinal.append('+', parcelasGanhoCapital4ExercAtual);			valorFinal.append('+', parcelasGanhoCapital5ExercAtual);
		}

		return valorFinal;
	}
}
