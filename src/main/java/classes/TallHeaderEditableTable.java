package classes;

import java.awt.Dimension;

//Classe derivada da EditableValueTable com cabeçalho de um nível,
//de altura menor (30 em vez de 50).
public abstract class TallHeaderEditableTable extends EditableValueTable {

	protected void configureLayout(){
		
		setRowHeight(20);
		//Altura do cabeçalho de um nível.
		Dimension dim = new Dimension(getTableHeader().getWidth(),30);
		getTableHeader().setPreferredSize(dim);

	}

}
