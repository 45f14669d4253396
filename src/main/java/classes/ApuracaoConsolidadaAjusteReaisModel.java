package classes;

import javax.swing.table.AbstractTableModel;

import serpro.gcme.negocio.entidade.rendimento.ApuracaoConsolidadaAjusteReais;

//Modelo para exibir a linha de totais da apuração.
public final class ApuracaoConsolidadaAjusteReaisModel extends AbstractTableModel {

	//Objeto responsável por coletar as informações a respeito dos totais da apuração.
	private ApuracaoConsolidadaAjusteReais apuracao;
	
	public ApuracaoConsolidadaAjusteReaisModel(ApuracaoConsolidadaAjusteReais aApuracao){
		
		apuracao = aApuracao;
	}
	
	//Os cabeçalhos das colunas são vazios.
	public final String getColumnName(int aColumn){
		
			return "";
	}


	public final int getColumnCount() {
		// This must match the 11 columns of ApuracaoModel. There is no exchange rate column, so
		// indexes shift by one compared with the ME version.
		return 11;
	}
	
	public final int getRowCount() {
		return 1;
	}

	/**
	 * The row index is ignored. Columns outside 0 to 10 show an empty string.
	 */
	public final Object getValueAt(int aLinha, int aColuna) {
		
		//apenas UMA linha!!!
		switch(aColuna){
		
			case 0:
				return "Total:";
			case 1:
				return apuracao.getTotalValorRecebido().getConteudoFormatado();
			case 2:
				return apuracao.getTotalCustoAquisicao().getConteudoFormatado();
			case 3:
				return apuracao.getTotalGanhoCapital1().getConteudoFormatado();
			case 4:
				return apuracao.getTotalValorReducaoLei7713().getConteudoFormatado();
			case 5:
				return apuracao.getTotalValorReducaoLei11196().getConteudoFormatado();
			case 6:
				return apuracao.getTotalGanhoCapital2().getConteudoFormatado();
			case 7:
				return apuracao.getTotalIsensaoCompraImovelI().getConteudoFormatado();
			case 8:
				return apuracao.getTotalGanhoCapital3().getConteudoFormatado();				
			case 9:
				return apuracao.getTotalImpostoDevido().getConteudoFormatado();		
			case 10:
				return apuracao.getTotalImpostoPago().getConteudoFormatado();
		}
		
		return "";
			
		
	}
	
	/**
	 * The new object must not be null, since getValueAt dereferences it for every column except 0.
	 */
	public final void setApuracao(ApuracaoConsolidadaAjusteReais aApuracao){
		
		apuracao = aApuracao;
		//Manda desenhar novamente esta linha.
		fireTableDataChanged();
	}
	
}
