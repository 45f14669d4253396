/*
 * List model that reads the panel's getRendimentos list on every call instead of copying it, so
 * size and elements follow that list; it fires no change events itself.
 */
package serpro.gcme.gui.dialog;

import javax.swing.AbstractListModel;

final class RendimentosListModel extends AbstractListModel {
    private PainelImprimirListaRendimentos rendimentos;  
    
    RendimentosListModel(PainelImprimirListaRendimentos rendimentos) {
        super();
        this.rendimentos = rendimentos;
    }

    public final Object getElementAt(int index) {
        return this.rendimentos.getRendimentos().get(index);
    }

    public final int getSize() {
        return this.rendimentos.getRendimentos().size();
    }
}
