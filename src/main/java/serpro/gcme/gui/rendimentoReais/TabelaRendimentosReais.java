package serpro.gcme.gui.rendimentoReais;

import classes.TallHeaderEditableTable;
import serpro.gcme.negocio.entidade.rendimento.ColecaoRendimentoReais;

/**
 * Tabela de Rendimento em Moeda Nacional. Sua função é apresentar os objetos "RendimentoReais" em uma tabela contendo um número sequencial para orientação do usuário além da descrição do item.   
 * 
 */
public final class TabelaRendimentosReais extends TallHeaderEditableTable {

    /**
     * {@inheritDoc}
     */
    protected final void configureColumns() {
        // Built with an empty collection; rows appear only after the collection is filled or
        // swapped.
        setModel(new ModeloRendimentosReais(new ColecaoRendimentoReais()));
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected final void configureLayout() {
        // Assumes two columns, item and description, as the model declares.
        getColumnModel().getColumn(0).setPreferredWidth(35);
        getColumnModel().getColumn(1).setPreferredWidth(350);
        // Base layout runs after the widths so it sees the configured columns.
        super.configureLayout();
    }
}
