/*
 * Builds the help viewer exactly as icepdf's SwingViewBuilder does; it only hands the controller
 * to the superclass.
 */
package serpro.ppgd.infraestrutura.ajuda;

import org.icepdf.ri.common.SwingController;
import org.icepdf.ri.common.SwingViewBuilder;

/** Monta o visualizador da ajuda. */
public class PDFViewBuilderPPGD extends SwingViewBuilder {

	public PDFViewBuilderPPGD(SwingController controller) {
		super(controller);
	}
}
