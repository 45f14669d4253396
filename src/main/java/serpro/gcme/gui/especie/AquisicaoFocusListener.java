package serpro.gcme.gui.especie;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * Recomputes the purchase panel's derived values whenever a watched field loses focus.
 */
final class AquisicaoFocusListener implements FocusListener {

  private PainelEditarEspecieAquisicao painel;

  AquisicaoFocusListener(PainelEditarEspecieAquisicao param) {
    painel = param;
  }

  /**
   * Nada a fazer ao ganhar o foco.
   */
  @Override
  public final void focusGained(final FocusEvent e) {
  }

  /**
   * Atualiza os valores do painel ao perder o foco.
   * @param e evento disparado ao perder o foco
   */
  @Override
  public final void focusLost(final FocusEvent e) {
      // Runs on every focus loss, even when the value did not change.
      painel.preencherValoresAnteriores();
  }

}
