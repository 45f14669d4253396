// Stand-in for the missing framework class RetornoValidacao, written from the program's callers.
package serpro.ppgd.negocio;

public class RetornoValidacao {
	private String mensagemValidacao;
	private byte severidade = 3;

	public RetornoValidacao(String mensagemValidacao) {
		this.mensagemValidacao = mensagemValidacao;
	}

	public String getMensagemValidacao() {
		return mensagemValidacao;
	}

	public String getMensagemValidacaoExtendida() {
		return mensagemValidacao;
	}

	public void setMensagemValidacao(String mensagemValidacao) {
		this.mensagemValidacao = mensagemValidacao;
	}

	public byte getSeveridade() {
		return severidade;
	}

	public void setSeveridade(byte severidade) {
		this.severidade = severidade;
	}
}
