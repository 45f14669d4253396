/*
 * Calculator display that keeps the raw value string; each setValue or setDecimalPlaces call
 * reformats it through Valor and shows the result in a right-aligned bold label on a white etched
 * panel, which callers embed via getPanel.
 */
package serpro.gcme.gui.util.calc;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import serpro.ppgd.gui.ConstantesGlobaisGUI;
import serpro.ppgd.negocio.Valor;

public final class DecimalDisplayPanel {
    private JPanel panel;
    private JLabel label;
    private String value = "0";
    /**
     * -1 leaves Valor's own formatting unchanged; any other count is enforced by refresh.
     */
    private int decimalPlaces = -1;

    public DecimalDisplayPanel() {
        label = new DecimalDisplayLabel(this);
        this.label.setHorizontalAlignment(JLabel.RIGHT);
        this.label.setFont(ConstantesGlobaisGUI.FONTE_18_BOLD);
        this.panel = new JPanel(new BorderLayout());
        this.panel.setBackground(Color.white);
        this.panel.add(this.label, BorderLayout.CENTER);
        this.panel.setBorder(BorderFactory.createEtchedBorder());
    }

    public final void focus() {
        this.panel.grabFocus();
    }

    public final void setValue(String newValue) {
        this.value = newValue;
        this.refresh();
    }

    void refresh() {
        Valor novoValor = new Valor(this.value);
        if (this.decimalPlaces != -1) {
            String novoConteudo = novoValor.getConteudoFormatado();
            // A positive difference cuts that many trailing characters, truncating without
            // rounding; a negative one appends zeros, first adding a comma when there are no
            // decimals, so formatted text "5" with 2 places wanted becomes "5,00".
            int diferenca = novoValor.getCasasDecimais() - this.decimalPlaces;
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
            // Only the label receives the reformatted text; getValue still returns the raw string.
            novoValor = new Valor(novoConteudo);
        }
        this.label.setText(novoValor.getConteudoFormatado());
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
}
