/*
 * Provides the Swing panel where the user enters or edits the purchase of a foreign currency, or
 * the opening balance, recording the date, the value in reais and the quantity bought. New records
 * start from an empty Especie with a preset operation type, while edits work on a separate copy
 * and keep the original for the facade's replace call. The editors are bound to the working
 * Especie, and the focus, confirm and cancel listeners each receive this panel. On confirm, the
 * record is saved through GcmeFacade, the dialog is hidden and the open statement is saved.
 */
package serpro.gcme.gui.especie;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.negocio.entidade.especie.Especie;
import serpro.gcme.negocio.entidade.especie.MoedaAlienada;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;

public class PainelEditarEspecieAquisicao extends PainelDemonstrativo {

	/**
	 * Working record bound to the editors; in edit mode it is a different object from
	 * especieOriginal.
	 */
	Especie especie;
	/**
	 * Null for new records; in edit mode it is the record being replaced, passed to
	 * alterarEspecie.
	 */
	Especie especieOriginal;
	/**
	 * Currency that lookups and saves are made against; the no-argument constructor creates a
	 * fresh one instead of receiving it.
	 */
	MoedaAlienada moedaAlienada;
	/**
	 * True only in the constructor that takes an Especie; it selects alterar over inserir and
	 * locks the date.
	 */
	boolean modoEdicao;
    private JButton botaoCancelar;
    private JButton botaoConfirmar;
    private JEditData campoData;
    private JEditValor campoValorME;
    private JEditValor campoValorReais;
    private JLabel rotuloData;
    private JLabel rotuloValor;
    private JLabel rotuloQuantidade;
    private JPanel painelDadosOperacao;
    private JPanel painelEspacoSuperior;
    private JPanel painelEspacoOperacao;

	/**
	 * Prepares an opening-balance record but only builds the layout: the editors are not bound and
	 * observers are not activated.
	 */
	public PainelEditarEspecieAquisicao(){
		super();
		this.especie = new Especie();
		this.especieOriginal = null;
		this.moedaAlienada = new MoedaAlienada();
		modoEdicao = false;
		especie.getTipoOperacao().setConteudo(Especie.TIPO_OPERACAO_SALDO_INICIAL);
		// Initialize the fields
        this.inicializarComponentes();
	}

	public PainelEditarEspecieAquisicao(MoedaAlienada moedaAlienada){
		super();
		this.especie = new Especie();
		this.especieOriginal = null;
		this.moedaAlienada = moedaAlienada;
		modoEdicao = false;
		// A new record made with a currency is an acquisition, unlike the opening balance set by
		// the no-argument constructor.
		especie.getTipoOperacao().setConteudo(Especie.TIPO_OPERACAO_AQUISICAO);
		// Initialize the fields
        this.inicializarComponentes();
    	// The components must exist before binding, and observers are activated only after
    	// binding.
    	this.preencherCampos();
		// Ativar os observadores
        this.especie.setObservadoresAtivos(true);
	}

	public PainelEditarEspecieAquisicao(Especie especie, MoedaAlienada moedaAlienada){
		super();
		Especie especieNova = new Especie();
		// The panel edits especieNova, while the passed record stays as especieOriginal until
		// confirm.
		GcmeFacade.getInstancia().copiarDadosEspecie(especieNova, especie);
		this.especie = especieNova;
		this.especieOriginal = especie;
		this.moedaAlienada = moedaAlienada;
		modoEdicao = true;
		// Initialize the fields
        this.inicializarComponentes();
    	this.preencherCampos();
		// Ativar os observadores
        this.especie.setObservadoresAtivos(true);
	}

	/**
	 * Binds the date, reais value and quantity editors to the working record; unlike the sale
	 * panel, no field here is display-only.
	 */
	private void preencherCampos() {
        this.campoData.setInformacao(this.especie.getData());
        this.campoValorReais.setInformacao(this.especie.getValorReais());
        this.campoValorME.setInformacao(this.especie.getValorME());
        if (modoEdicao) {
        	// In edit mode the date cannot change: the field is disabled and unfocusable, with
        	// black text and the panel's background.
        	this.campoData.getComponenteEditor().setEnabled(false);
        	this.campoData.getComponenteEditor().setFocusable(false);
        	((JFormattedTextField)this.campoData.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        	this.campoData.getComponenteEditor().setBackground(this.getBackground());
        } else {
            // New records get a focus listener on the date editor that receives this panel.
            this.campoData.getComponenteEditor().addFocusListener(new AquisicaoFocusListener(this));
        }
	}
	
	/**
	 * Runs only for a valid date. It fills the previous average cost and balances from the record
	 * that the facade reports as preceding this one for the currency.
	 */
	protected final void preencherValoresAnteriores() {
   		if (this.especie.getData().isValido()) {
       		Especie especieAnterior;
   			if ((especieAnterior = GcmeFacade.getInstancia().obterEspecieAnterior(this.especie, this.moedaAlienada)) != null) {
   	   			this.especie.getCustoMedioAnterior().setConteudo(especieAnterior.getCustoMedio());
   	   			this.especie.getSaldoMeAnterior().setConteudo(especieAnterior.getSaldoME());
   	   			this.especie.getSaldoReaisAnterior().setConteudo(especieAnterior.getSaldoReais());
   			} else {
   	   			// With no earlier record, the starting values are zero, using a comma decimal
   	   			// separator: four places for the cost and two for the balances.
   	   			this.especie.getCustoMedioAnterior().setConteudo("0,0000");
   	   			this.especie.getSaldoMeAnterior().setConteudo("0,00");
   	   			this.especie.getSaldoReaisAnterior().setConteudo("0,00");
   			}
   		}
	}

	// Initialize the fields
    private void inicializarComponentes() {
        painelEspacoSuperior = new JPanel();
        painelDadosOperacao = new JPanel();
        rotuloData = new JLabel();
        campoData = new JEditData();
        rotuloValor = new JLabel();
        campoValorReais = new JEditValor();
        campoValorME = new JEditValor();
        rotuloQuantidade = new JLabel();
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

        // The panel title and all three labels use bold Tahoma at size 11.
        painelDadosOperacao.setBorder(BorderFactory.createTitledBorder(null, "Dados da Operação", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        painelDadosOperacao.setFont(new Font("Tahoma", Font.BOLD, 11));
        rotuloData.setFont(new Font("Tahoma", Font.BOLD, 11));
        rotuloData.setText("Data de Aquisição");
        rotuloValor.setFont(new Font("Tahoma", Font.BOLD, 11));
        rotuloValor.setText("Valor da Aquisição (R$)");
        rotuloQuantidade.setFont(new Font("Tahoma", Font.BOLD, 11));
        rotuloQuantidade.setText("Quant. da Moeda Adquirida");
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
        // The date column is 129 wide, followed by a 32-pixel gap; then come value and quantity,
        // each 129 wide, separated by 34 pixels.
        painelDadosOperacaoLayout.setHorizontalGroup(
            painelDadosOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelDadosOperacaoLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelDadosOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(rotuloData)
                    .add(campoData, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 129, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(32, 32, 32)
                .add(painelDadosOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(painelDadosOperacaoLayout.createSequentialGroup()
                        .add(125, 125, 125)
                        .add(painelEspacoOperacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(painelDadosOperacaoLayout.createSequentialGroup()
                        .add(painelDadosOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(rotuloValor)
                            .add(campoValorReais, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 129, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .add(34, 34, 34)
                        .add(painelDadosOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(campoValorME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 129, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(rotuloQuantidade))))
                .add(13, 13, 13))
        );
        // The top gap is flexible, so extra height pushes the labels and fields down; a fixed
        // 116-pixel gap precedes the zero-height spacer.
        painelDadosOperacaoLayout.setVerticalGroup(
            painelDadosOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelDadosOperacaoLayout.createSequentialGroup()
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(painelDadosOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(rotuloData)
                    .add(rotuloValor)
                    .add(rotuloQuantidade))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(painelDadosOperacaoLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(campoData, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(campoValorReais, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(campoValorME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(116, 116, 116)
                .add(painelEspacoOperacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        );

        botaoConfirmar.setIcon(new ImageIcon(getClass().getResource("/icones/OK.PNG")));
        botaoConfirmar.setText("Confirmar");
        // The confirm and cancel listeners each receive this panel.
        botaoConfirmar.addActionListener(new AquisicaoConfirmarListener(this));
        
        botaoCancelar.setIcon(new ImageIcon(getClass().getResource("/icones/CANCELAR.PNG")));
        botaoCancelar.setText("Cancelar");
        botaoCancelar.addActionListener(new AquisicaoCancelarListener(this));

        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(painelDadosOperacao, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 488, Short.MAX_VALUE)
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(botaoConfirmar)
                        .add(23, 23, 23)
                        .add(botaoCancelar)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(painelDadosOperacao, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 100, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(16, 16, 16)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(botaoConfirmar)
                    .add(botaoCancelar))
                .addContainerGap(19, Short.MAX_VALUE))
        );
    }

    // Saves the operation (insert or update), closes the dialog and saves the open statement
    void confirmarActionPerformed(ActionEvent event) {
        // The facade save runs before the dialog is hidden and the statement saved; if it throws,
        // tratarErro reports the error and the dialog stays open.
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
     * Hides the dialog without any facade call, so the record is not saved.
     */
    void cancelarActionPerformed(ActionEvent event) {
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }

}
