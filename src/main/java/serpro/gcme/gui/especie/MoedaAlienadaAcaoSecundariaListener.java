package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event to the panel's onCancel handler without any check of its own.
 */
final class MoedaAlienadaAcaoSecundariaListener
  implements ActionListener
{
  private PainelMoedaAlienada painel;

  MoedaAlienadaAcaoSecundariaListener(PainelMoedaAlienada painel)
  {
    this.painel = painel;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    this.painel.onCancel(actionevent);
  }
}
