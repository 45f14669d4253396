/*
 * Builds a Swing form for entering or editing one received parcel of a foreign-currency income
 * calculation. The form is bound field by field to a working ApuracaoME, not to the caller's
 * object. The two-argument constructor copies any original parcel into that working copy and calls
 * initComponents to create and lay out the editors. It then binds each editor to the matching
 * Informacao of the copy and attaches two shared observers, one for enabling and one for tax due.
 * The three capital gains and the tax due are shown in disabled, non-focusable editors. The static
 * Ok handler saves through GcmeFacade and then closes the hosting JDialog, while the Cancel
 * handler only closes it.
 */
package serpro.gcme.gui.rendimentoMoeda;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.gcme.negocio.entidade.rendimento.ApuracaoME;
import serpro.gcme.negocio.entidade.rendimento.RendimentoME;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Form panel for a single parcel. Its fields hold the income, the working copy and its original,
 * and the editors and labels that show them. Layout, focus order and button listeners are all set
 * up in initComponents.
 */
public class PainelApuracaoMEParcela extends PainelDemonstrativo {

	/**
	 * Income record the parcel belongs to. It supplies the alienation date for the working copy
	 * and the acquisition date that decides whether the Law 7.713 field is editable. It is saved
	 * again through the facade when Ok succeeds.
	 */
	RendimentoME rendimento;
	/**
	 * Working copy edited by the form. Each editor is bound to one of its Informacao fields, so
	 * typing changes this object and not apuracaoOriginal.
	 */
	ApuracaoME apuracao;
	/**
	 * Parcel passed in for editing, or null for a new one. It is handed to
	 * alterarParcelaApuracaoME next to the edited copy.
	 */
	ApuracaoME apuracaoOriginal;
	/**
	 * Decides between insert and alter on Ok. It starts true and is set false only when an
	 * original parcel was passed to the constructor.
	 */
	boolean novo = true;
    /**
     * Created at field initialization, so it already exists when initComponents installs it as the
     * traversal policy in either constructor.
     */
    private OrdemFocoParcela focusPolicy = new OrdemFocoParcela(this);
    
    /**
     * Fields with no access modifier are package-private and reachable from other classes in this
     * package, unlike the private editors and labels.
     */
    JButton cancelButton;

    JEditValor cotacaoValor;

    JEditValor custoAquisicaoValor;

    JEditData dataRecebimentoValor;

    private JEditValor ganhoCapital2Valor;

    private JEditValor ganhoCapital3Valor;

    private JEditValor ganhoCapital1ReaisValor;
    JEditValor ganhoCapital1MEValor;
    private JEditValor impostoDevidoValor;

    private JEditValor impostoPagoValor;

    private JEditValor isencaoValor;

    JButton okButton;

    JEditValor valorRecebidoMEValor;

    private JEditValor reducaoLei7713Valor;

    private JEditValor reducaoLei11196Valor;

    private JLabel dataRecebimentoLabel;

    private JLabel impostoPagoLabel;

    private JLabel valorParcelaLabel;

    private JLabel custoAquisicaoLabel;

    private JLabel ganhoCapital1MELabel;

    private JLabel cotacaoLabel;

    private JLabel ganhoCapital1ReaisLabel;

    private JLabel reducaoLei7713Label;

    private JLabel reducaoLei11196Label;

    private JPanel buttonPanel;

    private JLabel ganhoCapital2Label;

    private JLabel isencaoLabel;

    private JLabel ganhoCapital3Label;

    private JLabel impostoDevidoLabel;
    
	
	/**
	 * Only creates, lays out and styles the components. No Informacao is bound and no observer is
	 * attached, and rendimento, apuracao and apuracaoOriginal stay null.
	 */
	public PainelApuracaoMEParcela() {

		initComponents();
		JanelasGCME.aplicaFontePadrao((Container) this);
	}
	
	/**
	 * The order of steps matters here. The working copy is filled before initComponents, and
	 * editors can only be bound after initComponents has created them, so moving the binding block
	 * above that call would hit null editor fields.
	 */
	public PainelApuracaoMEParcela(RendimentoME rendimentoParam, ApuracaoME apuracaoOriginalParam) {
		
        // initComponents installs this policy again and then calls setFocusable(false). That later
        // call is the one that decides the panel's final focusable state.
        setFocusTraversalPolicy(focusPolicy);
        setFocusable(true);
        setFocusCycleRoot( false );

		rendimento = rendimentoParam;
		if (apuracaoOriginalParam == null) {
			// A new parcel starts as an empty ApuracaoME built from the income's alienation date.
			// No original is kept, so apuracaoOriginal stays null.
			apuracao = new ApuracaoME(rendimento.getDataAlienacao());
			novo = true;

		} else {
			// Editing also starts from a fresh object rather than the original, so Cancel leaves
			// the original's values as they were.
			apuracao =  new ApuracaoME(rendimento.getDataAlienacao());
			apuracaoOriginal = apuracaoOriginalParam;
			
			// Each value is moved field by field as its formatted text through setConteudo. A
			// field left out of this list would open empty in its editor.
			apuracao.getDataRecebimento().setConteudo(apuracaoOriginal.getDataRecebimento().getConteudoFormatado());
			apuracao.getCotacaoME().setConteudo(apuracaoOriginal.getCotacaoME().getConteudoFormatado());
			apuracao.getCustoAquisicaoME().setConteudo(apuracaoOriginal.getCustoAquisicaoME().getConteudoFormatado());
			apuracao.getGanhoCapital2().setConteudo(apuracaoOriginal.getGanhoCapital2().getConteudoFormatado());
			apuracao.getGanhoCapital3().setConteudo(apuracaoOriginal.getGanhoCapital3().getConteudoFormatado());
			apuracao.getGanhoCapital1Reais().setConteudo(apuracaoOriginal.getGanhoCapital1Reais().getConteudoFormatado());
			apuracao.getGanhoCapital1ME().setConteudo(apuracaoOriginal.getGanhoCapital1ME().getConteudoFormatado());
			apuracao.getImpostoDevido().setConteudo(apuracaoOriginal.getImpostoDevido().getConteudoFormatado());
			apuracao.getImpostoPago().setConteudo(apuracaoOriginal.getImpostoPago().getConteudoFormatado());
			apuracao.getIsencaoCompraImovel().setConteudo(apuracaoOriginal.getIsencaoCompraImovel().getConteudoFormatado());
			apuracao.getValorRecebidoME().setConteudo(apuracaoOriginal.getValorRecebidoME().getConteudoFormatado());
			apuracao.getValorReducaoLei7713().setConteudo(apuracaoOriginal.getValorReducaoLei7713().getConteudoFormatado());
			apuracao.getValorReducaoLei11196().setConteudo(apuracaoOriginal.getValorReducaoLei11196().getConteudoFormatado());
			
			novo = false;
		}
		
		
		initComponents();
		// Registers this panel with the platform's help system under the given topic path.
		PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Moeda Estrangeira/Ficha Apuração");
		JanelasGCME.aplicaFontePadrao((Container) this);
		
		// Each observer instance is shared by every field it is attached to below.
		ObservadorHabilitacao observadorHabilitacao = new ObservadorHabilitacao(this);
		ObservadorImpostoDevido observadorImpostoDevido = new ObservadorImpostoDevido(this);
		
		// Tax due is watched in two places: on the income's tax paid abroad and on this parcel's
		// own tax due. A change in either one notifies observadorImpostoDevido.
		rendimento.getValorImpostoPagoExterior().addObservador(observadorImpostoDevido);
		apuracao.getImpostoDevido().addObservador(observadorImpostoDevido);
		
		// setInformacao binds the editor to the copy's field. getInformacao on the next line then
		// returns that same object, so the observer is attached to the copy.
		dataRecebimentoValor.setInformacao(apuracao.getDataRecebimento());
		dataRecebimentoValor.getInformacao().addObservador(observadorHabilitacao);

		valorRecebidoMEValor.setInformacao(apuracao.getValorRecebidoME());
		valorRecebidoMEValor.getInformacao().addObservador(observadorHabilitacao);
		
		custoAquisicaoValor.setInformacao(apuracao.getCustoAquisicaoME());
		custoAquisicaoValor.getInformacao().addObservador(observadorHabilitacao);

		cotacaoValor.setInformacao(apuracao.getCotacaoME());
		cotacaoValor.getInformacao().addObservador(observadorHabilitacao);

		// Ganho de Capital 1 in reais, the two other capital gains and tax due get no enabling
		// observer. They are bound for display only and disabled further down.
		ganhoCapital1ReaisValor.setInformacao(apuracao.getGanhoCapital1Reais());
		
		// This editor is disabled below, yet its Informacao is still observed, so changes set into
		// it programmatically reach observadorHabilitacao.
		ganhoCapital1MEValor.setInformacao(apuracao.getGanhoCapital1ME());
		ganhoCapital1MEValor.getInformacao().addObservador(observadorHabilitacao);

		ganhoCapital2Valor.setInformacao(apuracao.getGanhoCapital2());
		ganhoCapital3Valor.setInformacao(apuracao.getGanhoCapital3());
		
		impostoDevidoValor.setInformacao(apuracao.getImpostoDevido());
		
		impostoPagoValor.setInformacao(apuracao.getImpostoPago());
		impostoPagoValor.getInformacao().addObservador(observadorHabilitacao);
		
		isencaoValor.setInformacao(apuracao.getIsencaoCompraImovel());
		isencaoValor.getInformacao().addObservador(observadorHabilitacao);

		valorRecebidoMEValor.setInformacao(apuracao.getValorRecebidoME());
		valorRecebidoMEValor.getInformacao().addObservador(observadorHabilitacao);

		reducaoLei7713Valor.setInformacao(apuracao.getValorReducaoLei7713());
		reducaoLei7713Valor.getInformacao().addObservador(observadorHabilitacao);
		
		reducaoLei11196Valor.setInformacao(apuracao.getValorReducaoLei11196());
		reducaoLei11196Valor.getInformacao().addObservador(observadorHabilitacao);
		
		// the Law 7.713 reduction is only editable for assets acquired before its cut-off date
		if (rendimento.getDataAquisicao().isVazio() || !rendimento
				.getDataAquisicao().asDate().before(Apuracao.DATA_REDUCAO_LEI7713)) {
			// An empty acquisition date also takes this branch. A date exactly equal to
			// DATA_REDUCAO_LEI7713 is not before it, so the field is disabled in that case too.
			reducaoLei7713Valor.getComponenteEditor().setEnabled(false);
			reducaoLei7713Valor.getComponenteEditor().setFocusable( false );
			((JFormattedTextField)reducaoLei7713Valor.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
			reducaoLei7713Valor.getComponenteEditor().setBackground(this.getBackground());
		} else {
			// Enabled state, focusability and a white background are set explicitly in this branch
			// rather than left to the editor's defaults.
			reducaoLei7713Valor.getComponenteEditor().setEnabled(true);
			reducaoLei7713Valor.getComponenteEditor().setFocusable( true );
			reducaoLei7713Valor.getComponenteEditor().setBackground(Color.WHITE);
		}

		// Read-only pattern, repeated for each display field: the editor is disabled and taken out
		// of focus, its disabled text is black so the value stays readable, and it gets the panel
		// background so it does not look like an input. The cast assumes the editor is a
		// JFormattedTextField and throws ClassCastException otherwise.
		ganhoCapital1MEValor.getComponenteEditor().setEnabled(false);
		ganhoCapital1MEValor.getComponenteEditor().setFocusable( false );
		((JFormattedTextField)ganhoCapital1MEValor.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		ganhoCapital1MEValor.getComponenteEditor().setBackground(this.getBackground());

		ganhoCapital1ReaisValor.getComponenteEditor().setEnabled(false);
		ganhoCapital1ReaisValor.getComponenteEditor().setFocusable( false );
		((JFormattedTextField)ganhoCapital1ReaisValor.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		ganhoCapital1ReaisValor.getComponenteEditor().setBackground(this.getBackground());

		ganhoCapital2Valor.getComponenteEditor().setEnabled(false);
		ganhoCapital2Valor.getComponenteEditor().setFocusable( false );
		((JFormattedTextField)ganhoCapital2Valor.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		ganhoCapital2Valor.getComponenteEditor().setBackground(this.getBackground());

		ganhoCapital3Valor.getComponenteEditor().setEnabled(false);
		ganhoCapital3Valor.getComponenteEditor().setFocusable( false );
		((JFormattedTextField)ganhoCapital3Valor.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		ganhoCapital3Valor.getComponenteEditor().setBackground(this.getBackground());

		// Tax due is displayed read-only like the gains. It still notifies observadorImpostoDevido
		// through the observer attached to it above.
		impostoDevidoValor.getComponenteEditor().setEnabled(false);
		impostoDevidoValor.getComponenteEditor().setFocusable( false );
		((JFormattedTextField)impostoDevidoValor.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		impostoDevidoValor.getComponenteEditor().setBackground(this.getBackground());
	}

    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {
        // All components are created before any is configured, because the focus chain below
        // refers from one field to the next.
        dataRecebimentoValor = new JEditData();
        valorRecebidoMEValor = new JEditValor();
        custoAquisicaoValor = new JEditValor();
        ganhoCapital1MEValor = new JEditValor();
        cotacaoValor = new JEditValor();
        ganhoCapital1ReaisValor = new JEditValor();
        reducaoLei7713Valor = new JEditValor();
        reducaoLei11196Valor = new JEditValor();
        ganhoCapital2Valor = new JEditValor();
        isencaoValor = new JEditValor();
        ganhoCapital3Valor = new JEditValor();
        impostoDevidoValor = new JEditValor();
        impostoPagoValor = new JEditValor();
        valorParcelaLabel = new JLabel();
        custoAquisicaoLabel = new JLabel();
        ganhoCapital1MELabel = new JLabel();
        cotacaoLabel = new JLabel();
        ganhoCapital1ReaisLabel = new JLabel();
        reducaoLei7713Label = new JLabel();
        reducaoLei11196Label = new JLabel();
        ganhoCapital2Label = new JLabel();
        isencaoLabel = new JLabel();
        ganhoCapital3Label = new JLabel();
        impostoDevidoLabel = new JLabel();
        impostoPagoLabel = new JLabel();
        dataRecebimentoLabel = new JLabel();
        buttonPanel = new JPanel();
        okButton = new JButton();
        cancelButton = new JButton();

        // Installing the policy here also covers the no-argument constructor, which installs none
        // itself.
        setFocusTraversalPolicy(focusPolicy);
        setFocusable(false);
        dataRecebimentoValor.setEstiloFonte(0);
        dataRecebimentoValor.setIdentificacaoFoco(false);
        // Explicit next-focus chain in screen order. The last editor leads to Ok, Ok to Cancel,
        // and Cancel back to the date editor, so the chain forms a loop.
        dataRecebimentoValor.setNextFocusableComponent(valorRecebidoMEValor);
        valorRecebidoMEValor.setNextFocusableComponent(custoAquisicaoValor);
        custoAquisicaoValor.setNextFocusableComponent(ganhoCapital1MEValor);
        ganhoCapital1MEValor.setNextFocusableComponent(cotacaoValor);
        cotacaoValor.setNextFocusableComponent(ganhoCapital1ReaisValor);
        ganhoCapital1ReaisValor.setNextFocusableComponent(reducaoLei7713Valor);
        reducaoLei7713Valor.setNextFocusableComponent(reducaoLei11196Valor);
        reducaoLei11196Valor.setNextFocusableComponent(ganhoCapital2Valor);
        ganhoCapital2Valor.setNextFocusableComponent(isencaoValor);
        isencaoValor.setNextFocusableComponent(ganhoCapital3Valor);
        ganhoCapital3Valor.setNextFocusableComponent(impostoDevidoValor);
        impostoDevidoValor.setNextFocusableComponent(impostoPagoValor);
        impostoPagoValor.setNextFocusableComponent(okButton);
        // Style 1 is Font.BOLD. Every label gets Tahoma bold 11 and is made non-focusable, leaving
        // focus to the editors and buttons.
        valorParcelaLabel.setFont(new java.awt.Font("Tahoma", 1, 11));
        valorParcelaLabel.setText("Valor da Parcela Recebida (US$) ");
        valorParcelaLabel.setFocusable(false);
        custoAquisicaoLabel.setFont(new java.awt.Font("Tahoma", 1, 11));
        custoAquisicaoLabel.setText("Custo de Aquisição ou Valor Original (US$)");
        custoAquisicaoLabel.setFocusable(false);
        ganhoCapital1MELabel.setFont(new java.awt.Font("Tahoma", 1, 11));
        ganhoCapital1MELabel.setText("Ganho de Capital 1 (US$)");
        ganhoCapital1MELabel.setFocusable(false);
        cotacaoLabel.setFont(new java.awt.Font("Tahoma", 1, 11));
        cotacaoLabel.setText("Cotação (US$ / R$)");
        cotacaoLabel.setFocusable(false);
        ganhoCapital1ReaisLabel.setFont(new java.awt.Font("Tahoma", 1, 11));
        ganhoCapital1ReaisLabel.setText("Ganho de Capital 1 (R$)");
        ganhoCapital1ReaisLabel.setFocusable(false);
        reducaoLei7713Label.setFont(new java.awt.Font("Tahoma", 1, 11));
        reducaoLei7713Label.setText("Valor da Redução Lei nº 7.713/1988 (apurado à parte, se houver) (R$)");
        reducaoLei7713Label.setFocusable(false);
        reducaoLei11196Label.setFont(new java.awt.Font("Tahoma", 1, 11));
        reducaoLei11196Label.setText("Valor da Redução Lei nº 11.196/2005 (R$) ");
        reducaoLei11196Label.setFocusable(false);
        ganhoCapital2Label.setFont(new java.awt.Font("Tahoma", 1, 11));
        ganhoCapital2Label.setText("Ganho de Capital 2 (R$)");
        ganhoCapital2Label.setFocusable(false);
        isencaoLabel.setFont(new java.awt.Font("Tahoma", 1, 11));
        isencaoLabel.setText("Isenção Aquisição Imóvel Residencial (Lei nº 11.196/2005) (R$)");
        isencaoLabel.setFocusable(false);
        ganhoCapital3Label.setFont(new java.awt.Font("Tahoma", 1, 11));
        ganhoCapital3Label.setText("Ganho de Capital 3 (R$)");
        ganhoCapital3Label.setFocusable(false);
        impostoDevidoLabel.setFont(new java.awt.Font("Tahoma", 1, 11));
        impostoDevidoLabel.setText("Imposto Devido (R$)");
        impostoDevidoLabel.setFocusable(false);
        impostoPagoLabel.setFont(new java.awt.Font("Tahoma", 1, 11));
        impostoPagoLabel.setText("Imposto Pago no Brasil (R$)");
        impostoPagoLabel.setFocusable(false);
        dataRecebimentoLabel.setFont(new java.awt.Font("Tahoma", 1, 11));
        dataRecebimentoLabel.setText("Data do recebimento, liquidação ou resgate");
        dataRecebimentoLabel.setFocusable(false);
        buttonPanel.setFocusable(false);
        // Icons are loaded from the classpath root. getResource returns null for a missing file,
        // and the ImageIcon URL constructor then throws a NullPointerException.
        okButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/OK.PNG")));
        okButton.setText("Ok");
        okButton.setNextFocusableComponent(cancelButton);
        okButton.addActionListener(new AcaoParcelaOk(this));
        cancelButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/CANCELAR.PNG")));
        cancelButton.setText("Cancelar");
        cancelButton.setNextFocusableComponent(dataRecebimentoValor);
        cancelButton.addActionListener(new AcaoParcelaCancelar(this));
        // Button row layout: a stretchable gap on the left pushes Ok and Cancel to the right edge,
        // with 14 pixels between them.
        org.jdesktop.layout.GroupLayout buttonPanelLayout = new org.jdesktop.layout.GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);
        buttonPanelLayout.setHorizontalGroup(
            buttonPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(org.jdesktop.layout.GroupLayout.TRAILING, buttonPanelLayout.createSequentialGroup()
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 32767)
                .add(okButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 122, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(14, 14, 14)
                .add(cancelButton, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 113, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // linkSize gives both buttons the same width, taken from the larger of their preferred
        // widths.
        buttonPanelLayout.linkSize(new java.awt.Component[] {cancelButton, okButton}, org.jdesktop.layout.GroupLayout.HORIZONTAL);
        buttonPanelLayout.setVerticalGroup(
            buttonPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(buttonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .add(buttonPanelLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(cancelButton)
                    .add(okButton))
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 32767))
        );
        // The same link in the vertical direction gives both buttons equal height.
        buttonPanelLayout.linkSize(new java.awt.Component[] {cancelButton, okButton}, org.jdesktop.layout.GroupLayout.VERTICAL);
        // The main layout has two columns. Labels sit in a leading group that may stretch to
        // Short.MAX_VALUE, and editors are right-aligned at a fixed preferred width of 133, so any
        // extra width goes to the labels.
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, buttonPanel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 32767)
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(impostoPagoLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(reducaoLei7713Label, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(ganhoCapital1ReaisLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(cotacaoLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(ganhoCapital1MELabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(custoAquisicaoLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(valorParcelaLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(dataRecebimentoLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(reducaoLei11196Label, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(ganhoCapital2Label, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(isencaoLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(ganhoCapital3Label, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .add(impostoDevidoLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                        .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
                            .add(dataRecebimentoValor, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(valorRecebidoMEValor, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(custoAquisicaoValor, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(ganhoCapital1MEValor, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(cotacaoValor, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(ganhoCapital1ReaisValor, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(reducaoLei7713Valor, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(reducaoLei11196Valor, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(ganhoCapital2Valor, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(isencaoValor, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(ganhoCapital3Valor, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(impostoDevidoValor, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(impostoPagoValor, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))))
                .addContainerGap())
        );
        // Each row pairs a label with its editor in a non-resizable parallel group (the false
        // argument). Rows follow the same order as the focus chain, then 19 pixels separate them
        // from the button panel, and the final gap absorbs extra height.
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(dataRecebimentoLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(dataRecebimentoValor, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(valorParcelaLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(valorRecebidoMEValor, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(custoAquisicaoLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(custoAquisicaoValor, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(ganhoCapital1MELabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(ganhoCapital1MEValor, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(cotacaoLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(cotacaoValor, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(ganhoCapital1ReaisLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(ganhoCapital1ReaisValor, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(reducaoLei7713Label, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(reducaoLei7713Valor, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(reducaoLei11196Label, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(reducaoLei11196Valor, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(ganhoCapital2Label, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(ganhoCapital2Valor, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(isencaoLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(isencaoValor, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(ganhoCapital3Label, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(ganhoCapital3Valor, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(impostoDevidoLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(impostoDevidoValor, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(impostoPagoLabel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(impostoPagoValor, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(19, 19, 19)
                .add(buttonPanel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 32767))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Saves the parcel, then the income, then the open statement, in that order. An exception at
     * any step skips the later ones. Closing casts the panel's root to JDialog, so the panel must
     * be hosted in one.
     */
    static void okButtonActionPerformed(PainelApuracaoMEParcela parcela, ActionEvent evt) {
        boolean erro = false;
        try {
            // A new parcel is inserted. Otherwise it is altered, and the facade receives both the
            // edited copy and the untouched original.
            if (parcela.novo) {
                GcmeFacade.getInstancia().inserirParcelaApuracaoME(parcela.rendimento, parcela.apuracao);
            } else {
                GcmeFacade.getInstancia().alterarParcelaApuracaoME(parcela.rendimento, parcela.apuracao, parcela.apuracaoOriginal);
            }
            // The same rendimento object that was given to the parcel call is the one altered
            // here.
            GcmeFacade.getInstancia().alterarRendimentoME(parcela.rendimento);
            GcmeFacade.getInstancia().salvarDemonstrativoAberto();
        } catch (Exception e1) {
            // Any exception from the facade is handed to tratarErro instead of propagating out
            // of the Swing listener.
            erro = true;
            JanelasGCME.tratarErro(e1);
        }
        // on failure the dialog stays open with the Ok button disabled
        if (erro) {
            parcela.okButton.setEnabled(false);
            return;
        }
        ((JDialog) SwingUtilities.getRoot(parcela)).dispose();
    }

    /**
     * Closes the dialog without any facade call. The working copy is dropped and neither the
     * original parcel nor the income is written. As in the Ok path, the panel's root must be a
     * JDialog, or the cast throws ClassCastException.
     */
    static void cancelButtonActionPerformed(PainelApuracaoMEParcela parcela, ActionEvent evt) {
        ((JDialog) SwingUtilities.getRoot(parcela)).dispose();
    }
  
}
