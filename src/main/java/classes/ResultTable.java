package classes;

import java.awt.Color;

import javax.swing.JTable;
import javax.swing.table.TableModel;

//Tabela base para os resultados da apuração, com uma linha apenas que exibirá os totais.
//Usa um renderizador de células próprio e não permite reordenar nem redimensionar colunas.
public abstract class ResultTable extends JTable {
	
       public ResultTable(TableModel aModel){
		
       	// The model is fixed here. The subclasses pass a one-row totals model.
       	super(aModel);
      	
        //Cabeçalho da tabela -----------------------------------------------
               
       //Não permite reordenar nem redimensionar as colunas.
       getTableHeader().setDefaultRenderer(new PainelCellRenderer());
       getTableHeader().setReorderingAllowed(false);
       getTableHeader().setResizingAllowed(false);

       // Every column type is drawn bold, right-aligned and on blue by HighlightCellRenderer.
       setDefaultRenderer(Object.class, new HighlightCellRenderer(this));
       
       this.setBackground(Color.BLUE);
       this.setForeground(Color.WHITE);
       
       // Rows are taller (30) than those of the editable tables (20).
       setRowHeight(30);
       
       
	}
       

}
