/*
 * Base panel for screens shown in the main area, with defaults: empty title, empty aoExibir,
 * podeFechar and permiteTroca both returning true.
 */
package serpro.gcme.gui.util;

import javax.swing.JPanel;

public abstract class PainelDemonstrativo extends JPanel implements Exibivel {

    public PainelDemonstrativo() {
        super();
    }

    public String getTitulo() {
        return "";
    }

    public void aoExibir() {
    }

    public boolean podeFechar() {
        return true;
    }

	public boolean permiteTroca(boolean b) {
		return true;
	}
}
