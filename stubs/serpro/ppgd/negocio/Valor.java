// Stand-in for the missing framework class Valor, written from the program's callers.
package serpro.ppgd.negocio;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import serpro.ppgd.negocio.util.TabelaMensagens;

/** A decimal number with fixed decimals, kept as Brazilian text ("1.234,56"). */
public class Valor extends Informacao {
	private int casasDecimais = 2;
	private int maximoDigitosParteInteira = 11;
	private String msgErroEstourodigitos;

	public Valor() {
		this(null, "");
	}

	public Valor(ObjetoNegocio pai, String nomeCampo) {
		super(pai, nomeCampo);
		conteudo = formata(BigDecimal.ZERO);
	}

	public Valor(ObjetoNegocio pai, String nomeCampo, int maximoDigitosParteInteira, int casasDecimais) {
		this(pai, nomeCampo);
		this.maximoDigitosParteInteira = maximoDigitosParteInteira;
		setCasasDecimais(casasDecimais);
	}

	/** Keeps as many decimals as the text has: "1,2345" has 4, "7" has none. */
	public Valor(String texto) {
		this(null, "");
		int virgula = texto.indexOf(',');
		setCasasDecimais(virgula < 0 ? 0 : texto.length() - virgula - 1);
		setConteudo(texto);
	}

	static BigDecimal converte(String texto) {
		String numero = texto.replace(".", "").replace(',', '.').trim();
		if (numero.endsWith(".")) {
			numero = numero.substring(0, numero.length() - 1);
		}
		if (numero.length() == 0 || numero.equals("-")) {
			return BigDecimal.ZERO;
		}
		return new BigDecimal(numero);
	}

	private String formata(BigDecimal numero) {
		StringBuilder padrao = new StringBuilder("#,##0");
		for (int i = 0; i < casasDecimais; i++) {
			padrao.append(i == 0 ? ".0" : "0");
		}
		DecimalFormatSymbols simbolos = new DecimalFormatSymbols();
		simbolos.setGroupingSeparator('.');
		simbolos.setDecimalSeparator(',');
		simbolos.setMinusSign('-');
		return new DecimalFormat(padrao.toString(), simbolos).format(numero.setScale(casasDecimais, RoundingMode.HALF_UP));
	}

	public BigDecimal getBigDecimal() {
		return converte(conteudo);
	}

	private void setBigDecimal(BigDecimal numero) {
		alteraConteudo(formata(numero));
	}

	public void setConteudo(String texto) {
		setBigDecimal(converte(texto == null ? "" : texto));
	}

	public void setConteudo(Valor valor) {
		setBigDecimal(valor.getBigDecimal());
	}

	public boolean isVazio() {
		return getBigDecimal().signum() == 0;
	}

	public int getCasasDecimais() {
		return casasDecimais;
	}

	public void setCasasDecimais(int casasDecimais) {
		BigDecimal atual = getBigDecimal();
		this.casasDecimais = casasDecimais;
		setBigDecimal(atual);
	}

	public void converteQtdCasasDecimais(int casasDecimais) {
		setCasasDecimais(casasDecimais);
	}

	public void setMaximoDigitosParteInteira(int maximoDigitosParteInteira) {
		this.maximoDigitosParteInteira = maximoDigitosParteInteira;
	}

	public void setMsgErroEstourodigitos(String msgErroEstourodigitos) {
		this.msgErroEstourodigitos = msgErroEstourodigitos;
	}

	protected RetornoValidacao validarConteudo() {
		if (getBigDecimal().abs().toBigInteger().toString().length() <= maximoDigitosParteInteira) {
			return null;
		}
		return new RetornoValidacao(msgErroEstourodigitos != null ? msgErroEstourodigitos
				: TabelaMensagens.getTabelaMensagens().msg("00077", new String[] { getNomeCampo() }));
	}

	private static BigDecimal calcula(BigDecimal a, char operador, BigDecimal b, int casas) {
		switch (operador) {
		case '+':
			return a.add(b);
		case '-':
			return a.subtract(b);
		case '*':
			return a.multiply(b);
		case '/':
			return b.signum() == 0 ? BigDecimal.ZERO : a.divide(b, casas, RoundingMode.HALF_UP);
		default:
			throw new IllegalArgumentException("Operação desconhecida: " + operador);
		}
	}

	/** this = this (operador) valor. */
	public void append(char operador, Valor valor) {
		setBigDecimal(calcula(getBigDecimal(), operador, valor.getBigDecimal(), casasDecimais));
	}

	public void append(char operador, String valor) {
		setBigDecimal(calcula(getBigDecimal(), operador, converte(valor), casasDecimais));
	}

	/** A new Valor holding this (operador) valor; this one is left unchanged. */
	public Valor operacao(char operador, Valor valor) {
		return operacao(operador, valor.getBigDecimal());
	}

	public Valor operacao(char operador, String valor) {
		return operacao(operador, converte(valor));
	}

	private Valor operacao(char operador, BigDecimal valor) {
		Valor resultado = new Valor(null, getNomeCampo(), maximoDigitosParteInteira, casasDecimais);
		resultado.setBigDecimal(calcula(getBigDecimal(), operador, valor, casasDecimais));
		return resultado;
	}

	public boolean comparacao(String operador, Valor valor) {
		return comparacao(operador, valor.getBigDecimal());
	}

	public boolean comparacao(String operador, String valor) {
		return comparacao(operador, converte(valor));
	}

	private boolean comparacao(String operador, BigDecimal valor) {
		int c = getBigDecimal().compareTo(valor);
		if (operador.equals("<")) return c < 0;
		if (operador.equals(">")) return c > 0;
		if (operador.equals(">=")) return c >= 0;
		if (operador.equals("=")) return c == 0;
		throw new IllegalArgumentException("Comparação desconhecida: " + operador);
	}
}
