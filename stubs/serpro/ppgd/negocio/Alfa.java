// Stand-in for the missing framework class Alfa, written from the program's callers.
package serpro.ppgd.negocio;

/** Free text, cut at its maximum length. */
public class Alfa extends Informacao {
	private int maximoCaracteres = Integer.MAX_VALUE;

	public Alfa(ObjetoNegocio pai, String nomeCampo) {
		super(pai, nomeCampo);
	}

	public Alfa(ObjetoNegocio pai, String nomeCampo, int maximoCaracteres) {
		super(pai, nomeCampo);
		this.maximoCaracteres = maximoCaracteres;
	}

	public void setMaximoCaracteres(int maximoCaracteres) {
		this.maximoCaracteres = maximoCaracteres;
		setConteudo(conteudo);
	}

	public void setConteudo(String novo) {
		if (novo != null && novo.length() > maximoCaracteres) {
			novo = novo.substring(0, maximoCaracteres);
		}
		super.setConteudo(novo);
	}
}
