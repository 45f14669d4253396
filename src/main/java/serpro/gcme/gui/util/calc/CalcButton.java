/*
 * Builds a calculator key whose action command equals its label and whose clicks go to the given
 * Calculadora as action listener. The label picks a font and colour group, and every group except
 * "Transportar" also sets the highlighted flag, so paint turns on text anti-aliasing.
 * Single-character labels and "Transportar" also get window-wide keyboard shortcuts. Each shortcut
 * is bound through bindKey to an action that calls doClick, so a key press fires the same listener
 * as a mouse click.
 */
package serpro.gcme.gui.util.calc;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.KeyStroke;

import serpro.ppgd.gui.ConstantesGlobaisGUI;

/**
 * Calculator buttons.
 *
 */
final class CalcButton extends JButton {
	/**
	 * Flag indicating whether to apply text anti-aliasing.
	 */
	private boolean highlighted = false;

	/**
	 * Constructor.
	 * 
	 * @param calc The calculator.
	 * @param str The button text.
	 */
	public CalcButton(final Calculadora calc, final String str) {
		super(str);
		setActionCommand(str);
		addActionListener(calc);
		setMargin(new Insets(1, 1, 1, 1));
		// applying custom fonts
		final boolean isNumber = Character.isDigit(this.getText().charAt(0));
		if (this.getText().equals("Transportar")) {
			this.setFont(ConstantesGlobaisGUI.FONTE_9_NORMAL);
			this.setForeground(Color.red);
		} else if (this.getText().equals("/")
		        || this.getText().equals("X")
		        || this.getText().equals("-")
		        || this.getText().equals("+")
		        || this.getText().equals("AC")
		        || this.getText().equals("=")) {
			this.setFont(ConstantesGlobaisGUI.FONTE_11_BOLD);
			this.setForeground(Color.red);
			highlighted = true;
		} else if (this.getText().equals("MC") || this.getText().equals("MR") || this.getText().equals("M-")
		        || this.getText().equals("M+") || this.getText().equals(",") || isNumber) {
			this.setFont(ConstantesGlobaisGUI.FONTE_11_BOLD);
			this.setForeground(new Color(6, 0, 117));
			highlighted = true;
		} else if (this.getText().equals("CE") || this.getText().equals("+/-")) {
			this.setFont(ConstantesGlobaisGUI.FONTE_11_BOLD);
			highlighted = true;
		}
		// creating shortcuts
		if (str.length() == 1 || str.equals("Transportar")) {
			String actionName = "pressionou" + str;
			String actionName2 = null;
			KeyStroke ks = null;
			KeyStroke ks2 = null;
			boolean numpad = false;
			if (str.equals("-")) {
				ks = KeyStroke.getKeyStroke("SUBTRACT");
				ks2 = KeyStroke.getKeyStroke("MINUS");
			} else if (str.equals("+")) {
				ks = KeyStroke.getKeyStroke("ADD");
				ks2 = KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, KeyEvent.SHIFT_MASK); // shift + equals gives the
				// "plus" sign
			} else if (str.equals("X")) {
				// The char form builds a key-typed stroke, so a typed "*" triggers multiplication
				// whichever key produced it.
				ks = KeyStroke.getKeyStroke('*');
			} else if (str.equals("/")) {
				ks = KeyStroke.getKeyStroke('/');
			} else if (str.equals("=")) {
				ks = KeyStroke.getKeyStroke("ENTER");
				ks2 = KeyStroke.getKeyStroke("EQUALS");
			} else if (str.equals(",")) {
				ks = KeyStroke.getKeyStroke("DECIMAL");
			} else if ("0123456789".indexOf(str) >= 0) {
				ks = KeyStroke.getKeyStroke(str);
				numpad = true;
			} else if ("Transportar".equals(str)) {
				ks = KeyStroke.getKeyStroke("T");
			} else {
				// Any other one-character label uses its own text as the keystroke description.
				ks = KeyStroke.getKeyStroke(str);
			}
			bindKey(actionName, ks);
			if (ks2 != null) { // secondary shortcut for +, - and =
				// The second stroke gets a distinct name such as "pressionou+2" so both input-map
				// entries coexist.
				actionName2 = actionName + "2";
				bindKey(actionName2, ks2);
			}
			if (numpad) { // secondary shortcut (numpad) for numbers 0 to 9
				final String actionNameNumPad = actionName + "numpad";
				final KeyStroke numpadKS = KeyStroke.getKeyStroke("NUMPAD" + str);
				bindKey(actionNameNumPad, numpadKS);
			}
		}
	}

	/**
	 * Binds a key to an action name. Relates the action name with an action (which is to do the button click).
	 * 
	 * @param actionName The action name.
	 * @param ks The key.
	 */
	private void bindKey(final String actionName, final KeyStroke ks) {
		// WHEN_IN_FOCUSED_WINDOW makes the key work while any component of the window has focus;
		// each call stores a fresh ButtonClickAction under the name.
		this.getInputMap(WHEN_IN_FOCUSED_WINDOW).put(ks, actionName);
		this.getActionMap().put(actionName, new ButtonClickAction(this));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.JComponent#paint(java.awt.Graphics)
	 */
	public final void paint(final Graphics g) {
		final Graphics2D g2d = (Graphics2D) g;

		final boolean isAntiAliasing = g2d.getRenderingHints().containsValue(RenderingHints.VALUE_ANTIALIAS_ON);

		// Buttons outside the highlighted groups, such as "Transportar", paint with whatever hints
		// they receive.
		if (highlighted && !isAntiAliasing) {
			g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		}
		super.paint(g);
	}
}
