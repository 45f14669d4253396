// Stand-in for the missing framework class, written from the program's callers.
package serpro.ppgd.infraestrutura.acoes;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.PainelCacher;

/** Navigation action: its command names the panel to show, kept in painelStr. */
public class AcaoMudaPainel extends AbstractAction {

    protected String painelStr;

    public void actionPerformed(ActionEvent e) {
        painelStr = e.getActionCommand();
        acionaPainel(painelStr);
    }

    protected void acionaPainel(String chave) {
        PlataformaPPGD.getPlataforma().mudaPainelExibido(PainelCacher.getInstance().obtemUrgentemente(chave));
    }
}
