/*
 * Copies the preferred width of each column in one table onto the column at the same index in
 * another table whenever the first table's column margins change. All other column-model events
 * are ignored. Nothing happens until the object is registered as a TableColumnModelListener.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.TableColumnModel;

final class ColumnWidthSync implements TableColumnModelListener {

	private final JTable tabelaOrigem;
	private final JTable tabelaDestino;

	public ColumnWidthSync(JTable tabelaOrigem, JTable tabelaDestino) {
		this.tabelaOrigem = tabelaOrigem;
		this.tabelaDestino = tabelaDestino;
	}
	
	public final void columnAdded(TableColumnModelEvent tme) {}

	/**
	 * Columns are matched by index, not by identifier or header, so the destination must have at
	 * least as many columns as the source, in the same order. For example, source widths 80 and
	 * 120 set destination columns 0 and 1 to 80 and 120.
	 */
	public final void columnMarginChanged(ChangeEvent ce) {

		TableColumnModel tcmSource = tabelaOrigem.getColumnModel();
		TableColumnModel tcmDestination = tabelaDestino.getColumnModel();

		for (int i = 0; i < tcmSource.getColumnCount(); i++) {

			// get the preferred width of column i in the source table
			int width = tcmSource.getColumn(i).getPreferredWidth();

			// give the same column of the destination table the same width
			tcmDestination.getColumn(i).setPreferredWidth(width);
		}
	}

	public final void columnMoved(TableColumnModelEvent tme) {}

	public final void columnRemoved(TableColumnModelEvent tme) {}

	public final void columnSelectionChanged(ListSelectionEvent le) {}
}
