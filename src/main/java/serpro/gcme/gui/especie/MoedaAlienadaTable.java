/*
 * A two-column table of alienated currencies, backed by a MoedaAlienadaTableModel over an empty
 * ColecaoMoedaAlienada. The item number column is narrow and the currency column is wide.
 */
package serpro.gcme.gui.especie;

import javax.swing.ListSelectionModel;

import classes.TallHeaderEditableTable;
import serpro.gcme.negocio.entidade.especie.ColecaoMoedaAlienada;
import serpro.ppgd.gui.table.GroupableTableColumnModel;

/**
 * Implementa uma tabela para lista de moedas alienadas.
 */
public final class MoedaAlienadaTable extends TallHeaderEditableTable {

    /**
     * Construtor default.
     */
    public MoedaAlienadaTable() {
        // PainelMoedaAlienada switches this to multiple-interval selection after building the
        // table.
        this.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    }

    /**
     * {@inheritDoc}
     */
    protected final void configureColumns() {
        this.setModel(new MoedaAlienadaTableModel(new ColecaoMoedaAlienada()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void configureLayout() {

        // The base layout runs first, so the widths set below are applied on top of it.
        super.configureLayout();

        final GroupableTableColumnModel columnModel =
                (GroupableTableColumnModel) this.getColumnModel();

        columnModel.getColumn(0).setPreferredWidth(30);
        columnModel.getColumn(1).setPreferredWidth(450);
    }
}
