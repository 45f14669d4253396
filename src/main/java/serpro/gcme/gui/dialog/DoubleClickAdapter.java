package serpro.gcme.gui.dialog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Analisa duplos cliques sobre a lista de declarações. Duplo clique abre a declaração selecionada.
 * 
 * @see PainelAbrirDemonstrativo
 * @see MouseAdapter
 */
final class DoubleClickAdapter extends MouseAdapter {
    /** painel com a lista */
    private PainelAbrirDemonstrativo painel;

    /**
     * @param painel
     *            painel com a lista de declarações
     */
    DoubleClickAdapter(PainelAbrirDemonstrativo painel) {
        // The panel's table and executarAbrir method are reached directly through this reference.
        this.painel = painel;
    }

    /**
     * Abre a declaração no caso de duplo clique
     * 
     * @param e
     *            eveneto de clique
     * @see MouseEvent#getClickCount()
     * @see PainelAbrirDemonstrativo#executarAbrir(ActionEvent)
     */
    public final void mouseClicked(MouseEvent e) {
        // Both checks are required: a double-click on empty space leaves no selection and opens
        // nothing.
        if (e.getClickCount() == 2 && painel.demonstrativoTable.getSelectedRowCount() > 0) {
            // A null event is passed because executarAbrir is being called without a button action.
            painel.executarAbrir(null);
        }
    }
}
