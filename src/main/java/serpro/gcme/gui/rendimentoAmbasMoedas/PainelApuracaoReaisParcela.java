/*
 * Edits one installment of the reais-side calculation for a RendimentoAmbasMoedas in a dialog. The
 * two-argument constructor builds a working Apuracao from the income's alienation date and, when
 * an existing installment is given, copies that installment's formatted values into it. It then
 * binds each widget to the matching value of the copy and attaches observers to the editable
 * inputs. The three gain fields and the tax-due field are shown but locked, and the Lei 7.713
 * reduction field is unlocked only for acquisitions dated before a cutoff. Ok passes the copy to
 * GcmeFacade and closes the dialog; Cancel only closes it.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.Color;
import java.awt.Component;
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
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelApuracaoReaisParcela extends javax.swing.JPanel {

    /**
     * The income that owns the installment. The two-argument constructor reads its alienation and
     * acquisition dates, so it must be non-null there, and Ok passes it to every facade call.
     */
    RendimentoAmbasMoedas rendimento;
    /**
     * Working copy bound to the widgets, so every user edit lands here rather than in the Apuracao
     * the caller passed in.
     */
    Apuracao apuracao;
    /**
     * The installment supplied by the caller. This class never writes to it; it only passes it to
     * alterarParcelaApuracaoReais next to the edited copy. It stays null for a new installment.
     */
    Apuracao apuracaoOriginal;
    /**
     * Chooses between insert and alter when Ok is pressed. It is true by default and is set false
     * only when an existing installment is supplied.
     */
    boolean novaParcela = true;

    /**
     * Builds and styles the widgets only. No Apuracao is bound, no observer is attached and
     * rendimento stays null.
     */
    public PainelApuracaoReaisParcela() {
        initComponents();
        JanelasGCME.aplicaFontePadrao(this);
    }

    /**
     * rendimento must be non-null. apuracao may be null, which starts a new installment.
     */
    public PainelApuracaoReaisParcela(RendimentoAmbasMoedas rendimento, Apuracao apuracao) {
        this.rendimento = rendimento;
        if (apuracao == null) {
            // New installment: an empty Apuracao keyed on the income's alienation date.
            this.apuracao = new Apuracao(this.rendimento.getDataAlienacao());
            novaParcela = true;
        } else {
            // Editing works on a fresh Apuracao filled field by field from the original's
            // formatted text, so Cancel leaves the original exactly as it was. Each of the twelve
            // copied values goes through getConteudoFormatado and setConteudo. A value not listed
            // here starts with whatever the new Apuracao gives it, so a field added to Apuracao
            // needs its own line.
            this.apuracao = new Apuracao(this.rendimento.getDataAlienacao());
            this.apuracaoOriginal = apuracao;
            this.apuracao.getUltimaParcela().setConteudo(apuracaoOriginal.getUltimaParcela().getConteudoFormatado());
            this.apuracao.getDataRecebimento().setConteudo(apuracaoOriginal.getDataRecebimento().getConteudoFormatado());
            this.apuracao.getCustoAquisicaoReais().setConteudo(apuracaoOriginal.getCustoAquisicaoReais().getConteudoFormatado());
            this.apuracao.getGanhoCapital1Reais().setConteudo(apuracaoOriginal.getGanhoCapital1Reais().getConteudoFormatado());
            this.apuracao.getGanhoCapital2().setConteudo(apuracaoOriginal.getGanhoCapital2().getConteudoFormatado());
            this.apuracao.getGanhoCapital3().setConteudo(apuracaoOriginal.getGanhoCapital3().getConteudoFormatado());
            this.apuracao.getImpostoDevido().setConteudo(apuracaoOriginal.getImpostoDevido().getConteudoFormatado());
            this.apuracao.getImpostoPago().setConteudo(apuracaoOriginal.getImpostoPago().getConteudoFormatado());
            this.apuracao.getIsencaoCompraImovel().setConteudo(apuracaoOriginal.getIsencaoCompraImovel().getConteudoFormatado());
            this.apuracao.getValorRecebidoReais().setConteudo(apuracaoOriginal.getValorRecebidoReais().getConteudoFormatado());
            this.apuracao.getValorReducaoLei7713().setConteudo(apuracaoOriginal.getValorReducaoLei7713().getConteudoFormatado());
            this.apuracao.getValorReducaoLei11196().setConteudo(apuracaoOriginal.getValorReducaoLei11196().getConteudoFormatado());
            novaParcela = false;
        }

        // Must run before any campo* field is touched below, because initComponents is where those
        // widgets are created.
        initComponents();
        PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Reais e em Moeda Estrangeira/Ficha Apuração - Moeda Estrangeira");

        JanelasGCME.aplicaFontePadrao(this);

        // The reduction-field lock is applied among the bindings, but it reads only rendimento and
        // touches only the widget, so its position here doesn't change its outcome.
        campoUltimaParcela.setInformacao(this.apuracao.getUltimaParcela());
        campoDataRecebimento.setInformacao(this.apuracao.getDataRecebimento());
        // One ApuracaoReaisObserver instance is shared by seven user-editable inputs: receipt
        // date, acquisition cost, tax paid, home-purchase exemption, amount received and both
        // reductions. The locked gain and tax-due fields get no observer.
        ApuracaoReaisObserver obsVal = new ApuracaoReaisObserver(this);
        // Applied once here from the income's acquisition date. The method is public and final, so
        // other code can re-run it.
        atualizarCampoReducaoLei7713();
        campoDataRecebimento.getInformacao().addObservador(obsVal);
        campoCustoAquisicao.setInformacao(this.apuracao.getCustoAquisicaoReais());
        campoCustoAquisicao.getInformacao().addObservador(obsVal);

        // Gain 1 is bound to the reais-specific getter, while gains 2 and 3 use the plain getters.
        campoGanhoCapital1.setInformacao(this.apuracao.getGanhoCapital1Reais());

        campoGanhoCapital2.setInformacao(this.apuracao.getGanhoCapital2());
        campoGanhoCapital3.setInformacao(this.apuracao.getGanhoCapital3());

        campoImpostoDevido.setInformacao(this.apuracao.getImpostoDevido());
        campoImpostoPago.setInformacao(this.apuracao.getImpostoPago());
        campoImpostoPago.getInformacao().addObservador(obsVal);
        campoIsencaoImovel.setInformacao(this.apuracao.getIsencaoCompraImovel());
        campoIsencaoImovel.getInformacao().addObservador(obsVal);
        campoValorRecebido.setInformacao(this.apuracao.getValorRecebidoReais());
        campoValorRecebido.getInformacao().addObservador(obsVal);
        campoReducaoLei7713.setInformacao(this.apuracao.getValorReducaoLei7713());
        campoReducaoLei7713.getInformacao().addObservador(obsVal);
        campoReducaoLei11196.setInformacao(this.apuracao.getValorReducaoLei11196());
        campoReducaoLei11196.getInformacao().addObservador(obsVal);

        // Gains 1 to 3 and tax due are locked the same way. Disabled and unfocusable means neither
        // typing nor tabbing reaches them. Black disabled text and the panel background keep their
        // values readable. The cast requires getComponenteEditor to return a JFormattedTextField.
        campoGanhoCapital1.getComponenteEditor().setEnabled(false);
        campoGanhoCapital1.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField) campoGanhoCapital1.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        campoGanhoCapital1.getComponenteEditor().setBackground(this.getBackground());

        campoGanhoCapital2.getComponenteEditor().setEnabled(false);
        campoGanhoCapital2.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField) campoGanhoCapital2.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        campoGanhoCapital2.getComponenteEditor().setBackground(this.getBackground());
        campoGanhoCapital3.getComponenteEditor().setEnabled(false);
        campoGanhoCapital3.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField) campoGanhoCapital3.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        campoGanhoCapital3.getComponenteEditor().setBackground(this.getBackground());

        campoImpostoDevido.getComponenteEditor().setEnabled(false);
        campoImpostoDevido.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField) campoImpostoDevido.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        campoImpostoDevido.getComponenteEditor().setBackground(this.getBackground());

        // The last-installment observer is attached after every other binding and then fired by
        // hand. It therefore runs once against the value copied in at construction, with all other
        // fields already bound.
        UltimaParcelaObserver obs2 = new UltimaParcelaObserver(this);
        this.campoUltimaParcela.getInformacao().addObservador(obs2);
        this.campoUltimaParcela.getInformacao().disparaObservadores();
    }

    /**
     * Unlocks the reduction field only when the income has an acquisition date strictly before
     * Apuracao.DATA_REDUCAO_LEI7713. An empty date, or one on or after the cutoff, locks it with
     * the same read-only styling as the gain fields. isVazio is tested first, so asDate is reached
     * only for a filled date.
     */
    public final void atualizarCampoReducaoLei7713() {
        if (!rendimento.getDataAquisicao().isVazio() && rendimento.getDataAquisicao().asDate().before(Apuracao.DATA_REDUCAO_LEI7713)) {
            campoReducaoLei7713.getComponenteEditor().setEnabled(true);
            campoReducaoLei7713.getComponenteEditor().setFocusable(true);
            // White restores the editable look if an earlier call had painted the field with the
            // panel background.
            campoReducaoLei7713.getComponenteEditor().setBackground(Color.WHITE);
        } else {
            campoReducaoLei7713.getComponenteEditor().setEnabled(false);
            campoReducaoLei7713.getComponenteEditor().setFocusable(false);
            ((JFormattedTextField) campoReducaoLei7713.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
            campoReducaoLei7713.getComponenteEditor().setBackground(this.getBackground());
        }
    }

    /**
     * Creates every widget and lays them out in two columns with GroupLayout. Labels sit on the
     * left at a preferred 395 px and may grow. Fields sit on the right at a preferred 144 px. One
     * row follows another from the last-installment question down to tax paid, with the button
     * strip last.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        rotuloValorRecebido = new JLabel();
        campoValorRecebido = new JEditValor();
        rotuloCustoAquisicao = new JLabel();
        campoCustoAquisicao = new JEditValor();
        campoGanhoCapital1 = new JEditValor();
        campoReducaoLei7713 = new JEditValor();
        campoReducaoLei11196 = new JEditValor();
        campoGanhoCapital2 = new JEditValor();
        campoIsencaoImovel = new JEditValor();
        campoGanhoCapital3 = new JEditValor();
        campoImpostoDevido = new JEditValor();
        campoImpostoPago = new JEditValor();
        painelBotoes = new JPanel();
        botaoOk = new JButton();
        botaoCancelar = new JButton();
        rotuloDataRecebimento = new JLabel();
        campoDataRecebimento = new JEditData();
        rotuloUltimaPrestacao = new JLabel();
        campoUltimaParcela = new JEditLogico();
        rotuloGanhoCapital1 = new JLabel();
        rotuloReducaoLei7713 = new JLabel();
        rotuloReducaoLei11196 = new JLabel();
        rotuloGanhoCapital2 = new JLabel();
        rotuloIsencaoImovel = new JLabel();
        rotuloGanhoCapital3 = new JLabel();
        rotuloImpostoDevido = new JLabel();
        rotuloImpostoPago = new JLabel();

        rotuloValorRecebido.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloValorRecebido.setText("Valor da parcela recebida (R$)");

        rotuloCustoAquisicao.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloCustoAquisicao.setText("Custo de Aquisição ou Valor Original (R$)");

        // getResource returns null when the icon is absent from the classpath, and ImageIcon then
        // throws, so the panel can't be built without these icon files.
        botaoOk.setIcon(new ImageIcon(getClass().getResource("/icones/OK.PNG")));
        botaoOk.setText("Ok");
        // Ok and Cancel each get a separate listener object that receives this panel.
        botaoOk.addActionListener(new ParcelaActionListener(this));

        botaoCancelar.setIcon(new ImageIcon(getClass().getResource("/icones/CANCELAR.PNG")));
        botaoCancelar.setText("Cancelar");
        botaoCancelar.addActionListener(new AcaoCancelarParcela(this));

        GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
        painelBotoes.setLayout(painelBotoesLayout);
        // A stretchable leading gap (273 px preferred) pushes the buttons to the right. Ok is
        // sized 122 px and Cancel 113 px, and linkSize then gives both the larger width, 122 px.
        painelBotoesLayout.setHorizontalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, painelBotoesLayout.createSequentialGroup().addContainerGap(273, Short.MAX_VALUE).add(botaoOk, GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE).add(16, 16, 16).add(botaoCancelar, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE).addContainerGap()));
        painelBotoesLayout.linkSize(new Component[]{botaoCancelar, botaoOk }, GroupLayout.HORIZONTAL);

        painelBotoesLayout.setVerticalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(painelBotoesLayout.createSequentialGroup().addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(painelBotoesLayout.createParallelGroup(GroupLayout.BASELINE).add(botaoCancelar).add(botaoOk)).addContainerGap()));
        rotuloDataRecebimento.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloDataRecebimento.setText("Data do recebimento, liquidação ou resgate");

        rotuloUltimaPrestacao.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloUltimaPrestacao.setText("Esta é a última prestação?");

        campoUltimaParcela.setOrientacaoTexto(0);

        rotuloGanhoCapital1.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloGanhoCapital1.setText("Ganho de Capital 1 (R$)");

        rotuloReducaoLei7713.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloReducaoLei7713.setText("Valor da Redução Lei nº 7.713/1988 (apurado à parte, se houver) (R$)");

        rotuloReducaoLei11196.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloReducaoLei11196.setText("Valor da Redução Lei nº 11.196/2005 (R$)");

        rotuloGanhoCapital2.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloGanhoCapital2.setText("Ganho de Capital 2 (R$)");

        rotuloIsencaoImovel.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloIsencaoImovel.setText("Isenção Aquisição Imóvel Residencial (Lei n° 11.196/2005) (R$)");

        rotuloGanhoCapital3.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloGanhoCapital3.setText("Ganho de Capital 3 (R$)");

        rotuloImpostoDevido.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloImpostoDevido.setText("Imposto Devido (R$)");

        rotuloImpostoPago.setFont(new java.awt.Font("Tahoma", 1, 11));
        rotuloImpostoPago.setText("Imposto Pago no Brasil (R$)");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The label column can grow without limit while each field keeps a fixed preferred width,
        // so extra window width goes to the labels.
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.TRAILING).add(GroupLayout.LEADING, painelBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(layout.createSequentialGroup().add(layout.createParallelGroup(GroupLayout.LEADING).add(rotuloImpostoPago, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE).add(GroupLayout.TRAILING, rotuloImpostoDevido, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE).add(rotuloGanhoCapital3, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE).add(rotuloIsencaoImovel, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE).add(GroupLayout.TRAILING, rotuloGanhoCapital2, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE).add(rotuloReducaoLei11196, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE).add(GroupLayout.TRAILING, rotuloReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(rotuloGanhoCapital1, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE).add(rotuloCustoAquisicao, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE).add(rotuloValorRecebido, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE).add(rotuloDataRecebimento, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE).add(rotuloUltimaPrestacao, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING).add(campoImpostoPago, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE).add(campoImpostoDevido, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE).add(campoGanhoCapital3, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE).add(campoIsencaoImovel, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE).add(campoGanhoCapital2, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE).add(campoReducaoLei11196, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE).add(campoReducaoLei7713, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE).add(campoGanhoCapital1, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE).add(campoValorRecebido, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE).add(campoDataRecebimento, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE).add(campoUltimaParcela, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE).add(GroupLayout.TRAILING, campoCustoAquisicao, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE)))).addContainerGap()));
        // Eleven value and date fields share one width here and one height below.
        // campoUltimaParcela is left out and keeps its own size.
        layout.linkSize(new Component[]{campoCustoAquisicao, campoDataRecebimento, campoGanhoCapital1, campoGanhoCapital2, campoGanhoCapital3, campoImpostoDevido, campoImpostoPago, campoIsencaoImovel, campoValorRecebido, campoReducaoLei7713, campoReducaoLei11196 }, GroupLayout.HORIZONTAL);

        // Each row is a non-resizable parallel group pairing a label with its field. The
        // acquisition-cost row uses a fixed 6 px gap above it instead of the related preferred gap
        // used between the other rows.
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.LEADING).add(layout.createSequentialGroup().addContainerGap().add(layout.createParallelGroup(GroupLayout.LEADING, false).add(rotuloUltimaPrestacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(campoUltimaParcela, GroupLayout.PREFERRED_SIZE, 22, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(rotuloDataRecebimento, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(campoDataRecebimento, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(rotuloValorRecebido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(campoValorRecebido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).add(6, 6, 6).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(rotuloCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(campoCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(rotuloGanhoCapital1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(campoGanhoCapital1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(rotuloReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(campoReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(rotuloReducaoLei11196, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(campoReducaoLei11196, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(rotuloGanhoCapital2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(campoGanhoCapital2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(rotuloIsencaoImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(campoIsencaoImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(rotuloGanhoCapital3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(campoGanhoCapital3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(rotuloImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(campoImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(layout.createParallelGroup(GroupLayout.LEADING, false).add(rotuloImpostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(campoImpostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(LayoutStyle.RELATED).add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        layout.linkSize(new Component[]{campoCustoAquisicao, campoDataRecebimento, campoGanhoCapital1, campoGanhoCapital2, campoGanhoCapital3, campoImpostoDevido, campoImpostoPago, campoIsencaoImovel, campoValorRecebido, campoReducaoLei7713, campoReducaoLei11196 }, GroupLayout.VERTICAL);

    }//GEN-END:initComponents

    // Grava a parcela; em caso de erro o botão Ok fica desabilitado e o diálogo permanece aberto
    void botaoOkActionPerformed(ActionEvent evt) {
        // erro holds the outcome until after the try, so the failure path can keep the dialog
        // open. The three facade calls run in order, so if a later one throws, the earlier ones
        // have already run.
        boolean erro = false;
        try {
            // Insert for a new installment. Otherwise alter, which also receives the untouched
            // original.
            if (novaParcela) {
                GcmeFacade.getInstancia().inserirParcelaApuracaoReais(rendimento, apuracao);
            } else {
                GcmeFacade.getInstancia().alterarParcelaApuracaoReais(rendimento, apuracao, apuracaoOriginal);
            }
            GcmeFacade.getInstancia().alterarRendimentoAmbasMoedas(rendimento);
            GcmeFacade.getInstancia().salvarDemonstrativoAberto();
        } catch (Exception e) {
            erro = true;
            JanelasGCME.tratarErro(e);
        }
        if (erro) {
            botaoOk.setEnabled(false);
            return;
        }
        // Runs only after a successful save: observers of the income's alienacaoPrazo are fired
        // before the window closes.
        rendimento.getAlienacaoPrazo().disparaObservadores();
        ((JDialog) SwingUtilities.getRoot(this)).dispose();
    }

    /**
     * Closes without calling the facade, so the working copy is dropped and the original
     * installment is unchanged. The cast requires the panel's root to be a JDialog, or a
     * ClassCastException is thrown.
     */
    void botaoCancelarActionPerformed(ActionEvent evt) {
        ((JDialog) SwingUtilities.getRoot(this)).dispose();
    }

    private JButton botaoCancelar;

    /**
     * Package-private, like the other non-private widgets below, so classes in this package can
     * reach it. The Ok handler disables it when a save throws.
     */
    JButton botaoOk;

    private JEditValor campoCustoAquisicao;

    private JEditData campoDataRecebimento;

    private JEditValor campoGanhoCapital1;

    private JEditValor campoGanhoCapital2;

    private JEditValor campoGanhoCapital3;

    private JEditValor campoImpostoDevido;

    /**
     * Package-private editable inputs, each observed by the shared ApuracaoReaisObserver.
     */
    JEditValor campoImpostoPago;

    JEditValor campoIsencaoImovel;

    /**
     * Package-private last-installment flag, observed by UltimaParcelaObserver and fired once at
     * construction.
     */
    JEditLogico campoUltimaParcela;

    private JEditValor campoValorRecebido;

    /**
     * Its enabled, focusable and background state is set by atualizarCampoReducaoLei7713.
     */
    JEditValor campoReducaoLei7713;

    JEditValor campoReducaoLei11196;

    private JLabel rotuloDataRecebimento;

    private JLabel rotuloImpostoDevido;

    private JLabel rotuloImpostoPago;

    private JLabel rotuloUltimaPrestacao;

    private JLabel rotuloValorRecebido;

    private JLabel rotuloCustoAquisicao;

    private JLabel rotuloGanhoCapital1;

    private JLabel rotuloReducaoLei7713;

    private JLabel rotuloReducaoLei11196;

    private JLabel rotuloGanhoCapital2;

    private JLabel rotuloIsencaoImovel;

    private JLabel rotuloGanhoCapital3;

    /**
     * Holds Ok and Cancel in its own GroupLayout and sits as the last row of the main layout.
     */
    private JPanel painelBotoes;


    // End of variables declaration//GEN-END:variables
}
