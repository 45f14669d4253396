/*
 * A JLabel that turns on text anti-aliasing in the Graphics2D it is given before normal label
 * painting, unless an anti-alias-on hint value is already present.
 */
package serpro.gcme.gui.util.calc;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;

/**
 * Custom JLabel that activates anti-aliasing.
 * 
 */
final class AntialiasedLabel extends JLabel {
	/**
	 * Constructor.
	 */
	AntialiasedLabel(final Calculadora calc) {
		super();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.JComponent#paint(java.awt.Graphics)
	 */
	public final void paint(final Graphics g) {
		final Graphics2D g2d = (Graphics2D) g;
		// Only the text hint is set here; super.paint then draws the label with it.
		if (!g2d.getRenderingHints().containsValue(RenderingHints.VALUE_ANTIALIAS_ON)) {
			g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		}
		super.paint(g);
	}
}
