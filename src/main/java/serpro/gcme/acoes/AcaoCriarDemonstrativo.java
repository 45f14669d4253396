package serpro.gcme.acoes;

import java.awt.event.ActionEvent;

import serpro.gcme.gui.dialog.PainelCriarDemonstrativo;
import serpro.gcme.gui.util.JanelasGCME;

/**
 * Ação para invocar a criação de demonstrativo.
 *
 * @see PainelCriarDemonstrativo
 * @see JanelasGCME
 */
public class AcaoCriarDemonstrativo extends AcaoGcme {

  public AcaoCriarDemonstrativo() {
    super();
  }

  /**
   * Runs only after AcaoGcme has confirmed closing any open demonstrativo.
   */
  public void acao(ActionEvent ev) {
    JanelasGCME.abreJanela(new PainelCriarDemonstrativo(), true, "Novo Demonstrativo", false);
  }

  /**
   * Message code for the confirmation asked before closing the open demonstrativo.
   */
  public String getCodMensagemFecharDemonstrativo() {
    return "00018";
  }
}
