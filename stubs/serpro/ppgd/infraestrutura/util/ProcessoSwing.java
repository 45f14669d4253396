// Stand-in for the missing framework class, written from the program's callers.
package serpro.ppgd.infraestrutura.util;

import java.awt.Cursor;

import javax.swing.JFrame;

import serpro.ppgd.infraestrutura.PlataformaPPGD;

/** Runs a task with the busy cursor on the main window and returns its result. */
public class ProcessoSwing {

    public static Object executa(Tarefa tarefa) {
        JFrame janela = PlataformaPPGD.getPlataforma().getJanelaPrincipal();
        janela.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        try {
            return tarefa.run();
        } finally {
            janela.setCursor(Cursor.getDefaultCursor());
        }
    }
}
