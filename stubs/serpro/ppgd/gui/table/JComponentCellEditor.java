// Stand-in for the missing framework class JComponentCellEditor, written from the program's callers.
package serpro.ppgd.gui.table;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

import serpro.ppgd.gui.EditCampo;
import serpro.ppgd.gui.EditValor;
import serpro.ppgd.gui.editors.PPGDFormattedTextField;
import serpro.ppgd.gui.table.editors.PPGDCellEditorIf;
import serpro.ppgd.negocio.Valor;

/**
 * Cell editor whose component is the field of its EditCampo; the table binds the cell's
 * Informacao to it before editing, and stopping the edit stores the typed text there.
 */
public class JComponentCellEditor extends AbstractCellEditor implements TableCellEditor, PPGDCellEditorIf {
	private final EditCampo editCampo = new EditValor(new Valor());

	public EditCampo getEditCampo() {
		return editCampo;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		return editCampo.getComponenteEditor();
	}

	public Object getCellEditorValue() {
		return editCampo.getInformacao();
	}

	public boolean stopCellEditing() {
		return ((PPGDFormattedTextField) editCampo.getComponenteEditor()).atualizaInformacao() && super.stopCellEditing();
	}
}
