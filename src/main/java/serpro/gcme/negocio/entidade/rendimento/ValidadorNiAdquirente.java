/*
 * Adds one rule to the CPF/CNPJ check of CpfCnpjValidator: the acquirer's identifier may not equal
 * the declarant CPF of the open demonstrative unless the nature code is 9. Only that rule can
 * return early; in every other case the inherited validation runs.
 */
package serpro.gcme.negocio.entidade.rendimento;

import classes.CpfCnpjValidator;
import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.util.TabelaMensagens;

final class ValidadorNiAdquirente extends CpfCnpjValidator
{
	private Rendimento rendimento;

	ValidadorNiAdquirente(Rendimento rendimento, byte tipoCampo, String paisCampo, String idcFiscalEspecial, String tipoDoc, String prefixo, String sufixo, String msgCpf, String msgCnpj, String msgIdent, String msgTipo, String msgLenMinima, String msgLenMax, String msg)
	{
		super((byte) 3, paisCampo, idcFiscalEspecial, tipoDoc, prefixo, sufixo, msgCpf, msgCnpj, msgIdent, msgTipo, msgLenMinima, msgLenMax, msg);
		this.rendimento = rendimento;
	}

	public RetornoValidacao validarImplementado()
	{
		try
		{
			// The open demonstrative is reached through the GcmeFacade singleton. Any exception on
			// that path goes to JanelasGCME.tratarErro, and the inherited check still runs
			// afterwards.
			if (rendimento.niAdquirente.getConteudoFormatado().equals(GcmeFacade.getInstancia().getDemonstrativoAberto().getIdDemonstrativo().getCpfDeclarante().getConteudoFormatado()))
			{
				// A null current nature code counts as not 9, so a matching identifier is rejected
				// with message 00040.
				if (!(rendimento.codNatureza.getConteudoAtual(0) != null && rendimento.codNatureza.getConteudoAtual(0).equals("9")))
				{
					return new RetornoValidacao(TabelaMensagens.getTabelaMensagens().msg("00040", new String[]
					{ getInformacao().getNomeCampo() }));
				}
			}
		}
		catch (Exception e)
		{
			JanelasGCME.tratarErro(e);
		}
		return super.validarImplementado();
	}
}
