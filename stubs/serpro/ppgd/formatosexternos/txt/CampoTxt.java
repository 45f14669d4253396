// Stand-in for the missing framework class CampoTxt, written from the program's callers.
package serpro.ppgd.formatosexternos.txt;

import java.math.BigDecimal;
import java.math.BigInteger;

import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.UtilitariosString;

/**
 * A field of a RegistroTxt, kept as it is written: alpha (A) in capitals without accents, left
 * aligned; number (N) and value (V, without separators, its decimals implied) right aligned with zeros.
 */
public class CampoTxt {
	final String nome;
	final char tipo;
	final int largura;
	private final int decimais;
	String conteudo;

	CampoTxt(String definicao) {
		int doisPontos = definicao.indexOf(':');
		int virgula = definicao.indexOf(',');
		nome = definicao.substring(0, doisPontos);
		tipo = definicao.charAt(doisPontos + 1);
		largura = Integer.parseInt(definicao.substring(doisPontos + 2, virgula < 0 ? definicao.length() : virgula));
		decimais = virgula < 0 ? 2 : Integer.parseInt(definicao.substring(virgula + 1));
		set("");
	}

	public void set(String texto) {
		if (tipo == 'A') {
			texto = UtilitariosString.retiraCaracteresEspeciais(texto).toUpperCase();
			conteudo = String.format("%-" + largura + "s", texto).substring(0, largura);
		} else if (tipo == 'V') {
			set(new Valor(texto.length() == 0 ? "0" : texto));
		} else {
			ajusta(texto.trim());
		}
	}

	public void set(int numero) {
		set(String.valueOf(numero));
	}

	public void set(Valor valor) {
		ajusta(valor.getBigDecimal().setScale(decimais, BigDecimal.ROUND_HALF_UP).unscaledValue().toString());
	}

	/** Right aligned with zeros, a minus sign first. */
	private void ajusta(String numero) {
		boolean negativo = numero.startsWith("-");
		String digitos = negativo ? numero.substring(1) : numero;
		while (digitos.length() < largura) {
			digitos = "0" + digitos;
		}
		conteudo = negativo ? "-" + digitos.substring(digitos.length() - largura + 1) : digitos.substring(digitos.length() - largura);
	}

	/** Alpha without the trailing spaces; a number without the leading zeros. */
	public String asString() {
		if (tipo == 'A') {
			return conteudo.replaceAll("\\s+$", "");
		}
		return new BigInteger(conteudo.trim()).toString();
	}

	public int asInteger() {
		return Integer.parseInt(asString());
	}

	public Valor asValor() {
		BigDecimal numero = new BigDecimal(new BigInteger(conteudo.trim()), decimais);
		return new Valor(numero.toPlainString().replace('.', ','));
	}
}
