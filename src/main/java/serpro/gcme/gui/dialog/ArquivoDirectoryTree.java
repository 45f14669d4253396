/*
 * Directory tree rooted at the given file. It reports selections to its PainelAcessoArquivo, but
 * only for nodes whose file is a directory.
 */
package serpro.gcme.gui.dialog;

import java.io.File;

import javax.swing.tree.DefaultMutableTreeNode;

import serpro.ppgd.gui.tree.PPGDDirectoryTree;
import serpro.ppgd.gui.tree.PPGDFileTreeNode;

final class ArquivoDirectoryTree
  extends PPGDDirectoryTree
{
  private PainelAcessoArquivo painel;

  ArquivoDirectoryTree(PainelAcessoArquivo painel, File arquivo, boolean noRaiz, boolean diretoriosApenas)
  {
    // Both flags given to the superclass are fixed at false, whatever noRaiz and diretoriosApenas
    // hold.
    super(arquivo, false, false);

    this.painel = painel;
  }

  protected final void selected(final DefaultMutableTreeNode node)
  {
    final PPGDFileTreeNode treeNode = (PPGDFileTreeNode)node;
    // Selecting a plain file does nothing, so the panel only ever receives directories from
    // onFileSelected.
    if (treeNode.getFile().isDirectory()) {
      this.painel.onFileSelected(treeNode.getFile());
    }
  }
}
