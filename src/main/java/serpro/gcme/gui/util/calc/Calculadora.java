/*
 * A Swing calculator panel that keeps a display label, a right-aligned tape of operands and
 * operators, a pending binary operation and a memory value, all as Valor objects. Each button
 * sends its action command to actionPerformed, which edits the display, updates the shared
 * pending-operation flags and writes to the tape. Picking an operator first resolves any pending
 * one, so chained entries work as a running total. The Transportar command listens on the main
 * window's glass pane: mouseMoved records the component under the pointer and sets the cursor, and
 * mouseClicked writes the displayed value into that field and then calls cancelTransport.
 */
package serpro.gcme.gui.util.calc;

import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.dnd.DragSource;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import serpro.ppgd.gui.ConstantesGlobaisGUI;
import serpro.ppgd.gui.EditCampo;
import serpro.ppgd.gui.PPGDFormBuilder;
import serpro.ppgd.gui.editors.PPGDFormattedTextField;
import serpro.ppgd.gui.table.editors.PPGDCellEditorIf;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Valor;

/**
 * The panel is the listener for its own buttons and, during transport, for glass-pane mouse
 * events, so the fields below are shared by both kinds of handler.
 */
public class Calculadora extends JPanel implements ActionListener, MouseListener,MouseMotionListener {

	/**
	 * Holds the second operand only while resolveOperacao runs, and is null otherwise.
	 */
	private Valor result = null;
	/**
	 * Holds "+", "-", "*" or "/" ("X" is stored as "*"), and its first char goes to Valor.append;
	 * null when nothing is pending.
	 */
	private String operacaoPendente = null;
	private Valor primeiroValor = null;
	private boolean existeOperacaoPendente = false;
	/**
	 * True after an operator or a result, so the next digit replaces the display instead of
	 * appending; it also lets that digit through when the display is full.
	 */
	private boolean resetaTelaAposResultado = false;
	/**
	 * Accumulates M+ and M-; MC replaces it with a fresh Valor.
	 */
	private Valor memoria = null;
	private JLabel indicadorMemoria = null;

	/**
	 * Options "duas", "quatro" and "livre"; typing any digit switches the choice back to "livre".
	 */
	private Logico casasDecimais = new Logico(null, "Casas decimais");
	/**
	 * Disabled by getTapeComponent, so it only shows the entries added by actionPerformed.
	 */
	private JTextPane fita = new JTextPane();
	private PlataformaPPGD plataforma = PlataformaPPGD.getPlataforma();
	/**
	 * True from Transportar until cancelTransport, and both mouse handlers do nothing while it is
	 * false.
	 */
	private boolean transportando = false;
	private Component glassPane;
	private JComponent rootPane;
	/**
	 * Written by mouseMoved and read by mouseClicked, so a click acts on the component last
	 * hovered, not on the click point.
	 */
	private Component componenteHover;
	private JMenuBar menuBar;
	private JDialog janela = null;

	private JPanel painelDeDigitos;
	private JScrollPane jsp;
	/**
	 * Its text may contain '.' thousands separators, which getDisplayedText removes before any
	 * parsing.
	 */
	JLabel display;
	private CalcButton b1;
	private CalcButton b2;
	private CalcButton b3;
	private CalcButton b4;
	private CalcButton b5;
	private CalcButton b6;
	private CalcButton b7;
	private CalcButton b8;
	private CalcButton b9;
	private CalcButton b0;
	private CalcButton bMenos;
	private CalcButton bM_menos;
	private CalcButton bSinal;
	private CalcButton bMultiplicacao;
	private CalcButton bDivide;
	private CalcButton bMR;
	private CalcButton bCE;
	private CalcButton bMais;
	private CalcButton bIgual;

	public Calculadora() {
		super(new BorderLayout());
		result = new Valor(null, "Resultado");
		memoria = new Valor(null, "Mem\u00f3ria");
		indicadorMemoria = new JLabel("M");
		indicadorMemoria.setForeground(Color.blue);
		indicadorMemoria.setVisible(false);

		SimpleAttributeSet attributes = new SimpleAttributeSet();
		StyleConstants.setAlignment(attributes, StyleConstants.ALIGN_RIGHT);
		fita.setParagraphAttributes(attributes,true);

		// The main window's menu bar and content pane are read here, so that window must exist
		// before the panel is built.
		menuBar = plataforma.getJanelaPrincipal().getJMenuBar();
		rootPane = (JComponent)plataforma.getJanelaPrincipal().getContentPane();

		casasDecimais.addOpcao("duas", "<html><FONT COLOR=#336699 SIZE=1>0,00</font></html>");
		casasDecimais.addOpcao("quatro", "<html><FONT COLOR=#336699 SIZE=1>0,0000</font></html>");
		casasDecimais.addOpcao("livre", "<html><FONT COLOR=#336699 SIZE=1>Livre</font></html>");
		casasDecimais.setConteudo("livre");
	    // The observer is added after the initial setConteudo("livre"), so it is not notified of
	    // that first choice.
	    casasDecimais.addObservador(new DecimalPlacesObserver(this));

	    add(buildPanel(), BorderLayout.CENTER);
	}

	private JPanel buildPanel() {
		// Eleven columns give six button columns with gaps between them; the fifteen rows hold
		// eight content rows (tape, display, memory flag, Transportar and four button rows)
		// separated by 2dlu gaps.
		FormLayout layout = new FormLayout(
				"fill:20dlu:grow,2dlu,fill:20dlu:grow,2dlu,fill:20dlu:grow,4dlu,fill:20dlu:grow,4dlu,fill:20dlu:grow,2dlu,fill:20dlu:grow",
				"fill:40dlu:grow,2dlu,fill:25dlu:grow,2dlu,fill:10dlu:grow,2dlu,fill:20dlu:grow,2dlu,fill:20dlu:grow,2dlu,fill:20dlu:grow,2dlu,fill:20dlu:grow,2dlu,fill:20dlu:grow");

        final PPGDFormBuilder builder = new PPGDFormBuilder(layout);
        // Spanning 11 covers all six columns and the five gaps; each pair of nextLine calls skips
        // a gap row.
        builder.append(getTapeComponent(), 11);
        builder.nextLine();
        builder.nextLine();
        builder.append(getDisplayPanel(),11);
        builder.nextLine();
        builder.nextLine();
        builder.append(indicadorMemoria, 3);
        builder.nextLine();
        builder.nextLine();
        CalcButton bTransporte = new CalcButton(this, "Transportar");
        builder.append(bTransporte,3);
        builder.nextLine();
        builder.nextLine();
        b7 = new CalcButton(this, "7");
        builder.append(b7);
        b8 = new CalcButton(this, "8");
        builder.append(b8);
        b9 = new CalcButton(this, "9");
        builder.append(b9);
        bDivide = new CalcButton(this, "/");
        builder.append(bDivide);
        // MC and AC are not kept in fields because only their action commands are needed.
        builder.append(new CalcButton(this, "MC"));
        builder.append(new CalcButton(this, "AC"));

        builder.nextLine();
        builder.nextLine();
        b4 = new CalcButton(this,"4");
        builder.append(b4);
        b5 = new CalcButton(this, "5");
        builder.append(b5);
        b6 = new CalcButton(this, "6");
        builder.append(b6);
        bMultiplicacao = new CalcButton(this, "X");
        builder.append(bMultiplicacao);
        bMR = new CalcButton(this,"MR");
        builder.append(bMR);
        bCE = new CalcButton(this,"CE");
        builder.append(bCE);

        builder.nextLine();
        builder.nextLine();
        b1 = new CalcButton(this, "1");
        builder.append(b1);
        b2 = new CalcButton(this, "2");
        builder.append(b2);
        b3 = new CalcButton(this, "3");
        builder.append(b3);
        bMenos = new CalcButton(this, "-");
        builder.append(bMenos);
        bM_menos = new CalcButton(this, "M-");
        builder.append(bM_menos);
        bSinal = new CalcButton(this, "+/-");
        builder.append(bSinal);

        builder.nextLine();
        builder.nextLine();
        b0 = new CalcButton(this, "0");
        // Spanning three columns makes 0 take two button cells plus their gap, so this row still
        // ends under the other rows.
        builder.append(b0,3);
        CalcButton bDot = new CalcButton(this, ",");
        builder.append(bDot);
        bMais = new CalcButton(this, "+");
        builder.append(bMais);
        builder.append(new CalcButton(this, "M+"));
        bIgual = new CalcButton(this, "=");
        builder.append(bIgual);

        final JPanel panel = builder.getPanel();
		final KeyStroke ks = KeyStroke.getKeyStroke("BACK_SPACE");
    	final String acaoDeleteRightTecla = "backspace";
    	// WHEN_IN_FOCUSED_WINDOW makes Backspace act whenever the window has focus, not only when
    	// the panel does.
    	panel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(ks, acaoDeleteRightTecla);
    	panel.getActionMap().put(acaoDeleteRightTecla,new BackspaceAction(this));

        return builder.getPanel();
	}

	public void actionPerformed(ActionEvent ae) {
		try {
		Document doc = fita.getDocument();
		// Counts characters without thousands separators or the comma: "1.234,5" gives "1234,5",
		// length 6, minus the comma = 5.
		int posicoesOcupadas = getDisplayedText().length();
		boolean soFalta1Caractere = true;
		if(getDisplayedText().indexOf(',') != -1){
			posicoesOcupadas--;
		}

		String comando = ae.getActionCommand();
		// Digits and the comma are accepted only below 11 positions; the one exception is a digit
		// right after an operator or result, which clears the display first.
		if(posicoesOcupadas < 11 || (resetaTelaAposResultado && "0123456789".indexOf(comando) >= 0)){
			if ("0123456789".indexOf(comando) >= 0) {
				String text = comando;
				if(!casasDecimais.getConteudoFormatado().equals("livre")){
					casasDecimais.setConteudo("livre");
				}
				if(resetaTelaAposResultado){
					resetaTelaAposResultado = false;
					clearDisplay();
				}
				String currentText = getDisplayedText();
				// A lone "0" is replaced, so 5 on "0" shows "5", while "0," followed by 5 shows
				// "0,5".
				if(currentText.equals("0")){
					display.setText(text);
				}
				else{
					display.setText(getDisplayedText() + text);
				}
			} else if (comando.equals(",")){
				// Only one comma is allowed per number.
				if(getDisplayedText().indexOf(',') != -1){
					soFalta1Caractere = false;
				}
				if(soFalta1Caractere){
					display.setText(getDisplayedText() + ",");
				}
			}
		}
		if ("+-X/".indexOf(comando) >= 0) {
			// Resolving first makes "2 + 3 X" compute 5 before X is stored, and 5 then becomes the
			// first operand.
			if (existeOperacaoPendente) {
				resolveOperacao();
			}
			if(comando.equals("X")){
				operacaoPendente = "*";
			}
			else{
				operacaoPendente = comando;
			}
			// Read after any resolution, so it holds the running total.
			primeiroValor = new Valor(getDisplayedText());
			existeOperacaoPendente = true;
			resetaTelaAposResultado = true;
			doc.insertString(doc.getLength(), getDisplayedText()+"\n", fita.getInputAttributes());
			doc.insertString(doc.getLength(), operacaoPendente+"\n", fita.getInputAttributes());
		} else if ("=".equals(comando) && primeiroValor != null && operacaoPendente != null) {
			doc.insertString(doc.getLength(), getDisplayedText()+"\n", fita.getInputAttributes());
			doc.insertString(doc.getLength(), "=\n", fita.getInputAttributes());
			resolveOperacao();
			doc.insertString(doc.getLength(), getDisplayedText()+"\n", fita.getInputAttributes());
		} else if ("AC".equals(comando)) {
			clearDisplay();
			// Memory and tape are kept; CE below clears only the display and keeps the pending
			// operation.
			operacaoPendente = null;
			primeiroValor = null;
			existeOperacaoPendente = false;
		} else if ("CE".equals(comando)) {
			clearDisplay();
		} else if ("+/-".equals(comando)) {
			Valor val = new Valor(getDisplayedText());
			// Non-negative values get a "-" prefix on their formatted text, and negative ones lose
			// it.
			if(val.comparacao(">=", "0")){
				val.setConteudo("-" + val.getConteudoFormatado());
			}
			else{
				val.setConteudo(val.getConteudoFormatado().replace("-", ""));
			}
			display.setText(val.getConteudoFormatado());
		} else if ("MC".equals(comando)) {
			memoria = new Valor(null, "Mem\u00f3ria");
			indicadorMemoria.setVisible(false);
	    } else if ("MR".equals(comando)) {
	    	// resetaTelaAposResultado is not set, so digits typed after MR are appended to the
	    	// recalled value unless it is "0".
	    	display.setText(memoria.getConteudoFormatado());
	    } else if ("M+".equals(comando)) {
	    	Valor val = new Valor(getDisplayedText());
	    	// Memory is widened to the operand's decimal count before appending; the same step
	    	// appears in M- and resolveOperacao.
	    	if(val.getCasasDecimais() > memoria.getCasasDecimais()){
	    		memoria.converteQtdCasasDecimais(val.getCasasDecimais());
	    	}
	    	memoria.append('+', val);
	    	indicadorMemoria.setVisible(true);
	    } else if ("M-".equals(comando)) {
	    	Valor val = new Valor(getDisplayedText());
	    	if(val.getCasasDecimais() > memoria.getCasasDecimais()){
	    		memoria.converteQtdCasasDecimais(val.getCasasDecimais());
	    	}
	    	memoria.append('-', val);
	    	indicadorMemoria.setVisible(true);
	    } else if ("Transportar".equals(comando)) {
	    	updateUI();
	    	// Transport mode only adds listeners to the glass pane; cancelTransport removes them.
	    	glassPane = plataforma.getJanelaPrincipal().getGlassPane();
	    	glassPane.addMouseMotionListener(this);
			glassPane.addMouseListener(this);
			transportando = true;
	    } else if ("Cancelar transporte".equals(comando)){
	    	cancelTransport();
	    }
		painelDeDigitos.grabFocus();
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
	}

	private void resolveOperacao() {
		// Callers ensure primeiroValor and operacaoPendente are set, either through
		// existeOperacaoPendente or the "=" guard. The display is the second operand, and the
		// result is kept in primeiroValor and shown.
		result = new Valor(getDisplayedText());
		if(result.getCasasDecimais() > primeiroValor.getCasasDecimais()){
			primeiroValor.converteQtdCasasDecimais(result.getCasasDecimais());
		}
		primeiroValor.append(operacaoPendente.charAt(0), result);
		display.setText(primeiroValor.getConteudoFormatado());
		operacaoPendente = null;
		result = null;
		existeOperacaoPendente = false;
		resetaTelaAposResultado = true;
	}

	// Texto do visor sem os separadores de milhar
	final String getDisplayedText() {
		// Joins the tokens between dots: "12.345,6" becomes "12345,6". StringTokenizer skips empty
		// tokens.
		String textoCompleto = "";
        StringTokenizer stk = new StringTokenizer(display.getText(), ".");
        while(stk.hasMoreTokens()){
        	textoCompleto += stk.nextToken();
        }
		return textoCompleto;
	}

	private void clearDisplay() {
	    display.setText("0");
	}

	private Component getTapeComponent() {
		// Built once and reused on later calls.
		if(jsp == null){
			fita.setEnabled(false);
			jsp = new JScrollPane(fita);
		}
		return jsp;
	}


	private Component getDisplayPanel() {
		// Creates the display label and resets it to "0" on the first call, so display is null
		// until buildPanel runs.
		if(painelDeDigitos == null){
			display = new AntialiasedLabel(this);
			painelDeDigitos = new JPanel(new BorderLayout());
			painelDeDigitos.setBackground(Color.white);
			clearDisplay();
			display.setHorizontalAlignment(SwingConstants.RIGHT);
			display.setFont(ConstantesGlobaisGUI.FONTE_18_BOLD);
			painelDeDigitos.add(display, BorderLayout.CENTER);
			painelDeDigitos.setBorder( BorderFactory.createEtchedBorder() );
		}
		return painelDeDigitos;
	}

	// Ajusta o valor do visor para a quantidade de casas decimais informada
	void formataCasasDecimais(int quantidadeCasas) {
		// Trims or pads the formatted text's fraction without rounding: "1,2345" to 2 decimals
		// drops 2 chars to "1,23"; "7" to 2 gets "," then "00", giving "7,00".
		Valor val = new Valor(getDisplayedText());
		String valorConcatenado = val.getConteudoFormatado();
		int diffDecimal = val.getCasasDecimais() - quantidadeCasas;
		if(diffDecimal > 0){
			valorConcatenado = valorConcatenado.substring(0, valorConcatenado.length() - diffDecimal);
		}
		else if(diffDecimal < 0){
			if(val.getCasasDecimais() == 0){
				valorConcatenado = valorConcatenado + ",";
			}
			for(int i = 0 ; i < -diffDecimal ; i++){
				valorConcatenado = valorConcatenado + "0";
			}
		}
		Valor ajustado = new Valor(valorConcatenado);
		display.setText(ajustado.getConteudoFormatado());
	}

	public void mouseClicked(MouseEvent e) {
		// Only enabled, writable Valor fields accept the value; a click elsewhere leaves transport
		// mode active.
		if(transportando){
			if (componenteHover instanceof PPGDFormattedTextField){
				PPGDFormattedTextField componente = (PPGDFormattedTextField) componenteHover;
				Informacao inf = componente.getInformacao();
				if (inf != null && inf instanceof Valor &&
						inf.isHabilitado() && !inf.isReadOnly()){
					JTextField jt = (JTextField)componenteHover;
					Valor val = (Valor)inf;
					String valorOriginal = getDisplayedText();
					// The value is fitted to the target field's decimal count using the same
					// trim-or-pad rule as formataCasasDecimais.
					int decimaisMaximos = val.getCasasDecimais();
					Valor v2 = new Valor(valorOriginal);
					String valorConcatenado = v2.getConteudoFormatado();
					int diffDecimal = v2.getCasasDecimais() - decimaisMaximos;
					if(diffDecimal > 0){
						valorConcatenado = valorConcatenado.substring(0, valorConcatenado.length() - diffDecimal);
					}
					else if(diffDecimal < 0){
						if(v2.getCasasDecimais() == 0){
							valorConcatenado = valorConcatenado + ",";
						}
						for(int i = 0 ; i < -diffDecimal ; i++){
							valorConcatenado = valorConcatenado + "0";
						}
					}

					v2 = new Valor(valorConcatenado);
					// The value is set through the field's Informacao rather than the text field,
					// using v2.asString().
					componente.getInformacao().setConteudo(v2.asString());
					jt.grabFocus();
					// Focus is given to the field and then passed to the next component before
					// transport ends.
					jt.transferFocus();
					cancelTransport();
				}
			}
		}
	}

	private void cancelTransport() {
		// Relies on glassPane, which only the Transportar command assigns.
		glassPane.removeMouseMotionListener(this);
		glassPane.removeMouseListener(this);
		JPanel panel = this;
		// mouseMoved changes the main window's cursor, so both that cursor and the panel's are
		// reset here.
		plataforma.getJanelaPrincipal().setCursor(Cursor.getDefaultCursor());
		panel.setCursor(Cursor.getDefaultCursor());
		transportando = false;
	}

	/**
	 * This and the next four handlers are empty because only clicks and moves matter.
	 */
	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseDragged(MouseEvent e) {
	}

	public void mouseMoved(MouseEvent e) {
		int xglass = e.getX();
		int yglass = e.getY();
		// Desconta a altura da barra de menus para chegar às coordenadas do painel de conteúdo
		if (menuBar != null) {
			yglass -= menuBar.getHeight();
		}
		// Updated even when not transporting, so mouseClicked always sees the latest hover.
		componenteHover = SwingUtilities.getDeepestComponentAt
		(rootPane, xglass, yglass);

		if(transportando){
			if (componenteHover instanceof PPGDFormattedTextField){
				PPGDFormattedTextField componente = (PPGDFormattedTextField) componenteHover;
				Informacao inf = componente.getInformacao();
				// A formatted field that fails this test leaves the cursor as it was, since no
				// branch changes it.
				if (inf != null && inf instanceof Valor &&
						inf.isHabilitado() && !inf.isReadOnly()){
					setHandCursor();
					return;
				}
			} else if (componenteHover instanceof JTable) {
				// For tables, an editable cell under the pointer is put into edit mode so its
				// editor can be checked. The hand cursor shows only when that editor holds an
				// enabled, writable Valor; otherwise the no-drop cursor shows.
				Point ponto = SwingUtilities.convertPoint(((Component) e
						.getSource()), e.getX(), e.getY(), componenteHover);
				int linha = ((JTable) componenteHover).rowAtPoint(ponto);
				int coluna = ((JTable) componenteHover).columnAtPoint(ponto);
				boolean podeArrastar = false;
				if (linha >= 0 && coluna >= 0) {
					if (((JTable) componenteHover).isCellEditable(linha, coluna)) {
						((JTable) componenteHover).editCellAt(linha, coluna);
						// Assumes every editor of an editable cell implements PPGDCellEditorIf.
						PPGDCellEditorIf celula = (PPGDCellEditorIf) ((JTable) componenteHover)
								.getCellEditor(linha, coluna);
						EditCampo celulaData = celula.getEditCampo();
						if ((celulaData.getInformacao() instanceof Valor)
								&& celulaData.getInformacao().isHabilitado()
								&& !celulaData.getInformacao().isReadOnly()) {
							podeArrastar = true;
						} else {
							podeArrastar = false;
						}
					}
				}
				if (podeArrastar) {
					setHandCursor();
				} else {
					setNoDropCursor();
				}
				return;
			} else {
				// Any other component gets the no-drop cursor.
				setNoDropCursor();
			}
		}
	}

	private static void setHandCursor() {
		PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(
				Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	private void setNoDropCursor() {
		PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(
				DragSource.DefaultCopyNoDrop);
	}

}
