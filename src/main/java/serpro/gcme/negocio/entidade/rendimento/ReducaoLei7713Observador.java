/*
 * Clears the Lei 7713 reduction values whenever the acquisition date gives no right to that
 * reduction. Under installments (getAlienacaoPrazo at Logico.SIM) it clears the reduction on every
 * parcel of the consolidated reais and ME parcel lists and on the consolidated reais calculation.
 * Otherwise it clears the reduction on the single apuracaoReais and apuracaoME. An acquisition
 * date before Apuracao.DATA_REDUCAO_LEI7713 leaves every value as it was.
 */
package serpro.gcme.negocio.entidade.rendimento;

import java.util.List;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

final class ReducaoLei7713Observador extends Observador {
	private RendimentoAmbasMoedas moedas;
	
	ReducaoLei7713Observador(RendimentoAmbasMoedas ambasMoedas) {
		this.moedas = ambasMoedas;
	}

	@Override
	public final void notifica(Object arg0, String arg1, Object arg2, Object arg3) {

		// Sem redução quando a data de aquisição está vazia ou não é anterior à data da Lei 7713
		if ((moedas.getDataAquisicao().isVazio()) ||
				((moedas.getDataAquisicao().asDate() != null) && (!moedas.getDataAquisicao().asDate().before(Apuracao.DATA_REDUCAO_LEI7713)))) {
			
			// A non-empty date whose asDate is null fails the condition above, so nothing is
			// cleared for it.
			if (moedas.getAlienacaoPrazo().getConteudoFormatado().equals(Logico.SIM)) {
				
				List parcelasApuracoesReais = moedas.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista();
				Apuracao apuracaoReais = null;
				for (int i = 0; i < parcelasApuracoesReais.size(); i++) {
					// Each parcel is removed, cleared and reinserted at the same index. This keeps
					// the list's order and size, so the loop visits every index from 0 to size
					// minus 1.
					apuracaoReais = (Apuracao)parcelasApuracoesReais.remove(i);
					apuracaoReais.getValorReducaoLei7713().clear();
			    parcelasApuracoesReais.add(i, apuracaoReais);
				}
				
				// The consolidated reais calculation holds its own reduction value, separate from
				// its parcels, so it is cleared here too.
				moedas.getApuracaoConsolidadaAjusteReais().getValorReducaoLei7713().clear();
				
				List parcelasApuracoesME = moedas.getApuracaoConsolidadaME().getParcelasApuracaoME().recuperarLista();
				Apuracao apuracaoME = null;
				for (int i = 0; i < parcelasApuracoesME.size(); i++) {
					apuracaoME = (Apuracao)parcelasApuracoesME.remove(i);
					apuracaoME.getValorReducaoLei7713().clear();
			    parcelasApuracoesME.add(i, apuracaoME);
				}
			} else {
				// Without installments, only the two single calculations carry the reduction, and
				// the parcel lists are left untouched.
				moedas.getApuracaoReais().getValorReducaoLei7713().clear();
				moedas.getApuracaoME().getValorReducaoLei7713().clear();
			}
		}
	}
}
