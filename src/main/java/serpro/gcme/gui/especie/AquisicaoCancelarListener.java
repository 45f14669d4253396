/*
 * Forwards each action event, unchanged, to cancelarActionPerformed of the
 * PainelEditarEspecieAquisicao given to the constructor, so all handling of the click lives in
 * that panel.
 */
package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Classe de tratamento para o botao nao
 */
final class AquisicaoCancelarListener implements ActionListener {
  private PainelEditarEspecieAquisicao painel;

  AquisicaoCancelarListener(PainelEditarEspecieAquisicao param) {
    painel = param;
  }
  @Override
  public final void actionPerformed(ActionEvent e) {
    painel.cancelarActionPerformed(e);
  }
}
