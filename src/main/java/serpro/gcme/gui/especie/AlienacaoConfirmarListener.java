/*
 * Forwards each action event, unchanged, to confirmarActionPerformed of the
 * PainelEditarEspecieAlienacao given to the constructor, so all handling of the click lives in
 * that panel.
 */
package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Classe de tratamento para o botao ok
 */
final class AlienacaoConfirmarListener implements ActionListener {
  private PainelEditarEspecieAlienacao painel;

  AlienacaoConfirmarListener(PainelEditarEspecieAlienacao param) {
    painel = param;
  }
  @Override
  public final void actionPerformed(ActionEvent e) {
    painel.confirmarActionPerformed(e);
  }
}
