/*
 * Selection listener for the parcel table. It enables both Abrir and Excluir on
 * PainelApuracaoMEParcelas while any row is selected and disables both when none is. Unlike the
 * income list, two or more selected rows still enable Abrir.
 */
package serpro.gcme.gui.rendimentoMoeda;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SelecaoParcelasListener implements ListSelectionListener {

    private PainelApuracaoMEParcelas parcelas;

    SelecaoParcelasListener(PainelApuracaoMEParcelas parcelas) {
        this.parcelas = parcelas;
    }
    
    @Override
    public final void valueChanged(ListSelectionEvent e) {
        if (parcelas.tabelaParcelas.getSelectedRowCount() > 0) {
            parcelas.botaoAbrir.setEnabled(true);
            parcelas.botaoExcluir.setEnabled(true);
        } else {
            parcelas.botaoAbrir.setEnabled(false);
            parcelas.botaoExcluir.setEnabled(false);
        }
    }


}
