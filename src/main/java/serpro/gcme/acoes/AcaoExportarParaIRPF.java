package serpro.gcme.acoes;

import java.awt.event.ActionEvent;

import serpro.gcme.gui.dialog.PainelExportarDemonstrativo;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Ação para invocar a exportação de demonstrativo para o IRPF.
 *
 * @see PainelExportarDemonstrativo
 * @see JanelasGCME
 */
public class AcaoExportarParaIRPF extends AcaoGcme {

  public AcaoExportarParaIRPF() {
    super();
  }

  public void acao(ActionEvent ev) {
    // The window title carries the later exercise year, the target of the export.
    JanelasGCME.abreJanela(
        new PainelExportarDemonstrativo(), true,
        "Exportar para o IRPF " + ConstantesGlobais.EXERCICIO_POSTERIOR, false);
  }

  /**
   * Message code for the confirmation shown before the open demonstrativo is closed for export.
   */
  public String getCodMensagemFecharDemonstrativo() {
    return "00047";
  }
}
