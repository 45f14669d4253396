// Stand-in for the missing framework class ElementoTabela, written from the program's callers.
package serpro.ppgd.negocio;

import java.util.ArrayList;
import java.util.List;

/** A row of a basic table: text columns by index (0 = code, 1 = description). */
public class ElementoTabela {
	private List colunas = new ArrayList();

	public ElementoTabela() {
	}

	public String getConteudo(int coluna) {
		return coluna < colunas.size() ? (String) colunas.get(coluna) : "";
	}

	public void setConteudo(int coluna, String conteudo) {
		while (colunas.size() <= coluna) {
			colunas.add("");
		}
		colunas.set(coluna, conteudo);
	}
}
