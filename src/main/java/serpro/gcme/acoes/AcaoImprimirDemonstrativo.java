/*
 * Print action that opens the print panel after the inherited close check and keeps the default
 * close-confirmation code.
 */
package serpro.gcme.acoes;

import java.awt.event.ActionEvent;

import serpro.gcme.gui.dialog.PainelImprimirDemonstrativo;
import serpro.gcme.gui.util.JanelasGCME;

/**
 * Ação para imprimir o demonstrativo.
 *
 * @see PainelImprimirDemonstrativo
 * @see JanelasGCME
 */
public class AcaoImprimirDemonstrativo extends AcaoGcme {

  public AcaoImprimirDemonstrativo() {
    super();
  }

  public void acao(ActionEvent ev) {
    // Errors while building or opening the panel go to the common error handler instead of leaving
    // the event.
    try {
      JanelasGCME.abreJanela(new PainelImprimirDemonstrativo(), true, "Imprimir", false);
    } catch (Exception e) {
      JanelasGCME.tratarErro(e);
    }
  }
}
