/*
 * On a property change, reads the income's sale date and shows warning 00078 with the base year
 * and fiscal year when that date's year is from 2000 up to one less than the fiscal year.
 */
package serpro.gcme.gui.rendimentoReais;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import serpro.gcme.gui.util.JanelasGCME;
import serpro.ppgd.negocio.ConstantesGlobais;

final class ValidaDataAquisicao implements PropertyChangeListener {

	private PainelIdentificacaoReais identificacao;

	ValidaDataAquisicao(PainelIdentificacaoReais identificacao) {
		this.identificacao = identificacao;
	}

	@Override
	public final void propertyChange(PropertyChangeEvent evt) {
		// Reads the sale date, despite the class name, so the check applies to the sale date
		// whichever field triggers it.
		Date data = this.identificacao.rendimento.getDataAlienacao().asDate();

		GregorianCalendar calendario = new GregorianCalendar();
		// An empty date gives null and no warning is shown.
		if (data != null) {
			calendario.setTime(data);
			// With a fiscal-year constant parsed as N, years 2000 through N-1 warn, while year N
			// or later and years before 2000 do not; a non-numeric constant makes parseInt throw
			// NumberFormatException.
			if ((calendario.get(Calendar.YEAR) >= 2000)
					&& (calendario.get(Calendar.YEAR) < Integer
							.parseInt(ConstantesGlobais.EXERCICIO))) {
				// The two constants fill the placeholders of message 00078 in this order: base
				// year, then fiscal year.
				JanelasGCME.mostraAvisoComParametros("00078",
						new String[] { ConstantesGlobais.ANO_BASE,
								ConstantesGlobais.EXERCICIO });
			}
		}
	}
}
