package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the Cancel click to the reais parcel panel's handler.
 */
final class AcaoCancelarParcela implements ActionListener {
  private PainelApuracaoReaisParcela parcela;
  AcaoCancelarParcela(PainelApuracaoReaisParcela parcela) {
    this.parcela = parcela;
  }
  @Override
  public final void actionPerformed(ActionEvent actionevent) {
    // The event is passed unchanged; a null panel throws only when Cancel is clicked.
    parcela.botaoCancelarActionPerformed(actionevent);
  }
}
