/*
 * Menu handler that picks its behavior from the action command: "sobre" opens a modal About
 * dialog, while "sair", any other command and a null event end the JVM with status zero.
 */
package serpro.gcme.acoes;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

import serpro.gcme.gui.dialog.PainelSobre;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.negocio.ConstantesGlobais;

/**
 * Ações executadas pelos itens da menu.
 *
 */
public class AcoesMenu extends AbstractAction {
    /** Construtor padrão. */
    public AcoesMenu() {
        super();
    }

    /**
     * Trata o evento.
     *
     * @param evento evento acionado
     */
    public void actionPerformed(ActionEvent evento) {
        String comando;
        // A null event is treated as the exit command.
        if (evento == null) {
            comando = "sair";
        } else {
            comando = evento.getActionCommand();
        }
        if (comando.equals("sair")) {
            System.exit(0);
        } else if (comando.equals("sobre")) {
            // The panel is built through ProcessoSwing with a Tarefa, and the returned object is
            // cast back to PainelSobre.
            PainelSobre painelSobre = (PainelSobre) ProcessoSwing.executa(new Tarefa(){
                public Object run(){
                    return new PainelSobre();
                }
            });
            // Modal and owned by the main window, so setVisible blocks until the user closes it.
            final JDialog dialogSobre = new JDialog(PlataformaPPGD.getPlataforma()
                                                    .getJanelaPrincipal(),
                                              "Sobre o Ganhos de Capital em Moeda Estrangeira " + ConstantesGlobais.EXERCICIO,
                                              true);

            dialogSobre.getContentPane().add(painelSobre);
            dialogSobre.pack();
            // Passing null centers the dialog on the screen.
            dialogSobre.setLocationRelativeTo(null);
            dialogSobre.setVisible(true);
        } else {
            System.exit(0);
        }
    }
}
