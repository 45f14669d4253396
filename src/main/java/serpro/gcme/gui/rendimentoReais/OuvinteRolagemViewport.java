/*
 * Mirrors a viewport's horizontal state onto a separate scroll bar: on each change it copies the
 * visible width, the full view width and a clamped position into the bar.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.Component;

import javax.swing.JScrollBar;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class OuvinteRolagemViewport implements ChangeListener {

	private final JScrollBar barra;

	OuvinteRolagemViewport(PainelApuracaoReaisParcelas parcelas, JScrollBar barra) {
		this.barra = barra;
	}

	@Override
	public final void stateChanged(ChangeEvent e) {
		int xComponente = ((Component) e.getSource()).getLocation().x;

		JViewport source = ((JViewport) e.getSource());

		int largura = source.getExtentSize().width;
		int xViewSize = source.getViewSize().width;
		int xMinimo = 0;
		int xMaximo = xViewSize;
		// Clamps the position into the range 0 to view width minus visible width; for view 800,
		// extent 300, position 600 this gives min(600,500)=500, and a view narrower than the
		// extent gives 0.
		int x = Math.max(0, Math.min(source.getViewPosition().x, xViewSize - largura));

		// Arguments are value, extent, minimum and maximum, so the bar's thumb spans exactly the
		// visible fraction of the view.
		this.barra.setValues(x, largura, xMinimo, xMaximo);

	}
}
