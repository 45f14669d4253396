/*
 * Copies the preferred column widths from a source table to a destination table whenever the
 * source's column margins change, keeping two side-by-side tables aligned. Column additions,
 * moves, removals and selection changes are ignored.
 */
package serpro.gcme.gui.rendimentoReais;

import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.TableColumnModel;

final class SincronizaColunas implements TableColumnModelListener {
	/**
	 * To have any effect it must be registered on the source table's column model.
	 */
	public SincronizaColunas(JTable tabelaOrigem, JTable tabelaDestino) {
		this.tabelaOrigem = tabelaOrigem;
		this.tabelaDestino = tabelaDestino;
	}

	@Override
	public final void columnMarginChanged(ChangeEvent evt) {
		// The models are fetched on each event, so a column model replaced on either table after
		// construction is still used.
		TableColumnModel fonte = tabelaOrigem.getColumnModel();
		TableColumnModel alvo = tabelaDestino.getColumnModel();
		// Loops over the source's column count, so the destination needs at least as many columns
		// or getColumn throws.
		for (int i = 0; i < fonte.getColumnCount(); i++) {
			// Preferred width is copied, not the current width, letting the destination's layout
			// resize its columns.
			int width = fonte.getColumn(i).getPreferredWidth();
			alvo.getColumn(i).setPreferredWidth(width);
		}
	}

	/**
	 * The remaining events need no width sync, so these handlers are empty.
	 */
	@Override
	public final void columnSelectionChanged(ListSelectionEvent e) {
	}

	@Override
	public final void columnAdded(TableColumnModelEvent e) {
	}

	@Override
	public final void columnMoved(TableColumnModelEvent e) {
	}

	@Override
	public final void columnRemoved(TableColumnModelEvent e) {
	}

	/**
	 * Source and destination are fixed at construction; the direction is always source to
	 * destination.
	 */
	private final JTable tabelaOrigem;
	private final JTable tabelaDestino;
}
