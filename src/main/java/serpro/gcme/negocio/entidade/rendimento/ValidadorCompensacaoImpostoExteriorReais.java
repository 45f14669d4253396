/*
 * When alienação-prazo is NAO, checks that the foreign tax declared as eligible for compensation
 * exceeds neither the foreign tax paid nor a limit. The limit is tax due minus tax already paid,
 * capped at the foreign tax paid. When the check passes or does not apply, the method returns a
 * result with a null message and severity 0.
 */
package serpro.gcme.negocio.entidade.rendimento;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

final class ValidadorCompensacaoImpostoExteriorReais extends ValidadorDefault
{
	private RendimentoReais rendimentoReais;

	ValidadorCompensacaoImpostoExteriorReais(RendimentoReais rendimentoReais, byte tipoCampo)
	{
		super((byte) 3);
		this.rendimentoReais = rendimentoReais;
	}

	public RetornoValidacao validarImplementado()
	{
		RetornoValidacao rv = new RetornoValidacao(null);
		rv.setSeveridade((byte) 0);
		Valor vaux;

		Logico alienacaoPrazo = rendimentoReais.getAlienacaoPrazo();
		if (alienacaoPrazo.asString().equals(Logico.NAO))
		{
			vaux = new Valor();
			// Example: tax due 300,00, tax paid 100,00 and foreign tax 150,00 give a limit of
			// 150,00. With foreign tax of 250,00, the limit stays at 200,00.
			vaux.setConteudo(rendimentoReais.getApuracaoReais().getImpostoDevido().operacao('-', rendimentoReais.getApuracaoReais().getImpostoPago()));
			if (vaux.comparacao(">", rendimentoReais.getValorImpostoPagoExterior()))
			{
				vaux.setConteudo(rendimentoReais.getValorImpostoPagoExterior());
			}

			// The comparison with the foreign tax paid comes first, so a value above both bounds
			// reports only message 00091.
			if (rendimentoReais.getApuracaoReais().getValorImpostoPagoExteriorPassivelCompensacao().comparacao(">", rendimentoReais.getValorImpostoPagoExterior()))
			{
				rv.setMensagemValidacao(tab.msg("00091"));
				rv.setSeveridade((byte) 3);
			}
			else if (rendimentoReais.getApuracaoReais().getValorImpostoPagoExteriorPassivelCompensacao().comparacao(">", vaux))
			{
				rv.setMensagemValidacao(tab.msg("00090"));
				rv.setSeveridade((byte) 3);
			}
		}
		return rv;
	}

}
