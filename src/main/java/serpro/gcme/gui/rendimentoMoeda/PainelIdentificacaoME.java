/*
 * Form for identifying a foreign-currency income: buyer, asset description, operation data with
 * nature, dates, installment and partial-sale answers, acquisition cost and sale value in US$, and
 * tax paid abroad. The two-argument constructor stores the income, builds the components, hands
 * each edit field the matching value from the income, and only then attaches listeners: one shared
 * listener on the installment-question radios, one listener per partial-sale radio, and one on the
 * nature combo box. It ends by hiding the partial-sale question and the previous-gain field, which
 * ocultarGanhoAnterior can also do for outside callers. getTitulo and aoExibir answer the
 * PainelDemonstrativo contract, and getCampoDataAquisicao exposes one live field.
 */
package serpro.gcme.gui.rendimentoMoeda;

import java.awt.Container;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.negocio.entidade.rendimento.RendimentoME;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditColecao;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * GUI Tela de Identificação dos rendimentos auferidos em moeda estrangeira
 *
 */
public class PainelIdentificacaoME extends PainelDemonstrativo {
    
    /**
     * Stays null with the no-argument constructor, which loads no values and wires no listeners
     * besides the focus listener built in initComponents.
     */
    RendimentoME rendimento;
    /**
     * Package-private, like campoNi, so other classes in this package can reach it; the others are
     * private.
     */
    JEditCodigo campoNatureza;
    private JEditData campoDataAlienacao;
    private JEditData campoDataAquisicao;
    private JEditAlfa campoEndereco;
    private JEditAlfa campoEspecificacao;
    private JEditValor campoImpostoExterior;
    JEditNI campoNi;
    private JEditAlfa campoNome;
    /**
     * Country field; its code mask is set in initComponents.
     */
    private JEditColecao campoPais;
    /**
     * Its radios share the ReiniciaDataAlienacao listener added in the two-argument constructor.
     */
    private JEditLogico campoAlienacaoPrazo;
    private JEditValor campoValorAlienacao;
    private JEditValor campoCustoAquisicao;
    private JEditValor campoGanhoAnterior;
    /**
     * Loaded and listened to, yet hidden right after construction.
     */
    private JEditLogico campoVendaParcial;
    /**
     * Labels are kept as fields only so their text and visibility can be set; labelVendaParcial
     * and labelGanhoAnterior are the ones hidden later.
     */
    private JLabel labelValorImposto;
    private JLabel labelValorAlienacao;
    private JLabel labelAlienacaoPrestacao;
    private JLabel labelPais;
    private JLabel labelNome;
    private JLabel labelCpfCnpj;
    private JLabel labelEspecificacao;
    private JLabel labelEndereco;
    private JLabel labelNatureza;
    private JLabel labelDataAquisicao;
    private JLabel labelDataAlienacao;
    private JLabel labelCustoAquisicao;
    /**
     * Titled groups; painelAquisicao is nested inside painelDadosOperacao.
     */
    private JPanel painelAdquirente;
    private JPanel painelDadosBem;
    private JPanel painelDadosOperacao;
    private JPanel painelAquisicao;
    private JPanel painelImpostoExterior;
    private JLabel labelGanhoAnterior;
    private JLabel labelVendaParcial;
    
    /** Construtor padrão */
    public PainelIdentificacaoME() {
        // This path loads no income data, so the form starts with whatever values the fields hold
        // by default.
        initComponents();
        // The explicit cast fixes at compile time that the Container parameter form of
        // aplicaFontePadrao is called.
        JanelasGCME.aplicaFontePadrao((Container) this);
    }
    
    /**
     * Cria a GUI para a entrada da identificação do rendimento
     * @param rendimento o rendimento
     * @param novo não utilizado
     */
    public PainelIdentificacaoME(RendimentoME rendimento, boolean novo) {
        // Set before initComponents, so it is already in place while the components and the focus
        // listener that receives this panel are being built.
        this.rendimento = rendimento;
        initComponents();
        // Unlike the installments panel, there is no help button here; the help topic is
        // registered on the panel alone.
        PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Moeda Estrangeira/Ficha Identificação");
        JanelasGCME.aplicaFontePadrao((Container) this);
        // carrega os valores básicos
        campoDataAlienacao.setInformacao(this.rendimento.getDataAlienacao());
        // Each of these lines takes an information object from the income and hands it to the
        // matching field; all must be loaded before the listeners below exist.
        campoDataAquisicao.setInformacao(this.rendimento.getDataAquisicao());
        campoNatureza.setInformacao(this.rendimento.getCodNatureza());
        campoEndereco.setInformacao(this.rendimento.getEnderecoBem());
        campoEspecificacao.setInformacao(this.rendimento.getEspecificacao());
        campoNi.setInformacao(this.rendimento.getNiAdquirente());
        campoNome.setInformacao(this.rendimento.getNomeAdquirente());
        campoValorAlienacao.setInformacao(this.rendimento.getValorAlienacao());
        campoCustoAquisicao.setInformacao(this.rendimento.getCustoAquisicao());
        // Both yes/no fields are loaded here, before their radio listeners are attached in the
        // loops below, so none of those listeners exists yet while these values are set.
        campoAlienacaoPrazo.setInformacao(this.rendimento.getAlienacaoPrazo());
        campoVendaParcial.setInformacao(this.rendimento.getVendaParcial());
        campoGanhoAnterior.setInformacao(this.rendimento.getValorGanhoAnterior());
        campoPais.setInformacao(this.rendimento.getPaisImpostoPago());
        // Last value loaded; every visible field now reflects the income.
        campoImpostoExterior.setInformacao(this.rendimento.getValorImpostoPagoExterior());
        // inclui listeners nos radios para reiniciar a data
        ReiniciaDataAlienacao listener = new ReiniciaDataAlienacao(this);
        // getRadios returns a map; its values are cast through a raw Collection, an unchecked
        // cast, so a value that is not a JRadioButton would fail with ClassCastException inside
        // this loop.
        for (JRadioButton botao: (Collection<JRadioButton>) (Collection) campoAlienacaoPrazo.getRadios().values()) {
            botao.addActionListener(listener);
        }
        // listener para atualizar informações após mudar o campo 'Venda Parcial'
        for (JRadioButton botao: (Collection<JRadioButton>) (Collection) campoVendaParcial.getRadios().values()) {
            // Unlike the loop above, a new AcaoAtualizarIdentificacao is created for each radio.
            botao.addActionListener(new AcaoAtualizarIdentificacao(this));
        }
        // inclui listener no código para atualizar e corrigir campos
        JComboBox comboCodigo = (JComboBox)campoNatureza.getComponenteEditor();
        // A JComboBox fires action events when an item is selected, so the validation runs after
        // each change of nature.
        comboCodigo.addActionListener(new AcaoValidarIdentificacao(this));
        // oculta os campos relativos a venda parcial
        campoVendaParcial.setVisible(false);
        labelVendaParcial.setVisible(false);
        // The previous-gain field starts hidden as well.
        ocultarGanhoAnterior();
    }
    
    /** Oculta os campos do ganho de capital da venda anterior */
    public final void ocultarGanhoAnterior() {
        campoGanhoAnterior.setVisible(false);
        labelGanhoAnterior.setVisible(false);
    }
    
    /** @return o título */
    @Override
    public final String getTitulo() {
        // Text returned to PainelDemonstrativo callers as the form's title.
        return "Moeda Estrangeira - Bens, Direitos e Aplicacações Financeiras";
    }
    
    /** indica que a janela será exibida */
    @Override
    public final void aoExibir() {
        
    }
    
    
    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    private void initComponents() {
        // Every component is created before any layout refers to it; the GroupLayouts below only
        // arrange existing objects.
        painelAdquirente = new JPanel();
        campoNome = new JEditAlfa();
        campoNi = new JEditNI();
        labelNome = new JLabel();
        labelCpfCnpj = new JLabel();
        painelDadosBem = new JPanel();
        campoEspecificacao = new JEditAlfa();
        campoEndereco = new JEditAlfa();
        labelEspecificacao = new JLabel();
        labelEndereco = new JLabel();
        painelDadosOperacao = new JPanel();
        campoNatureza = new JEditCodigo();
        campoDataAquisicao = new JEditData();
        campoDataAlienacao = new JEditData();
        labelNatureza = new JLabel();
        labelDataAquisicao = new JLabel();
        labelDataAlienacao = new JLabel();
        painelAquisicao = new JPanel();
        campoCustoAquisicao = new JEditValor();
        campoValorAlienacao = new JEditValor();
        labelCustoAquisicao = new JLabel();
        labelValorAlienacao = new JLabel();
        campoAlienacaoPrazo = new JEditLogico();
        labelAlienacaoPrestacao = new JLabel();
        labelVendaParcial = new JLabel();
        campoVendaParcial = new JEditLogico();
        labelGanhoAnterior = new JLabel();
        campoGanhoAnterior = new JEditValor();
        painelImpostoExterior = new JPanel();
        labelPais = new JLabel();
        campoPais = new JEditColecao();
        campoImpostoExterior = new JEditValor();
        labelValorImposto = new JLabel();
        // The focus listener is on the panel itself and receives this panel.
        this.addFocusListener(new FocoPerdidoIdentificacao(this));
        painelAdquirente.setBorder(BorderFactory.createTitledBorder("Adquirente"));
        // Only the name field has focus-lost handling switched off through
        // setFocusLostAtivo(false); all other fields keep their default.
        campoNome.setFocusLostAtivo(false);
        labelNome.setText("Nome");
        labelCpfCnpj.setText("CPF/CNPJ");
        GroupLayout painelAdquirenteLayout = new GroupLayout(painelAdquirente);
        painelAdquirente.setLayout(painelAdquirenteLayout);
        // The name field stretches with the panel while the CPF/CNPJ field stays at 228 pixels.
        painelAdquirenteLayout.setHorizontalGroup(painelAdquirenteLayout.createParallelGroup(GroupLayout.LEADING)
        .add(painelAdquirenteLayout.createSequentialGroup()
            .add(labelNome)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(campoNome, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(labelCpfCnpj)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(campoNi, GroupLayout.PREFERRED_SIZE, 228, GroupLayout.PREFERRED_SIZE)
            .addContainerGap())
        );
        // Fields may stretch vertically; the bottom gap absorbs any extra height.
        painelAdquirenteLayout.setVerticalGroup(painelAdquirenteLayout.createParallelGroup(GroupLayout.LEADING)
        .add(painelAdquirenteLayout.createSequentialGroup()
            .add(painelAdquirenteLayout.createParallelGroup(GroupLayout.TRAILING)
                .add(GroupLayout.LEADING, campoNi, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(GroupLayout.LEADING, painelAdquirenteLayout.createParallelGroup(GroupLayout.TRAILING, false)
                    .add(GroupLayout.LEADING, campoNome, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(GroupLayout.LEADING, labelCpfCnpj, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(GroupLayout.LEADING, labelNome)))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        painelDadosBem.setBorder(BorderFactory.createTitledBorder("Dados do Bem, Direito ou Aplicação Financeira"));
        labelEspecificacao.setText("Especificação");
        labelEndereco.setText("Endereço do Imóvel");
        GroupLayout painelDadosBemLayout = new GroupLayout(painelDadosBem);
        painelDadosBem.setLayout(painelDadosBemLayout);
        // Labels form one column and fields a second column that stretches, so both fields keep a
        // common left edge.
        painelDadosBemLayout.setHorizontalGroup(painelDadosBemLayout.createParallelGroup(GroupLayout.LEADING)
        .add(painelDadosBemLayout.createSequentialGroup()
            .addContainerGap()
            .add(painelDadosBemLayout.createParallelGroup(GroupLayout.LEADING)
                .add(labelEndereco)
                .add(labelEspecificacao))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(painelDadosBemLayout.createParallelGroup(GroupLayout.LEADING)
                .add(campoEspecificacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(campoEndereco, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addContainerGap())
        );
        // Each label shares a row with its field; the labels may grow to the field height.
        painelDadosBemLayout.setVerticalGroup(painelDadosBemLayout.createParallelGroup(GroupLayout.LEADING)
        .add(painelDadosBemLayout.createSequentialGroup()
            .add(painelDadosBemLayout.createParallelGroup(GroupLayout.LEADING)
                .add(labelEspecificacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(campoEspecificacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(painelDadosBemLayout.createParallelGroup(GroupLayout.LEADING)
                .add(campoEndereco, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(labelEndereco, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
        );
        painelDadosOperacao.setBorder(BorderFactory.createTitledBorder("Dados da Operação"));
        labelNatureza.setText("Natureza");
        labelDataAquisicao.setText("Data de Aquisição");
        labelDataAlienacao.setText("Data de Alienação");
        // This group is laid out here but placed inside painelDadosOperacao, below the operation
        // rows.
        painelAquisicao.setBorder(BorderFactory.createTitledBorder("Aquisição - Rendimentos em Moeda Estrangeira"));
        labelCustoAquisicao.setText("Custo de Aquisição (US$)");
        labelValorAlienacao.setText("Valor de Alienação (US$)");
        GroupLayout painelAquisicaoLayout = new GroupLayout(painelAquisicao);
        painelAquisicao.setLayout(painelAquisicaoLayout);
        // Both value fields are fixed at 146 pixels; the final zero-minimum gap takes any extra
        // width so the fields stay on the left.
        painelAquisicaoLayout.setHorizontalGroup(painelAquisicaoLayout.createParallelGroup(GroupLayout.LEADING)
        .add(painelAquisicaoLayout.createSequentialGroup()
            .add(labelCustoAquisicao)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(campoCustoAquisicao, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(labelValorAlienacao)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(campoValorAlienacao, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
            .add(0, 0, Short.MAX_VALUE))
        );
        // The four items share one row aligned at the top, followed by a container gap.
        painelAquisicaoLayout.setVerticalGroup(painelAquisicaoLayout.createParallelGroup(GroupLayout.LEADING)
        .add(GroupLayout.TRAILING, painelAquisicaoLayout.createSequentialGroup()
            .add(painelAquisicaoLayout.createParallelGroup(GroupLayout.TRAILING)
                .add(GroupLayout.LEADING, campoCustoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(GroupLayout.LEADING, labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, 23, Short.MAX_VALUE)
                .add(GroupLayout.LEADING, campoValorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(GroupLayout.LEADING, labelValorAlienacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addContainerGap())
        );
        // Lays out the yes/no radio texts side by side; the same is done for campoVendaParcial
        // below.
        campoAlienacaoPrazo.setOrientacaoTexto(BoxLayout.X_AXIS);
        // HTML label text lets Swing wrap the question inside the 226-pixel width given to it in
        // the layout.
        labelAlienacaoPrestacao.setText("<html>A alienação foi a prestação?<html>");
        labelVendaParcial.setText("Já houve venda parcial desse bem?");
        campoVendaParcial.setOrientacaoTexto(BoxLayout.X_AXIS);
        labelGanhoAnterior.setText("Ganho de Capital da Venda Anterior - R$");
        GroupLayout painelDadosOperacaoLayout = new GroupLayout(painelDadosOperacao);
        painelDadosOperacao.setLayout(painelDadosOperacaoLayout);
        // Two rows of fields, nature with both dates and the installment question, then partial
        // sale with previous gain, sit above the full-width acquisition group.
        painelDadosOperacaoLayout.setHorizontalGroup(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
        .add(painelAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .add(painelDadosOperacaoLayout.createSequentialGroup()
            .addContainerGap()
            .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                .add(painelDadosOperacaoLayout.createSequentialGroup()
                    .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(campoNatureza, GroupLayout.PREFERRED_SIZE, 292, GroupLayout.PREFERRED_SIZE)
                        .add(labelNatureza))
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(labelDataAquisicao)
                        .add(campoDataAquisicao, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE))
                    .add(18, 18, 18)
                    .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(campoDataAlienacao, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE)
                        .add(labelDataAlienacao))
                    .add(12, 12, 12)
                    .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(campoAlienacaoPrazo, GroupLayout.PREFERRED_SIZE, 163, GroupLayout.PREFERRED_SIZE)
                        .add(labelAlienacaoPrestacao, GroupLayout.PREFERRED_SIZE, 226, GroupLayout.PREFERRED_SIZE)))
                .add(painelDadosOperacaoLayout.createSequentialGroup()
                    .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(labelVendaParcial)
                        .add(campoVendaParcial, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE))
                    .add(18, 18, 18)
                    .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(labelGanhoAnterior)
                        .add(campoGanhoAnterior, GroupLayout.PREFERRED_SIZE, 229, GroupLayout.PREFERRED_SIZE))))
            .addContainerGap(48, Short.MAX_VALUE))
        );
        // Vertically: labels, then fields, a 17-pixel gap, the partial-sale row, then an unrelated
        // gap before the acquisition group.
        painelDadosOperacaoLayout.setVerticalGroup(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
        .add(painelDadosOperacaoLayout.createSequentialGroup()
            .add(3, 3, 3)
            .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                .add(labelNatureza)
                .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelDataAquisicao)
                    .add(labelDataAlienacao)
                    .add(labelAlienacaoPrestacao, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
            .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                .add(painelDadosOperacaoLayout.createSequentialGroup()
                    .add(1, 1, 1)
                    .add(campoAlienacaoPrazo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(painelDadosOperacaoLayout.createSequentialGroup()
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(campoDataAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(GroupLayout.TRAILING, painelDadosOperacaoLayout.createSequentialGroup()
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                        .add(GroupLayout.TRAILING, campoNatureza, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                        .add(GroupLayout.TRAILING, campoDataAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
            .add(17, 17, 17)
            .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.BASELINE)
                .add(labelVendaParcial)
                .add(labelGanhoAnterior))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.TRAILING)
                .add(campoVendaParcial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(campoGanhoAnterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.UNRELATED)
            .add(painelAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );
        painelImpostoExterior.setBorder(BorderFactory.createTitledBorder("Imposto Pago no Exterior"));
        labelPais.setText("País com Acordo Internacional / Reciprocidade de Tratamento");
        // Sets the code mask of the country field; the mask string is passed to JEditColecao as
        // given.
        campoPais.setMascaraTxtCodigo("***");
        labelValorImposto.setText("Valor do Imposto em Reais");
        GroupLayout painelImpostoExteriorLayout = new GroupLayout(painelImpostoExterior);
        painelImpostoExterior.setLayout(painelImpostoExteriorLayout);
        // The country field stretches while the tax value field stays at 151 pixels to its right.
        painelImpostoExteriorLayout.setHorizontalGroup(painelImpostoExteriorLayout.createParallelGroup(GroupLayout.LEADING)
        .add(painelImpostoExteriorLayout.createSequentialGroup()
            .addContainerGap()
            .add(painelImpostoExteriorLayout.createParallelGroup(GroupLayout.LEADING)
                .add(labelPais)
                .add(campoPais, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(painelImpostoExteriorLayout.createParallelGroup(GroupLayout.TRAILING, false)
                .add(GroupLayout.LEADING, labelValorImposto)
                .add(campoImpostoExterior, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE))
            .addContainerGap())
        );
        // Labels share a baseline; the country and tax fields share one row below them.
        painelImpostoExteriorLayout.setVerticalGroup(painelImpostoExteriorLayout.createParallelGroup(GroupLayout.LEADING)
        .add(painelImpostoExteriorLayout.createSequentialGroup()
            .add(painelImpostoExteriorLayout.createParallelGroup(GroupLayout.BASELINE)
                .add(labelPais)
                .add(labelValorImposto))
            .addPreferredGap(LayoutStyle.RELATED)
            .add(painelImpostoExteriorLayout.createParallelGroup(GroupLayout.TRAILING, false)
                .add(campoImpostoExterior, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(campoPais, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The four titled groups are stacked, each spanning the full width of the panel.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING)
        .add(painelAdquirente, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .add(painelDadosBem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .add(painelDadosOperacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        .add(painelImpostoExterior, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The buyer and foreign-tax groups have fixed heights of 49 and 71 pixels; the other two
        // use their preferred height.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING)
        .add(layout.createSequentialGroup()
            .addContainerGap()
            .add(painelAdquirente, GroupLayout.PREFERRED_SIZE, 49, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(painelDadosBem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(painelDadosOperacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.RELATED)
            .add(painelImpostoExterior, GroupLayout.PREFERRED_SIZE, 71, GroupLayout.PREFERRED_SIZE)
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }
    
    /** retorna o campoDataAquisicao */
    public final JEditData getCampoDataAquisicao() {
        // Returns the same field instance the constructor loaded, so callers act on the live field
        // and its value.
        return campoDataAquisicao;
    }
}
