// Stand-in for the missing framework class UtilitariosString, written from the program's callers.
package serpro.ppgd.negocio.util;

import java.text.Normalizer;

public class UtilitariosString {

	/** Breaks the text into lines of at most largura characters, between words where it can. */
	public static String insereQuebraDeLinha(String texto, int largura, String quebra) {
		StringBuilder resultado = new StringBuilder();
		String resto = texto;
		while (resto.length() > largura) {
			int corte = resto.lastIndexOf(' ', largura);
			if (corte <= 0) {
				corte = largura;
			}
			resultado.append(resto.substring(0, corte).trim()).append(quebra);
			resto = resto.substring(corte).trim();
		}
		return resultado.append(resto).toString();
	}

	public static boolean isNumeric(String texto) {
		return texto != null && texto.matches("\\d+");
	}

	/** Takes the accents off the letters. */
	public static String retiraCaracteresEspeciais(String texto) {
		return Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}", "");
	}
}
