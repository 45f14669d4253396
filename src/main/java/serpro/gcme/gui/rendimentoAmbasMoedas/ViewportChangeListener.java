/*
 * Copies a viewport's horizontal state onto a scroll bar: the value is the view x, clamped to [0,
 * viewWidth - extentWidth], the extent is the visible width, and the range runs from 0 to the full
 * view width. The event source must be a JViewport.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.Component;

import javax.swing.JScrollBar;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class ViewportChangeListener implements ChangeListener {
  private final JScrollBar barra;
  ViewportChangeListener(PainelApuracaoMEParcelas parcelas,JScrollBar barra) {
    this.barra = barra;
  }
  @Override
  public final void stateChanged(ChangeEvent mudou) {
    int posicaoX = ((Component) mudou.getSource()).getLocation().x;
    JViewport fonte;
    int largura = (fonte = (JViewport) mudou.getSource()).getExtentSize().width;
    int larguraTotal = fonte.getViewSize().width;
    // Example: view width 900, extent 300 and view x 700 give min(700, 600) = 600, so the bar is
    // set to value 600, extent 300, range 0-900.
    int posicao = Math.max(0, Math.min(fonte.getViewPosition().x, larguraTotal - largura));
    barra.setValues(posicao, largura, 0, larguraTotal);
  }
}
