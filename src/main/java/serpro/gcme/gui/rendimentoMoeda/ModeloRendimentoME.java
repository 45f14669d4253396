package serpro.gcme.gui.rendimentoMoeda;

import classes.ColecaoTableModel;
import serpro.gcme.negocio.entidade.rendimento.ColecaoRendimentoME;
import serpro.gcme.negocio.entidade.rendimento.RendimentoME;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 * Modelo das colunas da tabela de rendimento M/E.   
 * 
 */
public final class ModeloRendimentoME extends ColecaoTableModel {

    /**
     * Construtor
     * @param colecao Coleção de rendimentos.
     */
    public ModeloRendimentoME(ColecaoRendimentoME colecao) {
        super(colecao);
    }

    /**
     * Retorna o nome da coluna.
     * @param coluna Índice da coluna.
     * @return Nome da coluna, ou "" para coluna inexistente.
     */
    @Override
    public final String getColumnName(int coluna) {
        // Names must stay in step with getColumnCount and getInformacaoAt; any index beyond 1 gets
        // an empty header instead of an exception.
        switch (coluna) {
        case 0:
            return "Item";
        case 1:
            return "Relação de bens ou direitos alienados, resgatados ou liquidados";
        default:
            return "";
        }
    }

    /**
     * Retorna as informações em determinada posição da tabela.
     * 
     * @param linha Índice da linha.
     * @param coluna Índice da coluna.
     * @return Informação da célula, ou null para coluna inexistente.
     */
    public final Informacao getInformacaoAt(int linha, int coluna) {
        Colecao colecao = getColecao();
        // The row index goes straight into the list, so a row outside the list throws; every
        // element is cast to RendimentoME and any other type fails here.
        RendimentoME rendimento = (RendimentoME) colecao.recuperarLista().get(linha);
        // Column 0 is the sequential item number and column 1 the description, matching the widths
        // set by the table.
        switch (coluna) {
            case 0:
                return rendimento.getNumItem();
            case 1:
                return rendimento.getEspecificacao();
            default:
                return null;
        }
    }

    /**
     * Total de colunas da tabela - um número (item) e uma descrição.
     */
    @Override
    public final int getColumnCount() {
        // Raising this needs new cases in both getColumnName and getInformacaoAt, or the new
        // columns show blank headers and null cells.
        return 2;
    }
}
