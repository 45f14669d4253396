// Stand-in for the missing framework class ProcessosAssincronos, written from the program's callers.
package serpro.ppgd.negocio.util;

public class ProcessosAssincronos {
	private static final ProcessosAssincronos instancia = new ProcessosAssincronos();

	public static ProcessosAssincronos getInstance() {
		return instancia;
	}

	/** The program registers no background process, so there is nothing to start. */
	public void inicia() {
	}
}
