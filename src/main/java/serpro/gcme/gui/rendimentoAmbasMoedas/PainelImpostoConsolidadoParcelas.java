/*
 * Shows the consolidated-tax rows of a RendimentoAmbasMoedas in a ParcelasTable inside a scroll
 * pane. The constructor that takes a rendimento gives the table the rendimento's consolidated
 * collection and, if the table then has rows, selects a starting cell. refreshTable tells the
 * table that its model's data has changed, so the table redraws all its rows.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;

import serpro.gcme.app.PgdGCME;
import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.ppgd.infraestrutura.PlataformaPPGD;

public class PainelImpostoConsolidadoParcelas extends JPanel {

    /**
     * Only the one-argument constructor sets this field, so it stays null after the no-argument
     * one.
     */
    private RendimentoAmbasMoedas rendimento;
    private JScrollPane scrollPane;
    private ParcelasTable parcelasTable;

    /**
     * Creates new form PainelImpostoConsolidadoParcelas
     */
    public PainelImpostoConsolidadoParcelas() {
        initComponents();
        JanelasGCME.aplicaFonte(this, PgdGCME.FONTE_DEFAULT.deriveFont(Font.BOLD));
    }

    /**
     * Creates new form PainelImpostoConsolidadoParcelas
     */
    public PainelImpostoConsolidadoParcelas(RendimentoAmbasMoedas rendimento) {
        initComponents();
        PlataformaPPGD.getPlataforma().setHelpID(this,
                "Instruções de Preenchimento/Fichas do Programa/Bens Direitos ou Aplicações Financeiras/Rendimentos Auferidos Originariamente em Reais e em Moeda Estrangeira/Ficha Imposto Consolidado");

        this.rendimento = rendimento;

        JanelasGCME.aplicaFonte(this, PgdGCME.FONTE_DEFAULT.deriveFont(Font.BOLD));

        // Runs outside the try below, so an exception thrown here leaves the constructor instead
        // of reaching tratarErro.
        parcelasTable.setNegocio(this.rendimento.getColecaoConsolidadoAmbasMoedas());
        // Any exception from the row count or from the cell selection is caught and handed to
        // JanelasGCME.tratarErro.
        try {
            // With no rows, the method returns without selecting anything, since selectFirstCell would
            // have no cell to select.
            if (!(parcelasTable.getRowCount() > 0)) {
                return;
            }
            parcelasTable.selectFirstCell(1, 0);
        } catch (Exception erro) {
            JanelasGCME.tratarErro(erro);
        }
    }

    /**
     * Throws ClassCastException if the table's model is not an
     * ImpostoConsolidadoAmbasMoedasTableModel. fireTableDataChanged tells the table that every row
     * may have changed, so it re-reads all values from the model. Call this after the underlying
     * collection changes.
     */
    public final void refreshTable() {
        ((ImpostoConsolidadoAmbasMoedasTableModel) parcelasTable.getModel()).fireTableDataChanged();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        // The table sits in the scroll pane's viewport. The scroll pane alone fills the panel
        // inside container gaps, with a preferred size of 484 by 363 pixels, and can stretch both
        // ways.
        scrollPane = new JScrollPane();
        parcelasTable = new ParcelasTable();

        scrollPane.setViewportView(parcelasTable);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(scrollPane, GroupLayout.DEFAULT_SIZE, 484, Short.MAX_VALUE)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
                .addContainerGap()
                .add(scrollPane, GroupLayout.DEFAULT_SIZE, 363, Short.MAX_VALUE)
                .addContainerGap())
        );
    }
}
