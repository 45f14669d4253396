/*
 * Tabbed panel for one income earned in reais, holding identification, calculation and adjustment
 * tabs plus an exit button. The constructor that takes an income builds the three sub-panels over
 * one shared RendimentoReais and registers one ObservadorRendimento on every listed field, so any
 * edit re-decides which tabs are enabled and what they contain. The observer and listener classes
 * read the package-visible fields here, which is why those fields are not private. permiteTroca
 * writes the income through the facade, inserting on first save and updating afterwards, then
 * saves the open statement.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.Component;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.AplicacaoException;
import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.negocio.entidade.rendimento.RendimentoReais;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Observador;

/**
 * Package-visible fields are shared state for ObservadorRendimento, MudancaRendimento and
 * AcaoSairRendimento.
 */
public class PainelRendimentoReal extends PainelDemonstrativo {

	/**
	 * True until the first successful insert, after which saves become updates.
	 */
	private boolean novo = true;
	RendimentoReais rendimento;

	private PainelIdentificacaoReais identificacao;
	PainelApuracaoReais apuracao;
	PainelApuracaoReaisParcelas apuracaoParcelas;
	PainelAjusteReais ajuste;

	private JButton botaoSair;
	JTabbedPane abas;

	/**
	 * Builds only the tab pane and exit button; rendimento and the sub-panels stay null, so
	 * permiteTroca and the observers must not run on this instance.
	 */
	public PainelRendimentoReal() {
		super();
		this.inicializarComponentes();
	}

	public PainelRendimentoReal(RendimentoReais rendimento, boolean novo) {
		super();
		this.inicializarComponentes();

		// A null income is replaced by a new empty one and always treated as new, whatever flag
		// was passed.
		if (rendimento == null) {
			this.rendimento = new RendimentoReais();
			this.novo = true;
		} else {
			this.rendimento = rendimento;
			this.novo = novo;
		}

		// All four sub-panels are built over the same income object, so an edit in one is seen by
		// the others.
		this.identificacao = new PainelIdentificacaoReais(this.rendimento,
				this.novo);
		this.apuracao = new PainelApuracaoReais(this.rendimento);
		this.apuracaoParcelas = new PainelApuracaoReaisParcelas(this.rendimento, this.novo);
		this.ajuste = new PainelAjusteReais(this.rendimento, this.novo);

		// Tabs 2 and 3 start as empty placeholders; ObservadorRendimento swaps the real panels in
		// by index 1 and 2.
		abas.addTab("Identificação", this.identificacao);
		abas.addTab("Apuração", new JPanel());
		abas.addTab("Ajuste", new JPanel());

		// Changes in the acquisition-date editor trigger recalculation of the Lei 7713 reduction.
		this.identificacao.getDataAquisicao()
				.getComponenteEditor().addPropertyChangeListener(new MudancaRendimento(this));
		
		// One observer instance serves every field, because it recomputes the whole tab state
		// without looking at which field changed.
		Observador observador = new ObservadorRendimento(this);
		this.rendimento.getCodNatureza().addObservador(observador);
		this.rendimento.getDataAlienacao().addObservador(observador);
		this.rendimento.getDataAquisicao().addObservador(observador);
		this.rendimento.getEnderecoBem().addObservador(observador);
		this.rendimento.getEspecificacao().addObservador(observador);
		this.rendimento.getNiAdquirente().addObservador(observador);
		this.rendimento.getNomeAdquirente().addObservador(observador);
		this.rendimento.getAlienacaoPrazo().addObservador(observador);
		this.rendimento.getValorAlienacao().addObservador(observador);
		this.rendimento.getCustoAquisicao().addObservador(observador);
		this.rendimento.getVendaParcial().addObservador(observador);
		this.rendimento.getValorGanhoAnterior().addObservador(observador);
		this.rendimento.getValorImpostoPagoExterior().addObservador(observador);
		this.rendimento.getPaisImpostoPago().addObservador(observador);
		// Manual first notification so the tabs match the loaded data before the user edits
		// anything.
		observador.notifica(null, null, null, null);
	}

	/**
	 * Creates the tab pane and exit button and lays them out; called first in both constructors so
	 * abas exists before tabs are added.
	 */
	private void inicializarComponentes() {

		abas = new JTabbedPane();
		botaoSair = new JButton();

		// Tabs sit at the bottom, with the exit button laid out above the tab pane.
		abas.setTabPlacement(JTabbedPane.BOTTOM);

		botaoSair.setFont(new Font("Tahoma", Font.BOLD, 11));
		// getResource returns null if the icon is missing from the classpath, and the ImageIcon
		// constructor then throws.
		botaoSair.setIcon(new javax.swing.ImageIcon(getClass().getResource(
				"/icones/sair2.png")));
		botaoSair.setText("Sair");
		botaoSair.addActionListener(new AcaoSairRendimento(this));

		GroupLayout layout = new GroupLayout(this);

		this.setLayout(layout);

		// The tab pane stretches horizontally from a minimum of 249 while the exit button keeps
		// its preferred size on the trailing edge.
		layout
				.setHorizontalGroup(layout
						.createParallelGroup(GroupLayout.LEADING)
						.add(
								GroupLayout.TRAILING,
								layout
										.createSequentialGroup()
										.addContainerGap()
										.add(
												layout
														.createParallelGroup(
																GroupLayout.TRAILING)
														.add(
																GroupLayout.LEADING,
																abas,
																GroupLayout.DEFAULT_SIZE,
																249,
																Short.MAX_VALUE)
														.add(botaoSair))
										.addContainerGap()));

		// Vertically the button comes first, then the tab pane, which grows from 170 to fill the
		// remaining height.
		layout.setVerticalGroup(layout.createParallelGroup(
				GroupLayout.LEADING).add(
				layout.createSequentialGroup().add(botaoSair)
						.addPreferredGap(LayoutStyle.RELATED)
						.add(abas,
						GroupLayout.DEFAULT_SIZE, 170, Short.MAX_VALUE)
						.addContainerGap()));

	}

	@Override
	public final String getTitulo() {
		return "Rendimentos Auferidos Originariamente em Reais";
	}

	@Override
	public final void aoExibir() {
		return;
	}

	@Override
	public final boolean podeFechar() {
		// Closing saves the income; if saving fails with an application error, the user decides
		// whether to close anyway.
		return this.permiteTroca(false);
	}

	@Override
	public final boolean permiteTroca(boolean permiteTroca) {
		try {
			// The new flag is cleared only after the insert succeeds, so a failed insert is
			// retried as an insert next time.
			if (this.novo) {
				GcmeFacade.getInstancia().inserirRendimentoReais(
						this.rendimento);
				this.novo = false;
			} else {
				GcmeFacade.getInstancia().alterarRendimentoReais(
						this.rendimento);
			}
			// Runs after the insert or update, so the saved statement includes this income.
			GcmeFacade.getInstancia().salvarDemonstrativoAberto();
		} catch (AplicacaoException erro) {
			// When the caller passes true, an application error is accepted silently and the
			// switch goes ahead.
			if (permiteTroca) {
				return permiteTroca;
			}
			// With false, the answer to confirmation message 00005 decides whether leaving is
			// allowed.
			return JanelasGCME.confirma((Component) PlataformaPPGD
					.getPlataforma().getJanelaPrincipal(), "00005");
		} catch (Exception excecao) {
			// Any other exception is shown to the user and the method still returns true.
			Exception erro = excecao;
			JanelasGCME.tratarErro(erro);
		}
		return true;
	}

}
