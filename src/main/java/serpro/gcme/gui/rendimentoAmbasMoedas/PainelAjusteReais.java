/*
 * Swing panel for the "Ajuste - Reais" sheet of a RendimentoAmbasMoedas, laid out as twelve rows,
 * each a bold label beside a value editor. The two-argument constructor builds the widgets, then
 * binds each editor to the matching value of getApuracaoConsolidadaAjusteReais(). It then turns
 * eight editors into read-only displays that keep black text on the panel background.
 * refreshValorReducaoLei7713State is public and not called by the constructor, so the owner of the
 * panel decides when the Lei 7.713 field is enabled or cleared. Only a panel built with a
 * rendimento can run that method.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JFormattedTextField;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Holds no amounts of its own: every number shown lives in the rendimento's consolidated
 * calculation, and the editors only display it or write to it.
 */
public class PainelAjusteReais extends PainelDemonstrativo {

	/**
	 * Set only by the two-argument constructor; it stays null when the no-argument constructor is
	 * used, and refreshValorReducaoLei7713State dereferences it without a check.
	 */
	private RendimentoAmbasMoedas rendimento;
	
    /**
     * Value editors, one per row; after construction custoTotalAquisicao, the three ganhoCapital
     * fields, impostoDevido, totalImpostoDevido, saldoImpostoDevido and totalValorRecebido are
     * display-only, while impostoPago, isencaoCompraImovel and valorReducaoLei11196 are left
     * enabled.
     */
    private serpro.ppgd.gui.xbeans.JEditValor custoTotalAquisicao;
    private serpro.ppgd.gui.xbeans.JEditValor ganhoCapital4;
    private serpro.ppgd.gui.xbeans.JEditValor ganhoCapital5;
    private serpro.ppgd.gui.xbeans.JEditValor ganhoCapital6;
    private serpro.ppgd.gui.xbeans.JEditValor impostoDevido;
    private serpro.ppgd.gui.xbeans.JEditValor totalImpostoDevido;
    private serpro.ppgd.gui.xbeans.JEditValor impostoPago;
    private serpro.ppgd.gui.xbeans.JEditValor isencaoCompraImovel;
    private serpro.ppgd.gui.xbeans.JEditValor saldoImpostoDevido;
    private serpro.ppgd.gui.xbeans.JEditValor valorReducaoLei7713;
    /**
     * Row labels; their texts and bold fonts are set in initComponents, and each sits in the same
     * vertical row group as one editor.
     */
    private javax.swing.JLabel labelValorReducaoLei11196;
    private serpro.ppgd.gui.xbeans.JEditValor valorReducaoLei11196;
    private serpro.ppgd.gui.xbeans.JEditValor totalValorRecebido;
    private javax.swing.JLabel labelTotalImpostoDevido;
    private javax.swing.JLabel labelImpostoDevidoParcelasAnteriores;
    private javax.swing.JLabel labelSaldoImpostoDevido;
    private javax.swing.JLabel labelImpostoPago;
    private javax.swing.JLabel labelValorTotalRecebido;
    private javax.swing.JLabel labelCustoTotalAquisicao;
    private javax.swing.JLabel labelGanhoCapital4;
    private javax.swing.JLabel labelValorReducaoLei7713;
    private javax.swing.JLabel labelIsencaoCompraImovel;
    private javax.swing.JLabel labelGanhoCapital5;
    private javax.swing.JLabel labelGanhoCapital6;

    /**
     * Builds the layout without binding any value or calling setHelpID, so the editors show
     * nothing from a declaration and rendimento remains null.
     */
    public PainelAjusteReais() {
    	initComponents();
        JanelasGCME.aplicaFontePadrao(this);
    }

    public PainelAjusteReais(final RendimentoAmbasMoedas rendimento, boolean novo) {
        // The argument must be non-null: the binding calls below dereference it straight away and
        // would throw a NullPointerException otherwise.
        this.rendimento = rendimento;
        // Components must exist before the help ID, the font call and the setInformacao bindings
        // that follow can reach them.
        initComponents();
         
		// Associates this panel with a fixed help topic path in the platform's help system, so
		// context help opened from here lands on the Ajuste - Reais instructions.
		PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Reais e em Moeda Estrangeira/Ficha Ajuste - Reais");

        JanelasGCME.aplicaFontePadrao(this);

        // Each editor receives one value object of the consolidated adjustment; the getter chain
        // is repeated per field, so all twelve refer to whatever getApuracaoConsolidadaAjusteReais
        // returns at this moment.
        custoTotalAquisicao.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getTotalCustoAquisicao());
        ganhoCapital4.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getGanhoCapital4());
        ganhoCapital5.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getGanhoCapital5());
        ganhoCapital6.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getGanhoCapital6());
        impostoDevido.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getImpostoDevido());
        totalImpostoDevido.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getTotalImpostoDevido());
        impostoPago.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getImpostoPago());
        isencaoCompraImovel.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getIsencaoCompraImovel());
        saldoImpostoDevido.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getSaldoImpostoDevido());
        valorReducaoLei7713.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getValorReducaoLei7713());
        valorReducaoLei11196.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getValorReducaoLei11196());
        totalValorRecebido.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getTotalValorRecebido());
        // Display-only treatment: disabled so it cannot be typed into, not focusable so Tab skips
        // it, disabled text forced to black so the value stays readable instead of greyed, and
        // background matched to the panel. The cast assumes the editor component is a
        // JFormattedTextField and would throw ClassCastException if it were not.
        totalValorRecebido.getComponenteEditor().setEnabled(false);
        totalValorRecebido.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField)totalValorRecebido.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        totalValorRecebido.getComponenteEditor().setBackground(getBackground());

        // The same four steps are repeated for every computed field below; adding a new computed
        // field means copying all four, since dropping setDisabledTextColor would leave its value
        // in the default grey.
        custoTotalAquisicao.getComponenteEditor().setEnabled(false);
        custoTotalAquisicao.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField)custoTotalAquisicao.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        custoTotalAquisicao.getComponenteEditor().setBackground(getBackground());
        
        // Ganho de Capital 4, 5 and 6 are all locked the same way.
        ganhoCapital4.getComponenteEditor().setEnabled(false);
        ganhoCapital4.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField)ganhoCapital4.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        ganhoCapital4.getComponenteEditor().setBackground(getBackground());
        
        ganhoCapital5.getComponenteEditor().setEnabled(false);
        ganhoCapital5.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField)ganhoCapital5.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        ganhoCapital5.getComponenteEditor().setBackground(getBackground());

        ganhoCapital6.getComponenteEditor().setEnabled(false);
        ganhoCapital6.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField)ganhoCapital6.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        ganhoCapital6.getComponenteEditor().setBackground(getBackground());

        // Both tax totals are locked here; impostoPago is deliberately not in this sequence and
        // stays editable.
        impostoDevido.getComponenteEditor().setEnabled(false);
        impostoDevido.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField)impostoDevido.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        impostoDevido.getComponenteEditor().setBackground(getBackground());

        totalImpostoDevido.getComponenteEditor().setEnabled(false);
        totalImpostoDevido.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField)totalImpostoDevido.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        totalImpostoDevido.getComponenteEditor().setBackground(getBackground());

        // Last locked field; valorReducaoLei7713 is not touched in the constructor and keeps its
        // default enabled state until refreshValorReducaoLei7713State runs.
        saldoImpostoDevido.getComponenteEditor().setEnabled(false);
        saldoImpostoDevido.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField)saldoImpostoDevido.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        saldoImpostoDevido.getComponenteEditor().setBackground(getBackground());
    }

    // O campo da redução da Lei 7.713 só é editável para aquisições anteriores à data de corte; caso contrário, o valor é limpo.
    public final void refreshValorReducaoLei7713State() {
        // The isVazio test runs first and && short-circuits, so asDate is only called on a filled
        // date. Because before is strict, an acquisition exactly on DATA_REDUCAO_LEI7713 takes the
        // else branch; an empty date does too.
        if (!rendimento.getDataAquisicao().isVazio() && rendimento.getDataAquisicao().asDate().before(Apuracao.DATA_REDUCAO_LEI7713)) {
            // Background is reset to white explicitly because an earlier call may have painted it
            // with the panel colour; enabling alone would leave it looking read-only.
            valorReducaoLei7713.getComponenteEditor().setEnabled(true);
            valorReducaoLei7713.getComponenteEditor().setFocusable(true);
            valorReducaoLei7713.getComponenteEditor().setBackground(Color.WHITE);
        } else {
            // The stored value is cleared in the model before the editor is locked, so a reduction
            // typed while the date qualified does not stay in the calculation once the date no
            // longer does; repeated calls simply clear it again.
            rendimento.getApuracaoConsolidadaAjusteReais().getValorReducaoLei7713().clear();
            valorReducaoLei7713.getComponenteEditor().setEnabled(false);
            valorReducaoLei7713.getComponenteEditor().setFocusable(false);
            ((JFormattedTextField)valorReducaoLei7713.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
            valorReducaoLei7713.getComponenteEditor().setBackground(getBackground());
        }
    }

    /**
     * Creates the twelve labels and twelve editors, sets label texts, then builds a GroupLayout
     * with one column of labels and one column of editors. It touches neither rendimento nor any
     * value, so it is safe to run before rendimento is assigned.
     */
    private void initComponents() {
        labelValorTotalRecebido = new javax.swing.JLabel();
        labelCustoTotalAquisicao = new javax.swing.JLabel();
        totalValorRecebido = new serpro.ppgd.gui.xbeans.JEditValor();
        custoTotalAquisicao = new serpro.ppgd.gui.xbeans.JEditValor();
        labelGanhoCapital4 = new javax.swing.JLabel();
        ganhoCapital4 = new serpro.ppgd.gui.xbeans.JEditValor();
        labelValorReducaoLei7713 = new javax.swing.JLabel();
        valorReducaoLei7713 = new serpro.ppgd.gui.xbeans.JEditValor();
        labelValorReducaoLei11196 = new javax.swing.JLabel();
        valorReducaoLei11196 = new serpro.ppgd.gui.xbeans.JEditValor();
        labelIsencaoCompraImovel = new javax.swing.JLabel();
        ganhoCapital5 = new serpro.ppgd.gui.xbeans.JEditValor();
        labelGanhoCapital5 = new javax.swing.JLabel();
        isencaoCompraImovel = new serpro.ppgd.gui.xbeans.JEditValor();
        labelGanhoCapital6 = new javax.swing.JLabel();
        ganhoCapital6 = new serpro.ppgd.gui.xbeans.JEditValor();
        labelTotalImpostoDevido = new javax.swing.JLabel();
        impostoDevido = new serpro.ppgd.gui.xbeans.JEditValor();
        labelImpostoDevidoParcelasAnteriores = new javax.swing.JLabel();
        totalImpostoDevido = new serpro.ppgd.gui.xbeans.JEditValor();
        labelSaldoImpostoDevido = new javax.swing.JLabel();
        saldoImpostoDevido = new serpro.ppgd.gui.xbeans.JEditValor();
        labelImpostoPago = new javax.swing.JLabel();
        impostoPago = new serpro.ppgd.gui.xbeans.JEditValor();

        // Font style 1 is Font.BOLD, so every label is bold Tahoma at 11 points; the same font is
        // created separately for each label.
        labelValorTotalRecebido.setFont(new java.awt.Font("Tahoma", 1, 11));
        labelValorTotalRecebido.setText("Valor Total da Alienação (R$)");

        labelCustoTotalAquisicao.setFont(new java.awt.Font("Tahoma", 1, 11));
        labelCustoTotalAquisicao.setText("Custo Total de Aquisição (R$)");

        labelGanhoCapital4.setFont(new java.awt.Font("Tahoma", 1, 11));
        labelGanhoCapital4.setText("Ganho de Capital 4 (R$)");

        labelValorReducaoLei7713.setFont(new java.awt.Font("Tahoma", 1, 11));
        // This label text is longer than the others, so its horizontal entry below uses
        // DEFAULT_SIZE rather than a 395-pixel preferred width.
        labelValorReducaoLei7713.setText("Valor da Redução Lei nº 7.713/1988 (apurado à parte, se houver) (R$)");

        labelValorReducaoLei11196.setFont(new java.awt.Font("Tahoma", 1, 11));
        labelValorReducaoLei11196.setText("Valor da Redução Lei nº 11.196/2005 (R$) ");

        labelIsencaoCompraImovel.setFont(new java.awt.Font("Tahoma", 1, 11));
        labelIsencaoCompraImovel.setText("Isenção Aquisição Imóvel Residencial (Lei nº 11.196/2005) (R$)");

        labelGanhoCapital5.setFont(new java.awt.Font("Tahoma", 1, 11));
        labelGanhoCapital5.setText("Ganho de Capital 5 (R$)");

        labelGanhoCapital6.setFont(new java.awt.Font("Tahoma", 1, 11));
        labelGanhoCapital6.setText("Ganho de Capital 6 (R$)");

        labelTotalImpostoDevido.setFont(new java.awt.Font("Tahoma", 1, 11));
        labelTotalImpostoDevido.setText("Imposto Total Devido (R$)");

        labelImpostoDevidoParcelasAnteriores.setFont(new java.awt.Font("Tahoma", 1, 11));
        labelImpostoDevidoParcelasAnteriores.setText("Imposto Devido Relativo às Parcelas Anteriores (R$)");

        labelSaldoImpostoDevido.setFont(new java.awt.Font("Tahoma", 1, 11));
        labelSaldoImpostoDevido.setText("Saldo de Imposto Devido (R$)");

        labelImpostoPago.setFont(new java.awt.Font("Tahoma", 1, 11));
        labelImpostoPago.setText("Imposto Pago no Brasil Relativo ao Ajuste (R$)");

        // The layout is the org.jdesktop GroupLayout, not javax.swing.GroupLayout, so constants
        // such as LEADING and RELATED come from that library.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally a single sequence: container gap, label column, related gap, editor column,
        // container gap. Labels prefer 395 pixels but may grow to Short.MAX_VALUE, so extra width
        // goes to the label column while editors stay at 144 pixels. The nested parallel groups in
        // the editor column only align editors within one column; they do not decide which row an
        // editor is on.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(labelImpostoPago, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
                    .add(labelSaldoImpostoDevido, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
                    .add(labelImpostoDevidoParcelasAnteriores, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
                    .add(labelTotalImpostoDevido, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
                    .add(labelGanhoCapital6, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
                    .add(labelIsencaoCompraImovel, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
                    .add(labelGanhoCapital5, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
                    .add(GroupLayout.TRAILING, labelValorReducaoLei11196, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
                    .add(labelValorReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(labelGanhoCapital4, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
                    .add(labelCustoTotalAquisicao, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
                    .add(labelValorTotalRecebido, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(GroupLayout.TRAILING, layout.createParallelGroup(GroupLayout.LEADING)
                        .add(isencaoCompraImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                        .add(layout.createParallelGroup(GroupLayout.TRAILING)
                            .add(layout.createParallelGroup(GroupLayout.LEADING)
                                .add(ganhoCapital4, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                                    .add(layout.createParallelGroup(GroupLayout.LEADING)
                                        .add(totalImpostoDevido, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                                        .add(impostoDevido, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                                        .add(layout.createParallelGroup(GroupLayout.TRAILING)
                                            .add(totalValorRecebido, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                                            .add(custoTotalAquisicao, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                                            .add(ganhoCapital6, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)))
                                    .add(saldoImpostoDevido, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)
                                    .add(impostoPago, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)))
                            .add(valorReducaoLei7713, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                        .add(ganhoCapital5, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, valorReducaoLei11196, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Linking HORIZONTAL gives all twelve editors one common width, the largest of their
        // preferred widths, keeping the right-hand column even.
        layout.linkSize(new Component[] {custoTotalAquisicao, ganhoCapital4, ganhoCapital5, ganhoCapital6, impostoDevido, totalImpostoDevido, impostoPago, isencaoCompraImovel, saldoImpostoDevido, valorReducaoLei7713, valorReducaoLei11196, totalValorRecebido}, GroupLayout.HORIZONTAL);

        // Vertically, each row is a non-resizable parallel group of one label and one editor,
        // separated by related gaps, so a label and its editor share a row height. The vertical
        // groups alone fix which editor appears beside which label. The trailing container gap may
        // stretch to Short.MAX_VALUE, which keeps the rows packed at the top when the panel is
        // taller than needed.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelValorTotalRecebido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(totalValorRecebido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelCustoTotalAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(custoTotalAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelGanhoCapital4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(ganhoCapital4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelValorReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(valorReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelValorReducaoLei11196, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(valorReducaoLei11196, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelGanhoCapital5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(ganhoCapital5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelIsencaoCompraImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(isencaoCompraImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelGanhoCapital6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(ganhoCapital6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelTotalImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(impostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelImpostoDevidoParcelasAnteriores, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(totalImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelSaldoImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(saldoImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelImpostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(impostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Linking VERTICAL sizes the listed editors to the tallest preferred height among them, so
        // their rows line up.
        layout.linkSize(new Component[] {custoTotalAquisicao, ganhoCapital4, ganhoCapital5, ganhoCapital6, impostoDevido, impostoPago, isencaoCompraImovel, saldoImpostoDevido, valorReducaoLei7713, valorReducaoLei11196, totalValorRecebido}, GroupLayout.VERTICAL);

    }
}
