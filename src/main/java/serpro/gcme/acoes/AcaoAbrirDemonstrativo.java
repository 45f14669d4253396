package serpro.gcme.acoes;

import java.awt.event.ActionEvent;

import serpro.gcme.gui.dialog.PainelAbrirDemonstrativo;
import serpro.gcme.gui.util.JanelasGCME;

/**
 * Ação para invocar a abertura de demonstrativo.
 *
 * @see PainelAbrirDemonstrativo
 * @see JanelasGCME
 */
public class AcaoAbrirDemonstrativo extends AcaoGcme {

  public AcaoAbrirDemonstrativo() {
    super();
  }

  /**
   * Runs only after AcaoGcme has confirmed closing any open demonstrativo.
   */
  public void acao(ActionEvent ev) {
    JanelasGCME.abreJanela(new PainelAbrirDemonstrativo(), true, "Abrir Demonstrativo", false);
  }

  /**
   * Message code for the confirmation asked before the open demonstrativo is closed.
   */
  public String getCodMensagemFecharDemonstrativo() {
    return "00041";
  }
}
