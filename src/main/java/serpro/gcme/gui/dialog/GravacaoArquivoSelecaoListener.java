/*
 * Action listener on the panel's roots combo that copies the selected File into the panel's file
 * field, the field GravacaoArquivoListener later saves to.
 */
package serpro.gcme.gui.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

final class GravacaoArquivoSelecaoListener
  implements ActionListener
{
  private PainelGravacaoArquivo painel;

  GravacaoArquivoSelecaoListener(PainelGravacaoArquivo painel)
  {
    this.painel = painel;
  }

  @Override
  public final void actionPerformed(ActionEvent actionevent)
  {
    File arquivo = (File)this.painel.rootsCombo.getSelectedItem();
    // A null selection, or a combo flagged to block its action listener, leaves the previously
    // stored file unchanged.
    if ((arquivo == null) ||
      (this.painel.rootsCombo.isBloqueiaActionListener())) {
      return;
    }

    this.painel.file = arquivo;
  }
}
