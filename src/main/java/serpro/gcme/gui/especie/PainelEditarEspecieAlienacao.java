/*
 * Provides the Swing panel where the user enters or edits the sale of a foreign currency. It
 * records the buyer's name and CPF/CNPJ, the date, the value in reais and the quantity sold, and
 * it shows cost and capital-gain figures that the user cannot edit. The constructors choose
 * between a new Especie and an editable copy of an existing one. The edit fields are bound to that
 * working Especie, and the focus, confirm and cancel listeners each receive this panel. On
 * confirm, the record is inserted or replaced through GcmeFacade, the dialog is hidden and the
 * open statement is saved.
 */
package serpro.gcme.gui.especie;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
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
import serpro.gcme.negocio.entidade.especie.Especie;
import serpro.gcme.negocio.entidade.especie.MoedaAlienada;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditNI;
import serpro.ppgd.gui.xbeans.JEditValor;

public class PainelEditarEspecieAlienacao extends JPanel {

	/**
	 * Working record that all the editors are bound to; in edit mode it is a separate Especie from
	 * the one passed in, so typing here does not alter especieOriginal.
	 */
	Especie especie;
	/**
	 * Null for a new record; in edit mode it holds the record passed to the constructor, which
	 * confirm hands to alterarEspecie together with the working copy.
	 */
	Especie especieOriginal;
	/**
	 * Currency the operation belongs to; it is passed to every facade lookup and save, and it
	 * stays null when the no-argument constructor is used.
	 */
	MoedaAlienada moedaAlienada;
	/**
	 * Chooses alterarEspecie or inserirEspecie on confirm, and decides whether the date stays
	 * editable.
	 */
	boolean modoEdicao;
    private JButton botaoCancelar;
    private JButton botaoConfirmar;
    private JEditValor campoCustoMedio;
    private JEditValor campoCustoTotal;
    private JEditData campoData;
    private JEditValor campoGanhoCapital;
    private JEditNI campoNiAdquirente;
    private JEditAlfa campoNomeAdquirente;
    private JEditValor campoValorME;
    private JEditValor campoValorReais;
    private JLabel rotuloNome;
    private JLabel rotuloCpfCnpj;
    private JLabel rotuloData;
    private JLabel rotuloValor;
    private JLabel rotuloQuantidade;
    private JLabel rotuloCustoMedio;
    private JLabel rotuloCustoTotal;
    private JLabel rotuloGanhoCapital;
    private JPanel painelAdquirente;
    private JPanel painelDadosOperacao;
    private JPanel painelEspacoSuperior;
    private JPanel painelEspacoOperacao;

	/**
	 * Builds only the layout: preencherCampos is not called, so the editors are not bound to
	 * especie, no focus listener is attached and observers are not activated.
	 */
	public PainelEditarEspecieAlienacao() {
		super();
		modoEdicao = false;
		this.especie = new Especie();
		this.especieOriginal = null;
        this.inicializarComponentes();
	}

	public PainelEditarEspecieAlienacao(String tipoOperacao, MoedaAlienada moedaAlienada) {
		super();
		modoEdicao = false;
		this.especie = new Especie();
		this.especieOriginal = null;
		this.moedaAlienada = moedaAlienada;
		// The operation type is stored on the new record before the editors are bound, so it is
		// already set when observers are switched on.
		especie.getTipoOperacao().setConteudo(tipoOperacao);
        this.inicializarComponentes();
    	// inicializarComponentes must run first because it creates the editors; calling
    	// preencherCampos earlier would hit null fields.
    	this.preencherCampos();
        // Observers are activated only after every field is bound, as the last step of
        // construction.
        this.especie.setObservadoresAtivos(true);
	}

	public PainelEditarEspecieAlienacao(Especie especie, MoedaAlienada moedaAlienada) {
		super();
		Especie especieNova = new Especie();
		// A new Especie receives the data of the given one, and the panel edits that object; the
		// argument is kept untouched as especieOriginal until confirm.
		GcmeFacade.getInstancia().copiarDadosEspecie(especieNova, especie);
		modoEdicao = true;
		this.especie = especieNova;
		this.especieOriginal = especie;
		this.moedaAlienada = moedaAlienada;
        this.inicializarComponentes();
    	this.preencherCampos();
        this.especie.setObservadoresAtivos(true);
	}

	/**
	 * Binds each editor to the matching Especie field through setInformacao, then locks the
	 * computed fields and sets up the date field according to the mode.
	 */
	private void preencherCampos() {
        this.campoNomeAdquirente.setInformacao(this.especie.getNomeAdquirente());
        this.campoNiAdquirente.setInformacao(this.especie.getNiAdquirente());
        this.campoData.setInformacao(this.especie.getData());
        this.campoValorReais.setInformacao(this.especie.getValorReais());
        this.campoValorME.setInformacao(this.especie.getValorME());
        this.campoCustoMedio.setInformacao(this.especie.getCustoMedio());
        this.campoCustoTotal.setInformacao(this.especie.getCustoTotal());
        this.campoGanhoCapital.setInformacao(this.especie.getGanhoCapital());

        // Average cost, total cost and capital gain are display-only: disabled and unfocusable,
        // with black disabled text so they stay readable, and a background matched to the panel.
        this.campoCustoMedio.getComponenteEditor().setEnabled(false);
        this.campoCustoMedio.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField)this.campoCustoMedio.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        this.campoCustoMedio.getComponenteEditor().setBackground(this.getBackground());
        
        this.campoCustoTotal.getComponenteEditor().setEnabled(false);
        this.campoCustoTotal.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField)this.campoCustoTotal.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        this.campoCustoTotal.getComponenteEditor().setBackground(this.getBackground());

        this.campoGanhoCapital.getComponenteEditor().setEnabled(false);
        this.campoGanhoCapital.getComponenteEditor().setFocusable(false);
        ((JFormattedTextField)this.campoGanhoCapital.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        this.campoGanhoCapital.getComponenteEditor().setBackground(this.getBackground());
        
        // When editing, the date is locked the same way as the computed fields; only a new record
        // gets a focus listener on its date editor.
        if (modoEdicao) {
        	this.campoData.getComponenteEditor().setEnabled(false);
        	this.campoData.getComponenteEditor().setFocusable(false);
        	((JFormattedTextField)this.campoData.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        	this.campoData.getComponenteEditor().setBackground(this.getBackground());
        } else {
            this.campoData.getComponenteEditor().addFocusListener(new AlienacaoFocusListener(this));
        }
	}
	
	/**
	 * Does nothing unless the date is valid. Otherwise it asks the facade for the record that
	 * precedes this one in the same currency, and copies that record's average cost, ME balance
	 * and reais balance into the corresponding "Anterior" fields.
	 */
	protected final void preencherValoresAnteriores() {
   		if (this.especie.getData().isValido()) {
       		Especie especieAnterior;
   			if ((especieAnterior = GcmeFacade.getInstancia().obterEspecieAnterior(this.especie, this.moedaAlienada)) != null) {
   	   			this.especie.getCustoMedioAnterior().setConteudo(especieAnterior.getCustoMedio());
   	   			this.especie.getSaldoMeAnterior().setConteudo(especieAnterior.getSaldoME());
   	   			this.especie.getSaldoReaisAnterior().setConteudo(especieAnterior.getSaldoReais());
   			} else {
   	   			// With no earlier record, the starting values are zero, written with a comma
   	   			// decimal separator: four places for the average cost and two for both balances.
   	   			this.especie.getCustoMedioAnterior().setConteudo("0,0000");
   	   			this.especie.getSaldoMeAnterior().setConteudo("0,00");
   	   			this.especie.getSaldoReaisAnterior().setConteudo("0,00");
   			}
   		}
	}
	
	// Initialize the fields
    private void inicializarComponentes() {
        // Every component is created before any layout refers to it.
        painelEspacoSuperior = new JPanel();
        painelAdquirente = new JPanel();
        rotuloNome = new JLabel();
        campoNomeAdquirente = new JEditAlfa();
        rotuloCpfCnpj = new JLabel();
        campoNiAdquirente = new JEditNI();
        painelDadosOperacao = new JPanel();
        rotuloData = new JLabel();
        campoData = new JEditData();
        rotuloValor = new JLabel();
        campoValorReais = new JEditValor();
        campoValorME = new JEditValor();
        rotuloQuantidade = new JLabel();
        rotuloCustoMedio = new JLabel();
        campoCustoMedio = new JEditValor();
        rotuloCustoTotal = new JLabel();
        rotuloGanhoCapital = new JLabel();
        campoCustoTotal = new JEditValor();
        campoGanhoCapital = new JEditValor();
        painelEspacoOperacao = new JPanel();
        botaoConfirmar = new JButton();
        botaoCancelar = new JButton();

        org.jdesktop.layout.GroupLayout painelEspacoSuperiorLayout = new org.jdesktop.layout.GroupLayout(painelEspacoSuperior);
        painelEspacoSuperior.setLayout(painelEspacoSuperiorLayout);
        painelEspacoSuperiorLayout.setHorizontalGroup(
            painelEspacoSuperiorLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 100, Short.MAX_VALUE)
        );
        painelEspacoSuperiorLayout.setVerticalGroup(
            painelEspacoSuperiorLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 100, Short.MAX_VALUE)
        );

        // The Adquirente title is drawn on top of an inner, empty titled border.
        painelAdquirente.setBorder(BorderFactory.createTitledBorder(BorderFactory.createTitledBorder(""), "Adquirente"));
        rotuloNome.setText("Nome");
        rotuloCpfCnpj.setText("CPF/CNPJ");
        org.jdesktop.layout.GroupLayout painelAdquirenteLayout = new org.jdesktop.layout.GroupLayout(painelAdquirente);
        painelAdquirente.setLayout(painelAdquirenteLayout);
        painelAdquirenteLayout.setHorizontalGroup(
            painelAdquirenteLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelAdquirenteLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelAdquirenteLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(rotuloNome)
                    .add(campoNomeAdquirente, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 274, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.RELATED)
				.add(painelAdquirenteLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(rotuloCpfCnpj)
                    .add(campoNiAdquirente, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 154, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(23, Short.MAX_VALUE))
        );
        painelAdquirenteLayout.setVerticalGroup(
            painelAdquirenteLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelAdquirenteLayout.createSequentialGroup()
                .add(painelAdquirenteLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(rotuloNome)
                    .add(rotuloCpfCnpj))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelAdquirenteLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(campoNomeAdquirente, GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.add(campoNiAdquirente, GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The operation labels below are laid out in two rows of three columns: date, value and
        // quantity in the first row; average cost, total cost and capital gain in the second.
        painelDadosOperacao.setBorder(BorderFactory.createTitledBorder("Dados da Operação"));
        rotuloData.setText("Data de Alienação");
        rotuloValor.setText("Valor da Alienação (R$)");
        rotuloQuantidade.setText("Quant. da Moeda Alienada ");
        rotuloCustoMedio.setText("Custo Médio (R$)");
        rotuloCustoTotal.setText("Custo Total de Aquisição (R$)");
        rotuloGanhoCapital.setText("Ganho de Capital (R$)");
        // Empty spacer panel: 159 wide with zero height, placed after a 125-pixel gap in the
        // right-hand column.
        org.jdesktop.layout.GroupLayout painelEspacoOperacaoLayout = new org.jdesktop.layout.GroupLayout(painelEspacoOperacao);
        painelEspacoOperacao.setLayout(painelEspacoOperacaoLayout);
        painelEspacoOperacaoLayout.setHorizontalGroup(
            painelEspacoOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 159, Short.MAX_VALUE)
        );
        painelEspacoOperacaoLayout.setVerticalGroup(
            painelEspacoOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 0, Short.MAX_VALUE)
        );
        org.jdesktop.layout.GroupLayout painelDadosOperacaoLayout = new org.jdesktop.layout.GroupLayout(painelDadosOperacao);
        painelDadosOperacao.setLayout(painelDadosOperacaoLayout);
        // The left column holds the date and average cost at 129 pixels wide, followed by a fixed
        // 32-pixel gap. The right side holds value and total cost, then capital gain and quantity,
        // with each field also 129 wide.
        painelDadosOperacaoLayout.setHorizontalGroup(
            painelDadosOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelDadosOperacaoLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelDadosOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING, false)
                    .add(rotuloData)
                    .add(campoCustoMedio, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 129, Short.MAX_VALUE)
                    .add(rotuloCustoMedio)
                    .add(campoData, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 129, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(32, 32, 32)
                .add(painelDadosOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(painelDadosOperacaoLayout.createSequentialGroup()
                        .add(125, 125, 125)
                        .add(painelEspacoOperacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(painelDadosOperacaoLayout.createSequentialGroup()
                        .add(painelDadosOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(painelDadosOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                .add(painelDadosOperacaoLayout.createSequentialGroup()
                                    .add(painelDadosOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                                        .add(rotuloValor)
                                        .add(campoValorReais, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 129, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                                    .add(34, 34, 34))
                                .add(painelDadosOperacaoLayout.createSequentialGroup()
                                    .add(rotuloCustoTotal, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 161, Short.MAX_VALUE)
                                    .addPreferredGap(LayoutStyle.RELATED)))
                            .add(painelDadosOperacaoLayout.createSequentialGroup()
                                .add(campoCustoTotal, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 129, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.RELATED)))
                        .add(painelDadosOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(rotuloGanhoCapital)
							.add(painelDadosOperacaoLayout.createSequentialGroup()
							    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
								.add(campoGanhoCapital, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 129, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
							.add(painelDadosOperacaoLayout.createSequentialGroup()
							    .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
							    .add(painelDadosOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
								    .add(campoValorME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 129, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
									.add(rotuloQuantidade))))
                        .add(6, 6, 6)))
                .addContainerGap())
        );
        // Vertically, each row puts its labels on a shared baseline, then the fields below them,
        // with an 18-pixel gap between the two rows.
        painelDadosOperacaoLayout.setVerticalGroup(
            painelDadosOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelDadosOperacaoLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelDadosOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(rotuloData)
                    .add(rotuloValor)
                    .add(rotuloQuantidade))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(campoData, GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(campoValorReais, GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(campoValorME, GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .add(18, 18, 18)
                .add(painelDadosOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(rotuloCustoMedio)
					.add(rotuloGanhoCapital)
					.add(rotuloCustoTotal))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelDadosOperacaoLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(campoCustoMedio, GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .add(painelDadosOperacaoLayout.createSequentialGroup()
                        .add(painelDadosOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
							.add(campoCustoTotal, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
							.add(campoGanhoCapital, GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.add(58, 58, 58)
                        .add(painelEspacoOperacao, GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Icons are loaded from the classpath at /icones, and each button gets a listener that
        // receives this panel.
        botaoConfirmar.setIcon(new ImageIcon(getClass().getResource("/icones/OK.PNG")));
        botaoConfirmar.setText("Confirmar");
        botaoConfirmar.addActionListener(new AlienacaoConfirmarListener(this));
        botaoCancelar.setIcon(new ImageIcon(getClass().getResource("/icones/CANCELAR.PNG")));
        botaoCancelar.setText("Cancelar");
        botaoCancelar.addActionListener(new AlienacaoCancelarListener(this));
        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(painelDadosOperacao, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(painelAdquirente, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(botaoConfirmar)
                        .add(16, 16, 16)
                        .add(botaoCancelar)))
                .addContainerGap())
        );
        // Makes both buttons the same width.
        layout.linkSize(new Component[] {botaoCancelar, botaoConfirmar}, org.jdesktop.layout.GroupLayout.HORIZONTAL);
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(painelAdquirente, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelDadosOperacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 158, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(botaoCancelar)
                    .add(botaoConfirmar))
                .add(15, 15, 15))
        );
    }

    // Saves the operation (insert or update), closes the dialog and saves the open statement
    void confirmarActionPerformed(ActionEvent event) {
        // The facade save comes first. The dialog is hidden and the statement saved only if that
        // save succeeds; any exception goes to tratarErro, and the dialog stays visible so the
        // data can be corrected.
        try {
            if (modoEdicao) {
                GcmeFacade.getInstancia().alterarEspecie(this.especieOriginal, this.especie, this.moedaAlienada);
            } else {
                GcmeFacade.getInstancia().inserirEspecie(this.especie, this.moedaAlienada);
            }
            ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
            GcmeFacade.getInstancia().salvarDemonstrativoAberto();
        } catch (Exception e) {
            JanelasGCME.tratarErro(e);
        }
    }

    /**
     * Hides the dialog without calling the facade, so nothing is written for this record.
     */
    void cancelarActionPerformed(ActionEvent event) {
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }

}
