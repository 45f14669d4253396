/*
 * Export panel: it reuses the list, destination tree and buttons of PainelGravacaoArquivo and
 * implements saveToFile to export each selected demonstrativo to a destination. Overwriting asks
 * for confirmation, and a failure on one item is reported without stopping the rest.
 */
package serpro.gcme.gui.dialog;

import java.io.File;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelExportarDemonstrativo extends PainelGravacaoArquivo {

    public PainelExportarDemonstrativo() {
        super();
        titleLabel.setText("<html><b>Selecione os Demonstrativos para exportação.</b></html>");

        // habilitaHelp is applied to the panel and setHelpID to the help button, both with the
        // same topic.
        PlataformaPPGD.getPlataforma().habilitaHelp(this, "Como fazer para/Exportar Dados para a Declaração IRPF 2017");
        PlataformaPPGD.getPlataforma().setHelpID(helpButton,
                "Como fazer para/Exportar Dados para a Declaração IRPF 2017");
    }

    /**
     * Salva o(s) arquivo(s) para um arquivo.
     *
     * @param dest - Local para o qual gravar o arquivo.
     */
    @Override
    public final void saveToFile(File dest) {
        // Holds the list's selected values at call time. An empty selection makes the loop do
        // nothing, so no success message is shown.
        Object selecionados[] = demonstrativos.getSelectedValues();
        boolean exportou = false;
        try {
            for (int i = 0; i < selecionados.length; i++) {
                IdentificadorDemonstrativo destArquivo = (IdentificadorDemonstrativo) selecionados[i];
                // The || short-circuits: the overwrite question "00086", filled with the
                // declarant's formatted CPF, appears only when an exported file already exists. If
                // the user declines, that item is skipped.
                if (!GcmeFacade.getInstancia().existeArquivoExportado(dest, destArquivo) || JanelasGCME.confirmaComParametros(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), "00086", new String[]{destArquivo.getCpfDeclarante().getConteudoFormatado()})) {
                    try {
                        GcmeFacade.getInstancia().exportarDemonstrativo(
                                dest, destArquivo);
                        exportou = true;
                    }catch (Exception e) {
                        JanelasGCME.confirma(
                                PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                                tab.msg("00085", new String[]{destArquivo.getCpfDeclarante().getConteudoFormatado()}));
                        JanelasGCME.tratarErro(e);
                    }
                    
                }
            }
            // The success message appears and the dialog closes only if at least one export
            // succeeded. If every item was skipped or failed, the dialog stays open.
            if(exportou){
                JanelasGCME.mostraAtencao(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), tab.msg("00084"));
                ((JDialog)SwingUtilities.getRoot(this)).setVisible(false);
            }
        } catch (Exception e) {
            JanelasGCME.tratarErro(e);
        }
    }
}
