/*
 * List selection listener that re-counts the table's selected rows on every change. It keeps
 * okButton enabled only while at least one row is selected, the same condition the double-click
 * listener checks.
 */
package serpro.gcme.gui.dialog;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class ExcluirDemonstrativoSelecaoListener
  implements ListSelectionListener
{
  private PainelExcluirDemonstrativo painel;

  ExcluirDemonstrativoSelecaoListener(PainelExcluirDemonstrativo painel)
  {
    this.painel = painel;
  }

  @Override
  public final void valueChanged(ListSelectionEvent listselectionevent)
  {
    if (this.painel.table.getSelectedRowCount() > 0)
    {
      this.painel.okButton.setEnabled(true);
    }
    else
    {
      this.painel.okButton.setEnabled(false);
    }
  }
}
