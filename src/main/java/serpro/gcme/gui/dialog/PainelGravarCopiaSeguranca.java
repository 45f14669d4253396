/*
 * Backup panel: it reuses the list, destination tree and buttons of PainelGravacaoArquivo and
 * implements saveToFile to write a backup copy of each selected demonstrativo. Replacing an
 * existing copy asks for confirmation, and a failure on one item is reported without stopping the
 * rest.
 */
package serpro.gcme.gui.dialog;

import java.io.File;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelGravarCopiaSeguranca extends PainelGravacaoArquivo {
    
    public PainelGravarCopiaSeguranca() {
        super();
        titleLabel.setText("<html><b>Selecione os Demonstrativos para gravação da cópia.</b></html>");
        
        PlataformaPPGD.getPlataforma().habilitaHelp(this,"Como fazer para/Gravar ou Restaurar Cópia de Segurança");
        PlataformaPPGD.getPlataforma().setHelpID(helpButton,"Como fazer para/Gravar ou Restaurar Cópia de Segurança");
    }
    
    /**
     * Salva o(s) arquivo(s) para um arquivo.
     *
     * @param dest - local para o qual gravar o arquivo.
     */
    @Override
    public final void saveToFile(File dest) {
        // An empty selection leaves copiou false, so the dialog stays open with no message.
        Object selecionados[] = demonstrativos.getSelectedValues();
        boolean copiou = false;
        try {
            for (int i = 0; i < selecionados.length; i++) {
                IdentificadorDemonstrativo destArquivo = (IdentificadorDemonstrativo) selecionados[i];
                // The overwrite question "00011", filled with the declarant's formatted CPF,
                // appears only when a copy already exists, because || short-circuits. If the user
                // declines, that item is skipped.
                if(!GcmeFacade.getInstancia().existeCopiaSeguranca(dest, destArquivo) || JanelasGCME.confirmaComParametros(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), "00011", new String[]{destArquivo.getCpfDeclarante().getConteudoFormatado()})){
                    try{
                        GcmeFacade.getInstancia().gravarCopiaSeguranca(dest, destArquivo);
                        copiou = true;
                    }catch(Exception ge){
                        JanelasGCME.confirma(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), tab.msg("00010"));
                        JanelasGCME.tratarErro(ge);
                    }
                    
                }
            }
            // The dialog closes with message "00009" only when at least one copy was written.
            if(copiou){
                JanelasGCME.mostraAtencao(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), tab.msg("00009"));
                ((JDialog)SwingUtilities.getRoot(this)).setVisible(false);
            }
        } catch (Exception e) {
            JanelasGCME.tratarErro(e);
        }
    }
    
}
