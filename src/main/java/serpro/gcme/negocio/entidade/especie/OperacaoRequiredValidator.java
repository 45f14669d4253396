/*
 * Marks a field as required only while the Especie's operation type is one of the given codes.
 * When the field is empty in that case, it returns message 00027 with the field name.
 */
package serpro.gcme.negocio.entidade.especie;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.TabelaMensagens;

/**
 * Validador que exige o preenchimento do campo quando o tipo de operação
 * está entre as operações aplicáveis.
 */
final class OperacaoRequiredValidator extends ValidadorDefault {

	private String[] operacoesAplicaveis;
	private  Especie especie;
	
	public OperacaoRequiredValidator(Especie e, byte modoStatusAplicavel,
			String[] operacoes) {
		super((byte) 3);
		especie = e;
		setVerificaVazio(true);
		operacoesAplicaveis = operacoes;
	}

	public final RetornoValidacao validarImplementado() {

		String tipoOperacao = especie.getTipoOperacao().getConteudoFormatado();

		// Linear search over the applicable codes; an empty or unknown operation type matches
		// none, so the field is then never required. For example, valorReais is listed for
		// {"3","2"}, so with type "1" an empty value passes.
		boolean usaValidador = false;
		for (int i = 0; i < operacoesAplicaveis.length; i++)
			if (tipoOperacao.equals(operacoesAplicaveis[i])) {
				usaValidador = true;
				break;
			}

		if (usaValidador && getInformacao().isVazio())
			return new RetornoValidacao(TabelaMensagens.getTabelaMensagens().
					msg("00027",new String[]{getInformacao().getNomeCampo()}));

		return null;
	}
}
