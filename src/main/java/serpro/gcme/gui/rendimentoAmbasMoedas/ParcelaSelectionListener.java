/*
 * Enables Abrir and Excluir on PainelApuracaoMEParcelas exactly while its parcel table has at
 * least one selected row. The event argument is never read, so calling valueChanged with null also
 * refreshes the buttons.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ParcelaSelectionListener implements ListSelectionListener {
  private PainelApuracaoMEParcelas parcelas;
  ParcelaSelectionListener(PainelApuracaoMEParcelas parcelas) {
    this.parcelas = parcelas;
  }
  @Override
  public final void valueChanged(ListSelectionEvent listselectionevent) {
    if (parcelas.tabelaParcelas.getSelectedRowCount() > 0) {
      parcelas.botaoAbrir.setEnabled(true);
      parcelas.botaoExcluir.setEnabled(true);
    } else {
      parcelas.botaoAbrir.setEnabled(false);
      parcelas.botaoExcluir.setEnabled(false);
    }
  }
}
