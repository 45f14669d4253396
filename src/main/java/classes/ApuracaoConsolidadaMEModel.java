/*
 * Builds a one-row totals table model for a foreign-currency apuração from the current
 * ApuracaoConsolidadaME. Column 0 holds the label "Total:", and the other columns hold formatted
 * totals. The column indices follow those of ApuracaoMEModel, so column 4, which sits under that
 * model's quote column, stays blank. setApuracao swaps the source object and tells listeners that
 * the data changed.
 */
package classes;

import javax.swing.table.AbstractTableModel;

import serpro.gcme.negocio.entidade.rendimento.ApuracaoConsolidadaME;

//Modelo para exibir a linha de totais da apuração.
public final class ApuracaoConsolidadaMEModel extends AbstractTableModel {

	//Objeto responsável por coletar as informações a respeito dos totais da apuração.
	private ApuracaoConsolidadaME apuracao;
	
	public ApuracaoConsolidadaMEModel(ApuracaoConsolidadaME aApuracaoME){
		
		apuracao = aApuracaoME;
	}
	
	//Os cabeçalhos das colunas são vazios.
	public final String getColumnName(int aColumn){
		
			return "";
	}


	public final int getColumnCount() {
		// Thirteen columns, index for index the same as ApuracaoMEModel, so each total falls under
		// the matching parcel column.
		return 13;
	}
	
	public final int getRowCount() {
		return 1;
	}

	/**
	 * The row index is ignored because there is exactly one row. Column 4 and any index outside
	 * 0–12 return an empty string, never null.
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
				return apuracao.getTotalGanhoCapital1ME().getConteudoFormatado();
			case 4:
				return "";
			case 5:
				return apuracao.getTotalGanhoCapital1().getConteudoFormatado();
			case 6:
				return apuracao.getTotalValorReducaoLei7713().getConteudoFormatado();
			case 7:
				return apuracao.getTotalValorReducaoLei11196().getConteudoFormatado();
			case 8:
				return apuracao.getTotalGanhoCapital2().getConteudoFormatado();
			case 9:
				return apuracao.getTotalIsensaoCompraImovelI().getConteudoFormatado();
			case 10:
				return apuracao.getTotalGanhoCapital3().getConteudoFormatado();				
			case 11:
				return apuracao.getTotalImpostoDevido().getConteudoFormatado();		
			case 12:
				return apuracao.getTotalImpostoPago().getConteudoFormatado();
		}
		
		return "";
			
		
	}
	
	/**
	 * Replacing the field alone would leave the view showing the old totals. fireTableDataChanged
	 * makes the JTable read every cell again.
	 */
	public final void setApuracao(ApuracaoConsolidadaME aApuracaoME){
		
		apuracao = aApuracaoME;
		//Manda desenhar novamente esta linha.
		fireTableDataChanged();
	}
	
}
