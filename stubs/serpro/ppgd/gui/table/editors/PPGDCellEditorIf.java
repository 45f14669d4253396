// Stand-in for the missing framework interface PPGDCellEditorIf, written from the program's callers.
package serpro.ppgd.gui.table.editors;

import serpro.ppgd.gui.EditCampo;

/** Table cell editor that edits through an EditCampo. */
public interface PPGDCellEditorIf {

	EditCampo getEditCampo();
}
