package serpro.gcme.acoes;

import java.awt.event.ActionEvent;

/**
 * Ação para fechar o demonstrativo aberto.
 *
 */
public class AcaoFecharDemonstrativo extends AcaoGcme {

  /**
   * Não faz nada, está aqui para cumprir o contrato de AcaoGcme.
   * O trabalho nesta classe é feito no actionPerformed()
   */
  public void acao(ActionEvent arg0) { }
}
