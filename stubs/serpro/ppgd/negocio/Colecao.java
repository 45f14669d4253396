// Stand-in for the missing framework class Colecao, written from the program's callers.
package serpro.ppgd.negocio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A list of business objects. The list recuperarLista() returns is the live one: adding to or
 * removing from it tells the observers of "ObjetoInserido" / "ObjetoRemovido" and calls the hooks.
 */
public class Colecao extends ObjetoNegocio {
	public static final String OBJETO_INSERIDO = "ObjetoInserido";
	public static final String OBJETO_REMOVIDO = "ObjetoRemovido";

	private String nomeClasseObjetos;
	private Map observadores = new HashMap();
	private List lista = new ArrayList() {
		public boolean add(Object objeto) {
			super.add(objeto);
			inserido(objeto);
			return true;
		}

		public void add(int indice, Object objeto) {
			super.add(indice, objeto);
			inserido(objeto);
		}

		public Object remove(int indice) {
			Object objeto = super.remove(indice);
			removido(objeto);
			return objeto;
		}

		public boolean remove(Object objeto) {
			int indice = indexOf(objeto);
			if (indice < 0) {
				return false;
			}
			remove(indice);
			return true;
		}
	};

	public Colecao(String nomeClasseObjetos) {
		this.nomeClasseObjetos = nomeClasseObjetos;
	}

	/** Name of the class of the elements, as given to the constructor. */
	public String getNomeClasseObjetos() {
		return nomeClasseObjetos;
	}

	public List recuperarLista() {
		return lista;
	}

	public void addObservador(String evento, Observador observador) {
		List lista = (List) observadores.get(evento);
		if (lista == null) {
			observadores.put(evento, lista = new ArrayList());
		}
		lista.add(observador);
	}

	private void inserido(Object objeto) {
		objetoInserido(objeto);
		notifica(OBJETO_INSERIDO, null, objeto);
	}

	private void removido(Object objeto) {
		objetoRemovido(objeto);
		notifica(OBJETO_REMOVIDO, objeto, null);
	}

	private void notifica(String evento, Object antigo, Object novo) {
		List lista = (List) observadores.get(evento);
		if (lista != null) {
			Object[] copia = lista.toArray();
			for (int i = 0; i < copia.length; i++) {
				((Observador) copia[i]).notifica(this, evento, antigo, novo);
			}
		}
	}

	public void objetoInserido(Object objeto) {
	}

	public void objetoRemovido(Object objeto) {
	}

	void removeObservadores(Class[] classes, Map visitados) {
		if (visitados.containsKey(this)) {
			return;
		}
		super.removeObservadores(classes, visitados);
		for (Iterator it = observadores.values().iterator(); it.hasNext();) {
			Informacao.removeObservadores((List) it.next(), classes);
		}
		for (Iterator it = lista.iterator(); it.hasNext();) {
			((ObjetoNegocio) it.next()).removeObservadores(classes, visitados);
		}
	}
}
