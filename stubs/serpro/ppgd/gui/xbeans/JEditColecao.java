// Stand-in for the missing framework class JEditColecao, written from the program's callers.
package serpro.ppgd.gui.xbeans;

import java.awt.BorderLayout;
import java.text.ParseException;

import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import serpro.ppgd.gui.editors.PPGDFormattedTextField;

/** JEditCodigo with a field where the code itself can be typed. */
public class JEditColecao extends JEditCodigo {
	private final PPGDFormattedTextField campoCodigo = new PPGDFormattedTextField();

	public JEditColecao() {
		campoCodigo.setColumns(4);
		add(campoCodigo, BorderLayout.WEST);
	}

	protected void mostraInformacao() {
		super.mostraInformacao();
		campoCodigo.setInformacao(informacao);
	}

	/** Mask of the code field, as in javax.swing.text.MaskFormatter ("***": three characters). */
	public void setMascaraTxtCodigo(String mascara) {
		try {
			campoCodigo.setFormatterFactory(new DefaultFormatterFactory(new MaskFormatter(mascara)));
		} catch (ParseException e) {
			throw new IllegalArgumentException(mascara, e);
		}
	}
}
