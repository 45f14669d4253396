/*
 * Opens a PDF help document in an ICEpdf viewer window, jumps to a bookmark, and wires Swing
 * components so that F1, a click or a menu action requests help for a given bookmark. The
 * constructor fixes the PDF path. acionaAjuda builds the controller, viewer panel and frame only
 * when no help window is showing, then always reapplies the view settings and calls
 * posicionaNoMarcador. That method splits the bookmark path and descends the outline tree one
 * title per level through buscaOutlineFilhoPorTitulo. The setHelpID overloads attach ActionAjudaF1
 * or ClickActionAjudaF1 instances built from this object and the bookmark.
 */
package serpro.ppgd.infraestrutura.ajuda;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.AbstractButton;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

import org.icepdf.core.pobjects.OutlineItem;
import org.icepdf.core.pobjects.Outlines;
import org.icepdf.core.util.Defs;
import org.icepdf.ri.common.ComponentKeyBinding;
import org.icepdf.ri.common.MyAnnotationCallback;
import org.icepdf.ri.common.SwingController;
import org.icepdf.ri.common.SwingViewBuilder;
import org.icepdf.ri.common.utility.outline.OutlineItemTreeNode;

import serpro.ppgd.negocio.util.UtilitariosArquivo;

@SuppressWarnings("all")
public class PDFHelp {
	
	/**
     * The Controller.
     */
	private SwingController controller = null;
	
	/**
     * The ViewBuilder.
     */
    private SwingViewBuilder factory = null;
    
    /**
     * The PDFViewer Panel.
     */
    private JPanel viewerComponentPanel = null;
    
    /**
     * The PDF Frame.
     */
    private JFrame helpWindow = null;
    
    /**
     * The location of the PDF.
     */
    private String pdfFile = null;
	
	/**
	 * Prefers the copy under the application's help/ subfolder, for example help/manual.pdf over
	 * manual.pdf at the application root. Only the help/ path is checked for existence; the root
	 * fallback is used unchecked.
	 */
	public PDFHelp(String pdfFile) {
		
		String localFile = UtilitariosArquivo.getPathAplicacao()+"help/"+pdfFile;							 
		String ajudaGeral = UtilitariosArquivo.getPathAplicacao()+pdfFile;				
		
		if (new File(localFile).exists()) {
			setPdfFile(localFile);
		} else {
			setPdfFile(ajudaGeral);
		}
	}
	
	/**
	 * Tests for a case-insensitive substring of the os.name system property, so any name
	 * containing "mac" in any case returns true.
	 */
	public static boolean isMac() {
		
		String OS = System.getProperty("os.name").toUpperCase();
		
 		if (OS.indexOf("MAC") != -1) {
 			return true;
 		}
 		
 		return false;
	}
		
	public void acionaAjuda() {	
		
		acionaAjuda(null);
		
	}
	
	/**
	 * A frame that exists but is hidden is not reused: a fresh controller, panel and frame replace
	 * the old references. A visible frame keeps its controller and only gets the view settings and
	 * the bookmark jump below.
	 */
	public void acionaAjuda(String bookMark) {	
		
		boolean openNew = (helpWindow == null || !helpWindow.isVisible());
				
		if (openNew) {
			
			/* Configuração de performance */
			
			// set performance settings desired for printing
	        Defs.setProperty("org.icepdf.core.print.alphaInterpolation",            "VALUE_ALPHA_INTERPOLATION_SPEED");
	        Defs.setProperty("org.icepdf.core.print.antiAliasing",                  "VALUE_ANTIALIAS_OFF");
	        Defs.setProperty("org.icepdf.core.print.textAntiAliasing",              "VALUE_TEXT_ANTIALIAS_OFF");
	        Defs.setProperty("org.icepdf.core.print.colorRender",                   "VALUE_COLOR_RENDER_SPEED");
	        Defs.setProperty("org.icepdf.core.print.dither",                        "VALUE_DITHER_DEFAULT");
	        Defs.setProperty("org.icepdf.core.print.fractionalmetrics",             "VALUE_FRACTIONALMETRICS_OFF");
	        Defs.setProperty("org.icepdf.core.print.interpolation",                 "VALUE_INTERPOLATION_NEAREST_NEIGHBOR");
	        Defs.setProperty("org.icepdf.core.print.render",                        "VALUE_RENDER_SPEED");
	        Defs.setProperty("org.icepdf.core.print.stroke",                        "VALUE_STROKE_PURE");
			
			/* Classe com a visualização do JPDF */
			controller = new SwingController();
			
			/* Construtor */
			factory = new PDFViewBuilderPPGD(controller);
			
			/* Painel da Classe pré-construída */
			viewerComponentPanel = factory.buildViewerPanel();
			
			/* Leitura do teclado */
			ComponentKeyBinding.install(controller, viewerComponentPanel);
			
			// Callbacks de anotações: chamadas do hiperlink 
			controller.getDocumentViewController().setAnnotationCallback(
					new MyAnnotationCallback(controller.getDocumentViewController()));
			
			/* abre o documento pdf */
			controller.openDocument(getPdfFile());
			
			helpWindow = new JFrame("Ajuda");
			// APPLICATION_EXCLUDE keeps the help frame usable while an application-modal dialog is
			// open, so help can be read from inside such a dialog.
			helpWindow.setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);
			
			helpWindow.getContentPane().add(viewerComponentPanel);
			helpWindow.setSize(1020, 800);
			helpWindow.setLocationRelativeTo(null);
			
		}
		
		helpWindow.setVisible(true);
		
		// Show utility panel for easier bookmark navigation
		controller.setUtilityPaneVisible(true);
		
		// Define o modo de exibição das páginas
		controller.setPageViewMode(2, true);
		
		// Ajusta o zoom em 120%
		controller.setZoom(1.2f);
		
		// Runs after setVisible and on every call, so a second request with another bookmark moves
		// the viewer that is already open.
		posicionaNoMarcador(bookMark);
		
	}
	
	/**
	 * Relies on controller holding an open document, which acionaAjuda sets up before calling it.
	 * A null bookmark, a document without outlines or any unmatched level leaves nextOutlineItem
	 * null, which falls back to page index 0 and prints the message to standard error.
	 */
	private void posicionaNoMarcador(String bookMark) {
		
		OutlineItem targetItem = null;
		OutlineItem nextOutlineItem = null;
		
		if (bookMark != null) {
			
			Outlines book = controller.getDocument().getCatalog().getOutlines();
			
			if (book != null) {
				nextOutlineItem = book.getRootOutlineItem();
			}
			
			String[] markups = extraiMarcadoresDePath(bookMark);
			
			String title = null;
			int indexMultMarkups = -1;

			for (int i = 0; i < markups.length && nextOutlineItem != null; i++) {
				
				title = markups[i];
				
				Pattern pattern = Pattern.compile("\\[[0-9]+\\]");
				Matcher matcher = pattern.matcher(title);
				
				indexMultMarkups = -1;
				
				// A bracketed number picks the n-th same-titled sibling, counting from 0:
				// "Capitulo[2]" gives title "Capitulo" and index 2, while a title without brackets
				// keeps -1, meaning the first match. Only the first bracketed number is read, and
				// one beyond int range makes parseInt throw NumberFormatException.
				if (matcher.find()) {
					String multMarkups = matcher.group();			
					indexMultMarkups = Integer.parseInt(multMarkups.replaceAll("\\[", "").replaceAll("\\]", ""));	
					title = title.replace(multMarkups, "");
				}
				
				nextOutlineItem = buscaOutlineFilhoPorTitulo(nextOutlineItem, title, indexMultMarkups);
				
			}
			
		}
		
		if (nextOutlineItem != null) {			
			
			targetItem = nextOutlineItem;		
			controller.getDocumentViewController().setDestinationTarget(targetItem.getDest());
			
		} else {
			controller.getDocumentViewController().setCurrentPageIndex(0);
			System.err.println(getClass().getName() + ":" + " N\u00e3o foi poss\u00c3\u00advel encontrar o marcador [" + bookMark + "]");
		}
		
	}
	
	/**
	 * For example, "A//B/C" becomes "A#B/C", splits into "A#B" and "C", and turning '#' back into
	 * '/' yields the titles "A/B" and "C".
	 */
	private String[] extraiMarcadoresDePath(String path) {
		
		List<String> markups = new ArrayList<String>();	
		/*
		 * Extrai os marcadores de um path. Por exemplo, o caminho
		 * 
		 * "/Cursos/Curso Java/Curso Java 100%/Aprendendo Polimorfismo em POO"
		 * 
		 * é desmembrado com base na barra "/".
		 * 
		 * Uma barra dupla "//" representa uma barra dentro do próprio título:
		 * "Titulo com barra//titulo com barra" corresponde ao título
		 * "Titulo com barra/titulo com barra".
		 */

		String barraDuplaConvertida = path.replaceAll("//", "#");

		String[] caminhos = barraDuplaConvertida.split("/");

		for (String string : caminhos) {
			markups.add(string.replace('#', '/'));
		}

		return markups.toArray(new String[] {});
		
	}
	
	/**
	 * Searches only the direct children of the given item and returns null when the item is null
	 * or no child matches. multMarkupsSequece counts matches seen so far: with index 2, the first
	 * two matches raise it to 1 and 2 and the third is returned. With index -1 the counter also
	 * starts at -1, so the first match is returned.
	 */
	private OutlineItem buscaOutlineFilhoPorTitulo(OutlineItem nextOutlineItem, String title, int indexMultMarkups) {
		
		OutlineItem outlineEncontrado = null;
		
		if (nextOutlineItem != null) {
			
			final OutlineItemTreeNode parentNode = new OutlineItemTreeNode(nextOutlineItem);
			
			// load any child nodes
			parentNode.children();	
			
			int multMarkupsSequece = -1;
			
			if (indexMultMarkups != -1) {
				multMarkupsSequece = 0;
			}
			
			// look for any matching kids
			for (int i = 0; i < parentNode.getChildCount(); i++) {
				
				OutlineItemTreeNode tmp = (OutlineItemTreeNode) parentNode.getChildAt(i);
				OutlineItem outlineChild = tmp.getOutlineItem();
				
				// removendo o caracter especial \uFEFF  
				// Zero Width No-Break Space (BOM)
				String tituloMarcadorFilho = outlineChild.getTitle().startsWith("\uFEFF")?outlineChild.getTitle().substring(1):outlineChild.getTitle();
				
				if (tituloMarcadorFilho.equals(title)) {			
					if (multMarkupsSequece == indexMultMarkups) {
						outlineEncontrado = outlineChild;
						break;
					} else {
						multMarkupsSequece++;
					}
				}
				
			}
			
		}
		
		return outlineEncontrado;
		
	}
	
	/**
	 * Branch order matters: JButton, JMenuItem, JLabel and JPanel are all JComponents and must be
	 * caught before the generic JComponent case. A Container matching none of these types is left
	 * unchanged.
	 */
	public void setHelpID(Container componente, String bookMark) {
		
		if (componente instanceof JButton) {
			setHelpID((JButton) componente, bookMark);
		} else
			if (componente instanceof JMenuItem) {
				setHelpID((JMenuItem) componente, bookMark);
			} else
				if (componente instanceof JLabel) {
					setHelpID((JLabel) componente, bookMark);
				} else
					if (componente instanceof JPanel) {
						
						JPanel panel = (JPanel) componente;
						
						ActionMap am = panel.getActionMap();
						
						// WHEN_ANCESTOR_OF_FOCUSED_COMPONENT lets F1 fire when any component
						// inside the panel has focus, not just the panel itself.
						InputMap im = panel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
												
						im.put(KeyStroke.getKeyStroke("F1"), bookMark);
						// The bookmark string is the key linking the F1 stroke to its action, and
						// each put replaces any earlier F1 binding in this input map.
						am.put(bookMark, new ActionAjudaF1(this, bookMark));
						
					} else
						if (componente instanceof JComponent) {
							
							JComponent panel = (JComponent) componente;
							
							// The default input map reacts only while this component itself has
							// focus.
							InputMap im = panel.getInputMap();
							ActionMap am = panel.getActionMap();
							
							im.put(KeyStroke.getKeyStroke("F1"), bookMark);
							am.put(bookMark, new ActionAjudaF1(this, bookMark));
							
						} else
							if (componente instanceof JFrame) {
								
								// Requires the content pane to be a JPanel; the
								// WHEN_IN_FOCUSED_WINDOW binding then answers F1 anywhere in the
								// frame.
								JPanel panel = (JPanel) ((JFrame) componente).getContentPane();
								
								InputMap im = panel
										.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
								ActionMap am = panel.getActionMap();
								
								im.put(KeyStroke.getKeyStroke("F1"), bookMark);
								am.put(bookMark, new ActionAjudaF1(this, bookMark));
							}
		
	}
	
	/**
	 * The button gets both an action listener for clicks and a window-wide F1 binding. Removing
	 * the earlier ActionAjudaF1 first means that calling this again with a new bookmark replaces
	 * the old listener instead of adding a second one.
	 */
	public void setHelpID(JButton button, String bookMark) {
		/* Removendo call back antigo */
		removeActionAjudaAntigo(button);
		
		/* Despachante de evento */
		button.addActionListener(new ActionAjudaF1(this, bookMark));
		
		InputMap im = button.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		ActionMap am = button.getActionMap();
		
		im.put(KeyStroke.getKeyStroke("F1"), bookMark);
		am.put(bookMark, new ActionAjudaF1(this, bookMark));
		
	}
	
	/**
	 * Menu items get only the action listener, with no F1 key binding.
	 */
	public void setHelpID(JMenuItem menuItem, String bookMark) {
		/* Removendo call back antigo */
		removeActionAjudaAntigo(menuItem);
		
		menuItem.addActionListener(new ActionAjudaF1(this, bookMark));
		
	}
	
	/**
	 * Labels take no action listeners, so help is attached as a mouse listener, replacing an
	 * earlier ClickActionAjudaF1.
	 */
	public void setHelpID(JLabel label, String bookMark) {
		
		/* Removendo call back antigo */
		removeClickActionAjudaAntigo(label);
		
		label.addMouseListener(new ClickActionAjudaF1(this, bookMark));
		
	}
	
	/**
	 * Removes only the first ActionAjudaF1 found; a button without one is left unchanged.
	 */
	private void removeActionAjudaAntigo(AbstractButton button) {
		
		ActionAjudaF1 actionAntiga = null;
		
		for (ActionListener actionListener : button.getActionListeners()) {
			if (actionListener instanceof ActionAjudaF1) {
				actionAntiga = (ActionAjudaF1) actionListener;
				break;
			}
		}
		
		if (actionAntiga != null) {
			button.removeActionListener(actionAntiga);
		}
		
	}
	
	/**
	 * Does the same as removeActionAjudaAntigo, but over mouse listeners and for
	 * ClickActionAjudaF1.
	 */
	private void removeClickActionAjudaAntigo(JComponent cmp) {
		
		ClickActionAjudaF1 clickActionAntiga = null;
		
		for (MouseListener actionListener : cmp.getMouseListeners()) {
			if (actionListener instanceof ClickActionAjudaF1) {
				clickActionAntiga = (ClickActionAjudaF1) actionListener;
				break;
			}
		}
		
		if (clickActionAntiga != null) {
			cmp.removeMouseListener(clickActionAntiga);
		}
		
	}
	
	/**
	 * @return Returns the pdfFile.
	 */
	public String getPdfFile() {
		return pdfFile;
	}
	
	/**
	 * @param pdfFile
	 *            The pdfFile to set.
	 */
	public void setPdfFile(String pdfFile) {
		this.pdfFile = pdfFile;
	}
	
}
