/*
 * Adjustment listener that takes the value of a scroll bar and applies it as the horizontal view
 * position of two scroll panes, so both scroll sideways together. The constructor keeps only the
 * two panes.
 */
package serpro.gcme.gui.rendimentoMoeda;

import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JScrollPane;
import javax.swing.JViewport;

final class SincronizaRolagem implements AdjustmentListener {

    private final JScrollPane rolagemA;
    private final JScrollPane rolagemB;

    SincronizaRolagem(PainelApuracaoMEParcelas parcelas, JScrollPane rolagemA, JScrollPane rolagemB) {
        this.rolagemA = rolagemA;
        this.rolagemB = rolagemB;
    }
    
    @Override
    public final void adjustmentValueChanged(AdjustmentEvent e) {
        // usando o visor no lugar do scrollbar
        JViewport view = rolagemA.getViewport();
        // Only x changes; each pane keeps its own y, so vertical positions stay independent. For
        // example, value 120 with a current y of 40 gives (120, 40).
        view.setViewPosition(new Point(e.getValue(), view.getViewPosition().y));
        
        view = rolagemB.getViewport();
        view.setViewPosition(new Point(e.getValue(), view.getViewPosition().y));
    }

}
