/*
 * Builds the identification form for a gain received in both reais and a foreign currency: the
 * buyer, the asset, the operation's nature and dates, the acquisition and sale amounts in R$ and
 * US$, and the tax paid abroad. The constructor that takes a RendimentoAmbasMoedas first builds
 * every widget in initComponents. It then gives each editor the matching value object from the
 * rendimento through setInformacao, attaches action listeners that are built with this panel, and
 * finally hides the partial-sale and previous-gain fields. initComponents must run before any
 * setInformacao call, because every editor field is null until it is created there. The
 * no-argument constructor only builds the layout and applies the font.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.Component;
import java.awt.Font;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.gcme.app.PgdGCME;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCodigo;
import serpro.ppgd.gui.xbeans.JEditColecao;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelIdentificacaoAmbasMoedas extends JPanel {

    /**
     * Entity whose values fill the editors. Only the two-argument constructor sets it, so it stays
     * null after the no-argument one. It is package-private, like codigoNatureza and niAdquirente,
     * so other classes in this package can reach it through the panel.
     */
    RendimentoAmbasMoedas rendimento;
    /**
     * The constructor casts this editor's component to JComboBox and adds a
     * ValidationActionListener to it.
     */
    JEditCodigo codigoNatureza;
    private JEditData dataAlienacao;
    private JEditData dataAquisicao;
    private JEditAlfa enderecoBem;
    private JEditAlfa especificacao;
    private JEditValor impostoPagoExterior;
    JEditNI niAdquirente;
    private JEditAlfa nomeAdquirente;
    private JEditColecao paisImpostoPago;
    private JEditValor valorAlienacaoME;
    private JEditValor valorAlienacao;
    private JEditValor custoAquisicaoME;
    private JEditValor custoAquisicao;
    private JEditValor valorGanhoAnterior;
    /**
     * Yes/no editor for an earlier partial sale. The two-argument constructor hides it and its
     * label, and nothing in this file shows them again.
     */
    private JEditLogico vendaParcial;
    private JLabel labelValorImposto;
    private JLabel labelValorAlienacaoReais;
    private JLabel labelCustoAquisicaoDolares;
    private JLabel labelValorAlienacaoDolares;
    private JLabel labelAlienacaoPrestacao;
    private JLabel labelPaisAcordo;
    private JLabel labelNome;
    private JLabel labelCpfCnpj;
    private JLabel labelEspecificacao;
    private JLabel labelEndereco;
    private JLabel labelNatureza;
    private JLabel labelDataAquisicao;
    private JLabel labelDataAlienacao;
    private JLabel labelCustoAquisicaoReais;
    private JPanel panelAdquirente;
    private JPanel panelDadosBem;
    private JPanel panelOperacao;
    private JPanel panelAquisicaoAmbasMoedas;
    private JPanel panelImpostoExterior;
    private JLabel labelGanhoAnterior;
    private JLabel labelVendaParcial;
    /**
     * Yes/no editor under the "prestação" question. The constructor gives all of its radio buttons
     * one shared DataAlienacaoResetListener.
     */
    private JEditLogico alienacaoPrazo;

    /**
     * Creates new form PainelIdentificacaoAmbasMoedas
     */
    public PainelIdentificacaoAmbasMoedas() {
        // Builds the widgets and applies the bold font only. No entity is bound and no help ID or
        // listeners are set, and the partial-sale and previous-gain fields stay visible.
        initComponents();
        JanelasGCME.aplicaFonte(this, PgdGCME.FONTE_DEFAULT.deriveFont(Font.BOLD));
    }

    /**
     * Cria o painel e preenche seus campos com os dados do rendimento
     * informado.
     *
     */
    public PainelIdentificacaoAmbasMoedas(RendimentoAmbasMoedas rendimento, boolean novo) {
        // Kept in a package-private field so the rendimento stays reachable through this panel
        // after construction.
        this.rendimento = rendimento;

        // Must come before every setInformacao call and listener registration below, because the
        // editors are created here and are null until then.
        initComponents();

        // Registers the help topic for this panel with the platform. The string is a
        // slash-separated path of topic names.
        PlataformaPPGD.getPlataforma().setHelpID(this,
                "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Reais e em Moeda Estrangeira/Ficha Identificação");

        // Applies a bold variant of the default font only after initComponents, so the panel
        // already holds all its child components when the font is applied.
        JanelasGCME.aplicaFonte(this, PgdGCME.FONTE_DEFAULT.deriveFont(Font.BOLD));

        // From here down to the impostoPagoExterior line, each editor receives the object returned
        // by the matching rendimento getter. this.rendimento must not be null, or this first call
        // throws NullPointerException.
        dataAlienacao.setInformacao(this.rendimento.getDataAlienacao());
        dataAquisicao.setInformacao(this.rendimento.getDataAquisicao());
        codigoNatureza.setInformacao(this.rendimento.getCodNatureza());

        enderecoBem.setInformacao(this.rendimento.getEnderecoBem());
        especificacao.setInformacao(this.rendimento.getEspecificacao());

        niAdquirente.setInformacao(this.rendimento.getNiAdquirente());
        nomeAdquirente.setInformacao(this.rendimento.getNomeAdquirente());

        // The editors ending in ME sit on the US$ rows of panelAquisicaoAmbasMoedas, and their
        // partners sit on the R$ rows. The same pairing is used for the acquisition cost below.
        valorAlienacaoME.setInformacao(this.rendimento.getValorAlienacaoME());
        valorAlienacao.setInformacao(this.rendimento.getValorAlienacao());

        custoAquisicaoME.setInformacao(this.rendimento.getCustoAquisicaoME());
        custoAquisicao.setInformacao(this.rendimento.getCustoAquisicao());

        alienacaoPrazo.setInformacao(this.rendimento.getAlienacaoPrazo());

        // vendaParcial and valorGanhoAnterior are filled here even though both are hidden further
        // down, so hiding them does not skip their binding.
        vendaParcial.setInformacao(this.rendimento.getVendaParcial());
        valorGanhoAnterior.setInformacao(this.rendimento.getValorGanhoAnterior());

        paisImpostoPago.setInformacao(this.rendimento.getPaisImpostoPago());
        impostoPagoExterior.setInformacao(this.rendimento.getValorImpostoPagoExterior());

        // One listener instance, built with this panel, is shared by every alienacaoPrazo radio
        // button.
        DataAlienacaoResetListener resetListener = new DataAlienacaoResetListener(this);
        // The values of the getRadios() map are cast through a raw Collection to
        // Collection<JRadioButton>. The cast is unchecked, so a value that is not a JRadioButton
        // fails with ClassCastException only when the loop reaches it.
        for (JRadioButton item : (Collection<JRadioButton>) (Collection) alienacaoPrazo.getRadios().values()) {
            item.addActionListener(resetListener);
        }

        // Unlike the loop above, each vendaParcial radio button gets its own new
        // IdentificacaoActionListener, each built with this panel.
        for (JRadioButton item : (Collection<JRadioButton>) (Collection) vendaParcial.getRadios().values()) {
            item.addActionListener(new IdentificacaoActionListener(this));
        }

        // Throws ClassCastException if the nature editor's component is not a JComboBox. A
        // JComboBox fires an action event on each selection, so the validation listener runs
        // whenever the chosen nature changes.
        JComboBox cb = (JComboBox) codigoNatureza.getComponenteEditor();
        cb.addActionListener(new ValidationActionListener(this));

        // Hides the partial-sale question together with its label so that no orphan label is left
        // on screen.
        vendaParcial.setVisible(Boolean.FALSE);
        labelVendaParcial.setVisible(Boolean.FALSE);

        // Called last, after every value is bound and every listener is attached.
        hideOptionalFields();
    }

    /**
     * Hides the previous-gain editor and its label. It is final, so a subclass cannot override a
     * method the constructor calls while the object is still being built. It is public, so it can
     * also be called after construction.
     */
    public final void hideOptionalFields() {
        valorGanhoAnterior.setVisible(Boolean.FALSE);
        labelGanhoAnterior.setVisible(Boolean.FALSE);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        // Every component is created before any layout is built, because each GroupLayout below
        // refers to components that must already exist.
        panelAdquirente = new JPanel();
        labelNome = new JLabel();
        labelCpfCnpj = new JLabel();
        niAdquirente = new JEditNI();
        nomeAdquirente = new JEditAlfa();
        panelDadosBem = new JPanel();
        labelEspecificacao = new JLabel();
        especificacao = new JEditAlfa();
        labelEndereco = new JLabel();
        enderecoBem = new JEditAlfa();
        panelOperacao = new JPanel();
        labelNatureza = new JLabel();
        labelDataAquisicao = new JLabel();
        labelDataAlienacao = new JLabel();
        dataAquisicao = new JEditData();
        dataAlienacao = new JEditData();
        panelAquisicaoAmbasMoedas = new JPanel();
        labelCustoAquisicaoReais = new JLabel();
        labelValorAlienacaoReais = new JLabel();
        custoAquisicao = new JEditValor();
        valorAlienacao = new JEditValor();
        labelCustoAquisicaoDolares = new JLabel();
        custoAquisicaoME = new JEditValor();
        labelValorAlienacaoDolares = new JLabel();
        valorAlienacaoME = new JEditValor();
        labelAlienacaoPrestacao = new JLabel();
        alienacaoPrazo = new JEditLogico();
        codigoNatureza = new JEditCodigo();
        labelVendaParcial = new JLabel();
        labelGanhoAnterior = new JLabel();
        vendaParcial = new JEditLogico();
        valorGanhoAnterior = new JEditValor();
        panelImpostoExterior = new JPanel();
        paisImpostoPago = new JEditColecao();
        impostoPagoExterior = new JEditValor();
        labelValorImposto = new JLabel();
        labelPaisAcordo = new JLabel();

        // Buyer section: name label, name editor, CPF/CNPJ label and NI editor, all on one row.
        panelAdquirente.setBorder(BorderFactory.createTitledBorder("Adquirente"));

        labelNome.setText("Nome");

        labelCpfCnpj.setText("CPF/CNPJ");

        GroupLayout panelAdquirenteLayout = new GroupLayout(panelAdquirente);
        panelAdquirente.setLayout(panelAdquirenteLayout);
        // The name editor is the only stretchable member of the row, up to Short.MAX_VALUE, so it
        // takes all extra width. The NI editor has its minimum and maximum tied to its preferred
        // size of 182, so it stays 182 pixels wide. A fixed 6-pixel gap follows the name label,
        // and the row has no leading container gap.
        panelAdquirenteLayout.setHorizontalGroup(
            panelAdquirenteLayout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, panelAdquirenteLayout.createSequentialGroup()
                .add(labelNome)
                .add(6, 6, 6)
                .add(nomeAdquirente, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(labelCpfCnpj)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(niAdquirente, GroupLayout.PREFERRED_SIZE, 182, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        panelAdquirenteLayout.setVerticalGroup(
            panelAdquirenteLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelAdquirenteLayout.createSequentialGroup()
                .add(panelAdquirenteLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(labelNome)
                    .add(nomeAdquirente, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelCpfCnpj)
                    .add(niAdquirente, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // Gives the name and NI editors one common height, so the taller of the two sets it.
        panelAdquirenteLayout.linkSize(new Component[] {niAdquirente, nomeAdquirente}, GroupLayout.VERTICAL);

        panelDadosBem.setBorder(BorderFactory.createTitledBorder("Dados do Bem, Direito ou Aplicação Financeira"));

        labelEspecificacao.setText("Especificação");

        labelEndereco.setText("Endereço do Imóvel");

        // Two label/editor rows. The labels share one column, so both editors start at the same x,
        // and both editors stretch to fill the remaining width.
        GroupLayout panelDadosBemLayout = new GroupLayout(panelDadosBem);
        panelDadosBem.setLayout(panelDadosBemLayout);
        panelDadosBemLayout.setHorizontalGroup(
            panelDadosBemLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelDadosBemLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelDadosBemLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(labelEndereco)
                    .add(labelEspecificacao))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelDadosBemLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(especificacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(enderecoBem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The two rows are stacked with a related gap between them. In the address row the label
        // and editor are aligned at their bottom edges.
        panelDadosBemLayout.setVerticalGroup(
            panelDadosBemLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelDadosBemLayout.createSequentialGroup()
                .add(panelDadosBemLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(labelEspecificacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(2, especificacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelDadosBemLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(labelEndereco, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(enderecoBem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // This section holds nature, dates and the "prestação" question on its top row, the
        // partial-sale row under it, and the nested amounts panel at the bottom.
        panelOperacao.setBorder(BorderFactory.createTitledBorder("Dados da Operação"));

        labelNatureza.setText("Natureza");

        labelDataAquisicao.setText("Data de Aquisição");

        labelDataAlienacao.setText("Data de Alienação");

        // Nested amounts panel: an R$ row above a US$ row, each with the acquisition cost on the
        // left and the sale value on the right.
        panelAquisicaoAmbasMoedas.setBorder(BorderFactory.createTitledBorder("Aquisição - Rendimentos em Ambas as Moedas"));

        labelCustoAquisicaoReais.setText("Custo Aquisição (R$)");

        labelValorAlienacaoReais.setText("Valor Alienação (R$)");

        labelCustoAquisicaoDolares.setText("Custo Aquisição (US$)");

        labelValorAlienacaoDolares.setText("Valor Alienação (US$)");

        GroupLayout panelAquisicaoAmbasMoedasLayout = new GroupLayout(panelAquisicaoAmbasMoedas);
        panelAquisicaoAmbasMoedas.setLayout(panelAquisicaoAmbasMoedasLayout);
        // Four columns: cost labels, cost editors, right-aligned sale labels, and sale editors.
        // All four editors are fixed at 155 pixels, and a fixed 25-pixel gap closes each row on
        // the right.
        panelAquisicaoAmbasMoedasLayout.setHorizontalGroup(
            panelAquisicaoAmbasMoedasLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelAquisicaoAmbasMoedasLayout.createSequentialGroup()
                .add(panelAquisicaoAmbasMoedasLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(labelCustoAquisicaoReais)
                    .add(labelCustoAquisicaoDolares))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelAquisicaoAmbasMoedasLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(custoAquisicao, GroupLayout.PREFERRED_SIZE, 155, GroupLayout.PREFERRED_SIZE)
                    .add(custoAquisicaoME, GroupLayout.PREFERRED_SIZE, 155, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelAquisicaoAmbasMoedasLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(labelValorAlienacaoReais)
                    .add(labelValorAlienacaoDolares))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelAquisicaoAmbasMoedasLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(valorAlienacao, GroupLayout.PREFERRED_SIZE, 155, GroupLayout.PREFERRED_SIZE)
                    .add(valorAlienacaoME, GroupLayout.PREFERRED_SIZE, 155, GroupLayout.PREFERRED_SIZE))
                .add(25, 25, 25))
        );
        // The rows pair the R$ fields first and the US$ fields second, matching the columns above.
        // No container gap follows the US$ row.
        panelAquisicaoAmbasMoedasLayout.setVerticalGroup(
            panelAquisicaoAmbasMoedasLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelAquisicaoAmbasMoedasLayout.createSequentialGroup()
                .add(panelAquisicaoAmbasMoedasLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(labelValorAlienacaoReais)
                    .add(labelCustoAquisicaoReais)
                    .add(custoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(valorAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelAquisicaoAmbasMoedasLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(labelCustoAquisicaoDolares)
                    .add(custoAquisicaoME, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(labelValorAlienacaoDolares)
                    .add(valorAlienacaoME, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            )
        );

        // HTML text lets this label wrap within the 219-pixel width the layout below gives it.
        labelAlienacaoPrestacao.setText("<html>A alienação foi a prestação?<html>");

        alienacaoPrazo.setOrientacaoTexto(0);

        labelVendaParcial.setText("Já houve venda parcial desse bem?");

        labelGanhoAnterior.setText("Ganho de Capital da Venda Anterior - R$");

        vendaParcial.setOrientacaoTexto(0);

        GroupLayout panelOperacaoLayout = new GroupLayout(panelOperacao);
        panelOperacao.setLayout(panelOperacaoLayout);
        // The top row is nature (297 px), acquisition date and sale date (112 px each), then the
        // "prestação" editor (183 px) over its label (219 px). A trailing gap that can grow from 0
        // to Short.MAX_VALUE takes any extra width, so these fields keep their sizes. The amounts
        // panel shares this column and stretches to full width. The partial-sale row is a separate
        // sequential group starting at the left container gap.
        panelOperacaoLayout.setHorizontalGroup(
            panelOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, panelOperacaoLayout.createSequentialGroup()
                .add(panelOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(panelAquisicaoAmbasMoedas, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(panelOperacaoLayout.createSequentialGroup()
                        .addContainerGap()
                        .add(panelOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(labelNatureza)
                            .add(codigoNatureza, GroupLayout.PREFERRED_SIZE, 297, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(panelOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(labelDataAquisicao)
                            .add(dataAquisicao, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE))
                        .add(6, 6, 6)
                        .add(panelOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(labelDataAlienacao)
                            .add(dataAlienacao, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE))
                        .add(18, 18, 18)
                        .add(panelOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(alienacaoPrazo, GroupLayout.PREFERRED_SIZE, 183, GroupLayout.PREFERRED_SIZE)
                            .add(labelAlienacaoPrestacao, GroupLayout.PREFERRED_SIZE, 219, GroupLayout.PREFERRED_SIZE))
                        .add(0, 0, Short.MAX_VALUE)))
                .add(2, 2, 2))
            .add(panelOperacaoLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(labelVendaParcial)
                    .add(vendaParcial, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE))
                .add(18, 18, 18)
                .add(panelOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(labelGanhoAnterior)
                    .add(valorGanhoAnterior, GroupLayout.PREFERRED_SIZE, 229, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );
        // The top-row labels share a baseline. The three editors under them start one pixel lower,
        // with the nature editor fixed at 22 pixels high. The partial-sale labels and editors
        // follow after an unrelated gap, and the amounts panel comes last and may grow to fill the
        // remaining height.
        panelOperacaoLayout.setVerticalGroup(
            panelOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelOperacaoLayout.createSequentialGroup()
                .add(panelOperacaoLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelDataAquisicao)
                    .add(labelDataAlienacao)
                    .add(labelNatureza)
                    .add(labelAlienacaoPrestacao, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .add(panelOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(panelOperacaoLayout.createSequentialGroup()
                        .add(1, 1, 1)
                        .add(panelOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(dataAlienacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(dataAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .add(codigoNatureza, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)))
                    .add(panelOperacaoLayout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(alienacaoPrazo, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(panelOperacaoLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelVendaParcial)
                    .add(labelGanhoAnterior))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelOperacaoLayout.createParallelGroup(GroupLayout.TRAILING)
                    .add(vendaParcial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(valorGanhoAnterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.UNRELATED)
                .add(panelAquisicaoAmbasMoedas, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Tax paid abroad: the country selector (330 px) on the left and the amount in reais (140
        // px) on the right, with a fixed 26-pixel gap between them.
        panelImpostoExterior.setBorder(BorderFactory.createTitledBorder("Imposto Pago no Exterior"));

        // Sets the mask used by the country selector's code text.
        paisImpostoPago.setMascaraTxtCodigo("***");

        labelValorImposto.setText("Valor do Imposto em Reais");

        labelPaisAcordo.setText("País com Acordo Internacional / Reciprocidade de Tratamento");

        GroupLayout panelImpostoExteriorLayout = new GroupLayout(panelImpostoExterior);
        panelImpostoExterior.setLayout(panelImpostoExteriorLayout);
        panelImpostoExteriorLayout.setHorizontalGroup(
            panelImpostoExteriorLayout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, panelImpostoExteriorLayout.createSequentialGroup()
                .addContainerGap()
                .add(panelImpostoExteriorLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(labelPaisAcordo)
                    .add(paisImpostoPago, GroupLayout.PREFERRED_SIZE, 330, GroupLayout.PREFERRED_SIZE))
                .add(26, 26, 26)
                .add(panelImpostoExteriorLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(impostoPagoExterior, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE)
                    .add(labelValorImposto))
                .addContainerGap())
        );
        panelImpostoExteriorLayout.setVerticalGroup(
            panelImpostoExteriorLayout.createParallelGroup(GroupLayout.LEADING)
            .add(panelImpostoExteriorLayout.createSequentialGroup()
                .add(panelImpostoExteriorLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelPaisAcordo)
                    .add(labelValorImposto))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelImpostoExteriorLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(impostoPagoExterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(paisImpostoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // The panel stacks its four sections top to bottom, and each section stretches to the full
        // width.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(panelAdquirente, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(panelImpostoExterior, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(panelOperacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .add(2, panelDadosBem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The buyer, asset and foreign-tax sections have fixed heights of 52, 91 and 69 pixels.
        // The operation section takes its preferred height, and the final container gap takes any
        // extra vertical space, so the sections stay packed at the top.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(panelAdquirente, GroupLayout.PREFERRED_SIZE, 52, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelDadosBem, GroupLayout.PREFERRED_SIZE, 91, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelOperacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(panelImpostoExterior, GroupLayout.PREFERRED_SIZE, 69, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }

    /**
     * Returns the acquisition-date editor itself rather than its value, so callers can read it or
     * work with the widget directly.
     */
    public final JEditData getDataAquisicao() {
        return dataAquisicao;
    }
}
