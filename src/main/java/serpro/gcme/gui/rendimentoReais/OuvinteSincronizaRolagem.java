/*
 * Scrolls two scroll panes horizontally together, moving both viewports to the x value carried by
 * a scroll-bar adjustment event.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JScrollPane;
import javax.swing.JViewport;

final class OuvinteSincronizaRolagem implements AdjustmentListener {

	private final JScrollPane painelEsquerdo;
	private final JScrollPane painelDireito;

	/**
	 * The left and right panes may be any two panes; both are driven from the same event value, so
	 * neither keeps its own horizontal offset.
	 */
	OuvinteSincronizaRolagem(PainelApuracaoReaisParcelas parcelas,
			JScrollPane painelEsquerdo, JScrollPane painelDireito) {
		this.painelEsquerdo = painelEsquerdo;
		this.painelDireito = painelDireito;
	}

	@Override
	public final void adjustmentValueChanged(AdjustmentEvent evt) {

		JViewport viewportEsquerdo = painelEsquerdo.getViewport();
		// Only x comes from the event; each pane's current y is read back and kept, so vertical
		// scrolling stays independent.
		viewportEsquerdo.setViewPosition(new Point(evt.getValue(),
				viewportEsquerdo.getViewPosition().y));

		JViewport viewportDireito = painelDireito.getViewport();
		viewportDireito.setViewPosition(new Point(evt.getValue(),
				viewportDireito.getViewPosition().y));

	}
}
