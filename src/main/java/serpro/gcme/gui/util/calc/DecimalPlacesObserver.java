package serpro.gcme.gui.util.calc;

import serpro.ppgd.negocio.Observador;

/**
 * Observer that changes the display according to the decimal places option.
 * 
 */
final class DecimalPlacesObserver extends Observador {
	/**
	 * Calculadora that asked for the creation of this observer.
	 */
	private Calculadora calculadora;

	/**
	 * Builds the observer.
	 * 
	 * @param calc
	 *            Calculadora that asked for the creation of this observer.
	 */
	DecimalPlacesObserver(final Calculadora calc) {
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
		// Only "duas" and "quatro" change the places, so selecting any other option, such as
		// "livre", leaves the current setting unchanged.
		if (newValue.toString().equals("duas")) {
			calculadora.formataCasasDecimais(2);
		} else if (newValue.toString().equals("quatro")) {
			calculadora.formataCasasDecimais(4);
		}
	}
}
