// Stand-in for the missing framework class, written from the program's callers.
package serpro.ppgd.infraestrutura;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import serpro.ppgd.infraestrutura.treeview.ArvoreGenerica;
import serpro.ppgd.infraestrutura.treeview.NoGenerico;

/**
 * Builds the main window from an XML layout: janela, menubar, menu, item, toolbar, botao,
 * separador, split (divisor: divider location), arvore (with nested no) and painel.
 * Attributes: id (name to find it by), texto, dica (tooltip), acao (ActionListener class, one
 * instance per element) and comando (action command).
 */
public class SwingEngine {

    private final Map<String, Object> componentes = new HashMap<String, Object>();

    public Object find(String id) {
        return componentes.get(id);
    }

    JFrame render(URL layout) {
        try {
            return (JFrame) cria(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(layout.openStream()).getDocumentElement());
        } catch (Exception e) {
            throw new IllegalStateException("Layout inválido: " + layout, e);
        }
    }

    private Component cria(Element e) throws Exception {
        String tag = e.getTagName();
        String texto = e.getAttribute("texto");
        Component c;
        if (tag.equals("janela")) {
            JFrame janela = new JFrame(texto);
            janela.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            janela.setSize(Integer.parseInt(e.getAttribute("largura")), Integer.parseInt(e.getAttribute("altura")));
            c = janela;
        } else if (tag.equals("menubar")) {
            c = new JMenuBar();
        } else if (tag.equals("menu")) {
            c = new JMenu(texto);
        } else if (tag.equals("item")) {
            c = new JMenuItem(texto);
        } else if (tag.equals("toolbar")) {
            JToolBar barra = new JToolBar();
            barra.setFloatable(false);
            c = barra;
        } else if (tag.equals("botao")) {
            c = new JButton(texto);
        } else if (tag.equals("split")) {
            JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
            split.setDividerLocation(Integer.parseInt(e.getAttribute("divisor")));
            c = split;
        } else if (tag.equals("arvore")) {
            ArvoreGenerica arvore = new ArvoreGenerica(criaNo(e));
            registra(e, arvore);
            return new JScrollPane(arvore);
        } else {
            c = new JPanel(new BorderLayout());
        }
        registra(e, c);
        if (c instanceof AbstractButton) {
            AbstractButton botao = (AbstractButton) c;
            botao.setToolTipText(e.getAttribute("dica").length() > 0 ? e.getAttribute("dica") : null);
            botao.setActionCommand(e.getAttribute("comando").length() > 0 ? e.getAttribute("comando") : texto);
            ActionListener acao = criaAcao(e);
            if (acao != null) {
                botao.addActionListener(acao);
            }
        }
        NodeList filhos = e.getChildNodes();
        for (int i = 0; i < filhos.getLength(); i++) {
            if (filhos.item(i).getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            Element filho = (Element) filhos.item(i);
            if (filho.getTagName().equals("separador")) {
                if (c instanceof JMenu) {
                    ((JMenu) c).addSeparator();
                } else {
                    ((JToolBar) c).addSeparator();
                }
                continue;
            }
            Component componente = cria(filho);
            if (c instanceof JFrame) {
                if (componente instanceof JMenuBar) {
                    ((JFrame) c).setJMenuBar((JMenuBar) componente);
                } else {
                    ((JFrame) c).getContentPane().add(componente,
                            componente instanceof JToolBar ? BorderLayout.NORTH : BorderLayout.CENTER);
                }
            } else if (c instanceof JSplitPane) {
                JSplitPane split = (JSplitPane) c;
                if (split.getLeftComponent() == null) {
                    split.setLeftComponent(componente);
                } else {
                    split.setRightComponent(componente);
                }
            } else {
                ((Container) c).add(componente);
            }
        }
        return c;
    }

    private NoGenerico criaNo(Element e) throws Exception {
        NoGenerico no = new NoGenerico(e.getAttribute("texto"), e.getAttribute("comando"), criaAcao(e));
        NodeList filhos = e.getElementsByTagName("no");
        for (int i = 0; i < filhos.getLength(); i++) {
            if (filhos.item(i).getParentNode() == e) {
                no.add(criaNo((Element) filhos.item(i)));
            }
        }
        return no;
    }

    private ActionListener criaAcao(Element e) throws Exception {
        String acao = e.getAttribute("acao");
        return acao.length() == 0 ? null : (ActionListener) Class.forName(acao).newInstance();
    }

    private void registra(Element e, Component c) {
        if (e.getAttribute("id").length() > 0) {
            c.setName(e.getAttribute("id"));
            componentes.put(e.getAttribute("id"), c);
        }
    }
}
