/*
 * Exposes a ColecaoParcelaApuracaoME as a 13-column table model in which each row is one
 * ApuracaoME parcel from the collection's list. getInformacaoAt finds the parcel by its row index
 * and returns the Informacao object for the column, so editors and renderers work on the business
 * field itself rather than a copy of its text. The US$ columns come first, then the exchange rate,
 * then the figures in reais. Headers are HTML so that JLabel-based headers can break lines with br
 * and center the text. setNegocio accepts only the parcel collection type.
 */
package classes;

import serpro.gcme.negocio.entidade.rendimento.ApuracaoME;
import serpro.gcme.negocio.entidade.rendimento.ColecaoParcelaApuracaoME;
import serpro.gcme.negocio.entidade.rendimento.RendimentoME;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

//Modelo da tabela de parcelas da apuração em moeda estrangeira. 
public final class ApuracaoMEModel extends ColecaoTableModel {

	public ApuracaoMEModel(ColecaoParcelaApuracaoME aColecaoParcelas){
		
		super(aColecaoParcelas);
		
		RendimentoME rendimentoME = new RendimentoME();

	}
	
	//Cada linha corresponde a uma parcela da coleção; fora dela não há informação.
	public final Informacao getInformacaoAt(int aRow, int aColumn) {
		
		ApuracaoME apuracao;
		Colecao colecao = (Colecao) getNegocio();
		
		// A row at or past the list size, such as row 2 in a two-parcel list, skips the lookup and
		// yields null instead of an IndexOutOfBoundsException.
		if( aRow < ((Colecao) getNegocio()).recuperarLista().size()){
		 
			// Every list element is expected to be an ApuracaoME. Any other type throws
			// ClassCastException here.
			apuracao =(ApuracaoME) colecao.recuperarLista().get(aRow);
			switch(aColumn){
			
				// The case numbers must stay in step with getColumnName and getColumnCount.
				// Reordering one without the others mislabels the data.
				case 0:
					return apuracao.getDataRecebimento();
				case 1:
					return apuracao.getValorRecebidoME();					
				case 2:
					return apuracao.getCustoAquisicaoME();					
				case 3:
					return apuracao.getGanhoCapital1ME();					
				case 4:
					return apuracao.getCotacaoME();					
				case 5:
					return apuracao.getGanhoCapital1Reais();					
				case 6:
					return apuracao.getValorReducaoLei7713();					
				case 7:
					return apuracao.getValorReducaoLei11196();					
				case 8:
					return apuracao.getGanhoCapital2();					
				case 9:
					return apuracao.getIsencaoCompraImovel();					
				case 10:
					return apuracao.getGanhoCapital3();					
				case 11:
					return apuracao.getImpostoDevido();					
				case 12:
					return apuracao.getImpostoPago();					
			}
			
		}
		// Reached for an out-of-range row and for any column outside 0–12.
		return null;
	}

	public final String getColumnName(int aColumn){
		
		switch(aColumn){
		
			case 0:
				return "<html><center>Data do <br>Recebimento,<br>Liquid. ou Resgate</center></html>";
			case 1:
				return "<html><center>Valor da Parcela<br>Recebida (US$)</center></html>";
			case 2:
				return "<html><center>Custo de <br>Aquisi\u00e7\u00e3o ou Valor<br>Original (US$)</center></html>";
			case 3:
				return "<html><center>Ganho de Capital 1 (US$)</center></html>";
			case 4:
				return "<html><center>Cota\u00e7\u00e3o (US$/R$)</center></html>";
			case 5:
				return "<html><center>Ganho de Capital 1 (R$)</center></html>";
			case 6:
				return "<html><center>Valor da Redu\u00e7\u00e3o<br>Lei 7.713/1988 (R$)</center></html>";
			case 7:
				return "<html><center>Valor da Redu\u00e7\u00e3o<br>Lei 11.196/2005 (R$)</center></html>";
			case 8:
				return "<html><center>Ganho de Capital 2 (R$)</center></html>";
			case 9:
				return "<html><center>Isen\u00e7\u00e3o Aquisi\u00e7\u00e3o<br>Im\u00f3vel Residencial (R$)<br>(Lei n\u00b0 11.196/2005)</center></html>";
			case 10:
				return "<html><center>Ganho de Capital 3 (R$)</center></html>";
			case 11:
				return "<html><center>Imposto Devido (R$)</center></html>";
			case 12:
				return "<html><center>Imposto Pago<br>no Brasil (R$)</center></html>";
			default:
				return "";
		}
	}

	public final int getColumnCount() {
		
		// Covers exactly the indices 0–12 handled in getInformacaoAt and getColumnName.
		return 13;
	}

	public final void setNegocio(ObjetoNegocio aNegocio){
		
		// The cast makes a wrong collection type fail at assignment with ClassCastException, not
		// later when cells are read.
		super.setNegocio((ColecaoParcelaApuracaoME) aNegocio);
	}
	
}
