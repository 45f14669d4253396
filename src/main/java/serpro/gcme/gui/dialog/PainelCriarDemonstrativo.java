/*
 * Builds the panel for creating a statement: the user types a taxpayer CPF and name, and OK
 * creates and opens the statement. The constructor lays out a title, the two labelled input fields
 * and a row of OK, Cancel and Help buttons, each wired to a listener that is given this panel.
 * executarCriar copies the field contents into a new IdentificadorDemonstrativo and validates CPF,
 * then name. It rejects a CPF that already has a statement, and only then asks the facade to
 * create it. On success executarCriar hides the enclosing JDialog, and executarCancelar always
 * does, so this panel's root must be a JDialog.
 */
package serpro.gcme.gui.dialog;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.ppgd.gui.xbeans.JEditAlfa;
import serpro.ppgd.gui.xbeans.JEditCPF;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.util.TabelaMensagens;
import serpro.ppgd.negocio.util.UtilitariosString;

public class PainelCriarDemonstrativo extends JPanel {
    /**
     * Message table from which executarCriar takes the warning shown when a statement already
     * exists for the CPF.
     */
    TabelaMensagens messages = TabelaMensagens.getTabelaMensagens();
    
    private JButton helpButton;
    
    private JPanel contentPanel;
    
    private JButton cancelButton;
    
    private JPanel fillerPanel;
    
    private JPanel buttonPanel;
    
    private JLabel titleLabel;
    
    private JButton okButton;
    
    private JLabel cpfLabel;
    
    private JLabel nameLabel;
    
    /**
     * The CPF and name inputs are package-visible, unlike the other components; executarCriar
     * reads both.
     */
    JEditCPF cpfField;
    
    JEditAlfa nameField;
    
    public PainelCriarDemonstrativo() {
        super();
        this.titleLabel		= new JLabel();
        this.contentPanel    = new JPanel();
        this.cpfLabel 	    = new JLabel();
        this.cpfField        = new JEditCPF();
        this.nameLabel        = new JLabel();
        this.nameField        = new JEditAlfa();
        this.fillerPanel     = new JPanel();
        this.buttonPanel     = new JPanel();
        this.okButton        = new JButton();
        this.cancelButton    = new JButton();
        this.helpButton       = new JButton();
        
        this.titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        this.titleLabel.setText("<HTML><B>Contribuinte</B.</HTML>");
        
        this.cpfLabel.setText("<HTML><B>CPF</B></HTML>");
        this.cpfLabel.setVerticalAlignment(SwingConstants.BOTTOM);
        
        this.nameLabel.setText("<HTML><B>Nome</B></HTML>");
        this.nameLabel.setVerticalAlignment(SwingConstants.BOTTOM);
        
        // The name is capped at 60 characters at input.
        this.nameField.setMaxChars(60);
        
        GroupLayout panelLayout = new GroupLayout(this.contentPanel);
        this.contentPanel.setLayout(panelLayout);
        
        // Labels and fields share one leading-aligned column; only nameField grows with the width
        // (up to Short.MAX_VALUE), while the CPF field keeps a preferred width of 160.
        panelLayout.setHorizontalGroup(
                panelLayout.createParallelGroup(GroupLayout.LEADING).add(
                        panelLayout.createSequentialGroup().
                        addContainerGap().
                        add(panelLayout.createParallelGroup(GroupLayout.LEADING).add(this.nameField, -1, 483, Short.MAX_VALUE).
                                add(this.nameLabel, -2, 44, -2).
                                add(this.cpfField, -2, 160, -2).
                                add(this.cpfLabel, -2, 33, -2)).
                        addContainerGap()));
        // Each label sits above its field with related gaps; the name label is held at 22 high,
        // and the open-ended bottom gap absorbs any extra height.
        panelLayout.setVerticalGroup(
                panelLayout.createParallelGroup(GroupLayout.LEADING).
                add(panelLayout.createSequentialGroup().
                        addContainerGap().
                        add(this.cpfLabel).
                        addPreferredGap(LayoutStyle.RELATED).
                        add(this.cpfField, -2, -1, -2).
                        addPreferredGap(LayoutStyle.RELATED).
                        add(this.nameLabel, -2, 22, -2).
                        addPreferredGap(LayoutStyle.RELATED).
                        add(this.nameField, -2, -1, -2).
                        addContainerGap(-1, Short.MAX_VALUE)));
        
        this.okButton.setIcon(new ImageIcon(getClass().getResource("/icones/OK.PNG")));
        this.okButton.setMnemonic('O');
        this.okButton.setText("<HTML><B><U>O</U>k</B></HTML>");
        this.okButton.addActionListener(new CriarDemonstrativoAcaoListener(this));
        
        this.cancelButton.setIcon(new ImageIcon(getClass().getResource("/icones/CANCELAR.PNG")));
        this.cancelButton.setMnemonic('C');
        this.cancelButton.setText("<HTML><B><U>C</U>ancelar</B></HTML>");
        this.cancelButton.addActionListener(new CriarDemonstrativoAcaoSecundariaListener(this));
        
        this.helpButton.setIcon(new ImageIcon(getClass().getResource("/icones/ajuda.gif")));
        this.helpButton.setMnemonic('A');
        this.helpButton.setText("<HTML><B><U>A</U>juda</B></HTML>");
        this.helpButton.addActionListener(new CriarDemonstrativoNoOpListener(this));
        
        GroupLayout panelLayout2 = new GroupLayout(this.buttonPanel);
        this.buttonPanel.setLayout(panelLayout2);
        
        // OK, Cancel and Help sit in one row with related gaps, and the trailing gap takes up any
        // spare width.
        panelLayout2.setHorizontalGroup(
                panelLayout2.createParallelGroup(GroupLayout.LEADING).
                add(
                        panelLayout2.createSequentialGroup().
                        addContainerGap().
                        add(this.okButton).
                        addPreferredGap(LayoutStyle.RELATED).
                        add(this.cancelButton).
                        addPreferredGap(LayoutStyle.RELATED).
                        add(this.helpButton).
                        addContainerGap(-1, Short.MAX_VALUE)));
        panelLayout2.linkSize(new Component[] {this.helpButton, this.cancelButton, this.okButton}, GroupLayout.HORIZONTAL);
        panelLayout2.setVerticalGroup(
                panelLayout2.createParallelGroup(GroupLayout.LEADING).
                add(
                        panelLayout2.createSequentialGroup().
                        addContainerGap().
                        add(panelLayout2.createParallelGroup(GroupLayout.BASELINE).
                                add(this.okButton).add(this.helpButton).
                                add(this.cancelButton)).
                        addContainerGap(-1, Short.MAX_VALUE)));
        panelLayout2.linkSize(new Component[] {this.helpButton, this.cancelButton, this.okButton}, GroupLayout.VERTICAL);
        
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        
        // The title spans the full width, with a preferred width of 531. The button panel is
        // offset 95 from the left and followed by a filler panel that stretches. The content panel
        // fills the width between the container gaps.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.LEADING).
                add(this.titleLabel, -1, 531, Short.MAX_VALUE).
                add(GroupLayout.TRAILING, layout.createSequentialGroup().
                        add(95, 95, 95).
                        add(this.buttonPanel, -2, -1, -2).
                        addPreferredGap(LayoutStyle.RELATED).
                        add(this.fillerPanel, -1, 100, Short.MAX_VALUE)).
                        add(GroupLayout.TRAILING, layout.createSequentialGroup().
                                addContainerGap().
                                add(this.contentPanel, -1, -1, Short.MAX_VALUE).
                                addContainerGap()));
        // Top to bottom: title, content panel, then the button row beside the filler, with at
        // least 22 below.
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.LEADING).
                add(
                        layout.createSequentialGroup().
                        addContainerGap().
                        add(this.titleLabel).
                        addPreferredGap(LayoutStyle.RELATED).
                        add(this.contentPanel, -2, -1, -2).
                        addPreferredGap(LayoutStyle.RELATED).
                        add(layout.createParallelGroup(GroupLayout.LEADING).
                                add(this.fillerPanel, -2, -1, -2).
                                add(this.buttonPanel, -2, -1, -2)).
                                addContainerGap(22, Short.MAX_VALUE)));
        
        serpro.ppgd.infraestrutura.PlataformaPPGD.getPlataforma().setHelpID(this, "Como fazer para/Incluir Novo Demonstrativo");
        serpro.ppgd.infraestrutura.PlataformaPPGD.getPlataforma().setHelpID(this.helpButton, "Como fazer para/Incluir Novo Demonstrativo");
    }
    
    // Valida CPF e nome informados, cria o demonstrativo e o abre
    void executarCriar(ActionEvent event) {
        // A fresh identifier is built on each OK press, so a rejected attempt leaves nothing
        // behind.
        IdentificadorDemonstrativo identificador = new IdentificadorDemonstrativo();
        // setarCampo is called on both fields before their getInformacao values are read on the
        // next lines.
        this.cpfField.setarCampo();
        this.nameField.setarCampo();
        // The text is copied into the identifier's own fields, so the validation below checks the
        // identifier rather than the edit controls.
        identificador.getCpfDeclarante().setConteudo(this.cpfField.getInformacao().asString());
        identificador.getNomeDeclarante().setConteudo(this.nameField.getInformacao().asString());
        // Both fields are validated up front, but only the first invalid one is reported: with a
        // bad CPF and a bad name, only the CPF message appears.
        identificador.getCpfDeclarante().validar();
        identificador.getNomeDeclarante().validar();
        try {
            // The message shown is the first of the most severe validation results. Returning here
            // keeps the dialog open and also skips habilitarComponentes at the end.
            if (!identificador.getCpfDeclarante().isValido()) {
                serpro.gcme.gui.util.JanelasGCME.mostraErro(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                        UtilitariosString.insereQuebraDeLinha(identificador.getCpfDeclarante()
                        .getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(), 50, "\n"));
                this.cpfField.setaFoco(false);
                return;
            }
            if (!identificador.getNomeDeclarante().isValido()) {
                serpro.gcme.gui.util.JanelasGCME.mostraErro(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                        UtilitariosString.insereQuebraDeLinha(identificador.getNomeDeclarante()
                        .getPrimeiroRetornoValidacaoMaisSevero().getMensagemValidacao(), 50, "\n"));
                this.nameField.setaFoco(false);
                return;
            }
            // The duplicate check looks up the CPF's asString value; if a statement exists for it,
            // a warning from the message table is shown, nothing is created and the method returns
            // early.
            if (GcmeFacade.getInstancia().existeDemonstrativo(identificador.getCpfDeclarante().asString())) {
                serpro.gcme.gui.util.JanelasGCME.mostraAviso(PlataformaPPGD.getPlataforma().getJanelaPrincipal(),
                        UtilitariosString.insereQuebraDeLinha(this.messages.msg("00026"), 50, "\n"));
                this.cpfField.setaFoco(false);
                return;
            }
            // The statement is created before the dialog is hidden; if creation throws, the catch
            // reports the error and the dialog stays visible.
            GcmeFacade.getInstancia().criarDemonstrativo(identificador);
            ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
            this.cpfField.setarCampo();
            this.nameField.setarCampo();
            // The statement opens only after the dialog is hidden and the fields are set again.
            classes.AplicacaoUtil.exibirDemonstrativo(identificador, true);
        } catch (Exception e) {
            // Any exception from the checks, creation or display goes to the shared error handler
            // instead of escaping the action.
            serpro.gcme.gui.util.JanelasGCME.tratarErro(e);
        }
        // This runs after success or after a caught exception, but not after any of the three
        // early returns above.
        classes.AplicacaoUtil.habilitarComponentes();
    }
    
    /**
     * Hides the dialog without clearing the fields; nothing in this panel resets them, so typed
     * values remain.
     */
    void executarCancelar(ActionEvent event) {
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }
}
