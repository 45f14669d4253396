// Stand-in for the missing framework class JEditCPF, written from the program's callers.
package serpro.ppgd.gui.xbeans;

import serpro.ppgd.gui.editors.PPGDFormattedTextField;
import serpro.ppgd.negocio.CPF;

/** Edits a CPF of its own. */
public class JEditCPF extends JEditCampo {

	public JEditCPF() {
		super(new PPGDFormattedTextField());
		associa(new CPF(null, "CPF"));
	}

	/** Stores the typed text in the CPF now. */
	public void setarCampo() {
		((PPGDFormattedTextField) editor).atualizaInformacao();
	}
}
