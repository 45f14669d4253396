/*
 * Action listener that forwards each event, with its PainelImprimirDarfRendimento, to the static
 * botaoOkActionPerformed of that class, so the OK logic stays in the panel.
 */
package serpro.gcme.gui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImprimirDarfRendimentoAcaoListener
  implements ActionListener
{
  private PainelImprimirDarfRendimento painel;

  ImprimirDarfRendimentoAcaoListener(PainelImprimirDarfRendimento painel)
  {
    this.painel = painel;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    PainelImprimirDarfRendimento.botaoOkActionPerformed(this.painel, actionevent);
  }
}
