// Stand-in for the missing framework class Inteiro, written from the program's callers.
package serpro.ppgd.negocio;

public class Inteiro extends Informacao {

	public Inteiro(ObjetoNegocio pai, String nomeCampo) {
		super(pai, nomeCampo);
	}

	public void setConteudo(int numero) {
		setConteudo(String.valueOf(numero));
	}

	public int getConteudoInteiro() {
		return isVazio() ? 0 : Integer.parseInt(conteudo.trim());
	}
}
