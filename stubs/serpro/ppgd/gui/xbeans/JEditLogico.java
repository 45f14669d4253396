// Stand-in for the missing framework class JEditLogico, written from the program's callers.
package serpro.ppgd.gui.xbeans;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import serpro.ppgd.negocio.Logico;

/** Edits a Logico with one radio button per option; choosing one stores its key. */
public class JEditLogico extends JEditCampo {
	private final Map radios = new LinkedHashMap();
	private final ButtonGroup grupo = new ButtonGroup();

	public JEditLogico() {
		super(new JPanel());
		setOrientacaoTexto(BoxLayout.Y_AXIS);
	}

	public void setInformacao(Logico informacao) {
		for (Iterator it = informacao.getOpcoes().entrySet().iterator(); it.hasNext();) {
			Map.Entry opcao = (Map.Entry) it.next();
			String chave = (String) opcao.getKey();
			JRadioButton radio = new JRadioButton((String) opcao.getValue());
			radio.addActionListener(e -> this.informacao.setConteudo(chave));
			grupo.add(radio);
			editor.add(radio);
			radios.put(opcao.getValue(), radio);
		}
		associa(informacao);
	}

	protected void mostraInformacao() {
		grupo.clearSelection();
		JRadioButton radio = (JRadioButton) radios.get(((Logico) informacao).getOpcoes().get(informacao.asString()));
		if (radio != null) {
			radio.setSelected(true);
		}
	}

	/** The radio buttons keyed by option label. */
	public Map getRadios() {
		return radios;
	}

	/** BoxLayout axis of the radio buttons. */
	public void setOrientacaoTexto(int eixo) {
		editor.setLayout(new BoxLayout(editor, eixo));
	}
}
