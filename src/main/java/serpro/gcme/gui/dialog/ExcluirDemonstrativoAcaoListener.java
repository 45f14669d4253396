/*
 * Action listener that passes each event, with the panel it was built with, to the static
 * PainelExcluirDemonstrativo.okButtonActionPerformed, which takes the panel as an explicit
 * argument.
 */
package serpro.gcme.gui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExcluirDemonstrativoAcaoListener
  implements ActionListener
{
  private PainelExcluirDemonstrativo painel;

  ExcluirDemonstrativoAcaoListener(PainelExcluirDemonstrativo painel)
  {
    this.painel = painel;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    PainelExcluirDemonstrativo.okButtonActionPerformed(this.painel, actionevent);
  }
}
