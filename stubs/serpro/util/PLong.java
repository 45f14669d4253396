// Stand-in for the missing framework class PLong, written from the program's callers.
package serpro.util;

/** A long passed by reference. */
public class PLong {
	private long valor;

	public long getValue() {
		return valor;
	}

	public void setValue(long valor) {
		this.valor = valor;
	}
}
