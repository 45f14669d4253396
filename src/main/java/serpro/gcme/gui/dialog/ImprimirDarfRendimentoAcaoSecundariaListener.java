/*
 * Action listener that forwards each event, with its PainelImprimirDarfRendimento, to the static
 * botaoCancelarActionPerformed of that class, so the cancel logic stays in the panel.
 */
package serpro.gcme.gui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImprimirDarfRendimentoAcaoSecundariaListener
  implements ActionListener
{
  private PainelImprimirDarfRendimento painel;

  ImprimirDarfRendimentoAcaoSecundariaListener(PainelImprimirDarfRendimento painel)
  {
    this.painel = painel;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    PainelImprimirDarfRendimento.botaoCancelarActionPerformed(this.painel, actionevent);
  }
}
