// Stand-in for the missing framework class RegistroTxt, written from the program's callers.
package serpro.ppgd.formatosexternos.txt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import serpro.hash.Crc32;
import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;
import serpro.ppgd.negocio.util.UtilitariosString;
import serpro.util.PLong;

/**
 * One line of a fixed-layout file. The layout <nome>.txt, at the root of the classpath, gives per
 * line a record type and its fields in order, each as NOME:TW or NOME:TW,D (type A alpha, N number
 * or V value; width W; D decimals of a value). A record whose CRC was calculated ends with it (10 digits).
 */
public class RegistroTxt {
	private static final Map layouts = new HashMap();

	private String tipo;
	private List campos = new ArrayList();
	private String crc = "";

	public RegistroTxt(String layout, String tipo) {
		this.tipo = tipo;
		String[] definicoes = (String[]) registrosDoLayout(layout).get(tipo);
		if (definicoes == null) {
			throw new GeracaoTxtException("Registro " + tipo + " inexistente no leiaute " + layout);
		}
		for (int i = 0; i < definicoes.length; i++) {
			campos.add(new CampoTxt(definicoes[i]));
		}
	}

	/** A record read from a line of a file. */
	RegistroTxt(String layout, String tipo, String linha) {
		this(layout, tipo);
		int inicio = 0;
		for (Iterator it = campos.iterator(); it.hasNext();) {
			CampoTxt campo = (CampoTxt) it.next();
			campo.conteudo = linha.substring(inicio, inicio += campo.largura);
		}
		crc = linha.substring(inicio);
	}

	private static synchronized Map registrosDoLayout(String layout) {
		Map registros = (Map) layouts.get(layout);
		if (registros == null) {
			registros = new HashMap();
			try {
				InputStream entrada = RegistroTxt.class.getResourceAsStream("/" + layout + ".txt");
				BufferedReader leitor = new BufferedReader(new InputStreamReader(entrada, "ISO-8859-1"));
				for (String linha; (linha = leitor.readLine()) != null;) {
					String[] partes = linha.trim().split("\\s+");
					if (partes.length > 1 && !partes[0].startsWith("#")) {
						String[] definicoes = new String[partes.length - 1];
						System.arraycopy(partes, 1, definicoes, 0, definicoes.length);
						registros.put(partes[0], definicoes);
					}
				}
				leitor.close();
			} catch (Exception e) {
				throw new GeracaoTxtException("Leiaute " + layout + " não encontrado");
			}
			layouts.put(layout, registros);
		}
		return registros;
	}

	public String getTipo() {
		return tipo;
	}

	public CampoTxt fieldByName(String nome) {
		for (Iterator it = campos.iterator(); it.hasNext();) {
			CampoTxt campo = (CampoTxt) it.next();
			if (campo.nome.equals(nome)) {
				return campo;
			}
		}
		throw new GeracaoTxtException("Campo " + nome + " inexistente no registro " + tipo);
	}

	private String getCampos() {
		StringBuilder linha = new StringBuilder();
		for (Iterator it = campos.iterator(); it.hasNext();) {
			linha.append(((CampoTxt) it.next()).conteudo);
		}
		return linha.toString();
	}

	public String getLinha() {
		return getCampos() + crc;
	}

	/** Ends the record with the CRC of its fields. */
	public void calculaCRCRegistro() {
		crc = calculaCRC(getCampos());
	}

	/** CRC of the given text (e.g. part of the file name) followed by this record without its last 10 characters. */
	public String calculaCRCHeader(String prefixo) {
		String linha = getLinha();
		return calculaCRC(prefixo + linha.substring(0, linha.length() - 10));
	}

	private static String calculaCRC(String texto) {
		texto = UtilitariosString.retiraCaracteresEspeciais(texto);
		Crc32 crc32 = new Crc32();
		crc32.CalcCrc32(texto, texto.length(), new PLong());
		return crc32.getStrCrc32();
	}
}
