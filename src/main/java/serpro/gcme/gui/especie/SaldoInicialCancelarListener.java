/*
 * Forwards each action event, unchanged, to botaoCancelarActionPerformed of the
 * PainelEditarEspecieSaldoInicial given to the constructor, and keeps no state beyond that panel.
 */
package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Classe de tratamento para o botao nao
 */
final class SaldoInicialCancelarListener implements ActionListener {
  private PainelEditarEspecieSaldoInicial painel;

  SaldoInicialCancelarListener(PainelEditarEspecieSaldoInicial param) {
    painel = param;
  }
  @Override
  public final void actionPerformed(ActionEvent e) {
    painel.botaoCancelarActionPerformed(e);
  }
}
