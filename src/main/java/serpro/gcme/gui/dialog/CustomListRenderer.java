package serpro.gcme.gui.dialog;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;

/**
 * Mostra cada {@link IdentificadorDemonstrativo} da {@link DemonstrativoList} como "CPF - Nome".
 */
final class CustomListRenderer extends DefaultListCellRenderer {

    /** A lista chega de novo a cada chamada de getListCellRendererComponent. */
    CustomListRenderer(JList lista) {
    }

    public Component getListCellRendererComponent(JList lista, Object valor, int indice, boolean selecionado, boolean foco) {
        // Every list element must be a non-null IdentificadorDemonstrativo; anything else throws
        // here or on the getters below.
        IdentificadorDemonstrativo id = (IdentificadorDemonstrativo) valor;
        // The default renderer receives the formatted string, so the standard selection colours
        // and focus border are kept.
        return super.getListCellRendererComponent(lista, id.getCpfDeclarante().getConteudoFormatado() + " - "
                + id.getNomeDeclarante().getConteudoFormatado(), indice, selecionado, foco);
    }
}
