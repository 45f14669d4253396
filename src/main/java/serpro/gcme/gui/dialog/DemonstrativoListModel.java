/*
 * Backs the demonstrativo JList with a list fetched once, in the constructor, from the GcmeFacade
 * singleton. getSize and getElementAt only read that private list, which nothing else assigns and
 * no change event reports, so the model stays the same after construction.
 */
package serpro.gcme.gui.dialog;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;

import serpro.gcme.app.GcmeFacade;

/**
 * Modelo para a {@link DemonstrativoList}
 */
public final class DemonstrativoListModel extends AbstractListModel {
    /**
     * Stays empty if loading fails below.
     */
    private List demonstrativos;

    public DemonstrativoListModel() {
        try {
            demonstrativos = GcmeFacade.getInstancia().obterIdDemonstrativos().recuperarLista();
        } catch (Exception erro) {
            erro.printStackTrace();
            demonstrativos = new ArrayList();
        }
    }

    /**
     * @see javax.swing.ListModel#getSize()
     */
    public final int getSize() {
        return demonstrativos.size();
    }

    /**
     * @see javax.swing.ListModel#getElementAt(int)
     */
    public final Object getElementAt(int index) {
        // index comes from the JList and must lie between 0 and getSize() - 1.
        return demonstrativos.get(index);
    }

}
