package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action, with its event, to the reais parcel panel's handler.
 */
final class ParcelaActionListener implements ActionListener {
  private PainelApuracaoReaisParcela parcela;
  ParcelaActionListener(PainelApuracaoReaisParcela parcela) {
    this.parcela = parcela;
  }
  @Override
  public final void actionPerformed(ActionEvent actionevent) {
    PainelApuracaoReaisParcela.access$700(parcela,actionevent);
  }
}
