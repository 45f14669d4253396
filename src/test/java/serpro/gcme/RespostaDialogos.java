package serpro.gcme;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * For tests under a display (xvfb-run): while on, every JOptionPane is answered as it opens
 * ("Sim"/"OK", or the answer given to {@link #liga(int)}) and its message kept in {@link #mensagens}.
 */
public final class RespostaDialogos {
    /**
     * This is a Vector because the listener adds from the event thread while the test thread
     * reads.
     */
    public static final List<String> mensagens = new Vector<String>();
    private static int resposta;

    private static final AWTEventListener respondedor = e -> {
        JDialog dialogo = e.getSource() instanceof JDialog ? (JDialog) e.getSource() : null;
        // Only dialogs whose first content component is a JOptionPane are answered; other windows
        // pass through untouched.
        if (e.getID() == WindowEvent.WINDOW_OPENED && dialogo != null && dialogo.getContentPane().getComponentCount() > 0
                && dialogo.getContentPane().getComponent(0) instanceof JOptionPane) {
            JOptionPane pane = (JOptionPane) dialogo.getContentPane().getComponent(0);
            mensagens.add(String.valueOf(pane.getMessage()));
            // The int is boxed to an Integer, the same type as the option values JOptionPane
            // returns from its confirm dialogs.
            pane.setValue(resposta);
            // The answer can hide the dialog before the showing thread waits on it: hide it again until it is disposed.
            new Timer(50, t -> {
                if (dialogo.isDisplayable()) {
                    dialogo.setVisible(false);
                } else {
                    ((Timer) t.getSource()).stop();
                }
            }).start();
        }
    };

    /**
     * YES_OPTION and OK_OPTION are both 0, so this default answers yes/no and OK dialogs alike.
     */
    public static void liga() {
        liga(JOptionPane.YES_OPTION);
    }

    public static void liga(int resposta) {
        RespostaDialogos.resposta = resposta;
        // Removing first keeps a single registration, so repeated liga calls do not answer each
        // dialog twice.
        desliga();
        Toolkit.getDefaultToolkit().addAWTEventListener(respondedor, AWTEvent.WINDOW_EVENT_MASK);
    }

    public static void desliga() {
        Toolkit.getDefaultToolkit().removeAWTEventListener(respondedor);
    }
}
