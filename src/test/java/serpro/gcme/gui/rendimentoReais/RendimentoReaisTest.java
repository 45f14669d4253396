/*
 * Covers rendimentos em reais: an à vista sale saved with its statement totals, and a parcelas
 * sale where a second last parcela is refused. It also covers a past-year alienation date that is
 * confirmed once. The first two tests each open their own statement under a different CPF, in one
 * temporary folder. Messages go to RespostaDialogos, whose list is cleared before the step being
 * measured.
 */
package serpro.gcme.gui.rendimentoReais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JDialog;

import org.junit.BeforeClass;
import org.junit.Test;

import classes.DemonstrativoStore;
import serpro.gcme.RespostaDialogos;
import serpro.gcme.app.GcmeFacade;
import serpro.gcme.negocio.entidade.Demonstrativo;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.gcme.negocio.entidade.rendimento.RendimentoReais;
import serpro.ppgd.gui.editors.PPGDFormattedTextField;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

/**
 * Rendimentos em reais through their panels, on a statement opened through the facade in a
 * temporary data folder. Needs a display (xvfb-run): {@link RespostaDialogos} answers every
 * JOptionPane "Sim".
 */
public class RendimentoReaisTest {
    @BeforeClass
    public static void preparar() throws Exception {
        FabricaUtilitarios.getProperties().setProperty("aplicacao.diretorio.dados",
                Files.createTempDirectory("gcme-dados").toString());
        RespostaDialogos.liga();
    }

    private static IdentificadorDemonstrativo abrir(String cpf) {
        IdentificadorDemonstrativo id = new IdentificadorDemonstrativo();
        id.getCpfDeclarante().setConteudo(cpf);
        id.getNomeDeclarante().setConteudo("JOAO PEREIRA");
        GcmeFacade.getInstancia().criarDemonstrativo(id);
        GcmeFacade.getInstancia().abrirDemonstrativo(id);
        return id;
    }

    private static PainelRendimentoReal rendimento(String prazo) {
        PainelRendimentoReal painel = new PainelRendimentoReal(null, true);
        RendimentoReais r = painel.rendimento;
        r.getNomeAdquirente().setConteudo("CARLOS ALBERTO");
        r.getNiAdquirente().setConteudo("31844621960");
        r.getEspecificacao().setConteudo("Apartamento");
        r.getCodNatureza().setConteudo("1");
        r.getDataAquisicao().setConteudo("10/01/2010");
        r.getDataAlienacao().setConteudo("15/02/2016");
        r.getCustoAquisicao().setConteudo("100.000,00");
        r.getValorAlienacao().setConteudo("150.000,00");
        r.getAlienacaoPrazo().setConteudo(prazo);
        return painel;
    }

    /**
     * Each parcela is 60.000,00 received on a cost of 40.000,00, and only the date and the
     * last-parcela flag vary. The panel is returned unconfirmed, so the caller chooses when to
     * click OK.
     */
    private static PainelApuracaoReaisParcela parcela(RendimentoReais rendimento, String data, String ultima) {
        PainelApuracaoReaisParcela parcela = new PainelApuracaoReaisParcela(rendimento, null);
        new JDialog().add(parcela);
        parcela.apuracao.getUltimaParcela().setConteudo(ultima);
        parcela.apuracao.getDataRecebimento().setConteudo(data);
        parcela.apuracao.getValorRecebidoReais().setConteudo("60.000,00");
        parcela.apuracao.getCustoAquisicaoReais().setConteudo("40.000,00");
        return parcela;
    }

    @Test
    public void vendaAVistaDaOsTotaisDoDemonstrativoEFicaGravada() {
        IdentificadorDemonstrativo id = abrir("22333444568");
        PainelRendimentoReal painel = rendimento(Logico.NAO);
        // Worked numbers: the gain of 150.000 − 100.000 = 50.000, less the 5.000,00 reduction,
        // leaves 45.000, and 15% of that is the expected 6.750,00. 45.000 less the 1.000,00 paid
        // is the expected 44.000,00 of exclusive-taxation income, and the reduction shows as
        // exempt income.
        painel.rendimento.getApuracaoReais().getValorReducaoLei11196().setConteudo("5.000,00");
        painel.rendimento.getApuracaoReais().getImpostoPago().setConteudo("1.000,00");
        assertTrue(painel.podeFechar());

        assertEquals("6.750,00", painel.rendimento.getApuracaoReais().getImpostoDevido().getConteudoFormatado());
        // After podeFechar, exactly one rendimento is expected both on the open statement and on
        // the copy read back from storage.
        for (Demonstrativo d : new Demonstrativo[] { GcmeFacade.getInstancia().getDemonstrativoAberto(),
                new DemonstrativoStore().abrirDemonstrativo(id) }) {
            assertEquals(1, d.getRendimentosReais().recuperarLista().size());
            assertEquals("1.000,00", d.getImpostoPago().getConteudoFormatado());
            assertEquals("5.000,00", d.getRendIsentosNaoTribut().getConteudoFormatado());
            assertEquals("44.000,00", d.getRendSujeitosTributExclusiva().getConteudoFormatado());
        }
    }

    @Test
    public void ultimaParcelaAbreOAjusteEUmaSegundaERecusada() {
        abrir("40720139600");
        PainelRendimentoReal painel = rendimento(Logico.SIM);
        parcela(painel.rendimento, "15/09/2016", Logico.SIM).botaoOk.doClick();
        // The last parcela enables the adjustment tab (index 2). Its gain, 60.000 − 40.000 =
        // 20.000,00, becomes the statement's exclusive-taxation total.
        assertTrue(painel.abas.isEnabledAt(2));
        assertEquals("20.000,00", GcmeFacade.getInstancia().getDemonstrativoAberto()
                .getRendSujeitosTributExclusiva().getConteudoFormatado());

        PainelApuracaoReaisParcela outra = parcela(painel.rendimento, "20/09/2016", Logico.SIM);
        // Cleared after the second panel is filled, so only the refusal is captured. The refused
        // panel disables its OK button, and the stored parcelas stay at one.
        RespostaDialogos.mensagens.clear();
        outra.botaoOk.doClick();
        assertEquals("[Já foi registrada uma apuração indicada como última parcela]", RespostaDialogos.mensagens.toString());
        assertFalse(outra.botaoOk.isEnabled());
        assertEquals(1, painel.rendimento.getApuracaoConsolidadaAjusteReais().getParcelasApuracaoReais().recuperarLista().size());
    }

    /**
     * Finds the formatted field bound to this exact Informacao object, compared by identity,
     * searching depth first. Returns null if there is none.
     */
    private static PPGDFormattedTextField campo(Container painel, Informacao informacao) {
        for (Component c : painel.getComponents()) {
            PPGDFormattedTextField achado = c instanceof PPGDFormattedTextField && ((PPGDFormattedTextField) c).getInformacao() == informacao
                    ? (PPGDFormattedTextField) c : c instanceof Container ? campo((Container) c, informacao) : null;
            if (achado != null) {
                return achado;
            }
        }
        return null;
    }

    @Test
    public void alienacaoDeAnoAnteriorConfirmadaAvisaUmaVez() throws Exception {
        RendimentoReais r = new RendimentoReais();
        PPGDFormattedTextField data = campo(new PainelIdentificacaoReais(r, true), r.getDataAlienacao());
        RespostaDialogos.mensagens.clear();
        // Digits are entered without separators, as typed, and commitEdit parses them into
        // 15/03/2014. Exactly one captured message means the past-year warning was shown once and,
        // answered Sim, kept the date.
        data.setText("15032014");
        data.commitEdit();
        assertEquals("15/03/2014 1", r.getDataAlienacao().getConteudoFormatado() + " " + RespostaDialogos.mensagens.size());
    }
}
