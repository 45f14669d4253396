/*
 * Builds the identification form for one income record received in reais. The two-argument
 * constructor also binds each editor field to the matching attribute of a RendimentoReais.
 * inicializarComponentes creates every field, label and sub-panel and arranges them with
 * GroupLayouts into four bordered blocks stacked top to bottom: buyer, asset data, operation
 * (which holds the acquisition sub-panel) and tax paid abroad. After binding, the constructor
 * attaches listeners, each given this panel, to the installment and partial-sale radios, the
 * alienation date editor and the nature combo, then hides the partial-sale and previous-gain
 * controls. The fields must exist before binding or listener wiring, so inicializarComponentes
 * runs first in both constructors.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.Container;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.negocio.entidade.rendimento.RendimentoReais;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditColecao;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Painel de identificação do rendimento recebido em reais.
 * 
 */
public class PainelIdentificacaoReais extends PainelDemonstrativo {

    /**
     * Record whose attributes the fields edit. It is package-private, so classes in this package
     * that hold the panel can reach it, and the no-argument constructor leaves it null.
     */
    RendimentoReais rendimento;

    /**
     * Package-private, like campoNiAdquirente, so classes in the same package can reach it. In the
     * two-argument constructor its combo editor gets an AcaoSalvarValidar for every action event.
     */
    JEditCodigo campoCodigoNatureza;

    private JEditData campoDataAlienacao;

    private JEditData campoDataAquisicao;

    private JEditAlfa campoEnderecoBem;

    private JEditAlfa campoEspecificacao;

    private JEditValor campoValorImpostoExterior;

    /**
     * The only field built with setAssociaComFacade(false) in inicializarComponentes.
     */
    JEditNI campoNiAdquirente;

    private JEditAlfa campoNomeAdquirente;

    private JEditColecao campoPaisImpostoPago;

    /**
     * Yes/no radios; in the two-argument constructor every one of them shares a single
     * AcaoRecarregarDataAlienacao instance.
     */
    private JEditLogico campoAlienacaoPrazo;

    private JEditValor campoValorAlienacao;

    private JEditValor campoCustoAquisicao;

    private JEditValor campoValorGanhoAnterior;

    /**
     * Starts hidden together with its label, and each of its radios gets its own
     * AcaoAtualizarIdentificacao.
     */
    private JEditLogico campoVendaParcial;

    private JLabel labelPais;

    private JLabel labelValorAlienacao;

    private JLabel labelValorImposto;

    private JLabel labelAlienacaoPrestacao;

    private JLabel labelNome;

    private JLabel labelCpfCnpj;

    private JLabel labelEspecificacao;

    private JLabel labelEndereco;

    private JLabel labelNatureza;

    private JLabel labelDataAquisicao;

    private JLabel labelDataAlienacao;

    private JLabel labelCustoAquisicao;

    private JPanel painelAdquirente;

    private JPanel painelDadosBem;

    private JPanel painelOperacao;

    private JPanel painelAquisicao;

    private JPanel painelImposto;

    private JLabel labelGanhoAnterior;

    private JLabel labelVendaParcial;

    /**
     * Construtor.
     */
    public PainelIdentificacaoReais() {
        // Only builds the layout and applies the font. No record is bound, no listeners or help
        // topic are set, and rendimento stays null, so the fields show no data.
        inicializarComponentes();
        JanelasGCME.aplicaFontePadrao((Container) this);
    }

    /**
     * Construtor.
     * 
     * @param rendimento
     *            rendimentoReais
     * 
     * @param novo
     *            não utilizado
     */
    public PainelIdentificacaoReais(RendimentoReais rendimento,
            boolean novo) {
        // Registers the help topic path the platform associates with this panel.
        PlataformaPPGD
                .getPlataforma()
                .setHelpID(
                        this,
                        "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Reais/Ficha Identificação");

        // Stored before the binding calls below, which dereference it; a null record makes the
        // first getter call throw NullPointerException.
        this.rendimento = rendimento;
        // Must come before the setInformacao calls, since every campo field is still null until
        // this method creates it.
        inicializarComponentes();
        // Applied only after the whole component tree has been built, so every field and label
        // already exists when the call is made.
        JanelasGCME.aplicaFontePadrao((Container) this);

        // Each field is bound to the matching attribute of the rendimento. The parameter
        // novo is not read anywhere in this constructor.
        this.campoDataAlienacao.setInformacao(this.rendimento.getDataAlienacao());
        this.campoDataAquisicao.setInformacao(this.rendimento
                .getDataAquisicao());
        this.campoCodigoNatureza.setInformacao(this.rendimento
                .getCodNatureza());
        this.campoEnderecoBem.setInformacao(this.rendimento.getEnderecoBem());
        this.campoEspecificacao.setInformacao(this.rendimento
                .getEspecificacao());
        this.campoNiAdquirente.setInformacao(this.rendimento
                .getNiAdquirente());
        this.campoNomeAdquirente.setInformacao(this.rendimento
                .getNomeAdquirente());
        this.campoValorAlienacao.setInformacao(this.rendimento
                .getValorAlienacao());
        this.campoCustoAquisicao.setInformacao(this.rendimento
                .getCustoAquisicao());
        this.campoAlienacaoPrazo.setInformacao(this.rendimento
                .getAlienacaoPrazo());
        this.campoVendaParcial.setInformacao(this.rendimento
                .getVendaParcial());
        this.campoValorGanhoAnterior.setInformacao(this.rendimento
                .getValorGanhoAnterior());
        this.campoPaisImpostoPago.setInformacao(this.rendimento
                .getPaisImpostoPago());
        this.campoValorImpostoExterior.setInformacao(this.rendimento
                .getValorImpostoPagoExterior());

        // One listener instance is shared by all radios of campoAlienacaoPrazo, so choosing any
        // option notifies the same object.
        AcaoRecarregarDataAlienacao acaoRecarregar = new AcaoRecarregarDataAlienacao(
                this);
        // The map values from getRadios() are cast through the raw Collection to a typed one; any
        // element that is not a JRadioButton throws ClassCastException when the loop reads it.
        for (JRadioButton button : (Collection<JRadioButton>) (Collection) this.campoAlienacaoPrazo
                .getRadios().values()) {
            button.addActionListener(acaoRecarregar);
        }

        // Unlike the loop above, this creates a new AcaoAtualizarIdentificacao for each radio.
        for (JRadioButton button : (Collection<JRadioButton>) (Collection) this.campoVendaParcial
                .getRadios().values()) {
            button.addActionListener(new AcaoAtualizarIdentificacao(this));
        }

        ((JFormattedTextField) this.campoDataAlienacao.getComponenteEditor())
                .addPropertyChangeListener("value", new ValidaDataAquisicao(
                        this));
        ((JComboBox) this.campoCodigoNatureza.getComponenteEditor())
                .addActionListener(new AcaoSalvarValidar(this));
        // The partial-sale radios, their label and, through ocultarCamposGanho, the previous-gain
        // field and label are all hidden, so the second row of the operation block is empty when
        // the form first opens. They stay hidden until other code sets them visible.
        this.campoVendaParcial.setVisible(false);
        this.labelVendaParcial.setVisible(false);
        ocultarCamposGanho();
    }

    /**
     * Oculta o campo do ganho de capital da venda anterior e o seu rótulo.
     */
    public final void ocultarCamposGanho() {
        // Hides the field and its label together, so neither shows without the other. It only
        // changes visibility and leaves the bound value untouched.
        this.campoValorGanhoAnterior.setVisible(false);
        this.labelGanhoAnterior.setVisible(false);
    }

    /**
     * Fixed title; being final, subclasses cannot change it.
     */
    @Override
    public final String getTitulo() {
        return "Moeda Estrangeira - Bens, Direitos e Aplicacações Financeiras";
    }

    /**
     * Each time the panel is shown, focus goes to the buyer name editor. The wrapper is asked for
     * its focus component rather than being focused itself.
     */
    @Override
    public final void aoExibir() {

        this.campoNomeAdquirente.getComponenteFoco().requestFocus();
    }

    /**
     * Cria os componentes e monta o layout do painel.
     */
    private void inicializarComponentes() {
        // Every component is instantiated before any layout code below, because the GroupLayouts
        // refer to these fields and would otherwise receive null. The components are placed into
        // their containers through the layout groups rather than through explicit add calls.
        this.painelAdquirente = new JPanel();
        this.campoNomeAdquirente = new JEditAlfa();
        this.campoNiAdquirente = new JEditNI();
        this.labelNome = new JLabel();
        this.labelCpfCnpj = new JLabel();
        this.painelDadosBem = new JPanel();
        this.campoEspecificacao = new JEditAlfa();
        this.campoEnderecoBem = new JEditAlfa();
        this.labelEspecificacao = new JLabel();
        this.labelEndereco = new JLabel();
        this.painelOperacao = new JPanel();
        this.campoCodigoNatureza = new JEditCodigo();
        this.campoDataAquisicao = new JEditData();
        this.campoDataAlienacao = new JEditData();
        this.labelNatureza = new JLabel();
        this.labelDataAquisicao = new JLabel();
        this.labelDataAlienacao = new JLabel();
        this.labelAlienacaoPrestacao = new JLabel();
        this.campoAlienacaoPrazo = new JEditLogico();
        this.labelVendaParcial = new JLabel();
        this.campoVendaParcial = new JEditLogico();
        this.labelGanhoAnterior = new JLabel();
        this.campoValorGanhoAnterior = new JEditValor();
        this.painelAquisicao = new JPanel();
        this.campoCustoAquisicao = new JEditValor();
        this.campoValorAlienacao = new JEditValor();
        this.labelCustoAquisicao = new JLabel();
        this.labelValorAlienacao = new JLabel();
        this.painelImposto = new JPanel();
        this.labelPais = new JLabel();
        this.labelValorImposto = new JLabel();
        this.campoPaisImpostoPago = new JEditColecao();
        this.campoValorImpostoExterior = new JEditValor();

        // The focus listener is registered on this panel itself, not on any field.
        addFocusListener(new FocoIdentificacao(this));

        this.painelAdquirente.setBorder(BorderFactory
                .createTitledBorder("Adquirente"));

        this.campoNomeAdquirente.setaFoco(false);

        this.campoNiAdquirente.setAssociaComFacade(false);

        this.labelNome.setText("Nome");

        this.labelCpfCnpj.setText("CPF/CNPJ");

        // One row: name label, name field taking all spare width, CPF/CNPJ label, then the NI
        // field fixed at 190 pixels wide, with the whole row aligned to the trailing edge.
        GroupLayout layout = new GroupLayout(this.painelAdquirente);
        this.painelAdquirente.setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(
                GroupLayout.LEADING).add(
                GroupLayout.TRAILING,
                layout.createSequentialGroup().add(this.labelNome).addPreferredGap(
                        LayoutStyle.RELATED).add(this.campoNomeAdquirente,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        Short.MAX_VALUE).addPreferredGap(
                        LayoutStyle.RELATED).add(this.labelCpfCnpj).addPreferredGap(
                        LayoutStyle.RELATED).add(this.campoNiAdquirente,
                        GroupLayout.PREFERRED_SIZE, 190,
                        GroupLayout.PREFERRED_SIZE).addContainerGap()));
        // All four components share one vertical slot, the CPF/CNPJ label is fixed at 14 pixels
        // high, and the gap below can grow without limit.
        layout.setVerticalGroup(layout.createParallelGroup(
                GroupLayout.LEADING).add(
                layout.createSequentialGroup().add(layout.createParallelGroup(
                        GroupLayout.LEADING).add(this.labelNome).add(
                        this.campoNomeAdquirente,
                        GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE).add(
                        this.labelCpfCnpj,
                        GroupLayout.PREFERRED_SIZE, 14,
                        GroupLayout.PREFERRED_SIZE).add(
                        this.campoNiAdquirente,
                        GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE)).addContainerGap(
                        GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        this.painelDadosBem.setBorder(BorderFactory
                .createTitledBorder("Dados do Bem, Direito ou Aplicação Financeira"));

        this.labelEspecificacao.setText("Especificação");

        this.labelEndereco.setText("Endereço do Imóvel");

        // Two columns: labels in the first, and the specification and address fields in the
        // second, both stretching over the remaining width.
        GroupLayout layout2 = new GroupLayout(this.painelDadosBem);
        this.painelDadosBem.setLayout(layout2);
        layout2.setHorizontalGroup(layout2.createParallelGroup(
                GroupLayout.LEADING).add(
                layout2.createSequentialGroup().addContainerGap().add(
                        layout2.createParallelGroup(GroupLayout.LEADING).add(this.labelEndereco).add(
                                this.labelEspecificacao)).addPreferredGap(
                        LayoutStyle.RELATED).add(layout2.createParallelGroup(GroupLayout.LEADING).add(this.campoEspecificacao,
                        GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                        Short.MAX_VALUE).add(this.campoEnderecoBem,
                        GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                        Short.MAX_VALUE)).addContainerGap()));
        // Specification row above address row, separated by the related gap.
        layout2.setVerticalGroup(layout2.createParallelGroup(
                GroupLayout.LEADING).add(
                layout2.createSequentialGroup().add(layout2.createParallelGroup(GroupLayout.LEADING).add(this.labelEspecificacao).add(
                        this.campoEspecificacao, GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE)).addPreferredGap(
                        LayoutStyle.RELATED).add(layout2.createParallelGroup(GroupLayout.LEADING).add(this.labelEndereco).add(
                        this.campoEnderecoBem,
                        GroupLayout.PREFERRED_SIZE,
                        GroupLayout.DEFAULT_SIZE,
                        GroupLayout.PREFERRED_SIZE)).addContainerGap()));

        this.painelOperacao.setBorder(BorderFactory
                .createTitledBorder("Dados da Operação"));

        this.labelNatureza.setText("Natureza");

        this.labelDataAquisicao.setText("Data de Aquisição");

        this.labelDataAlienacao.setText("Data de Alienação");

        this.labelAlienacaoPrestacao.setHorizontalAlignment(SwingConstants.LEFT);
        // HTML text lets the label wrap inside the 228-pixel width the operation layout gives it.
        this.labelAlienacaoPrestacao.setText("<html>A alienação foi a prestação?<html>");

        this.campoAlienacaoPrazo.setOrientacaoTexto(0);

        this.labelVendaParcial.setText("Já houve venda parcial desse bem?");

        this.campoVendaParcial.setOrientacaoTexto(0);

        this.labelGanhoAnterior.setText("Ganho de Capital da Venda Anterior - R$");

        this.painelAquisicao.setBorder(BorderFactory.createTitledBorder("Aquisição - Rendimentos em Reais"));

        this.labelCustoAquisicao.setText("Custo Aquisição (R$)");

        this.labelValorAlienacao.setText("Valor Alienação (R$)");

        // Cost and sale value sit side by side with an 18-pixel gap between the pairs. Both fields
        // grow without limit, so spare width is split between them.
        GroupLayout layout3 = new GroupLayout(painelAquisicao);
        painelAquisicao.setLayout(layout3);
        layout3.setHorizontalGroup(layout3.createParallelGroup(GroupLayout.LEADING)
            .add(layout3.createSequentialGroup()
                .addContainerGap()
                .add(labelCustoAquisicao)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(campoCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(18, 18, 18)
                .add(labelValorAlienacao)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(campoValorAlienacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        // The labels may stretch vertically, while the fields keep their preferred height.
        layout3.setVerticalGroup(layout3.createParallelGroup(GroupLayout.LEADING)
            .add(layout3.createSequentialGroup()
                .add(layout3.createParallelGroup(GroupLayout.LEADING)
                    .add(labelValorAlienacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(campoValorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(campoCustoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        
        // painelAquisicao is nested here rather than in the outer layout, so it appears inside the
        // operation border beneath two rows. First row: nature (247 wide), the two dates (112
        // each), and the installment radios (155) under their 228-wide label. Second row:
        // partial-sale radios (167) and previous-gain value (229). The final gap, 0 to unbounded,
        // absorbs extra width so those rows keep their fixed widths.
        GroupLayout layout6 = new GroupLayout(painelOperacao);
        painelOperacao.setLayout(layout6);
        layout6.setHorizontalGroup(layout6.createParallelGroup(GroupLayout.LEADING)
            .add(layout6.createSequentialGroup()
                .add(layout6.createParallelGroup(GroupLayout.LEADING)
                    .add(layout6.createSequentialGroup()
                        .add(layout6.createParallelGroup(GroupLayout.LEADING)
                            .add(layout6.createSequentialGroup()
                                .add(10, 10, 10)
                                .add(layout6.createParallelGroup(GroupLayout.LEADING)
                                    .add(labelNatureza)
                                    .add(campoCodigoNatureza, GroupLayout.PREFERRED_SIZE, 247, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(layout6.createParallelGroup(GroupLayout.LEADING)
                                    .add(campoDataAquisicao, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE)
                                    .add(labelDataAquisicao))
                                .addPreferredGap(LayoutStyle.RELATED)
                                .add(layout6.createParallelGroup(GroupLayout.LEADING)
                                    .add(labelDataAlienacao)
                                    .add(campoDataAlienacao, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE))
                                .add(18, 18, 18)
                                .add(layout6.createParallelGroup(GroupLayout.LEADING)
                                    .add(campoAlienacaoPrazo, GroupLayout.PREFERRED_SIZE, 155, GroupLayout.PREFERRED_SIZE)
                                    .add(labelAlienacaoPrestacao, GroupLayout.PREFERRED_SIZE, 228, GroupLayout.PREFERRED_SIZE)))
                            .add(layout6.createSequentialGroup()
                                .addContainerGap()
                                .add(layout6.createParallelGroup(GroupLayout.LEADING)
                                    .add(labelVendaParcial)
                                    .add(campoVendaParcial, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE))
                                .add(18, 18, 18)
                                .add(layout6.createParallelGroup(GroupLayout.LEADING)
                                    .add(labelGanhoAnterior)
                                    .add(campoValorGanhoAnterior, GroupLayout.PREFERRED_SIZE, 229, GroupLayout.PREFERRED_SIZE))))
                        .add(0, 8, Short.MAX_VALUE))
                    .add(painelAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Trailing alignment makes the 22-pixel nature combo line up at the bottom with the date
        // and installment editors, which sit below their baseline-aligned labels. Unrelated gaps
        // separate the first row, the second row and the acquisition sub-panel.
        layout6.setVerticalGroup(layout6.createParallelGroup(GroupLayout.LEADING)
            .add(layout6.createSequentialGroup()
                .add(layout6.createParallelGroup(GroupLayout.TRAILING)
                    .add(layout6.createSequentialGroup()
                        .add(labelNatureza)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(campoCodigoNatureza, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))
                    .add(layout6.createSequentialGroup()
                        .add(layout6.createParallelGroup(GroupLayout.BASELINE)
                            .add(labelDataAquisicao)
                            .add(labelDataAlienacao)
                            .add(labelAlienacaoPrestacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(layout6.createParallelGroup(GroupLayout.LEADING)
                            .add(campoDataAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(campoDataAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(campoAlienacaoPrazo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(layout6.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelVendaParcial)
                    .add(labelGanhoAnterior))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout6.createParallelGroup(GroupLayout.TRAILING)
                    .add(campoVendaParcial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(campoValorGanhoAnterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(painelAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        this.painelImposto.setBorder(BorderFactory
                .createTitledBorder("Imposto Pago no Exterior"));

        this.labelPais.setText("País com Acordo Internacional / Reciprocidade de Tratamento");

        this.labelValorImposto.setText("Valor do Imposto em Reais");

        this.campoPaisImpostoPago.setMascaraTxtCodigo("***");

        GroupLayout layout4 = new GroupLayout(painelImposto);
        painelImposto.setLayout(layout4);
        // The country column prefers 563 pixels and can grow; a fixed 19-pixel gap separates it
        // from the tax value column, which also grows.
        layout4.setHorizontalGroup(layout4.createParallelGroup(GroupLayout.LEADING)
            .add(layout4.createSequentialGroup()
                .addContainerGap()
                .add(layout4.createParallelGroup(GroupLayout.TRAILING)
                    .add(GroupLayout.LEADING, campoPaisImpostoPago, GroupLayout.DEFAULT_SIZE, 563, Short.MAX_VALUE)
                    .add(GroupLayout.LEADING, labelPais))
                .add(19, 19, 19)
                .add(layout4.createParallelGroup(GroupLayout.LEADING)
                    .add(labelValorImposto)
                    .add(campoValorImpostoExterior, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Both labels share a baseline row, with the two editors together beneath them; unlike the
        // other blocks, no closing container gap is added.
        layout4.setVerticalGroup(layout4.createParallelGroup(GroupLayout.LEADING)
            .add(layout4.createSequentialGroup()
                .add(layout4.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelPais)
                    .add(labelValorImposto))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout4.createParallelGroup(GroupLayout.LEADING)
                    .add(campoPaisImpostoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(campoValorImpostoExterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );

        // The four bordered blocks are stacked at full width in the order buyer, asset data,
        // operation, tax. Asset data is fixed at 93 pixels high, the others take their preferred
        // height, and at least 170 pixels of free space are kept below the last block.
        GroupLayout layout5 = new GroupLayout(this);
        setLayout(layout5);
        layout5.setHorizontalGroup(layout5.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout5.createSequentialGroup()
                .add(layout5.createParallelGroup(GroupLayout.TRAILING)
                    .add(GroupLayout.LEADING, painelDadosBem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(GroupLayout.LEADING, painelImposto, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(GroupLayout.LEADING, painelAdquirente, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(painelOperacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout5.setVerticalGroup(layout5.createParallelGroup(GroupLayout.LEADING)
            .add(layout5.createSequentialGroup()
                .add(painelAdquirente, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelDadosBem, GroupLayout.PREFERRED_SIZE, 93, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelOperacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelImposto, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(170, Short.MAX_VALUE))
        );
    }

    /**
     * @return campo data aquisicao
     */
    public final JEditData getDataAquisicao() {
        // Returns the editor component itself rather than its value, so a caller can read it or
        // attach behaviour; the field exists after either constructor.
        return this.campoDataAquisicao;
    }

}
