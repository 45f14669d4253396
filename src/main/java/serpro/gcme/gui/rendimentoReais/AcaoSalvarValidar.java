/*
 * On an action event, re-applies the code-nature field of the identification panel and then runs
 * validation on the acquirer NI field.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoSalvarValidar implements ActionListener {

	private PainelIdentificacaoReais identificacao;

	AcaoSalvarValidar(PainelIdentificacaoReais identificacao) {
		this.identificacao = identificacao;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		// The nature field is set before the NI validation runs, so that validation sees the
		// current nature value.
		this.identificacao.campoCodigoNatureza.setaCampo();
		this.identificacao.campoNiAdquirente.chamaValidacao();
	}
}
