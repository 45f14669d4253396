package serpro.gcme.gui.dialog;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Sends item state changes to the OK action handler, which therefore receives an ItemEvent rather
 * than an ActionEvent.
 */
final class ImprimirDarfRendimentoItemSecundarioListener
  implements ItemListener
{
  private PainelImprimirDarfRendimento painel;

  ImprimirDarfRendimentoItemSecundarioListener(PainelImprimirDarfRendimento painel)
  {
    this.painel = painel;
  }

  @Override
  public final void itemStateChanged(ItemEvent itemevent)
  {
    this.painel.botaoOkActionPerformed(itemevent);
  }
}
