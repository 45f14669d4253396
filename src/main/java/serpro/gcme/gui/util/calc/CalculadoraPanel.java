package serpro.gcme.gui.util.calc;

import javax.swing.JPanel;

/**
 * Empty JPanel subclass with no behaviour of its own.
 */
class CalculadoraPanel extends JPanel {

}
