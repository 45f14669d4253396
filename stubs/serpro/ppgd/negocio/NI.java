// Stand-in for the missing framework class NI, written from the program's callers.
package serpro.ppgd.negocio;

/** A CPF or CNPJ number, kept as digits and shown with its punctuation. */
public class NI extends Informacao {

	public NI(ObjetoNegocio pai, String nomeCampo) {
		super(pai, nomeCampo);
	}

	public void setConteudo(String novo) {
		super.setConteudo(novo == null ? "" : novo.replaceAll("[./-]", "").trim());
	}

	public String getConteudoFormatado() {
		if (conteudo.length() == 11) {
			return CPF.formata(conteudo);
		}
		if (conteudo.length() == 14) {
			return conteudo.substring(0, 2) + "." + conteudo.substring(2, 5) + "." + conteudo.substring(5, 8) + "/"
					+ conteudo.substring(8, 12) + "-" + conteudo.substring(12);
		}
		return conteudo;
	}
}
