// Stand-in for the missing framework class FabricaGUI, written from the program's callers.
package serpro.ppgd.gui;

import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.negocio.Logico;

/** Builds the editor of an Informacao. */
public class FabricaGUI {

	public static JEditLogico criaCampo(Logico logico) {
		JEditLogico campo = new JEditLogico();
		campo.setInformacao(logico);
		return campo;
	}
}
