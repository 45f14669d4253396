// Stand-in for the missing framework class, written from the program's callers.
package serpro.ppgd.infraestrutura.util;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/** Row of dialog buttons, one per label, each named "bt" + label. */
public class BotoesDialog extends JPanel {

    public BotoesDialog(String[] rotulos) {
        super(new FlowLayout(FlowLayout.CENTER));
        for (String rotulo : rotulos) {
            JButton botao = new JButton(rotulo);
            botao.setName("bt" + rotulo);
            add(botao);
        }
    }

    /** The named buttons close the window that holds the given component. */
    public void setMouseEvents(final Component componente, String[] nomes) {
        for (Component c : getComponents()) {
            for (String nome : nomes) {
                if (nome.equals(c.getName())) {
                    ((JButton) c).addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            Window janela = SwingUtilities.getWindowAncestor(componente);
                            if (janela != null) {
                                janela.dispose();
                            }
                        }
                    });
                }
            }
        }
    }
}
