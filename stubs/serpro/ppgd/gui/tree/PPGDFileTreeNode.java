// Stand-in for the missing framework class serpro.ppgd.gui.tree.PPGDFileTreeNode, written from the program's callers.
package serpro.ppgd.gui.tree;

import java.io.File;
import java.util.Arrays;

import javax.swing.tree.DefaultMutableTreeNode;

/** Nó com um {@link File}; os filhos de uma pasta são lidos na primeira vez que são pedidos. */
public class PPGDFileTreeNode extends DefaultMutableTreeNode {
    private final boolean diretoriosApenas;
    private boolean carregado;

    public PPGDFileTreeNode(File arquivo, boolean diretoriosApenas) {
        super(arquivo);
        this.diretoriosApenas = diretoriosApenas;
    }

    public File getFile() {
        return (File) getUserObject();
    }

    public boolean isLeaf() {
        return !getFile().isDirectory();
    }

    public int getChildCount() {
        if (!carregado) {
            carregado = true;
            File[] filhos = getFile().listFiles();
            if (filhos != null) {
                Arrays.sort(filhos);
                for (File filho : filhos) {
                    if (filho.isDirectory() || !diretoriosApenas) {
                        add(new PPGDFileTreeNode(filho, diretoriosApenas));
                    }
                }
            }
        }
        return super.getChildCount();
    }

    public String toString() {
        String nome = getFile().getName();
        return nome.isEmpty() ? getFile().getPath() : nome;
    }
}
