// Stand-in for the missing framework class, written from the program's callers.
package serpro.ppgd.infraestrutura;

import java.awt.Component;
import java.awt.Container;
import java.beans.Beans;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

import serpro.ppgd.infraestrutura.ajuda.PDFHelp;

/**
 * Application shell: the main window built from the layout "/plataforma.xml" on the classpath,
 * its components by id, the split "splitPPGD" whose right side shows the current panel, and
 * the context help (F1 and help buttons) handed on to the PDFHelp set by the application.
 */
public class PlataformaPPGD {

    private static PlataformaPPGD plataforma;

    private final SwingEngine swingEngine = new SwingEngine();

    private JFrame janelaPrincipal;

    private PDFHelp ajuda;

    public static PlataformaPPGD getPlataforma() {
        if (plataforma == null) {
            plataforma = new PlataformaPPGD();
        }
        return plataforma;
    }

    public static boolean isEmDesign() {
        return Beans.isDesignTime();
    }

    public void carrega() {
        janelaPrincipal = swingEngine.render(PlataformaPPGD.class.getResource("/plataforma.xml"));
        janelaPrincipal.setLocationRelativeTo(null);
        // Visible but listener-free, the glass pane lets clicks through until the calculator's
        // transport listens on it.
        janelaPrincipal.getGlassPane().setVisible(true);
    }

    public void exibe() {
        janelaPrincipal.setVisible(true);
    }

    public JFrame getJanelaPrincipal() {
        return janelaPrincipal;
    }

    public Component getPainelPrincipal() {
        return janelaPrincipal.getContentPane();
    }

    public SwingEngine getSwingEngine() {
        return swingEngine;
    }

    public Object getComponent(String id) {
        return swingEngine.find(id);
    }

    public void habilitaComponentes(String[] ids) {
        for (String id : ids) {
            ((Component) swingEngine.find(id)).setEnabled(true);
        }
    }

    public void desabilitaComponentes(String[] ids) {
        for (String id : ids) {
            ((Component) swingEngine.find(id)).setEnabled(false);
        }
    }

    public void escondeSplit() {
        ((Component) swingEngine.find("splitPPGD")).setVisible(false);
    }

    /** Shows the panel right of the tree, keeping the divider where it was. */
    public void mudaPainelExibido(JPanel painel) {
        JSplitPane split = (JSplitPane) swingEngine.find("splitPPGD");
        int divisor = split.getDividerLocation();
        split.setRightComponent(painel);
        split.setDividerLocation(divisor);
    }

    /** Help is installed only once the application has set its help document. */
    public void setAjuda(PDFHelp ajuda) {
        this.ajuda = ajuda;
    }

    public void setHelpID(Component componente, String marcador) {
        if (ajuda != null) {
            ajuda.setHelpID((Container) componente, marcador);
        }
    }

    public void setHelpID(String id, String marcador) {
        setHelpID((Component) swingEngine.find(id), marcador);
    }

    public void habilitaHelp(Component componente, String marcador) {
        setHelpID(componente, marcador);
    }
}
