package serpro.gcme.gui.util.calc;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Backspace action in the screen of the CalculadoraComValorInterno.
 *
 */
final class ValorBackspaceAction extends AbstractAction {
	/**
	 * The calculator.
	 */
	private CalculadoraComValorInterno calculadora;

	/**
	 * Constructor.
	 * 
	 * @param calc The calculator.
	 */
	ValorBackspaceAction(final CalculadoraComValorInterno calc) {
		super();
		this.calculadora = calc;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public final void actionPerformed(final ActionEvent event) {
		// Operates on the raw display value. An empty value is ignored, otherwise the last
		// character is removed, whether it is a digit, the comma or the sign.
		final String displayedText = calculadora.display.getValue();
		if (displayedText.length() > 0) {
			final String newText = displayedText.substring(0, displayedText.length() - 1);
			calculadora.display.setValue(newText);
		}
	}
}
