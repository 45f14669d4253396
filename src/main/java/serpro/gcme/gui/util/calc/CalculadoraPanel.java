package serpro.gcme.gui.util.calc;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * JPanel subclass with no behaviour of its own.
 */
class CalculadoraPanel extends JPanel {

    CalculadoraPanel(LayoutManager layout) {
        super(layout);
    }
}
