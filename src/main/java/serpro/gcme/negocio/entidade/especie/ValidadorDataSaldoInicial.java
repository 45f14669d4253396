/*
 * Validates a date field of an Especie against the exercise year in ConstantesGlobais.EXERCICIO.
 * The formatted text must first parse strictly as dd/MM/yyyy. Its year must then equal the
 * exercise year, with the error message chosen by the Especie's operation type. For an
 * initial-balance operation, the date must also equal the parsed Especie.DATA_SALDO_INICIAL. A
 * null result means the value passed.
 */
package serpro.gcme.negocio.entidade.especie;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

final class ValidadorDataSaldoInicial extends ValidadorDefault {

    private SimpleDateFormat formatoData;
    private String exercicio = ConstantesGlobais.EXERCICIO;
    private String mensagemDataInvalida;
	private String mensagemTipoDois;
	private String mensagemTipoTres;
    
    private Date dataSaldoInicial;
    private Especie especie;
    
    /**
     * Construtor do validador de data, conforme o tipo de operação da espécie.
     */
    public ValidadorDataSaldoInicial(Especie especie, byte tipo, String mensagemDataInvalida, String mensagemTipoDois, String mensagemTipoTres) {
        super((byte) 3);
		
        this.especie = especie;
		
        this.mensagemDataInvalida = mensagemDataInvalida;
        this.mensagemTipoDois     = mensagemTipoDois;
        this.mensagemTipoTres     = mensagemTipoTres;
        
        formatoData = new SimpleDateFormat("dd/MM/yyyy");
        // Non-lenient parsing rejects impossible days such as 31/02 instead of rolling them over
        // into the next month.
        formatoData.setLenient(false);

		try {
			dataSaldoInicial = formatoData.parse(Especie.DATA_SALDO_INICIAL);
		} catch (ParseException excecao) {
			// Falha na conversão da data constante é ignorada
		}
    }
    
	public final RetornoValidacao validarImplementado() {
		String conteudoFormatado = getInformacao().getConteudoFormatado();
		Date data;
		try {
			data = formatoData.parse(conteudoFormatado);
		} catch (ParseException excecao) {
			return new RetornoValidacao(mensagemDataInvalida);
		}
		// Because the text has already parsed as dd/MM/yyyy, the characters from index 6 on are
		// exactly the yyyy part, compared as text with the exercise year.
		if (!conteudoFormatado.substring(6).equals(exercicio)) {
			if (especie.tipoOperacao.getConteudoFormatado().equals(Especie.TIPO_OPERACAO_AQUISICAO)) {
				return new RetornoValidacao(mensagemTipoDois);
			} else if (especie.tipoOperacao.getConteudoFormatado().equals(Especie.TIPO_OPERACAO_ALIENACAO)) {
				return new RetornoValidacao(mensagemTipoTres);
			} else {
				return new RetornoValidacao("Data deve pertencer ao exercício.");
			}	
		} else if (especie.getTipoOperacao().getConteudoFormatado().equals(Especie.TIPO_OPERACAO_SALDO_INICIAL)) {
			// This is reached only once the year matches. Date.equals compares exact instants, so
			// any day other than the fixed initial-balance date fails.
			if (!data.equals(dataSaldoInicial)) {
				return new RetornoValidacao("Data de Saldo inicial deve ser 01/01/" + ConstantesGlobais.EXERCICIO);
			}
		}

		return null;
	}
}
