package serpro.gcme.gui.rendimentoAmbasMoedas;

import classes.ColecaoTableModel;
import serpro.gcme.negocio.entidade.rendimento.ColecaoImpostoConsolidadoAmbasMoedas;
import serpro.gcme.negocio.entidade.rendimento.ImpostoConsolidadoAmbasMoedas;
import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;

/**
 * tabela principal das Impostos Consolidados das Ambas as Moedas do programa.
 * <code>Tabela de Impostos Consolidados</code>
 */
public final class ImpostoConsolidadoAmbasMoedasTableModel extends ColecaoTableModel 
{
	
    /**
     * Construtor de ImpostoConsolidadoAmbasMoedasTableModel
     * @param colecao colecao de dados que irá compor a tabela
     */
    public ImpostoConsolidadoAmbasMoedasTableModel(ColecaoImpostoConsolidadoAmbasMoedas colecao)
    {
        // The collection handed in becomes the rows of the table.
        super(colecao);
    }
    
    /**
     * Devolve um objeto de acordo com o índice da linha e da coluna, devolvendo null caso a linha
     * não exista ou a coluna seja inválida.
     */
    public final Informacao getInformacaoAt(int linha, int coluna)
    {
        Colecao lista = this.getColecao();
        
        // Row indexes at or past the list size return null instead of failing; a negative index is
        // not checked.
        if (linha < lista.recuperarLista().size())
        {
            ImpostoConsolidadoAmbasMoedas dado = (ImpostoConsolidadoAmbasMoedas) lista.recuperarLista().get(linha);
            
            // Column order must match getColumnName: date, tax 1, tax 2, consolidated tax.
            switch (coluna)
            {
                case 0:
                    return dado.getDataParcela();
                case 1:
                    return dado.getImpostoDevido1();
                case 2:
                    return dado.getImpostoDevido2();
                case 3:
                    // Column 3 is shown as C = A + B; the value comes straight from the entity,
                    // not summed here.
                    return dado.getImpostoConsolidadoDevido();
                default:
                    return null;
            }
        }
        
        return null;
    }
    
    /** overrides ColecaoTableModel.getColumnName */
    @Override
    public final String getColumnName(int col)
    {
        switch (col)
        {
            case 0:
                // The trailing line break with a non-breaking space gives every header two lines,
                // so all four stay the same height as column 3.
                return "<html><center>Data<br>&nbsp;</center></html>";
            case 1:
                return "<html><center>Imp. Devido 1 (R$)(A)<br>&nbsp;</center></html>";
            case 2:
                return "<html><center>Imp. Devido 2 (R$)(B)<br>&nbsp;</center></html>";
            case 3:
                return "<html><center>Imp. Consolidado Devido<br> (C=A+B)</center></html>";
            default:
                return null;
        }
    }
    
    /** overrides ColecaoTableModel.getColumnCount */
    @Override
    public final int getColumnCount()
    {
        // Must agree with the cases in getInformacaoAt and getColumnName; columns beyond 3 would
        // show null.
        return 4;
    }
}
