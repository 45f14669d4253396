/*
 * Copies each column's preferred width from the origem table to the destino table whenever the
 * origem column model reports a margin change, so resizing a column in one table resizes the same
 * column in the other. The sync runs one way only, and margin changes are the only events it acts
 * on.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.TableColumnModel;

final class ColumnModelSyncListener implements TableColumnModelListener {
    private final JTable tabelaOrigem;
    private final JTable tabelaDestino;

    public ColumnModelSyncListener(JTable tabelaOrigem, JTable tabelaDestino) {
        this.tabelaOrigem = tabelaOrigem;
        this.tabelaDestino = tabelaDestino;
    }
    @Override
    public final void columnMarginChanged(ChangeEvent changeevent) {
        TableColumnModel colunasOrigem  = tabelaOrigem.getColumnModel();
        TableColumnModel colunasDestino = tabelaDestino.getColumnModel();
        // Columns are matched by index, so destino needs at least as many columns as origem, in
        // the same order. Added, moved or removed columns are not mirrored, because those handlers
        // below are empty.
        for (int i = 0; i < colunasOrigem.getColumnCount(); i++) {
            int larguraPreferencial = colunasOrigem.getColumn(i).getPreferredWidth();
            colunasDestino.getColumn(i).setPreferredWidth(larguraPreferencial);
        }
    }
    @Override
    public final void columnSelectionChanged(ListSelectionEvent listselectionevent) {
    }
    @Override
    public final void columnAdded(TableColumnModelEvent tablecolumnmodelevent) {
    }
    @Override
    public final void columnMoved(TableColumnModelEvent tablecolumnmodelevent) {
    }
    @Override
    public final void columnRemoved(TableColumnModelEvent tablecolumnmodelevent) {
    }
}
