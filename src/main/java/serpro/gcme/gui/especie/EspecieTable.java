/*
 * A seven-column table of foreign currency cash operations, built on TallHeaderEditableTable.
 * configureColumns puts an EspecieTableModel over an empty ColecaoEspecie. configureLayout then
 * relies on that model's column order. It groups columns 2 and 3 under an "Operação" header and
 * columns 4 and 5 under a "Saldo" header, and it sets each column's preferred width.
 */
package serpro.gcme.gui.especie;

import java.awt.Dimension;

import javax.swing.table.TableCellRenderer;

import classes.TallHeaderEditableTable;
import serpro.gcme.negocio.entidade.especie.ColecaoEspecie;
import serpro.ppgd.gui.table.ColumnGroup;
import serpro.ppgd.gui.table.GroupableTableColumnModel;

/**
 * Implementa uma tabela para lista de operacoes com moeda estrangeira em especie.
 */
public final class EspecieTable extends TallHeaderEditableTable {

    /**
     * {@inheritDoc}
     */
    protected final void configureColumns() {
        // The collection is new and empty, so the table has no rows until other data is set on it.
        this.setModel(new EspecieTableModel(new ColecaoEspecie()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void configureLayout() {

        this.setRowHeight(20);

        // Keeps the header's current width but fixes its height at 60 pixels. This leaves room for
        // the group row above the multi-line column titles, such as the four-line "Custo Médio
        // Ponderado Unitário".
        final Dimension dimensao = new Dimension(this.getTableHeader().getWidth(), 60);

        this.getTableHeader().setPreferredSize(dimensao);

        final TableCellRenderer defaultTabelaCellRenderer =
                this.getTableHeader().getDefaultRenderer();

        // The cast requires the column model to be a GroupableTableColumnModel; otherwise it
        // throws ClassCastException.
        final GroupableTableColumnModel columnModel =
                (GroupableTableColumnModel) this.getColumnModel();

        final ColumnGroup grupoSaldo =
                new ColumnGroup(defaultTabelaCellRenderer, "<html><p>Saldo</p></html>");

        final ColumnGroup grupoOperacao =
                new ColumnGroup(defaultTabelaCellRenderer, "<html><p>Operação</p></html>");

        // These indices follow EspecieTableModel: 4 and 5 are the balance quantity and value, and
        // 2 and 3 are the operation quantity and cost.
        grupoSaldo.add(columnModel.getColumn(4));
        grupoSaldo.add(columnModel.getColumn(5));

        grupoOperacao.add(columnModel.getColumn(2));
        grupoOperacao.add(columnModel.getColumn(3));

        columnModel.addColumnGroup(grupoOperacao);
        columnModel.addColumnGroup(grupoSaldo);

        // Preferred widths for all seven columns, in model order, from Histórico (60) to Custo
        // Médio (50).
        columnModel.getColumn(0).setPreferredWidth(60);
        columnModel.getColumn(1).setPreferredWidth(70);
        columnModel.getColumn(2).setPreferredWidth(80);
        columnModel.getColumn(3).setPreferredWidth(80);
        columnModel.getColumn(4).setPreferredWidth(80);
        columnModel.getColumn(5).setPreferredWidth(80);
        columnModel.getColumn(6).setPreferredWidth(50);
    }
}
