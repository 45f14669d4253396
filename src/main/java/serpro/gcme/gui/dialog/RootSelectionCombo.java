package serpro.gcme.gui.dialog;

import java.io.File;

import serpro.ppgd.gui.ComboFileRoots;

/**
 * Combo para seleção das raízes do sistema de arquivos.
 */
final class RootSelectionCombo extends ComboFileRoots {
    /** painel com a árvore de diretório */
    private PainelAcessoArquivo painelArquivo;

    /**
     * @param painelArquivo
     *            painel com a árvore de diretório
     */
    RootSelectionCombo(PainelAcessoArquivo painelArquivo) {
        // Holds the panel whose directoryTree is updated on each selection.
        this.painelArquivo = painelArquivo;
    }

    /**
     * Atualiza a árvore com a raiz escolhida ou a limpa se nenhuma foi escolhida
     * 
     * @see serpro.ppgd.gui.ComboFileRoots#selecionou(java.io.File)
     */
    protected final void selecionou(File raiz) {
        // A null root, meaning nothing was chosen, empties the tree instead of showing a stale
        // one.
        if (raiz != null) {
            painelArquivo.directoryTree.updateRoot(raiz);
        } else {
            painelArquivo.directoryTree.clear();
        }
    }

}
