/*
 * Fills a rendimento sold for both reais and foreign currency and adds parcelas through the
 * apuração panels. It then checks the tabs, the consolidated tax table and the result panel's
 * values. Each test opens its own statement under a different CPF, in one temporary data folder
 * shared by the class. Panels are read by walking their components: valores joins the value
 * fields' texts and consolidado joins the first four cells of each table row, each followed by a
 * space.
 */
package serpro.gcme.gui.rendimentoAmbasMoedas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.text.JTextComponent;

import org.junit.BeforeClass;
import org.junit.Test;

import serpro.gcme.RespostaDialogos;
import serpro.gcme.app.GcmeFacade;
import serpro.gcme.gui.PainelResultadoGCME;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.TabelaMensagens;

/**
 * Rendimentos em reais e em moeda estrangeira through their panels, on a statement opened through
 * the facade in a temporary data folder. Needs a display (xvfb-run): {@link RespostaDialogos} answers
 * every JOptionPane "Não".
 */
public class RendimentoAmbasMoedasTest {
    @BeforeClass
    public static void preparar() throws Exception {
        FabricaUtilitarios.getProperties().setProperty("aplicacao.diretorio.dados",
                Files.createTempDirectory("gcme-ambas").toString());
        // NO_OPTION answers every question "Não", so the question asked on closing an invalid
        // rendimento keeps the panel open, as the last test expects.
        RespostaDialogos.liga(JOptionPane.NO_OPTION);
    }

    private static IdentificadorDemonstrativo abrir(String cpf) {
        IdentificadorDemonstrativo id = new IdentificadorDemonstrativo();
        id.getCpfDeclarante().setConteudo(cpf);
        id.getNomeDeclarante().setConteudo("ANA MARIA");
        GcmeFacade.getInstancia().criarDemonstrativo(id);
        GcmeFacade.getInstancia().abrirDemonstrativo(id);
        // Cleared after the statement is opened, so any message raised while opening is not
        // counted by the test.
        RespostaDialogos.mensagens.clear();
        return id;
    }

    /**
     * Builds a complete rendimento. Judging by the tab checks in the tests, Logico.SIM gives the
     * parcelas layout (adjustment at tab 2) and Logico.NAO the à vista one (apuração at tab 1).
     */
    private static PainelRendimentoAmbasMoedas rendimento(String prazo) {
        PainelRendimentoAmbasMoedas painel = new PainelRendimentoAmbasMoedas(null, true);
        RendimentoAmbasMoedas r = painel.rendimento;
        r.getNomeAdquirente().setConteudo("CARLOS ALBERTO");
        r.getNiAdquirente().setConteudo("31844621960");
        r.getEspecificacao().setConteudo("Apartamento");
        r.getCodNatureza().setConteudo("1");
        r.getDataAquisicao().setConteudo("10/01/2010");
        r.getDataAlienacao().setConteudo("15/02/2016");
        r.getCustoAquisicao().setConteudo("100.000,00");
        r.getValorAlienacao().setConteudo("150.000,00");
        r.getCustoAquisicaoME().setConteudo("20.000,00");
        r.getValorAlienacaoME().setConteudo("40.000,00");
        r.getAlienacaoPrazo().setConteudo(prazo);
        return painel;
    }

    /** The texts shown by the panel's value fields, in component order. */
    private static String valores(Container painel) {
        String s = "";
        for (Component c : painel.getComponents()) {
            // A JEditValor contributes only its editor's text and is not searched further. Any
            // other container is searched recursively, and other components add nothing.
            s += c instanceof JEditValor ? ((JTextComponent) ((JEditValor) c).getComponenteEditor()).getText() + " "
                    : c instanceof Container ? valores((Container) c) : "";
        }
        return s;
    }

    private static String consolidado(PainelImpostoConsolidadoParcelas painel) {
        // Refreshed before reading, so the rows reflect the parcelas confirmed so far.
        painel.refreshTable();
        ParcelasTable tabela = (ParcelasTable) ((JScrollPane) painel.getComponent(0)).getViewport().getView();
        ImpostoConsolidadoAmbasMoedasTableModel modelo = (ImpostoConsolidadoAmbasMoedasTableModel) tabela.getModel();
        String s = "";
        for (int linha = 0; linha < tabela.getRowCount(); linha++) {
            for (int coluna = 0; coluna < 4; coluna++) {
                s += modelo.getInformacaoAt(linha, coluna).getConteudoFormatado() + " ";
            }
        }
        return s;
    }

    @Test
    public void parcelasNasDuasMoedasDaoOImpostoConsolidadoEOsResultados() {
        IdentificadorDemonstrativo id = abrir("12398745619");
        PainelRendimentoAmbasMoedas painel = rendimento(Logico.SIM);
        assertTrue(painel.podeFechar());
        PainelApuracaoReaisParcela reais = new PainelApuracaoReaisParcela(painel.rendimento, null);
        new JDialog().add(reais);
        reais.apuracao.getUltimaParcela().setConteudo(Logico.NAO);
        reais.apuracao.getDataRecebimento().setConteudo("15/03/2016");
        reais.apuracao.getValorRecebidoReais().setConteudo("60.000,00");
        reais.apuracao.getCustoAquisicaoReais().setConteudo("40.000,00");
        reais.apuracao.getImpostoPago().setConteudo("100,00");
        reais.botaoOk.doClick();
        PainelApuracaoMEParcela me = new PainelApuracaoMEParcela(painel.rendimento, null);
        new JDialog().add(me);
        me.apuracaoME.getDataRecebimento().setConteudo("15/03/2016");
        me.apuracaoME.getValorRecebidoME().setConteudo("10.000,00");
        me.apuracaoME.getCustoAquisicaoME().setConteudo("5.000,00");
        me.apuracaoME.getCotacaoME().setConteudo("3,5000");
        me.botaoOk.doClick();
        // Neither parcela so far is marked as the last one, and the tab at index 2 stays disabled.
        assertFalse(painel.abas.isEnabledAt(2));
        PainelApuracaoReaisParcela ultima = new PainelApuracaoReaisParcela(painel.rendimento, null);
        new JDialog().add(ultima);
        ultima.apuracao.getUltimaParcela().setConteudo(Logico.SIM);
        ultima.apuracao.getDataRecebimento().setConteudo("15/06/2016");
        ultima.apuracao.getValorRecebidoReais().setConteudo("90.000,00");
        ultima.apuracao.getCustoAquisicaoReais().setConteudo("60.000,00");
        // Marking this parcela as the last one puts the adjustment panel at tab index 2. No dialog
        // message is expected from the three confirmations.
        ultima.botaoOk.doClick();
        assertEquals("[]", RespostaDialogos.mensagens.toString());
        assertSame(painel.ajusteReais, painel.abas.getComponentAt(2));
        assertSame(painel.impostoConsolidadoParcelas, painel.abas.getComponentAt(4));

        // Each row holds a date and then values consistent with 15% of each gain. 60.000 − 40.000
        // = 20.000 gives 3.000,00, and (10.000 − 5.000) ME × 3,5000 = 17.500 gives 2.625,00,
        // summing to 5.625,00. The last parcela, 90.000 − 60.000 = 30.000, gives 4.500,00 with
        // 0,00 in the ME column.
        String linhas = "15/03/2016 3.000,00 2.625,00 5.625,00 15/06/2016 4.500,00 0,00 4.500,00 ";
        String resultados = "0,00 0,00 100,00 0,00 67.400,00 ";
        assertEquals(linhas, consolidado(painel.impostoConsolidadoParcelas));
        assertEquals(resultados, valores(new PainelResultadoGCME()));

        // After closing, the reopened statement's rendimento must give the same table and results
        // as before.
        GcmeFacade.getInstancia().fecharDemonstrativoAberto();
        RendimentoAmbasMoedas salvo = (RendimentoAmbasMoedas) GcmeFacade.getInstancia().abrirDemonstrativo(id)
                .getRendimentosAmbasMoedas().recuperarLista().get(0);
        assertEquals(linhas, consolidado(new PainelRendimentoAmbasMoedas(salvo, false).impostoConsolidadoParcelas));
        assertEquals(resultados, valores(new PainelResultadoGCME()));
    }

    @Test
    public void vendaAVistaSomaOsDoisImpostosDevidos() {
        abrir("74185296355");
        PainelRendimentoAmbasMoedas painel = rendimento(Logico.NAO);
        // Cotação 3,0000 turns the ME gain of 40.000 − 20.000 = 20.000 into 60.000 in reais. The
        // expected 7.500,00 and 9.000,00 are 15% of 50.000 and of 60.000, summed to 16.500,00.
        painel.rendimento.getApuracaoME().getCotacaoME().setConteudo("3,0000");
        assertSame(painel.apuracaoReais, painel.abas.getComponentAt(1));
        assertSame(painel.impostoConsolidado, painel.abas.getComponentAt(4));
        assertEquals("7.500,00 9.000,00 16.500,00 ", valores(painel.impostoConsolidado));
        assertTrue(painel.podeFechar());
        assertEquals("[]", RespostaDialogos.mensagens.toString());
        assertEquals(1, GcmeFacade.getInstancia().getDemonstrativoAberto().getRendimentosAmbasMoedas().recuperarLista().size());
    }

    @Test
    public void sairComRendimentoInvalidoPergunta00005() {
        abrir("36925814755");
        PainelRendimentoAmbasMoedas painel = rendimento(Logico.NAO);
        // Clearing a required value makes the rendimento invalid, so tab 1 is disabled and closing
        // asks question 00005. The "Não" answer keeps the panel open, and no rendimento is added.
        painel.rendimento.getValorAlienacaoME().clear();
        assertFalse(painel.abas.isEnabledAt(1));
        assertFalse(painel.podeFechar());
        assertEquals("[" + TabelaMensagens.getTabelaMensagens().msg("00005") + "]", RespostaDialogos.mensagens.toString());
        assertEquals(0, GcmeFacade.getInstancia().getDemonstrativoAberto().getRendimentosAmbasMoedas().recuperarLista().size());
    }
}
