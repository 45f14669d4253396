/*
 * Displays the reais calculation of a RendimentoAmbasMoedas as one column of labelled value
 * editors, running from the amount received down to the tax paid in Brazil. The rendimento
 * constructor binds each JEditValor to the matching Informacao of getApuracaoReais(). It then
 * makes seven of those editors read-only displays, while the Lei 11.196 reduction, the exemption
 * and the tax paid in Brazil stay editable. habilitaReducaoLei7713 switches the Lei 7.713
 * reduction editor between editable and read-only based on the acquisition date; the constructor
 * does not call it. initComponents builds the whole layout and must run before any editor is bound
 * or restyled.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelApuracaoReais extends JPanel {

    /**
     * Null when the panel is built with the no-argument constructor, in which case
     * habilitaReducaoLei7713 throws NullPointerException.
     */
    private RendimentoAmbasMoedas rendimento;
    /**
     * Each JEditValor is bound in the constructor to the Informacao of the same name in
     * getApuracaoReais(). getComponenteEditor() exposes the inner Swing editor that the
     * constructor and habilitaReducaoLei7713 enable, disable and restyle.
     */
    private JEditValor custoAquisicaoReais;
    private JEditValor ganhoCapital1Reais;
    private JEditValor ganhoCapital2;
    private JEditValor ganhoCapital3;
    private JEditValor impostoDevido;
    private JEditValor impostoDevido2;
    private JEditValor impostoPago;
    private JEditValor valorImpostoPagoExterior;
    private JEditValor isencaoCompraImovel;
    private JEditValor valorRecebidoReais;
    private JEditValor valorReducaoLei7713;
    private JEditValor valorReducaoLei11196;
    private JLabel labelImpostoDevido;
    private JLabel labelImpostoPago;
    /**
     * labelExtra is given no text in this class. It only occupies a column to the right of the
     * editors in the layout.
     */
    private JLabel labelExtra;
    private JLabel labelImpostoPagoExterior;
    private JLabel labelValorRecebido;
    private JLabel labelCustoAquisicao;
    private JLabel labelGanhoCapital1Reais;
    private JLabel labelReducaoLei7713;
    private JLabel labelReducaoLei11196;
    private JLabel labelGanhoCapital2;
    private JLabel labelIsencaoCompraImovel;
    private JLabel labelGanhoCapital3;
    private JLabel labelImpostoDevido2;

    /**
     * Cria uma nova instância de PainelApuracaoReais
     */
    public PainelApuracaoReais() {
        // Builds and lays out the widgets only: no rendimento, no bindings and no help ID. The
        // editors the other constructor makes read-only are disabled here only at the JEditValor
        // level.
        super();
        initComponents();
        JanelasGCME.aplicaFontePadrao(this);
    }

    /**
     * rendimento must be non-null and return a non-null getApuracaoReais(), or the first binding
     * below throws.
     */
    public PainelApuracaoReais(RendimentoAmbasMoedas rendimento) {
        super();
        this.rendimento = rendimento;
        // initComponents must come before the setInformacao calls, since it creates every editor
        // they use.
        initComponents();
        // The help ID is set on this panel only; unlike PainelApuracaoMEParcelas, this panel has
        // no help button to receive one.
        PlataformaPPGD.getPlataforma().setHelpID(this,"Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Reais e em Moeda Estrangeira/Ficha Apuração - Reais");
        JanelasGCME.aplicaFontePadrao(this);
        // All twelve editors are bound before any is restyled. valorImpostoPagoExterior is the
        // only one whose getter name differs from its field.
        custoAquisicaoReais.setInformacao(this.rendimento.getApuracaoReais().getCustoAquisicaoReais());
        ganhoCapital1Reais.setInformacao(this.rendimento.getApuracaoReais().getGanhoCapital1Reais());
        ganhoCapital2.setInformacao(this.rendimento.getApuracaoReais().getGanhoCapital2());
        ganhoCapital3.setInformacao(this.rendimento.getApuracaoReais().getGanhoCapital3());
        impostoDevido.setInformacao(this.rendimento.getApuracaoReais().getImpostoDevido());
        valorImpostoPagoExterior.setInformacao(this.rendimento.getApuracaoReais().getValorImpostoPagoExteriorPassivelCompensacao());
        impostoDevido2.setInformacao(this.rendimento.getApuracaoReais().getImpostoDevido2());
        impostoPago.setInformacao(this.rendimento.getApuracaoReais().getImpostoPago());
        isencaoCompraImovel.setInformacao(this.rendimento.getApuracaoReais().getIsencaoCompraImovel());
        valorRecebidoReais.setInformacao(this.rendimento.getApuracaoReais().getValorRecebidoReais());
        valorReducaoLei7713.setInformacao(this.rendimento.getApuracaoReais().getValorReducaoLei7713());
        valorReducaoLei11196.setInformacao(this.rendimento.getApuracaoReais().getValorReducaoLei11196());
        // Each of the next seven four-line blocks gives an editor a read-only look. The editor is
        // disabled and skipped by focus traversal, its disabled text is painted black instead of
        // the look-and-feel's greyed colour so values stay legible, and its background is set to
        // match the panel.
        custoAquisicaoReais.getComponenteEditor().setEnabled(false);
        custoAquisicaoReais.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField) custoAquisicaoReais.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        // getBackground() is read once here, so a later change to the panel's background is not
        // carried over to these editors.
        custoAquisicaoReais.getComponenteEditor().setBackground(getBackground());
        valorRecebidoReais.getComponenteEditor().setEnabled(false);
        valorRecebidoReais.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField) valorRecebidoReais.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        valorRecebidoReais.getComponenteEditor().setBackground(getBackground());
        ganhoCapital1Reais.getComponenteEditor().setEnabled(false);
        ganhoCapital1Reais.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField) ganhoCapital1Reais.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        ganhoCapital1Reais.getComponenteEditor().setBackground(getBackground());
        ganhoCapital2.getComponenteEditor().setEnabled(false);
        ganhoCapital2.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField) ganhoCapital2.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        ganhoCapital2.getComponenteEditor().setBackground(getBackground());
        ganhoCapital3.getComponenteEditor().setEnabled(false);
        ganhoCapital3.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField) ganhoCapital3.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        ganhoCapital3.getComponenteEditor().setBackground(getBackground());
        impostoDevido.getComponenteEditor().setEnabled(false);
        impostoDevido.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField) impostoDevido.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        impostoDevido.getComponenteEditor().setBackground(getBackground());
        impostoDevido2.getComponenteEditor().setEnabled(false);
        impostoDevido2.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField) impostoDevido2.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        impostoDevido2.getComponenteEditor().setBackground(getBackground());

    }

    /**
     * Enables the Lei 7.713 reduction editor only when the acquisition date is filled and strictly
     * before Apuracao.DATA_REDUCAO_LEI7713. An empty date, or one on or after that constant,
     * leaves the editor with the same read-only look the constructor uses. initComponents does not
     * disable this editor and the constructor does not call this method, so the editor stays
     * editable until a caller runs it. Calling it again after the date changes applies the rule
     * again.
     */
    public final void habilitaReducaoLei7713() {
        // The isVazio test comes first, so asDate() is never called on an empty date. For example,
        // a date one day before the constant makes before() true and enables the editor; a date
        // equal to the constant makes it false and disables the editor.
        if ((!rendimento.getDataAquisicao().isVazio()) && (rendimento.getDataAquisicao().asDate().before(Apuracao.DATA_REDUCAO_LEI7713))) {
            valorReducaoLei7713.getComponenteEditor().setEnabled(true);
            valorReducaoLei7713.getComponenteEditor().setFocusable(true);
            // The white background undoes the panel colour set by the other branch. The disabled
            // text colour is left alone because it only applies while the editor is disabled.
            valorReducaoLei7713.getComponenteEditor().setBackground(Color.WHITE);
        } else {
            valorReducaoLei7713.getComponenteEditor().setEnabled(false);
            valorReducaoLei7713.getComponenteEditor().setFocusable(false);
            ((JFormattedTextField) valorReducaoLei7713.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
            valorReducaoLei7713.getComponenteEditor().setBackground(getBackground());
        }
    }

    /**
     * Este método é chamado a partir do construtor para inicializar o form.
     */
    private void initComponents() {
        // All labels and editors are created first, because the GroupLayout groups below refer to
        // every one of them.
        labelValorRecebido = new JLabel();
        valorRecebidoReais = new JEditValor();
        labelCustoAquisicao = new JLabel();
        custoAquisicaoReais = new JEditValor();
        labelGanhoCapital1Reais = new JLabel();
        ganhoCapital1Reais = new JEditValor();
        labelReducaoLei7713 = new JLabel();
        valorReducaoLei7713 = new JEditValor();
        labelReducaoLei11196 = new JLabel();
        valorReducaoLei11196 = new JEditValor();
        labelGanhoCapital2 = new JLabel();
        ganhoCapital2 = new JEditValor();
        labelIsencaoCompraImovel = new JLabel();
        isencaoCompraImovel = new JEditValor();
        labelGanhoCapital3 = new JLabel();
        ganhoCapital3 = new JEditValor();
        labelImpostoDevido = new JLabel();
        impostoDevido = new JEditValor();
        labelImpostoPago = new JLabel();
        impostoPago = new JEditValor();
        labelExtra = new JLabel();
        labelImpostoPagoExterior = new JLabel();
        valorImpostoPagoExterior = new JEditValor();
        labelImpostoDevido2 = new JLabel();
        impostoDevido2 = new JEditValor();

        // Style 1 is Font.BOLD, so every label is bold 11-point Tahoma. TOP alignment keeps the
        // text at the top of its row when the row is taller than the label.
        labelValorRecebido.setFont(new Font("Tahoma", 1, 11));
        labelValorRecebido.setText("Valor da Alienação, Liquidação ou Resgate (R$) ");
        labelValorRecebido.setVerticalAlignment(SwingConstants.TOP);

        // This disables the JEditValor wrapper itself; for the computed fields, the rendimento
        // constructor also disables and restyles the inner editor.
        valorRecebidoReais.setEnabled(false);

        labelCustoAquisicao.setFont(new Font("Tahoma", 1, 11));
        labelCustoAquisicao.setText("Custo de Aquisição ou Valor Original (R$)");
        labelCustoAquisicao.setVerticalAlignment(SwingConstants.TOP);

        custoAquisicaoReais.setEnabled(false);

        labelGanhoCapital1Reais.setFont(new Font("Tahoma", 1, 11));
        labelGanhoCapital1Reais.setText("Ganho de Capital 1 (R$)");
        labelGanhoCapital1Reais.setVerticalAlignment(SwingConstants.TOP);

        ganhoCapital1Reais.setEnabled(false);

        // Neither reduction editor is disabled here. The Lei 11.196 one stays editable, and the
        // Lei 7.713 one stays editable until habilitaReducaoLei7713 decides otherwise.
        labelReducaoLei7713.setFont(new Font("Tahoma", 1, 11));
        labelReducaoLei7713.setText("Valor da Redução Lei nº 7.713/1988 (apurado à parte, se houver) (R$)");
        labelReducaoLei7713.setVerticalAlignment(SwingConstants.TOP);

        labelReducaoLei11196.setFont(new Font("Tahoma", 1, 11));
        labelReducaoLei11196.setText("Valor da Redução Lei nº 11.196/2005 (R$) ");
        labelReducaoLei11196.setVerticalAlignment(SwingConstants.TOP);

        labelGanhoCapital2.setFont(new Font("Tahoma", 1, 11));
        labelGanhoCapital2.setText("Ganho de Capital 2 (R$)");
        labelGanhoCapital2.setVerticalAlignment(SwingConstants.TOP);

        ganhoCapital2.setEnabled(false);

        // isencaoCompraImovel and, further down, impostoPago are not disabled anywhere in this
        // class.
        labelIsencaoCompraImovel.setFont(new Font("Tahoma", 1, 11));
        labelIsencaoCompraImovel.setText("Isenção Aquisição Imóvel Residencial (Lei nº 11.196/2005) (R$)");
        labelIsencaoCompraImovel.setVerticalAlignment(SwingConstants.TOP);

        labelGanhoCapital3.setFont(new Font("Tahoma", 1, 11));
        labelGanhoCapital3.setText("Ganho de Capital 3 (R$)");
        labelGanhoCapital3.setVerticalAlignment(SwingConstants.TOP);

        ganhoCapital3.setEnabled(false);

        labelImpostoDevido.setFont(new Font("Tahoma", 1, 11));
        labelImpostoDevido.setText("Imposto Devido I (R$)");
        labelImpostoDevido.setVerticalAlignment(SwingConstants.TOP);

        impostoDevido.setEnabled(false);

        labelImpostoPago.setFont(new Font("Tahoma", 1, 11));
        labelImpostoPago.setText("Imposto Pago no Brasil (R$)");
        labelImpostoPago.setVerticalAlignment(SwingConstants.TOP);

        labelImpostoPagoExterior.setFont(new Font("Tahoma", 1, 11));
        labelImpostoPagoExterior.setText("Imposto Pago no Exterior Passível de Compensação (R$)");
        labelImpostoPagoExterior.setVerticalAlignment(SwingConstants.TOP);

        // valorImpostoPagoExterior is disabled only here, on the wrapper. Unlike the other
        // disabled fields, the constructor does not change its inner editor's focus or colours.
        valorImpostoPagoExterior.setEnabled(false);

        labelImpostoDevido2.setFont(new Font("Tahoma", 1, 11));
        labelImpostoDevido2.setText("Imposto Devido II (R$)");
        labelImpostoDevido2.setVerticalAlignment(SwingConstants.TOP);

        impostoDevido2.setEnabled(false);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally there are two columns plus labelExtra. Labels sit in a resizable group,
        // followed by a fixed 4-pixel gap and the editors in a non-resizable group, so extra width
        // goes to the labels. Because the editor group is sized to its preferred width and each
        // editor's maximum is unbounded, every editor stretches to the column width, including the
        // three without a 144-pixel preference.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.LEADING).add(labelImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(labelGanhoCapital3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(GroupLayout.TRAILING, labelIsencaoCompraImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(labelGanhoCapital2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(labelReducaoLei11196, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(labelReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(labelGanhoCapital1Reais, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(GroupLayout.TRAILING, labelValorRecebido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(labelImpostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(labelImpostoPagoExterior, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(labelImpostoDevido2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).add(4, 4, 4).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(impostoDevido2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(valorImpostoPagoExterior, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(impostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(valorRecebidoReais, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE).add(custoAquisicaoReais, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE).add(ganhoCapital1Reais, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE).add(valorReducaoLei7713, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE).add(valorReducaoLei11196, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE).add(ganhoCapital2, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE).add(isencaoCompraImovel, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE).add(ganhoCapital3, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE).add(impostoDevido, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(labelExtra).addContainerGap()));
        // The nine listed editors share the width of the widest among them. impostoDevido2,
        // valorImpostoPagoExterior and impostoPago are not linked.
        layout.linkSize(new Component[]{custoAquisicaoReais, ganhoCapital1Reais, ganhoCapital2, ganhoCapital3, impostoDevido, isencaoCompraImovel, valorRecebidoReais, valorReducaoLei7713, valorReducaoLei11196}, GroupLayout.HORIZONTAL);

        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().add(11, 11, 11).add(layout.createParallelGroup(GroupLayout.TRAILING).add(layout.createSequentialGroup().add(layout.createParallelGroup(GroupLayout.LEADING, false).add(labelValorRecebido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(valorRecebidoReais, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(custoAquisicaoReais, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(labelGanhoCapital1Reais, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(ganhoCapital1Reais, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(labelReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(valorReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(labelReducaoLei11196, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(valorReducaoLei11196, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(labelGanhoCapital2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(ganhoCapital2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(labelIsencaoCompraImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(isencaoCompraImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(labelGanhoCapital3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(ganhoCapital3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(labelImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(impostoDevido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(labelImpostoPagoExterior, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(valorImpostoPagoExterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))).add(labelExtra, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(labelImpostoDevido2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(impostoDevido2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(labelImpostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(impostoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(-1, Short.MAX_VALUE)));
    }
}
