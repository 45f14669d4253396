// Stand-in for the missing framework class serpro.ppgd.gui.ComboFileRoots, written from the program's callers.
package serpro.ppgd.gui;

import java.io.File;

import javax.swing.JComboBox;

/**
 * Combo com as raízes do sistema de arquivos (itens {@link File}). Cada escolha do usuário chama
 * {@link #selecionou(File)}; enquanto o combo é preenchido os ouvintes devem ignorar os eventos.
 */
public class ComboFileRoots extends JComboBox {
    private boolean bloqueiaActionListener;

    public ComboFileRoots() {
        bloqueiaActionListener = true;
        File[] raizes = File.listRoots();
        for (int i = 0; raizes != null && i < raizes.length; i++) {
            addItem(raizes[i]);
        }
        bloqueiaActionListener = false;
        addActionListener(e -> {
            if (!bloqueiaActionListener) {
                selecionou((File) getSelectedItem());
            }
        });
    }

    /** Chamado com a raiz escolhida, ou null se nenhuma. */
    protected void selecionou(File raiz) {
    }

    public boolean isBloqueiaActionListener() {
        return bloqueiaActionListener;
    }
}
