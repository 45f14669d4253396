// Stand-in for the missing framework class ObjetoNegocio, written from the program's callers.
package serpro.ppgd.negocio;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import serpro.ppgd.negocio.util.TabelaMensagens;

/** Base of the business objects: owns Informacao fields and other business objects. */
public class ObjetoNegocio {
	protected TabelaMensagens tab = TabelaMensagens.getTabelaMensagens();

	public ObjetoNegocio() {
	}

	/** The Informacao fields of this object, superclass fields first, in declaration order. */
	public List recuperarCamposInformacao() {
		List campos = new ArrayList();
		for (Iterator it = valoresDosCampos().iterator(); it.hasNext();) {
			Object valor = it.next();
			if (valor instanceof Informacao) {
				campos.add(valor);
			}
		}
		return campos;
	}

	private List valoresDosCampos() {
		List classes = new ArrayList();
		for (Class c = getClass(); c != ObjetoNegocio.class && c != null; c = c.getSuperclass()) {
			classes.add(0, c);
		}
		List valores = new ArrayList();
		for (Iterator it = classes.iterator(); it.hasNext();) {
			Field[] campos = ((Class) it.next()).getDeclaredFields();
			for (int i = 0; i < campos.length; i++) {
				if (Modifier.isStatic(campos[i].getModifiers())) {
					continue;
				}
				try {
					campos[i].setAccessible(true);
					Object valor = campos[i].get(this);
					if (valor != null) {
						valores.add(valor);
					}
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return valores;
	}

	/**
	 * Detaches, in this object and every business object it holds, the observers whose class, or
	 * one of whose enclosing classes, is one of the given classes or a subclass of it.
	 */
	public void removeObservadores(Class[] classes) {
		removeObservadores(classes, new IdentityHashMap());
	}

	void removeObservadores(Class[] classes, Map visitados) {
		if (visitados.put(this, this) != null) {
			return;
		}
		for (Iterator it = valoresDosCampos().iterator(); it.hasNext();) {
			Object valor = it.next();
			if (valor instanceof Informacao) {
				try {
					((Informacao) valor).removeObservadores(classes);
				} catch (ClassNotFoundException e) {
					throw new IllegalStateException(e);
				}
			} else if (valor instanceof ObjetoNegocio) {
				((ObjetoNegocio) valor).removeObservadores(classes, visitados);
			}
		}
	}
}
