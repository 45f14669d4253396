/*
 * Label DecimalDisplayPanel uses for its text; before painting as a normal JLabel it forces text
 * antialiasing unless the graphics context already reports general antialiasing on.
 */
package serpro.gcme.gui.util.calc;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;

final class DecimalDisplayLabel extends JLabel {

	DecimalDisplayLabel(DecimalDisplayPanel displayPanel) {
	}

	@Override
	public final void paint(Graphics g) {
		RenderingHints hints = ((Graphics2D) g).getRenderingHints();
		
        boolean antiAlias = hints.containsValue(RenderingHints.VALUE_ANTIALIAS_ON);
        
        if (!antiAlias) {
        	((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        }
		
        super.paint(g);
	}	
		  
}
