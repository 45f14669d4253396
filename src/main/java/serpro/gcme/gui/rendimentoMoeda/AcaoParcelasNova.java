/*
 * Holds one PainelApuracaoMEParcelas, set once in the constructor, and passes each action event
 * unchanged to its novaParcela.
 */
package serpro.gcme.gui.rendimentoMoeda;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcaoParcelasNova implements ActionListener {

    private PainelApuracaoMEParcelas parcelas;

    AcaoParcelasNova(PainelApuracaoMEParcelas parcelas) {
        this.parcelas = parcelas;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        parcelas.novaParcela(evt);
    }
}
