/*
 * Swing form, shown in a modal dialog, for recording or editing the initial-balance operation of a
 * foreign currency: an amount in reais and a quantity of the foreign currency, under a date the
 * user cannot change. The constructor taking only a MoedaAlienada prepares a new Especie of the
 * initial-balance type. The constructor taking an Especie edits a separate Especie filled from it
 * by copiarDadosEspecie, and keeps the original for the facade. On confirm, the facade either
 * inserts the working Especie into the currency or alters the original with it; the dialog is then
 * hidden and the open demonstrativo saved. Cancel only hides the dialog.
 */
package serpro.gcme.gui.especie;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelDemonstrativo;
import serpro.gcme.negocio.entidade.especie.Especie;
import serpro.gcme.negocio.entidade.especie.MoedaAlienada;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditValor;

public class PainelEditarEspecieSaldoInicial extends PainelDemonstrativo {

    /**
     * Working Especie whose fields the editors are bound to. The edit constructor replaces it with
     * the copy, so it must be set before preencherCampos binds the editors.
     */
    Especie especie = new Especie();
    Especie especieOriginal = null;// Especie que sera editada
    MoedaAlienada moeda = new MoedaAlienada(); // Moeda Alienada a que a especie sera associada
    /**
     * Chooses alterarEspecie over inserirEspecie on confirm; only the edit constructor sets it.
     */
    boolean editando = false;

    private javax.swing.JButton botaoCancelar;
    private javax.swing.JButton botaoConfirmar;
    private serpro.ppgd.gui.xbeans.JEditData campoData;
    private serpro.ppgd.gui.xbeans.JEditValor campoSaldoME;
    private serpro.ppgd.gui.xbeans.JEditValor campoSaldoReais;
    private javax.swing.JLabel labelData;
    private javax.swing.JLabel labelValorReais;
    private javax.swing.JLabel labelQuantidadeME;
    private javax.swing.JPanel painelDados;
    private javax.swing.JPanel painelEspacador;
    private javax.swing.JPanel painelInferior;
    
    /**
     * Builds the widgets but never calls preencherCampos, so the editors stay unbound to especie
     * and its observers are not switched on here. A confirm from this form would insert into the
     * default, freshly created MoedaAlienada.
     */
    public PainelEditarEspecieSaldoInicial() {
    	especie.getTipoOperacao().setConteudo(Especie.TIPO_OPERACAO_SALDO_INICIAL);
        montarComponentes();
    }
    
    /**
     * The operation type is set before the editors are bound. Observers are switched on only as
     * the last step, after the date has been set and the editors bound.
     */
    public PainelEditarEspecieSaldoInicial(MoedaAlienada mA)  {
        this.moeda = mA;
        especie.getTipoOperacao().setConteudo(Especie.TIPO_OPERACAO_SALDO_INICIAL);
        montarComponentes();
        preencherCampos();
        especie.setObservadoresAtivos(true);
    }
    
    /**
     * The operation type is not set here; it comes with the data copied from the existing Especie.
     * Because the editors are bound to the copy, typing changes the copy, and the original reaches
     * the facade unchanged until confirm.
     */
    public PainelEditarEspecieSaldoInicial(Especie e, MoedaAlienada mA) {
        Especie espBackup = new Especie();
        GcmeFacade.getInstancia().copiarDadosEspecie(espBackup, e);
        especie = espBackup;
        this.especieOriginal = e;
        this.moeda = mA;
        editando = true;
        montarComponentes();
        preencherCampos();
        especie.setObservadoresAtivos(true);
    }

    /**
     * Must run after montarComponentes, because the editors are null before it. The date is always
     * overwritten with DATA_SALDO_INICIAL, even when editing, so a stored initial balance is
     * always shown and saved under that fixed date.
     */
    private void preencherCampos() {
    	especie.getData().setConteudo(Especie.DATA_SALDO_INICIAL);
    	campoData.setInformacao(especie.getData());
        campoSaldoReais.setInformacao(especie.getSaldoReais());
        campoSaldoME.setInformacao(especie.getSaldoME());
        // The date editor is disabled and taken out of focus traversal. It keeps black text and
        // the panel background so it reads as a plain value and not a greyed-out field.
        campoData.getComponenteEditor().setEnabled(false);
        campoData.getComponenteEditor().setFocusable(false);
        ((javax.swing.JFormattedTextField)campoData.getComponenteEditor()).setDisabledTextColor(Color.BLACK);
        campoData.getComponenteEditor().setBackground(getBackground());
    }

    /**
     * Creates every widget and lays them out with GroupLayout: a titled data box holding the three
     * labelled editors, and the two buttons aligned to the right below it.
     */
    private void montarComponentes() {

        painelEspacador = new javax.swing.JPanel();
        painelDados = new javax.swing.JPanel();
        labelData = new javax.swing.JLabel();
        campoData = new JEditData();
        labelValorReais = new javax.swing.JLabel();
        campoSaldoReais = new JEditValor();
        campoSaldoME = new JEditValor();
        labelQuantidadeME = new javax.swing.JLabel();
        painelInferior = new javax.swing.JPanel();
        botaoConfirmar = new javax.swing.JButton();
        botaoCancelar = new javax.swing.JButton();

        org.jdesktop.layout.GroupLayout painelEspacadorLayout = new org.jdesktop.layout.GroupLayout(painelEspacador);
        painelEspacador.setLayout(painelEspacadorLayout);
        painelEspacadorLayout.setHorizontalGroup(
            painelEspacadorLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 100, Short.MAX_VALUE)
        );
        painelEspacadorLayout.setVerticalGroup(
            painelEspacadorLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 100, Short.MAX_VALUE)
        );

        // Font style 1 is Font.BOLD; the same bold 11-point Tahoma is used for the labels below.
        painelDados.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Dados da Opera\u00e7\u00e3o", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11)));

        labelData.setFont(new java.awt.Font("Tahoma", 1, 11));
        labelData.setText("Data");

        labelValorReais.setFont(new java.awt.Font("Tahoma", 1, 11));
        labelValorReais.setText("Valor (R$)");

        labelQuantidadeME.setFont(new java.awt.Font("Tahoma", 1, 11));
        labelQuantidadeME.setText("Quant. da Moeda estrangeira");

        org.jdesktop.layout.GroupLayout painelInferiorLayout = new org.jdesktop.layout.GroupLayout(painelInferior);
        painelInferior.setLayout(painelInferiorLayout);
        painelInferiorLayout.setHorizontalGroup(
            painelInferiorLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 159, Short.MAX_VALUE)
        );
        painelInferiorLayout.setVerticalGroup(
            painelInferiorLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(0, 0, Short.MAX_VALUE)
        );

        org.jdesktop.layout.GroupLayout painelDadosLayout = new org.jdesktop.layout.GroupLayout(painelDados);
        painelDados.setLayout(painelDadosLayout);
        painelDadosLayout.setHorizontalGroup(
            painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelDadosLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                        .add(labelData)
                        .add(campoData, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 129, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(32, 32, 32)
                .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(painelDadosLayout.createSequentialGroup()
                        .add(125, 125, 125)
                        .add(painelInferior, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                    .add(painelDadosLayout.createSequentialGroup()
                        .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(labelValorReais)
                            .add(campoSaldoReais, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 129, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                        .add(34, 34, 34)
                        .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                            .add(campoSaldoME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 129, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                            .add(labelQuantidadeME))))
                 .add(13, 13, 13))
        );
        painelDadosLayout.setVerticalGroup(
            painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(painelDadosLayout.createSequentialGroup()
                .addContainerGap(org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(labelData)
                    .add(labelValorReais)
                    .add(labelQuantidadeME))
                .addPreferredGap(org.jdesktop.layout.LayoutStyle.RELATED)
                .add(painelDadosLayout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(campoData, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(campoSaldoReais, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                    .add(campoSaldoME, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
                .add(116, 116, 116)
                .add(painelInferior, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE))
        );

        // getResource returns null if the icon is absent from the classpath, and ImageIcon then
        // fails while the panel is being built.
        botaoConfirmar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/OK.PNG"))); // NOI18N
        botaoConfirmar.setText("Confirmar");
        // The buttons are wired through listener objects that receive this panel; nothing in this
        // class calls the handler methods below directly.
        botaoConfirmar.addActionListener(new serpro.gcme.gui.especie.SaldoInicialConfirmarListener(this));

        botaoCancelar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/CANCELAR.PNG"))); // NOI18N
        botaoCancelar.setText("Cancelar");
        botaoCancelar.addActionListener(new serpro.gcme.gui.especie.SaldoInicialCancelarListener(this));

        org.jdesktop.layout.GroupLayout layout = new org.jdesktop.layout.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
                    .add(painelDados, org.jdesktop.layout.GroupLayout.DEFAULT_SIZE, 488, Short.MAX_VALUE)
                    .add(org.jdesktop.layout.GroupLayout.TRAILING, layout.createSequentialGroup()
                        .add(botaoConfirmar)
                        .add(21, 21, 21)
                        .add(botaoCancelar)))
                .addContainerGap())
        );

        // Gives Confirmar and Cancelar the same width, taken from the wider of the two.
        layout.linkSize(new java.awt.Component[] {botaoCancelar, botaoConfirmar}, org.jdesktop.layout.GroupLayout.HORIZONTAL);

        layout.setVerticalGroup(
            layout.createParallelGroup(org.jdesktop.layout.GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(painelDados, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE, 100, org.jdesktop.layout.GroupLayout.PREFERRED_SIZE)
                .add(19, 19, 19)
                .add(layout.createParallelGroup(org.jdesktop.layout.GroupLayout.BASELINE)
                    .add(botaoCancelar)
                    .add(botaoConfirmar))
                .addContainerGap(16, Short.MAX_VALUE))
        );
    }

    // grava a especie (alteracao ou inclusao), fecha o dialogo e salva o demonstrativo
    void botaoConfirmarActionPerformed(ActionEvent evt) {
        try {
            // In edit mode the facade gets both the untouched original and the edited copy. In
            // insert mode it gets only the new Especie and the currency that will hold it.
            if (editando) {
                GcmeFacade.getInstancia().alterarEspecie(especieOriginal, especie, moeda);
            } else {
                GcmeFacade.getInstancia().inserirEspecie(especie, moeda);
            }
            ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
            // Saving runs only after the insert or alteration succeeded and the dialog was hidden.
            // If the facade throws, the dialog stays open, nothing is saved and tratarErro reports
            // the error. The cast of the root to JDialog assumes this panel sits in a JDialog.
            GcmeFacade.getInstancia().salvarDemonstrativoAberto();
        } catch (Exception e) {
            JanelasGCME.tratarErro(e);
        }
    }

    /**
     * Nothing is written: in edit mode only the copy was changed, and in insert mode the new
     * Especie was never handed to the facade.
     */
    void botaoCancelarActionPerformed(ActionEvent evt) {
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }
}
