/*
 * Enters a rendimento in foreign currency sold in parcelas and adds two parcelas through the
 * parcela panel. It checks the totals both on the open statement and on a copy read back through
 * DemonstrativoStore, so the values must be computed and also saved. The data folder is a new
 * temporary directory on each run.
 */
package serpro.gcme.gui.rendimentoMoeda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.nio.file.Files;

import javax.swing.JDialog;

import org.junit.Test;

import classes.DemonstrativoStore;
import serpro.gcme.app.GcmeFacade;
import serpro.gcme.negocio.entidade.Demonstrativo;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.gcme.negocio.entidade.rendimento.ApuracaoME;
import serpro.gcme.negocio.entidade.rendimento.RendimentoME;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * A rendimento in foreign currency sold in parcelas, through its panels, on a statement opened
 * through the facade in a temporary data folder. Needs a display (xvfb-run).
 */
public class RendimentoMETest {

    /**
     * Fills one parcela's fields and confirms it with its OK button, after putting the panel in a
     * window.
     */
    private static void parcela(RendimentoME rendimento, String data, String recebido, String custo, String cotacao, String pago) {
        PainelApuracaoMEParcela parcela = new PainelApuracaoMEParcela(rendimento, null);
        new JDialog().add(parcela);
        ApuracaoME apuracao = parcela.apuracao;
        apuracao.getDataRecebimento().setConteudo(data);
        apuracao.getValorRecebidoME().setConteudo(recebido);
        apuracao.getCustoAquisicaoME().setConteudo(custo);
        apuracao.getCotacaoME().setConteudo(cotacao);
        apuracao.getImpostoPago().setConteudo(pago);
        parcela.okButton.doClick();
    }

    @Test
    public void vendaEmParcelasDaOsTotaisDoDemonstrativoEFicaGravada() throws Exception {
        FabricaUtilitarios.getProperties().setProperty("aplicacao.diretorio.dados",
                Files.createTempDirectory("gcme-dados").toString());
        IdentificadorDemonstrativo id = new IdentificadorDemonstrativo();
        id.getCpfDeclarante().setConteudo("51230987479");
        id.getNomeDeclarante().setConteudo("PAULO MENDES");
        GcmeFacade.getInstancia().criarDemonstrativo(id);
        GcmeFacade.getInstancia().abrirDemonstrativo(id);

        PainelRendimentoME painel = new PainelRendimentoME(null, true);
        RendimentoME r = painel.rendimento;
        r.getNomeAdquirente().setConteudo("CARLOS ALBERTO");
        r.getNiAdquirente().setConteudo("31844621960");
        r.getEspecificacao().setConteudo("Acoes");
        r.getCodNatureza().setConteudo("1");
        r.getDataAquisicao().setConteudo("10/01/2010");
        r.getDataAlienacao().setConteudo("15/02/2016");
        r.getCustoAquisicao().setConteudo("25.000,00");
        r.getValorAlienacao().setConteudo("50.000,00");
        r.getAlienacaoPrazo().setConteudo(Logico.SIM);
        assertSame(painel.painelApuracaoParcelas, painel.abas.getComponentAt(1));

        // Gains in reais are (20.000 − 10.000) × 3,5000 = 35.000 and (30.000 − 15.000) × 4,0000 =
        // 60.000, a total of 95.000,00. Less the 500,00 paid on the second parcela, 94.500,00 is
        // expected as exclusive-taxation income.
        parcela(r, "15/03/2016", "20.000,00", "10.000,00", "3,5000", "0,00");
        parcela(r, "15/09/2016", "30.000,00", "15.000,00", "4,0000", "500,00");

        // The same checks run on the statement in memory and on one newly read from storage.
        for (Demonstrativo d : new Demonstrativo[] { GcmeFacade.getInstancia().getDemonstrativoAberto(),
                new DemonstrativoStore().abrirDemonstrativo(id) }) {
            RendimentoME gravado = (RendimentoME) d.getRendimentosME().recuperarLista().get(0);
            assertEquals(2, gravado.getApuracaoConsolidadaME().getParcelasApuracaoME().recuperarLista().size());
            assertEquals("95.000,00", gravado.getApuracaoConsolidadaME().getTotalGanhoCapital1().getConteudoFormatado());
            assertEquals("500,00", d.getImpostoPago().getConteudoFormatado());
            assertEquals("94.500,00", d.getRendSujeitosTributExclusiva().getConteudoFormatado());
        }
    }
}
