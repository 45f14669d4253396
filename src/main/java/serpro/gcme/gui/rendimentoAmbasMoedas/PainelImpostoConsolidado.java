/*
 * Shows three tax amounts for a gain received in both currencies: the tax due computed in reais,
 * the tax due computed in the foreign currency, and the consolidated tax due, all under an "R$"
 * header. The constructor that takes a RendimentoAmbasMoedas builds the form and gives each editor
 * its value from the rendimento's consolidated object. It then disables every editor while keeping
 * its text black and its background matching the panel, so the values read as display-only. The
 * no-argument constructor only builds the form and applies the font.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.gcme.app.PgdGCME;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelImpostoConsolidado extends JPanel {

    private JEditValor impostoConsolidado;
    private JEditValor impostoDevidoReais;
    private JEditValor impostoDevidoMoeda;
    private JLabel labelImpostoReais;
    private JLabel labelImpostoMoeda;
    private JLabel labelImpostoConsolidado;
    private JLabel labelValoresReais;

    /**
     * Creates new form PainelImpostoConsolidado
     */
    public PainelImpostoConsolidado() {
        // Builds the form and font only, so no values are loaded and the three editors stay
        // enabled and editable.
        initComponents();
        JanelasGCME.aplicaFonte(this, PgdGCME.FONTE_DEFAULT.deriveFont(Font.BOLD));
    }

    /**
     * Creates new form PainelImpostoConsolidado
     */
    public PainelImpostoConsolidado(RendimentoAmbasMoedas rendimento) {
        // Runs first, because the editors filled and restyled below are created inside
        // initComponents.
        initComponents();
        PlataformaPPGD.getPlataforma().setHelpID(this,
                "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Reais e em Moeda Estrangeira/Ficha Imposto Consolidado");

        JanelasGCME.aplicaFonte(this, PgdGCME.FONTE_DEFAULT.deriveFont(Font.BOLD));


        // getConsolidadoAmbasMoedas() is called once for each value and must not return null here.
        // getImpostoDevido1 feeds the reais row and getImpostoDevido2 feeds the foreign-currency
        // row.
        impostoDevidoReais.setInformacao(rendimento.getConsolidadoAmbasMoedas().getImpostoDevido1());
        impostoDevidoMoeda.setInformacao(rendimento.getConsolidadoAmbasMoedas().getImpostoDevido2());


        impostoConsolidado.setInformacao(rendimento.getConsolidadoAmbasMoedas().getImpostoConsolidadoDevido());

        // The field is disabled and non-focusable, so it can neither be edited nor reached with
        // Tab. The cast below throws ClassCastException if the editor component is not a
        // JFormattedTextField. Black disabled text replaces the greyed look of a disabled field,
        // and the panel's background makes the field blend into the form.
        impostoDevidoReais.getComponenteEditor().setEnabled(Boolean.FALSE);
        impostoDevidoReais.getComponenteEditor().setFocusable(Boolean.FALSE);
        ((JFormattedTextField) impostoDevidoReais.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        impostoDevidoReais.getComponenteEditor().setBackground(this.getBackground());

        // The foreign-currency field gets the same four steps as the reais field above.
        impostoDevidoMoeda.getComponenteEditor().setEnabled(Boolean.FALSE);
        impostoDevidoMoeda.getComponenteEditor().setFocusable(Boolean.FALSE);
        ((JFormattedTextField) impostoDevidoMoeda.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        impostoDevidoMoeda.getComponenteEditor().setBackground(this.getBackground());

        // The consolidated field gets the same four steps as well, so all three values are
        // display-only.
        impostoConsolidado.getComponenteEditor().setEnabled(Boolean.FALSE);
        impostoConsolidado.getComponenteEditor().setFocusable(Boolean.FALSE);
        ((JFormattedTextField) impostoConsolidado.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        impostoConsolidado.getComponenteEditor().setBackground(this.getBackground());
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        labelImpostoReais = new JLabel();
        labelImpostoMoeda = new JLabel();
        labelImpostoConsolidado = new JLabel();
        impostoDevidoReais = new JEditValor();
        impostoDevidoMoeda = new JEditValor();
        impostoConsolidado = new JEditValor();
        labelValoresReais = new JLabel();

        // Style 1 is Font.BOLD, so these labels are bold Tahoma at size 11.
        labelImpostoReais.setFont(new Font("Tahoma", 1, 11));
        labelImpostoReais.setText("Imposto Devido - Apuração em Reais");

        labelImpostoMoeda.setFont(new Font("Tahoma", 1, 11));
        labelImpostoMoeda.setText("Imposto Devido - Apuração em Moeda Estrangeira");

        labelImpostoConsolidado.setFont(new Font("Tahoma", 1, 11));
        labelImpostoConsolidado.setText("Imposto Devido Consolidado");

        labelValoresReais.setText("Valores (R$)");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Two columns: the labels, with a preferred width of 332 px and able to stretch, and the
        // values, with a preferred width of 144 px. The value column is a non-resizable parallel
        // group, and labelValoresReais sits in it as a header above the reais value.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(labelImpostoReais, GroupLayout.DEFAULT_SIZE, 332, Short.MAX_VALUE)
                    .add(labelImpostoMoeda, GroupLayout.DEFAULT_SIZE, 332, Short.MAX_VALUE)
                    .add(labelImpostoConsolidado))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(impostoDevidoReais, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE)
                    .add(impostoDevidoMoeda, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE)
                    .add(impostoConsolidado, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE)
                    .add(labelValoresReais))
                .addContainerGap())
        );

        // Gives the three value editors one common width. The vertical link further down does the
        // same for their heights.
        layout.linkSize(new Component[] {impostoConsolidado, impostoDevidoReais, impostoDevidoMoeda}, GroupLayout.HORIZONTAL);

        // From top to bottom: the header and reais value beside the reais label, then the
        // foreign-currency row, then the consolidated row. The closing container gap takes any
        // extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(GroupLayout.TRAILING, labelImpostoReais)
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(labelValoresReais)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(impostoDevidoReais, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(GroupLayout.TRAILING, impostoDevidoMoeda, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(GroupLayout.TRAILING, labelImpostoMoeda))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(impostoConsolidado, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelImpostoConsolidado))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        layout.linkSize(new Component[] {impostoConsolidado, impostoDevidoReais, impostoDevidoMoeda}, GroupLayout.VERTICAL);

    }
}
