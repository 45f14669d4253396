/*
 * Builds one saved statement in a temporary data folder and prints it through the print panels and
 * DarfReports. In preview mode each job opens a JasperViewer window. visualizado finds that
 * window, closes it and flattens the report into "N página(s)" followed by every text element, so
 * the tests assert on report contents as strings. All tests share the statement held in the static
 * field. The last test runs only where no default printer exists, and it compares the error
 * messages recorded by RespostaDialogos.
 */
package serpro.gcme.gui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.print.PrintServiceLookup;
import javax.swing.JDialog;

import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintFrame;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.swing.JRViewer;
import net.sf.jasperreports.swing.JRViewerController;
import net.sf.jasperreports.view.JasperViewer;

import org.junit.BeforeClass;
import org.junit.Test;

import classes.AplicacaoException;
import classes.DarfReports;
import serpro.gcme.RespostaDialogos;
import serpro.gcme.app.GcmeFacade;
import serpro.gcme.negocio.entidade.Demonstrativo;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.gcme.negocio.entidade.especie.Especie;
import serpro.gcme.negocio.entidade.especie.MoedaAlienada;
import serpro.gcme.negocio.entidade.rendimento.Rendimento;
import serpro.gcme.negocio.entidade.rendimento.RendimentoME;
import serpro.gcme.negocio.entidade.rendimento.RendimentoReais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Print jobs through the print dialogs' own handlers. With "Visualizar" on, each report is read
 * back from the preview window it opens; with it off and no printer, each gives 00092. Needs a
 * display (xvfb-run).
 */
public class ImpressaoTest {
    private static Demonstrativo demonstrativo;

    /** A dollar sale (tax 30,00), an income in reais sold on 20/05/2016 (tax 150,00) and one in ME on 10/03/2016 (tax 9,00). */
    @BeforeClass
    public static void preparar() throws Exception {
        FabricaUtilitarios.getProperties().setProperty("aplicacao.diretorio.dados",
                Files.createTempDirectory("gcme-dados").toString());
        GcmeFacade facade = GcmeFacade.getInstancia();
        IdentificadorDemonstrativo id = new IdentificadorDemonstrativo();
        id.getCpfDeclarante().setConteudo("24681357928");
        id.getNomeDeclarante().setConteudo("PEDRO ALVES");
        facade.criarDemonstrativo(id);
        demonstrativo = facade.abrirDemonstrativo(id);

        MoedaAlienada dolar = new MoedaAlienada();
        dolar.getMoeda().setConteudo("220");
        Especie saldo = new Especie();
        saldo.getTipoOperacao().setConteudo("1");
        saldo.getData().setConteudo("01/01/2016");
        saldo.setObservadoresAtivos(true);
        saldo.getSaldoReais().setConteudo("1.000,00");
        saldo.getSaldoME().setConteudo("500,00");
        facade.inserirEspecie(saldo, dolar);
        Especie venda = new Especie();
        venda.getTipoOperacao().setConteudo("3");
        venda.getData().setConteudo("10/05/2016");
        venda.setObservadoresAtivos(true);
        // The sale's previous-value fields are copied from the opening balance of 1.000,00 reais
        // for 500,00 units, so the 200,00 units sold cost 400,00 against 600,00 received, a gain
        // of 200,00.
        venda.getCustoMedioAnterior().setConteudo(saldo.getCustoMedio());
        venda.getSaldoMeAnterior().setConteudo(saldo.getSaldoME());
        venda.getSaldoReaisAnterior().setConteudo(saldo.getSaldoReais());
        venda.getNomeAdquirente().setConteudo("JOSE DA SILVA");
        venda.getNiAdquirente().setConteudo("52998224725");
        venda.getValorReais().setConteudo("600,00");
        venda.getValorME().setConteudo("200,00");
        facade.inserirEspecie(venda, dolar);

        // This cash sale has a cost of 1.000,00 and a sale value of 2.000,00, a gain of 1.000,00;
        // the 150,00 the reports show is 15% of it.
        facade.inserirRendimentoReais((RendimentoReais) aVista(new RendimentoReais(), "20/05/2016", "1.000,00", "2.000,00"));
        RendimentoME me = (RendimentoME) aVista(new RendimentoME(), "10/03/2016", "1.000,00", "1.020,00");
        // The setup comment's 9,00 equals 15% of the 20,00 difference times the 3,0000 rate.
        me.getApuracaoME().getCotacaoME().setConteudo("3,0000");
        facade.inserirRendimentoME(me);
        facade.salvarDemonstrativoAberto();
    }

    /**
     * Fills the fields common to both incomes as a cash sale of nature 6 and returns the same
     * object, which callers cast back to its own type.
     */
    private static Rendimento aVista(Rendimento r, String data, String custo, String valor) {
        r.getNomeAdquirente().setConteudo("MARIA SOUZA");
        r.getEspecificacao().setConteudo("APARTAMENTO");
        r.getCodNatureza().setConteudo("6");
        r.getDataAquisicao().setConteudo("10/02/2010");
        r.getDataAlienacao().setConteudo(data);
        r.getAlienacaoPrazo().setConteudo(Logico.NAO);
        r.getCustoAquisicao().setConteudo(custo);
        r.getValorAlienacao().setConteudo(valor);
        return r;
    }

    /** Closes the preview window the job opened and gives its page count and texts. */
    private static String visualizado() throws Exception {
        for (Window janela : Window.getWindows()) {
            // Takes the first showing preview; after the window is disposed, the report is read
            // from its viewer below.
            if (janela.isShowing() && janela instanceof JasperViewer) {
                janela.dispose();
                // The report is reached through the private viewer field of JasperViewer and the
                // viewerContext field of JRViewer; if either field is renamed, getDeclaredField
                // throws NoSuchFieldException.
                Field viewer = JasperViewer.class.getDeclaredField("viewer");
                viewer.setAccessible(true);
                Field contexto = JRViewer.class.getDeclaredField("viewerContext");
                contexto.setAccessible(true);
                JasperPrint print = ((JRViewerController) contexto.get(viewer.get(janela))).getJasperPrint();
                StringBuilder textos = new StringBuilder(print.getPages().size() + " página(s)");
                for (JRPrintPage pagina : print.getPages()) {
                    textos(pagina.getElements(), textos);
                }
                return textos.toString();
            }
        }
        // Returned instead of failing here, so the caller's assertion message shows that no
        // preview opened.
        return "nenhuma visualização";
    }

    /**
     * Appends each text element's full text after a "|" and descends into frames depth-first, so
     * the output follows element order within each page.
     */
    private static void textos(List<JRPrintElement> elementos, StringBuilder textos) {
        for (JRPrintElement elemento : elementos) {
            if (elemento instanceof JRPrintText) {
                textos.append('|').append(((JRPrintText) elemento).getFullText());
            } else if (elemento instanceof JRPrintFrame) {
                textos(((JRPrintFrame) elemento).getElements(), textos);
            }
        }
    }

    /**
     * As the tests below use it, tipoImpressao "1" prints the statement and "3" the annual species
     * Darf; imprimir is called with no event.
     */
    private static void selecionarImpressao(String tipo, boolean visualizar) {
        PainelSelecionarImpressao painel = new PainelSelecionarImpressao(new Demonstrativo[] {demonstrativo});
        new JDialog().add(painel);
        painel.tipoImpressao.getInformacao().setConteudo(tipo);
        painel.visualizarCheckBox.setSelected(visualizar);
        painel.imprimir(null);
    }

    /** Darf de Bens for every month and every asset. */
    private static void imprimirDarfDeBens(boolean visualizar) {
        // This panel takes the preview flag at construction, while the selection panel takes it
        // from a check box.
        PainelImprimirDarfRendimento painel = new PainelImprimirDarfRendimento(new Demonstrativo[] {demonstrativo}, visualizar);
        new JDialog().add(painel);
        painel.checkTodosBens.setSelected(true);
        painel.checkTodosMeses.setSelected(true);
        // The handler is static and takes the panel as its first argument.
        PainelImprimirDarfRendimento.botaoOkActionPerformed(painel, null);
    }

    @Test
    public void demonstrativoSaiDoArquivoGravado() throws Exception {
        selecionarImpressao("1", true);
        String texto = visualizado();
        assertTrue(texto, texto.startsWith("1 página(s)|Demonstrativo da Apuração dos Ganhos de Capital - Moeda Estrangeira"));
        assertTrue(texto, texto.contains("|246.813.579-28|"));
        assertTrue(texto, texto.contains("|JOSE DA SILVA|"));
        // 150,00 is the tax on the reais income sold on 20/05/2016.
        assertTrue(texto, texto.contains("Imposto devido: 150,00"));
        assertTrue(texto, texto.contains("|1.060,00|"));
    }

    @Test
    public void consolidacaoDoDemonstrativoAberto() throws Exception {
        DarfReports.gerarConsolidacao(GcmeFacade.getInstancia().getDemonstrativoAberto(), true);
        String texto = visualizado();
        assertTrue(texto, texto.contains("|246.813.579-28|Nome:|PEDRO ALVES|"));
        assertTrue(texto, texto.contains("|Consolidação Demonstrativo da Apuração dos Ganhos de Capital - Moeda Estrangeira|"));
        // 30,00 is 15% of the currency sale's 200,00 gain.
        assertTrue(texto, texto.contains("|Imposto devido:|30,00|"));
    }

    @Test
    public void darfDeBensSoNoMesComImpostoDeDezReaisOuMais() throws Exception {
        imprimirDarfDeBens(true);
        // Only one page is printed, for the 20/05/2016 income at 150,00; the March income's 9,00
        // is below ten reais and gets no Darf.
        assertEquals("1 página(s)|MINISTÉRIO DA FAZENDA - SECRETARIA DA RECEITA FEDERAL - DARF"
                + "|Darf de Bens, Direitos e Aplicações Financeiras|CPF|246.813.579-28|Nome|PEDRO ALVES"
                + "|Código da Receita|8523|Período de Apuração|20/05/2016|Data de Vencimento|30/06/2016"
                + "|Valor do Principal|150,00", visualizado());
    }

    @Test
    public void mesSemDarfDaAMensagem() {
        AplicacaoException erro = assertThrows(AplicacaoException.class,
                () -> DarfReports.gerarDarfs(demonstrativo, Arrays.asList(new Integer[] {2}), null, true));
        assertEquals("Não existe Darf a ser impresso.", erro.getMessage());
    }

    @Test
    public void darfDeEspecieAnual() throws Exception {
        selecionarImpressao("3", true);
        String texto = visualizado();
        assertTrue(texto, texto.contains("|Darf Espécie|"));
        // One annual period ending 31/12/2016 carries the 30,00 currency tax.
        assertTrue(texto, texto.contains("|8960|Período de Apuração|31/12/2016|Data de Vencimento|28/04/2017|Valor do Principal|30,00"));
    }

    /** Without a printer, printing straight away shows 00092 on each of the three paths. */
    @Test
    public void semImpressoraCadaCaminhoDaErro00092() throws Exception {
        // Skipped rather than failed where a default printer exists.
        assumeTrue(PrintServiceLookup.lookupDefaultPrintService() == null);
        RespostaDialogos.mensagens.clear();
        // Switched on here and off in the finally, so only these three jobs add to the cleared
        // list, even if one of them throws.
        RespostaDialogos.liga();
        try {
            selecionarImpressao("1", false);
            selecionarImpressao("3", false);
            imprimirDarfDeBens(false);
        } finally {
            RespostaDialogos.desliga();
        }
        String erro = "Erro ao gerar ou imprimir o relatório.";
        // Each path must record exactly one message with the same text; an extra or missing dialog
        // changes the list.
        assertEquals(Arrays.asList(erro, erro, erro), RespostaDialogos.mensagens);
    }
}
