/*
 * Secondary action listener for PainelCriarDemonstrativo. Each event goes unchanged to the panel's
 * executarCancelar, so the whole behaviour lives in the panel.
 */
package serpro.gcme.gui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CriarDemonstrativoAcaoSecundariaListener
  implements ActionListener
{
  private PainelCriarDemonstrativo painel;

  CriarDemonstrativoAcaoSecundariaListener(PainelCriarDemonstrativo painel)
  {
    this.painel = painel;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    this.painel.executarCancelar(actionevent);
  }
}
