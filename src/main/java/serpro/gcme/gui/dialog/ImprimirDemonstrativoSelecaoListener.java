/*
 * List selection listener that re-counts tabelaDemonstrativos' selected rows on each change. It
 * enables botaoOk only while at least one row is selected, matching the double-click condition.
 */
package serpro.gcme.gui.dialog;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ImprimirDemonstrativoSelecaoListener
  implements ListSelectionListener
{
  private PainelImprimirDemonstrativo painel;

  ImprimirDemonstrativoSelecaoListener(PainelImprimirDemonstrativo painel)
  {
    this.painel = painel;
  }

  @Override
  public final void valueChanged(ListSelectionEvent listselectionevent)
  {
    if (this.painel.tabelaDemonstrativos.getSelectedRowCount() > 0)
    {
      this.painel.botaoOk.setEnabled(true);
    }
    else
    {
      this.painel.botaoOk.setEnabled(false);
    }
  }
}
