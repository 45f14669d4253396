// Stand-in for the missing framework class MapeamentoInformacaoEditCampo, written from the program's callers.
package serpro.ppgd.gui.pendencia;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

import serpro.ppgd.negocio.Informacao;

/** Global record of the editor component bound to each Informacao. */
public class MapeamentoInformacaoEditCampo {
	private static final Map associacoes = new HashMap();

	public static void associa(Informacao informacao, JComponent editor) {
		associacoes.put(informacao, editor);
	}

	public static void limpaAssociacoes() {
		associacoes.clear();
	}
}
