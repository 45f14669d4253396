// Stand-in for the missing framework class Observador, written from the program's callers.
package serpro.ppgd.negocio;

public abstract class Observador {

	public Observador() {
	}

	public abstract void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo);
}
