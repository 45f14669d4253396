/*
 * Presents the statement identifiers loaded from the application facade as a two-column table of
 * CPF and name, one row per list entry. The constructor loads the collection once. getRowCount
 * sizes the table from that list, and getValueAt sends each known column through getCellValue,
 * which fetches the row's identifier with getDemonstrativo and picks the field. A failed load goes
 * to the shared error handler and leaves the collection null, so the table shows zero rows.
 */
package serpro.gcme.gui.dialog;

import javax.swing.table.AbstractTableModel;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.negocio.entidade.ColecaoIdDemonstrativo;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;

public final class IdentificadorDemonstrativoTableModel extends AbstractTableModel {
    // Dados referenciados
    private ColecaoIdDemonstrativo identificadores = null;

    // Constantes Mnem?nicas
    private static final int COL_CPF = 0;
    private static final int COL_NOME = 1;
    private static final int NUM_COLUNAS = 2;

    // Construtores
    public IdentificadorDemonstrativoTableModel() {
        try {
            if (this.identificadores != null) {
                return;
            }

            this.identificadores = GcmeFacade.getInstancia().obterIdDemonstrativos();
        } catch (Exception e) {
            serpro.gcme.gui.util.JanelasGCME.tratarErro(e);
        }
    }

    // Implementacao de m?todos de AbstractTableModel
    public final int getRowCount() {
        // A null collection, left by a failed load, gives zero rows instead of an exception.
        return (this.identificadores != null) ? this.identificadores.recuperarLista().size() : 0;
    }

    public final int getColumnCount() {
        return NUM_COLUNAS;
    }

    public final Object getValueAt(int linha, int coluna) {
        switch (coluna) {
            case COL_CPF:
                return getCellValue(linha, coluna);
            case COL_NOME:
                return getCellValue(linha, coluna);
            default:
                // Columns other than CPF and name render as empty text.
                return "";
        }
    }

    // M?todo que retorna um Identificador de demonstrativo, a partir do ?ndice passado
    // como par?metro
    public final IdentificadorDemonstrativo getDemonstrativo(int linha) {
        // The index must lie in 0..getRowCount()-1 and the collection must have loaded; list
        // entries are cast to IdentificadorDemonstrativo.
        return ((IdentificadorDemonstrativo) this.identificadores.recuperarLista().get(linha));
    }

    // Retorna o valor da c?lula cujos ?ndices s?o passados
    private Object getCellValue(int linha, int coluna) {
        IdentificadorDemonstrativo idDeclarante = getDemonstrativo(linha);

        switch (coluna)
        {
            case COL_CPF:
                // Returns the identifier's CPF field object itself, so the table renderer decides
                // how it is shown.
                return idDeclarante.getCpfDeclarante();
            case COL_NOME:
                return idDeclarante.getNomeDeclarante();
            default:
                return null;
        }
    }

    public final String getColumnName(int coluna) {
        switch (coluna) {
            case COL_CPF:
                return "CPF";
            case COL_NOME:
                return "Nome";
            default:
                return "";
        }
    }

    /**
     * Defers to AbstractTableModel, which reports every cell as not editable, so the table is
     * read-only.
     */
    public final boolean isCellEditable(int linha, int coluna) {
        return super.isCellEditable(linha, coluna);
    }
}
