// Stand-in for the missing framework class PPGDDefaultEditor, written from the program's callers.
package serpro.ppgd.gui.table.editors;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

import serpro.ppgd.gui.EditCampo;

/** DefaultCellEditor over the text field of an EditCampo. */
public class PPGDDefaultEditor extends DefaultCellEditor implements PPGDCellEditorIf {
	private final EditCampo editCampo;

	public PPGDDefaultEditor(EditCampo editCampo) {
		super((JTextField) editCampo.getComponenteEditor());
		this.editCampo = editCampo;
	}

	public EditCampo getEditCampo() {
		return editCampo;
	}
}
