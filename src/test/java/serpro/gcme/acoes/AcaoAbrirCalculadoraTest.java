/*
 * Drives the calculator end to end on a real window: a value field is put in the main frame, the
 * calculator is opened, 7 is typed and transported, and a click on the field must deliver it.
 */
package serpro.gcme.acoes;

import static org.junit.Assert.assertEquals;
import static serpro.gcme.gui.util.calc.CalculadoraTest.tecla;

import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Valor;

/** The calculator opened from the menu carries its value to a field clicked in the main window (run under a display). */
public class AcaoAbrirCalculadoraTest {

    @Test
    public void transportarLevaOValorAoCampoClicadoNaJanelaPrincipal() {
        PlataformaPPGD.getPlataforma().carrega();
        JFrame janela = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
        JEditValor campo = new JEditValor();
        Valor destino = new Valor(null, "Destino");
        campo.setInformacao(destino);
        janela.getContentPane().add(campo);
        janela.pack();
        janela.setVisible(true);
        new AcaoAbrirCalculadora().actionPerformed(null);
        // The calculator is taken as the first window the main frame owns, so the frame must own
        // no other window at this point.
        JDialog calculadora = (JDialog) janela.getOwnedWindows()[0];
        tecla(calculadora, "7").doClick();
        tecla(calculadora, "Transportar").doClick();

        // The point 5,5 inside the field's editor is converted to frame coordinates because both
        // mouse events are dispatched to the frame itself, not to the field.
        Point p = SwingUtilities.convertPoint(campo.getComponenteEditor(), 5, 5, janela);
        janela.dispatchEvent(new MouseEvent(janela, MouseEvent.MOUSE_MOVED, 0, 0, p.x, p.y, 0, false));
        janela.dispatchEvent(new MouseEvent(janela, MouseEvent.MOUSE_CLICKED, 0, 0, p.x, p.y, 1, false));
        // Typing 7 must arrive as 7,00: two decimals with a comma separator in the formatted
        // content.
        assertEquals("7,00", destino.getConteudoFormatado());
        // Both windows are disposed so later tests under the same display start without them.
        calculadora.dispose();
        janela.dispose();
    }
}
