package serpro.ppgd.infraestrutura.ajuda;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** Abre a ajuda no marcador, por F1 ou pelo botão. */
public class ActionAjudaF1 extends AbstractAction {

	private final PDFHelp help;

	private final String bookMark;

	public ActionAjudaF1(PDFHelp help, String bookMark) {
		this.help = help;
		this.bookMark = bookMark;
	}

	public void actionPerformed(ActionEvent e) {
		// The bookmark fixed at construction is used on every trigger, whatever the event's
		// source.
		help.acionaAjuda(bookMark);
	}
}
