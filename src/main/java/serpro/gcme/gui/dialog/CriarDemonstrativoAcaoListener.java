/*
 * Action listener that hands each event unchanged to executarCriar on the PainelCriarDemonstrativo
 * given at construction, adding no logic of its own.
 */
package serpro.gcme.gui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CriarDemonstrativoAcaoListener
  implements ActionListener
{
  private PainelCriarDemonstrativo painel;

  CriarDemonstrativoAcaoListener(PainelCriarDemonstrativo painel)
  {
    this.painel = painel;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    this.painel.executarCriar(actionevent);
  }
}
