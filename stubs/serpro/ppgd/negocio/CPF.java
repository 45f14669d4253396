// Stand-in for the missing framework class CPF, written from the program's callers.
package serpro.ppgd.negocio;

/** A CPF number, kept as its 11 digits and shown as "000.000.000-00". */
public class CPF extends Informacao {

	public CPF(ObjetoNegocio pai, String nomeCampo) {
		super(pai, nomeCampo);
	}

	public void setConteudo(String novo) {
		super.setConteudo(novo == null ? "" : novo.replaceAll("[.-]", "").trim());
	}

	public String getConteudoFormatado() {
		return conteudo.length() == 11 ? formata(conteudo) : conteudo;
	}

	static String formata(String cpf) {
		return cpf.substring(0, 3) + "." + cpf.substring(3, 6) + "." + cpf.substring(6, 9) + "-" + cpf.substring(9);
	}
}
