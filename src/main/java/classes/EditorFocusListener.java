package classes;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

//Ao receber o foco, o editor recebe o caractere digitado antes da
//edição e ajusta a seleção do seu texto.
final class EditorFocusListener extends FocusAdapter{

	/**
	 * Set here and cleared by SelectTextRunnable. It tells the deferred selection to place the
	 * caret instead of selecting all.
	 */
	boolean typedCharPending = false;
	EditableValueTable table;	
	private int editingRow = -1;
	private int editingColumn = -1;
		
	EditorFocusListener (EditableValueTable editableValueTable){
		this.table = editableValueTable;
	}

	public final void focusGained(FocusEvent e){ 
		
		String texto;

		//Guarda a célula em edição.
		editingRow = table.getEditingRow();
		editingColumn = table.getEditingColumn();
		
		//A edição está sendo iniciada através de uma edição direta,
		//repassa o caractere que foi digitado antes da edição e
		//o coloca no editor.
		if(table.typedChar != 32){
			
			//Colocando o caractere dentro do campo de texto.
			((JTextField) table.getMainEditor().getComponent()).
				setText(String.valueOf(table.typedChar));
			
			// The character is reset to 32 so a later focus gain, such as after a mouse click,
			// does not reinsert it.
			table.typedChar = 32;
			//Marca que há um caractere digitado pendente.
			typedCharPending = true;
		}
		//Texto atual do editor, sem espaços nas pontas.
		texto = ((JTextField) table.getMainEditor().getComponent()).getText().trim();
		
		//Ajusta a seleção do texto depois que o evento de foco
		//for processado.
		SwingUtilities.invokeLater(
			new SelectTextRunnable(this, texto)
		);
		
	}
	
	public final void focusLost(FocusEvent e){
	}	
}
