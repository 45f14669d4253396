// Stand-in for the missing framework class, written from the program's callers.
package serpro.ppgd.infraestrutura.treeview;

import java.awt.event.ActionEvent;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Navigation tree of NoGenerico, indexed by name. Selecting a node fires its action with the
 * node's command; the initial node is the first one, in tree order, that has an action.
 */
public class ArvoreGenerica extends JTree {

    private final Map<String, NoGenerico> vctNos = new LinkedHashMap<String, NoGenerico>();

    public ArvoreGenerica(NoGenerico raiz) {
        super(raiz);
        setRootVisible(false);
        setShowsRootHandles(true);
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        for (Enumeration<?> nos = raiz.preorderEnumeration(); nos.hasMoreElements();) {
            NoGenerico no = (NoGenerico) nos.nextElement();
            vctNos.put(no.getNome(), no);
        }
        for (int i = 0; i < getRowCount(); i++) {
            expandRow(i);
        }
        addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                NoGenerico no = e.getNewLeadSelectionPath() == null ? null
                        : (NoGenerico) e.getNewLeadSelectionPath().getLastPathComponent();
                if (no != null && no.getAcao() != null) {
                    no.getAcao().actionPerformed(new ActionEvent(ArvoreGenerica.this,
                            ActionEvent.ACTION_PERFORMED, no.getActionCommand()));
                }
            }
        });
    }

    public Map getVctNos() {
        return vctNos;
    }

    public TreePath encontrarObjetoNaTree(Object no) {
        return new TreePath(((NoGenerico) no).getPath());
    }

    /** Selects the named node; reselecting the current one fires its action again. */
    public void selecionarNodo(String nome) {
        clearSelection();
        setSelectionPath(encontrarObjetoNaTree(vctNos.get(nome)));
    }

    public void selecionaNodoInicial() {
        for (NoGenerico no : vctNos.values()) {
            if (no.getAcao() != null) {
                selecionarNodo(no.getNome());
                return;
            }
        }
    }
}
