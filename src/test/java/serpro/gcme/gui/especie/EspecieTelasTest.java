/*
 * Drives the espécie edit panels (saldo inicial, aquisição, alienação) by setting their fields and
 * clicking Confirmar. It then checks the values computed on the moeda and on the open statement.
 * One statement, created and opened once per class in a fresh temporary folder, is shared by both
 * tests. RespostaDialogos captures dialog messages, so a refusal can be read from its message
 * list.
 */
package serpro.gcme.gui.especie;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import serpro.gcme.RespostaDialogos;
import serpro.gcme.app.GcmeFacade;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.gcme.negocio.entidade.especie.Especie;
import serpro.gcme.negocio.entidade.especie.MoedaAlienada;
import serpro.ppgd.gui.xbeans.JEditData;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.TabelaMensagens;

/**
 * The espécie dialogs through their own buttons, on a statement opened through the facade in a
 * temporary data folder. Needs a display (xvfb-run).
 */
public class EspecieTelasTest {
    @BeforeClass
    public static void abrirDemonstrativo() throws Exception {
        // The data folder points to a new temporary directory, so the statement created below is
        // written there.
        FabricaUtilitarios.getProperties().setProperty("aplicacao.diretorio.dados",
                Files.createTempDirectory("gcme-especie").toString());
        RespostaDialogos.liga();
        IdentificadorDemonstrativo id = new IdentificadorDemonstrativo();
        id.getCpfDeclarante().setConteudo("28675521332");
        id.getNomeDeclarante().setConteudo("CARLOS PEREIRA");
        GcmeFacade.getInstancia().criarDemonstrativo(id);
        GcmeFacade.getInstancia().abrirDemonstrativo(id);
    }

    @AfterClass
    public static void soltarDialogos() {
        // Closes the statement and stops capturing dialogs, undoing the class setup.
        GcmeFacade.getInstancia().fecharDemonstrativoAberto();
        RespostaDialogos.desliga();
    }

    /**
     * Depth-first search for the first component of the given type. When texto is not null, the
     * match must also carry that text and is cast to JButton, so a text is only passed together
     * with a button type.
     */
    private static Component achar(Container c, Class<?> tipo, String texto) {
        for (Component filho : c.getComponents()) {
            if (tipo.isInstance(filho) && (texto == null || texto.equals(((JButton) filho).getText()))) {
                return filho;
            }
            Component achado = filho instanceof Container ? achar((Container) filho, tipo, texto) : null;
            if (achado != null) {
                return achado;
            }
        }
        return null;
    }

    /** Leaves the date field as the user would, then clicks Confirmar. */
    private static void confirmar(Container painel) {
        new JDialog().add(painel);
        // The focus listeners are called directly, with no real focus change, so their
        // leave-the-field handling runs before the click.
        Component data = ((JEditData) achar(painel, JEditData.class, null)).getComponenteEditor();
        for (FocusListener l : data.getFocusListeners()) {
            l.focusLost(new FocusEvent(data, FocusEvent.FOCUS_LOST));
        }
        ((JButton) achar(painel, JButton.class, "Confirmar")).doClick();
    }

    private static MoedaAlienada saldoInicial(String codigo, String reais, String me) {
        MoedaAlienada moeda = new MoedaAlienada();
        moeda.getMoeda().setConteudo(codigo);
        PainelEditarEspecieSaldoInicial saldo = new PainelEditarEspecieSaldoInicial(moeda);
        saldo.especie.getSaldoReais().setConteudo(reais);
        saldo.especie.getSaldoME().setConteudo(me);
        confirmar(saldo);
        return moeda;
    }

    private static PainelEditarEspecieAlienacao venda(MoedaAlienada moeda, String reais, String me) {
        PainelEditarEspecieAlienacao venda = new PainelEditarEspecieAlienacao("3", moeda);
        venda.especie.getNomeAdquirente().setConteudo("ANA SOUZA");
        venda.especie.getNiAdquirente().setConteudo("71460293878");
        venda.especie.getData().setConteudo("20/05/2016");
        venda.especie.getValorReais().setConteudo(reais);
        venda.especie.getValorME().setConteudo(me);
        return venda;
    }

    @Test
    public void saldoCompraEVendaDaoOsCamposCalculadosEOImpostoDaMoeda() {
        MoedaAlienada moeda = saldoInicial("220", "1.000,00", "500,00");
        PainelEditarEspecieAquisicao compra = new PainelEditarEspecieAquisicao(moeda);
        compra.especie.getData().setConteudo("10/03/2016");
        compra.especie.getValorReais().setConteudo("2.000,00");
        compra.especie.getValorME().setConteudo("500,00");
        confirmar(compra);
        confirmar(venda(moeda, "1.500,00", "300,00"));

        // Worked numbers: a saldo of 1.000,00 for 500,00 ME plus a purchase of 2.000,00 for 500,00
        // gives 3.000,00 for 1.000,00 ME, an average cost of 3,0000. Selling 300,00 ME for
        // 1.500,00 costs 300 × 3 = 900,00 and gains 600,00. It leaves 700,00 ME worth 2.100,00,
        // and the expected tax of 90,00 is 15% of the gain.
        List lista = moeda.getEspecies().recuperarLista();
        assertEquals(3, lista.size());
        // Index 0 is the saldo inicial, 1 the purchase and 2 the sale, in the order they were
        // confirmed.
        Especie c = (Especie) lista.get(1);
        assertEquals("3,0000", c.getCustoMedio().getConteudoFormatado());
        assertEquals("1.000,00", c.getSaldoME().getConteudoFormatado());
        assertEquals("3.000,00", c.getSaldoReais().getConteudoFormatado());
        Especie v = (Especie) lista.get(2);
        assertEquals("900,00", v.getCustoTotal().getConteudoFormatado());
        assertEquals("600,00", v.getGanhoCapital().getConteudoFormatado());
        assertEquals("700,00", v.getSaldoME().getConteudoFormatado());
        assertEquals("2.100,00", v.getSaldoReais().getConteudoFormatado());
        assertEquals("90,00", moeda.getTotalImpostoDevido().getConteudoFormatado());
        // The statement total is expected to equal this moeda's tax alone. The other test's sale
        // is refused and leaves only its saldo inicial.
        assertEquals("90,00", GcmeFacade.getInstancia().getDemonstrativoAberto().getImpostoDevidoEspecie().getConteudoFormatado());
    }

    @Test
    public void vendaAcimaDoSaldoERecusadaCom00064() {
        // Selling 150,00 ME against a saldo of 100,00 ME must be refused with 00064, leaving only
        // the saldo inicial in the list. Clearing the list first makes the refusal the first
        // captured message.
        MoedaAlienada moeda = saldoInicial("978", "500,00", "100,00");
        RespostaDialogos.mensagens.clear();
        confirmar(venda(moeda, "800,00", "150,00"));
        assertEquals(TabelaMensagens.getTabelaMensagens().msg("00064"), RespostaDialogos.mensagens.get(0));
        assertEquals(1, moeda.getEspecies().recuperarLista().size());
    }
}
