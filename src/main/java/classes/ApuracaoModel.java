/*
 * Exposes a ColecaoParcelaApuracao as an 11-column table model, one Apuracao parcel per row, with
 * every value in reais. getInformacaoAt indexes the collection's list by row and returns the
 * column's Informacao object, so edits go straight into the parcel. It has the same column order
 * as ApuracaoMEModel minus the US$ values and the exchange rate. Headers use HTML paragraphs to
 * wrap and center multi-line titles.
 */
package classes;

import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.gcme.negocio.entidade.rendimento.ColecaoParcelaApuracao;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

//Modelo da tabela de parcelas da apuração em reais. 
public final class ApuracaoModel extends ColecaoTableModel {

	public ApuracaoModel(ColecaoParcelaApuracao aColecaoParcelas){
		
		super(aColecaoParcelas);
		
	}
	
	//Cada linha corresponde a uma parcela da coleção; fora dela não há informação.
	public final Informacao getInformacaoAt(int aRow, int aColumn) {
		
		Apuracao apuracao;
		Colecao colecao = (Colecao) getNegocio();
		
		// Guards against rows past the list end. For example, row 5 of a three-parcel list returns
		// null instead of throwing.
		if( aRow < ((Colecao) getNegocio()).recuperarLista().size()){
		
			// Every element is expected to be an Apuracao. Any other type throws
			// ClassCastException.
			apuracao =(Apuracao) colecao.recuperarLista().get(aRow);
			switch(aColumn){
			
				// Column numbers here must match getColumnName and the count of 11. The totals
				// model for reais uses the same positions.
				case 0:
					return apuracao.getDataRecebimento();
				case 1:
					return apuracao.getValorRecebidoReais();					
				case 2:
					return apuracao.getCustoAquisicaoReais();					
				case 3:
					return apuracao.getGanhoCapital1Reais();					
				case 4:
					return apuracao.getValorReducaoLei7713();					
				case 5:
					return apuracao.getValorReducaoLei11196();					
				case 6:
					return apuracao.getGanhoCapital2();					
				case 7:
					return apuracao.getIsencaoCompraImovel();					
				case 8:
					return apuracao.getGanhoCapital3();					
				case 9:
					return apuracao.getImpostoDevido();					
				case 10:
					return apuracao.getImpostoPago();					
			}
		}
		// Returned for out-of-range rows and for columns outside 0–10.
		return null;
	}

	/**
	 * Uses a p element with align="center" instead of the center tag that ApuracaoMEModel uses.
	 * The default branch gives an empty header.
	 */
	public final String getColumnName(int aColumn){
		
		switch(aColumn){
		
			case 0:
				return "<html><p align=\"center\">Data do <br>Recebimento,<br>Liquid. ou Resgate</p></html>";
			case 1:
				return "<html><p align=\"center\">Valor da Parcela<br>Recebida (R$)</p></html>";
			case 2:
				return "<html><p align=\"center\">Custo de<br>Aquisi\u00e7\u00e3o ou Valor<br>Original (R$)</p></html>";
			case 3:
				return "<html><p align=\"center\">Ganho de Capital 1 (R$)</p></html>";
			case 4:
				return "<html><p align=\"center\">Valor da Redu\u00e7\u00e3o<br>Lei 7.713/1988 (R$)</p></html>";
			case 5:
				return "<html><p align=\"center\">Valor da Redu\u00e7\u00e3o<br>Lei 11.196/2005 (R$)</p></html>";
			case 6:
				return "<html><p align=\"center\">Ganho de Capital 2 (R$)</p></html>";
			case 7:
				return "<html><p align=\"center\">Isen\u00e7\u00e3o Aquisi\u00e7\u00e3o<br>Im\u00f3vel Residencial (R$)<br>(Lei n\u00b0 11.196/2005)</p></html>";
			case 8:
				return "<html><p align=\"center\">Ganho de Capital 3 (R$)</p></html>";
			case 9:
				return "<html><p align=\"center\">Imposto Devido (R$)</p></html>";
			case 10:
				return "<html><p align=\"center\">Imposto Pago<br>no Brasil (R$)</p></html>";
			default:
				return "";
		}
	}

	public final int getColumnCount() {
		
		return 11;
	}
	
	public final void setNegocio(ObjetoNegocio aNegocio){
		
		// Narrowing to ColecaoParcelaApuracao makes an object of the wrong type fail here rather
		// than during rendering.
		super.setNegocio((ColecaoParcelaApuracao) aNegocio);
	}

}
