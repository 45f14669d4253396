/*
 * Removes the last character of the calculator display's raw value and writes back that shorter
 * string after passing it through the calculator's currencyFormat.
 */
package serpro.gcme.gui.util.calc;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

//
//This action defines the behavior for when the user presses the backspace character
//
final class BackspaceAction2 extends AbstractAction {
    private CalculadoraComValorInterno2 calculator;

    BackspaceAction2(CalculadoraComValorInterno2 calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        String strInicio = calculator.display.getValue();
        int tamInicio = strInicio.length();
        String strFim;
        // An empty value is left as it is, so substring never gets a negative end index.
        if (tamInicio > 0) {
            strFim = strInicio.substring(0, tamInicio - 1);
            calculator.display.setValue(this.calculator.currencyFormat.format(strFim));
        }
    }
}
