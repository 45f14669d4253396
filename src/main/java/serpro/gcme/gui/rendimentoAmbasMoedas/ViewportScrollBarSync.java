/*
 * Mirrors a viewport's horizontal state onto a scroll bar: on each change it sets the bar's value,
 * visible amount and range from the viewport's position, extent and view width.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.Component;

import javax.swing.JScrollBar;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class ViewportScrollBarSync implements ChangeListener {

	private final JScrollBar barra;

    ViewportScrollBarSync(PainelApuracaoReaisParcelas parent, JScrollBar calendarScrollBar) {
        this.barra = calendarScrollBar;
    }

    public final void stateChanged(ChangeEvent evt) {
        
    	// The event source must be a JViewport, or this cast throws.
    	JViewport viewport = (JViewport) evt.getSource();
    	Component comp = (Component)evt.getSource();
    	
    	int x = comp.getLocation().x;
    	
    	int width = viewport.getExtentSize().width;
        int maxWidth = viewport.getViewSize().width;
        
        // The value is clamped to the range from 0 to view width minus extent. With a view of 800,
        // an extent of 300 and x at 600, the result is 500; a view narrower than its extent gives
        // 0.
        x = Math.max(0, Math.min(viewport.getViewPosition().x, maxWidth - width));
    	
        barra.setValues(x, width, 0, maxWidth);
    }
}
