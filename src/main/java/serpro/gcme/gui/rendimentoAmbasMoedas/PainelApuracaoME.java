/*
 * Shows the foreign-currency calculation sheet of a RendimentoAmbasMoedas as one column of
 * labelled value editors, one row for each amount. buildLayout creates every label and JEditValor
 * and arranges them with GroupLayout. The one-argument constructor then binds each editor to the
 * matching field of the record's getApuracaoME() and makes the derived amounts read-only.
 * refreshReducaoLei7713 enables or disables the Lei 7713 reduction editor from the acquisition
 * date. Because it reads the record, it needs a panel built with the one-argument constructor.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.negocio.entidade.rendimento.Apuracao;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelApuracaoME extends PainelDemonstrativo {

	/**
	 * Record whose ApuracaoME fields the editors display. It stays null when the no-argument
	 * constructor is used, and every binding and the date check in refreshReducaoLei7713 read
	 * through it.
	 */
	private RendimentoAmbasMoedas rendimento;

	/**
	 * Exchange-rate editor bound to getCotacaoME(). The constructor does not make it read-only,
	 * unlike the capital-gain and tax-due editors.
	 */
	private JEditValor cotacao;

	private JEditValor custoAquisicao;

	private JEditValor ganhoCapital2;

	private JEditValor ganhoCapital3;

	private JEditValor ganhoCapital1Reais;

	private JEditValor ganhoCapital1ME;

	private JEditValor impostoDevido;

	private JEditValor impostoDevido2;

	private JEditValor impostoPago;

	private JEditValor valorImpostoPagoExterior;

	/**
	 * Bound to getIsencaoCompraImovel(). The constructor leaves it with its default enabled state.
	 */
	private JEditValor isencaoCompraImovel;

	private JEditValor valorRecebidoME;

	/**
	 * Editability is not set by the constructor. It is switched only in refreshReducaoLei7713,
	 * according to the acquisition date.
	 */
	private JEditValor valorReducaoLei7713;

	private JEditValor valorReducaoLei11196;

	/**
	 * Each label is paired with the editor of the same row. buildLayout sets their text and bold
	 * font, and they take no part in data binding.
	 */
	private JLabel labelImpostoPagoBrasil;

	private JLabel labelValorAlienacao;

	private JLabel labelCustoAquisicao;

	private JLabel labelGanhoCapital1ME;

	private JLabel labelCotacao;

	private JLabel labelGanhoCapital1Reais;

	private JLabel labelReducaoLei7713;

	private JLabel labelReducaoLei11196;

	private JLabel labelGanhoCapital2;

	private JLabel labelIsencaoCompraImovel;

	private JLabel labelGanhoCapital3;

	private JLabel labelImpostoDevido;

	private JLabel labelImpostoExterior;

	private JLabel labelImpostoDevido2;

	/**
	 * Builds only the layout and font. It sets no help ID, binds nothing and leaves rendimento
	 * null, so the panel shows empty editors.
	 */
	public PainelApuracaoME() {
		super();
		buildLayout();
		// Runs after buildLayout because the child components this font pass can reach exist only
		// once buildLayout has created them.
		JanelasGCME.aplicaFontePadrao((Container) this);
	}

	/**
	 * Builds the layout, registers the help topic, applies the standard font, then binds and locks
	 * the editors. Binding must come after buildLayout, since the editor fields are null until
	 * buildLayout assigns them.
	 */
	public PainelApuracaoME(RendimentoAmbasMoedas rendimento) {
		super();
		this.rendimento = rendimento;
		buildLayout();
		// Registers this panel with the platform under a help-topic path, so the help system can
		// open this sheet's instructions.
		PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Reais e em Moeda Estrangeira/Ficha Apuração - Moeda Estrangeira");
		JanelasGCME.aplicaFontePadrao((Container) this);

		// Each setInformacao links an editor to one field of the record's ApuracaoME, so the
		// editor shows and edits that stored value rather than a copy held by the panel.
		valorRecebidoME.setInformacao(this.rendimento.getApuracaoME().getValorRecebidoME());
		custoAquisicao.setInformacao(this.rendimento.getApuracaoME().getCustoAquisicaoME());
		ganhoCapital1ME.setInformacao(this.rendimento.getApuracaoME().getGanhoCapital1ME());
		cotacao.setInformacao(this.rendimento.getApuracaoME().getCotacaoME());
		ganhoCapital1Reais.setInformacao(this.rendimento.getApuracaoME().getGanhoCapital1Reais());
		ganhoCapital2.setInformacao(this.rendimento.getApuracaoME().getGanhoCapital2());
		ganhoCapital3.setInformacao(this.rendimento.getApuracaoME().getGanhoCapital3());
		impostoDevido.setInformacao(this.rendimento.getApuracaoME().getImpostoDevido());
		valorImpostoPagoExterior.setInformacao(this.rendimento.getApuracaoME().getValorImpostoPagoExteriorPassivelCompensacao());
		impostoDevido2.setInformacao(this.rendimento.getApuracaoME().getImpostoDevido2());
		impostoPago.setInformacao(this.rendimento.getApuracaoME().getImpostoPago());
		isencaoCompraImovel.setInformacao(this.rendimento.getApuracaoME().getIsencaoCompraImovel());

		// Both reduction amounts are bound here. Whether the Lei 7713 editor accepts input is not
		// decided here and waits for a call to refreshReducaoLei7713.
		valorReducaoLei7713.setInformacao(this.rendimento.getApuracaoME().getValorReducaoLei7713());
		valorReducaoLei11196.setInformacao(this.rendimento.getApuracaoME().getValorReducaoLei11196());

		// Same four-step read-only pattern for each derived field. Disabling blocks typing,
		// removing focus skips it when tabbing, black disabled text keeps the value legible
		// instead of greyed out, and the panel background makes it read as display text. The cast
		// assumes the editor component is a JFormattedTextField, and any other type would throw
		// ClassCastException.
		custoAquisicao.getComponenteEditor().setEnabled(false);
		custoAquisicao.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) custoAquisicao.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		custoAquisicao.getComponenteEditor().setBackground(this.getBackground());

		// The received foreign-currency amount is displayed read-only in the same way as the
		// acquisition cost.
		valorRecebidoME.getComponenteEditor().setEnabled(false);
		valorRecebidoME.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) valorRecebidoME.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		valorRecebidoME.getComponenteEditor().setBackground(this.getBackground());

		// Capital gain 1 in reais is locked. Its value comes from the bound ApuracaoME field, not
		// from this panel.
		ganhoCapital1Reais.getComponenteEditor().setEnabled(false);
		ganhoCapital1Reais.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) ganhoCapital1Reais.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		ganhoCapital1Reais.getComponenteEditor().setBackground(this.getBackground());

		// Capital gain 1 in foreign currency is locked the same way.
		ganhoCapital1ME.getComponenteEditor().setEnabled(false);
		ganhoCapital1ME.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) ganhoCapital1ME.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		ganhoCapital1ME.getComponenteEditor().setBackground(this.getBackground());

		// Capital gains 2 and 3 are locked in turn.
		ganhoCapital2.getComponenteEditor().setEnabled(false);
		ganhoCapital2.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) ganhoCapital2.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		ganhoCapital2.getComponenteEditor().setBackground(this.getBackground());

		ganhoCapital3.getComponenteEditor().setEnabled(false);
		ganhoCapital3.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) ganhoCapital3.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		ganhoCapital3.getComponenteEditor().setBackground(this.getBackground());

		// Both tax-due amounts are locked. The tax paid in Brazil and the foreign tax offset stay
		// untouched by the constructor.
		impostoDevido.getComponenteEditor().setEnabled(false);
		impostoDevido.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) impostoDevido.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		impostoDevido.getComponenteEditor().setBackground(this.getBackground());

		impostoDevido2.getComponenteEditor().setEnabled(false);
		impostoDevido2.getComponenteEditor().setFocusable(false);
		((JFormattedTextField) impostoDevido2.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
		impostoDevido2.getComponenteEditor().setBackground(this.getBackground());
	}

	/**
	 * Makes the Lei 7713 reduction editor editable only when an acquisition date is filled in and
	 * falls strictly before Apuracao.DATA_REDUCAO_LEI7713. It rereads rendimento on every call, so
	 * callers can invoke it again after the date changes to update the editor.
	 */
	public final void refreshReducaoLei7713() {
		// isVazio is tested first, and the || short-circuits, so asDate is never reached for an
		// empty date. A date equal to the cutoff fails before(), so it takes the read-only branch
		// just like a later date. Only an earlier date reaches the else branch.
		if (rendimento.getDataAquisicao().isVazio() || !rendimento.getDataAquisicao().asDate().before(Apuracao.DATA_REDUCAO_LEI7713)) {
			// Read-only branch, using the same styling as the derived fields the constructor
			// locks.
			valorReducaoLei7713.getComponenteEditor().setEnabled(false);
			valorReducaoLei7713.getComponenteEditor().setFocusable(false);
			((JFormattedTextField) valorReducaoLei7713.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
			valorReducaoLei7713.getComponenteEditor().setBackground(this.getBackground());
		} else {
			// Editable branch. The white background restores the normal input look after an
			// earlier call may have set the panel colour. The disabled text colour is left as it
			// was, since it does not show while the editor is enabled.
			valorReducaoLei7713.getComponenteEditor().setEnabled(true);
			valorReducaoLei7713.getComponenteEditor().setFocusable(true);
			valorReducaoLei7713.getComponenteEditor().setBackground(Color.WHITE);
		}
	}

	/**
	 * Creates every label and editor, gives each label bold text, and builds the horizontal and
	 * vertical groups. It must run before any editor is bound or styled, because it is the only
	 * place the component fields are assigned.
	 */
	private void buildLayout() {
		labelValorAlienacao = new JLabel();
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
		labelImpostoPagoBrasil = new JLabel();
		impostoPago = new JEditValor();
		labelImpostoExterior = new JLabel();
		valorImpostoPagoExterior = new JEditValor();
		labelImpostoDevido2 = new JLabel();
		impostoDevido2 = new JEditValor();

		// Font style 1 is Font.BOLD, so every label is bold 11-point Tahoma.
		labelValorAlienacao.setFont(new Font("Tahoma", 1, 11)); // NOI18N
		labelValorAlienacao.setText("Valor da Alienação, Liquidação ou Resgate (US$) "); // NOI18N

		labelCustoAquisicao.setFont(new Font("Tahoma", 1, 11)); // NOI18N
		labelCustoAquisicao.setText("Custo de Aquisição ou Valor Original (US$)"); // NOI18N

		labelGanhoCapital1ME.setFont(new Font("Tahoma", 1, 11)); // NOI18N
		labelGanhoCapital1ME.setText("Ganho de Capital 1 (US$)"); // NOI18N

		labelCotacao.setFont(new Font("Tahoma", 1, 11)); // NOI18N
		labelCotacao.setText("Cotação (US$ / R$)"); // NOI18N

		labelGanhoCapital1Reais.setFont(new Font("Tahoma", 1, 11)); // NOI18N
		labelGanhoCapital1Reais.setText("Ganho de Capital 1 (R$)"); // NOI18N

		labelReducaoLei7713.setFont(new Font("Tahoma", 1, 11)); // NOI18N
		labelReducaoLei7713.setText("Valor da Redução Lei nº 7.713/1988 (apurado à parte, se houver) (R$)"); // NOI18N

		labelReducaoLei11196.setFont(new Font("Tahoma", 1, 11)); // NOI18N
		labelReducaoLei11196.setText("Valor da Redução Lei nº 11.196/2005 (R$) "); // NOI18N

		labelGanhoCapital2.setFont(new Font("Tahoma", 1, 11)); // NOI18N
		labelGanhoCapital2.setText("Ganho de Capital 2 (R$)"); // NOI18N

		labelIsencaoCompraImovel.setFont(new Font("Tahoma", 1, 11)); // NOI18N
		labelIsencaoCompraImovel.setText("Isenção Aquisição Imóvel Residencial (Lei nº 11.196/2005) (R$)"); // NOI18N

		labelGanhoCapital3.setFont(new Font("Tahoma", 1, 11)); // NOI18N
		labelGanhoCapital3.setText("Ganho de Capital 3 (R$)"); // NOI18N

		labelImpostoDevido.setFont(new Font("Tahoma", 1, 11)); // NOI18N
		labelImpostoDevido.setText("Imposto Devido I (R$)"); // NOI18N

		labelImpostoPagoBrasil.setFont(new Font("Tahoma", 1, 11)); // NOI18N
		labelImpostoPagoBrasil.setText("Imposto Pago no Brasil (R$)"); // NOI18N

		labelImpostoExterior.setFont(new Font("Tahoma", 1, 11)); // NOI18N
		labelImpostoExterior.setText("Imposto Pago no Exterior Passível de Compensação (R$)"); // NOI18N

		labelImpostoDevido2.setFont(new Font("Tahoma", 1, 11)); // NOI18N
		labelImpostoDevido2.setText("Imposto Devido II (R$)"); // NOI18N

		// GroupLayout here is the org.jdesktop swing-layout version, whose groups are filled with
		// add() rather than the javax.swing addComponent().
		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		// The horizontal layout has two parts. The first row pairs a stretching label with
		// valorRecebidoME at a fixed width of 144. All other rows share one label column that
		// absorbs extra width and one editor column, built with resizable false, whose editors
		// prefer 144 pixels. The horizontal order of entries does not set row order, since rows
		// come from the vertical group.
		layout.setHorizontalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING)
								.add(layout.createSequentialGroup()
										.add(labelValorAlienacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.addPreferredGap(LayoutStyle.RELATED)
										.add(valorRecebidoME, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
										.add(layout.createSequentialGroup()
												.add(layout.createParallelGroup(GroupLayout.TRAILING)
														.add(labelImpostoExterior, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.add(labelReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.add(GroupLayout.LEADING, labelGanhoCapital1Reais, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.add(GroupLayout.LEADING, labelCotacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.add(GroupLayout.LEADING, labelGanhoCapital1ME, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.add(GroupLayout.LEADING, labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.add(labelReducaoLei11196, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.add(labelGanhoCapital2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.add(labelIsencaoCompraImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.add(labelGanhoCapital3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.add(labelImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.add(labelImpostoPagoBrasil, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.add(labelImpostoDevido2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
														.addPreferredGap(LayoutStyle.RELATED)
														.add(layout.createParallelGroup(GroupLayout.LEADING, false)
																.add(impostoDevido2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																.add(GroupLayout.TRAILING, ganhoCapital1Reais, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE)
																.add(GroupLayout.TRAILING, cotacao, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE)
																.add(GroupLayout.TRAILING, ganhoCapital1ME, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE)
																.add(GroupLayout.TRAILING, custoAquisicao, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE)
																.add(GroupLayout.TRAILING, valorReducaoLei7713, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE)
																.add(GroupLayout.TRAILING, valorReducaoLei11196, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE)
																.add(GroupLayout.TRAILING, ganhoCapital2, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE)
																.add(GroupLayout.TRAILING, isencaoCompraImovel, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE)
																.add(GroupLayout.TRAILING, ganhoCapital3, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE)
																.add(GroupLayout.TRAILING, impostoDevido, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE)
																.add(GroupLayout.TRAILING, impostoPago, GroupLayout.DEFAULT_SIZE, 144, Short.MAX_VALUE)
																.add(GroupLayout.TRAILING, valorImpostoPagoExterior, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
																.addContainerGap())
				);

		// Forces the listed editors to one common width. valorRecebidoME, impostoDevido2 and
		// valorImpostoPagoExterior are not in the list, so their widths come only from their own
		// group constraints.
		layout.linkSize(new Component[] {cotacao, custoAquisicao, ganhoCapital2, ganhoCapital3, ganhoCapital1Reais, ganhoCapital1ME, impostoDevido, impostoPago, isencaoCompraImovel, valorReducaoLei7713, valorReducaoLei11196}, GroupLayout.HORIZONTAL);

		// One non-resizable parallel group per row, stacked with related gaps. The on-screen order
		// is: amount received, acquisition cost, gain 1 in foreign currency, exchange rate, gain 1
		// in reais, the two reductions, gain 2, exemption, gain 3, tax due I, foreign tax, tax due
		// II, and tax paid in Brazil last. Editors keep their preferred height, and the final
		// container gap with maximum Short.MAX_VALUE takes all surplus height, so rows stay packed
		// at the top.
		layout.setVerticalGroup(
				layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
						.addContainerGap()
						.add(layout.createParallelGroup(GroupLayout.LEADING, false)
								.add(labelValorAlienacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
								.add(valorRecebidoME, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
								.addPreferredGap(LayoutStyle.RELATED)
								.add(layout.createParallelGroup(GroupLayout.LEADING, false)
										.add(labelCustoAquisicao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
										.add(custoAquisicao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(LayoutStyle.RELATED)
										.add(layout.createParallelGroup(GroupLayout.LEADING, false)
												.add(labelGanhoCapital1ME, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
												.add(ganhoCapital1ME, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
												.addPreferredGap(LayoutStyle.RELATED)
												.add(layout.createParallelGroup(GroupLayout.LEADING, false)
														.add(labelCotacao, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
														.add(cotacao, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
														.addPreferredGap(LayoutStyle.RELATED)
														.add(layout.createParallelGroup(GroupLayout.LEADING, false)
																.add(labelGanhoCapital1Reais, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																.add(ganhoCapital1Reais, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
																.addPreferredGap(LayoutStyle.RELATED)
																.add(layout.createParallelGroup(GroupLayout.LEADING, false)
																		.add(labelReducaoLei7713, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																		.add(valorReducaoLei7713, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
																		.addPreferredGap(LayoutStyle.RELATED)
																		.add(layout.createParallelGroup(GroupLayout.LEADING, false)
																				.add(labelReducaoLei11196, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																				.add(valorReducaoLei11196, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
																				.addPreferredGap(LayoutStyle.RELATED)
																				.add(layout.createParallelGroup(GroupLayout.LEADING, false)
																						.add(labelGanhoCapital2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																						.add(ganhoCapital2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
																						.addPreferredGap(LayoutStyle.RELATED)
																						.add(layout.createParallelGroup(GroupLayout.LEADING, false)
																								.add(labelIsencaoCompraImovel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																								.add(isencaoCompraImovel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
																								.addPreferredGap(LayoutStyle.RELATED)
																								.add(layout.createParallelGroup(GroupLayout.LEADING, false)
																										.add(labelGanhoCapital3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																										.add(ganhoCapital3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
																										.addPreferredGap(LayoutStyle.RELATED)
																										.add(layout.createParallelGroup(GroupLayout.LEADING, false)
																												.add(labelImpostoDevido, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																												.add(impostoDevido, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
																												.addPreferredGap(LayoutStyle.RELATED)
																												.add(layout.createParallelGroup(GroupLayout.LEADING, false)
																														.add(labelImpostoExterior, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																														.add(valorImpostoPagoExterior, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
																														.addPreferredGap(LayoutStyle.RELATED)
																														.add(layout.createParallelGroup(GroupLayout.LEADING, false)
																																.add(labelImpostoDevido2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																																.add(impostoDevido2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
																																.addPreferredGap(LayoutStyle.RELATED)
																																.add(layout.createParallelGroup(GroupLayout.LEADING, false)
																																		.add(labelImpostoPagoBrasil, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
																																		.add(impostoPago, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
																																		.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				);

		// Gives the listed editors one common height. This list includes valorRecebidoME but
		// leaves out impostoDevido2 and valorImpostoPagoExterior, so it differs from the
		// horizontal link set.
		layout.linkSize(new Component[] {cotacao, custoAquisicao, ganhoCapital2, ganhoCapital3, ganhoCapital1Reais, ganhoCapital1ME, impostoDevido, impostoPago, isencaoCompraImovel, valorRecebidoME, valorReducaoLei7713, valorReducaoLei11196}, GroupLayout.VERTICAL);
	}
}
