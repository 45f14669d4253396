/*
 * Mouse listener on the panel's table that turns a double click into the same handler the OK
 * action calls.
 */
package serpro.gcme.gui.dialog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ExcluirDemonstrativoCliqueListener extends MouseAdapter
{
  private PainelExcluirDemonstrativo painel;

  ExcluirDemonstrativoCliqueListener(PainelExcluirDemonstrativo painel)
  {
    this.painel = painel;
  }

  @Override
  public final void mouseClicked(MouseEvent mouseevent)
  {
    // Exactly two clicks and at least one selected row are needed; an empty selection is ignored.
    if ((mouseevent.getClickCount() == 2) && (this.painel.table.getSelectedRowCount() > 0)) {
      // No ActionEvent exists here, so null is passed.
      PainelExcluirDemonstrativo.okButtonActionPerformed(this.painel, null);
    }
  }

}
