package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event to the panel's onOk handler without any check of its own.
 */
final class MoedaAlienadaAcaoListener
  implements ActionListener
{
  private PainelMoedaAlienada painel;

  MoedaAlienadaAcaoListener(PainelMoedaAlienada painel)
  {
    this.painel = painel;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    this.painel.onOk(actionevent);
  }
}
