/*
 * Shows the consolidated adjustment figures for one RendimentoReais as a column of label and value
 * rows. The two-argument constructor builds the rows with inicializarComponentes, binds each value
 * editor to a property of the rendimento's getApuracaoConsolidadaAjusteReais(), and then makes
 * most editors read-only. atualizarReducaoLei7713 can be called later to switch the Lei 7.713
 * reduction field between editable and cleared-and-locked, depending on the acquisition date.
 * Every editor and label is a field that inicializarComponentes fills in, so no field may be
 * touched before that method has run.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.gcme.negocio.entidade.rendimento.RendimentoReais;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Painel para apresentação da apuração consolidada do Rendimento em Moeda Nacional.
 * 
 */
public class PainelAjusteReais extends PainelDemonstrativo {

    
    /**
     * Source of all the figures shown and of the acquisition date read by atualizarReducaoLei7713.
     * Only the two-argument constructor sets it; after the no-argument constructor it stays null.
     */
    private RendimentoReais rendimento;
    
    /**
     * Twelve value editors, each paired with the label of the same row in the layout, twelve
     * labels in all. They are created in inicializarComponentes, not here, so they are null until
     * that method runs.
     */
    private JEditValor custoAquisicao;
    private JEditValor ganhoCapital4;
    private JEditValor ganhoCapital5;
    private JEditValor ganhoCapital6;
    private JEditValor impostoTotalDevido;
    private JEditValor impostoDevidoParcelas;
    private JEditValor impostoPagoBrasil;
    private JEditValor isencaoImovelResidencial;
    private JEditValor saldoImpostoDevido;
    /**
     * The only editor whose editable state can change after construction, through
     * atualizarReducaoLei7713; the constructor leaves it as created.
     */
    private JEditValor reducaoLei7713;
    private JLabel labelReducaoLei11196;
    private JEditValor reducaoLei11196;
    private JEditValor valorAlienacao;
    private JLabel labelImpostoTotalDevido;
    private JLabel labelImpostoDevidoParcelas;
    private JLabel labelSaldoImpostoDevido;
    private JLabel labelImpostoPago;
    private JLabel labelValorAlienacao;
    private JLabel labelCustoAquisicao;
    private JLabel labelGanhoCapital4;
    private JLabel labelReducaoLei7713;
    private JLabel labelGanhoCapital5;
    private JLabel labelIsencaoImovel;
    private JLabel labelGanhoCapital6;

    /**
     * Construtor
     */
    public PainelAjusteReais() {
        // Builds and lays out the rows but binds no editor to data and locks no field, so every
        // editor is empty and editable. Because rendimento stays null, atualizarReducaoLei7713
        // needs a panel built with the two-argument constructor.
        super();
        inicializarComponentes();
        JanelasGCME.aplicaFontePadrao((Container) this);
    }
    
    
    /**
     * Construtor
     * @param rendimento Rendimento financeiro.
     * @param novo Não utilizado por este painel.
     */
    public PainelAjusteReais(RendimentoReais rendimento, boolean novo) {
        super();

        // Registers the help topic for this panel with the platform, so the help action opens the
        // section whose path is given here.
        PlataformaPPGD.getPlataforma().setHelpID(
            this,
            "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou "
                + "Aplicações Financeiras/Rendimentos Auferidos Originariamente em Reais/"
                + "Ficha Ajuste");

        // Kept so that atualizarReducaoLei7713 can read the acquisition date and clear the
        // reduction value later; inicializarComponentes itself does not read it.
        this.rendimento = rendimento;
        
        // Must come before the setInformacao calls below, since the editor fields are only created
        // inside this method and would otherwise be null.
        inicializarComponentes();
        JanelasGCME.aplicaFontePadrao((Container) this);
        
        // From here each editor shows and edits a property of the same consolidated adjustment
        // object. Each getApuracaoConsolidadaAjusteReais() call is made once per editor rather
        // than stored.
        custoAquisicao.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getTotalCustoAquisicao());
        valorAlienacao.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getTotalValorRecebido());
        ganhoCapital4.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getGanhoCapital4());
        ganhoCapital5.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getGanhoCapital5());
        ganhoCapital6.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getGanhoCapital6());
        // The "total imposto devido" editor is bound to getImpostoDevido and the "parcelas
        // anteriores" editor on the next line to getTotalImpostoDevido; keep this mapping in mind
        // when changing either row.
        impostoTotalDevido.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getImpostoDevido());
        impostoDevidoParcelas.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getTotalImpostoDevido());
        // Paid tax, residential property exemption, and both reduction values are bound here but
        // are not locked below, so they keep whatever editable state they were created with.
        impostoPagoBrasil.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getImpostoPago());
        isencaoImovelResidencial.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getIsencaoCompraImovel());
        saldoImpostoDevido.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getSaldoImpostoDevido());
        reducaoLei7713.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getValorReducaoLei7713());
        reducaoLei11196.setInformacao(this.rendimento.getApuracaoConsolidadaAjusteReais().getValorReducaoLei11196());
        
        // Read-only display pattern repeated for each computed row: disable the editor, take it
        // out of the focus cycle, and keep its text black on the panel background so it reads as a
        // label. The cast assumes the editor component is a JFormattedTextField; any other type
        // would throw ClassCastException.
        valorAlienacao.getComponenteEditor().setEnabled(false);
        valorAlienacao.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField)valorAlienacao.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        valorAlienacao.getComponenteEditor().setBackground(this.getBackground());
        
        custoAquisicao.getComponenteEditor().setEnabled(false);
        custoAquisicao.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField)custoAquisicao.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        custoAquisicao.getComponenteEditor().setBackground(this.getBackground());
        
        ganhoCapital4.getComponenteEditor().setEnabled(false);
        ganhoCapital4.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField)ganhoCapital4.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        ganhoCapital4.getComponenteEditor().setBackground(this.getBackground());
        
        ganhoCapital5.getComponenteEditor().setEnabled(false);
        ganhoCapital5.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField)ganhoCapital5.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        ganhoCapital5.getComponenteEditor().setBackground(this.getBackground());
        
        ganhoCapital6.getComponenteEditor().setEnabled(false);
        ganhoCapital6.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField)ganhoCapital6.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        ganhoCapital6.getComponenteEditor().setBackground(this.getBackground());
        
        impostoTotalDevido.getComponenteEditor().setEnabled(false);
        impostoTotalDevido.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField)impostoTotalDevido.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        impostoTotalDevido.getComponenteEditor().setBackground(this.getBackground());
        
        impostoDevidoParcelas.getComponenteEditor().setEnabled(false);
        impostoDevidoParcelas.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField)impostoDevidoParcelas.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        impostoDevidoParcelas.getComponenteEditor().setBackground(this.getBackground());
        
        ganhoCapital6.getComponenteEditor().setEnabled(false);
        ganhoCapital6.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField)ganhoCapital6.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        ganhoCapital6.getComponenteEditor().setBackground(this.getBackground());
        
        // Last locked row; the remaining editors are the ones listed as unlocked above, plus
        // reducaoLei7713, which atualizarReducaoLei7713 handles.
        saldoImpostoDevido.getComponenteEditor().setEnabled(false);
        saldoImpostoDevido.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField)saldoImpostoDevido.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        saldoImpostoDevido.getComponenteEditor().setBackground(this.getBackground());
    }

    /**
     * Verifica se o campo "VALOR DA REDUÇÃO DA LEI Nº  7.713" deve ser editável, com base na data de aquisição.
     */
    public final void atualizarReducaoLei7713() {
        // isVazio is checked first so that asDate is only called on a filled date. A date equal to
        // Apuracao.DATA_REDUCAO_LEI7713 is not before it and falls to the else branch, and so does
        // an empty date. For example, a blank acquisition date clears and locks the field.
        if (!rendimento.getDataAquisicao().isVazio() && rendimento.getDataAquisicao().asDate()
                .before(Apuracao.DATA_REDUCAO_LEI7713)) {
            // Enabled branch restores focus and a white background, undoing a previous lock. It
            // does not change the value, so an amount typed earlier is kept.
            reducaoLei7713.getComponenteEditor().setEnabled(true);
            reducaoLei7713.getComponenteEditor().setFocusable(true);
            reducaoLei7713.getComponenteEditor().setBackground(Color.WHITE);
            
        } else {
            // The stored reduction value is cleared before the field is locked, so a value entered
            // while the date qualified does not remain once the date stops qualifying.
            rendimento.getApuracaoConsolidadaAjusteReais().getValorReducaoLei7713().clear();
            reducaoLei7713.getComponenteEditor().setEnabled(false);
            reducaoLei7713.getComponenteEditor().setFocusable(false);
            ((JFormattedTextField)reducaoLei7713.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
            // Locked state matches the read-only rows built in the constructor: panel background
            // and black disabled text.
            reducaoLei7713.getComponenteEditor().setBackground(this.getBackground());
        }
    }
    
    /**
     * Cria e posiciona os componentes da tela.
     */
    private void inicializarComponentes() {
        // All labels and editors are created before any text or layout is set, because the
        // GroupLayout below references every one of them.
        labelValorAlienacao = new JLabel();
        labelCustoAquisicao = new JLabel();
        valorAlienacao = new JEditValor();
        custoAquisicao = new JEditValor();
        labelGanhoCapital4 = new JLabel();
        ganhoCapital4 = new JEditValor();
        labelReducaoLei7713 = new JLabel();
        reducaoLei7713 = new JEditValor();
        labelReducaoLei11196 = new JLabel();
        reducaoLei11196 = new JEditValor();
        labelGanhoCapital5 = new JLabel();
        ganhoCapital5 = new JEditValor();
        labelIsencaoImovel = new JLabel();
        isencaoImovelResidencial = new JEditValor();
        labelGanhoCapital6 = new JLabel();
        ganhoCapital6 = new JEditValor();
        labelImpostoTotalDevido = new JLabel();
        impostoTotalDevido = new JEditValor();
        labelImpostoDevidoParcelas = new JLabel();
        impostoDevidoParcelas = new JEditValor();
        labelSaldoImpostoDevido = new JLabel();
        saldoImpostoDevido = new JEditValor();
        labelImpostoPago = new JLabel();
        impostoPagoBrasil = new JEditValor();

        // Only label texts are set here; the editor values come from setInformacao in the
        // two-argument constructor.
        labelValorAlienacao.setText("Valor Total da Alienação (R$)");
        labelCustoAquisicao.setText("Custo Total de Aquisição (R$)");
        // Only valorAlienacao gets setAssociaComFacade(false); every other editor keeps the
        // component's default for this setting.
        valorAlienacao.setAssociaComFacade(false);
        labelGanhoCapital4.setText("Ganho de Capital 4 (R$)");
        labelReducaoLei7713.setText("Valor da Redução Lei nº 7.713/1988 (R$)");
        labelReducaoLei11196.setText("Valor da Redução Lei nº 11.196/2005 (R$)");
        labelGanhoCapital5.setText("Ganho de Capital 5 (R$)");
        labelIsencaoImovel.setText("Isenção Aquisição Imóvel Residencial (Lei n\u00b0 11.196/2005) (R$)");
        // The isenção label has the longest text, so its height is fixed at 14 while its width may
        // shrink to 66 or grow without limit. This lets the layout narrow it instead of forcing
        // the window wider.
        labelIsencaoImovel.setMaximumSize(new Dimension(Integer.MAX_VALUE, 14));
        labelIsencaoImovel.setMinimumSize(new Dimension(66, 14));
        labelIsencaoImovel.setPreferredSize(new Dimension(177, 14));
        labelGanhoCapital6.setText("Ganho de Capital 6 (R$)");
        labelImpostoTotalDevido.setText("Imposto Total Devido (R$)");
        labelImpostoDevidoParcelas.setText("Imposto Devido Relativo às Parcelas Anteriores (R$)");
        labelSaldoImpostoDevido.setText("Saldo de Imposto Devido (R$)");
        labelImpostoPago.setText("Imposto Pago no Brasil Relativo ao Ajuste (R$)");

        // GroupLayout from the org.jdesktop.layout package. Both groups below must include every
        // component, or the layout will reject the missing one when it lays out.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Each row is a label that starts at 357 and may grow, a related gap, and a value editor
        // fixed at 134 wide. The rows are right-aligned in one parallel group, so the editors form
        // a single column at the right edge and only the labels absorb extra width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(labelValorAlienacao, GroupLayout.DEFAULT_SIZE, 357, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(valorAlienacao, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, 357, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(custoAquisicao, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(labelGanhoCapital4, GroupLayout.DEFAULT_SIZE, 357, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(ganhoCapital4, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(labelReducaoLei7713, GroupLayout.DEFAULT_SIZE, 357, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(reducaoLei7713, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(labelReducaoLei11196, GroupLayout.DEFAULT_SIZE, 357, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(reducaoLei11196, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(labelGanhoCapital5, GroupLayout.DEFAULT_SIZE, 357, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(ganhoCapital5, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(labelIsencaoImovel, GroupLayout.DEFAULT_SIZE, 357, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(isencaoImovelResidencial, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(labelGanhoCapital6, GroupLayout.DEFAULT_SIZE, 357, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(ganhoCapital6, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(labelImpostoTotalDevido, GroupLayout.DEFAULT_SIZE, 357, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(impostoTotalDevido, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(labelImpostoDevidoParcelas, GroupLayout.DEFAULT_SIZE, 357, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(impostoDevidoParcelas, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(labelSaldoImpostoDevido, GroupLayout.DEFAULT_SIZE, 357, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(saldoImpostoDevido, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(labelImpostoPago, GroupLayout.DEFAULT_SIZE, 357, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(impostoPagoBrasil, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        // Rows are stacked top to bottom in the same order, with related gaps between them. Each
        // row's parallel group is created with resizable false, so label and editor share one
        // height; the first two editors start at 20 high. The final container gap may grow to
        // Short.MAX_VALUE, which keeps the rows packed at the top when the panel is taller than
        // needed.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelValorAlienacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(valorAlienacao, GroupLayout.DEFAULT_SIZE, 20, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(custoAquisicao, GroupLayout.DEFAULT_SIZE, 20, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelGanhoCapital4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(ganhoCapital4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(reducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelReducaoLei11196, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(reducaoLei11196, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelGanhoCapital5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(ganhoCapital5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelIsencaoImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(isencaoImovelResidencial, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelGanhoCapital6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(ganhoCapital6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelImpostoTotalDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(impostoTotalDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelImpostoDevidoParcelas, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(impostoDevidoParcelas, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelSaldoImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(saldoImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                    .add(labelImpostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(impostoPagoBrasil, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }
}
