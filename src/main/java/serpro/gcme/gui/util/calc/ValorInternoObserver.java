package serpro.gcme.gui.util.calc;

import serpro.ppgd.negocio.Observador;

/**
 * Observer that changes the display according to the decimal places option.
 * 
 */
final class ValorInternoObserver extends Observador {
	/**
	 * CalculadoraComValorInterno that asked for the creation of this observer.
	 */
	private CalculadoraComValorInterno calculadora;

	/**
	 * Builds the observer.
	 * 
	 * @param calc CalculadoraComValorInterno that asked for the creation of this observer.
	 */
	ValorInternoObserver(final CalculadoraComValorInterno calc) {
		super();
		this.calculadora = calc;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see serpro.ppgd.negocio.Observador#notifica(java.lang.Object, java.lang.String, java.lang.Object,
	 * java.lang.Object)
	 */
	public final void notifica(final Object observed, final String propertyName, final Object oldValue, final Object newValue) {
		// Unlike the other observer, any option other than "duas" or "quatro" sets -1 on the
		// display, which maps the "livre" option to -1.
		if (newValue.toString().equals("duas")) {
			calculadora.display.setDecimalPlaces(2);
		} else if (newValue.toString().equals("quatro")) {
			calculadora.display.setDecimalPlaces(4);
		} else {
			calculadora.display.setDecimalPlaces(-1);
		}
	}
}
