package serpro.gcme.acoes;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Superclasse de ações que possuem funcionalidades comuns, como verificação de
 * demonstrativo em aberto, mensagem de confirmação de fechamento e demais implementações específicas.
 *
 */
public abstract class AcaoGcme extends AbstractAction {

  /**
   * The subclass action runs only if no demonstrativo is open or closing it was confirmed.
   */
  public void actionPerformed(ActionEvent ev) {
    if (fecharDemonstrativo()) {
      acao(ev);
    }
  }

  /**
   * Tratamento da ação.
   *
   * @param ev evento sobre o qual a ação será executada
   */
  abstract public void acao(ActionEvent ev);

  /**
   * Fecha o demonstrativo aberto. Verifica se existe demonstrativo aberto e pede
   * ao painel correspondente ao demonstrativo fechar. Neste método é decidido se
   * se pode ou não fechar o demonstrativo.
   *
   * @return boolean se pode ou não fechar o demonstrativo
   */
  public boolean fecharDemonstrativo() {
    // Any failure is reported and then treated as allowed to proceed, so an error never blocks the
    // action.
    try {
      if (!GcmeFacade.getInstancia().isDemonstrativoAberto()) {
        return true;
      }
      PainelDemonstrativo painel = JanelasGCME.getPainelAtual();
      // Lets the panel switch away before it is asked whether it may close.
      painel.permiteTroca(true);
      boolean podeFechar = painel.podeFechar();
      // The confirmation is asked only when the panel agrees to close; refusal by either cancels
      // the action.
      if (podeFechar && JanelasGCME.confirmaComParametros(
          painel, getCodMensagemFecharDemonstrativo(), new String[] {ConstantesGlobais.EXERCICIO_POSTERIOR})) {
        JanelasGCME.fechaDemonstrativo();
        return true;
      } else {
        return false;
      }
    } catch (Exception e) {
      JanelasGCME.tratarErro(e);
      return true;
    }
  }

  /**
   * Obtém o código da mensagem de confirmação de fechamento.
   *
   * @return código da mensagem.
   */
  public String getCodMensagemFecharDemonstrativo() {
    // Default code; subclasses override it to show a message fitting their action.
    return "00008";
  }
}
