// Stand-in for the missing framework class JEditCodigo, written from the program's callers.
package serpro.ppgd.gui.xbeans;

import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;

/** Edits a Codigo with a combo of the descriptions of its table; the choice stores the code. */
public class JEditCodigo extends JEditCampo {

	public JEditCodigo() {
		super(new JComboBox());
		((JComboBox) editor).addActionListener(e -> setaCampo());
	}

	public void setInformacao(Codigo informacao) {
		List tabela = informacao.getTabela();
		Object[] descricoes = new Object[tabela.size()];
		for (int i = 0; i < descricoes.length; i++) {
			descricoes[i] = ((ElementoTabela) tabela.get(i)).getConteudo(1);
		}
		((JComboBox) editor).setModel(new DefaultComboBoxModel(descricoes));
		associa(informacao);
	}

	protected void mostraInformacao() {
		List tabela = ((Codigo) informacao).getTabela();
		int indice = -1;
		for (int i = 0; i < tabela.size(); i++) {
			if (((ElementoTabela) tabela.get(i)).getConteudo(0).equals(informacao.asString())) {
				indice = i;
			}
		}
		if (((JComboBox) editor).getSelectedIndex() != indice) {
			((JComboBox) editor).setSelectedIndex(indice);
		}
	}

	/** Stores the code of the chosen row in the Codigo. */
	public void setaCampo() {
		int indice = ((JComboBox) editor).getSelectedIndex();
		if (informacao != null && indice >= 0) {
			informacao.setConteudo(((ElementoTabela) ((Codigo) informacao).getTabela().get(indice)).getConteudo(0));
		}
	}
}
