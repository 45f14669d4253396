/*
 * Change listener on a viewport that copies the viewport's horizontal position, visible width and
 * full view width into a separate scroll bar. This makes the bar mirror the viewport; the
 * constructor keeps only the bar.
 */
package serpro.gcme.gui.rendimentoMoeda;

import java.awt.Component;

import javax.swing.JScrollBar;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class SincronizaBarraRolagem implements ChangeListener {
    
    private final JScrollBar barra;

    SincronizaBarraRolagem(PainelApuracaoMEParcelas parcelas, JScrollBar barra) {
        this.barra = barra;
    }
    
    @Override
    public final void stateChanged(ChangeEvent e) {
        int x = ((Component) e.getSource()).getLocation().x;
        JViewport view = (JViewport) e.getSource();

        int extent = view.getExtentSize().width;  // tamanho visível
        int size = view.getViewSize().width;      // tamanho total

        // Clamps the position to 0..size-extent. For example, size 800, extent 300 and position
        // 600 give 500. When the view is narrower than the viewport, the upper bound is negative,
        // so the result is 0.
        int pos = Math.max(0, Math.min(view.getViewPosition().x, size - extent));

        // The bar's range runs from 0 to the full view width, with the visible width as its
        // extent.
        barra.setValues(pos, extent, 0, size);
    }
}
