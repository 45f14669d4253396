/*
 * Action listener for a PainelMoedaAlienada whose actionPerformed is empty, so its event does
 * nothing.
 */
package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoAjudaMoeda
  implements ActionListener
{
  private PainelMoedaAlienada painel;

  AcaoAjudaMoeda(PainelMoedaAlienada painel)
  {
    this.painel = painel;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    // no action
  }
}
