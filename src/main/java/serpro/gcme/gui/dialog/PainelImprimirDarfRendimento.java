package serpro.gcme.gui.dialog;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import classes.AplicacaoException;
import classes.DarfReports;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.negocio.entidade.Demonstrativo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelImprimirDarfRendimento extends JPanel {
    /**
     * Set only by the two-argument constructor; botaoOkActionPerformed iterates it, so the
     * no-argument constructor leaves it null.
     */
    Demonstrativo[] demonstrativos;
    /**
     * One list panel per tab, in tab order; checkTodosBensItemStateChanged and
     * botaoOkActionPerformed dereference all three.
     */
    PainelImprimirListaRendimentos listaReais;
    PainelImprimirListaRendimentos listaMoedaEstrangeira;
    PainelImprimirListaRendimentos listaAmbasMoedas;
    /**
     * Passed unchanged to DarfReports.gerarDarfs for every statement printed.
     */
    boolean visualizar;
    
    /**
     * Only builds and lays out the widgets: it leaves the statements and the three list panels
     * null, adds no tabs and registers no help ID.
     */
    public PainelImprimirDarfRendimento() {
        initComponents();
    }
    
    /** Creates new form PainelImprimirDarfRendimento */
    public PainelImprimirDarfRendimento(Demonstrativo[] demonstrativos, boolean visualizar) {
        // Both fields are assigned before initComponents, and the listeners it creates receive
        // this same panel instance.
        this.demonstrativos = demonstrativos;
        this.visualizar = visualizar;
        initComponents();
        
        // seta ajuda
        PlataformaPPGD.getPlataforma().setHelpID(botaoAjuda, "Como fazer para/Imprimir");
        
        // obtem rendimentos
        listaReais = null;
        // With an empty array neither branch below runs, so these stay null when the tabs are
        // added.
        listaMoedaEstrangeira = null;
        listaAmbasMoedas = null;
        
        // A single statement gets its three real rendimentos collections, and the label shows its
        // formatted CPF; in every other case the label keeps the "Vários" text from
        // initComponents.
        if (demonstrativos.length == 1) {
            listaReais = new PainelImprimirListaRendimentos(demonstrativos[0].getRendimentosReais().recuperarLista());
            listaMoedaEstrangeira = new PainelImprimirListaRendimentos(demonstrativos[0].getRendimentosME().recuperarLista());
            listaAmbasMoedas = new PainelImprimirListaRendimentos(demonstrativos[0].getRendimentosAmbasMoedas().recuperarLista());
            labelCpfValor.setText(demonstrativos[0].getIdDemonstrativo().getCpfDeclarante().getConteudoFormatado());
        } else if (demonstrativos.length > 1) {
            // With several statements the lists are empty. They are created before checkTodosBens
            // is selected below, because that selection fires an ItemEvent to the listener
            // attached in initComponents, and checkTodosBensItemStateChanged dereferences all
            // three lists.
            listaReais = new PainelImprimirListaRendimentos(new Vector());
            listaMoedaEstrangeira = new PainelImprimirListaRendimentos(new Vector());
            listaAmbasMoedas = new PainelImprimirListaRendimentos(new Vector());
            checkTodosBens.setSelected(true);
            checkTodosBens.setEnabled(false);
        }
        
        // The tab order here is the order in which botaoOkActionPerformed appends the selected
        // items.
        abas.addTab("Em Reais", listaReais);
        abas.addTab("Em Moeda Estrangeira", listaMoedaEstrangeira);
        abas.addTab("Em Ambas Moedas", listaAmbasMoedas);
    }
    
    /**
     * Creates every widget, attaches listeners built with this panel, and lays out three stacked
     * sections: months, items and buttons.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        labelCpf = new JLabel();
        painelMeses = new JPanel();
        checkJaneiro = new JCheckBox();
        checkFevereiro = new JCheckBox();
        checkMarco = new JCheckBox();
        checkAbril = new JCheckBox();
        checkJunho = new JCheckBox();
        checkJulho = new JCheckBox();
        checkAgosto = new JCheckBox();
        checkSetembro = new JCheckBox();
        checkOutubro = new JCheckBox();
        checkNovembro = new JCheckBox();
        checkDezembro = new JCheckBox();
        checkTodosMeses = new JCheckBox();
        checkMaio = new JCheckBox();
        painelBens = new JPanel();
        abas = new JTabbedPane();
        checkTodosBens = new JCheckBox();
        painelBotoes = new JPanel();
        botaoOk = new JButton();
        botaoCancelar = new JButton();
        botaoAjuda = new JButton();
        labelCpfValor = new JLabel();

        // Style 1 is Font.BOLD.
        labelCpf.setFont(new Font("Tahoma", 1, 11));
        labelCpf.setText("CPF Selecionado:");

        painelMeses.setBorder(BorderFactory.createTitledBorder("Seleção do Mês"));
        checkJaneiro.setText("Janeiro");
        checkJaneiro.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        checkFevereiro.setText("Fevereiro");
        checkFevereiro.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        checkMarco.setText("Março");
        checkMarco.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        checkAbril.setText("Abril");
        checkAbril.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        checkJunho.setText("Junho");
        checkJunho.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        checkJulho.setText("Julho");
        checkJulho.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        checkAgosto.setText("Agosto");
        checkAgosto.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        checkSetembro.setText("Setembro");
        checkSetembro.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        checkOutubro.setText("Outubro");
        checkOutubro.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        checkNovembro.setText("Novembro");
        checkNovembro.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        checkDezembro.setText("Dezembro");
        checkDezembro.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        checkTodosMeses.setText("Todos");
        checkTodosMeses.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        checkTodosMeses.addItemListener(new ImprimirDarfRendimentoItemListener(this));

        checkMaio.setText("Maio");
        checkMaio.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        GroupLayout painelMesesLayout = new GroupLayout(painelMeses);
        painelMeses.setLayout(painelMesesLayout);
        painelMesesLayout.setHorizontalGroup(
            painelMesesLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelMesesLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelMesesLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(painelMesesLayout.createSequentialGroup()
                        .add(painelMesesLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(checkJaneiro)
                            .add(checkFevereiro)
                            .add(checkMarco)
                            .add(checkAbril))
                        .add(58, 58, 58)
                        .add(painelMesesLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(checkAgosto)
                            .add(checkJulho)
                            .add(checkJunho)
                            .add(checkMaio))
                        .add(49, 49, 49)
                        .add(painelMesesLayout.createParallelGroup(GroupLayout.LEADING)
                            .add(checkSetembro)
                            .add(checkOutubro)
                            .add(checkNovembro)
                            .add(checkDezembro)))
                    .add(checkTodosMeses))
                .addContainerGap(70, Short.MAX_VALUE))
        );
        painelMesesLayout.setVerticalGroup(
            painelMesesLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelMesesLayout.createSequentialGroup()
                .add(painelMesesLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(painelMesesLayout.createSequentialGroup()
                        .add(painelMesesLayout.createParallelGroup(GroupLayout.BASELINE)
                            .add(checkJaneiro)
                            .add(checkMaio))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(painelMesesLayout.createParallelGroup(GroupLayout.BASELINE)
                            .add(checkFevereiro)
                            .add(checkJunho))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(painelMesesLayout.createParallelGroup(GroupLayout.BASELINE)
                            .add(checkMarco)
                            .add(checkJulho))
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(painelMesesLayout.createParallelGroup(GroupLayout.BASELINE)
                            .add(checkAbril)
                            .add(checkAgosto))
                        .addPreferredGap(LayoutStyle.RELATED, 15, Short.MAX_VALUE)
                        .add(checkTodosMeses))
                    .add(painelMesesLayout.createSequentialGroup()
                        .add(checkSetembro)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(checkOutubro)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(checkNovembro)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(checkDezembro)))
                .addContainerGap())
        );
        painelBens.setBorder(BorderFactory.createTitledBorder("Seleção de Bens, Direitos e Aplicações Financeiras"));
        checkTodosBens.setText("Todos");
        checkTodosBens.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        checkTodosBens.addItemListener(new ImprimirDarfRendimentoItemSecundarioListener(this));

        GroupLayout painelBensLayout = new GroupLayout(painelBens);
        painelBens.setLayout(painelBensLayout);
        // The tab pane has a preferred size of 402 pixels wide by 124 tall (set in the next group)
        // and an unbounded maximum, so it absorbs extra space in the items section.
        painelBensLayout.setHorizontalGroup(
            painelBensLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelBensLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelBensLayout.createParallelGroup(GroupLayout.LEADING)
                    .add(abas, GroupLayout.DEFAULT_SIZE, 402, Short.MAX_VALUE)
                    .add(checkTodosBens))
                .addContainerGap())
        );
        painelBensLayout.setVerticalGroup(
            painelBensLayout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, painelBensLayout.createSequentialGroup()
                .add(abas, GroupLayout.DEFAULT_SIZE, 124, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(checkTodosBens)
                .addContainerGap())
        );
        // Each icon is loaded from the classpath with getResource.
        botaoOk.setIcon(new ImageIcon(getClass().getResource("/icones/OK.PNG")));
        botaoOk.setText("Ok");
        // Ok, Cancel and Ajuda each get their own listener object holding this panel.
        botaoOk.addActionListener(new ImprimirDarfRendimentoAcaoListener(this));

        botaoCancelar.setIcon(new ImageIcon(getClass().getResource("/icones/CANCELAR.PNG")));
        botaoCancelar.setText("Cancelar");
        botaoCancelar.addActionListener(new ImprimirDarfRendimentoAcaoSecundariaListener(this));

        botaoAjuda.setIcon(new ImageIcon(getClass().getResource("/icones/ajuda.gif")));
        botaoAjuda.setText("Ajuda");
        // The help topic for this button is registered with PlataformaPPGD by the two-argument
        // constructor, not here.
        botaoAjuda.addActionListener(new ImprimirDarfRendimentoNoOpListener(this));

        GroupLayout painelBotoesLayout = new GroupLayout(painelBotoes);
        painelBotoes.setLayout(painelBotoesLayout);
        painelBotoesLayout.setHorizontalGroup(
            painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, painelBotoesLayout.createSequentialGroup()
                .addContainerGap(144, Short.MAX_VALUE)
                .add(botaoOk)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(botaoCancelar)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(botaoAjuda)
                .addContainerGap())
        );

        // Gives the three buttons the same width; the matching call below gives them the same
        // height.
        painelBotoesLayout.linkSize(new Component[] {botaoAjuda, botaoCancelar, botaoOk}, GroupLayout.HORIZONTAL);

        painelBotoesLayout.setVerticalGroup(
            painelBotoesLayout.createParallelGroup(GroupLayout.LEADING)
            .add(painelBotoesLayout.createSequentialGroup()
                .addContainerGap()
                .add(painelBotoesLayout.createParallelGroup(GroupLayout.BASELINE)
                    .add(botaoAjuda)
                    .add(botaoCancelar)
                    .add(botaoOk))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        painelBotoesLayout.linkSize(new Component[] {botaoAjuda, botaoCancelar, botaoOk}, GroupLayout.VERTICAL);

        // This is the default for the several-statement case; the single-statement path overwrites
        // it with the CPF.
        labelCpfValor.setText("Vários");

        // The outer layout leaves a fixed 23 pixel top gap, then places the CPF row, months and
        // items at preferred height. A stretchable gap pushes the buttons to the bottom.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(GroupLayout.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .add(layout.createParallelGroup(GroupLayout.TRAILING)
                    .add(GroupLayout.LEADING, painelBens, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(GroupLayout.LEADING, painelMeses, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .add(GroupLayout.LEADING, layout.createSequentialGroup()
                        .add(labelCpf)
                        .addPreferredGap(LayoutStyle.RELATED)
                        .add(labelCpfValor, GroupLayout.PREFERRED_SIZE, 173, GroupLayout.PREFERRED_SIZE))
                    .add(GroupLayout.LEADING, painelBotoes, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .add(23, 23, 23)
                .add(layout.createParallelGroup(GroupLayout.BASELINE)
                    .add(labelCpf)
                    .add(labelCpfValor))
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelMeses, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED)
                .add(painelBens, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .add(painelBotoes, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
    }//GEN-END:initComponents
    
    // "Todos" dos meses: marcado limpa e desabilita os meses, desmarcado os habilita
    static void checkTodosMesesItemStateChanged(PainelImprimirDarfRendimento painel, ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            painel.checkJaneiro.setSelected(false);
            painel.checkFevereiro.setSelected(false);
            painel.checkMarco.setSelected(false);
            painel.checkAbril.setSelected(false);
            painel.checkMaio.setSelected(false);
            painel.checkJunho.setSelected(false);
            painel.checkJulho.setSelected(false);
            painel.checkAgosto.setSelected(false);
            painel.checkSetembro.setSelected(false);
            painel.checkOutubro.setSelected(false);
            painel.checkNovembro.setSelected(false);
            painel.checkDezembro.setSelected(false);
            painel.checkJaneiro.setEnabled(false);
            painel.checkFevereiro.setEnabled(false);
            painel.checkMarco.setEnabled(false);
            painel.checkAbril.setEnabled(false);
            painel.checkMaio.setEnabled(false);
            painel.checkJunho.setEnabled(false);
            painel.checkJulho.setEnabled(false);
            painel.checkAgosto.setEnabled(false);
            painel.checkSetembro.setEnabled(false);
            painel.checkOutubro.setEnabled(false);
            painel.checkNovembro.setEnabled(false);
            painel.checkDezembro.setEnabled(false);
            return;
        }
        if (evt.getStateChange() == ItemEvent.DESELECTED) {
            painel.checkJaneiro.setEnabled(true);
            painel.checkFevereiro.setEnabled(true);
            painel.checkMarco.setEnabled(true);
            painel.checkAbril.setEnabled(true);
            painel.checkMaio.setEnabled(true);
            painel.checkJunho.setEnabled(true);
            painel.checkJulho.setEnabled(true);
            painel.checkAgosto.setEnabled(true);
            painel.checkSetembro.setEnabled(true);
            painel.checkOutubro.setEnabled(true);
            painel.checkNovembro.setEnabled(true);
            painel.checkDezembro.setEnabled(true);
        }
    }
    
    // "Todos" dos bens: marcado limpa e desabilita as listas, desmarcado as habilita
    static void checkTodosBensItemStateChanged(PainelImprimirDarfRendimento painel, ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            painel.listaReais.getLista().clearSelection();
            painel.listaMoedaEstrangeira.getLista().clearSelection();
            painel.listaAmbasMoedas.getLista().clearSelection();
            painel.listaReais.getLista().setEnabled(false);
            painel.listaMoedaEstrangeira.getLista().setEnabled(false);
            painel.listaAmbasMoedas.getLista().setEnabled(false);
            painel.abas.setEnabled(false);
            return;
        }
        // This re-enables the tabs and lists without restoring the selections cleared in the
        // branch above.
        if (evt.getStateChange() == ItemEvent.DESELECTED) {
            painel.abas.setEnabled(true);
            painel.listaReais.getLista().setEnabled(true);
            painel.listaMoedaEstrangeira.getLista().setEnabled(true);
            painel.listaAmbasMoedas.getLista().setEnabled(true);
        }
    }
    
    // imprime os Darfs dos meses e bens selecionados (null significa todos)
    static void botaoOkActionPerformed(PainelImprimirDarfRendimento painel, ActionEvent evt) {
        ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
        List meses = null;
        if (!painel.checkTodosMeses.isSelected()) {
            meses = new ArrayList();
            if (painel.checkJaneiro.isSelected()) {
                meses.add(new Integer(0));
            }
            if (painel.checkFevereiro.isSelected()) {
                meses.add(new Integer(1));
            }
            if (painel.checkMarco.isSelected()) {
                meses.add(new Integer(2));
            }
            if (painel.checkAbril.isSelected()) {
                meses.add(new Integer(3));
            }
            if (painel.checkMaio.isSelected()) {
                meses.add(new Integer(4));
            }
            if (painel.checkJunho.isSelected()) {
                meses.add(new Integer(5));
            }
            if (painel.checkJulho.isSelected()) {
                meses.add(new Integer(6));
            }
            if (painel.checkAgosto.isSelected()) {
                meses.add(new Integer(7));
            }
            if (painel.checkSetembro.isSelected()) {
                meses.add(new Integer(8));
            }
            if (painel.checkOutubro.isSelected()) {
                meses.add(new Integer(9));
            }
            if (painel.checkNovembro.isSelected()) {
                meses.add(new Integer(10));
            }
            if (painel.checkDezembro.isSelected()) {
                meses.add(new Integer(11));
            }
        }
        // Null means all items; otherwise the selected values of the three tabs are concatenated
        // in tab order. For example, two rows picked in Reais and one in Ambas Moedas give three
        // entries, Reais first.
        List bens = null;
        if (!painel.checkTodosBens.isSelected()) {
            bens = new ArrayList();
            Object[] selecionadosReais = painel.listaReais.getLista().getSelectedValues();
            for (int i = 0; i < selecionadosReais.length; i++) {
                bens.add(selecionadosReais[i]);
            }
            Object[] selecionadosMoedaEstrangeira = painel.listaMoedaEstrangeira.getLista().getSelectedValues();
            for (int i = 0; i < selecionadosMoedaEstrangeira.length; i++) {
                bens.add(selecionadosMoedaEstrangeira[i]);
            }
            Object[] selecionadosAmbasMoedas = painel.listaAmbasMoedas.getLista().getSelectedValues();
            for (int i = 0; i < selecionadosAmbasMoedas.length; i++) {
                bens.add(selecionadosAmbasMoedas[i]);
            }
        }
        // This stays false only if every statement threw AplicacaoException, and only then
        // is the message shown. Any other exception goes to the standard GCME error handling.
        boolean impresso = false;
        // Every statement gets the same month and item filters. An AplicacaoException skips only
        // that statement. Any other exception is reported and ends the loop, so later statements
        // are not processed and the message below is not shown.
        for (int i = 0; i < painel.demonstrativos.length; i++) {
            try {
                DarfReports.gerarDarfs(painel.demonstrativos[i], meses, bens, painel.visualizar);
                // This is reached only when gerarDarfs returned normally for this statement.
                impresso = true;
            } catch (AplicacaoException e) {
                // demonstrativo sem Darf: segue para o proximo
            } catch (Exception e) {
                JanelasGCME.tratarErro(e);
                return;
            }
        }
        // For example, with three statements that all throw AplicacaoException the message
        // appears; if any one succeeds, it does not.
        if (!impresso) {
            JanelasGCME.mostraAtencao(painel, "Não existe Darf a ser impresso.");
        }
    }
    
    /**
     * Cancel only hides the root dialog, which must be a JDialog or the cast throws
     * ClassCastException; nothing is generated.
     */
    static void botaoCancelarActionPerformed(PainelImprimirDarfRendimento painel, ActionEvent evt) {
        ((JDialog) SwingUtilities.getRoot(painel)).setVisible(false);
    }
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
        private JButton botaoAjuda;
        private JButton botaoCancelar;
        private JButton botaoOk;
        JCheckBox checkAbril;
        JCheckBox checkAgosto;
        JCheckBox checkDezembro;
        JCheckBox checkFevereiro;
        JCheckBox checkJaneiro;
        JCheckBox checkJulho;
        JCheckBox checkJunho;
        JCheckBox checkMaio;
        JCheckBox checkMarco;
        JCheckBox checkNovembro;
        JCheckBox checkOutubro;
        JCheckBox checkSetembro;
        JCheckBox checkTodosMeses;
        JCheckBox checkTodosBens;
        private JLabel labelCpf;
        private JPanel painelMeses;
        private JPanel painelBens;
        private JPanel painelBotoes;
        private JLabel labelCpfValor;
        /**
         * The tabs are added only by the two-argument constructor; initComponents leaves the pane
         * empty.
         */
        JTabbedPane abas;
    // End of variables declaration//GEN-END:variables
    
}
