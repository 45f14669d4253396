package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action, with its event, to the reais parcel panel's OK handler, so all handling for
 * that event stays in PainelApuracaoReaisParcela.
 */
final class ParcelaActionListener implements ActionListener {
  private PainelApuracaoReaisParcela parcela;
  ParcelaActionListener(PainelApuracaoReaisParcela parcela) {
    this.parcela = parcela;
  }
  @Override
  public final void actionPerformed(ActionEvent actionevent) {
    parcela.botaoOkActionPerformed(actionevent);
  }
}
