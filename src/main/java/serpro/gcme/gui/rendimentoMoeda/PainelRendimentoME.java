/*
 * Editor panel for a single foreign-currency income record, shown as bottom-placed tabs with a
 * Sair button above them. The two-argument constructor builds the layout and picks or creates the
 * RendimentoME. It creates the identification, apuração and parcel sub-panels, then registers one
 * AlienacaoPrazoObserver on fourteen of the record's fields. Saving lives in permiteTroca, which
 * podeFechar also uses: it inserts a new record or updates an existing one, then saves the open
 * demonstrative. Sair only asks for the income list to be shown.
 */
package serpro.gcme.gui.rendimentoMoeda;

import java.awt.Component;
import java.awt.event.ActionEvent;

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
import serpro.gcme.negocio.entidade.rendimento.RendimentoME;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Observador;

public class PainelRendimentoME extends PainelDemonstrativo {
	
    @Override
    public final String getTitulo() {
        return "Rendimentos Auferidos Originariamente em Moeda Estrangeira";
    }
    
    @Override
    public final void aoExibir() {
        
    }

    /**
     * Constrói o painel de rendimento em moeda estrangeira apenas com o layout,
     * sem rendimento associado.
     *
     */
    public PainelRendimentoME() {
        // Only the layout is built here; rendimento stays null and no tab is added.
        montarLayout();
        
        PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras");
    }
    
    /**
     * Constrói o painel de rendimento em moeda estrangeira de acordo com a instância de <code>RendimentoME</code>
     * que é utilizada. O parâmetro <code>novo</code> informa se o rendimento utilizado é novo ou existente para
     * que possa ser inserido após o aceite dos dados ou alterado.
     *
     * @param rendimento rendimento em moeda estrangeira a edição
     * @param novo dado indicando se a instância de <code>rendimento</code> já existe na coleção 
     *             de objetos de rendimento
     */
    public PainelRendimentoME(RendimentoME rendimento, boolean novo) {
        montarLayout();

        PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras");

        
        // A null record always starts a new one, whatever novo says; for example, (null, false)
        // yields a fresh RendimentoME with novo true.
        if ( rendimento == null ) {
            this.rendimento = new RendimentoME();
            this.novo = true;
        } else { 
            this.rendimento = rendimento;
            this.novo = novo;
        }
        
        // All three sub-panels receive the same RendimentoME instance as this panel. Only the
        // identification panel is placed in a tab; the Apuração tab holds a plain JPanel.
        painelApuracao        = new PainelApuracaoME(this.rendimento);
        painelApuracaoParcelas= new PainelApuracaoMEParcelas(this.rendimento, this.novo);
        painelIdentificacao   = new PainelIdentificacaoME(this.rendimento, this.novo);
        abas.addTab("Identificação", painelIdentificacao);
        abas.addTab("Apuração", new JPanel());
        
        // PropertyRefreshListener receives this panel and is attached to the editor component of
        // the acquisition date field.
        painelIdentificacao.getCampoDataAquisicao().getComponenteEditor().addPropertyChangeListener(new PropertyRefreshListener(this)); 

        // A single observer instance is shared by all fourteen fields, so a change to any of them
        // reaches the same notifica.
        Observador observador = new AlienacaoPrazoObserver(this);
        this.rendimento.getAlienacaoPrazo().addObservador(observador);
        this.rendimento.getNomeAdquirente().addObservador(observador);
        this.rendimento.getEspecificacao().addObservador(observador);
        this.rendimento.getCodNatureza().addObservador(observador);
        this.rendimento.getDataAlienacao().addObservador(observador);
        this.rendimento.getDataAquisicao().addObservador(observador);
        this.rendimento.getEnderecoBem().addObservador(observador);
        this.rendimento.getNiAdquirente().addObservador(observador);
        this.rendimento.getValorAlienacao().addObservador(observador);
        this.rendimento.getCustoAquisicao().addObservador(observador);
        this.rendimento.getVendaParcial().addObservador(observador);	
        this.rendimento.getValorGanhoAnterior().addObservador(observador);
        this.rendimento.getValorImpostoPagoExterior().addObservador(observador);
        this.rendimento.getPaisImpostoPago().addObservador(observador);
        // Invoked once by hand with all arguments null, so the observer acts on the initial state
        // before any field changes.
        observador.notifica(null, null, null, null);
    }

    private void montarLayout() {
        abas = new JTabbedPane();
        sairButton = new JButton();

        abas.setTabPlacement(javax.swing.JTabbedPane.BOTTOM);

        sairButton.setIcon(new ImageIcon(getClass().getResource("/icones/sair2.png"))/*$NON-NLS-1$*/); // NOI18N
        sairButton.setText("<html><b>Sair</html></b>");
        sairButton.addActionListener(new SairActionListener(this));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Sair is fixed at 88 pixels wide and aligned to the trailing edge, while the tabs prefer
        // 249x170 and stretch both ways beneath it.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
                .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                    .addContainerGap()
                    .add(layout.createParallelGroup(GroupLayout.TRAILING)
                        .add(GroupLayout.LEADING, abas, GroupLayout.DEFAULT_SIZE, 249, Short.MAX_VALUE)
                        .add(sairButton, GroupLayout.PREFERRED_SIZE, 88, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap())
            );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
                .add(layout.createSequentialGroup()
                    .add(sairButton)
                    .addPreferredGap(LayoutStyle.RELATED)
                    .add(abas, GroupLayout.DEFAULT_SIZE, 170, Short.MAX_VALUE)
                    .addContainerGap())
            );

    }
    
    @Override
    public final boolean podeFechar() {
        // Closing takes the same save path with continuar false, so an AplicacaoException leads to
        // confirmation 00005 instead of a silent pass.
        return permiteTroca(false);
    }
    
    @Override
    public final boolean permiteTroca(boolean continuar) {
        try {
            // After the first successful insert, novo becomes false, so later calls update the
            // record instead of inserting it again.
            if (novo) {
                GcmeFacade.getInstancia().inserirRendimentoME(rendimento);
                novo = false;
            } else {
                GcmeFacade.getInstancia().alterarRendimentoME(rendimento);
            }
            // Saves the whole open demonstrative after the insert or update; if either of those
            // calls throws, this save is skipped.
            GcmeFacade.getInstancia().salvarDemonstrativoAberto();
        } catch (AplicacaoException e) {
            // An AplicacaoException from any of the three facade calls returns true at once when
            // continuar is true; otherwise the user's answer to confirmation 00005 is returned.
            if (continuar) {
                return continuar;
            } else {
                return JanelasGCME.confirma((Component)PlataformaPPGD.getPlataforma().getJanelaPrincipal(), "00005");
            }
        } catch (Exception e) {
            // Any other exception is shown through tratarErro, and the method still returns true.
            JanelasGCME.tratarErro(e);
        }
        return true;
    }

    // volta para a lista de rendimentos
    void sairActionPerformed(ActionEvent evt) {
        // Refers to the list panel by its fully qualified class name; nothing is saved by this
        // action itself.
        JanelasGCME.exibePainelUrgente("serpro.gcme.gui.rendimentoMoeda.PainelListaRendimentosME");
    }
    
	
    RendimentoME rendimento;
    /**
     * True until the record has been inserted; it is set in the constructor and cleared in
     * permiteTroca.
     */
    private boolean novo = true;
    PainelApuracaoME painelApuracao;
    PainelApuracaoMEParcelas painelApuracaoParcelas;
    private PainelIdentificacaoME painelIdentificacao;
    private JButton sairButton;
    JTabbedPane abas;
}
