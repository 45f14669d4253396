// Stand-in for the missing framework class FabricaUtilitarios, written from the program's callers.
package serpro.ppgd.negocio.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;

import serpro.ppgd.negocio.ElementoTabela;

public class FabricaUtilitarios {
	private static Properties properties;

	/** The program's properties, read once from /gcme.properties (UTF-8). */
	public static synchronized Properties getProperties() {
		if (properties == null) {
			properties = new Properties();
			InputStream entrada = FabricaUtilitarios.class.getResourceAsStream("/gcme.properties");
			try {
				properties.load(new InputStreamReader(entrada, "UTF-8"));
				entrada.close();
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return properties;
	}

	/** Sorts a list of ElementoTabela in place by the text of one column. */
	public static void ordenarElementosPorColuna(final int coluna, List elementos) {
		Collections.sort(elementos, new Comparator() {
			public int compare(Object a, Object b) {
				return ((ElementoTabela) a).getConteudo(coluna).compareTo(((ElementoTabela) b).getConteudo(coluna));
			}
		});
	}
}
