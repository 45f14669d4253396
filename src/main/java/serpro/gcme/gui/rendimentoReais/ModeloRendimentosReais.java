package serpro.gcme.gui.rendimentoReais;

import classes.ColecaoTableModel;
import serpro.gcme.negocio.entidade.rendimento.ColecaoRendimentoReais;
import serpro.gcme.negocio.entidade.rendimento.RendimentoReais;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 * Modelo das colunas da tabela de rendimento em Reais.   
 * 
 */
public final class ModeloRendimentosReais extends ColecaoTableModel {

    
    /**
     * Shared by every call of getInformacaoAt and overwritten with the row index each time, so it
     * only ever holds the last row asked for.
     */
    private Codigo codigo = new Codigo();
    
    /**
     * Construtor
     * @param colecao Coleção de rendimentos.
     */
    public ModeloRendimentosReais(ColecaoRendimentoReais colecao) {
        super(colecao);
    }

    /**
     * Retorna o nome da coluna.
     * @param coluna Índice da coluna.
     * @return Nome da coluna, ou "" para coluna inexistente.
     */
    @Override
    public final String getColumnName(int coluna) {
        // Kept in step with getColumnCount; out-of-range indexes get an empty header.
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
        // An out-of-range row throws from the list, and a non-RendimentoReais element fails the
        // cast.
        RendimentoReais rendimento = (RendimentoReais) colecao.recuperarLista().get(linha);
        // The stored row index is not part of the returned value; each cell returns the
        // rendimento's own fields.
        codigo.setConteudo(linha);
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
        // Must match the cases handled in getColumnName and getInformacaoAt.
        return 2;
    }
}
