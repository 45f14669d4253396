/*
 * Calculator display plus static validation helpers. The display keeps the raw value string and,
 * on setValue or setDecimalPlaces, shows it via formatValue in a right-aligned bold label on a
 * white etched panel; getFormattedValue formats for any count without changing that setting.
 * validate runs each Informacao of an ObjetoNegocio and throws on the first invalid one, isValid
 * turns that into a boolean, and validateCpf returns the first failed check or null.
 */
package serpro.gcme.gui.util.calc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import classes.AplicacaoException;
import serpro.ppgd.gui.ConstantesGlobaisGUI;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.UtilitariosString;
import serpro.ppgd.negocio.util.Validador;

public class DisplayPanel {
    private JPanel panel;
    private JLabel label;
    private String value = "0";
    private int decimalPlaces = -1;

    public DisplayPanel() {
        label = new DisplayLabel(this);
        label.setHorizontalAlignment(JLabel.RIGHT);
        label.setFont(ConstantesGlobaisGUI.FONTE_18_BOLD);
        panel = new JPanel(new BorderLayout());
        panel.setBackground(Color.white);
        panel.add(label, BorderLayout.CENTER);
        panel.setBorder(BorderFactory.createEtchedBorder());
    }

    public final void focus() {
        this.panel.grabFocus();
    }

    public final void setValue(String newValue) {
        this.value = newValue;
        // A lone comma is kept as "0," so the stored value starts with a digit before Valor parses
        // it.
        if (this.value.equals(",")) {
        	this.value = "0,";
        }
        this.refresh();
    }

    private void refresh() {
        this.label.setText(formatValue(this.value, this.decimalPlaces).getConteudoFormatado());
    }
    
    private static Valor formatValue(String stringValue, int decimalPlaces) {
        Valor novoValor = new Valor(stringValue);

        if (decimalPlaces != -1) {
            String novoConteudo = novoValor.getConteudoFormatado();
            // A positive difference cuts that many trailing characters, so formatted text
            // "12,3456" with 2 places becomes "12,34", truncated rather than rounded; a negative
            // one appends zeros, adding a comma first when Valor has no decimals.
            int diferenca = novoValor.getCasasDecimais() - decimalPlaces;
            if (diferenca > 0) {
                novoConteudo = novoConteudo.substring(0, novoConteudo.length() - diferenca);
            } else if (diferenca < 0) {
                if (novoValor.getCasasDecimais() == 0) {
                    novoConteudo = novoConteudo + ",";
                }
                for (int i = 0; i < -diferenca; i++) {
                    novoConteudo = novoConteudo + "0";
                }
            }
            novoValor = new Valor(novoConteudo);
        }

        return novoValor;
    }

    public final void setDecimalPlaces(int newDecimalPlaces) {
        this.decimalPlaces = newDecimalPlaces;
        this.refresh();
    }

    public final JPanel getPanel() {
        return this.panel;
    }

    public final String getValue() {
        return this.value;
    }

	public final String getFormattedValue(int decimalPlaces) {
		return formatValue(this.value, decimalPlaces).getConteudoFormatado();
	}

	public static void validate(ObjetoNegocio objetoNegocio) {
        // Fields are validated in list order and the loop stops at the first invalid one, whose
        // most severe first message becomes the exception text; later fields are not validated.
        List infos = objetoNegocio.recuperarCamposInformacao();
        for (Iterator iter = infos.iterator(); iter.hasNext();) {
            Informacao info = (Informacao) iter.next();
            info.validar();
            if (!info.isValido()) {
                RetornoValidacao rv = info.getPrimeiroRetornoValidacaoMaisSevero();
                throw new AplicacaoException(rv.getMensagemValidacaoExtendida());
            }
        }
    }
	
	public static boolean isValid(ObjetoNegocio objetoNegocio) {
		try {
            validate(objetoNegocio);
            return true;
		} catch (AplicacaoException e) {
			return false;
		}
	}
	
	public static RetornoValidacao validateCpf(String cpf, String msgResBundleCodigoDigitoInvalido, String msgResBundleValorNaoNumerico, String msgResBundleRepeticaoDigito, String msgResBundleCpfVazio, String msgResBundleTamanhoIncorreto) {
        if ((cpf == null) || (cpf.equals(""))) {
            return new RetornoValidacao(msgResBundleCpfVazio);
        }

        // Checks return early in this order: empty, listed numbers, non-numeric, length other than
        // 11, check digits; so a numeric five-character string gets the length message.
        String numerosProibidos = "00000000000 00000000191 99999999999 11111111111 22222222222 33333333333 44444444444 55555555555 66666666666 77777777777 88888888888 99999999999";
        if (numerosProibidos.indexOf(cpf) != -1) {
            return new RetornoValidacao(msgResBundleRepeticaoDigito);
        }
       
        if (!UtilitariosString.isNumeric(cpf)) {
            return new RetornoValidacao(msgResBundleValorNaoNumerico);
        }

        if (cpf.length() != 11) {
            return new RetornoValidacao(msgResBundleTamanhoIncorreto);
        }

        // Both validarModulo11 calls must pass, one on the first 10 characters and one on all 11.
        if ((!Validador.validarModulo11(cpf.substring(0, 10), null, 2)) || (!Validador.validarModulo11(cpf, null, 2))) {
            return new RetornoValidacao(msgResBundleCodigoDigitoInvalido);
        }

        // null means every rule passed.
        return null;
    }
}
