package serpro.gcme.gui.rendimentoMoeda;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the button event to the parcel panel's Cancel handler.
 */
final class AcaoParcelaCancelar implements ActionListener {

    private PainelApuracaoMEParcela parcela;

    AcaoParcelaCancelar(PainelApuracaoMEParcela parcela) {
        this.parcela = parcela;
    }
    
    @Override
    public final void actionPerformed(ActionEvent e) {
        // The handler is static, so the panel is passed explicitly; a null panel reaches it as
        // null.
        PainelApuracaoMEParcela.cancelButtonActionPerformed(parcela, e);
    }
}
