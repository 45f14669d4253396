// Stand-in for the missing framework class JEditData, written from the program's callers.
package serpro.ppgd.gui.xbeans;

import serpro.ppgd.gui.editors.PPGDFormattedTextField;
import serpro.ppgd.negocio.Data;

public class JEditData extends JEditCampo {

	public JEditData() {
		super(new PPGDFormattedTextField());
	}

	public void setInformacao(Data informacao) {
		associa(informacao);
	}

	public void setEstiloFonte(int estilo) {
		editor.setFont(editor.getFont().deriveFont(estilo));
	}

	public void setIdentificacaoFoco(boolean identificacaoFoco) {
		((PPGDFormattedTextField) editor).setIdentificacaoFoco(identificacaoFoco);
	}
}
