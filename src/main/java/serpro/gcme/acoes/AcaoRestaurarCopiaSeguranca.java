/*
 * Restores backups: after the inherited close check, a file chooser limited to this year's backup
 * file names lets the user pick one or more files, which are handed to the facade for restoration.
 * A true result brings a success notice, and components are re-enabled whenever the dialog is
 * approved.
 */
package serpro.gcme.acoes;

import classes.AplicacaoUtil;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.TabelaMensagens;
import serpro.ppgd.negocio.util.Validador;

/**
 * Ação para restaurar cópia de segurança do GCME.
 *
 */
public class AcaoRestaurarCopiaSeguranca extends AcaoGcme {

  public AcaoRestaurarCopiaSeguranca() {
    super();
  }

  public void acao(ActionEvent ev) {
    try {
      JFileChooser chooser = UtilitariosGUI.setFileChooserProperties(
          "Restauração de cópia de segurança", "Procurar em:", "Restaurar", "Restaura cópia de segurança");
      // Only the backup filter is offered, so other files stay hidden.
      chooser.setAcceptAllFileFilterUsed(false);
      chooser.setFileFilter(new DBKFilter());
      chooser.setMultiSelectionEnabled(true);
      File dir = null;
      try {
          // Starts in the user's home directory; a missing or non-directory home, or any error
          // reading it, leaves dir null, and the chooser then uses its default directory.
          dir = new File(System.getProperty("user.home"));
          if (!dir.exists() || !dir.isDirectory()) {
              dir = null;
          }
      } catch(Exception ex) {
      }
      chooser.setCurrentDirectory(dir);
      if (chooser.showDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
          null) == JFileChooser.APPROVE_OPTION) {
          // Each selected file is passed in one array.
          boolean restaurado = GcmeFacade.getInstancia().restaurarCopiaSeguranca(chooser.getSelectedFiles());
          if (restaurado) {
            JanelasGCME.mostraAtencao(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), TabelaMensagens.getTabelaMensagens().msg("00012"));
          }
          // Runs whether or not the restore succeeded.
          AplicacaoUtil.habilitarComponentes();
      }
    } catch (Exception e) {
      JanelasGCME.tratarErro(e);
    }
  }

  public String getCodMensagemFecharDemonstrativo() {
    return "00019";
  }

  private static class DBKFilter extends javax.swing.filechooser.FileFilter {

    /**
     * Eleven digits, then a fixed GCME suffix that uses the current exercise year twice.
     */
    private final String padraoNomeCopiaSeguranca =
      "\\d{11}-" + "GCME-" + ConstantesGlobais.EXERCICIO + "-" + ConstantesGlobais.EXERCICIO + "-COPIA-SEG.DBK";

    public boolean accept(File f) {
      // Directories are accepted so the user can navigate into them.
      if (f.isDirectory()) {
        return true;
      }
      return Validador.validarString(f.getName(), padraoNomeCopiaSeguranca);
    }

    public String getDescription() {
      return "Arquivos GCME " + ConstantesGlobais.EXERCICIO;
    }
  }
}
