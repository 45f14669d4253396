/*
 * Mouse listener on tabelaDemonstrativos that turns a double click into the same handler the OK
 * button uses, but only while a row is selected.
 */
package serpro.gcme.gui.dialog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ImprimirDemonstrativoCliqueListener extends MouseAdapter
{
  private PainelImprimirDemonstrativo painel;

  ImprimirDemonstrativoCliqueListener(PainelImprimirDemonstrativo painel)
  {
    this.painel = painel;
  }

  @Override
  public final void mouseClicked(MouseEvent mouseevent)
  {
    if ((mouseevent.getClickCount() == 2) &&
      (this.painel.tabelaDemonstrativos.getSelectedRowCount() > 0)) {
      // No ActionEvent exists for a mouse click, so null is passed as the event.
      PainelImprimirDemonstrativo.botaoOkActionPerformed(this.painel, null);
    }
  }

}
