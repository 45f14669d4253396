/*
 * Action listener that saves to the file the PainelGravacaoArquivo currently stores.
 */
package serpro.gcme.gui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class GravacaoArquivoListener
  implements ActionListener
{
  private PainelGravacaoArquivo painel;

  GravacaoArquivoListener(PainelGravacaoArquivo painel)
  {
    this.painel = painel;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    // While no file has been chosen, file is null and the action does nothing.
    if (this.painel.file != null) {
      this.painel.saveToFile(this.painel.file);
    }
  }
}
