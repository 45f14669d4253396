// Stand-in for the missing framework class GroupableTableColumnModel, written from the program's callers.
package serpro.ppgd.gui.table;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

/** Column model that also keeps the column groups shown by GroupableTableHeader. */
public class GroupableTableColumnModel extends DefaultTableColumnModel {
	private final List grupos = new ArrayList();

	public void addColumnGroup(ColumnGroup grupo) {
		grupos.add(grupo);
	}

	/** The group of the column, or null. */
	ColumnGroup getColumnGroup(TableColumn coluna) {
		for (Object grupo : grupos) {
			if (((ColumnGroup) grupo).colunas.contains(coluna)) {
				return (ColumnGroup) grupo;
			}
		}
		return null;
	}
}
