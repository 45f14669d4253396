package serpro.gcme.gui.util.calc;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action executed when a button is clicked.
 * 
 */
final class ButtonClickAction extends AbstractAction {
	/**
	 * Button reference.
	 */
	private CalcButton button;

	/**
	 * Constructor.
	 * 
	 * @param button Button.
	 */
	ButtonClickAction(final CalcButton button) {
		super();
		this.button = button;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public final void actionPerformed(final ActionEvent e) {
		// doClick fires the button's ActionListeners with its action command and shows a brief
		// pressed state.
		button.doClick();
	}
}
