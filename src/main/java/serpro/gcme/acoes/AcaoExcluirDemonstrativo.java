/*
 * Deletion action: the inherited actionPerformed closes any open statement first, and only if that
 * succeeds does it open the deletion panel in a window.
 */
package serpro.gcme.acoes;

import java.awt.event.ActionEvent;

import serpro.gcme.gui.dialog.PainelExcluirDemonstrativo;
import serpro.gcme.gui.util.JanelasGCME;

/**
 * Ação para invocar a exclusão de demonstrativo.
 *
 * @see PainelExcluirDemonstrativo
 * @see JanelasGCME
 */
public class AcaoExcluirDemonstrativo extends AcaoGcme {

  public AcaoExcluirDemonstrativo() {
    super();
  }

  public void acao(ActionEvent ev) {
    JanelasGCME.abreJanela(new PainelExcluirDemonstrativo(), true, "Excluir Demonstrativo", false);
  }

  /**
   * Code of the close confirmation shown before deletion.
   */
  public String getCodMensagemFecharDemonstrativo() {
    return "00007";
  }
}
