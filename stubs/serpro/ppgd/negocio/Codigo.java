// Stand-in for the missing framework class Codigo, written from the program's callers.
package serpro.ppgd.negocio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A code chosen from a table of ElementoTabela; the content is column 0 of the chosen row. */
public class Codigo extends Informacao {
	private List tabela;

	public Codigo() {
		this(null, "", new ArrayList());
	}

	public Codigo(ObjetoNegocio pai, String nomeCampo, List tabela) {
		super(pai, nomeCampo);
		this.tabela = tabela;
	}

	/** The table the code is chosen from (for the editors). */
	public List getTabela() {
		return tabela;
	}

	/** Column of the row whose code is the content, or "" when none is. */
	public String getConteudoAtual(int coluna) {
		for (Iterator it = tabela.iterator(); it.hasNext();) {
			ElementoTabela elemento = (ElementoTabela) it.next();
			if (elemento.getConteudo(0).equals(conteudo)) {
				return elemento.getConteudo(coluna);
			}
		}
		return "";
	}

	/** Chooses the row whose code has this number. */
	public void setConteudo(int codigo) {
		for (Iterator it = tabela.iterator(); it.hasNext();) {
			String chave = ((ElementoTabela) it.next()).getConteudo(0);
			if (chave.trim().matches("\\d+") && Integer.parseInt(chave.trim()) == codigo) {
				setConteudo(chave);
				return;
			}
		}
		setConteudo(String.valueOf(codigo));
	}
}
