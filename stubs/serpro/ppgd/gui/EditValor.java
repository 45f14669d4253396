// Stand-in for the missing framework class EditValor, written from the program's callers.
package serpro.ppgd.gui;

import serpro.ppgd.negocio.Valor;

/** EditCampo of a Valor (the tables let only digits, '-' and ',' reach it). */
public class EditValor extends EditCampo {

	public EditValor(Valor valor) {
		super(valor);
	}
}
