// Stand-in for the missing framework class UtilitariosArquivo, written from the program's callers.
package serpro.ppgd.negocio.util;

import java.io.File;
import java.net.URL;

/** The program's directories, each ending with a separator. */
public class UtilitariosArquivo {

	/** The working directory. */
	public static String getPathAplicacao() {
		return System.getProperty("user.dir") + File.separator;
	}

	/** "aplicacao.diretorio.dados" of the properties when set, else aplicacao/dados/ under the program. */
	public static String getPathDados() {
		String dados = FabricaUtilitarios.getProperties().getProperty("aplicacao.diretorio.dados");
		if (dados == null || dados.trim().length() == 0) {
			return getPathAplicacao() + "aplicacao" + File.separator + "dados" + File.separator;
		}
		return dados.endsWith("/") || dados.endsWith(File.separator) ? dados : dados + File.separator;
	}

	public static String getPathGravadas() {
		return getPathAplicacao() + "aplicacao" + File.separator + "gravadas" + File.separator;
	}

	/** URL text of a classpath resource (as used in an HTML img src), or the name itself when absent. */
	public static String localizaArquivoEmClasspath(String nome) {
		URL url = UtilitariosArquivo.class.getResource(nome);
		return url == null ? nome : url.toString();
	}
}
