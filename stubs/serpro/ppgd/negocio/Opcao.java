// Stand-in for the missing framework class Opcao, written from the program's callers.
package serpro.ppgd.negocio;

import java.util.List;

/** An option from a table of ElementoTabela; the content is its code (column 0). */
public class Opcao extends Codigo {

	public Opcao(ObjetoNegocio pai, String nomeCampo, List opcoes) {
		super(pai, nomeCampo, opcoes);
	}

	/** Description (column 1) of the current option. */
	public String getDescricaoOpcoes() {
		return getConteudoAtual(1);
	}
}
