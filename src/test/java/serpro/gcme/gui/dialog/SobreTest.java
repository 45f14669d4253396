/*
 * Opens the about dialog through the menu action and checks its text before and after a click on
 * the logo. It then runs the credits auto-scroll once on a bare scroll pane. The first test waits
 * for the dialog by polling the open windows and finds the logo by its toggle listener. It
 * dispatches the click on the event thread, so the label text can be read right afterwards.
 */
package serpro.gcme.gui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

import serpro.gcme.acoes.AcoesMenu;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

/** Sobre, from its menu action, shows the about panel; a click on the logo shows the credits (run under a display). */
public class SobreTest {

    @Test
    public void sobreMostraOPainelECliqueNoLogoMostraOsCreditos() throws Exception {
        PlataformaPPGD.getPlataforma().carrega();
        // The action runs on its own thread so that this thread can keep looking for the dialog
        // while the action is still under way.
        new Thread(() -> new AcoesMenu().actionPerformed(new ActionEvent(this, 0, "sobre"))).start();
        JDialog dialogo = null;
        // Polls at most 100 times, 100 ms apart, for about 10 s in all. If no showing JDialog
        // turns up, dialogo stays null and the cast below fails.
        for (int i = 0; i < 100 && dialogo == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    dialogo = (JDialog) w;
                }
            }
        }
        PainelSobre painel = (PainelSobre) dialogo.getContentPane().getComponent(0);
        assertTrue(painel.sobreLabel.getText().contains("Programa Ganho de Capital em Moeda Estrangeira 2016"));
        JLabel logo = logo(painel);
        // invokeAndWait returns only after the listener has run on the event thread, so the next
        // assertion sees the text the click produced.
        SwingUtilities.invokeAndWait(() -> logo.dispatchEvent(
                new MouseEvent(logo, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false)));
        assertTrue(painel.sobreLabel.getText().contains("Equipe de Desenvolvimento"));
        dialogo.dispose();
    }

    @Test(timeout = 10000)
    public void rolagemDosCreditosParaNoFimDaBarra() {
        JScrollPane rolagem = new JScrollPane();
        // The scroll bar gets value 0, extent 50 and range 0 to 100. The furthest it can go is 100
        // − 50 = 50, which is the value expected once run returns.
        rolagem.getVerticalScrollBar().setValues(0, 50, 0, 100);
        new AutoScrollThread(rolagem).run();
        assertEquals(50, rolagem.getVerticalScrollBar().getValue());
    }

    /**
     * Depth-first search for the first component that carries a SobreToggleMouseListener, cast to
     * JLabel. Returns null when no component has one.
     */
    private static JLabel logo(Container c) {
        for (Component filho : c.getComponents()) {
            for (MouseListener l : filho.getMouseListeners()) {
                if (l instanceof SobreToggleMouseListener) {
                    return (JLabel) filho;
                }
            }
            if (filho instanceof Container && logo((Container) filho) != null) {
                return logo((Container) filho);
            }
        }
        return null;
    }
}
