package serpro.gcme.gui.dialog;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards every item state change, both selection and deselection, to the panel's "Todos" (meses)
 * handler.
 */
final class ImprimirDarfRendimentoItemListener
  implements ItemListener
{
  private PainelImprimirDarfRendimento painel;

  ImprimirDarfRendimentoItemListener(PainelImprimirDarfRendimento painel)
  {
    this.painel = painel;
  }

  @Override
  public final void itemStateChanged(ItemEvent itemevent)
  {
    PainelImprimirDarfRendimento.checkTodosMesesItemStateChanged(this.painel, itemevent);
  }
}
