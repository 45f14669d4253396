// Stand-in for the missing framework class EditCampo, written from the program's callers.
package serpro.ppgd.gui;

import java.awt.Component;

import javax.swing.JComponent;

import serpro.ppgd.gui.editors.PPGDFormattedTextField;
import serpro.ppgd.gui.pendencia.MapeamentoInformacaoEditCampo;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Observador;

/**
 * Non-visual editor: binds one Informacao at a time to a text field (as in table cells) and, as
 * an observer of it, shows every change of its content.
 */
public class EditCampo extends Observador {
	private final PPGDFormattedTextField campo = new PPGDFormattedTextField();
	private Informacao informacao;

	public EditCampo(Informacao informacao) {
		setAssociaInformacao(informacao);
	}

	public JComponent getComponenteEditor() {
		return campo;
	}

	public Component getComponenteFoco() {
		return campo;
	}

	public Informacao getInformacao() {
		return informacao;
	}

	public void setAssociaInformacao(Informacao informacao) {
		this.informacao = informacao;
		informacao.addObservador(this);
		MapeamentoInformacaoEditCampo.associa(informacao, campo);
		campo.setInformacao(informacao);
	}

	public void setaFoco(boolean selecionar) {
		campo.requestFocusInWindow();
	}

	public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
		if (origem == informacao) {
			campo.setInformacao(informacao);
		}
	}
}
