/*
 * Static helpers for the GCME Swing interface: recursive font application, owner-aware dialogs,
 * yes/no confirmations and message boxes built from TabelaMensagens codes, and error reporting. It
 * also swaps the screen shown in the main panel, keeping in two static fields the panel on screen
 * and the cache key it came from. Every switch first asks the current panel's podeFechar, and
 * fechaDemonstrativo clears both fields when the open demonstrativo is closed.
 */
package serpro.gcme.gui.util;

import classes.AplicacaoException;
import classes.AplicacaoUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.util.Collection;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;

import net.sf.jasperreports.engine.JRException;

import serpro.gcme.app.GcmeFacade;
import serpro.gcme.app.PgdGCME;
import serpro.ppgd.gui.pendencia.MapeamentoInformacaoEditCampo;
import serpro.ppgd.gui.xbeans.JEditLogico;
import serpro.ppgd.gui.xbeans.JEditOpcao;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.treeview.ArvoreGenerica;
import serpro.ppgd.infraestrutura.treeview.NoGenerico;
import serpro.ppgd.infraestrutura.util.PainelCacher;
import serpro.ppgd.negocio.util.TabelaMensagens;
import serpro.ppgd.negocio.util.UtilitariosString;

public final class JanelasGCME {

    /**
     * Panel now in the main panel's central area; null until the first display and again after
     * fechaDemonstrativo. Every display path asks it podeFechar before replacing it.
     */
    private static PainelDemonstrativo painelAtual = null;

    /**
     * PainelCacher key of the panel last shown through exibePainelPorChave or exibePainelUrgente;
     * exibePainel leaves it unchanged. Used to skip repeat requests and to reselect the tree node
     * when a switch is refused.
     */
    private static String ultimaChave = null;

    /**
     * Walks the component tree depth-first. Any JComponent with a TitledBorder gets its title font
     * changed. JEditLogico, JLabel and JEditOpcao get the font itself and are not descended into,
     * while every other Container is only descended into and keeps its own font.
     */
    public static void aplicaFonte(Container container, Font fonte) {
        Component[] componentes = container.getComponents();
        for (int i = 0; i < componentes.length; i++) {
            if (componentes[i] instanceof JComponent && ((JComponent) componentes[i]).getBorder() instanceof TitledBorder) {
                TitledBorder titulo = (TitledBorder) ((JComponent) componentes[i]).getBorder();
                titulo.setTitleFont(fonte);
            }
            if ((componentes[i] instanceof JEditLogico) || (componentes[i] instanceof JLabel) || (componentes[i] instanceof JEditOpcao)) {
                componentes[i].setFont(fonte);
            } else if (componentes[i] instanceof Container) {
                aplicaFonte((Container) componentes[i], fonte);
            }
        }
    }

    public static void aplicaFontePadrao(Container container) {
        Font fonteDefault = PgdGCME.FONTE_DEFAULT.deriveFont(Font.BOLD);
        aplicaFonte(container, fonteDefault);
    }

    public static void abreJanela(JComponent componente1, boolean modal, String titulo, boolean redimensionavel) {
        abreDialogo(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), componente1, true, titulo, false);
    }

    /**
     * The owner is chosen by runtime type: a Dialog or Frame becomes the owner, while null or any
     * other object yields an ownerless dialog. The dialog is sized to its content and centered on
     * the screen; when modal, setVisible blocks until it is closed.
     */
    public static void abreDialogo(Object referencia_objeto, JComponent componente, boolean modal, String titulo, boolean redimensionavel) {
        JDialog dialogo;
        if (referencia_objeto == null) {
            dialogo = new JDialog((Frame) null, titulo, modal);
        } else if (referencia_objeto instanceof Dialog) {
            dialogo = new JDialog((Dialog) referencia_objeto, titulo, modal);
        } else if (referencia_objeto instanceof Frame) {
            dialogo = new JDialog((Frame) referencia_objeto, titulo, modal);
        } else {
            dialogo = new JDialog((Frame) null, titulo, modal);
        }
        dialogo.getContentPane().add(componente);
        dialogo.pack();
        dialogo.setLocationRelativeTo(null);
        dialogo.setResizable(redimensionavel);
        dialogo.setVisible(true);
    }

    public static boolean confirma(Component componente, String codigoMensagem) {
        String mensagemConfirmacao = TabelaMensagens.getTabelaMensagens().msg(codigoMensagem);
        mensagemConfirmacao = UtilitariosString.insereQuebraDeLinha(mensagemConfirmacao, 100, "\n");
        int op = JOptionPane.showConfirmDialog(componente, mensagemConfirmacao, "Confirmação", JOptionPane.YES_NO_OPTION);
        // showConfirmDialog returns 0 (YES_OPTION) only for Yes; No gives 1 and closing the box
        // gives -1, so both yield false.
        if (op == 0) {
            return true;
        }
        return false;
    }

    public static boolean confirmaComParametros(Component componente, String codigoMensagem, String[] parametros) {
        String mensagemConfirmacao = TabelaMensagens.getTabelaMensagens().msg(codigoMensagem, parametros);
        mensagemConfirmacao = UtilitariosString.insereQuebraDeLinha(mensagemConfirmacao, 100, "\n");
        int op = JOptionPane.showConfirmDialog(componente, mensagemConfirmacao, "Confirmação", JOptionPane.YES_NO_OPTION);
        if (op == 0) {
            return true;
        }
        return false;
    }

    public static boolean confirma(String codigoMensagem) {
        return confirma(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), codigoMensagem);
    }

    public static boolean confirmaComParametros(String codigoMensagem, String[] parametros) {
        return confirmaComParametros(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), codigoMensagem, parametros);
    }

    public static void mostraAtencao(Component componente, String Mensagem) {
        JOptionPane.showMessageDialog(componente, Mensagem, "Atenção", JOptionPane.PLAIN_MESSAGE);
    }

    public static void mostraAtencaoComParametros(String codigoMensagem, String[] parametros) {
        String mensagemFormatada = TabelaMensagens.getTabelaMensagens().msg(codigoMensagem, parametros);
        mensagemFormatada = UtilitariosString.insereQuebraDeLinha(mensagemFormatada, 100, "\n");
        mostraAtencao(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), mensagemFormatada);
    }

    public static void mostraAviso(Component componente, String mensagem) {
        JOptionPane.showMessageDialog(componente, mensagem, "Aviso", JOptionPane.WARNING_MESSAGE);
    }

    public static void mostraAvisoComParametros(String codigoMensagem, String[] parametros) {
        String mensagemFormatada = TabelaMensagens.getTabelaMensagens().msg(codigoMensagem, parametros);
        mensagemFormatada = UtilitariosString.insereQuebraDeLinha(mensagemFormatada, 100, "\n");
        mostraAviso(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), mensagemFormatada);
    }

    public static void mostraAtencao(String codigoMensagem) {
        String mensagemFormatada = TabelaMensagens.getTabelaMensagens().msg(codigoMensagem);
        mensagemFormatada = UtilitariosString.insereQuebraDeLinha(mensagemFormatada, 100, "\n");
        mostraAviso(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), mensagemFormatada);
    }

    public static void mostraErro(JFrame parent, String message) {
        // 0 is JOptionPane.ERROR_MESSAGE, so the box shows the error icon.
        JOptionPane.showMessageDialog(parent, message, "Erro", 0);
    }

    public static PainelDemonstrativo getPainelAtual() {
        return painelAtual;
    }

    /**
     * An AplicacaoException shows its own message. A JRException shows table message 00092 instead
     * of its own text. Any other exception opens no dialog and is only printed to standard error.
     */
    public static void tratarErro(Exception ex) {
        if (ex instanceof AplicacaoException) {
            mostraErro(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), ex.getMessage());
        } else if (ex instanceof JRException) {
            String msg = TabelaMensagens.getTabelaMensagens().msg("00092");
            mostraErro(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), msg);
        } else {
            ex.printStackTrace();
        }
    }

    public static void exibePainelPorChave(String chave) {
        // A request for the key already shown is ignored without consulting podeFechar; with
        // ultimaChave "X" and chave "X" nothing happens.
        if ((ultimaChave == null) || !ultimaChave.equals(chave)) {
            try {
                if ((painelAtual == null) || painelAtual.podeFechar()) {
                    JPanel painel = PainelCacher.getInstance().obtemUrgentemente(chave);
                    // The cached panel must implement Exibivel and, through
                    // exibePainelNoPrincipal, extend PainelDemonstrativo; otherwise the
                    // ClassCastException reaches tratarErro, which only prints it. ultimaChave is
                    // assigned afterwards, so it changes only when the display succeeded.
                    exibePainelNoPrincipal((Exibivel) painel);
                    ultimaChave = chave;
                } else {
                    // The current panel refused to close, so the tree selection goes back to the
                    // node whose action command is the key still on screen.
                    selecionaNoPorComando(ultimaChave);
                }
            } catch (Exception ex) {
                tratarErro(ex);
            }
        }
    }

    /**
     * Same as exibePainelPorChave but without the same-key check. ultimaChave is set to the key
     * shown.
     */
    public static void exibePainelUrgente(String chave) {
        try {
            if ((painelAtual == null) || painelAtual.podeFechar()) {
                JPanel painel = PainelCacher.getInstance().obtemUrgentemente(chave);
                exibePainelNoPrincipal((Exibivel) painel);
                ultimaChave = chave;
            } else {
                selecionaNoPorComando(ultimaChave);
            }
        } catch (Exception ex) {
            tratarErro(ex);
        }
    }

    /**
     * Finds the tree registered as ppgdarvore in the platform's Swing engine and selects every
     * node whose action command equals comando. With no break, several matches are each selected
     * in turn and the last one visited stays selected.
     */
    private static void selecionaNoPorComando(String comando) {
        ArvoreGenerica arvore = (ArvoreGenerica) PlataformaPPGD.getPlataforma().getSwingEngine().find("ppgdarvore");
        for (NoGenerico no : (Collection<NoGenerico>) (Collection) arvore.getVctNos().values()) {
            if (no.getActionCommand().equals(comando)) {
                arvore.selecionarNodo(no.getNome());
            }
        }
    }

    /**
     * Shows a panel passed in directly rather than by key. If the current panel refuses to close
     * nothing happens, and ultimaChave is not updated in either case.
     */
    public static void exibePainel(Exibivel demonstrativo) {
        try {
            if ((painelAtual == null) || painelAtual.podeFechar()) {
                exibePainelNoPrincipal(demonstrativo);
            }
        } catch (Exception ex) {
            tratarErro(ex);
        }
    }

    /**
     * The central area is emptied and refilled, the title set and the layout refreshed before
     * painelAtual is recorded. The platform is then switched to the main panel and the open
     * demonstrativo saved through GcmeFacade. aoExibir runs last, after the panel is in place and
     * recorded as current.
     */
    private static void exibePainelNoPrincipal(Exibivel painel) {
        PainelPrincipalGCME painelPrinc = (PainelPrincipalGCME) PainelCacher.getInstance().obtemUrgentemente(PainelPrincipalGCME.class.getName());
        painelPrinc.painelCentral.removeAll();
        painelPrinc.painelCentral.add((JPanel) painel);
        painelPrinc.titulo.setText(painel.getTitulo());
        painelPrinc.painelCentral.validate();
        painelPrinc.painelCentral.repaint();
        painelPrinc.painelCentral.revalidate();
        // This cast requires every displayed Exibivel to be a PainelDemonstrativo subclass.
        painelAtual = (PainelDemonstrativo) painel;
        PlataformaPPGD.getPlataforma().mudaPainelExibido(painelPrinc);
        GcmeFacade.getInstancia().salvarDemonstrativoAberto();
        painel.aoExibir();
    }

    public static void fechaDemonstrativo() {
        try {
            if (!GcmeFacade.getInstancia().isDemonstrativoAberto()) {
                return;
            }
            GcmeFacade.getInstancia().getDemonstrativoAberto().removeObservadores(new Class[] { JPanel.class });
            PainelCacher.getInstancia().encerra();
            JSplitPane split = (JSplitPane) PlataformaPPGD.getPlataforma().getComponent("splitPPGD");
            split.setVisible(false);
            MapeamentoInformacaoEditCampo.limpaAssociacoes();
            // Both fields are reset, so the next exibePainelPorChave shows even the key shown
            // before and does not consult the discarded panel's podeFechar.
            painelAtual = null;
            ultimaChave = null;
            GcmeFacade.getInstancia().fecharDemonstrativoAberto();
            AplicacaoUtil.atualizarTitulo();
            AplicacaoUtil.desabilitarComponentesFechar();
        } catch (Exception ex) {
            tratarErro(ex);
        }
    }
}
