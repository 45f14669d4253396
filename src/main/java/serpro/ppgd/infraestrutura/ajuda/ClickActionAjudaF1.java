package serpro.ppgd.infraestrutura.ajuda;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Abre a ajuda no marcador com um clique no rótulo. */
public class ClickActionAjudaF1 extends MouseAdapter {

	private final PDFHelp help;

	private final String bookMark;

	public ClickActionAjudaF1(PDFHelp help, String bookMark) {
		this.help = help;
		this.bookMark = bookMark;
	}

	public void mouseClicked(MouseEvent e) {
		// Any button and any click count opens help; the event is not inspected.
		help.acionaAjuda(bookMark);
	}
}
