/*
 * Moves two scroll panes horizontally to the value that an adjustable, such as a scroll bar,
 * reports, and keeps each pane's own vertical position.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JScrollPane;
import javax.swing.JViewport;

final class ScrollPanesSync implements AdjustmentListener {
        private final JScrollPane rolagemA;
        private final JScrollPane rolagemB;

        ScrollPanesSync(PainelApuracaoReaisParcelas parent, JScrollPane rolagemA, JScrollPane rolagemB) {
            this.rolagemA = rolagemA;
            this.rolagemB = rolagemB;
        }

        public final void adjustmentValueChanged(AdjustmentEvent evt) {
        	
        	JViewport viewport = rolagemA.getViewport();
            // The event value becomes the view's x, and y is read back from this same viewport. A
            // value of 120 with the view at y 40 moves it to (120, 40).
            viewport.setViewPosition(new Point(evt.getValue(), viewport.getViewPosition().y));
            
            // The second pane is moved the same way, keeping its own y.
            JViewport viewport2 = rolagemB.getViewport();
            viewport2.setViewPosition(new Point(evt.getValue(), viewport2.getViewPosition().y));
            
        }
}
