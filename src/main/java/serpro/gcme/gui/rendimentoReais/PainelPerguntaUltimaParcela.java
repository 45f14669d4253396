/*
 * Builds the contents of a dialog with a warning line, a yes/no question on whether the final
 * installment was received in 2009, and a date editor for the last installment received. OK and
 * Cancel each pass this panel to their action objects. botaoOkAcionado and botaoCancelarAcionado
 * do the same thing: hide the top-level JDialog that holds the panel, which leaves the answers in
 * the two editor components. Because the dialog is only hidden and not disposed, it can be shown
 * again with its fields intact. The panel must sit inside a JDialog, or the cast in those methods
 * throws ClassCastException.
 */
package serpro.gcme.gui.rendimentoReais;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.gcme.gui.util.JanelasGCME;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.gui.xbeans.JEditLogico;

/**
 * A plain JPanel rather than a PainelDemonstrativo, meant to be placed inside a dialog.
 */
public class PainelPerguntaUltimaParcela extends JPanel {
    
    private JButton botaoCancelar;

    private JButton botaoOk;

    /**
     * Date editor for the last installment; this class attaches no listener to it.
     */
    private JEditData campoDataUltimaParcela;

    /**
     * Yes/no radios for the 2009 question; this class attaches no listener to them.
     */
    private JEditLogico campoPrestacaoFinal2009;

    private JLabel labelPergunta;

    private JLabel labelAviso;

    private JLabel labelPrestacao2009;

    private JPanel painelBotoes;

    /**
     * Creates every component first, then sets texts and listeners, then builds the layouts, and
     * applies the default font last.
     */
    public PainelPerguntaUltimaParcela() {
        super();
        
        this.painelBotoes = new JPanel();
        this.botaoOk = new JButton();
        this.botaoCancelar = new JButton();
        this.labelPergunta = new JLabel();
        this.campoDataUltimaParcela = new JEditData();
        this.labelAviso = new JLabel();
        this.labelPrestacao2009 = new JLabel();
        this.campoPrestacaoFinal2009 = new JEditLogico();

        this.botaoOk.setText("Ok");
        // OK starts enabled so the answer can be confirmed.
        this.botaoOk.setEnabled(true);
        this.botaoOk.addActionListener(new AcaoPerguntaParcelaOk(this));

        this.botaoCancelar.setText("Cancelar");
        this.botaoCancelar.addActionListener(new AcaoPerguntaParcelaCancelar(this));

        GroupLayout painelBotoesLayout = new GroupLayout(this.painelBotoes);
        painelBotoes.setLayout(painelBotoesLayout);
        // OK is 122 pixels wide and Cancel 113, after fixed gaps of 49 and 31 pixels; the trailing
        // gap of at least 110 pixels takes any extra width.
        painelBotoesLayout.setHorizontalGroup(
            painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelBotoesLayout.createSequentialGroup()
                .add(49, 49, 49)
                .add(botaoOk, GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE)
                .add(31, 31, 31)
                .add(botaoCancelar, GroupLayout.PREFERRED_SIZE, 113, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(110, Short.MAX_VALUE))
        );
        // The buttons share a baseline, and a flexible top gap of at least 20 pixels pushes them
        // toward the bottom.
        painelBotoesLayout.setVerticalGroup(
            painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelBotoesLayout.createSequentialGroup()
                .addContainerGap(20, Short.MAX_VALUE)
                .add(painelBotoesLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(botaoCancelar)
                    .add(botaoOk))
                .addContainerGap())
        );

        this.labelPergunta.setText("Informe a data da última prestação  recebida");

        this.labelAviso.setText("Se a prestação final foi recebida em 2009 , há necessidade de ser feito ajuste na última parcela.");

        this.labelPrestacao2009.setText("A prestação final foi recebida em 2009?");

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // One left-aligned column: warning, the 2009 question with its radios 19 pixels to the
        // right, the date question, the 111-pixel date field, and the buttons.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(labelAviso)
                    .add(campoDataUltimaParcela, GroupLayout.PREFERRED_SIZE, 111, GroupLayout.PREFERRED_SIZE)
                    .add(layout.createSequentialGroup()
                        .add(labelPrestacao2009)
                        .add(19, 19, 19)
                        .add(campoPrestacaoFinal2009, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .add(labelPergunta)
                    .add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Top to bottom: the 20-pixel warning, the question row (radios 44 high, label offset by 4
        // and 22 high), the date question, the date field, the buttons, then an 11-pixel bottom
        // margin.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(labelAviso, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
                .add(layout.createParallelGroup(GroupLayout.LEADING)
                    .add(layout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(campoPrestacaoFinal2009, GroupLayout.PREFERRED_SIZE, 44, GroupLayout.PREFERRED_SIZE))
                    .add(layout.createSequentialGroup()
                        .add(4, 4, 4)
                        .add(labelPrestacao2009, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(labelPergunta, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(campoDataUltimaParcela, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .add(11, 11, 11))
        );

        // Applied after layout, when every component already belongs to this panel.
        JanelasGCME.aplicaFontePadrao(this);
    }

    /**
     * Fecha o diálogo que contém o painel.
     */
    void botaoOkAcionado(ActionEvent event) {
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }

    /**
     * Fecha o diálogo que contém o painel.
     */
    void botaoCancelarAcionado(ActionEvent event) {
        ((JDialog) SwingUtilities.getRoot(this)).setVisible(false);
    }
}
