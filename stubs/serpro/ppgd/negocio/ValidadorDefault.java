// Stand-in for the missing framework class ValidadorDefault, written from the program's callers.
package serpro.ppgd.negocio;

import serpro.ppgd.negocio.util.TabelaMensagens;

public abstract class ValidadorDefault {
	protected static TabelaMensagens tab = TabelaMensagens.getTabelaMensagens();

	private byte severidade;
	private String mensagemValidacao = "";
	private boolean verificaVazio;
	private Informacao informacao;

	public ValidadorDefault(byte severidade) {
		this.severidade = severidade;
	}

	public abstract RetornoValidacao validarImplementado();

	public Informacao getInformacao() {
		return informacao;
	}

	void setInformacao(Informacao informacao) {
		this.informacao = informacao;
	}

	public byte getSeveridade() {
		return severidade;
	}

	public String getMensagemValidacao() {
		return mensagemValidacao;
	}

	protected void setMensagemValidacao(String mensagemValidacao) {
		this.mensagemValidacao = mensagemValidacao == null ? "" : mensagemValidacao;
	}

	public boolean isVerificaVazio() {
		return verificaVazio;
	}

	public void setVerificaVazio(boolean verificaVazio) {
		this.verificaVazio = verificaVazio;
	}
}
