/*
 * Focus traversal policy for the parcel panel. Forward traversal follows a fixed chain: receipt
 * date, amount received, acquisition cost, capital gain, quote. Each field is a composite, so the
 * incoming component is matched against the field's getComponenteFoco, while the field itself is
 * returned. Backward traversal, the default component and the first component all go to the
 * receipt date, and the last component is the cancel button.
 */
package serpro.gcme.gui.rendimentoMoeda;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;

final class OrdemFocoParcela extends FocusTraversalPolicy {
    private PainelApuracaoMEParcela parcela;

    OrdemFocoParcela(PainelApuracaoMEParcela parcela) {
        this.parcela = parcela;
    }
    
    @Override
    public final Component getDefaultComponent(Container aContainer) {
        return parcela.dataRecebimentoValor;
    }

    @Override
    public final Component getComponentAfter(Container aContainer, Component aComponent) {
        if (aComponent.equals(parcela.dataRecebimentoValor.getComponenteFoco())) {
            return parcela.valorRecebidoMEValor;
        } else if (aComponent.equals(parcela.valorRecebidoMEValor.getComponenteFoco())) {
                return parcela.custoAquisicaoValor;
        } else if (aComponent.equals(parcela.custoAquisicaoValor.getComponenteFoco())) {
            return parcela.ganhoCapital1MEValor;
        } else if (aComponent.equals(parcela.ganhoCapital1MEValor.getComponenteFoco())) {
            return parcela.cotacaoValor;
        }
        // Any component not matched above, including the quote field, wraps back to the receipt
        // date's focusable component.
        return parcela.dataRecebimentoValor.getComponenteFoco();
    }

    @Override
    public final Component getComponentBefore(Container aContainer, Component aComponent) {
        // Backward traversal does not walk the chain; from any component it returns the receipt
        // date.
        return parcela.dataRecebimentoValor;
    }

    @Override
    public final Component getFirstComponent(Container aContainer) {
        return parcela.dataRecebimentoValor;
    }

    @Override
    public final Component getLastComponent(Container aContainer) {
        return parcela.cancelButton;
    }
}
