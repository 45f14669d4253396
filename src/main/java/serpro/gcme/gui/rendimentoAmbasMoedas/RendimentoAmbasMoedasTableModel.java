package serpro.gcme.gui.rendimentoAmbasMoedas;

import classes.ColecaoTableModel;
import serpro.gcme.negocio.entidade.rendimento.ColecaoRendimentoAmbasMoedas;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 * tabela principal das Rendimentos das Ambas Moedas do programa. <code>Tabela de Rendimentos Ambas Moedas</code>
 */
public final class RendimentoAmbasMoedasTableModel extends ColecaoTableModel 
{
    /**
     * Construtor de RendimentoAmbasMoedasTableModel
     * @param colecao de dados que irá compor a tabela
     */
    public RendimentoAmbasMoedasTableModel(ColecaoRendimentoAmbasMoedas colecao)
    {
        super(colecao);
        // The new Codigo instance is thrown away at once; only its constructor runs.
        new Codigo();
    }

    /** overrides ColecaoTableModel.getColumnName */
    @Override
    public final String getColumnName(int col)
    {
        switch (col)
        {
            case 0:
                return "Item";
            case 1:
                return "Relação de bens ou direitos alienados, resgatados ou liquidados";
            default:
                // Unknown columns get an empty name rather than null.
                return "";
        }
    }

    /** Devolve a informação da linha e coluna indicadas, ou null caso a coluna seja inválida. */
    public final Informacao getInformacaoAt(int rowIndex, int columnIndex)
    {
        Colecao lista = this.getColecao();
        // No bound check here: a row index outside the list throws from get.
        RendimentoAmbasMoedas dado = (RendimentoAmbasMoedas) lista.recuperarLista().get(rowIndex);
        
        // Column order must match getColumnName: item number, then description.
        switch (columnIndex)
        {
            case 0:
                return dado.getNumItem();
            case 1:
                return dado.getEspecificacao();
            default:
                return null;
        }
    }

    /** overrides ColecaoTableModel.getColumnCount */
    @Override
    public final int getColumnCount()
    {
        // Must agree with the two cases in getInformacaoAt and getColumnName.
        return 2;
    }
}
