package classes;

import javax.swing.JTextField;

//Ajusta a seleção do texto no editor principal da tabela.
final class SelectTextRunnable implements Runnable{

	private EditorFocusListener owner;
	private final String text;
		
	SelectTextRunnable(EditorFocusListener anOwner, String aText){
		
		this.owner = anOwner;
		this.text = aText;
	}
	
	public final void run(){
		
		// The length of the trimmed text. If the field has leading spaces, the selection may stop
		// short of the end.
		int tamanhoDoTexto = text.length();
		
		//Caso exista alguma
		//letra recém-digitada pendente.
		if(owner.typedCharPending){
			//Posiciona o cursor logo após o caractere digitado,
			//sem selecioná-lo.
			((JTextField) owner.table.getMainEditor().getComponent()).setSelectionStart(1);
			((JTextField) owner.table.getMainEditor().getComponent()).setSelectionEnd(1);

			//Limpa a pendência.
			owner.typedCharPending = false;
		}else{
			//Selecionando todo o conteúdo.
			((JTextField) owner.table.getMainEditor().getComponent()).setSelectionStart(0);
			((JTextField) owner.table.getMainEditor().getComponent()).setSelectionEnd(tamanhoDoTexto);
		}	
	}
}
