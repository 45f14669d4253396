/*
 * Checks the help document against the source code. The first test scans every Java file under
 * src/main/java for help calls whose second argument is one or more string literals. It opens each
 * bookmark found in the help built by PgdAppGenerico.criaAjuda and reads what that prints to
 * standard error. The second test starts the program with "-h" and inspects the frames it shows.
 * Both tests first point user.dir at a fresh temporary folder.
 */
package serpro.gcme.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import java.awt.Frame;
import javax.swing.JFrame;

import serpro.ppgd.infraestrutura.ajuda.PDFHelp;

/** Every help bookmark the code sets is found in the help document (run under a display). */
public class AjudaTest {

    @Test
    public void cadaMarcadorUsadoPeloCodigoExisteNaAjuda() throws Exception {
        // Group 1 holds the second argument when it is quoted literals joined by "+". For example,
        // habilitaHelp(b, "Como fazer para/" + "Abrir") yields "Como fazer para/Abrir" once the
        // replaceAll below strips the quotes and plus signs. Calls whose second argument is a
        // variable are not matched.
        Pattern chamada = Pattern.compile("(?:setHelpID|habilitaHelp)\\s*\\(\\s*[^,;]*?,((?:\\s*\\+?\\s*\"[^\"]*\")+)\\s*\\)");
        Set<String> marcadores = new TreeSet<String>();
        for (Object arquivo : Files.walk(Paths.get("src/main/java")).toArray()) {
            if (arquivo.toString().endsWith(".java")) {
                Matcher m = chamada.matcher(new String(Files.readAllBytes((Path) arquivo), "UTF-8"));
                while (m.find()) {
                    marcadores.add(m.group(1).replaceAll("\\s*\\+?\\s*\"([^\"]*)\"", "$1"));
                }
            }
        }
        // Guards against the pattern matching nothing, which would let the lookup below pass with
        // no bookmarks.
        assertTrue(marcadores.size() > 20);
        System.setProperty("user.dir", Files.createTempDirectory("ajuda").toString());
        PDFHelp ajuda = PgdAppGenerico.criaAjuda();
        assertEquals("", naoEncontrados(ajuda, marcadores));
        marcadores.clear();
        marcadores.add("Como fazer para/Inexistente");
        // A bookmark that does not exist shows that the capture really reports misses.
        assertTrue(naoEncontrados(ajuda, marcadores).contains("[Como fazer para/Inexistente]"));
    }

    /** "-h" opens the help document alone, and closing it ends the program. */
    @Test
    public void opcaoHAbreSoAAjuda() throws Exception {
        System.setProperty("user.dir", Files.createTempDirectory("ajuda").toString());
        PgdGCME.main(new String[] {"-h"});
        int janelas = 0;
        for (Frame janela : Frame.getFrames()) {
            if (janela.isShowing()) {
                janelas++;
                // The cast fails if a showing frame is not a JFrame; disposing it keeps the frame
                // from outliving the test.
                assertEquals(JFrame.EXIT_ON_CLOSE, ((JFrame) janela).getDefaultCloseOperation());
                janela.dispose();
            }
        }
        assertTrue(janelas > 0);
        assertTrue(!Files.exists(Paths.get(System.getProperty("user.dir"), "TryLock.txt")));
    }

    /** What PDFHelp reports as not found while it opens each bookmark. */
    private String naoEncontrados(PDFHelp ajuda, Set<String> marcadores) throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        // Autoflush writes each report into the buffer as it is printed, and the finally restores
        // the real stream even if acionaAjuda throws.
        System.setErr(new PrintStream(saida, true, "UTF-8"));
        try {
            for (String marcador : marcadores) {
                ajuda.acionaAjuda(marcador);
            }
        } finally {
            System.setErr(err);
        }
        // Keeps only the "marcador [...]" reports, one per line, so an empty result means every
        // bookmark was found.
        Matcher m = Pattern.compile("marcador \\[[^\\]]*\\]").matcher(saida.toString("UTF-8"));
        StringBuilder faltando = new StringBuilder();
        while (m.find()) {
            faltando.append(m.group()).append('\n');
        }
        return faltando.toString();
    }
}
