package serpro.gcme.gui.dialog;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listner para seleção de demonstrativos.
 * Habilita o botão Ok se houver linha selecionada.
 * 
 * @see PainelAbrirDemonstrativo
 */
final class RowSelectionListener implements ListSelectionListener {
    /** painel com o botao OK */
    private PainelAbrirDemonstrativo painel;

    /**
     * @param painel
     *            painel com a tabela e o botão Ok
     */
    RowSelectionListener(PainelAbrirDemonstrativo painel) {
        this.painel = painel;
    }

    /**
     * Habilita ou desabilita o botão Ok
     * 
     * @param e
     *            evento de seleção
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    public final void valueChanged(ListSelectionEvent e) {
        // Ok is enabled exactly when at least one row is selected. This runs on every selection
        // change, including clears.
        if (painel.demonstrativoTable.getSelectedRowCount() > 0) {
            painel.okButton.setEnabled(true);
        } else {
            painel.okButton.setEnabled(false);
        }
    }

}
