// Stand-in for the missing framework class Validador, written from the program's callers.
package serpro.ppgd.negocio.util;

public class Validador {

	/**
	 * True when the last digit of numero is the modulo-11 check digit of the digits before it,
	 * weighted left to right by pesos (when null: from length+1 down to 2, as for the CPF).
	 * A remainder under restoMinimo gives check digit 0.
	 */
	public static boolean validarModulo11(String numero, String pesos, int restoMinimo) {
		int n = numero.length() - 1;
		int soma = 0;
		for (int i = 0; i < n; i++) {
			int peso = pesos == null ? n + 1 - i : pesos.charAt(i) - '0';
			soma += (numero.charAt(i) - '0') * peso;
		}
		int resto = soma % 11;
		int digito = resto < restoMinimo ? 0 : 11 - resto;
		return numero.charAt(n) - '0' == digito;
	}

	public static boolean validarString(String texto, String expressaoRegular) {
		return texto.matches(expressaoRegular);
	}
}
