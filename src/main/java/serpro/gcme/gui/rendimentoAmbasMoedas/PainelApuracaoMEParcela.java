/*
 * Presents a form for one foreign-currency calculation instalment of an income earned in both
 * reais and foreign currency. It either adds a new instalment or edits an existing one. The main
 * constructor builds a working ApuracaoME, filling it from the given instalment when there is one,
 * then creates the Swing components. It binds each editor to the matching field of that copy and
 * registers one ApuracaoObserver on the user-editable fields. The gain and tax-due amounts appear
 * in disabled editors, and the 7.713 reduction editor is enabled only by an acquisition-date test.
 * Ok sends the copy to GcmeFacade to insert or update, re-saves the income and the open statement,
 * and closes the enclosing JDialog; Cancel just closes it.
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
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.gcme.negocio.entidade.rendimento.ApuracaoME;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

/**
 * Meant to be the content of a JDialog: both button handlers cast SwingUtilities.getRoot(this) to
 * JDialog. Hosting the panel under any other root window makes Ok and Cancel throw
 * ClassCastException when they try to close it.
 */
public class PainelApuracaoMEParcela extends PainelDemonstrativo {

	/**
	 * Parent income that owns the instalment. Its sale date seeds the working ApuracaoME, its
	 * acquisition date decides whether the 7.713 editor is enabled, and the Ok handler saves it
	 * again after the instalment changes.
	 */
	RendimentoAmbasMoedas rendimento;
	/**
	 * Working copy edited by the form. Every editor is bound to one of its fields, and it is the
	 * object Ok passes to the facade, so typing never changes the original instalment directly.
	 */
	ApuracaoME apuracaoME;
	/**
	 * Instalment being edited, kept unchanged and passed alongside the copy when updating. It
	 * stays null when the panel adds a new instalment.
	 */
	ApuracaoME apuracaoOriginal;
	/**
	 * Selects insert (true) or update (false) in the Ok handler; the main constructor sets it from
	 * whether an instalment was passed in.
	 */
	boolean inclusao = true;
	private JButton botaoCancelar;
	/**
	 * Disabled by the Ok handler when saving fails.
	 */
	JButton botaoOk;
	private JEditValor cotacao;
	private JEditValor custoAquisicao;
	private JEditData dataRecebimento;
	private JEditValor ganhoCapital2;
	private JEditValor ganhoCapital3;
	private JEditValor ganhoCapital1Reais;
	private JEditValor ganhoCapital1ME;
	private JEditValor impostoDevido;
	private JEditValor impostoPago;
	private JEditValor isencaoCompraImovel;
	private JEditValor valorRecebidoME;
	private JEditValor valorReducaoLei7713;
	private JEditValor valorReducaoLei11196;
	private JLabel labelDataRecebimento;
	private JLabel labelImpostoPago;
	private JLabel labelValorRecebido;
	private JLabel labelCustoAquisicao;
	private JLabel labelGanhoCapital1ME;
	private JLabel labelCotacao;
	private JLabel labelGanhoCapital1Reais;
	private JLabel labelReducaoLei7713;
	private JLabel labelReducaoLei11196;
	private JPanel painelBotoes;
	private JLabel labelGanhoCapital2;
	private JLabel labelIsencaoCompraImovel;
	private JLabel labelGanhoCapital3;
	private JLabel labelImpostoDevido;
	
	/**
	 * Builds only the layout and default font. No model is bound, so rendimento, apuracaoME and
	 * apuracaoOriginal stay null, inclusao stays true and the editors have no Informacao attached.
	 */
	public PainelApuracaoMEParcela() {
		initComponents();
		JanelasGCME.aplicaFontePadrao(this);
	}
	
	/**
	 * rendimento must not be null, since both branches read its sale date. A null apuracao opens
	 * the panel for a new instalment; otherwise it opens for editing a copy of the given one.
	 */
	public PainelApuracaoMEParcela(RendimentoAmbasMoedas rendimento, ApuracaoME apuracao) {
		super();
		
		this.rendimento = rendimento;
		
		if (apuracao == null) {
			// New instalment: an empty working copy tied to the income's sale date, with no
			// original to replace later.
			this.apuracaoME = new ApuracaoME(this.rendimento.getDataAlienacao());			
			inclusao = true;
		} else {
			// Edit: a fresh copy is filled field by field from the original, so closing with
			// Cancel leaves the original exactly as it was.
			this.apuracaoME = new ApuracaoME(this.rendimento.getDataAlienacao());
			this.apuracaoOriginal = apuracao;
			// Each value moves as its formatted text and is parsed back by setConteudo, so the
			// copy holds what the original displays. All thirteen fields are copied, including
			// those that are read-only in this form.
			apuracaoME.getDataRecebimento().setConteudo(this.apuracaoOriginal.getDataRecebimento().getConteudoFormatado());
			apuracaoME.getCotacaoME().setConteudo(this.apuracaoOriginal.getCotacaoME().getConteudoFormatado());
			apuracaoME.getCustoAquisicaoME().setConteudo(this.apuracaoOriginal.getCustoAquisicaoME().getConteudoFormatado());
			apuracaoME.getGanhoCapital2().setConteudo(this.apuracaoOriginal.getGanhoCapital2().getConteudoFormatado());
			apuracaoME.getGanhoCapital3().setConteudo(this.apuracaoOriginal.getGanhoCapital3().getConteudoFormatado());
			apuracaoME.getGanhoCapital1Reais().setConteudo(this.apuracaoOriginal.getGanhoCapital1Reais().getConteudoFormatado());
			apuracaoME.getGanhoCapital1ME().setConteudo(this.apuracaoOriginal.getGanhoCapital1ME().getConteudoFormatado());
			apuracaoME.getImpostoDevido().setConteudo(this.apuracaoOriginal.getImpostoDevido().getConteudoFormatado());
			apuracaoME.getImpostoPago().setConteudo(this.apuracaoOriginal.getImpostoPago().getConteudoFormatado());
			apuracaoME.getIsencaoCompraImovel().setConteudo(this.apuracaoOriginal.getIsencaoCompraImovel().getConteudoFormatado());
			apuracaoME.getValorRecebidoME().setConteudo(this.apuracaoOriginal.getValorRecebidoME().getConteudoFormatado());
			apuracaoME.getValorReducaoLei7713().setConteudo(this.apuracaoOriginal.getValorReducaoLei7713().getConteudoFormatado());
			apuracaoME.getValorReducaoLei11196().setConteudo(this.apuracaoOriginal.getValorReducaoLei11196().getConteudoFormatado());
			inclusao = false;
		}
		
		// Components are created only after apuracaoME exists, because the binding below needs
		// both the editors and the model fields.
		initComponents();
		// Links this panel to its topic in the help tree, addressed by the slash-separated path of
		// topic names.
		PlataformaPPGD.getPlataforma().setHelpID(
				this,
				"Instruções de Preenchimento/"
						+ "Fichas do Programa/"
						+ "Bens Direitos ou Aplicações Financeiras/"
						+ "Rendimentos Auferidos Originariamente em Reais e em Moeda Estrangeira/"
						+ "Ficha Apuração - Moeda Estrangeira");
		// Runs after initComponents so the child components it applies to already exist.
		JanelasGCME.aplicaFontePadrao(this);
		
		// A single observer instance, built with this panel, is shared by every field it is added
		// to below. The gain 1 (R$), gain 2, gain 3 and tax-due fields are bound without it.
		ApuracaoObserver observador = new ApuracaoObserver(this);
		dataRecebimento.setInformacao(apuracaoME.getDataRecebimento());
		dataRecebimento.getInformacao().addObservador(observador);
		valorRecebidoME.setInformacao(apuracaoME.getValorRecebidoME());
		valorRecebidoME.getInformacao().addObservador(observador);
		custoAquisicao.setInformacao(apuracaoME.getCustoAquisicaoME());
		custoAquisicao.getInformacao().addObservador(observador);
		cotacao.setInformacao(apuracaoME.getCotacaoME());
		cotacao.getInformacao().addObservador(observador);
		ganhoCapital1Reais.setInformacao(apuracaoME.getGanhoCapital1Reais());
		ganhoCapital1ME.setInformacao(apuracaoME.getGanhoCapital1ME());
		ganhoCapital1ME.getInformacao().addObservador(observador);
		ganhoCapital2.setInformacao(apuracaoME.getGanhoCapital2());
		ganhoCapital3.setInformacao(apuracaoME.getGanhoCapital3());
		impostoDevido.setInformacao(apuracaoME.getImpostoDevido());
		impostoPago.setInformacao(apuracaoME.getImpostoPago());
		impostoPago.getInformacao().addObservador(observador);
		isencaoCompraImovel.setInformacao(apuracaoME.getIsencaoCompraImovel());
		isencaoCompraImovel.getInformacao().addObservador(observador);
		valorRecebidoME.setInformacao(apuracaoME.getValorRecebidoME());
		valorRecebidoME.getInformacao().addObservador(observador);
		valorReducaoLei7713.setInformacao(apuracaoME.getValorReducaoLei7713());
		valorReducaoLei7713.getInformacao().addObservador(observador);
		valorReducaoLei11196.setInformacao(apuracaoME.getValorReducaoLei11196());
		valorReducaoLei11196.getInformacao().addObservador(observador);

		// a redução da Lei 7.713 só é editável para bens adquiridos antes da data-limite
		if (!rendimento.getDataAquisicao().isVazio() && rendimento.getDataAquisicao().asDate().before(Apuracao.DATA_REDUCAO_LEI7713)) {
			valorReducaoLei7713.getComponenteEditor().setEnabled(true);
			valorReducaoLei7713.getComponenteEditor().setFocusable(true);
			valorReducaoLei7713.getComponenteEditor().setBackground(Color.WHITE);			
		} else {
			// Disabled editors take the panel background and black text so the value reads as
			// plain text rather than greyed out. The cast requires getComponenteEditor to return a
			// JFormattedTextField.
			valorReducaoLei7713.getComponenteEditor().setEnabled(false);
			valorReducaoLei7713.getComponenteEditor().setFocusable(false);
			((JFormattedTextField) valorReducaoLei7713.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
			valorReducaoLei7713.getComponenteEditor().setBackground(this.getBackground());
		}
		
		// Gain 1 in reais and US$, gain 2, gain 3 and tax due are never user-editable here. Each
		// gets the same read-only look as the disabled 7.713 editor.
		ganhoCapital1Reais.getComponenteEditor().setEnabled(false);
		ganhoCapital1Reais.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) ganhoCapital1Reais.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		ganhoCapital1Reais.getComponenteEditor().setBackground(this.getBackground());
		
		ganhoCapital1ME.getComponenteEditor().setEnabled(false);
		ganhoCapital1ME.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) ganhoCapital1ME.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		ganhoCapital1ME.getComponenteEditor().setBackground(this.getBackground());
		
		ganhoCapital2.getComponenteEditor().setEnabled(false);
		ganhoCapital2.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) ganhoCapital2.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		ganhoCapital2.getComponenteEditor().setBackground(this.getBackground());
		
		ganhoCapital3.getComponenteEditor().setEnabled(false);
		ganhoCapital3.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) ganhoCapital3.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		ganhoCapital3.getComponenteEditor().setBackground(this.getBackground());
		
		impostoDevido.getComponenteEditor().setEnabled(false);
		impostoDevido.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) impostoDevido.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		impostoDevido.getComponenteEditor().setBackground(this.getBackground());
}
	
	/**
	 * Creates every label, editor and button and lays them out in a two-column swing-layout
	 * GroupLayout: labels left, editors right, one row per value from receipt date down to tax
	 * paid, with the button bar beneath. It binds nothing; the main constructor binds the editors
	 * afterwards.
	 */
	private void initComponents() {
		
		labelValorRecebido = new JLabel();
		labelCustoAquisicao = new JLabel();
		valorRecebidoME = new JEditValor();
		custoAquisicao = new JEditValor();
		labelGanhoCapital1ME = new JLabel();
		ganhoCapital1ME = new JEditValor();
		labelCotacao = new JLabel();
		cotacao = new JEditValor();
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
		painelBotoes = new JPanel();
		botaoOk = new JButton();
		botaoCancelar = new JButton();
		labelDataRecebimento = new JLabel();
		dataRecebimento = new JEditData();

		// Style 1 equals Font.BOLD, so each label is bold 11-point Tahoma.
		labelValorRecebido.setFont(new Font("Tahoma", 1, 11));
		labelValorRecebido.setText("Valor da Parcela Recebida (US$) ");

		labelCustoAquisicao.setFont(new Font("Tahoma", 1, 11));
		labelCustoAquisicao.setText("Custo de Aquisição ou Valor Original (US$)");

		labelGanhoCapital1ME.setFont(new Font("Tahoma", 1, 11));
		labelGanhoCapital1ME.setText("Ganho de Capital 1 (US$)");

		labelCotacao.setFont(new Font("Tahoma", 1, 11));
		labelCotacao.setText("Cotação (US$ / R$)");

		labelGanhoCapital1Reais.setFont(new Font("Tahoma", 1, 11));
		labelGanhoCapital1Reais.setText("Ganho de Capital 1 (R$)");

		labelReducaoLei7713.setFont(new Font("Tahoma", 1, 11));
		labelReducaoLei7713.setText("Valor da Redução Lei nº 7.713/1988 (apurado à parte, se houver) (R$)");

		labelReducaoLei11196.setFont(new Font("Tahoma", 1, 11));
		labelReducaoLei11196.setText("Valor da Redução Lei nº 11.196/2005 (R$) ");

		labelGanhoCapital2.setFont(new Font("Tahoma", 1, 11));
		labelGanhoCapital2.setText("Ganho de Capital 2 (R$)");

		labelIsencaoCompraImovel.setFont(new Font("Tahoma", 1, 11));
		labelIsencaoCompraImovel.setText("Isenção Aquisição Imóvel Residencial (Lei nº 11.196/2005) (R$)");

		labelGanhoCapital3.setFont(new Font("Tahoma", 1, 11));
		labelGanhoCapital3.setText("Ganho de Capital 3 (R$)");

		labelImpostoDevido.setFont(new Font("Tahoma", 1, 11));
		labelImpostoDevido.setText("Imposto Devido (R$)");

		labelImpostoPago.setFont(new Font("Tahoma", 1, 11));
		labelImpostoPago.setText("Imposto Pago no Brasil (R$)");

		// getResource returns null when the image is absent from the classpath, and ImageIcon then
		// throws, so both icons must be packaged at these paths.
		botaoOk.setIcon(new ImageIcon(getClass().getResource("/icones/OK.PNG")));
		botaoOk.setText("Ok");
		botaoOk.addActionListener(new OkListener(this));

		botaoCancelar.setIcon(new ImageIcon(getClass().getResource("/icones/CANCELAR.PNG")));
		botaoCancelar.setText("Cancelar");
		// CancelListener is given this panel, as OkListener is for the Ok button.
		botaoCancelar.addActionListener(new CancelListener(this));

		GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
		painelBotoes.setLayout(painelBotoesLayout);
		// Right-aligns the buttons: a leading gap of at least 269 px that may grow absorbs extra
		// width, then Ok at 122 px, a fixed 20 px gap, Cancel and a container gap.
		painelBotoesLayout.setHorizontalGroup(painelBotoesLayout.createParallelGroup(
		    GroupLayout.LEADING).add(org.jdesktop.layout.GroupLayout.TRAILING, painelBotoesLayout.createSequentialGroup().addContainerGap(269, Short.MAX_VALUE)
		        .add(botaoOk, GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE).add(20, 20, 20)
		        .add(botaoCancelar, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE).addContainerGap()));
		
		// Linked widths make both buttons as wide as the wider one, so Cancel's 113 px becomes 122
		// px.
		painelBotoesLayout.linkSize(new Component[] { botaoCancelar, botaoOk }, GroupLayout.HORIZONTAL);
		
		// Both buttons sit on one baseline, with a bottom gap of at least 21 px that can grow.
		painelBotoesLayout.setVerticalGroup(painelBotoesLayout.createParallelGroup(GroupLayout.LEADING).add(
		    painelBotoesLayout.createSequentialGroup().addContainerGap()
		        .add(painelBotoesLayout.createParallelGroup(GroupLayout.BASELINE).add(botaoOk).add(botaoCancelar)).addContainerGap(21, Short.MAX_VALUE)));

		labelDataRecebimento.setFont(new Font("Tahoma", 1, 11));
		labelDataRecebimento.setText("Data do recebimento, liquidação ou resgate");

		 // Main layout for the panel itself, replacing any layout manager it had before.
		 org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
		this.setLayout(layout);

		    // Horizontal: a label column, each label defaulting to 395 px preferred and free to
		    // grow, then a related gap and the editor column. impostoPago is aligned in its own
		    // trailing group, and the button panel spans the full width below both columns.
		    layout.setHorizontalGroup(layout.createParallelGroup( GroupLayout.LEADING)
		        .add(layout.createSequentialGroup().addContainerGap()
		            .add(layout.createParallelGroup( GroupLayout.LEADING)
		                .add(layout.createSequentialGroup()
		                    .add(layout.createParallelGroup( GroupLayout.LEADING)
		                        .add(labelImpostoPago, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
		                        .add(labelImpostoDevido, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
		                        .add(labelGanhoCapital3, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
		                        .add(labelIsencaoCompraImovel, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
		                        .add(labelGanhoCapital2, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
		                        .add(labelReducaoLei11196, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
		                        .add(labelReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		                        .add(labelGanhoCapital1Reais, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
		                        .add(GroupLayout.TRAILING, labelCotacao, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
		                        .add(GroupLayout.TRAILING, labelGanhoCapital1ME, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
		                        .add(GroupLayout.TRAILING, labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
		                        .add(GroupLayout.TRAILING, labelValorRecebido, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE)
		                        .add(GroupLayout.TRAILING, labelDataRecebimento, GroupLayout.DEFAULT_SIZE, 395, Short.MAX_VALUE))
		                    .addPreferredGap( LayoutStyle.RELATED)
		                    .add(layout.createParallelGroup( GroupLayout.TRAILING)
		                        .add(layout.createParallelGroup( GroupLayout.LEADING)
		                            .add(impostoDevido, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
		                            .add(ganhoCapital3, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
		                            .add(isencaoCompraImovel, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
		                            .add(ganhoCapital2, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
		                            .add(valorReducaoLei11196, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
		                            .add(valorReducaoLei7713, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
		                            .add(ganhoCapital1Reais, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
		                            .add(cotacao, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
		                            .add(ganhoCapital1ME, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
		                            .add(custoAquisicao, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
		                            .add(valorRecebidoME, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)
		                            .add(dataRecebimento, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
		                        .add(impostoPago, GroupLayout.PREFERRED_SIZE, 133, GroupLayout.PREFERRED_SIZE)))
		                .add(painelBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap()));

		    // Linking gives all thirteen editors the widest preferred width among them. With
		    // dataRecebimento at 144 px and the rest at 133 px, every editor ends up 144 px wide
		    // and the column edges line up.
		    layout.linkSize(new Component[] { cotacao, custoAquisicao, dataRecebimento, ganhoCapital2, ganhoCapital3, ganhoCapital1Reais, ganhoCapital1ME,
		        impostoDevido, impostoPago, isencaoCompraImovel, valorRecebidoME, valorReducaoLei7713, valorReducaoLei11196 },
		        GroupLayout.HORIZONTAL);
		    
	// Vertical: one non-resizable parallel group per label/editor pair, in order: receipt date,
	// amount, cost, gain 1 US$, rate, gain 1 R$, 7.713, 11.196, gain 2, exemption, gain 3, tax
	// due, tax paid. Rows are separated by related gaps, a fixed 8 px after cost and fixed 6 px
	// gaps through the middle. The buttons follow at preferred height, with spare height left at
	// the bottom.
	layout.setVerticalGroup(layout.createParallelGroup( GroupLayout.LEADING)
        .add(layout.createSequentialGroup()
            .addContainerGap()
            .add(layout.createParallelGroup( GroupLayout.LEADING, false)
                .add(labelDataRecebimento, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(dataRecebimento, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap( LayoutStyle.RELATED)
            .add(layout.createParallelGroup( GroupLayout.LEADING, false)
                .add(labelValorRecebido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(valorRecebidoME, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap( LayoutStyle.RELATED)
            .add(layout.createParallelGroup( GroupLayout.LEADING, false)
                .add(labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(custoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).add(8, 8, 8)
            .add(layout.createParallelGroup( GroupLayout.LEADING, false)
                .add(labelGanhoCapital1ME, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(ganhoCapital1ME, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).add(6, 6, 6)
            .add(layout.createParallelGroup( GroupLayout.LEADING, false)
                .add(labelCotacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(cotacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).add(6, 6, 6)
            .add(layout.createParallelGroup( GroupLayout.LEADING, false)
                .add(labelGanhoCapital1Reais, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(ganhoCapital1Reais, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).add(6, 6, 6)
            .add(layout.createParallelGroup( GroupLayout.LEADING, false)
                .add(labelReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(valorReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).add(6, 6, 6)
            .add(layout.createParallelGroup( GroupLayout.LEADING, false)
                .add(labelReducaoLei11196, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(valorReducaoLei11196, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).add(6, 6, 6)
            .add(layout.createParallelGroup( GroupLayout.LEADING, false)
                .add(labelGanhoCapital2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(ganhoCapital2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).add(6, 6, 6)
            .add(layout.createParallelGroup( GroupLayout.LEADING, false)
                .add(labelIsencaoCompraImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(isencaoCompraImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).add(6, 6, 6)
            .add(layout.createParallelGroup( GroupLayout.LEADING, false)
                .add(labelGanhoCapital3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(ganhoCapital3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap( LayoutStyle.RELATED)
            .add(layout.createParallelGroup( GroupLayout.LEADING, false)
                .add(labelImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(impostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap( LayoutStyle.RELATED)
            .add(layout.createParallelGroup( GroupLayout.LEADING, false)
                .add(labelImpostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(impostoPago, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addPreferredGap( LayoutStyle.RELATED)
            .add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		    // Equal editor heights, taken from the tallest editor, keep every row the same height
		    // regardless of editor type.
		    layout.linkSize(new Component[] { cotacao, custoAquisicao, dataRecebimento, ganhoCapital2, ganhoCapital3, ganhoCapital1Reais, ganhoCapital1ME,
		        impostoDevido, impostoPago, isencaoCompraImovel, valorRecebidoME, valorReducaoLei7713, valorReducaoLei11196 },
		        GroupLayout.VERTICAL);
	}

	/**
	 * Handler called by OkListener. It inserts or updates the
	 * instalment depending on inclusao. It then re-saves the parent income and the open statement,
	 * in that order, so the income reflects the changed instalment before the statement is
	 * written.
	 */
	void botaoOkActionPerformed(ActionEvent evt) {
		// Set only in the catch block; it keeps the dialog open after a failed save.
		boolean erro = false;
		try {
			if (inclusao) {
				GcmeFacade.getInstancia().inserirParcelaApuracaoME(rendimento, apuracaoME);
			} else {
				// The update receives both the edited copy and the untouched original it is meant
				// to replace.
				GcmeFacade.getInstancia().alterarParcelaApuracaoME(rendimento, apuracaoME, apuracaoOriginal);
			}
			// Runs only when the insert or update returned normally, because an exception skips
			// straight to the catch.
			GcmeFacade.getInstancia().alterarRendimentoAmbasMoedas(rendimento);
			GcmeFacade.getInstancia().salvarDemonstrativoAberto();
		} catch (Exception e) {
			erro = true;
			// Any exception from the facade calls arrives here and goes to tratarErro. Calls that
			// completed before the failing one are not reverted inside this method.
			JanelasGCME.tratarErro(e);
		}
		// em caso de erro o diálogo permanece aberto e o botão Ok é desabilitado
		if (erro) {
			// With Ok disabled, Cancel is the only control left on this panel that closes the
			// dialog.
			botaoOk.setEnabled(false);
			return;
		}
		((JDialog) SwingUtilities.getRoot(this)).dispose();
	}

	/**
	 * Closes the dialog without any facade call. Edits exist only in the working copy, so they are
	 * discarded and the original instalment and income keep their values.
	 */
	void botaoCancelarActionPerformed(ActionEvent evt) {
		((JDialog) SwingUtilities.getRoot(this)).dispose();
	}

}
