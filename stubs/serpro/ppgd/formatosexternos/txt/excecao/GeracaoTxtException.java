// Stand-in for the missing framework class GeracaoTxtException, written from the program's callers.
package serpro.ppgd.formatosexternos.txt.excecao;

public class GeracaoTxtException extends RuntimeException {
	public GeracaoTxtException(String mensagem) {
		super(mensagem);
	}
}
