// Stand-in for the missing framework class, written from the program's callers.
package serpro.ppgd.infraestrutura.util;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;

/** Panels by class name, each built with its no-arg constructor on first use. */
public class PainelCacher {

    private static final PainelCacher instancia = new PainelCacher();

    private final Map<String, JPanel> paineis = new HashMap<String, JPanel>();

    public static PainelCacher getInstance() {
        return instancia;
    }

    public static PainelCacher getInstancia() {
        return instancia;
    }

    public void fazCacheDe(String chave) {
        obtemUrgentemente(chave);
    }

    public JPanel obtemUrgentemente(String chave) {
        JPanel painel = paineis.get(chave);
        if (painel == null) {
            try {
                painel = (JPanel) Class.forName(chave).newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("Painel " + chave, e);
            }
            paineis.put(chave, painel);
        }
        return painel;
    }

    /** Drops every cached panel, so the next use builds them again. */
    public void encerra() {
        paineis.clear();
    }
}
