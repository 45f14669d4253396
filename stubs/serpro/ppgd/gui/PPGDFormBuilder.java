// Stand-in for the missing framework class, written from the program's callers.
package serpro.ppgd.gui;

import java.awt.Component;

import com.jgoodies.forms.builder.PanelBuilder;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.FormLayout;

/**
 * Form builder that appends components along the row: each append takes the cursor cell (moving
 * to the next line when it would not fit) and skips the gap column after it. Missing rows are
 * added.
 */
public class PPGDFormBuilder extends PanelBuilder {

    public PPGDFormBuilder(FormLayout layout) {
        super(layout);
    }

    public void append(Component componente) {
        append(componente, 1);
    }

    public void append(Component componente, int colunas) {
        if (getColumn() + colunas - 1 > getColumnCount()) {
            nextLine();
        }
        if (getRow() > getRowCount()) {
            appendRow(FormFactory.PREF_ROWSPEC);
        }
        add(componente, createLeftAdjustedConstraints(colunas));
        nextColumn(colunas + 1);
    }
}
