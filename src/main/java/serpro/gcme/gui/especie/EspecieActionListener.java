/*
 * Passes every action event it receives, unchanged, to botaoSairActionPerformed of the
 * PainelEspecie given at construction, so the panel handles it.
 */
package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the exit button to PainelEspecie.
 */
final class EspecieActionListener implements ActionListener {

  private PainelEspecie painel;

  EspecieActionListener(PainelEspecie param) {
    painel = param;
  }

  @Override
  public final void actionPerformed(ActionEvent e) {
    painel.botaoSairActionPerformed(e);
  }

}
