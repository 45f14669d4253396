// Stand-in for the missing framework class, written from the program's callers.
package serpro.ppgd.infraestrutura.treeview;

import java.awt.event.ActionListener;

import javax.swing.tree.DefaultMutableTreeNode;

/** Navigation node: a name, and the action fired with its command when it is selected. */
public class NoGenerico extends DefaultMutableTreeNode {

    private final String nome;

    private final String actionCommand;

    private final ActionListener acao;

    public NoGenerico(String nome, String actionCommand, ActionListener acao) {
        super(nome);
        this.nome = nome;
        this.actionCommand = actionCommand;
        this.acao = acao;
    }

    public String getNome() {
        return nome;
    }

    public String getActionCommand() {
        return actionCommand;
    }

    ActionListener getAcao() {
        return acao;
    }
}
