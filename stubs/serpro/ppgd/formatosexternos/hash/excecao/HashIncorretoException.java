// Stand-in for the missing framework class HashIncorretoException, written from the program's callers.
package serpro.ppgd.formatosexternos.hash.excecao;

public class HashIncorretoException extends Exception {
	public HashIncorretoException(String mensagem) {
		super(mensagem);
	}
}
