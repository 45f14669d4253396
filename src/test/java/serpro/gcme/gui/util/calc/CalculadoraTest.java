/*
 * Drives the calculator by clicking its buttons, found by label, and reads the display value after
 * each sequence. The last test puts a value field in the main window and aims the calculator's
 * transport at it with synthetic mouse events on the glass pane. It checks that a negative value
 * is refused with 00089 and that a positive one is written.
 */
package serpro.gcme.gui.util.calc;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import serpro.gcme.RespostaDialogos;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.TabelaMensagens;

/**
 * The calculator of the "Calculadora" menu, driven by its keys. Needs a display (xvfb-run).
 */
public class CalculadoraTest {
    @BeforeClass
    public static void carregarPlataforma() {
        PlataformaPPGD.getPlataforma().carrega();
        // Loads the platform, whose main window the transport test uses, and captures dialogs
        // until the class ends.
        RespostaDialogos.liga();
    }

    @AfterClass
    public static void soltarDialogos() {
        RespostaDialogos.desliga();
    }

    private static void teclar(Container c, String... teclas) {
        for (String tecla : teclas) {
            tecla(c, tecla).doClick();
        }
    }

    /** The key (button) with this label in c. */
    public static AbstractButton tecla(Container c, String texto) {
        for (Component filho : c.getComponents()) {
            if (filho instanceof AbstractButton && texto.equals(((AbstractButton) filho).getText())) {
                return (AbstractButton) filho;
            }
            AbstractButton achado = filho instanceof Container ? tecla((Container) filho, texto) : null;
            if (achado != null) {
                return achado;
            }
        }
        return null;
    }

    @Test
    public void somaEDivisao() {
        CalculadoraComValorInterno calc = new CalculadoraComValorInterno();
        teclar(calc, "1", ",", "5", "+", "2", "=");
        // The result is shown with four decimals: 1,5 + 2 = 3,5000, and after AC, 10 / 4 = 2,5000.
        assertEquals("3,5000", calc.display.getValue());
        teclar(calc, "AC", "1", "0", "/", "4", "=");
        assertEquals("2,5000", calc.display.getValue());
    }

    @Test
    public void memoriaMenosGuardaTodasAsCasasDecimais() {
        CalculadoraComValorInterno calc = new CalculadoraComValorInterno();
        // M- stores the negation of 1,2345 and AC clears the display. MR brings the value back
        // with all four decimals.
        teclar(calc, "1", ",", "2", "3", "4", "5", "M-", "AC", "MR");
        assertEquals("-1,2345", calc.display.getValue());
    }

    @Test
    public void maisOuMenosTrocaOSinalNosDoisSentidos() {
        CalculadoraComValorInterno calc = new CalculadoraComValorInterno();
        teclar(calc, "5", "+/-");
        assertEquals("-5", calc.display.getValue());
        teclar(calc, "+/-");
        assertEquals("5", calc.display.getValue());
    }

    @Test
    public void transporteDeValorNegativoERecusadoCom00089() {
        JFrame janela = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
        JEditValor campo = new JEditValor();
        Valor destino = new Valor(null, "Destino");
        // Two decimals, so a transported 7 shows as 7,00.
        destino.setCasasDecimais(2);
        destino.setConteudo("1,00");
        campo.setInformacao(destino);
        janela.setContentPane(campo);
        janela.pack();
        CalculadoraComValorInterno calc = new CalculadoraComValorInterno();
        // Gives the editor's point (5, 5) in content-pane coordinates. The glass pane also covers
        // the menu bar, so the menu's height is added to y for an event whose source is the glass
        // pane.
        Point p = SwingUtilities.convertPoint(campo.getComponenteEditor(), 5, 5, campo);
        int alturaMenu = janela.getJMenuBar() == null ? 0 : janela.getJMenuBar().getHeight();
        MouseEvent sobreOCampo = new MouseEvent(janela.getGlassPane(), MouseEvent.MOUSE_MOVED, 0, 0, p.x, p.y + alturaMenu, 1, false);

        RespostaDialogos.mensagens.clear();
        // 7 is made negative with +/- and then transported. The move and click over the field must
        // be refused with 00089 and leave 1,00 in place.
        teclar(calc, "7", "+/-", "Transportar");
        calc.mouseMoved(sobreOCampo);
        calc.mouseClicked(sobreOCampo);
        assertEquals(TabelaMensagens.getTabelaMensagens().msg("00089"), RespostaDialogos.mensagens.get(0));
        assertEquals("1,00", destino.getConteudoFormatado());

        // A second +/- makes the value 7 again, and the same move and click write 7,00 into the
        // field.
        teclar(calc, "+/-", "Transportar");
        calc.mouseMoved(sobreOCampo);
        calc.mouseClicked(sobreOCampo);
        assertEquals("7,00", destino.getConteudoFormatado());
    }
}
