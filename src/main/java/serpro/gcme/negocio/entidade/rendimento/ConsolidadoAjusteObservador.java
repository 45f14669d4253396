package serpro.gcme.negocio.entidade.rendimento;

import java.util.List;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

/**
 * Copies the adjusted balance into the last consolidated entry once the last installment is marked
 * final and its dates match.
 */
final class ConsolidadoAjusteObservador extends Observador {
	private RendimentoAmbasMoedas moedas;

	ConsolidadoAjusteObservador(RendimentoAmbasMoedas ambasMoedas) {
		this.moedas = ambasMoedas;
	}

	@Override
	public final void notifica(Object origem, String nomeElementoOrigem,
			Object elementoOrigemAntigo, Object elementoOrigemNovo) {

		List colecaoParcelas = moedas.getApuracaoConsolidadaAjusteReais()
				.getParcelasApuracaoReais().recuperarLista();
		List colecaoConsolidado = moedas.getColecaoConsolidadoAmbasMoedas()
				.recuperarLista();
		
		// Both lists must be non-empty, because only their last elements are read.
		if (colecaoParcelas.size() > 0 && colecaoConsolidado.size() > 0) {
			Apuracao apuracao = (Apuracao)colecaoParcelas.get(colecaoParcelas.size() - 1);
			ImpostoConsolidadoAmbasMoedas consolidado = (ImpostoConsolidadoAmbasMoedas)colecaoConsolidado.get(colecaoConsolidado.size() - 1);
			
			// The dates are compared at day level through asDate; any other difference leaves
			// impostoDevido1 untouched.
			if (apuracao.getUltimaParcela().getConteudoFormatado().equals(Logico.SIM) 
					&& consolidado.getDataParcela().asDate().compareTo(apuracao.getDataRecebimento().asDate()) == 0)
				consolidado.getImpostoDevido1().setConteudo(moedas.getApuracaoConsolidadaAjusteReais().getSaldoImpostoDevido());
		}
	}	
}
