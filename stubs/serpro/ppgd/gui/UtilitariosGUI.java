// Stand-in for the missing framework class UtilitariosGUI, written from the program's callers.
package serpro.ppgd.gui;

import javax.swing.JFileChooser;
import javax.swing.UIManager;

public class UtilitariosGUI {

	/** A file chooser with the given title, "look in" label and approve button text and tip. */
	public static JFileChooser setFileChooserProperties(String titulo, String rotuloProcurarEm, String textoBotao, String dicaBotao) {
		UIManager.put("FileChooser.lookInLabelText", rotuloProcurarEm);
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle(titulo);
		chooser.setApproveButtonText(textoBotao);
		chooser.setApproveButtonToolTipText(dicaBotao);
		return chooser;
	}
}
