/*
 * Rejects a sale whose acquirer CPF/CNPJ equals the declarant CPF of the open demonstrative,
 * comparing both as trimmed strings. Other operation types always pass.
 */
package serpro.gcme.negocio.entidade.especie;

import serpro.gcme.app.GcmeFacade;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Validador que impede o preenchimento do adquirente como sendo o próprio declarante.
 */
final class AdquirenteDeclaranteValidator extends ValidadorDefault {

	private  Especie especie;
	
	public AdquirenteDeclaranteValidator(Especie e, byte modoStatusAplicavel) {
		super((byte) 3);
		especie = e;
	}

	/**
	 * Returns message 00059 only for a sale whose two identifiers match. Any exception while
	 * reading the open demonstrative is caught and yields null, which lets the field pass.
	 */
	public final RetornoValidacao validarImplementado() {

		String tipoOperacao = especie.getTipoOperacao().getConteudoFormatado();

		try {
			if ( tipoOperacao.equals(Especie.TIPO_OPERACAO_ALIENACAO) &&
				 especie.getNiAdquirente().asString().trim().equals(GcmeFacade
						.getInstancia().getDemonstrativoAberto()
						.getIdDemonstrativo().getCpfDeclarante().asString().trim())
					) {
				return new RetornoValidacao(tab.msg("00059"));
			}
		} catch (Exception e) {
			return null;
		}

		return null;
	}
}
