/*
 * Opens one demonstrativo as a background task: the main window is disabled while the facade opens
 * it and re-enabled afterwards, even if opening fails. Errors from opening go to the application's
 * error dialog. Anything thrown after that, including by the re-enable step, is swallowed, so the
 * task always returns null.
 */
package classes;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.Tarefa;

final class AbrirDemonstrativoTarefa extends Tarefa
{
    private final IdentificadorDemonstrativo demonstrativo;
    
    AbrirDemonstrativoTarefa(IdentificadorDemonstrativo demonstrativo)
    {
        this.demonstrativo = demonstrativo;
    }

    public final Object run()
    {                        
        try
        {
            try
            {
                PlataformaPPGD.getPlataforma().getJanelaPrincipal().setEnabled(false);
                GcmeFacade.getInstancia().abrirDemonstrativo(demonstrativo);
            }
            catch(Exception e)
            {
                JanelasGCME.tratarErro(e);
            }
            finally
            {
                PlataformaPPGD.getPlataforma().getJanelaPrincipal().setEnabled(true);
            }
        }
        catch(Throwable t)
        {
        }
        return null;
    }        

}
