/*
 * Lets the user choose how to print a set of demonstrativos. The array constructor loads three
 * print options into a JEditLogico, disables the two Darf options when no demonstrativo has data
 * for them, and shows the CPF when exactly one is given. initComponents must run before that
 * setup, because it creates every component the setup touches. imprimir hides the enclosing
 * JDialog and then acts on the chosen option code; cancelar only hides the dialog. The
 * demonstrativos array is shared by the constructor and imprimir.
 */
package serpro.gcme.gui.dialog;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;

import classes.AplicacaoException;
import classes.DarfReports;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.negocio.entidade.Demonstrativo;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Logico;

/**
 * @see Demonstrativo
 * @see PainelAbrirDemonstrativo
 */
public class PainelSelecionarImpressao extends JPanel {
    /** lista dos demonstrativos que serao impressos */
    Demonstrativo[] demonstrativos = null;
    /** botao de ajuda */
    private JButton ajudaButton;
    /** botao de cancelar */
    private JButton cancelarButton;
    /** botao de OK que inicia a impressao */
    private JButton okButton;
    /** check-box que indica se o relatorio de impressao sera mostrado antes de ser impresso realmente */
    JCheckBox visualizarCheckBox;
    /** tpo de impressao a ser realizada */
    JEditLogico tipoImpressao;
    /** texto de aviso sobre medio da folha a ser utilizada para impressao */
    private JLabel avisoLabel;
    /** rotulo do CPF do declarante */
    private JLabel cpfTitleLabel;
    /** painel que possui o seletor de tipo de impressao */
    private JPanel selecaoPanel;
    /** painel que contem os botoes de Ok, cancelar e ajuda */
    private JPanel botoesPanel;
    /** rotulo to valor do CPF do declarante */
    private JLabel cpfValueLabel;
    
    /**
     * padrao
     * 
     * @see #initComponents()
     */
    public PainelSelecionarImpressao() {
    	// Builds the components only: no options are loaded into tipoImpressao, no help ID is set,
    	// and demonstrativos stays null.
    	super();
    	initComponents();
    }
    
    /**
     * @param demonstrativos
     *            lista dos demonstrativos escolhidos para impressao
     * @see #initComponents()
     */
    public PainelSelecionarImpressao(Demonstrativo[] demonstrativos) {
        super();
        // The array is stored before initComponents so imprimir can use it later; it must not be
        // null, since the checks below read its length.
        this.demonstrativos = demonstrativos;
        initComponents();
        // The help ID is attached only here, after initComponents has created ajudaButton.
        PlataformaPPGD.getPlataforma().setHelpID(ajudaButton, "Como fazer para/Imprimir");
        // imprimir compares against the codes 1, 2 and 3. The label texts are also the keys used
        // below to fetch the two Darf radios, so a label changed here must be changed in those
        // lookups too.
        Logico logico = new Logico();
        logico.addOpcao("1", "Demonstrativo");
        logico.addOpcao("2", "Darf de Bens, Direitos e Aplicações Financeiras");
        logico.addOpcao("3", "Darf de Especie");
        tipoImpressao.setInformacao(logico);
        // The dialog opens with code 1, the plain demonstrativo print, already chosen.
        tipoImpressao.getInformacao().setConteudo("1");
        // só ativa a opção de darf de Bens, direitos e aplicações financeiras se houver rendimentos imputaveis
        boolean temRendimento = false;
        // Stops at the first demonstrativo that has any entry in its reais, ME or both-currency
        // rendimento lists. For example, with two demonstrativos where only the second has one ME
        // rendimento, the flag is set at i = 1 and the option stays enabled.
        for (int i = 0; i < demonstrativos.length; i++) {
            if ((demonstrativos[i].getRendimentosReais().recuperarLista().size() > 0)  
                    || (demonstrativos[i].getRendimentosME().recuperarLista().size() > 0)
                    || (demonstrativos[i].getRendimentosAmbasMoedas().recuperarLista().size() > 0)) {
                temRendimento = true;
                break;
            }
        }
        // With an empty array neither scan runs, so both Darf options end up disabled. The radio
        // is fetched by the same label text that was passed to addOpcao.
        if (!temRendimento) {
            // desabilita a opção do darf de bens
            JRadioButton b = (JRadioButton) this.tipoImpressao.getRadios().get("Darf de Bens, Direitos e Aplicações Financeiras"); // NOI18N
            b.setEnabled(false);
        }
        // só ativa a opção do darf de espécie se houver moedas alienadas
        boolean temMoedaAlienada = false;
        // Uses the same early-exit scan, but checks only the list of alienated currencies.
        for (int i = 0; i < demonstrativos.length; i++) {
            if (demonstrativos[i].getMoedasAlienadas().recuperarLista().size() > 0) {
                temMoedaAlienada = true;
                break;
            }
        }
        if (!temMoedaAlienada) {
            // desabilita a opção do item de espécie
            JRadioButton b = (JRadioButton) this.tipoImpressao.getRadios().get("Darf de Especie"); // NOI18N
            b.setEnabled(false);
        }
        // mostra o CPF ou a string Vários na parte superior dependendo de ter uma ou mais declarações selecionadas
        if (demonstrativos.length == 1) {
            // With exactly one demonstrativo, its formatted CPF replaces the default Vários. With
            // zero or several, the label keeps Vários.
            cpfValueLabel.setText(demonstrativos[0].getIdDemonstrativo().getCpfDeclarante().getConteudoFormatado());
        }
        // desabilita a opção de visualizar se mais de um demonstrativo está sendo impresso
        if (demonstrativos.length > 1) {
            // Preview is forced off and locked when several are printed, so imprimir passes false
            // to every print call.
            visualizarCheckBox.setSelected(false);
            visualizarCheckBox.setEnabled(false);
        }
    }
    
    /** inicializa os componentes visuais */
    private void initComponents() { // GEN-BEGIN:initComponents
        // All fields are created before any layout refers to them. The array constructor's setup
        // also relies on these instances.
        selecaoPanel = new JPanel();
        tipoImpressao = new JEditLogico();
        avisoLabel = new JLabel();
        botoesPanel = new JPanel();
        okButton = new JButton();
        cancelarButton = new JButton();
        ajudaButton = new JButton();
        cpfTitleLabel = new JLabel();
        visualizarCheckBox = new JCheckBox();
        cpfValueLabel = new JLabel();

        selecaoPanel.setBorder(BorderFactory.createTitledBorder("Seleção de Impressão"));
        // Uses the swing-layout GroupLayout. tipoImpressao has the default minimum width, a
        // preferred width of 363 and an unbounded maximum, so it stretches with the panel between
        // the container gaps.
        org.jdesktop.layout.GroupLayout selecaoPanelLayout = new org.jdesktop.layout.GroupLayout(selecaoPanel);
        selecaoPanel.setLayout(selecaoPanelLayout);
        selecaoPanelLayout.setHorizontalGroup(
            selecaoPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(selecaoPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(tipoImpressao, GroupLayout.DEFAULT_SIZE, 363, Short.MAX_VALUE)
                .addContainerGap())
        );
        // Vertically the selector keeps its preferred height, and a growing gap below it takes any
        // extra space.
        selecaoPanelLayout.setVerticalGroup(
            selecaoPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(selecaoPanelLayout.createSequentialGroup()
                .add(tipoImpressao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        avisoLabel
                .setText("<html><body><p>Atenção: para melhor qualidade na impressão do Demonstrativo, configure a impressora para papel tamanho A4.</p></body></html>");

        // The leading slash makes each icon path relative to the classpath root rather than to
        // this class's package.
        okButton.setIcon(new ImageIcon(getClass().getResource("/icones/OK.PNG")));
        okButton.setText("Ok");
        // Each button's listener is constructed with this panel as its argument.
        okButton.addActionListener(new SelecionarImpressaoImprimirListener(this));

        cancelarButton.setIcon(new ImageIcon(getClass().getResource("/icones/CANCELAR.PNG")));
        cancelarButton.setText("Cancelar");
        cancelarButton.addActionListener(new SelecionarImpressaoCancelarListener(this));

        ajudaButton.setIcon(new ImageIcon(getClass().getResource("/icones/ajuda.gif")));
        ajudaButton.setText("Ajuda");
        ajudaButton.addActionListener(new SelecionarImpressaoNoOpListener(this));

        org.jdesktop.layout.GroupLayout botoesPanelLayout = new org.jdesktop.layout.GroupLayout(botoesPanel);
        botoesPanel.setLayout(botoesPanelLayout);
        // A leading gap of at least 76 that can grow pushes the three buttons to the right edge,
        // with related-style spacing between them.
        botoesPanelLayout.setHorizontalGroup(botoesPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(
                org.jdesktop.layout.GroupLayout.TRAILING,
                botoesPanelLayout
                        .createSequentialGroup()
                        .addContainerGap(76, Short.MAX_VALUE)
                        .add(okButton)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(cancelarButton)
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(ajudaButton))
                );
         // linkSize gives all three buttons the same width. The matching call after the vertical
         // group does the same for height.
         botoesPanelLayout.linkSize(new Component[] {ajudaButton, cancelarButton, okButton}, org.jdesktop.layout.GroupLayout.HORIZONTAL);
         // The growing gap above the baseline-aligned row keeps the buttons at the bottom of
         // botoesPanel.
         botoesPanelLayout.setVerticalGroup(botoesPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(
                 org.jdesktop.layout.GroupLayout.TRAILING,
                 botoesPanelLayout
                         .createSequentialGroup()
                         .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                         .add(
                                 botoesPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE).add(ajudaButton).add(
                                         cancelarButton).add(okButton)).addContainerGap())
                 );
         botoesPanelLayout.linkSize(new Component[] {ajudaButton, cancelarButton, okButton}, org.jdesktop.layout.GroupLayout.VERTICAL);

         // Style 1 is Font.BOLD, at 11 points.
         cpfTitleLabel.setFont(new Font("Tahoma", 1, 11));
         cpfTitleLabel.setText("CPF selecionado:");

         // Preview is on by default. The array constructor turns it off and disables it when more
         // than one demonstrativo is given.
         visualizarCheckBox.setSelected(true);
         visualizarCheckBox.setText("Visualizar impressão");
         // The empty border and zero margin remove the check box's inner padding.
         visualizarCheckBox.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
         visualizarCheckBox.setMargin(new Insets(0, 0, 0, 0));

         // This default text stays unless exactly one demonstrativo is given.
         cpfValueLabel.setText("Vários");

         org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
         this.setLayout(layout);
         // Horizontally, the CPF row is indented 13 and the value label is fixed at 132. Below it,
         // the selection panel spans the width, and the warning, the button panel and the check
         // box share a column indented 10. A gap of 12 closes the right side.
         layout.setHorizontalGroup(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(
                 layout.createSequentialGroup().addContainerGap().add(
                         layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(
                                 layout.createSequentialGroup().add(13, 13, 13).add(cpfTitleLabel)
                                         .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(cpfValueLabel, GroupLayout.PREFERRED_SIZE, 132,
                                                 GroupLayout.PREFERRED_SIZE).addContainerGap()).add(
                                 org.jdesktop.layout.GroupLayout.TRAILING,
                                 layout.createSequentialGroup().add(
                                         layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING).add(org.jdesktop.layout.GroupLayout.LEADING,
                                                 selecaoPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(
                                                 org.jdesktop.layout.GroupLayout.LEADING,
                                                 layout
                                                         .createSequentialGroup()
                                                         .add(10, 10, 10)
                                                         .add(
                                                                 layout
                                                                         .createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                                                         .add(org.jdesktop.layout.GroupLayout.TRAILING, avisoLabel, GroupLayout.DEFAULT_SIZE,
                                                                                 385, Short.MAX_VALUE).add(botoesPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
                                                                                 Short.MAX_VALUE).add(visualizarCheckBox)))).add(12, 12, 12)))));
         // Vertically, from the top: a 19 gap, the CPF title and value on one baseline, a 15 gap,
         // the selection panel, the check box, a growing gap, the warning at a fixed height of 53,
         // and then the buttons. The growing gap takes any extra height, so the warning and the
         // buttons stay at the bottom.
         layout.setVerticalGroup(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING).add(
                 org.jdesktop.layout.GroupLayout.TRAILING,
                 layout
                         .createSequentialGroup()
                         .add(19, 19, 19)
                         .add(
                                 layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE).add(cpfTitleLabel).add(cpfValueLabel)).add(15,
                                 15, 15).add(selecaoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                         .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(visualizarCheckBox).addPreferredGap(
                                 org.jdesktop.layout.LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).add(avisoLabel,
                                 GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE).addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED).add(
                                 botoesPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap()));
    } // GEN-END:initComponents

    /**
     * Fecha o diálogo e realiza a impressão do tipo escolhido
     * 
     * @param evt
     *            evento de ação do botão Ok
     */
    void imprimir(ActionEvent evt) {
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
        // The cast just above requires the panel's root to be a JDialog. tipo is one of the option
        // codes set in the constructor; for any value other than 1, 2 or 3 the method only hides
        // the dialog.
        String tipo = tipoImpressao.getInformacao().getConteudoFormatado();
        boolean visualizar = visualizarCheckBox.isSelected();
        if (tipo.equals("1")) {
            // Any error stops the loop and goes to the standard GCME error handling.
            Cursor cursorAnterior = getCursor();
            // The wait cursor covers the whole print loop and is restored whether the loop ends
            // normally or through the catch.
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            try {
                // Prints in array order. With three demonstrativos and a failure on the second,
                // the first is printed, the third is not, and the error goes to tratarErro.
                for (int i = 0; i < demonstrativos.length; i++) {
                    DarfReports.imprimirGCME(demonstrativos[i], visualizar);
                }
            } catch (Exception erro) {
                JanelasGCME.tratarErro(erro);
            }
            setCursor(cursorAnterior);
            return;
        }
        if (tipo.equals("2")) {
            // Code 2 is handed to PainelImprimirDarfRendimento with the whole array and the
            // preview flag; no printing happens in this method.
            JanelasGCME.abreJanela(new PainelImprimirDarfRendimento(demonstrativos, visualizar), true,
                    "Imprimir Darf de Bens, Direitos e Aplicações Financeiras", false);
            return;
        }
        if (tipo.equals("3")) {
            // Becomes true if at least one demonstrativo printed. An AplicacaoException just moves
            // on to the next demonstrativo; any other error goes to the standard GCME error handling.
            boolean imprimiu = false;
            // Example with three demonstrativos: if the first throws AplicacaoException, the
            // second prints and the third throws AplicacaoException, imprimiu ends true and no
            // warning appears. If all three throw it, the warning is shown.
            for (int i = 0; i < demonstrativos.length; i++) {
                try {
                    DarfReports.gerarDarfEspecie(demonstrativos[i], visualizar);
                    imprimiu = true;
                } catch (AplicacaoException erro) {
                    // demonstrativo sem darf de espécie: segue para o próximo
                } catch (Exception erro) {
                    // Returning here skips the remaining demonstrativos and the no-Darf warning.
                    JanelasGCME.tratarErro(erro);
                    return;
                }
            }
            if (!imprimiu) {
                JanelasGCME.mostraAtencao(this, "Não existe Darf a ser impresso.");
            }
            return;
        }
    }

    /**
     * Fecha o diálogo sem imprimir
     * 
     * @param evt
     *            evento de ação do botão Cancelar
     */
    void cancelar(ActionEvent evt) {
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }
}
