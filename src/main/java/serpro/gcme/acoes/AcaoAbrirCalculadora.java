package serpro.gcme.acoes;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;

import serpro.gcme.gui.util.calc.CalculadoraComValorInterno;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Implementação da ação para abrir a calculadora do GCME em uma nova janela
 *
 */
public class AcaoAbrirCalculadora
    extends AbstractAction {

    public AcaoAbrirCalculadora() {
        super();
    }

    public void actionPerformed(ActionEvent ev) {
        // Uses the platform's main window as owner, so the calculator floats over the application
        // without blocking it.
        abrirCalculadora(PlataformaPPGD.getPlataforma()
                                       .getJanelaPrincipal());
    }

    /**
     * Abre uma janela que exibe uma calculadora
     */
    public void abrirCalculadora(JDialog dialogPai) {
        // Non-modal, so the user can keep working in the parent dialog while the calculator stays
        // open.
        execCalculadora(new JDialog(dialogPai, "Calculadora", false));
    }

    /**
     * Abre uma janela que exibe uma calculadora
     */
    public void abrirCalculadora(JFrame frame) {
        execCalculadora(new JDialog(frame, "Calculadora", false));
    }

    /**
     * Coloca a calculadora em uma janela
     */
    protected void execCalculadora(final JDialog dialog) {
        // A new calculator is built on every call, so each opened window has its own state.
        CalculadoraComValorInterno calc = new CalculadoraComValorInterno();
        calc.setDialog(dialog);
        calc.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        dialog.getContentPane().add(calc);
        dialog.pack();
        dialog.setLocation(100, 100);
        // Closing the window through the frame must cancel any pending value transport from the
        // calculator.
        dialog.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                calc.cancelTransport();
            }
        });
        // Shown only after packing and positioning, so it appears at its final size and place.
        dialog.setVisible(true);
    }

}
