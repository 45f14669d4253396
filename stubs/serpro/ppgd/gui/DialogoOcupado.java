// Stand-in for the missing framework class serpro.ppgd.gui.DialogoOcupado, written from the program's callers.
package serpro.ppgd.gui;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

/** Janela "ocupado" sem bloqueio: mensagem e barra de progresso de min a max passos. */
public class DialogoOcupado extends JDialog {
    private final JLabel mensagem = new JLabel(" ");
    private final JProgressBar barra;

    private DialogoOcupado(int min, int max, String titulo) {
        super((Frame) null, titulo, false);
        barra = new JProgressBar(min, max);
        JPanel painel = new JPanel(new BorderLayout(0, 6));
        painel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        painel.add(mensagem, BorderLayout.NORTH);
        painel.add(barra, BorderLayout.CENTER);
        setContentPane(painel);
        setSize(300, 90);
        setLocationRelativeTo(null);
    }

    public static DialogoOcupado exibeDialogo(int min, int max, String titulo) {
        DialogoOcupado dialogo = new DialogoOcupado(min, max, titulo);
        dialogo.setVisible(true);
        return dialogo;
    }

    public void atualiza(String texto) {
        mensagem.setText(texto);
    }

    public void atualiza() {
        barra.setValue(barra.getValue() + 1);
    }

    public void finaliza() {
        dispose();
    }
}
