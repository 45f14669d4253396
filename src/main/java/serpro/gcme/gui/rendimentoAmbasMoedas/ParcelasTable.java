package serpro.gcme.gui.rendimentoAmbasMoedas;

import classes.TallHeaderEditableTable;
import serpro.gcme.negocio.entidade.rendimento.ColecaoImpostoConsolidadoAmbasMoedas;

/**
 * Tabela do imposto consolidado por parcela; a coleção é atribuída depois, por setNegocio.
 */
public final class ParcelasTable extends TallHeaderEditableTable
{
    protected final void configureColumns()
    {
        // An empty collection lets the model and its columns exist before any data is bound.
        setModel(new ImpostoConsolidadoAmbasMoedasTableModel(new ColecaoImpostoConsolidadoAmbasMoedas()));
    }
}
