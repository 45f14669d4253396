package classes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//Encerra a edição da célula quando o editor dispara uma ação (ENTER).
final class StopEditingListener implements ActionListener{

	private EditableValueTable table;
	
	StopEditingListener (EditableValueTable editableValueTable){
		
		table = editableValueTable;
	}
	
	public final void actionPerformed(ActionEvent e) {
		
		int row;
		int column;

		// Without an active edit there is nothing to stop. Editing row and column would be -1.
		if (table.isEditing()){

			row = table.getEditingRow();
			column = table.getEditingColumn();
			//Encerra o modo de edição.
			table.getColumnModel().getColumn(column).getCellEditor().stopCellEditing();
		}
	}
	
}
