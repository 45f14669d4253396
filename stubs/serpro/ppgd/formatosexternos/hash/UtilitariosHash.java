// Stand-in for the missing framework class UtilitariosHash, written from the program's callers.
package serpro.ppgd.formatosexternos.hash;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import serpro.hash.Crc32;
import serpro.ppgd.formatosexternos.hash.excecao.HashIncorretoException;
import serpro.util.PLong;

public class UtilitariosHash {

	/**
	 * Checks a text file at the root of the classpath, read in the given encoding, against its hash
	 * file: the hash file holds the 10-digit CRC-32 of the whole text.
	 */
	public static void validarCRCArquivo(String arquivo, String arquivoHash, String codificacao) throws HashIncorretoException {
		Crc32 crc = new Crc32();
		String texto = le(arquivo, codificacao);
		crc.CalcCrc32(texto, texto.length(), new PLong());
		if (!crc.getStrCrc32().equals(le(arquivoHash, "ISO-8859-1").trim())) {
			throw new HashIncorretoException("O arquivo " + arquivo + " não confere com " + arquivoHash + ".");
		}
	}

	private static String le(String arquivo, String codificacao) throws HashIncorretoException {
		InputStream entrada = UtilitariosHash.class.getResourceAsStream("/" + arquivo);
		if (entrada == null) {
			throw new HashIncorretoException("Arquivo " + arquivo + " não encontrado.");
		}
		StringBuilder texto = new StringBuilder();
		try {
			Reader leitor = new InputStreamReader(entrada, codificacao);
			char[] bloco = new char[4096];
			for (int n; (n = leitor.read(bloco)) > 0;) {
				texto.append(bloco, 0, n);
			}
			leitor.close();
		} catch (java.io.IOException e) {
			throw new HashIncorretoException(e.getMessage());
		}
		return texto.toString();
	}
}
