/*
 * Action listener tied to a PainelCriarDemonstrativo. Its actionPerformed is empty, so any event
 * it receives has no effect.
 */
package serpro.gcme.gui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CriarDemonstrativoNoOpListener
  implements ActionListener
{
  private PainelCriarDemonstrativo painel;

  CriarDemonstrativoNoOpListener(PainelCriarDemonstrativo painel)
  {
    this.painel = painel;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    // no action
  }
}
