// Stand-in for the missing framework class JEditNI, written from the program's callers.
package serpro.ppgd.gui.xbeans;

import serpro.ppgd.gui.editors.PPGDFormattedTextField;
import serpro.ppgd.negocio.NI;

public class JEditNI extends JEditCampo {

	public JEditNI() {
		super(new PPGDFormattedTextField());
	}

	public void setInformacao(NI informacao) {
		associa(informacao);
	}

	/** Runs the validation of the field now and shows its result. */
	public void chamaValidacao() {
		((PPGDFormattedTextField) editor).mostraValidacao();
	}
}
