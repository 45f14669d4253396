// Stand-in for the missing framework class TabelaComponentes, written from the program's callers.
package serpro.ppgd.gui.table;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/** JTable whose cells are rendered by the default renderer of the class of each cell's value. */
public class TabelaComponentes extends JTable {

	public TabelaComponentes() {
		super();
	}

	public TableCellRenderer getCellRenderer(int row, int column) {
		Object valor = getValueAt(row, column);
		if (getColumnModel().getColumn(column).getCellRenderer() != null || valor == null) {
			return super.getCellRenderer(row, column);
		}
		return getDefaultRenderer(valor.getClass());
	}
}
