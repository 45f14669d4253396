/*
 * Sets the calculator display's decimal places from the new value's text: "duas" gives 2, "quatro"
 * gives 4, and any other text gives -1, leaving formatting unfixed.
 */
package serpro.gcme.gui.util.calc;

import serpro.ppgd.negocio.Observador;

final class DecimalPlacesObserver2 extends Observador {
    private CalculadoraComValorInterno2 calculator;

    DecimalPlacesObserver2(CalculadoraComValorInterno2 calculator) {
        this.calculator = calculator;
    }

    @Override
    public final void notifica(Object source, String property, Object oldValue, Object newValue) {
        // newValue must not be null, since toString is called on it.
        if (newValue.toString().equals("duas")) {
        	this.calculator.display.setDecimalPlaces(2);
        } else if (newValue.toString().equals("quatro")) { 
        	this.calculator.display.setDecimalPlaces(4);         
        } else {
        	this.calculator.display.setDecimalPlaces(-1);
        }
    }
}
