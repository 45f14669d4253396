/*
 * Fixed list model holding five literal item strings; it ignores the panel passed to its
 * constructor and never changes, so it fires no change events.
 */
package serpro.gcme.gui.dialog;

import javax.swing.AbstractListModel;

final class PlaceholderListModel extends AbstractListModel {
    private String [] items = new String [] { "Item 1", "Item 2", "Item 3", "Item 4", "Item 5" };
    
    PlaceholderListModel(PainelImprimirListaRendimentos rendimentos) {
        super();
    }
    
    public final int getSize() {
        return this.items.length;
    }
    
    public final Object getElementAt(int i) {
        return this.items[i];
    }
}
