/*
 * Keeps two scroll panes horizontally in step with one adjustable source: each adjustment's value
 * becomes the x view position of both viewports, while each viewport keeps its own y.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JScrollPane;
import javax.swing.JViewport;

final class ScrollAdjustmentListener implements AdjustmentListener {
  private final JScrollPane primeiraRolagem;
  private final JScrollPane segundaRolagem;
  ScrollAdjustmentListener(PainelApuracaoMEParcelas parcelas,JScrollPane primeiraRolagem, JScrollPane segundaRolagem) {
    this.primeiraRolagem = primeiraRolagem;
    this.segundaRolagem = segundaRolagem;
  }

  @Override
  public final void adjustmentValueChanged(AdjustmentEvent e) {
    JViewport viewportPrimeiro;
    (viewportPrimeiro = primeiraRolagem.getViewport()).setViewPosition(new Point(e.getValue(), viewportPrimeiro.getViewPosition().y));
    JViewport viewportSegundo;
    (viewportSegundo = segundaRolagem.getViewport()).setViewPosition(new Point(e.getValue(), viewportSegundo.getViewPosition().y));
  }
}
