// Stand-in for the missing framework class Logico, written from the program's callers.
package serpro.ppgd.negocio;

import java.util.LinkedHashMap;
import java.util.Map;

/** A choice among options; the content is the key of the chosen option. */
public class Logico extends Informacao {
	public static final String SIM = "S";
	public static final String NAO = "N";
	public static final String LABEL_SIM = "Sim";
	public static final String LABEL_NAO = "Não";

	private Map opcoes = new LinkedHashMap();

	public Logico() {
		super();
	}

	public Logico(ObjetoNegocio pai, String nomeCampo) {
		super(pai, nomeCampo);
	}

	public void addOpcao(String chave, String rotulo) {
		opcoes.put(chave, rotulo);
	}

	/** Option keys and their labels, in the order added (for the editors). */
	public Map getOpcoes() {
		return opcoes;
	}
}
