package serpro.gcme.negocio.entidade.rendimento;

import java.util.List;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

/**
 * Copies the adjusted balance into the consolidated entry dated as the last installment, once that
 * installment is marked final.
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
		
		// The parcel list must be non-empty, because only its last element is read.
		if (colecaoParcelas.size() > 0) {
			Apuracao apuracao = (Apuracao)colecaoParcelas.get(colecaoParcelas.size() - 1);
			for (int i = 0; i < colecaoConsolidado.size(); i++) {
				ImpostoConsolidadoAmbasMoedas consolidado = (ImpostoConsolidadoAmbasMoedas)colecaoConsolidado.get(i);
				// The dates are compared at day level through asDate; a foreign-currency parcel
				// dated later may stand after this entry.
				if (apuracao.getUltimaParcela().getConteudoFormatado().equals(Logico.SIM) 
						&& consolidado.getDataParcela().asDate().compareTo(apuracao.getDataRecebimento().asDate()) == 0)
					consolidado.getImpostoDevido1().setConteudo(moedas.getApuracaoConsolidadaAjusteReais().getSaldoImpostoDevido());
			}
		}
	}	
}
