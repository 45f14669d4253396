/*
 * Sets the main window title from properties as titulo, " - Versão " and the dotted versao, plus "
 * - Testes " and versao_testes when that is not empty, then hides the split.
 */
package serpro.gcme.gui.util;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public final class TituloJanela {

	private static PlataformaPPGD plataforma = PlataformaPPGD.getPlataforma();

	public static void atualizaTitulo(int nullDefaultProperties) {
		StringBuffer versao = new StringBuffer(FabricaUtilitarios.getProperties().getProperty("versao", "000"));
		String versao_testes = FabricaUtilitarios.getProperties().getProperty("versao_testes", "");
		// A dot goes after the first character, so versao "123" becomes "1.23" and the default
		// "000" becomes "0.00".
		versao.insert(1, ".");
		String tituloInicial = "";
		tituloInicial = FabricaUtilitarios.getProperties().getProperty("titulo") + " - Versão " + versao.toString() + ((versao_testes.length() > 0) ? " - Testes " + versao_testes : "");
		plataforma.getJanelaPrincipal().setTitle(tituloInicial);
		plataforma.escondeSplit();
	}

}
