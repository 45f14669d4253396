// Stand-in for the missing framework class JEditValor, written from the program's callers.
package serpro.ppgd.gui.xbeans;

import serpro.ppgd.gui.editors.PPGDFormattedTextField;
import serpro.ppgd.negocio.Valor;

public class JEditValor extends JEditCampo {

	public JEditValor() {
		super(new PPGDFormattedTextField());
	}

	public void setInformacao(Valor informacao) {
		associa(informacao);
	}
}
