/*
 * Runs the statement dialogs' panels through their own handlers and buttons against a temporary
 * data folder. Each panel is placed in a new JDialog, its fields or selections are filled in, and
 * its OK action is invoked. Results are checked through a freshly built opening panel's table, the
 * facade and the files written. RespostaDialogos is switched on once for the class, and the
 * duplicate CPF test reads the messages it records.
 */
package serpro.gcme.gui.dialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;

import org.junit.BeforeClass;
import org.junit.Test;

import classes.AplicacaoUtil;
import serpro.gcme.RespostaDialogos;
import serpro.gcme.app.GcmeFacade;
import serpro.gcme.negocio.entidade.Demonstrativo;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.TabelaMensagens;
import serpro.ppgd.negocio.util.UtilitariosString;

/**
 * Dialog jobs through the panels' own OK handlers, on a temporary data folder, with the main
 * window loaded (not shown). Needs a display
 * (xvfb-run): every JOptionPane the jobs show is answered "Sim" by {@link RespostaDialogos}.
 */
public class DialogosDemonstrativoTest {
    @BeforeClass
    public static void preparar() throws Exception {
        // The data folder is set before the platform loads.
        FabricaUtilitarios.getProperties().setProperty("aplicacao.diretorio.dados",
                Files.createTempDirectory("gcme-dados").toString());
        PlataformaPPGD.getPlataforma().carrega();
        RespostaDialogos.liga();
    }

    private static void criar(String cpf, String nome) {
        PainelCriarDemonstrativo painel = new PainelCriarDemonstrativo();
        new JDialog().add(painel);
        painel.cpfField.getInformacao().setConteudo(cpf);
        painel.nameField.getInformacao().setConteudo(nome);
        // Runs the create handler directly, with no event.
        painel.executarCriar(null);
    }

    /**
     * Returns the table row whose CPF matches, or -1 when none does.
     */
    private static int linha(DemonstrativoTable tabela, String cpf) {
        for (int i = 0; i < tabela.getRowCount(); i++) {
            if (tabela.getDemonstrativo(i).getCpfDeclarante().asString().equals(cpf)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean listado(String cpf) {
        // Builds a new opening panel each time, so its table shows the statements present at this
        // moment.
        return linha(new PainelAbrirDemonstrativo().demonstrativoTable, cpf) >= 0;
    }

    /** Selects the statement in the list and folder "destino" under a new temporary root, then clicks OK. */
    private static File gravar(PainelGravacaoArquivo painel, String cpf) throws Exception {
        new JDialog().add(painel);
        // If several entries match, the last one stays selected; if none match, the panel keeps
        // its initial selection.
        for (int i = 0; i < painel.demonstrativos.getModel().getSize(); i++) {
            if (((IdentificadorDemonstrativo) painel.demonstrativos.getModel().getElementAt(i))
                    .getCpfDeclarante().asString().equals(cpf)) {
                painel.demonstrativos.setSelectedIndex(i);
            }
        }
        // A fresh root per call keeps each job's output apart, so the caller can list destino and
        // see only this job's files.
        File raiz = Files.createTempDirectory("gcme-destino").toFile();
        File destino = new File(raiz, "destino");
        destino.mkdir();
        painel.directoryTree.updateRoot(raiz);
        painel.directoryTree.setSelectionRow(0);
        painel.confirmButton.doClick();
        return destino;
    }

    @Test
    public void novoDemonstrativoApareceNaListaDeAbertura() {
        criar("11144477735", "JOSE DA SILVA");
        assertTrue(listado("11144477735"));
    }

    @Test
    public void cpfJaExistenteERecusadoCom00026() {
        criar("52998224725", "MARIA SOUZA");
        // Cleared so that index 0 holds the message from the second creation.
        RespostaDialogos.mensagens.clear();
        criar("52998224725", "OUTRO NOME");
        // The expected text is the 00026 message wrapped at 50 characters with "\n", as the
        // recorded dialog text holds it.
        assertEquals(UtilitariosString.insereQuebraDeLinha(TabelaMensagens.getTabelaMensagens().msg("00026"), 50, "\n"),
                RespostaDialogos.mensagens.get(0));
        // The original name must remain, which shows the duplicate did not overwrite the entry.
        assertEquals("MARIA SOUZA", GcmeFacade.getInstancia().recuperarIdDemonstrativo("52998224725")
                .getNomeDeclarante().asString());
    }

    @Test
    public void excluidoSaiDaLista() {
        criar("12345678909", "ANA LIMA");
        PainelExcluirDemonstrativo painel = new PainelExcluirDemonstrativo();
        new JDialog().add(painel);
        painel.table.setRowSelectionInterval(linha(painel.table, "12345678909"), linha(painel.table, "12345678909"));
        painel.okButton.doClick();
        assertFalse(listado("12345678909"));
    }

    @Test
    public void copiaDeSegurancaRestauradaDevolveOMesmoDemonstrativo() throws Exception {
        String cpf = "93541134780";
        criar(cpf, "PEDRO ALVES");
        File[] copias = gravar(new PainelGravarCopiaSeguranca(), cpf).listFiles();
        // Only one file is expected in the fresh folder, and its name repeats the exercise year
        // twice.
        assertEquals(cpf + "-GCME-" + ConstantesGlobais.EXERCICIO + "-" + ConstantesGlobais.EXERCICIO + "-COPIA-SEG.DBK",
                copias[0].getName());
        File xml = new File(AplicacaoUtil.diretorioDados, cpf + "/" + cpf + ".xml");
        // The file bytes are taken before deletion and compared with the restored file, so the
        // copy must bring back the exact content.
        byte[] antes = Files.readAllBytes(xml.toPath());
        GcmeFacade.getInstancia().excluirDemonstrativo(GcmeFacade.getInstancia().recuperarIdDemonstrativo(cpf));
        assertFalse(listado(cpf));
        assertTrue(GcmeFacade.getInstancia().restaurarCopiaSeguranca(copias));
        assertTrue(listado(cpf));
        assertArrayEquals(antes, Files.readAllBytes(xml.toPath()));
    }

    @Test
    public void exportarGravaODec() throws Exception {
        criar("39813614668", "LUCIA ROCHA");
        File destino = gravar(new PainelExportarDemonstrativo(), "39813614668");
        assertTrue(new File(destino, "39813614668-GCME-" + ConstantesGlobais.EXERCICIO + "-" + ConstantesGlobais.EXERCICIO
                + "-EXPORTA-IRPF" + ConstantesGlobais.EXERCICIO_POSTERIOR + ".DEC").exists());
    }

    @Test
    public void todosOsBensLimpaEDesabilitaAsListasSemImprimir() {
        PainelImprimirDarfRendimento painel = new PainelImprimirDarfRendimento(
                new Demonstrativo[] {new Demonstrativo(new IdentificadorDemonstrativo())}, false);
        // Checking "all assets" must by itself disable the tabs and the reais list, with no print
        // job started.
        painel.checkTodosBens.setSelected(true);
        assertFalse(painel.abas.isEnabled());
        assertFalse(painel.listaReais.getLista().isEnabled());
    }
}
