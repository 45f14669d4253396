// Stand-in for the missing framework class PPGDFormattedTextField, written from the program's callers.
package serpro.ppgd.gui.editors;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.ParseException;

import javax.swing.BorderFactory;
import javax.swing.JFormattedTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.DefaultFormatterFactory;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.Valor;

/**
 * Text field bound to one Informacao. Its value is the formatted content; text confirmed by the
 * user (ENTER or leaving the field) goes into the Informacao and is shown again as formatted.
 */
public class PPGDFormattedTextField extends JFormattedTextField {
	private Informacao informacao;
	private boolean validaAoConfirmar = true;
	private boolean identificacaoFoco = true;
	private final Border bordaNormal;

	public PPGDFormattedTextField() {
		setFormatterFactory(new DefaultFormatterFactory(new Formatador()));
		bordaNormal = getBorder();
		addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				if (identificacaoFoco) {
					SwingUtilities.invokeLater(() -> selectAll());
				}
			}
		});
	}

	public Informacao getInformacao() {
		return informacao;
	}

	/** Binds the field to the Informacao (or shows it again) without storing anything in it. */
	public void setInformacao(Informacao informacao) {
		this.informacao = informacao;
		setHorizontalAlignment(informacao instanceof Valor ? RIGHT : LEADING);
		mostraInformacao();
	}

	private void mostraInformacao() {
		setValue(informacao.getConteudoFormatado());
	}

	/** Stores the confirmed text in the Informacao, so the value changes once, to its formatted content. */
	public void commitEdit() throws ParseException {
		if (informacao == null) {
			super.commitEdit();
			return;
		}
		informacao.setConteudo(((String) getFormatter().stringToValue(getText())).trim());
		mostraInformacao();
		if (validaAoConfirmar) {
			mostraValidacao();
		}
	}

	/** Stores the typed text in the Informacao; false when it is not valid for it. */
	public boolean atualizaInformacao() {
		try {
			commitEdit();
			return true;
		} catch (ParseException e) {
			return false;
		}
	}

	/** Shows the first most severe validation message as tooltip and red border. */
	public void mostraValidacao() {
		RetornoValidacao erro = informacao.isValido() ? null : informacao.getPrimeiroRetornoValidacaoMaisSevero();
		setToolTipText(erro == null ? null : erro.getMensagemValidacao());
		setBorder(erro == null ? bordaNormal : BorderFactory.createLineBorder(Color.RED));
	}

	/** Whether confirming the text also shows the validation result. */
	public void setValidaAoConfirmar(boolean validaAoConfirmar) {
		this.validaAoConfirmar = validaAoConfirmar;
	}

	/** Whether the whole text is selected when the field gains focus. */
	public void setIdentificacaoFoco(boolean identificacaoFoco) {
		this.identificacaoFoco = identificacaoFoco;
	}

	/** Leaving the field stores the typed text before the focus listeners read the Informacao. */
	protected void processFocusEvent(FocusEvent e) {
		if (e.getID() == FocusEvent.FOCUS_LOST && !e.isTemporary()) {
			atualizaInformacao();
		}
		super.processFocusEvent(e);
	}

	/** Inserts (does not overwrite) and refuses text that a Valor cannot read. */
	private class Formatador extends DefaultFormatter {
		Formatador() {
			setOverwriteMode(false);
		}

		public Object stringToValue(String texto) throws ParseException {
			if (informacao instanceof Valor) {
				try {
					new Valor(texto);
				} catch (NumberFormatException e) {
					throw new ParseException(texto, 0);
				}
			}
			return texto;
		}
	}
}
