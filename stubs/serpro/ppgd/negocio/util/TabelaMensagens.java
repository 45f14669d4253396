// Stand-in for the missing framework class TabelaMensagens, written from the program's callers.
package serpro.ppgd.negocio.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/** The program's messages by code, read from /mensagens.properties (UTF-8); {0}, {1}... take parameters. */
public class TabelaMensagens {
	private static TabelaMensagens tabelaMensagens;

	private Properties mensagens = new Properties();

	private TabelaMensagens() {
		InputStream entrada = TabelaMensagens.class.getResourceAsStream("/mensagens.properties");
		try {
			mensagens.load(new InputStreamReader(entrada, "UTF-8"));
			entrada.close();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static synchronized TabelaMensagens getTabelaMensagens() {
		if (tabelaMensagens == null) {
			tabelaMensagens = new TabelaMensagens();
		}
		return tabelaMensagens;
	}

	/** The text of the message, or the code itself when the table has none. */
	public String msg(String codigo) {
		return mensagens.getProperty(codigo, codigo);
	}

	public String msg(String codigo, String[] parametros) {
		String texto = msg(codigo);
		for (int i = 0; parametros != null && i < parametros.length; i++) {
			texto = texto.replace("{" + i + "}", String.valueOf(parametros[i]));
		}
		return texto;
	}
}
