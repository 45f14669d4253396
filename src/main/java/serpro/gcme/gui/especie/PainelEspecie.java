/*
 * Top-level screen for one foreign currency's Especie data, built as a bottom-tabbed pane with a
 * list of operations and a currency consolidation tab, plus a Sair button. Closing or switching
 * away first asks the facade for the currency by its formatted code. If the currency is not found,
 * the user is asked to confirm with message 00062, unless confirmation is forced.
 */
package serpro.gcme.gui.especie;

import java.awt.event.ActionEvent;

import javax.swing.event.ChangeListener;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.negocio.entidade.especie.MoedaAlienada;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelEspecie extends PainelDemonstrativo {

    private MoedaAlienada moeda = new MoedaAlienada();
    /**
     * Created during field initialisation with this panel as target, before the constructor body
     * runs; it is registered only by the constructor that takes a currency.
     */
    private ChangeListener listenerAba = new EspecieTabChangeListener(this);
    javax.swing.JButton botaoSair;
    private javax.swing.JTabbedPane abas;

    /**
     * Builds an empty tab pane: no tabs, no help ID and no tab-change listener are added.
     */
    public PainelEspecie() { 
        montarComponentes();
        botaoSair.requestFocus();    
    }
    
    public PainelEspecie(MoedaAlienada mA) {
        this.moeda = mA;
        
        PlataformaPPGD.getPlataforma().setHelpID(this, "Instruções de Preenchimento/Fichas do Programa/Espécie");
        montarComponentes();        
        // Tabs can only be added after montarComponentes creates abas. The change listener is
        // registered afterwards, so it misses the selection change JTabbedPane fires when its
        // first tab is added.
        abas.addTab("Custo/Alienação", new PainelEspecieLista(mA));
    	abas.addTab("Consolidação da Moeda", new PainelConsolidacaoMoeda(mA));
        abas.addChangeListener(listenerAba);
        botaoSair.requestFocus();
    }

    private void montarComponentes() {

        abas = new javax.swing.JTabbedPane();
        botaoSair = new javax.swing.JButton();

        abas.setTabPlacement(javax.swing.JTabbedPane.BOTTOM);
        abas.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        abas.setMaximumSize(null);

        botaoSair.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/sair2.png"))); // NOI18N
        botaoSair.setText("Sair");
        botaoSair.addActionListener(new EspecieActionListener(this));

        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, botaoSair)
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, abas, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 325, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(botaoSair)
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(abas, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 239, Short.MAX_VALUE)
                .addContainerGap())
        );
    }

    @Override
    public final String getTitulo() {
        return "Moedas Alienadas - Espécie";
    }
    
    @Override
    public final void aoExibir(){
    	//apenas não faz nada, sobrepondo o comportamento default
    }
    
    /**
     * Passes false, so leaving an unregistered currency always asks the user.
     */
    @Override
    public final  boolean podeFechar() {
        return permiteTroca(false);
    }

    @Override
    public final boolean permiteTroca(boolean forcarConfirmacao){
        // Se o moedaalienada não estiver cadastrada ainda, perguntar ao usuário
        // se este deseja fechar a janela
        boolean retorno = false;
        MoedaAlienada m = null;
        try {
            // An exception in the lookup is only printed; m stays null and the currency is treated
            // as unregistered.
            m = GcmeFacade.getInstancia().obterMoedaAlienada(
                    moeda.getMoeda().getConteudoFormatado());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Found currency gives true; not found with forcarConfirmacao true gives true; not found
        // with false returns the user's answer to message 00062.
        retorno = (m != null) ? true : (forcarConfirmacao ? true : JanelasGCME.confirma(this, "00062"));
        return retorno;
    } 

    void botaoSairActionPerformed(ActionEvent evt) {
        // Leaving this screen goes to the PainelMoedaAlienada panel, requested by class name
        // through exibePainelUrgente.
        JanelasGCME.exibePainelUrgente("serpro.gcme.gui.especie.PainelMoedaAlienada");
    }
}
