/*
 * Backup action: after the inherited check has closed any open statement, it shows a warning and
 * then opens the backup panel in a window.
 */
package serpro.gcme.acoes;

import java.awt.event.ActionEvent;

import serpro.gcme.gui.dialog.PainelGravarCopiaSeguranca;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Ação para invocar a gravação de cópia de segurança.
 *
 * @see PainelGravarCopiaSeguranca
 * @see JanelasGCME
 *
 */
public class AcaoGravarCopiaSeguranca extends AcaoGcme {

  public AcaoGravarCopiaSeguranca() {
    super();
  }

  public void acao(ActionEvent ev) {
    // The warning, filled with the following exercise year, is issued before the panel is opened.
    JanelasGCME.mostraAtencaoComParametros("00024", new String[] {ConstantesGlobais.EXERCICIO_POSTERIOR});
    JanelasGCME.abreJanela(new PainelGravarCopiaSeguranca(), true, "Gravar Cópia de Segurança", false);
  }

  public String getCodMensagemFecharDemonstrativo() {
    return "00023";
  }
}
