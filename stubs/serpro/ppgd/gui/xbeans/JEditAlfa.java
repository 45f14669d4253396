// Stand-in for the missing framework class JEditAlfa, written from the program's callers.
package serpro.ppgd.gui.xbeans;

import serpro.ppgd.gui.editors.PPGDFormattedTextField;
import serpro.ppgd.negocio.Alfa;

/** Edits an Alfa; until one is given it edits an Alfa of its own. */
public class JEditAlfa extends JEditCampo {

	public JEditAlfa() {
		super(new PPGDFormattedTextField());
		associa(new Alfa(null, ""));
	}

	public void setInformacao(Alfa informacao) {
		associa(informacao);
	}

	public void setMaxChars(int maximo) {
		((Alfa) informacao).setMaximoCaracteres(maximo);
	}

	/** Stores the typed text in the Alfa now. */
	public void setarCampo() {
		((PPGDFormattedTextField) editor).atualizaInformacao();
	}

	/** false: leaving the field stores the text without showing its validation. */
	public void setFocusLostAtivo(boolean ativo) {
		((PPGDFormattedTextField) editor).setValidaAoConfirmar(ativo);
	}
}
