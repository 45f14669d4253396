// Stand-in for the missing framework class, written from the program's callers.
package serpro.ppgd.infraestrutura.acoes;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Navigation action: its command names the panel to show, kept in painelStr for acionaPainel. */
public abstract class AcaoMudaPainel extends AbstractAction {

    protected String painelStr;

    public void actionPerformed(ActionEvent e) {
        painelStr = e.getActionCommand();
        acionaPainel(painelStr);
    }

    protected abstract void acionaPainel(String chave);
}
