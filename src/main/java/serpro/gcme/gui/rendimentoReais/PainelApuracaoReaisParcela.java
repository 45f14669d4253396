/*
 * Provides the dialog form for entering or editing one installment of the calculation for an
 * income received in reais. The constructor builds a working copy as a new Apuracao seeded with
 * the income's alienation date. For an existing installment, it loads each field of the copy from
 * the original's formatted text. Every editor is bound to that copy, so typing changes only the
 * copy until Ok is pressed. A shared ObservadorHabilitaAjuste is attached to the user-editable
 * fields, and ObservadorCamposParcela is attached to the last-installment flag. Both are fired
 * once at the end of construction so that the initial state is applied. On confirmation the copy
 * is sent to GcmeFacade for insertion or replacement, then the income is updated, the open
 * statement is saved and the enclosing JDialog is disposed; Cancel only disposes it.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.gcme.negocio.entidade.rendimento.RendimentoReais;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Formulário para apuração de uma parcela de rendimentos recebidos originariamente em reais.
 */
public class PainelApuracaoReaisParcela extends JPanel {
    
    /**
     * Income that owns the installment. Its alienation date seeds each working copy, its
     * acquisition date decides whether the Lei 7.713 reduction field is editable, and it is passed
     * to every GcmeFacade call on confirmation. The no-argument constructor leaves it null.
     */
    RendimentoReais rendimento;
    /**
     * This object, not the original, is what the facade receives as the inserted installment or as
     * the replacement.
     */
    Apuracao apuracao;  // cópia editada no painel
    
    // preenchida quando uma parcela existente é editada; é a parcela
    // substituída pela cópia editada ao confirmar
    
    Apuracao apuracaoOriginal;
    
    /**
     * Becomes false only when the constructor receives a non-null original. The no-argument
     * constructor keeps the default true.
     */
    boolean novo = true; // indica se a parcela é nova (inserida ao confirmar)
                         // ou existente (alterada ao confirmar)

    /**
     * Constrói o painel sem rendimento associado.
     */
    public PainelApuracaoReaisParcela() {
        // Builds the widgets only: no field is bound, no observer is registered and rendimento
        // stays null.
        this.inicializarComponentes();
        
        // Runs after inicializarComponentes because it can only reach subcomponents that already
        // exist.
        JanelasGCME.aplicaFontePadrao(this); // aplica a fonte padrão em todos os subcomponentes
    }

    /**
     * Constrói um objeto a partir de um rendimento em reais e, se informada,
     * de uma parcela já existente.
     */
    public PainelApuracaoReaisParcela(RendimentoReais rendimento,
                                      Apuracao apuracaoOriginal) {
        // The income must not be null, since getDataAlienacao is called on it in both branches
        // below.
        this.rendimento = rendimento;
        
        // A null original means a new installment; the copy then starts with whatever defaults
        // Apuracao gives from the alienation date alone.
        if (apuracaoOriginal == null) {
            // The copy is built from the income's alienation date, the same way as in the editing
            // branch.
            this.apuracao = new Apuracao(this.rendimento.getDataAlienacao());
            this.novo = true;
        } else {
            // The editing copy is a separate object. Only the values move across, so the original
            // stays out of the editors and is not changed if the user cancels.
            this.apuracao = new Apuracao(this.rendimento.getDataAlienacao());
            this.apuracaoOriginal = apuracaoOriginal;
            // Each of the twelve fields bound below is copied by writing the original's formatted
            // text into the copy with setConteudo. The panel's observers are registered only later
            // in this constructor, so they do not react to this loading.
            this.apuracao.getUltimaParcela().setConteudo(this.apuracaoOriginal.getUltimaParcela().getConteudoFormatado());            
            this.apuracao.getDataRecebimento().setConteudo(this.apuracaoOriginal.getDataRecebimento().getConteudoFormatado());            
            this.apuracao.getCustoAquisicaoReais().setConteudo(this.apuracaoOriginal.getCustoAquisicaoReais().getConteudoFormatado());            
            this.apuracao.getGanhoCapital1Reais().setConteudo(this.apuracaoOriginal.getGanhoCapital1Reais().getConteudoFormatado());                        
            this.apuracao.getGanhoCapital2().setConteudo(this.apuracaoOriginal.getGanhoCapital2().getConteudoFormatado());                        
            this.apuracao.getGanhoCapital3().setConteudo(this.apuracaoOriginal.getGanhoCapital3().getConteudoFormatado());                        
            this.apuracao.getImpostoDevido().setConteudo(this.apuracaoOriginal.getImpostoDevido().getConteudoFormatado());                        
            this.apuracao.getImpostoPago().setConteudo(apuracaoOriginal.getImpostoPago().getConteudoFormatado());                        
            this.apuracao.getIsencaoCompraImovel().setConteudo(this.apuracaoOriginal.getIsencaoCompraImovel().getConteudoFormatado());                        
            this.apuracao.getValorRecebidoReais().setConteudo(this.apuracaoOriginal.getValorRecebidoReais().getConteudoFormatado());                        
            this.apuracao.getValorReducaoLei7713().setConteudo(this.apuracaoOriginal.getValorReducaoLei7713().getConteudoFormatado());                        
            this.apuracao.getValorReducaoLei11196().setConteudo(this.apuracaoOriginal.getValorReducaoLei11196().getConteudoFormatado());                        
            // Marks the installment as existing, so confirmarParcela calls
            // alterarParcelaApuracaoReais with both the copy and this original.
            this.novo = false;
        }

        // Must run before atualizarCampoReducao and every setInformacao call below, because the
        // editor fields are null until inicializarComponentes creates them.
        this.inicializarComponentes();
        
        JanelasGCME.aplicaFontePadrao(this); // aplica a fonte padrão em todos os subcomponentes
        
        // registra um observador comum aos campos editáveis
        ObservadorHabilitaAjuste observador = new ObservadorHabilitaAjuste(this);                
        // Sets the enabled state of the Lei 7.713 reduction editor from the income's acquisition
        // date before the editor is bound and shown.
        atualizarCampoReducao();
        
        // setInformacao binds each editor to the matching field of the working copy, and the
        // observer is then added on that same field object.
        campoUltimaParcela.setInformacao(apuracao.getUltimaParcela());
        campoUltimaParcela.getInformacao().addObservador(observador);

        campoDataRecebimento.setInformacao(apuracao.getDataRecebimento());
        campoDataRecebimento.getInformacao().addObservador(observador);
        
        campoCustoAquisicao.setInformacao(apuracao.getCustoAquisicaoReais());
        campoCustoAquisicao.getInformacao().addObservador(observador);
        
        // Capital gain 1 is bound without an observer; like gains 2 and 3 and tax due, it is made
        // read-only below.
        campoGanhoCapital1.setInformacao(apuracao.getGanhoCapital1Reais());
        
        campoGanhoCapital2.setInformacao(apuracao.getGanhoCapital2());

        campoGanhoCapital3.setInformacao(apuracao.getGanhoCapital3());
                
        campoImpostoDevido.setInformacao(apuracao.getImpostoDevido());
        
        campoImpostoPago.setInformacao(apuracao.getImpostoPago());
        campoImpostoPago.getInformacao().addObservador(observador);
        
        campoIsencaoImovel.setInformacao(apuracao.getIsencaoCompraImovel());
        campoIsencaoImovel.getInformacao().addObservador(observador);

        campoValorRecebido.setInformacao(apuracao.getValorRecebidoReais());
        campoValorRecebido.getInformacao().addObservador(observador);

        campoReducaoLei7713.setInformacao(apuracao.getValorReducaoLei7713());
        campoReducaoLei7713.getInformacao().addObservador(observador);
                
        campoReducaoLei11196.setInformacao(apuracao.getValorReducaoLei11196());
        campoReducaoLei11196.getInformacao().addObservador(observador);

        // campos calculados ficam somente para leitura
        
        JFormattedTextField tf;
        // Read-only fields are disabled and removed from focus traversal. Their disabled text is
        // set to black so the value stays legible, and their background matches the panel. The
        // cast assumes the editor component is a JFormattedTextField.
        campoGanhoCapital1.getComponenteEditor().setEnabled(false);                
        campoGanhoCapital1.getComponenteEditor().setFocusable(false);        
        tf = (JFormattedTextField) campoGanhoCapital1.getComponenteEditor();
        tf.setDisabledTextColor(Color.BLACK);
        campoGanhoCapital1.getComponenteEditor().setBackground(this.getBackground());
        
        campoGanhoCapital2.getComponenteEditor().setEnabled(false);                
        campoGanhoCapital2.getComponenteEditor().setFocusable(false);        
        tf = (JFormattedTextField) campoGanhoCapital2.getComponenteEditor();
        tf.setDisabledTextColor(Color.BLACK);
        campoGanhoCapital2.getComponenteEditor().setBackground(this.getBackground());        
        
        campoGanhoCapital3.getComponenteEditor().setEnabled(false);                
        campoGanhoCapital3.getComponenteEditor().setFocusable(false);        
        tf = (JFormattedTextField) campoGanhoCapital3.getComponenteEditor();
        tf.setDisabledTextColor(Color.BLACK);
        campoGanhoCapital3.getComponenteEditor().setBackground(this.getBackground());        
                
        campoImpostoDevido.getComponenteEditor().setEnabled(false);                
        campoImpostoDevido.getComponenteEditor().setFocusable(false);        
        tf = (JFormattedTextField) campoImpostoDevido.getComponenteEditor();
        tf.setDisabledTextColor(Color.BLACK);
        campoImpostoDevido.getComponenteEditor().setBackground(this.getBackground());        
        
        
        // registra um segundo observador na indicação de última parcela
        ObservadorCamposParcela observadorCampos = new ObservadorCamposParcela(this);
        campoUltimaParcela.getInformacao().addObservador(observadorCampos);
        
        // os observadores são disparados manualmente para aplicar o estado inicial
        campoUltimaParcela.getInformacao().disparaObservadores();
        
        // The receipt date has only the shared observer, so firing it runs only
        // ObservadorHabilitaAjuste.
        campoDataRecebimento.getInformacao().disparaObservadores();
        
        
    }
    
    
    /**
     * Sets the help topic for the panel and switches the Lei 7.713 reduction editor between
     * editable and read-only. For example, an acquisition date earlier than
     * Apuracao.DATA_REDUCAO_LEI7713 makes the editor enabled, focusable and white. An empty date,
     * or one on or after that constant, gives the same read-only look as the calculated fields.
     * Only the editor's state changes; any value already in the field is kept.
     */
    public final void atualizarCampoReducao() {
         PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Reais/Ficha Apuração");
        // isVazio is checked first so that asDate is only called on a filled acquisition date.
        if (!this.rendimento.getDataAquisicao().isVazio() && 
            this.rendimento.getDataAquisicao().asDate().before(Apuracao.DATA_REDUCAO_LEI7713)) {
            campoReducaoLei7713.getComponenteEditor().setEnabled(true);                
            campoReducaoLei7713.getComponenteEditor().setFocusable(true);        
            campoReducaoLei7713.getComponenteEditor().setBackground(Color.WHITE);
        } else {
            campoReducaoLei7713.getComponenteEditor().setEnabled(false);                
            campoReducaoLei7713.getComponenteEditor().setFocusable(false);        
            // Same read-only styling as the calculated fields, including the cast to
            // JFormattedTextField.
            JFormattedTextField tf = (JFormattedTextField) campoReducaoLei7713.getComponenteEditor();
            tf.setDisabledTextColor(Color.BLACK);
            campoReducaoLei7713.getComponenteEditor().setBackground(this.getBackground());            
        }
    }
    

    /**
     * Inicializa os componentes da tela e ajusta o layout.
     */
    private void inicializarComponentes() {                          
// All components are created before any is configured, because the focus chain and layout below
// refer to components by field and need them all to exist.
campoUltimaParcela = new JEditLogico();
campoDataRecebimento = new JEditData();
campoValorRecebido = new JEditValor();
campoCustoAquisicao = new JEditValor();
campoGanhoCapital1 = new JEditValor();
campoReducaoLei7713 = new JEditValor();
campoReducaoLei11196 = new JEditValor();
campoGanhoCapital2 = new JEditValor();
campoIsencaoImovel = new JEditValor();
campoGanhoCapital3 = new JEditValor();
campoImpostoDevido = new JEditValor();
campoImpostoPago = new JEditValor();
rotuloReducaoLei11196 = new JLabel();
rotuloGanhoCapital2 = new JLabel();
rotuloIsencaoImovel = new JLabel();
rotuloGanhoCapital3 = new JLabel();
rotuloReducaoLei7713 = new JLabel();
rotuloGanhoCapital1 = new JLabel();
rotuloCustoAquisicao = new JLabel();
rotuloValorRecebido = new JLabel();
rotuloImpostoDevido = new JLabel();
rotuloImpostoPago = new JLabel();
painelBotoes = new JPanel();
botaoOk = new JButton();
botaoCancelar = new JButton();
rotuloDataRecebimento = new JLabel();
rotuloUltimaParcela = new JLabel();
        
        campoUltimaParcela.setOrientacaoTexto(0);
        
        // An explicit tab order is set only for the first four editors, from the last-installment
        // flag through acquisition cost to capital gain 1.
        campoUltimaParcela.setNextFocusableComponent(campoDataRecebimento);        
        campoDataRecebimento.setNextFocusableComponent(campoValorRecebido);        
        campoValorRecebido.setNextFocusableComponent(campoCustoAquisicao);

        campoCustoAquisicao.setNextFocusableComponent(campoGanhoCapital1);

        // Style 1 is Font.BOLD, so every row label is bold Tahoma at size 11.
        rotuloValorRecebido.setFont(new Font("Tahoma", 1, 11)); // NOI18N        
        rotuloValorRecebido.setText("Valor da parcela recebida (R$)");

        rotuloCustoAquisicao.setFont(new Font("Tahoma", 1, 11)); // NOI18N        
        rotuloCustoAquisicao.setText("Custo de Aquisição ou Valor Original (R$)");

        rotuloGanhoCapital1.setFont(new Font("Tahoma", 1, 11)); // NOI18N        
        rotuloGanhoCapital1.setText("Ganho de Capital 1 (R$)");

        rotuloReducaoLei7713.setFont(new Font("Tahoma", 1, 11)); // NOI18N        
        rotuloReducaoLei7713.setText("Valor da Redução Lei nº 7.713/1988 (apurado à parte, se houver) (R$)");

        rotuloReducaoLei11196.setFont(new Font("Tahoma", 1, 11)); // NOI18N        
        rotuloReducaoLei11196.setText("Valor da Redução Lei nº 11.196/2005 (R$)");

        rotuloGanhoCapital2.setFont(new Font("Tahoma", 1, 11)); // NOI18N        
        rotuloGanhoCapital2.setText("Ganho de Capital 2 (R$)");

        rotuloIsencaoImovel.setFont(new Font("Tahoma", 1, 11)); // NOI18N        
        rotuloIsencaoImovel.setText("Isenção Aquisição Imóvel Residencial (Lei nº 11.196/2005) (R$)");

        rotuloGanhoCapital3.setFont(new Font("Tahoma", 1, 11)); // NOI18N        
        rotuloGanhoCapital3.setText("Ganho de Capital 3 (R$)");

        rotuloImpostoDevido.setFont(new Font("Tahoma", 1, 11)); // NOI18N        
        rotuloImpostoDevido.setText("Imposto Devido (R$)");

        rotuloImpostoPago.setFont(new Font("Tahoma", 1, 11)); // NOI18N        
        rotuloImpostoPago.setText("Imposto Pago no Brasil (R$)");

        
        
        // Both icons are loaded from the classpath root, and each button's listener is given this
        // panel.
        botaoOk.setIcon(new ImageIcon(getClass().getResource("/icones/OK.PNG"))); // NOI18N
        botaoOk.setText("Ok");
        botaoOk.addActionListener(new AcaoParcelaConfirmar(this));

        botaoCancelar.setIcon(new ImageIcon(getClass().getResource("/icones/CANCELAR.PNG"))); // NOI18N
        botaoCancelar.setText("Cancelar");
        botaoCancelar.addActionListener(new AcaoParcelaCancelar(this));

        // In the button row, a flexible leading gap of at least 283 pushes the buttons to the
        // right edge. Ok is fixed at 122 wide, Cancel at 113, with 16 between them.
        GroupLayout jPanel1Layout = new GroupLayout(painelBotoes);
        painelBotoes.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                .add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
                    .addContainerGap(283, Short.MAX_VALUE)
                    .add(botaoOk, GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE)
                    .add(16, 16, 16)
                    .add(botaoCancelar, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                .add(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
                        .add(botaoOk)
                        .add(botaoCancelar))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        
        
        rotuloDataRecebimento.setFont(new Font("Tahoma", 1, 11)); // NOI18N        
        rotuloDataRecebimento.setText("Data do recebimento, liquidação ou resgate");


        rotuloUltimaParcela.setFont(new Font("Tahoma", 1, 11)); // NOI18N        
        rotuloUltimaParcela.setText("Esta é a última parcela?");

        
        
        // Two-column form: labels on the left stretch to fill the space, and editors on the right
        // are trailing-aligned with a preferred width of 145. The last-installment editor has
        // minimum and preferred width 0, so it simply spans the column.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                    .addContainerGap()
                    .add(layout.createParallelGroup(GroupLayout.LEADING)
                        .add(layout.createSequentialGroup()
                            .add(layout.createParallelGroup(GroupLayout.LEADING)
                                .add(rotuloImpostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(rotuloReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(rotuloGanhoCapital1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(rotuloCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(rotuloValorRecebido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(rotuloDataRecebimento, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(rotuloUltimaParcela, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(rotuloReducaoLei11196, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(rotuloGanhoCapital2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(rotuloIsencaoImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(rotuloGanhoCapital3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .add(rotuloImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addPreferredGap(LayoutStyle.RELATED)
                            .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                                .add(GroupLayout.TRAILING, campoCustoAquisicao, GroupLayout.DEFAULT_SIZE, 145, Short.MAX_VALUE)
                                .add(GroupLayout.TRAILING, campoValorRecebido, GroupLayout.DEFAULT_SIZE, 145, Short.MAX_VALUE)
                                .add(GroupLayout.TRAILING, campoGanhoCapital1, GroupLayout.DEFAULT_SIZE, 145, Short.MAX_VALUE)
                                .add(GroupLayout.TRAILING, campoReducaoLei7713, GroupLayout.DEFAULT_SIZE, 145, Short.MAX_VALUE)
                                .add(GroupLayout.TRAILING, campoReducaoLei11196, GroupLayout.DEFAULT_SIZE, 145, Short.MAX_VALUE)
                                .add(GroupLayout.TRAILING, campoGanhoCapital2, GroupLayout.DEFAULT_SIZE, 145, Short.MAX_VALUE)
                                .add(GroupLayout.TRAILING, campoIsencaoImovel, GroupLayout.DEFAULT_SIZE, 145, Short.MAX_VALUE)
                                .add(GroupLayout.TRAILING, campoGanhoCapital3, GroupLayout.DEFAULT_SIZE, 145, Short.MAX_VALUE)
                                .add(GroupLayout.TRAILING, campoImpostoDevido, GroupLayout.DEFAULT_SIZE, 145, Short.MAX_VALUE)
                                .add(GroupLayout.TRAILING, campoImpostoPago, GroupLayout.DEFAULT_SIZE, 145, Short.MAX_VALUE)
                                .add(GroupLayout.TRAILING, campoDataRecebimento, GroupLayout.DEFAULT_SIZE, 145, Short.MAX_VALUE)
                                .add(GroupLayout.TRAILING, campoUltimaParcela, 0, 0, Short.MAX_VALUE)))
                        .add(GroupLayout.TRAILING, painelBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // Each row pairs one label with its editor in a non-resizable parallel group, separated by
        // related gaps in the same order as the tab chain. The tax-paid label is fixed at 20 high,
        // and the final container gap absorbs extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                    .addContainerGap()
                    .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                        .add(rotuloUltimaParcela, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(campoUltimaParcela, GroupLayout.DEFAULT_SIZE, 22, Short.MAX_VALUE))
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                        .add(rotuloDataRecebimento, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(campoDataRecebimento, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                        .add(rotuloValorRecebido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(campoValorRecebido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                        .add(rotuloCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(campoCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                        .add(rotuloGanhoCapital1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(campoGanhoCapital1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                        .add(rotuloReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(campoReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                        .add(rotuloReducaoLei11196, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(campoReducaoLei11196, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))

                    
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                        .add(rotuloGanhoCapital2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(campoGanhoCapital2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                        .add(rotuloIsencaoImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(campoIsencaoImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                        .add(rotuloGanhoCapital3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(campoGanhoCapital3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(layout.createParallelGroup(GroupLayout.LEADING, false)
                        .add(rotuloImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .add(campoImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(layout.createParallelGroup(GroupLayout.LEADING)
                        .add(rotuloImpostoPago, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                        .add(campoImpostoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }                       

    /**
     * Grava a parcela (inclusão ou alteração), salva o demonstrativo e fecha o diálogo.
     * Em caso de erro, o botão Ok é desabilitado e o diálogo permanece aberto.
     */
    void confirmarParcela(ActionEvent evento) {
        // The three facade calls run in order: insert or alter the installment, update the income,
        // then save the open statement. An exception from any of them skips the rest.
        boolean erro = false;
        try {
            // A new installment is inserted as the copy. An existing one is passed together with
            // its original so the facade can put the copy in the original's place.
            if (novo) {
                GcmeFacade.getInstancia().inserirParcelaApuracaoReais(rendimento, apuracao);
            } else {
                GcmeFacade.getInstancia().alterarParcelaApuracaoReais(rendimento, apuracao, apuracaoOriginal);
            }
            GcmeFacade.getInstancia().alterarRendimentoReais(rendimento);
            GcmeFacade.getInstancia().salvarDemonstrativoAberto();
        } catch (Exception e) {
            // The error is shown through tratarErro. Ok is then disabled and the dialog stays
            // open, so nothing below runs.
            erro = true;
            JanelasGCME.tratarErro(e);
        }
        if (erro) {
            botaoOk.setEnabled(false);
            return;
        }
        // Only after success, the observers of the income's AlienacaoPrazo are fired so that
        // dependants react to the changed installments. Then the root window is closed, which
        // assumes the panel sits directly in a JDialog.
        rendimento.getAlienacaoPrazo().disparaObservadores();
        ((JDialog) SwingUtilities.getRoot(this)).dispose();
    }

    /**
     * Fecha o diálogo sem gravar a parcela.
     */
    void cancelarParcela(ActionEvent evento) {
        ((JDialog) SwingUtilities.getRoot(this)).dispose();
    }

    // Variables declaration - do not modify
    private JButton botaoCancelar;
    /**
     * Package-visible, unlike most widgets here, so other classes in this package can reach the Ok
     * button.
     */
    JButton botaoOk;
    private JEditValor campoCustoAquisicao;
    private JEditData campoDataRecebimento;
    private JEditValor campoGanhoCapital1;
    private JEditValor campoGanhoCapital2;
    private JEditValor campoGanhoCapital3;
    private JEditValor campoImpostoDevido;
    /**
     * The tax-paid, exemption, last-installment and both reduction editors are package-visible so
     * other classes in this package can read them.
     */
    JEditValor campoImpostoPago;
    JEditValor campoIsencaoImovel;
    JEditLogico campoUltimaParcela;
    private JEditValor campoValorRecebido;
    JEditValor campoReducaoLei7713;
    JEditValor campoReducaoLei11196;
    private JLabel rotuloDataRecebimento;
    private JLabel rotuloImpostoDevido;
    private JLabel rotuloImpostoPago;
    private JLabel rotuloUltimaParcela;
    private JLabel rotuloValorRecebido;
    private JLabel rotuloCustoAquisicao;
    private JLabel rotuloGanhoCapital1;
    private JLabel rotuloReducaoLei7713;
    private JLabel rotuloReducaoLei11196;
    private JLabel rotuloGanhoCapital2;
    private JLabel rotuloIsencaoImovel;
    private JLabel rotuloGanhoCapital3;
    private JPanel painelBotoes;
    // End of variables declaration
    
}
