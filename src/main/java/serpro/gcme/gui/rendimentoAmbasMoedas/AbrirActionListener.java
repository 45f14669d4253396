/*
 * Passes each click, with its event, to PainelApuracaoMEParcelas.botaoAbrirActionPerformed, so all
 * handling stays in the panel passed to the constructor.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AbrirActionListener implements ActionListener {
    private PainelApuracaoMEParcelas parcelas;

    AbrirActionListener(PainelApuracaoMEParcelas parcelas) {
        this.parcelas = parcelas;
    }

    @Override
    public final void actionPerformed(ActionEvent actionevent) {
        parcelas.botaoAbrirActionPerformed(actionevent);
    }
}
