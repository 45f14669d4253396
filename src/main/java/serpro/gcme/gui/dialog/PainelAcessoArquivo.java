/*
 * Base panel for file-access dialogs. It builds a combo of file-system roots, a directory tree
 * that starts at the combo's first root, and confirm, cancel and help buttons. Subclasses
 * implement onFileSelected and switch the confirm button on and off with enableConfirm and
 * disableConfirm. The confirm button gets no text, icon or listener here.
 */
package serpro.gcme.gui.dialog;

import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.tree.TreeSelectionModel;

import serpro.ppgd.gui.ButtonPPGD;
import serpro.ppgd.gui.ComboFileRoots;
import serpro.ppgd.gui.tree.PPGDDirectoryTree;
import serpro.ppgd.infraestrutura.util.PPGDFormPanel;

public abstract class PainelAcessoArquivo extends PPGDFormPanel {
    protected ComboFileRoots rootsCombo;
    protected PPGDDirectoryTree directoryTree;
    protected JButton confirmButton;
    protected JButton cancelButton;
    protected JButton helpButton;
    
    public PainelAcessoArquivo() {
        super();
        
        this.rootsCombo = new RootSelectionCombo(this);
        // The tree starts at the combo's first item, so the combo needs at least one root when it
        // is built; the cast assumes its items are File objects.
        this.directoryTree = new ArquivoDirectoryTree(this, (File)this.rootsCombo.getItemAt(0), false, false);
        this.confirmButton = new ButtonPPGD("");
        this.cancelButton = new ButtonPPGD("<html><U>C</U>ancelar</html>");
        this.helpButton = new ButtonPPGD("<html><U>A</U>juda</html>");
        
        this.directoryTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        
        // Confirm stays disabled until a subclass calls enableConfirm.
        this.confirmButton.setEnabled(false);
        this.cancelButton.setMnemonic('C');
        this.cancelButton.setIcon(new ImageIcon(this.getClass().getResource("/icones/CANCELAR.PNG")));
        this.cancelButton.addActionListener(new FecharDialogListener(this));
        this.helpButton.setMnemonic('A');
        this.helpButton.setIcon(new ImageIcon(this.getClass().getResource("/icones/ajuda.gif")));
        this.helpButton.addActionListener(new AcessoArquivoNoOpListener(this));
    }
    
    protected abstract void onFileSelected(File file);
    
    protected final void enableConfirm() {
        this.confirmButton.setEnabled(true);
    }
    
    protected final void disableConfirm() {
        this.confirmButton.setEnabled(false);
    }
}
