// Stand-in for the missing framework class serpro.ppgd.gui.tree.PPGDDirectoryTree, written from the program's callers.
package serpro.ppgd.gui.tree;

import java.io.File;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Árvore de pastas (e arquivos, se diretoriosApenas for false) a partir de uma raiz; noRaiz diz se o
 * nó raiz aparece. Cada seleção chama {@link #selected(DefaultMutableTreeNode)} com um
 * {@link PPGDFileTreeNode}.
 */
public class PPGDDirectoryTree extends JTree {
    private final boolean diretoriosApenas;

    public PPGDDirectoryTree(File raiz, boolean noRaiz, boolean diretoriosApenas) {
        super(new DefaultTreeModel(null));
        this.diretoriosApenas = diretoriosApenas;
        setRootVisible(noRaiz);
        setShowsRootHandles(true);
        updateRoot(raiz);
        addTreeSelectionListener(e -> {
            if (e.getNewLeadSelectionPath() != null) {
                selected((DefaultMutableTreeNode) e.getNewLeadSelectionPath().getLastPathComponent());
            }
        });
    }

    public void updateRoot(File raiz) {
        ((DefaultTreeModel) getModel()).setRoot(raiz == null ? null : new PPGDFileTreeNode(raiz, diretoriosApenas));
    }

    public void clear() {
        updateRoot(null);
    }

    /** Chamado com o nó selecionado. */
    protected void selected(DefaultMutableTreeNode node) {
    }
}
