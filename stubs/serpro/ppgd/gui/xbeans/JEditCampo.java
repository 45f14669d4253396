// Stand-in for the framework's common base of the JEdit beans, written from the program's callers.
package serpro.ppgd.gui.xbeans;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JPanel;

import serpro.ppgd.gui.editors.PPGDFormattedTextField;
import serpro.ppgd.gui.pendencia.MapeamentoInformacaoEditCampo;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Observador;

/**
 * Bean that edits one Informacao through its inner editor (a PPGDFormattedTextField unless a
 * subclass gives another) and shows every change of its content.
 */
public abstract class JEditCampo extends JPanel {
	protected final JComponent editor;
	protected Informacao informacao;
	private boolean associaComFacade = true;
	private final Observador observador = new Observador() {
		public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
			if (origem == informacao) {
				mostraInformacao();
			}
		}
	};

	protected JEditCampo(JComponent editor) {
		super(new BorderLayout());
		this.editor = editor;
		add(editor, BorderLayout.CENTER);
	}

	protected void associa(Informacao informacao) {
		this.informacao = informacao;
		informacao.addObservador(observador);
		if (associaComFacade) {
			MapeamentoInformacaoEditCampo.associa(informacao, editor);
		}
		mostraInformacao();
	}

	protected void mostraInformacao() {
		((PPGDFormattedTextField) editor).setInformacao(informacao);
	}

	public Informacao getInformacao() {
		return informacao;
	}

	public JComponent getComponenteEditor() {
		return editor;
	}

	public Component getComponenteFoco() {
		return editor;
	}

	public void setaFoco(boolean selecionar) {
		editor.requestFocusInWindow();
	}

	/** false: the editor is left out of the global Informacao-editor record. */
	public void setAssociaComFacade(boolean associaComFacade) {
		this.associaComFacade = associaComFacade;
	}
}
