/*
 * On a print click, builds the consolidation report from the statement currently open in the
 * facade; any exception goes to the shared error handler.
 */
package serpro.gcme.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import classes.DarfReports;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.util.JanelasGCME;

final class PrintButtonListener implements ActionListener {

	private PainelResultadoGCME panel;

	PrintButtonListener(PainelResultadoGCME panel) {
		this.panel = panel;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		try {
	     	DarfReports.gerarConsolidacao(GcmeFacade.getInstancia().getDemonstrativoAberto(), true);
		} catch (Exception ex) {
			JanelasGCME.tratarErro(ex);
		}
	}
}
