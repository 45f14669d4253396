// Stand-in for the missing framework class ValidadorNaoNulo, written from the program's callers.
package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public class ValidadorNaoNulo extends ValidadorDefault {

	public ValidadorNaoNulo(byte severidade) {
		this(severidade, null);
	}

	public ValidadorNaoNulo(byte severidade, String mensagem) {
		super(severidade);
		setMensagemValidacao(mensagem);
		setVerificaVazio(true);
	}

	public RetornoValidacao validarImplementado() {
		if (!getInformacao().isVazio()) {
			return null;
		}
		// Built without a message, it says the field (by its name) must be filled in.
		String mensagem = getMensagemValidacao().length() > 0 ? getMensagemValidacao()
				: tab.msg("00027", new String[] { getInformacao().getNomeCampo() });
		RetornoValidacao retorno = new RetornoValidacao(mensagem);
		retorno.setSeveridade(getSeveridade());
		return retorno;
	}
}
