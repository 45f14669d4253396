/*
 * Hands each action event to the static okButtonActionPerformed of PainelApuracaoMEParcela
 * together with the panel given at construction.
 */
package serpro.gcme.gui.rendimentoMoeda;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoParcelaOk implements ActionListener {
    private PainelApuracaoMEParcela parcela;

    AcaoParcelaOk(PainelApuracaoMEParcela parcela) {
        this.parcela = parcela;
    }
    
    @Override
    public final void actionPerformed(ActionEvent e) {
        // The handler is static, so the panel must be passed explicitly as its first argument.
        PainelApuracaoMEParcela.okButtonActionPerformed(parcela, e);
    }
}
