package classes;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import serpro.ppgd.negocio.Informacao;

//Exibe tooltips nas células da tabela EditableValueTable.

final class TooltipMouseListener extends MouseMotionAdapter { 

	private EditableValueTable table;

	TooltipMouseListener(EditableValueTable aEditableValueTable){
		this.table = aEditableValueTable;
	}
	
	public final void mouseMoved(MouseEvent aMouseEvent){
	
	  	int linha;
	  	int coluna;
	  	Informacao info;
	  	String tooltip = null;
	  	
	  	//Limpa o tooltip atual.
	  	table.setToolTipText("");
	  	// rowAtPoint and columnAtPoint return -1 outside the cells. This is checked below before
	  	// the model is queried.
	  	linha = table.rowAtPoint(new Point(aMouseEvent.getX(),aMouseEvent.getY()));
	  	coluna = table.columnAtPoint(new Point(aMouseEvent.getX(),aMouseEvent.getY()));
		
	  	//Não mostrar tooltip fora das células, na primeira coluna ou se não houver informação.
		if(!(coluna == -1 || linha == -1 || coluna == 0)){
				
		info = ((NegocioTableModel)table.getModel()).getInformacaoAt(linha,coluna);
			
			// Null or empty information gives no tooltip, and the text set below is null, so
			// nothing is shown.
			if(info != null && !info.isVazio()){
			
				tooltip =
					"<HTML><B><LEFT>" + info.getConteudoFormatado() + "</LEFT></B></HTML>";
			}
								
		}else{
		
			tooltip = null;		
		}
		//atualiza o tooltip.	
	    table.setToolTipText(tooltip);

	}
}
