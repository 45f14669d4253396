// Stand-in for the missing framework class RepositorioTabelasBasicasXML, written from the program's callers.
package serpro.ppgd.repositorio.repositorioXML;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.repositorio.RepositorioException;
import serpro.ppgd.repositorio.RepositorioTabelasBasicasIf;

/**
 * Reads a table from an XML file at the root of the classpath: each element under the root is a
 * row, and the texts of its child elements, in order, are the columns 0, 1, ...
 */
public class RepositorioTabelasBasicasXML implements RepositorioTabelasBasicasIf {
	private static final Map tabelas = new HashMap();

	public List recuperarObjetosTabela(String nomeArquivo, boolean cache) throws RepositorioException {
		if (cache && tabelas.containsKey(nomeArquivo)) {
			return (List) tabelas.get(nomeArquivo);
		}
		List linhas = new ArrayList();
		try {
			InputStream entrada = RepositorioTabelasBasicasXML.class.getResourceAsStream("/" + nomeArquivo);
			Element raiz = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(entrada).getDocumentElement();
			entrada.close();
			for (Node linha = raiz.getFirstChild(); linha != null; linha = linha.getNextSibling()) {
				if (linha instanceof Element) {
					ElementoTabela elemento = new ElementoTabela();
					int coluna = 0;
					for (Node campo = linha.getFirstChild(); campo != null; campo = campo.getNextSibling()) {
						if (campo instanceof Element) {
							elemento.setConteudo(coluna++, campo.getTextContent().trim());
						}
					}
					linhas.add(elemento);
				}
			}
		} catch (Exception e) {
			throw new RepositorioException("Tabela " + nomeArquivo + " ilegível", e);
		}
		if (cache) {
			tabelas.put(nomeArquivo, linhas);
		}
		return linhas;
	}
}
