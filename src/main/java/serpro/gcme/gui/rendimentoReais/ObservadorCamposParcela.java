/*
 * Locks or unlocks the editors of the reduction, exemption and tax-paid fields of one installment
 * panel, depending on whether its last-installment field reads yes. When locked, each editor is
 * disabled, removed from focus traversal, given black disabled text and the panel's own
 * background, so it looks like a read-only label that stays legible. When unlocked, the Lei 11196,
 * exemption and tax-paid editors are re-enabled with a white background, while the Lei 7713 field
 * is left to the panel's own update routine. The handler ignores which observed property changed
 * and recomputes the whole state on each notification.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.Color;

import javax.swing.JFormattedTextField;

import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Observador;

/**
 * Holds the installment panel whose package-visible fields it edits; it changes only their
 * editors' appearance and enablement, never their values.
 */
final class ObservadorCamposParcela extends Observador {
	private PainelApuracaoReaisParcela parcela;

	ObservadorCamposParcela(PainelApuracaoReaisParcela parcela) {
		super();
		this.parcela = parcela;
	}

	@Override
	public final void notifica(Object origem, String propriedade,
			Object objeto_antigo, Object objeto_novo) {

		// Compares the formatted content with Logico.SIM; any other content, including an empty
		// field, falls through to the unlocking branch.
		if (this.parcela.campoUltimaParcela.getInformacao().getConteudoFormatado().equals(Logico.SIM)) {
			// Disabled and non-focusable together keep the field out of both mouse editing and Tab
			// traversal.
			this.parcela.campoReducaoLei7713.getComponenteEditor().setEnabled(false);
			this.parcela.campoReducaoLei7713.getComponenteEditor().setFocusable(false);
			((JFormattedTextField) this.parcela.campoReducaoLei7713.getComponenteEditor())
					.setDisabledTextColor(Color.BLACK);
			// Matching the panel background makes the locked field blend in; each cast above fails
			// with ClassCastException if an editor is not a JFormattedTextField.
			this.parcela.campoReducaoLei7713.getComponenteEditor().setBackground(this.parcela
					.getBackground());

			this.parcela.campoReducaoLei11196.getComponenteEditor().setEnabled(false);
			this.parcela.campoReducaoLei11196.getComponenteEditor().setFocusable(false);
			((JFormattedTextField) this.parcela.campoReducaoLei11196.getComponenteEditor())
					.setDisabledTextColor(Color.BLACK);
			this.parcela.campoReducaoLei11196.getComponenteEditor().setBackground(this.parcela
					.getBackground());

			this.parcela.campoIsencaoImovel.getComponenteEditor().setEnabled(false);
			this.parcela.campoIsencaoImovel.getComponenteEditor().setFocusable(false);
			((JFormattedTextField) this.parcela.campoIsencaoImovel.getComponenteEditor())
					.setDisabledTextColor(Color.BLACK);
			this.parcela.campoIsencaoImovel.getComponenteEditor().setBackground(this.parcela
					.getBackground());

			this.parcela.campoImpostoPago.getComponenteEditor().setEnabled(false);
			this.parcela.campoImpostoPago.getComponenteEditor().setFocusable(false);
			((JFormattedTextField) this.parcela.campoImpostoPago.getComponenteEditor())
					.setDisabledTextColor(Color.BLACK);
			this.parcela.campoImpostoPago.getComponenteEditor().setBackground(this.parcela
					.getBackground());
		} else {
			// Lei 7713 is not unlocked directly; atualizarCampoReducao decides its state.
			this.parcela.atualizarCampoReducao();
			// No disabled-text color is reset here; it only matters while the editor is disabled.
			this.parcela.campoReducaoLei11196.getComponenteEditor().setEnabled(true);
			this.parcela.campoReducaoLei11196.getComponenteEditor().setFocusable(true);
			this.parcela.campoReducaoLei11196.getComponenteEditor().setBackground(Color.WHITE);

			this.parcela.campoIsencaoImovel.getComponenteEditor().setEnabled(true);
			this.parcela.campoIsencaoImovel.getComponenteEditor().setFocusable(true);
			this.parcela.campoIsencaoImovel.getComponenteEditor().setBackground(Color.WHITE);

			this.parcela.campoImpostoPago.getComponenteEditor().setEnabled(true);
			this.parcela.campoImpostoPago.getComponenteEditor().setFocusable(true);
			this.parcela.campoImpostoPago.getComponenteEditor().setBackground(Color.WHITE);
		}
	}
}
