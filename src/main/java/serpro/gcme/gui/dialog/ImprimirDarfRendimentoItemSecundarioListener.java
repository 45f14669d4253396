package serpro.gcme.gui.dialog;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Sends item state changes of the "Todos" (bens) check box to the panel's handler for it.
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
    PainelImprimirDarfRendimento.checkTodosBensItemStateChanged(this.painel, itemevent);
  }
}
