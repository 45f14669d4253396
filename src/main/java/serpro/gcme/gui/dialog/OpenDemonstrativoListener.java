package serpro.gcme.gui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener que abre a declaração selecionada.
 * 
 * @see PainelAbrirDemonstrativo
 */
final class OpenDemonstrativoListener implements ActionListener {
    /** painel com demonstrativos */
    private PainelAbrirDemonstrativo painel;

    /**
     * @param painel
     *            painel com a lista de demonstrativos
     */
    OpenDemonstrativoListener(PainelAbrirDemonstrativo painel) {
        // Holds the panel whose executarAbrir method is called.
        this.painel = painel;
    }

    /**
     * Desempenha a ação
     * 
     * @param e
     *            evento de ação
     * @see ActionListener#actionPerformed(java.awt.event.ActionEvent)
     * @see PainelAbrirDemonstrativo#executarAbrir(ActionEvent)
     */
    public final void actionPerformed(ActionEvent e) {
        // The event is passed unchanged, unlike the double-click path, which passes null.
        painel.executarAbrir(e);
    }

}
