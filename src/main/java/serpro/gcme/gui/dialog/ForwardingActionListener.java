package serpro.gcme.gui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener que apenas encaminha as
 * ações ao método {@link PainelAbrirDemonstrativo#executarCancelar(ActionEvent)}
 * 
 * @see PainelAbrirDemonstrativo
 */
final class ForwardingActionListener implements ActionListener {
    /**
     * This is the panel that receives every forwarded action.
     */
    private PainelAbrirDemonstrativo painel;

    /**
     * @param painel
     *            painel com a lista
     */
    ForwardingActionListener(PainelAbrirDemonstrativo painel) {
        this.painel = painel;
    }

    /**
     * encaminha a ação para o painel
     * 
     * @param e
     *            evento de ação
     * @see ActionListener#actionPerformed(java.awt.event.ActionEvent)
     * @see PainelAbrirDemonstrativo#executarCancelar(ActionEvent)
     */
    public final void actionPerformed(ActionEvent e) {
        // The action is not handled here at all. The panel decides what to do from the event.
        painel.executarCancelar(e);
    }

}
