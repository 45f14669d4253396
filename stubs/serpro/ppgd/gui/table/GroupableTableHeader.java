// Stand-in for the missing framework class GroupableTableHeader, written from the program's callers.
package serpro.ppgd.gui.table;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Header that draws each column group of its GroupableTableColumnModel above its columns, one
 * line high, and the titles of the grouped columns below it.
 */
public class GroupableTableHeader extends JTableHeader {

	public GroupableTableHeader(GroupableTableColumnModel modelo) {
		super(modelo);
		setUI(new BasicTableHeaderUI() {
			public void paint(Graphics g, JComponent c) {
				GroupableTableColumnModel modelo = (GroupableTableColumnModel) getColumnModel();
				ColumnGroup anterior = null;
				int x = 0;
				int altura = 0;
				for (int i = 0; i < modelo.getColumnCount(); i++) {
					TableColumn coluna = modelo.getColumn(i);
					ColumnGroup grupo = modelo.getColumnGroup(coluna);
					if (grupo == null) {
						altura = 0;
					} else if (grupo != anterior) {
						Component celula = celula(grupo.renderer, grupo.texto, i);
						altura = celula.getPreferredSize().height;
						rendererPane.paintComponent(g, celula, header, x, 0, grupo.getLargura(), altura, true);
					}
					anterior = grupo;
					TableCellRenderer renderer = coluna.getHeaderRenderer() != null ? coluna.getHeaderRenderer() : getDefaultRenderer();
					rendererPane.paintComponent(g, celula(renderer, coluna.getHeaderValue(), i), header, x, altura,
							coluna.getWidth(), getHeight() - altura, true);
					x += coluna.getWidth();
				}
			}

			private Component celula(TableCellRenderer renderer, Object valor, int coluna) {
				return renderer.getTableCellRendererComponent(getTable(), valor, false, false, -1, coluna);
			}
		});
	}
}
