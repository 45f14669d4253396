/*
 * Holds one PainelApuracaoMEParcelas, set once in the constructor, and passes each action event
 * unchanged to its abrirParcela.
 */
package serpro.gcme.gui.rendimentoMoeda;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoParcelasAbrir implements ActionListener {

    private PainelApuracaoMEParcelas parcelas;

    AcaoParcelasAbrir(PainelApuracaoMEParcelas parcelas) {
        this.parcelas = parcelas;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        parcelas.abrirParcela(evt);
    }
}
