package classes;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.UIManager;

import serpro.ppgd.gui.EditValor;
import serpro.ppgd.gui.table.editors.PPGDCellEditorIf;

//Trata as teclas pressionadas sobre a tabela EditableValueTable.
final class TableKeyListener extends KeyAdapter {

	private EditableValueTable table;

	TableKeyListener(EditableValueTable aTable){
		this.table = aTable;
	}
	
	//Trata o evento de ENTER e outras
	//teclas quando uma célula da tabela tem o foco.
	public final void keyPressed(KeyEvent e) {
		
		int linha;
		int coluna;
		PPGDCellEditorIf editor;

		
		//Ao digitar, o foco passa para o componente de edição da célula.
		table.setSurrendersFocusOnKeystroke(true);

		//Recuperando a linha e coluna selecionada.
		linha = table.getSelectedRow();
		// With a single-interval selection, this is the lead-most selected column. It is -1 when
		// nothing is selected.
		coluna = table.getSelectedColumn();
		
		// Column 0 ignores every key, including ENTER.
		if(coluna == 0){
			
			return;
		}
		
		//Ao pressionar ENTER, a célula selecionada entra em modo
		//de edição e seu editor recebe o foco.
		
		if(e.getKeyCode() == KeyEvent.VK_ENTER){
						
			table.setSurrendersFocusOnKeystroke(true);
			
			//Verifica se há uma célula selecionada.
			if(linha != -1 && coluna != -1){
				if(table.isCellEditable(linha,coluna)){
					// editCellAt may refuse. The editor is still told to take focus after that.
					table.editCellAt(linha,coluna);

					editor =((PPGDCellEditorIf)
							table.getColumnModel().
							getColumn(coluna).getCellEditor());
					//Informando ao SubEditor correto que seu componente de edição
					//deverá receber o foco.
					editor.getEditCampo().setaFoco(true);
				}else{
					
					return;
				}
			}						
		}

		//DELETE e F1 não são tratados aqui.
		if((e.getKeyCode() == KeyEvent.VK_DELETE) ||	
				(e.getKeyCode() == KeyEvent.VK_F1)){
			return;	
		}
		
		
		// Only plain printable keys with no modifier reach this block. Navigation and control keys
		// fall through so focus is not surrendered.
		if(e.getKeyCode() != KeyEvent.VK_TAB &&
		   e.getKeyCode() != KeyEvent.VK_ENTER &&
		   e.getKeyCode() != KeyEvent.VK_BACK_SPACE &&
		   e.getKeyCode() != KeyEvent.VK_DELETE  &&
		   e.getKeyCode() != KeyEvent.VK_LEFT  &&
		   e.getKeyCode() != KeyEvent.VK_RIGHT  &&
		   e.getKeyCode() != KeyEvent.VK_UP  &&
		   e.getKeyCode() != KeyEvent.VK_DOWN  &&
		   e.getKeyCode() != KeyEvent.VK_SHIFT  &&
		   e.getKeyCode() != KeyEvent.VK_ALT  &&
		   e.getKeyCode() != KeyEvent.VK_ESCAPE  &&
		   e.getKeyChar() != KeyEvent.CHAR_UNDEFINED  &&
		   e.getKeyCode() != KeyEvent.VK_BACK_SPACE  &&
		   !e.isAltDown() && 
		   !e.isShiftDown() && 
		   !e.isAltGraphDown() && 
		   !e.isControlDown()){
			
			if(linha != -1 && coluna != -1){
				
				//Obtendo o editor correto para esta célula.
				editor = (PPGDCellEditorIf)table.getCellEditor(linha,coluna);
				
				//Se o editor for o Editor de Valor: (EditValor),
				//apenas dígitos, sinal de menos, vírgula e ENTER são aceitos.
				if(editor.getEditCampo() instanceof EditValor){
					// For example '5', '-' and ',' pass, while 'a' or '.' is rejected.
					if(!Character.isDigit(e.getKeyChar()) &&
					   e.getKeyChar() != '-' &&
					   e.getKeyChar() != ',' &&
					   e.getKeyCode() != KeyEvent.VK_ENTER){

						// rejectKey consumes the event, so the key never reaches the editor.
						rejectKey(e, editor);
						return;
					}
					
				}
				
				//Limpa o conteúdo da célula.
				table.setValueAt("",linha,coluna);
				
				//Armazena o caractere que foi digitado antes
				//do recebimento do foco pela célula da tabela.
				table.typedChar = e.getKeyChar();	
				// The cell is cleared, and the typed character is delivered by EditorFocusListener
				// when the editor gains focus.
				return;

			}else{//Nenhuma célula selecionada: a tecla é rejeitada
				//usando o editor da primeira célula.
				
				editor = (PPGDCellEditorIf) table.getCellEditor(0,0);
				// This assumes cell (0,0) has a PPGDCellEditorIf editor, and the table has at
				// least one row.
				rejectKey(e, editor);
				return;
			}

		}
		
		// For keys handled by the table, the editor does not take focus.
		table.setSurrendersFocusOnKeystroke(false);
		
	}

	private void rejectKey(KeyEvent e, PPGDCellEditorIf editor){

		table.setSurrendersFocusOnKeystroke(false);
		//Rejeita a tecla!
		e.setKeyChar(KeyEvent.CHAR_UNDEFINED);
		// Consuming the event stops both the table and the editor from processing the key.
		e.consume();
		
		//Feedback para o usuário indicando o erro de digitação.
		UIManager.getLookAndFeel().provideErrorFeedback(
				editor.getEditCampo().getComponenteFoco());
		// Notifies observers so the displayed value is refreshed after the rejected key.
		editor.getEditCampo().getInformacao().disparaObservadores();

		
	}
}
