// Stand-in for the missing framework class RepositorioException, written from the program's callers.
package serpro.ppgd.repositorio;

public class RepositorioException extends Exception {
	public RepositorioException(String mensagem, Throwable causa) {
		super(mensagem, causa);
	}
}
