/*
 * Shows the calculation figures of a RendimentoME as fourteen labelled JEditValor editors. The
 * data constructor builds the components, registers a help topic, applies the standard font, hands
 * each editor its matching object from getApuracaoME() and locks the computed editors as
 * read-only. habilitaReducaoLei7713 later switches the Lei 7.713 reduction editor between editable
 * and read-only depending on the acquisition date. initComponents must run before any editor is
 * touched, and rendimento must be set before habilitaReducaoLei7713 is called.
 */
package serpro.gcme.gui.rendimentoMoeda;

import java.awt.Color;
import java.awt.Container;

import javax.swing.JFormattedTextField;

import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.gcme.negocio.entidade.rendimento.RendimentoME;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelApuracaoME extends PainelDemonstrativo {

	/**
	 * This is the source of every value shown. Only the data constructor sets it, so it stays null
	 * with the no-argument constructor, and habilitaReducaoLei7713 would then throw a
	 * NullPointerException.
	 */
	private RendimentoME rendimento;

	/**
	 * Builds and styles the components without binding any data, so no editor receives an
	 * information object.
	 */
	public PainelApuracaoME() {
		initComponents();
		// Runs after initComponents, so every label and editor already belongs to this panel when
		// the font is applied.
		JanelasGCME.aplicaFontePadrao((Container) this);
	}

	/**
	 * The order of the steps below matters: store the data, create the components, then bind and
	 * lock them.
	 */
	public PainelApuracaoME(RendimentoME moeda) {
		// Stored first because the bindings below and habilitaReducaoLei7713 read it; a null
		// argument makes the first getApuracaoME() call throw.
		rendimento = moeda;

		// Creates every editor; the setInformacao and getComponenteEditor calls below would hit
		// null fields if this ran later.
		initComponents();

		// Registers a help topic for this panel through the platform singleton, passing the long
		// string unchanged as the topic key.
		PlataformaPPGD
				.getPlataforma()
				.setHelpID(
						this,
						"Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Moeda Estrangeira/Ficha Apuração");
		// The font is applied after the components exist, as in the no-argument constructor.
		JanelasGCME.aplicaFontePadrao((Container) this);

		// Each of the fourteen editors receives exactly one object, fetched again from
		// rendimento.getApuracaoME() on every line. The read-only editors are bound as well.
		cotacao.setInformacao(rendimento.getApuracaoME().getCotacaoME());
		custoAquisicaoME.setInformacao(rendimento.getApuracaoME().getCustoAquisicaoME());
		ganhoCapital2.setInformacao(rendimento.getApuracaoME().getGanhoCapital2());
		ganhoCapital3.setInformacao(rendimento.getApuracaoME().getGanhoCapital3());
		ganhoCapital1Reais.setInformacao(rendimento.getApuracaoME().getGanhoCapital1Reais());
		ganhoCapital1ME.setInformacao(rendimento.getApuracaoME().getGanhoCapital1ME());
		impostoDevido.setInformacao(rendimento.getApuracaoME().getImpostoDevido());
		// The editor named valorImpostoPagoExterior is bound to
		// getValorImpostoPagoExteriorPassivelCompensacao, which matches its label's wording.
		valorImpostoPagoExterior.setInformacao(rendimento.getApuracaoME().getValorImpostoPagoExteriorPassivelCompensacao());
		impostoDevido2.setInformacao(rendimento.getApuracaoME().getImpostoDevido2());
		impostoPago.setInformacao(rendimento.getApuracaoME().getImpostoPago());
		isencaoCompraImovel.setInformacao(rendimento.getApuracaoME().getIsencaoCompraImovel());
		valorRecebidoME.setInformacao(rendimento.getApuracaoME().getValorRecebidoME());

		// Both reduction editors are bound here, but nothing in the constructor decides whether
		// valorReducaoLei7713 is editable; habilitaReducaoLei7713 does that when it is called.
		valorReducaoLei7713.setInformacao(rendimento.getApuracaoME().getValorReducaoLei7713());
		valorReducaoLei11196.setInformacao(rendimento.getApuracaoME().getValorReducaoLei11196());

		// seta os campos não editáveis
		custoAquisicaoME.getComponenteEditor().setEnabled(false);
		// Each read-only editor gets the same four steps. It is disabled so it takes no input,
		// made unfocusable so keyboard focus skips it, given black disabled text so the value is
		// not greyed out, and given the panel background. The cast assumes getComponenteEditor
		// returns a JFormattedTextField.
		custoAquisicaoME.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) custoAquisicaoME.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		custoAquisicaoME.getComponenteEditor().setBackground(this.getBackground());
		// valorRecebidoME is the editor shown beside labelValorAlienacao.
		valorRecebidoME.getComponenteEditor().setEnabled(false);
		valorRecebidoME.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) valorRecebidoME.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		valorRecebidoME.getComponenteEditor().setBackground(this.getBackground());
		ganhoCapital1ME.getComponenteEditor().setEnabled(false);
		ganhoCapital1ME.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) ganhoCapital1ME.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		ganhoCapital1ME.getComponenteEditor().setBackground(this.getBackground());
		ganhoCapital1Reais.getComponenteEditor().setEnabled(false);
		ganhoCapital1Reais.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) ganhoCapital1Reais.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		ganhoCapital1Reais.getComponenteEditor().setBackground(this.getBackground());
		// Eight editors are locked this way: custoAquisicaoME, valorRecebidoME, ganhoCapital1ME,
		// ganhoCapital1Reais, ganhoCapital2, ganhoCapital3, impostoDevido and impostoDevido2.
		// cotacao, valorReducaoLei11196, isencaoCompraImovel, valorImpostoPagoExterior and
		// impostoPago are not disabled anywhere in this class.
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
		// A new computed editor needs both a binding above and a block like this one to appear
		// read-only.
		impostoDevido2.getComponenteEditor().setEnabled(false);
		impostoDevido2.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) impostoDevido2.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		impostoDevido2.getComponenteEditor().setBackground(this.getBackground());
	}

	/**
	 * Call it only after the data constructor. The editor's state changes only when this method
	 * runs, so any code that changes the acquisition date has to call it again.
	 */
	public final void habilitaReducaoLei7713() {
		// habilita o valor da redução somente se a data de aquisição estiver preenchida e for anterior a Apuracao.DATA_REDUCAO_LEI7713
		if (!rendimento.getDataAquisicao().isVazio() && rendimento.getDataAquisicao().asDate().before(Apuracao.DATA_REDUCAO_LEI7713)) {
			valorReducaoLei7713.getComponenteEditor().setEnabled(true);
			valorReducaoLei7713.getComponenteEditor().setFocusable(true);
			// The white background marks the field as editable and undoes the panel-coloured
			// background set in the other branch.
			valorReducaoLei7713.getComponenteEditor().setBackground(Color.WHITE);
		} else {
			// Same read-only styling as the locked editors in the constructor; an empty
			// acquisition date also lands here.
			valorReducaoLei7713.getComponenteEditor().setEnabled(false);
			valorReducaoLei7713.getComponenteEditor().setFocusable(false);
			((JFormattedTextField) valorReducaoLei7713.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
			valorReducaoLei7713.getComponenteEditor().setBackground(this.getBackground());
		}
	}

	/**
	 * Creates all fourteen labels and fourteen editors, sets the label texts and places them with
	 * a GroupLayout. Every component has to appear in both the horizontal and the vertical group.
	 */
	private void initComponents() {// GEN-BEGIN:initComponents
		// Labels and editors come in pairs, but some names differ: valorRecebidoME goes with
		// labelValorAlienacao and impostoPago with labelImpostoPagoBrasil.
		labelValorAlienacao = new javax.swing.JLabel();
		labelCustoAquisicao = new javax.swing.JLabel();
		valorRecebidoME = new JEditValor();
		custoAquisicaoME = new JEditValor();
		labelGanhoCapital1ME = new javax.swing.JLabel();
		ganhoCapital1ME = new JEditValor();
		labelCotacao = new javax.swing.JLabel();
		cotacao = new JEditValor();
		labelGanhoCapital1Reais = new javax.swing.JLabel();
		ganhoCapital1Reais = new JEditValor();

		labelReducaoLei7713 = new javax.swing.JLabel();
		valorReducaoLei7713 = new JEditValor();

		labelReducaoLei11196 = new javax.swing.JLabel();
		valorReducaoLei11196 = new JEditValor();

		labelGanhoCapital2 = new javax.swing.JLabel();
		ganhoCapital2 = new JEditValor();

		labelIsencaoCompraImovel = new javax.swing.JLabel();
		isencaoCompraImovel = new JEditValor();

		labelGanhoCapital3 = new javax.swing.JLabel();
		ganhoCapital3 = new JEditValor();
		labelImpostoDevido = new javax.swing.JLabel();
		impostoDevido = new JEditValor();
		labelImpostoPagoBrasil = new javax.swing.JLabel();
		impostoPago = new JEditValor();
		labelImpostoExterior = new javax.swing.JLabel();
		valorImpostoPagoExterior = new JEditValor();
		labelImpostoDevido2 = new javax.swing.JLabel();
		impostoDevido2 = new JEditValor();

		// Accented characters are written as Unicode escapes, which keeps the source plain ASCII;
		// each label states whether its amount is in US$ or R$.
		labelValorAlienacao.setText("Valor da Aliena\u00E7\u00E3o, Liquida\u00E7\u00E3o ou Resgate (US$) ");
		// 1 is SwingConstants.TOP, so the text sits at the top of a label that is taller than its
		// text; every label gets the same value.
		labelValorAlienacao.setVerticalAlignment(1);

		labelCustoAquisicao.setText("Custo de Aquisi\u00E7\u00E3o ou Valor Original (US$)");
		labelCustoAquisicao.setVerticalAlignment(1);

		labelGanhoCapital1ME.setText("Ganho de Capital 1 (US$)");
		labelGanhoCapital1ME.setVerticalAlignment(1);

		labelCotacao.setText("Cota\u00E7\u00E3o (US$ / R$)");
		labelCotacao.setVerticalAlignment(1);

		labelGanhoCapital1Reais.setText("Ganho de Capital 1 (R$)");
		labelGanhoCapital1Reais.setVerticalAlignment(1);

		labelReducaoLei7713.setText("Valor da Redu\u00e7\u00e3o Lei n\u00ba 7.713/1988 (apurado \u00e0 parte, se houver) (R$)");
		labelReducaoLei7713.setVerticalAlignment(1);

		labelReducaoLei11196.setText("Valor da Redu\u00e7\u00e3o Lei n\u00ba 11.196/2005 (R$) ");
		labelReducaoLei11196.setVerticalAlignment(1);

		labelGanhoCapital2.setText("Ganho de Capital 2 (R$)");
		labelGanhoCapital2.setVerticalAlignment(1);

		labelIsencaoCompraImovel.setText("Isen\u00e7\u00e3o Aquisi\u00e7\u00e3o Im\u00f3vel Residencial (Lei n\u00ba 11.196/2005) (R$)");
		labelIsencaoCompraImovel.setVerticalAlignment(1);

		labelGanhoCapital3.setText("Ganho de Capital 3 (R$)");
		labelGanhoCapital3.setVerticalAlignment(1);

		labelImpostoDevido.setText("Imposto Devido I (R$)");
		labelImpostoDevido.setVerticalAlignment(1);

		labelImpostoPagoBrasil.setText("Imposto Pago no Brasil (R$)");
		labelImpostoPagoBrasil.setVerticalAlignment(1);

		labelImpostoExterior.setText("Imposto Pago no Exterior Pass\u00edvel de Compensa\u00e7\u00e3o (R$)");
		labelImpostoExterior.setVerticalAlignment(1);

		labelImpostoDevido2.setText("Imposto Devido II (R$)");
		labelImpostoDevido2.setVerticalAlignment(1);

		// This is the GroupLayout from the org.jdesktop.layout package, not
		// javax.swing.GroupLayout, so LayoutStyle and the size and alignment constants also come
		// from that package.
		org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
		this.setLayout(layout);
		// Horizontally there are five stacked blocks inside container gaps: eight label and editor
		// pairs, the isencaoCompraImovel row, a block holding ganhoCapital3, impostoDevido and
		// impostoPago, the exterior-tax row and the impostoDevido2 row. Labels may grow to
		// Short.MAX_VALUE while every editor is fixed at 133 pixels, because PREFERRED_SIZE is
		// used as both minimum and maximum. Extra width therefore goes to the labels, and the
		// editors end at the right edge. These blocks set columns only; row order comes from the
		// vertical group.
		layout.setHorizontalGroup(
			layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
					.add(layout.createSequentialGroup()
						.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
							.add(labelGanhoCapital2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.add(labelReducaoLei7713, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.add(labelGanhoCapital1Reais, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.add(labelCotacao, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.add(labelGanhoCapital1ME, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.add(labelCustoAquisicao, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.add(labelValorAlienacao, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.add(labelReducaoLei11196, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
						.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
							.add(valorRecebidoME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
							.add(custoAquisicaoME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
							.add(ganhoCapital1ME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
							.add(cotacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
							.add(ganhoCapital1Reais, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
							.add(valorReducaoLei7713, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
							.add(valorReducaoLei11196, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
							.add(ganhoCapital2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
					.add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
						.add(labelIsencaoCompraImovel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
						.add(isencaoCompraImovel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
					.add(layout.createSequentialGroup()
						.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
							.add(labelImpostoPagoBrasil, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.add(org.jdesktop.layout.GroupLayout.TRAILING, labelGanhoCapital3, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.add(org.jdesktop.layout.GroupLayout.TRAILING, labelImpostoDevido, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
						.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.TRAILING)
							.add(ganhoCapital3, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
							.add(impostoDevido, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
							.add(impostoPago, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
					.add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
						.add(labelImpostoExterior, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
						.add(valorImpostoPagoExterior, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
					.add(layout.createSequentialGroup()
						.add(labelImpostoDevido2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
						.add(impostoDevido2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 133, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)))
				.addContainerGap())
		);
		// Vertically there is one sequence of fourteen rows, from top to bottom: alienation value,
		// acquisition cost, gain 1 in US$, cotacao, gain 1 in R$, the two reductions, gain 2,
		// isencao, gain 3, Imposto Devido I, exterior tax, Imposto Devido II, and Imposto Pago no
		// Brasil last. Each row is a non-resizable parallel group pairing a label with its editor
		// at preferred height, except ganhoCapital2, which gets DEFAULT_SIZE up to
		// Short.MAX_VALUE. The final container gap takes any spare height.
		layout.setVerticalGroup(
			layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
			.add(layout.createSequentialGroup()
				.addContainerGap()
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
					.add(labelValorAlienacao, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.add(valorRecebidoME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
					.add(labelCustoAquisicao, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.add(custoAquisicaoME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
					.add(labelGanhoCapital1ME, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.add(ganhoCapital1ME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
					.add(labelCotacao, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.add(cotacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
					.add(labelGanhoCapital1Reais, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.add(ganhoCapital1Reais, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
					.add(labelReducaoLei7713, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.add(valorReducaoLei7713, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
					.add(labelReducaoLei11196, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.add(valorReducaoLei11196, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
					.add(labelGanhoCapital2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.add(ganhoCapital2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
					.add(labelIsencaoCompraImovel, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.add(isencaoCompraImovel, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
					.add(labelGanhoCapital3, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.add(ganhoCapital3, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
					.add(labelImpostoDevido, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.add(impostoDevido, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
					.add(labelImpostoExterior, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.add(valorImpostoPagoExterior, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
					.add(labelImpostoDevido2, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.add(impostoDevido2, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
				.add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
					.add(labelImpostoPagoBrasil, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.add(impostoPago, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
				.addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
	}// GEN-END:initComponents

	// Variables declaration - do not modify GEN-BEGIN:variables
	private javax.swing.JLabel labelGanhoCapital2;
	/**
	 * These fields are assigned only in initComponents and stay null before it runs; each label is
	 * laid out beside exactly one editor.
	 */
	private JEditValor ganhoCapital2;

	private javax.swing.JLabel labelReducaoLei7713;
	/**
	 * This is the only editor whose enabled state can change after construction, through
	 * habilitaReducaoLei7713.
	 */
	private JEditValor valorReducaoLei7713;

	private javax.swing.JLabel labelReducaoLei11196;
	/**
	 * Unlike its Lei 7.713 neighbour, it is never disabled in this class.
	 */
	private JEditValor valorReducaoLei11196;

	private javax.swing.JLabel labelValorAlienacao;
	private javax.swing.JLabel labelCustoAquisicao;
	/**
	 * Read-only and bound to getValorRecebidoME, it is shown beside labelValorAlienacao.
	 */
	private JEditValor valorRecebidoME;

	private javax.swing.JLabel labelIsencaoCompraImovel;
	private JEditValor isencaoCompraImovel;

	private JEditValor custoAquisicaoME;
	private javax.swing.JLabel labelGanhoCapital1ME;
	private JEditValor ganhoCapital1ME;
	private javax.swing.JLabel labelCotacao;
	/**
	 * Left editable and bound to getCotacaoME.
	 */
	private JEditValor cotacao;
	private javax.swing.JLabel labelGanhoCapital1Reais;
	private JEditValor ganhoCapital1Reais;
	private javax.swing.JLabel labelGanhoCapital3;
	private JEditValor ganhoCapital3;
	private javax.swing.JLabel labelImpostoDevido;
	private JEditValor impostoDevido;
	private javax.swing.JLabel labelImpostoPagoBrasil;
	/**
	 * Left editable and laid out beside labelImpostoPagoBrasil in the bottom row.
	 */
	private JEditValor impostoPago;
	private javax.swing.JLabel labelImpostoExterior;
	/**
	 * Left editable and laid out beside labelImpostoExterior.
	 */
	private JEditValor valorImpostoPagoExterior;
	private javax.swing.JLabel labelImpostoDevido2;
	/**
	 * Read-only, like impostoDevido, and laid out in the row just above impostoPago.
	 */
	private JEditValor impostoDevido2;
	// End of variables declaration//GEN-END:variables

}
