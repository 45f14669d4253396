/*
 * Shows an income collection as a table with an Item column and a description column.
 * configureColumns installs a model over a new empty collection, and configureLayout reads columns
 * 0 and 1, so it needs that model set first.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import classes.TallHeaderEditableTable;
import serpro.gcme.negocio.entidade.rendimento.ColecaoRendimentoAmbasMoedas;

/**
 *    "cliente" de RendimentoAmbasMoedasTableModel que o configura, atribuindo ao componente o modelo MVC.
 */
public final class ListaRendimentosAmbasMoedasTabela extends TallHeaderEditableTable 
{
    protected final void configureColumns()
    {
        setModel(new RendimentoAmbasMoedasTableModel( new ColecaoRendimentoAmbasMoedas() ) );
    }
    
    @Override
    protected final void configureLayout()
    {
        // Keeps the item-number column narrow (35) and gives the description most of the width
        // (350) before the superclass layout runs.
        this.getColumnModel().getColumn(0).setPreferredWidth(35);
        this.getColumnModel().getColumn(1).setPreferredWidth(350);
        super.configureLayout();
    }
}
