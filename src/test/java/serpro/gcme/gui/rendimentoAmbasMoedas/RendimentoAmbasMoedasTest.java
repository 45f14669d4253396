package serpro.gcme.gui.rendimentoAmbasMoedas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.nio.file.Files;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.junit.BeforeClass;
import org.junit.Test;

import classes.DemonstrativoStore;
import serpro.gcme.app.GcmeFacade;
import serpro.gcme.negocio.entidade.Demonstrativo;
import serpro.gcme.negocio.entidade.IdentificadorDemonstrativo;
import serpro.gcme.negocio.entidade.rendimento.RendimentoAmbasMoedas;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.util.FabricaUtilitarios;

public class RendimentoAmbasMoedasTest {
    private static final List<String> mensagens = new Vector<String>();

    @BeforeClass
    public static void preparar() throws Exception {
        FabricaUtilitarios.getProperties().setProperty("aplicacao.diretorio.dados",
                Files.createTempDirectory("gcme-ambas").toString());
        new Timer(100, e -> {
            for (Window janela : Window.getWindows()) {
                Component[] filhos = janela instanceof JDialog ? ((JDialog) janela).getContentPane().getComponents() : new Component[0];
                if (janela.isShowing() && filhos.length > 0 && filhos[0] instanceof JOptionPane) {
                    mensagens.add(String.valueOf(((JOptionPane) filhos[0]).getMessage()));
                    ((JOptionPane) filhos[0]).setValue(JOptionPane.NO_OPTION);
                }
            }
        }).start();
    }

    private static IdentificadorDemonstrativo abrir(String cpf) {
        IdentificadorDemonstrativo id = new IdentificadorDemonstrativo();
        id.getCpfDeclarante().setConteudo(cpf);
        id.getNomeDeclarante().setConteudo("ANA MARIA");
        GcmeFacade.getInstancia().criarDemonstrativo(id);
        GcmeFacade.getInstancia().abrirDemonstrativo(id);
        return id;
    }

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

    static String valores(java.awt.Container c, String s) {
        for (Component f : c.getComponents()) {
            if (f instanceof serpro.ppgd.gui.xbeans.JEditValor) s += ((serpro.ppgd.gui.xbeans.JEditValor) f).getInformacao().getNomeCampo() + "=" + ((javax.swing.text.JTextComponent) ((serpro.ppgd.gui.xbeans.JEditValor) f).getComponenteEditor()).getText() + " ";
            else if (f instanceof java.awt.Container) s = valores((java.awt.Container) f, s);
        }
        return s;
    }
    @Test
    public void parcelasDaoOImpostoConsolidadoEOsResultados() {
        IdentificadorDemonstrativo id = abrir("22333444568");
        PainelRendimentoAmbasMoedas painel = rendimento(Logico.SIM);
        assertTrue(painel.podeFechar());
        System.err.println("M " + mensagens);
        PainelApuracaoReaisParcela reais = new PainelApuracaoReaisParcela(painel.rendimento, null);
        new JDialog().add(reais);
        reais.apuracao.getUltimaParcela().setConteudo(Logico.NAO);
        reais.apuracao.getDataRecebimento().setConteudo("15/03/2016");
        reais.apuracao.getValorRecebidoReais().setConteudo("60.000,00");
        reais.apuracao.getCustoAquisicaoReais().setConteudo("40.000,00");
        reais.apuracao.getImpostoPago().setConteudo("100,00");
        System.err.println("ok " + reais.botaoOk.isEnabled());
        reais.botaoOk.doClick();
        System.err.println("M " + mensagens);
        PainelApuracaoMEParcela me = new PainelApuracaoMEParcela(painel.rendimento, null);
        new JDialog().add(me);
        me.apuracaoME.getDataRecebimento().setConteudo("15/03/2016");
        me.apuracaoME.getValorRecebidoME().setConteudo("10.000,00");
        me.apuracaoME.getCustoAquisicaoME().setConteudo("5.000,00");
        me.apuracaoME.getCotacaoME().setConteudo("3,5000");
        System.err.println("ok " + me.botaoOk.isEnabled());
        me.botaoOk.doClick();
        System.err.println("M " + mensagens);
        painel.abas.setSelectedIndex(4);
        System.err.println("comp4 " + (painel.abas.getComponentAt(4) == painel.impostoConsolidadoParcelas) + " en " + painel.abas.isEnabledAt(1)+painel.abas.isEnabledAt(2)+painel.abas.isEnabledAt(3)+painel.abas.isEnabledAt(4));
        ParcelasTable t = (ParcelasTable) ((javax.swing.JScrollPane) painel.impostoConsolidadoParcelas.getComponent(0)).getViewport().getView();
        for (int i = 0; i < t.getRowCount(); i++) { String s=""; for (int j=0;j<4;j++) s += ((ImpostoConsolidadoAmbasMoedasTableModel)t.getModel()).getInformacaoAt(i,j).getConteudoFormatado()+" | "; System.err.println("row " + s); }
        Demonstrativo d = GcmeFacade.getInstancia().getDemonstrativoAberto();
        System.err.println("D " + d.getImpostoPago().getConteudoFormatado()+" "+d.getRendIsentosNaoTribut().getConteudoFormatado()+" "+d.getRendSujeitosTributExclusiva().getConteudoFormatado());
        serpro.gcme.gui.PainelResultadoGCME res = new serpro.gcme.gui.PainelResultadoGCME(); System.err.println("R " + valores(res, ""));
        Demonstrativo d2 = new DemonstrativoStore().abrirDemonstrativo(id);
        System.err.println("D2 " + d2.getImpostoPago().getConteudoFormatado()+" "+d2.getRendIsentosNaoTribut().getConteudoFormatado()+" "+d2.getRendSujeitosTributExclusiva().getConteudoFormatado());
        RendimentoAmbasMoedas r2 = (RendimentoAmbasMoedas) d2.getRendimentosAmbasMoedas().recuperarLista().get(0);
        System.err.println("C2 " + r2.getColecaoConsolidadoAmbasMoedas().recuperarLista().size());
    }
}
