/*
 * Drives the program through its main window. The class setup points user.dir at a fresh temporary
 * folder, closes any open statement and constructs PgdGCME, and the tests then read components by
 * name from the shared platform. Method names fix the run order: a_ creates the statement that b_
 * opens, and c_ runs last on a corrupt file. The teardown disposes the window and restores the
 * original user.dir.
 */
package serpro.gcme.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import classes.AplicacaoUtil;

import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JSplitPane;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import serpro.gcme.gui.util.JanelasGCME;
import serpro.gcme.gui.util.PainelPrincipalGCME;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.ppgd.gui.DialogoOcupado;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.treeview.ArvoreGenerica;

/** Start, opening and closing a statement through the program's own start code, in a fresh folder (run under a display). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PgdGCMETest {

    /**
     * These controls are expected to be enabled exactly when at least one statement exists.
     */
    private static final String[] DEMONSTRATIVO = {"buttonAbrir", "buttonExcluir", "buttonImprimir", "menuSelecionar",
        "menuExcluir", "menuImprimir", "buttonGravarCopiaSeg", "buttonGravarEntregaSRF", "menuGravar", "menuExportar"};

    /**
     * Read when the class loads, before inicia changes the property, so encerra can restore it.
     */
    private static String userDir = System.getProperty("user.dir");

    private static PlataformaPPGD plataforma = PlataformaPPGD.getPlataforma();

    private static IdentificadorDemonstrativo id = new IdentificadorDemonstrativo();

    @BeforeClass
    public static void inicia() throws Exception {
        System.setProperty("user.dir", Files.createTempDirectory("gcme").toString());
        JanelasGCME.fechaDemonstrativo();
        new PgdGCME();
        id.getCpfDeclarante().setConteudo("11144477735");
        id.getNomeDeclarante().setConteudo("Maria da Silva");
    }

    @AfterClass
    public static void encerra() {
        plataforma.getJanelaPrincipal().dispose();
        System.setProperty("user.dir", userDir);
    }

    private static boolean habilitado(String nome) {
        return ((Component) plataforma.getComponent(nome)).isEnabled();
    }

    @Test
    public void a_inicioMontaAJanelaEOsComponentesSeguemAExistenciaDeDemonstrativos() {
        assertTrue(plataforma.getJanelaPrincipal().isVisible());
        assertTrue(plataforma.getJanelaPrincipal().getTitle().endsWith(" - Versão 1.00"));
        assertFalse(((Component) plataforma.getComponent("splitPPGD")).isVisible());
        assertTrue(plataforma.getSwingEngine().find("ppgdarvore") instanceof ArvoreGenerica);
        for (String nome : new String[] {"menuAjudaConteudo", "menuAjudaInstrucoes", "menuAjudaProgramas", "buttonAjuda"}) {
            assertTrue(nome, plataforma.getComponent(nome) instanceof Component);
        }
        assertFalse(habilitado("buttonFechar") || habilitado("menuFechar"));
        GcmeFacade facade = GcmeFacade.getInstancia();
        for (String nome : DEMONSTRATIVO) {
            // Compared with existeDemonstrativos rather than a fixed value, so the check holds
            // whatever statements are already present.
            assertEquals(nome, facade.existeDemonstrativos(), habilitado(nome));
        }
        // Iterates over an array copy, so deleting entries does not disturb the list being walked.
        for (Object outro : facade.obterIdDemonstrativos().recuperarLista().toArray()) {
            facade.excluirDemonstrativo((IdentificadorDemonstrativo) outro);
        }
        // States are checked only after this call recomputes them for the now empty list, and
        // again after a statement is created.
        AplicacaoUtil.habilitarComponentes();
        for (String nome : DEMONSTRATIVO) {
            assertFalse(nome, habilitado(nome));
        }
        facade.criarDemonstrativo(id);
        AplicacaoUtil.habilitarComponentes();
        for (String nome : DEMONSTRATIVO) {
            assertTrue(nome, habilitado(nome));
        }
    }

    @Test
    public void b_abrirMostraOPainelInicialAArvoreTrocaDePainelEFecharEsconde() {
        AplicacaoUtil.exibirDemonstrativo(id, true);
        JSplitPane split = (JSplitPane) plataforma.getComponent("splitPPGD");
        ArvoreGenerica arvore = (ArvoreGenerica) plataforma.getComponent("ppgdarvore");
        assertTrue(split.isVisible() && habilitado("buttonFechar"));
        // The title shows the CPF formatted with dots and dash, followed by the name.
        assertTrue(plataforma.getJanelaPrincipal().getTitle().endsWith(" - 111.444.777-35 - Maria da Silva"));
        // Opening selects the "Em Reais" node first.
        assertEquals("Em Reais", arvore.getSelectionPath().getLastPathComponent().toString());
        arvore.selecionarNodo("Espécie");
        // Selecting two nodes in turn shows that the right panel follows the current node.
        arvore.selecionarNodo("Consolidação");
        assertEquals("Resultados dos Ganhos de Capital em Moeda Estrangeira",
                ((PainelPrincipalGCME) split.getRightComponent()).titulo.getText());
        JanelasGCME.fechaDemonstrativo();
        assertFalse(split.isVisible() || habilitado("buttonFechar"));
    }

    @Test
    public void c_abrirArquivoDanificadoDevolveAJanelaPrincipal() throws Exception {
        IdentificadorDemonstrativo danificado = new IdentificadorDemonstrativo();
        danificado.getCpfDeclarante().setConteudo("52998224725");
        File xml = new File(danificado.getPathArquivo());
        xml.getParentFile().mkdirs();
        // A truncated XML tag is written at the identifier's own path, so opening this statement
        // has to fail while reading it.
        Files.write(xml.toPath(), "<demonstrativo".getBytes());
        AplicacaoUtil.exibirDemonstrativo(danificado, true);
        // After the failure the main window must be enabled again, and no busy dialog may be left
        // showing.
        assertTrue(plataforma.getJanelaPrincipal().isEnabled());
        for (Window janela : Window.getWindows()) {
            assertFalse(janela instanceof DialogoOcupado && janela.isShowing());
        }
        JanelasGCME.fechaDemonstrativo();
    }
}
