package serpro.gcme.gui.dialog;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;

import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;

/**
 * Tabela dos demonstrativos gravados (CPF e Nome), sobre um {@link IdentificadorDemonstrativoTableModel}.
 * Seleção simples, a menos que o painel a mude.
 */
public class DemonstrativoTable extends JTable {

    public DemonstrativoTable() {
        // The model type is fixed here because getDemonstrativo casts getModel back to it; another
        // model type breaks that method.
        super(new IdentificadorDemonstrativoTableModel());
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    public void addSelectionListener(ListSelectionListener listener) {
        getSelectionModel().addListSelectionListener(listener);
    }

    /**
     * The row goes to the model unchanged, with no view-to-model index conversion.
     */
    public IdentificadorDemonstrativo getDemonstrativo(int linha) {
        return ((IdentificadorDemonstrativoTableModel) getModel()).getDemonstrativo(linha);
    }
}
