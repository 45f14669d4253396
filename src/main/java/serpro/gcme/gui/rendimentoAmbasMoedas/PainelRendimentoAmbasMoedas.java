/*
 * Edits one RendimentoAmbasMoedas in a tabbed panel whose sub-panels are all built on that same
 * object, and saves it through GcmeFacade when the editor is left. The two-argument constructor
 * either creates and registers a fresh rendimento or uses the one passed in. It then attaches one
 * observer to sixteen of the rendimento's fields and calls that observer once. The novo flag
 * decides between insert and update in permiteTroca and becomes false after the first successful
 * insert, so later saves update the same record.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.negocio.entidade.ObservadorRegistry;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import classes.AplicacaoException;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Observador;

public class PainelRendimentoAmbasMoedas extends PainelDemonstrativo {
  /**
   * Starts true; the no-argument constructor never changes it.
   */
  private boolean novo = true;
  /**
   * The single business object shared by every sub-panel and by the observers registered on it.
   */
  RendimentoAmbasMoedas rendimento;
  private PainelIdentificacaoAmbasMoedas identificacao;
  PainelImpostoConsolidadoParcelas impostoConsolidadoParcelas;
  PainelApuracaoReais apuracaoReais;
  PainelApuracaoME apuracaoME;
  PainelImpostoConsolidado impostoConsolidado;
  PainelAjusteReais ajusteReais;
  PainelApuracaoReaisParcelas apuracaoReaisParcelas;
  PainelApuracaoMEParcelas apuracaoMEParcelas;
  private JButton botaoSair;
  JTabbedPane abas;
  @Override
  public final String getTitulo() {
    return "Rendimentos Auferidos Originariamente em Reais e em Moeda Estrangeira";
  }
      /**
       * Leaves rendimento and every sub-panel null and adds no tabs; only the layout, the
       * listeners and the help ID are set up.
       */
      public PainelRendimentoAmbasMoedas() {
        PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras");
        initComponents();
      }
    /**
     * initComponents must run first, because it creates abas, which the tab calls below use.
     */
    public PainelRendimentoAmbasMoedas(RendimentoAmbasMoedas _rendimento, boolean _novo) {
      initComponents();
      PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras");
      // A null _rendimento ignores _novo: a new item is created, its observers are registered
      // before any sub-panel is built on it, and it is always marked new.
      if (_rendimento == null) {
        rendimento = new RendimentoAmbasMoedas();
        ObservadorRegistry.getInstance().registrarObservadores(rendimento);
        novo = true;
      } else {
        rendimento = _rendimento;
        novo = _novo;
      }
      // All eight sub-panels share rendimento; four of them (identificacao, ajusteReais and the
      // two parcel panels) also receive the novo flag.
      identificacao = new PainelIdentificacaoAmbasMoedas(rendimento, novo);
      apuracaoReais = new PainelApuracaoReais(rendimento);
      apuracaoME = new PainelApuracaoME(rendimento);
      impostoConsolidado = new PainelImpostoConsolidado(rendimento);
      ajusteReais = new PainelAjusteReais(rendimento,novo);
      apuracaoReaisParcelas = new PainelApuracaoReaisParcelas(rendimento,novo);
      apuracaoMEParcelas    = new PainelApuracaoMEParcelas(rendimento,novo);
      impostoConsolidadoParcelas = new PainelImpostoConsolidadoParcelas(rendimento);

      // Only identificacao is added as real content; the other four tabs start with new empty
      // JPanels, while the sub-panels built above are only held in fields.
      abas.addTab("Identificação",identificacao);
      abas.addTab("Apuração-Reais",new JPanel());
      abas.addTab("Ajuste-Reais",new JPanel());
      abas.addTab("Apuração-M. Estrang.",new JPanel());
      abas.addTab("Imp. Consolidado",new JPanel());

      identificacao.getDataAquisicao().getComponenteEditor().addPropertyChangeListener(new RendimentoAmbasMoedasPropertyListener(this));
      Observador observador = new RendimentoAmbasMoedasObservador(this);
      rendimento.getAlienacaoPrazo().addObservador(observador);
      rendimento.getNomeAdquirente().addObservador(observador);
      rendimento.getEspecificacao().addObservador(observador);
      rendimento.getCodNatureza().addObservador(observador);
      rendimento.getDataAlienacao().addObservador(observador);
      rendimento.getDataAquisicao().addObservador(observador);
      rendimento.getEnderecoBem().addObservador(observador);
      rendimento.getNiAdquirente().addObservador(observador);
      rendimento.getValorAlienacao().addObservador(observador);
      rendimento.getCustoAquisicao().addObservador(observador);
      rendimento.getValorAlienacaoME().addObservador(observador);
      rendimento.getCustoAquisicaoME().addObservador(observador);
      rendimento.getVendaParcial().addObservador(observador);
      rendimento.getValorGanhoAnterior().addObservador(observador);
      rendimento.getValorImpostoPagoExterior().addObservador(observador);
      rendimento.getPaisImpostoPago().addObservador(observador);
      // Called once with all-null arguments before any edit, so the observer's notifica must
      // accept null arguments.
      observador.notifica(null,null,null,null);

    }
    private void initComponents() {
      abas = new JTabbedPane();
      botaoSair = new JButton();

      // Tabs sit at the bottom, below the content.
      abas.setTabPlacement(JTabbedPane.BOTTOM);
      abas.addChangeListener(new RendimentoAmbasMoedasChangeListener(this));
      botaoSair.setIcon(new ImageIcon(getClass().getResource("/icones/sair2.png")));
      botaoSair.setText("Sair");
      botaoSair.addActionListener(new RendimentoAmbasMoedasActionListener(this));
      GroupLayout layout = new GroupLayout(this);
      this.setLayout(layout);
      // The parallel TRAILING group right-aligns the Sair button with the tab pane's right edge;
      // vertically the button comes first, with no top gap, and the tabs take the rest of the
      // height.
      layout.setHorizontalGroup(
              layout.createParallelGroup(GroupLayout.LEADING)
              .add(GroupLayout.TRAILING,layout.createSequentialGroup().addContainerGap()
                                                                      .add(layout.createParallelGroup(GroupLayout.TRAILING)
                                                                               .add(abas, GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE)
                                                                               .add(botaoSair))
                                                                               .addContainerGap())
                              );
      layout.setVerticalGroup(
              layout.createParallelGroup(GroupLayout.LEADING)
              .add(layout.createSequentialGroup().add(botaoSair)
                                                 .addPreferredGap(LayoutStyle.RELATED)
                                                 .add(abas, GroupLayout.DEFAULT_SIZE, 157, Short.MAX_VALUE)
                                                 .addContainerGap())
                              );
}
    @Override
    public final void aoExibir() {
    }
    @Override
    public final boolean podeFechar() {
        // Closing uses the non-silent path, so a failed save asks the user whether to close.
        return permiteTroca(false);
    }
    @Override
    public final boolean permiteTroca(boolean silencioso) {
      // Saves the rendimento (insert when novo, update otherwise) and then the whole open
      // demonstrativo. On AplicacaoException, silencioso=true returns true; otherwise the result
      // is the user's answer to confirmation 00005. Any other exception is shown and true is
      // returned.
      try {
         if (novo) {
         GcmeFacade.getInstancia().inserirRendimentoAmbasMoedas(rendimento);
         // Set only after insert returns normally, so a failed insert is tried as an insert again.
         // If the insert succeeds but salvarDemonstrativoAberto throws, novo is already false and
         // the next attempt updates.
         novo = false;
         } else {
          GcmeFacade.getInstancia().alterarRendimentoAmbasMoedas(rendimento);
         }
         GcmeFacade.getInstancia().salvarDemonstrativoAberto();
       }
       catch (AplicacaoException excecao) {
        if (silencioso) {
            return silencioso;
        }
        return JanelasGCME.confirma((Component)PlataformaPPGD.getPlataforma().getJanelaPrincipal(), "00005");
       } catch (Exception e) {
         JanelasGCME.tratarErro(e);
       }

       return true;
  }

    // Atualiza o painel de imposto consolidado por parcelas quando a aba dele e selecionada.
    void abasStateChanged(ChangeEvent event) {
      Component selecionado = abas.getSelectedComponent();
      if (selecionado != null && selecionado instanceof PainelImpostoConsolidadoParcelas) {
        // Refreshes the field rather than the selected component, so the tab must hold that same
        // instance for the refresh to show.
        impostoConsolidadoParcelas.refreshTable();
      }
    }

    void botaoSairActionPerformed(ActionEvent event) {
      // The list panel is identified by its fully qualified class name, so renaming or moving
      // PainelListaRendimentosAmbasMoedas means updating this string.
      JanelasGCME.exibePainelUrgente("serpro.gcme.gui.rendimentoAmbasMoedas.PainelListaRendimentosAmbasMoedas");
    }
  }
