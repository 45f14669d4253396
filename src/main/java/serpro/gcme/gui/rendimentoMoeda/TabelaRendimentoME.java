package serpro.gcme.gui.rendimentoMoeda;

import classes.TallHeaderEditableTable;
import serpro.gcme.negocio.entidade.rendimento.ColecaoRendimentoME;

/**
 * Tabela de Rendimento em Moeda Estrangeira. Sua função é apresentar os objetos "RendimentoME" em uma tabela contendo um número sequencial para orientação do usuário além da descrição do item.   
 * 
 */
public final class TabelaRendimentoME extends TallHeaderEditableTable {

    /**
     * {@inheritDoc}
     */
    protected final void configureColumns() {
        // The model starts with an empty collection, so the table shows no rows until the model's
        // collection is replaced elsewhere.
        setModel(new ModeloRendimentoME(new ColecaoRendimentoME()));
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected final void configureLayout() {
        // Widths assume the model has exactly two columns: a narrow item number and a wide
        // description.
        getColumnModel().getColumn(0).setPreferredWidth(35);
        getColumnModel().getColumn(1).setPreferredWidth(350);
        // The super call comes after the widths so that the base layout runs on the configured
        // columns.
        super.configureLayout();
    }
}
