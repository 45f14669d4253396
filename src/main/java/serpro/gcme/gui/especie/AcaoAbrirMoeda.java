package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event to the panel's Abrir handler without any check of its own.
 */
final class AcaoAbrirMoeda
  implements ActionListener
{
  private PainelMoedaAlienada painel;

  AcaoAbrirMoeda(PainelMoedaAlienada painel)
  {
    // The panel is not checked; a null one throws only on the first click.
    this.painel = painel;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    this.painel.abrirButton_actionPerformed(actionevent);
  }
}
