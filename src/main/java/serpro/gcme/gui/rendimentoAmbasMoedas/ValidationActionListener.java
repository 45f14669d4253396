/*
 * On an action, it first has the codigoNatureza field apply its content and then starts validation
 * of the niAdquirente field, in that order.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ValidationActionListener implements ActionListener {
	private PainelIdentificacaoAmbasMoedas painel;

	ValidationActionListener(PainelIdentificacaoAmbasMoedas painel) {
		this.painel = painel;
	}

	public final void actionPerformed(ActionEvent e) {
		// confirma o conteúdo do campo e dispara a validação
		painel.codigoNatureza.setaCampo();
		painel.niAdquirente.chamaValidacao();
	}
}
