// Stand-in for the missing framework class JComponentCellRenderer, written from the program's callers.
package serpro.ppgd.gui.table;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/** Renders a cell whose value is itself a component, in the selection colour when selected. */
public class JComponentCellRenderer implements TableCellRenderer {

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		Component componente = (Component) value;
		componente.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		return componente;
	}
}
