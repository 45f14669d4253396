// Stand-in for the missing framework class, written from the program's callers.
package serpro.ppgd.infraestrutura.util;

import java.awt.BorderLayout;

import com.jgoodies.forms.layout.FormLayout;

import javax.swing.JPanel;

import serpro.ppgd.gui.PPGDFormBuilder;
import serpro.ppgd.negocio.util.TabelaMensagens;

/**
 * Panel filled through a form builder: setLayout(FormLayout) puts a new builder's panel in the
 * centre of this one.
 */
public class PPGDFormPanel extends JPanel {

    protected TabelaMensagens tab = TabelaMensagens.getTabelaMensagens();

    protected PPGDFormBuilder builder;

    public void setLayout(FormLayout layout) {
        removeAll();
        super.setLayout(new BorderLayout());
        builder = new PPGDFormBuilder(layout);
        builder.getPanel().setOpaque(false);
        add(builder.getPanel(), BorderLayout.CENTER);
    }

    public PPGDFormBuilder getBuilder() {
        return builder;
    }
}
