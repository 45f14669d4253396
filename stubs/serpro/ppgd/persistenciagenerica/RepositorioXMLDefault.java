// Stand-in for the missing framework class RepositorioXMLDefault, written from the program's callers.
package serpro.ppgd.persistenciagenerica;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * Keeps business objects in XML files, one object graph per file, and caches by file the objects
 * saved or read. The root element is "classe"; each Informacao field (its asString()) and each
 * business object held is an element named after its Java field (superclass fields too); a
 * Colecao holds its elements as "item" elements.
 */
public class RepositorioXMLDefault {
	private Map cache = new HashMap();

	public void salvar(ObjetoNegocio objeto, String caminho) {
		try {
			Document documento = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			documento.appendChild(escreve(documento, documento.createElement("classe"), objeto));
			Transformer transformador = TransformerFactory.newInstance().newTransformer();
			transformador.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			transformador.setOutputProperty(OutputKeys.INDENT, "yes");
			transformador.transform(new DOMSource(documento), new StreamResult(new File(caminho)));
		} catch (Exception e) {
			throw new IllegalStateException("Não foi possível gravar " + caminho, e);
		}
		cache.put(caminho, objeto);
	}

	private Element escreve(Document documento, Element elemento, ObjetoNegocio objeto) {
		if (objeto instanceof Colecao) {
			for (Iterator itens = ((Colecao) objeto).recuperarLista().iterator(); itens.hasNext();) {
				elemento.appendChild(escreve(documento, documento.createElement("item"), (ObjetoNegocio) itens.next()));
			}
			return elemento;
		}
		for (Iterator it = campos(objeto.getClass()).iterator(); it.hasNext();) {
			Field campo = (Field) it.next();
			Object valor = valor(campo, objeto);
			Element filho = documento.createElement(campo.getName());
			if (valor instanceof Informacao) {
				filho.setTextContent(((Informacao) valor).asString());
			} else if (valor instanceof ObjetoNegocio) {
				escreve(documento, filho, (ObjetoNegocio) valor);
			} else {
				continue;
			}
			elemento.appendChild(filho);
		}
		return elemento;
	}

	/** Fills the given (new) object from the file, if there is one, and keeps it in the cache. */
	public void preencheObjeto(ObjetoNegocio objeto, String caminho, boolean usarCache) {
		File arquivo = new File(caminho);
		if (arquivo.exists()) {
			try {
				List lidas = new ArrayList();
				le(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(arquivo).getDocumentElement(), objeto, lidas);
				aplica(lidas);
			} catch (Exception e) {
				throw new IllegalStateException("Não foi possível ler " + caminho, e);
			}
		}
		if (usarCache) {
			cache.put(caminho, objeto);
		}
	}

	/**
	 * The business objects held are filled first, the Informacao fields last, so that what the
	 * observers work out while the objects come in gives way to the values saved. Every field read
	 * is also kept in lidas, to be set once more when the whole graph is in: what observers cleared
	 * for want of fields not yet read (a held object comes in before its holder's fields) comes back.
	 */
	private void le(Element elemento, ObjetoNegocio objeto, List lidas) throws Exception {
		if (objeto instanceof Colecao) {
			Colecao colecao = (Colecao) objeto;
			for (Node no = elemento.getFirstChild(); no != null; no = no.getNextSibling()) {
				if (no instanceof Element) {
					ObjetoNegocio item = novoObjeto(Class.forName(colecao.getNomeClasseObjetos()));
					le((Element) no, item, lidas);
					colecao.recuperarLista().add(item);
				}
			}
			return;
		}
		Map filhos = new HashMap();
		for (Node no = elemento.getFirstChild(); no != null; no = no.getNextSibling()) {
			if (no instanceof Element) {
				List mesmoNome = (List) filhos.get(no.getNodeName());
				if (mesmoNome == null) {
					filhos.put(no.getNodeName(), mesmoNome = new ArrayList());
				}
				mesmoNome.add(no);
			}
		}
		List informacoes = new ArrayList();
		for (Iterator it = campos(objeto.getClass()).iterator(); it.hasNext();) {
			Field campo = (Field) it.next();
			List mesmoNome = (List) filhos.get(campo.getName());
			if (mesmoNome == null || mesmoNome.isEmpty()) {
				continue;
			}
			Element filho = (Element) mesmoNome.remove(0);
			Object valor = valor(campo, objeto);
			if (valor instanceof Informacao) {
				informacoes.add(valor);
				informacoes.add(filho.getTextContent());
			} else if (valor instanceof ObjetoNegocio) {
				le(filho, (ObjetoNegocio) valor, lidas);
			}
		}
		aplica(informacoes);
		lidas.addAll(informacoes);
	}

	/** Sets each Informacao of the (Informacao, text) pairs to its text. */
	private static void aplica(List pares) {
		for (int i = 0; i < pares.size(); i += 2) {
			((Informacao) pares.get(i)).setConteudo((String) pares.get(i + 1));
		}
	}

	/** By the no-arg constructor; the elements the program keeps in collections all have one. */
	private static ObjetoNegocio novoObjeto(Class classe) throws Exception {
		Constructor construtor = classe.getDeclaredConstructor(new Class[0]);
		construtor.setAccessible(true);
		return (ObjetoNegocio) construtor.newInstance(new Object[0]);
	}

	/** The instance fields of the class and of its superclasses, the class's own first. */
	private static List campos(Class classe) {
		List campos = new ArrayList();
		for (Class c = classe; c != null && c != Object.class; c = c.getSuperclass()) {
			Field[] declarados = c.getDeclaredFields();
			for (int i = 0; i < declarados.length; i++) {
				if (!Modifier.isStatic(declarados[i].getModifiers())) {
					campos.add(declarados[i]);
				}
			}
		}
		return campos;
	}

	private static Object valor(Field campo, ObjetoNegocio objeto) {
		try {
			campo.setAccessible(true);
			return campo.get(objeto);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public ObjetoNegocio getObjeto(String caminho) {
		return (ObjetoNegocio) cache.get(caminho);
	}

	public boolean temObjetoNegocioEmCache(String caminho) {
		return cache.containsKey(caminho);
	}

	/** Deletes the file and forgets the object. */
	public void excluir(String caminho) {
		new File(caminho).delete();
		cache.remove(caminho);
	}
}
