/*
 * Shows the calculation of a gain on income first received in Brazilian reais, as a Swing form of
 * labelled value editors. The one-argument constructor builds the widgets, binds each editor to a
 * value from the income's getApuracaoReais() result, and locks the fields the user may not edit.
 * updateReducaoLei7713 decides whether the Lei 7.713 reduction field can be edited, based on the
 * acquisition date, and clears the stored reduction when it cannot. That method reads
 * rendimentoReais and the editors, so it only works after the one-argument constructor has run.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.Color;

import javax.swing.JLabel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.gcme.negocio.entidade.rendimento.RendimentoReais;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
* GUI para a apuração de um rendimento auferido originariamente em reais.
*/
public class PainelApuracaoReais extends javax.swing.JPanel  
{
    /**
     * Income whose calculation is shown and edited. Only the one-argument constructor sets it, and
     * updateReducaoLei7713 reads it on every call.
     */
    private RendimentoReais rendimentoReais;

    /** Creates new form PainelApuracaoReais */
    public PainelApuracaoReais() 
    {
        // Builds the widgets and applies the standard font without binding any values.
        // rendimentoReais stays null here, so updateReducaoLei7713 would throw a
        // NullPointerException on a panel built this way.
        initComponents();
        JanelasGCME.aplicaFontePadrao(this);
    }
    
    /** Creates new form PainelApuracaoReais */
    public PainelApuracaoReais(RendimentoReais rendimento) 
    {
        // Ties this panel to a help topic through the platform, given as a slash-separated path of
        // section names.
        PlataformaPPGD plataforma = PlataformaPPGD.getPlataforma();
        plataforma.setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Reais/Ficha Apuração");
        // Stored before any binding because the setInformacao calls below and updateReducaoLei7713
        // both read rendimentoReais.
        rendimentoReais = rendimento;
        // Must run before the bindings: the JEditValor fields are null until initComponents
        // creates them.
        initComponents();
        JanelasGCME.aplicaFontePadrao(this);

        // Each setInformacao links an editor to one value object of the calculation.
        // getApuracaoReais() is called again for every field rather than kept in a local variable.
        // The first two values and valorRecebido use getters ending in Reais; the others do not.
        custoAquisicao.setInformacao(rendimentoReais.getApuracaoReais().getCustoAquisicaoReais());
        ganhoCapital1.setInformacao(rendimentoReais.getApuracaoReais().getGanhoCapital1Reais());
        ganhoCapital2.setInformacao(rendimentoReais.getApuracaoReais().getGanhoCapital2());
        ganhoCapital3.setInformacao(rendimentoReais.getApuracaoReais().getGanhoCapital3());
        impostoDevido1.setInformacao(rendimentoReais.getApuracaoReais().getImpostoDevido());
        // The editor for tax paid abroad was already disabled at the JEditValor level in
        // initComponents. The block below does not lock it the way it locks the other computed
        // fields.
        impostoPagoExterior.setInformacao(rendimentoReais.getApuracaoReais().getValorImpostoPagoExteriorPassivelCompensacao());
        impostoDevido2.setInformacao(rendimentoReais.getApuracaoReais().getImpostoDevido2());
        impostoPago.setInformacao(rendimentoReais.getApuracaoReais().getImpostoPago());
        isencaoCompraImovel.setInformacao(rendimentoReais.getApuracaoReais().getIsencaoCompraImovel());
        valorRecebido.setInformacao(rendimentoReais.getApuracaoReais().getValorRecebidoReais());
        reducaoLei7713.setInformacao(rendimentoReais.getApuracaoReais().getValorReducaoLei7713());
        // Disabled here as a starting state. The updateReducaoLei7713 call two lines below then
        // sets the final enabled, focus and colour state from the acquisition date.
        reducaoLei7713.getComponenteEditor().setEnabled(false);
        reducaoLei11196.setInformacao(rendimentoReais.getApuracaoReais().getValorReducaoLei11196());
        // Runs after reducaoLei7713 is bound, so the clear() in its else branch empties the same
        // value object this editor shows.
        updateReducaoLei7713();

        // Desabilita campos
        custoAquisicao.getComponenteEditor().setEnabled(false);
        // Every locked field gets the same four steps. The editor is disabled, and made
        // non-focusable so Tab skips it. Its disabled text is set to black so the value stays
        // readable, and its background takes the panel colour so it looks like output. The cast
        // assumes getComponenteEditor() returns a JFormattedTextField; any other component type
        // would throw ClassCastException.
        custoAquisicao.getComponenteEditor().setFocusable(false);
        ((javax.swing.JFormattedTextField)custoAquisicao.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        custoAquisicao.getComponenteEditor().setBackground(this.getBackground());
        valorRecebido.getComponenteEditor().setEnabled(false);
        valorRecebido.getComponenteEditor().setFocusable(false);
        ((javax.swing.JFormattedTextField)valorRecebido.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        valorRecebido.getComponenteEditor().setBackground(this.getBackground());
        // The three capital-gain fields and both tax-due fields are locked the same way. Of the
        // bound editors, reducaoLei11196, isencaoCompraImovel and impostoPago get no such
        // treatment and stay open for input.
        ganhoCapital1.getComponenteEditor().setEnabled(false);
        ganhoCapital1.getComponenteEditor().setFocusable(false);
        ((javax.swing.JFormattedTextField)ganhoCapital1.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        ganhoCapital1.getComponenteEditor().setBackground(this.getBackground());
        ganhoCapital2.getComponenteEditor().setEnabled(false);
        ganhoCapital2.getComponenteEditor().setFocusable(false);
        ((javax.swing.JFormattedTextField)ganhoCapital2.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        ganhoCapital2.getComponenteEditor().setBackground(this.getBackground());
        ganhoCapital3.getComponenteEditor().setEnabled(false);
        ganhoCapital3.getComponenteEditor().setFocusable(false);
        ((javax.swing.JFormattedTextField)ganhoCapital3.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        ganhoCapital3.getComponenteEditor().setBackground(this.getBackground());
        impostoDevido1.getComponenteEditor().setEnabled(false);
        impostoDevido1.getComponenteEditor().setFocusable(false);
        ((javax.swing.JFormattedTextField)impostoDevido1.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        impostoDevido1.getComponenteEditor().setBackground(this.getBackground());
        impostoDevido2.getComponenteEditor().setEnabled(false);
        impostoDevido2.getComponenteEditor().setFocusable(false);
        ((javax.swing.JFormattedTextField)impostoDevido2.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        impostoDevido2.getComponenteEditor().setBackground(this.getBackground());
    }

    // <editor-fold defaultstate="expanded" desc=" Código Gerado ">                          
  private void initComponents() {

    // Creates every label and editor before any text, state or layout is set, because the
    // GroupLayout calls below need all components to exist.
    labelValorAlienacao = new JLabel();
    valorRecebido = new JEditValor();
    labelCustoAquisicao = new JLabel();
    custoAquisicao = new JEditValor();
    labelGanhoCapital1 = new JLabel();
    ganhoCapital1 = new JEditValor();
    labelReducaoLei7713 = new JLabel();
    reducaoLei7713 = new JEditValor();
    labelReducaoLei11196 = new JLabel();
    reducaoLei11196 = new JEditValor();
    labelGanhoCapital2 = new JLabel();
    ganhoCapital2 = new JEditValor();
    labelIsencaoCompraImovel = new JLabel();
    isencaoCompraImovel = new JEditValor();
    labelGanhoCapital3 = new JLabel();
    ganhoCapital3 = new JEditValor();
    labelImpostoDevido1 = new JLabel();
    impostoDevido1 = new JEditValor();
    labelImpostoPagoBrasil = new JLabel();
    impostoPago = new JEditValor();
    // labelRodape never receives text in this file. It still takes the bottom row of the layout,
    // below a gap that stretches.
    labelRodape = new JLabel();
    labelImpostoPagoExterior = new JLabel();
    impostoPagoExterior = new JEditValor();
    labelImpostoDevido2 = new JLabel();
    impostoDevido2 = new JEditValor();

    // The labels' order matches the rows of the vertical layout, except the Brazil tax-paid row,
    // which the vertical group places last.
    labelValorAlienacao.setText("Valor da Alienação, Liquidação ou Resgate (R$)");

    // This disables the JEditValor wrapper itself. For valorRecebido the constructor also disables
    // and restyles the inner editor component.
    valorRecebido.setEnabled(false);

    labelCustoAquisicao.setText("Custo de Aquisição ou Valor Original (R$)");

    custoAquisicao.setEnabled(false);

    labelGanhoCapital1.setText("Ganho de Capital 1 (R$)");

    ganhoCapital1.setEnabled(false);

    // The label text says the Lei 7.713 reduction is worked out separately; this panel only edits
    // that value, when updateReducaoLei7713 allows it.
    labelReducaoLei7713.setText("Valor da Redução Lei nº 7.713/1988 (apurado à parte, se houver) (R$)");

    labelReducaoLei11196.setText("Valor da Redução Lei nº 11.196/2005 (R$)");

    labelGanhoCapital2.setText("Ganho de Capital 2 (R$)");

    ganhoCapital2.setEnabled(false);

    labelIsencaoCompraImovel.setText("Isenção Aquisição Imóvel Residencial (Lei nº 11.196/2005) (R$)");

    labelGanhoCapital3.setText("Ganho de Capital 3 (R$)");

    ganhoCapital3.setEnabled(false);

    labelImpostoDevido1.setText("Imposto Devido I (R$)");

    impostoDevido1.setEnabled(false);

    labelImpostoPagoBrasil.setText("Imposto Pago no Brasil (R$)");

    labelImpostoPagoExterior.setText("Imposto Pago no Exterior Passível de Compensação (R$)");

    // Of the disabled editors, impostoPagoExterior is the only one disabled solely at the wrapper
    // level; the constructor does not lock its editor component.
    impostoPagoExterior.setEnabled(false);

    labelImpostoDevido2.setText("Imposto Devido II (R$)");

    impostoDevido2.setEnabled(false);

    // GroupLayout and LayoutStyle come from the org.jdesktop swing-layout library, not
    // javax.swing, so the add and addPreferredGap method names differ from the JDK API.
    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    // Horizontally, the labels form one column that can stretch, followed by a related gap. The
    // editors form a second column whose group is not resizable (the false argument).
    // impostoDevido1, impostoPagoExterior and impostoDevido2 are fixed at 134 pixels wide. The
    // last two of these sit in their own sequential rows, outside the shared editor column.
    // labelRodape spans the full width.
    layout.setHorizontalGroup(
        layout.createParallelGroup(GroupLayout.LEADING)
        .add(layout.createSequentialGroup()
            .addContainerGap()
            .add(layout.createParallelGroup(GroupLayout.LEADING)
                .add(labelRodape)
                .add(layout.createSequentialGroup()
                    .add(layout.createParallelGroup(GroupLayout.LEADING)                               
                        .add(labelImpostoPagoBrasil, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(labelImpostoDevido1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(labelGanhoCapital3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(labelIsencaoCompraImovel, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                        .add(labelGanhoCapital2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(labelReducaoLei11196, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(labelReducaoLei7713, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                        .add(GroupLayout.TRAILING, labelGanhoCapital1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(labelValorAlienacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                        .add(valorRecebido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(GroupLayout.TRAILING, impostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(GroupLayout.TRAILING, custoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(GroupLayout.TRAILING, ganhoCapital1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(GroupLayout.TRAILING, reducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(GroupLayout.TRAILING, reducaoLei11196, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(GroupLayout.TRAILING, ganhoCapital2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(GroupLayout.TRAILING, isencaoCompraImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(GroupLayout.TRAILING, ganhoCapital3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(impostoDevido1, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)))
                .add(layout.createSequentialGroup()
                    .add(labelImpostoPagoExterior, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(impostoPagoExterior, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE))
                .add(layout.createSequentialGroup()
                    .add(labelImpostoDevido2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(impostoDevido2, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)))
            .addContainerGap())
    );
    // Vertically, each label and editor pair shares a row, with a related gap between rows.
    // impostoPagoExterior, impostoDevido2 and impostoPago keep their preferred height; the other
    // editors may stretch to their label's height. A final gap takes the spare height, so
    // labelRodape sits at the bottom whatever the panel's height.
    layout.setVerticalGroup(
        layout.createParallelGroup(GroupLayout.LEADING)
        .add(GroupLayout.TRAILING, layout.createSequentialGroup()
            .addContainerGap()
            .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                .add(GroupLayout.TRAILING, labelValorAlienacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(GroupLayout.TRAILING, valorRecebido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                .add(GroupLayout.TRAILING, labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(GroupLayout.TRAILING, custoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                .add(GroupLayout.TRAILING, labelGanhoCapital1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(GroupLayout.TRAILING, ganhoCapital1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                .add(GroupLayout.TRAILING, labelReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(GroupLayout.TRAILING, reducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                .add(GroupLayout.TRAILING, labelReducaoLei11196, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(GroupLayout.TRAILING, reducaoLei11196, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                .add(GroupLayout.TRAILING, labelGanhoCapital2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(GroupLayout.TRAILING, ganhoCapital2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                .add(GroupLayout.TRAILING, labelIsencaoCompraImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(GroupLayout.TRAILING, isencaoCompraImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                .add(GroupLayout.TRAILING, labelGanhoCapital3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(GroupLayout.TRAILING, ganhoCapital3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                .add(GroupLayout.TRAILING, labelImpostoDevido1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(GroupLayout.TRAILING, impostoDevido1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                .add(GroupLayout.TRAILING, labelImpostoPagoExterior, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(GroupLayout.TRAILING, impostoPagoExterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))                    
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                .add(GroupLayout.TRAILING, labelImpostoDevido2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(GroupLayout.TRAILING, impostoDevido2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))                    
            .addPreferredGap(LayoutStyle.RELATED)
            .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                .add(labelImpostoPagoBrasil, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(impostoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(labelRodape))
    );
  }// </editor-fold>                        

 // Variables declaration - do not modify//GEN-BEGIN:variables
    private JEditValor custoAquisicao;
    /**
     * The editors are JEditValor widgets bound to calculation values through setInformacao;
     * getComponenteEditor() gives the Swing field they draw with.
     */
    private JEditValor ganhoCapital1;
    private JEditValor ganhoCapital2;
    private JEditValor ganhoCapital3;
    private JEditValor impostoDevido1;
    private JEditValor impostoDevido2;
    private JEditValor impostoPago;
    private JEditValor impostoPagoExterior;
    private JEditValor isencaoCompraImovel;
    private JEditValor valorRecebido;
    /**
     * Its enabled state changes at runtime through updateReducaoLei7713, unlike the other editors,
     * which stay as the constructor leaves them.
     */
    private JEditValor reducaoLei7713;
    private JEditValor reducaoLei11196;
    private JLabel labelImpostoDevido1;
    private JLabel labelImpostoPagoBrasil;
    /**
     * Created and placed in the layout, but given no text here.
     */
    private JLabel labelRodape;
    private JLabel labelImpostoPagoExterior;
    private JLabel labelImpostoDevido2;
    private JLabel labelValorAlienacao;
    private JLabel labelCustoAquisicao;
    private JLabel labelGanhoCapital1;
    private JLabel labelReducaoLei7713;
    private JLabel labelReducaoLei11196;
    private JLabel labelGanhoCapital2;
    private JLabel labelIsencaoCompraImovel;
    private JLabel labelGanhoCapital3;
    // End of variables declaration//GEN-END:variables

    /**
    * Atualiza o status do campo para a redução aplicada conforme a Lei 7.713/1988.
    */
    public final void updateReducaoLei7713 ()
    {
        // All three tests must pass: the date is not empty, it converts to a non-null Date, and it
        // falls strictly before Apuracao.DATA_REDUCAO_LEI7713. The && order stops asDate() from
        // being used when a test fails first. Because before() is strict, a date equal to the
        // cutoff goes to the else branch and the reduction is cleared.
        if (!rendimentoReais.getDataAquisicao().isVazio() && rendimentoReais.getDataAquisicao().asDate()!=null && rendimentoReais.getDataAquisicao().asDate().before(Apuracao.DATA_REDUCAO_LEI7713))
        {
            // Enabled, focusable and on a white background, so it looks like the other editable
            // fields.
            reducaoLei7713.getComponenteEditor().setEnabled(true);
            reducaoLei7713.getComponenteEditor().setFocusable(true);
            reducaoLei7713.getComponenteEditor().setBackground(Color.WHITE);
        }
        else
        {
            // Clears the stored reduction in the model, not just in the display. A value typed
            // while the date qualified does not survive after the date changes. Calling this again
            // on an empty value leaves it empty, so repeated calls are harmless.
            rendimentoReais.getApuracaoReais().getValorReducaoLei7713().clear();
            // Locks the field with the same steps the constructor uses for computed fields:
            // disabled, out of the Tab order, black disabled text.
            reducaoLei7713.getComponenteEditor().setEnabled(false);
            reducaoLei7713.getComponenteEditor().setFocusable(false);
            ((javax.swing.JFormattedTextField)reducaoLei7713.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
            // Takes the panel background so the locked field matches the other read-only values,
            // undoing the white set in the enabled branch.
            reducaoLei7713.getComponenteEditor().setBackground(this.getBackground());
        }
    }
}
