// Stand-in for the missing framework class ColumnGroup, written from the program's callers.
package serpro.ppgd.gui.table;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/** Header drawn above several adjacent columns. */
public class ColumnGroup {
	final TableCellRenderer renderer;
	final String texto;
	final List colunas = new ArrayList();

	public ColumnGroup(TableCellRenderer renderer, String texto) {
		this.renderer = renderer;
		this.texto = texto;
	}

	public void add(TableColumn coluna) {
		colunas.add(coluna);
	}

	int getLargura() {
		int largura = 0;
		for (Object coluna : colunas) {
			largura += ((TableColumn) coluna).getWidth();
		}
		return largura;
	}
}
