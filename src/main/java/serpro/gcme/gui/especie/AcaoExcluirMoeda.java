package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the action event to the panel's Excluir handler without any check of its own.
 */
final class AcaoExcluirMoeda
  implements ActionListener
{
  private PainelMoedaAlienada painel;

  AcaoExcluirMoeda(PainelMoedaAlienada painel)
  {
    // The panel is not checked; a null one throws only on the first click.
    this.painel = painel;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    this.painel.excluirButton_actionPerformed(actionevent);
  }
}
