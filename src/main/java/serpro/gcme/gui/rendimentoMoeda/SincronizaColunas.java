/*
 * Column-model listener that copies preferred column widths from a source table to a destination
 * table. The copy happens whenever a margin change is reported on the column model this listener
 * is registered with. Only columnMarginChanged does any work; added, removed and moved columns, as
 * well as selection changes, are ignored.
 */
package serpro.gcme.gui.rendimentoMoeda;

import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.TableColumnModel;

final class SincronizaColunas implements TableColumnModelListener {

    private final JTable tabelaOrigem;
    private final JTable tabelaDestino;

    public SincronizaColunas(JTable tabelaOrigem, JTable tabelaDestino) {
        this.tabelaOrigem = tabelaOrigem;
        this.tabelaDestino = tabelaDestino;
    }

    @Override
    public final void columnAdded(TableColumnModelEvent e) {
        
    }

    @Override
    public final void columnRemoved(TableColumnModelEvent e) {
        
    }

    @Override
    public final void columnMoved(TableColumnModelEvent e) {
        
    }

    @Override
    public final void columnMarginChanged(ChangeEvent e) {
        TableColumnModel origem = tabelaOrigem.getColumnModel();
        TableColumnModel destino = tabelaDestino.getColumnModel();

        // Iterates over the source's column count and uses the same index on the destination, so
        // the destination needs at least as many columns. For example, source widths 80 and 120
        // become the preferred widths of destination columns 0 and 1.
        for (int i = 0; i < origem.getColumnCount(); i++) {
            int w = origem.getColumn(i).getPreferredWidth();
            destino.getColumn(i).setPreferredWidth(w);
        }
    }

    @Override
    public final void columnSelectionChanged(ListSelectionEvent e) {
        
    }
    
}
