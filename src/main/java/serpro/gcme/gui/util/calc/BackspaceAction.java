package serpro.gcme.gui.util.calc;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Backspace action in the screen of the Calculadora.
 *
 */
final class BackspaceAction extends AbstractAction {
	/**
	 * The calculator.
	 */
	private Calculadora calculadora;

	/**
	 * Constructor.
	 * 
	 * @param calc The calculator.
	 */
	BackspaceAction(final Calculadora calc) {
		super();
		this.calculadora = calc;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public final void actionPerformed(final ActionEvent event) {
		// An empty display is left as is. Otherwise the last character is removed, which can also
		// be the comma or the minus sign.
		final String displayedText = calculadora.getDisplayedText();
		if (displayedText.length() > 0) {
			final String newText = displayedText.substring(0, displayedText.length() - 1);
			calculadora.display.setText(newText);
		}
	}
}
