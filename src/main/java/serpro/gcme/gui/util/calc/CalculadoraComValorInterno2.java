/*
 * Calculator panel with a tape, a display and memory keys that can also copy its displayed value
 * into a value field of the main window. actionPerformed dispatches on action command strings:
 * digits and the comma build the display text, and an operator saves the display in accumulator.
 * "=" or a further operator then runs applyPendingOperation, which writes the result back, and
 * each step is echoed to the tape. "Transportar" attaches mouse listeners to the main window's
 * glass pane. mouseMoved follows the pointer and sets the cursor, mouseClicked copies the value
 * into an editable Valor field, and stopTransport detaches the listeners.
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
import java.math.BigDecimal;
import java.math.MathContext;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import serpro.ppgd.gui.EditCampo;
import serpro.ppgd.gui.FabricaGUI;
import serpro.ppgd.gui.PPGDFormBuilder;
import serpro.ppgd.gui.editors.PPGDFormattedTextField;
import serpro.ppgd.gui.table.editors.PPGDCellEditorIf;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Valor;

public class CalculadoraComValorInterno2 extends JPanel implements ActionListener, MouseListener, MouseMotionListener {
	/**
	 * Decimal-places choice with the options "duas", "quatro" and "livre"; the constructor selects
	 * "livre" and registers a DecimalPlacesObserver2 for changes.
	 */
	private Logico casasDecimais = new Logico(null, "Casas decimais");
	/**
	 * Current operand of the pending operation.
	 */
	private BigDecimal operand;
	/**
	 * Currently pending operation.
	 */
	private String operator = null;
	/**
	 * Accumulated value.
	 */
	private BigDecimal accumulator = null;
	/**
	 * Theres a pending operation.
	 */
	private boolean operatorPending = false;
	/**
	 * Flag informing the next operand should start a new value.
	 */
	private boolean startNewNumber = false;
	/**
	 * Memory.
	 */
	private BigDecimal memory = null;
	/**
	 * Display of the value and the operations.
	 */
	DecimalDisplayPanel display;
	/**
	 * Indicator that there is something in memory.
	 */
	private JLabel memoryIndicator = null;
	/**
	 * Tape of the calculator.
	 */
	private JTextPane tape = new JTextPane();
	private PlataformaPPGD platform = PlataformaPPGD.getPlataforma();
	/**
	 * True between the "Transportar" command and stopTransport; the mouse handlers act only while
	 * it is set.
	 */
	private boolean transporting = false;
	/**
	 * Its height is subtracted in mouseMoved to turn glass-pane coordinates into content-pane
	 * coordinates.
	 */
	private JMenuBar menuBar;
	private JComponent contentPane;
	private Component glassPane;
	/**
	 * Deepest content-pane component under the pointer, updated on each mouse move and read by
	 * mouseClicked.
	 */
	private Component hoveredComponent;
	private JDialog dialog = null;
	private JScrollPane tapeScrollPane;
	private JPanel keypadPanel;
	private CalcKeyButton2 button7;
	private CalcKeyButton2 button8;
	private CalcKeyButton2 button9;
	private CalcKeyButton2 buttonDivide;
	private CalcKeyButton2 button4;
	private CalcKeyButton2 button5;
	private CalcKeyButton2 button6;
	private CalcKeyButton2 buttonMultiply;
	private CalcKeyButton2 buttonMemoryRecall;
	private CalcKeyButton2 buttonClearEntry;
	private CalcKeyButton2 button1;
	private CalcKeyButton2 button2;
	private CalcKeyButton2 button3;
	private CalcKeyButton2 buttonMinus;
	private CalcKeyButton2 buttonMemoryMinus;
	private CalcKeyButton2 buttonSignToggle;
	private CalcKeyButton2 button0;
	private CalcKeyButton2 buttonPlus;
	private CalcKeyButton2 buttonEquals;
	/**
	 * Format of the displayed values.
	 */
	NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);

	/**
	 * Builds the calculator.
	 */
	public CalculadoraComValorInterno2() {
		super(new BorderLayout());
		operand = new BigDecimal("0");
		memory = new BigDecimal("0");
		memoryIndicator = new JLabel("M");
		memoryIndicator.setForeground(Color.blue);
		memoryIndicator.setVisible(false); // not visible initially
		// Right alignment is applied to the whole tape as paragraph attributes, so numbers and
		// operators line up on the right.
		SimpleAttributeSet set = new SimpleAttributeSet();
		StyleConstants.setAlignment(set, StyleConstants.ALIGN_RIGHT);
		tape.setParagraphAttributes(set, true);
		// The main window must already exist, since its menu bar and content pane are captured
		// here for the transport feature.
		menuBar = platform.getJanelaPrincipal().getJMenuBar();
		contentPane = (JComponent) platform.getJanelaPrincipal().getContentPane();
		casasDecimais.addOpcao("duas", "<html><FONT COLOR=#336699 SIZE=1>0,00</font></html>");
		casasDecimais.addOpcao("quatro", "<html><FONT COLOR=#336699 SIZE=1>0,0000</font></html>");
		casasDecimais.addOpcao("livre", "<html><FONT COLOR=#336699 SIZE=1>Livre</font></html>");
		casasDecimais.setConteudo("livre");
		casasDecimais.addObservador(new DecimalPlacesObserver2(this));
		// buildPanel runs last, after memoryIndicator and casasDecimais are ready, because it
		// places both.
		add(buildPanel(), BorderLayout.CENTER);
	}

	/**
	 * Builds the panel of the calculator.
	 * 
	 * @return The panel.
	 */
	private JPanel buildPanel() {
		// columns
		final String columns = "fill:20dlu:grow,2dlu,fill:20dlu:grow,2dlu,fill:20dlu:grow,4dlu,fill:20dlu:grow,4dlu,fill:20dlu:grow,2dlu,fill:20dlu:grow";
		// rows
		final String rows = "fill:40dlu:grow,2dlu,fill:25dlu:grow,2dlu,fill:10dlu:grow,2dlu,fill:20dlu:grow,2dlu,fill:20dlu:grow,2dlu,fill:20dlu:grow,2dlu,fill:20dlu:grow,2dlu,fill:20dlu:grow";
		// Eleven columns: six 20dlu button columns separated by 2dlu or 4dlu gaps, so a span of 11
		// is the full width. Rows hold the tape, the display, the memory indicator, the transport
		// and options row, and four keypad rows, separated by 2dlu gap rows.
		final FormLayout layout = new FormLayout(columns, rows);
		final PPGDFormBuilder builder = new PPGDFormBuilder(layout);

		builder.append(getTapeView(), 11);
		builder.nextLine();
		builder.nextLine();
		builder.append(getDisplayComponent(), 11);
		builder.nextLine();
		builder.nextLine();
		builder.append(memoryIndicator, 3);
		builder.nextLine();
		builder.nextLine();
		CalcKeyButton2 buttonTransport = new CalcKeyButton2(this, "Transportar");
		builder.append(buttonTransport, 3);

		// The options panel is built once and holds the editor created for casasDecimais.
		if (keypadPanel == null) {
			keypadPanel = new CalculadoraPanel(new BorderLayout());
			keypadPanel.add(FabricaGUI.criaCampo(casasDecimais).getComponenteEditor(), BorderLayout.CENTER);
		}
		builder.append(keypadPanel, 7);
		builder.nextLine();
		builder.nextLine();

		// row 1
		button7 = new CalcKeyButton2(this, "7");
		builder.append(button7);
		button8 = new CalcKeyButton2(this, "8");
		builder.append(button8);
		button9 = new CalcKeyButton2(this, "9");
		builder.append(button9);
		buttonDivide = new CalcKeyButton2(this, "/");
		builder.append(buttonDivide);
		CalcKeyButton2 buttonMemoryClear = new CalcKeyButton2(this, "MC");
		builder.append(buttonMemoryClear);
		CalcKeyButton2 buttonAllClear = new CalcKeyButton2(this, "AC");
		builder.append(buttonAllClear);
		builder.nextLine();
		builder.nextLine();
		// row 2
		button4 = new CalcKeyButton2(this, "4");
		builder.append(button4);
		button5 = new CalcKeyButton2(this, "5");
		builder.append(button5);
		button6 = new CalcKeyButton2(this, "6");
		builder.append(button6);
		buttonMultiply = new CalcKeyButton2(this, "X");
		builder.append(buttonMultiply);
		buttonMemoryRecall = new CalcKeyButton2(this, "MR");
		builder.append(buttonMemoryRecall);
		buttonClearEntry = new CalcKeyButton2(this, "CE");
		builder.append(buttonClearEntry);
		builder.nextLine();
		builder.nextLine();
		// row 3
		button1 = new CalcKeyButton2(this, "1");
		builder.append(button1);
		button2 = new CalcKeyButton2(this, "2");
		builder.append(button2);
		button3 = new CalcKeyButton2(this, "3");
		builder.append(button3);
		buttonMinus = new CalcKeyButton2(this, "-");
		builder.append(buttonMinus);
		buttonMemoryMinus = new CalcKeyButton2(this, "M-");
		builder.append(buttonMemoryMinus);
		buttonSignToggle = new CalcKeyButton2(this, "+/-");
		builder.append(buttonSignToggle);
		builder.nextLine();
		builder.nextLine();
		// row 4
		button0 = new CalcKeyButton2(this, "0");
		// A span of 3 covers two button columns and the gap between them.
		builder.append(button0, 3); // making button "0" bigger (double size)
		CalcKeyButton2 buttonDecimalPoint = new CalcKeyButton2(this, ",");
		builder.append(buttonDecimalPoint);
		buttonPlus = new CalcKeyButton2(this, "+");
		builder.append(buttonPlus);
		CalcKeyButton2 buttonMemoryPlus = new CalcKeyButton2(this, "M+");
		builder.append(buttonMemoryPlus);
		buttonEquals = new CalcKeyButton2(this, "=");
		builder.append(buttonEquals);

		JPanel panel = builder.getPanel();
		KeyStroke backspace = KeyStroke.getKeyStroke("BACK_SPACE");
		String backspaceName = "backspace";
		// Backspace is bound at window level on the built panel and handled by BackspaceAction2.
		panel.getInputMap(JPanel.WHEN_IN_FOCUSED_WINDOW).put(backspace, backspaceName);
		panel.getActionMap().put(backspaceName, new BackspaceAction2(this));
		return builder.getPanel();
	}

	/**
	 * Listener of the buttons.
	 * 
	 */
	public void actionPerformed(ActionEvent e) {
		try {
			final Document document = tape.getDocument();
			final String command = e.getActionCommand();
			// The entry limit counts display characters without the comma. "1234567890,5" has
			// length 12 and counts 11, which is not below 11, so further digits and commas are
			// ignored while operators and other keys still run.
			int len = display.getValue().length();
			if (display.getValue().indexOf(',') != -1) {
				len--;
			}
			if (len < 11) {
				if ("0123456789".indexOf(command) >= 0) {
					final String digit = command;
					// After an operator or a result, the first digit clears the display instead of
					// appending to the shown value.
					if (startNewNumber) {
						startNewNumber = false;
						resetDisplay(); // starting a new operand, so clear display
					}
					final String displayText = display.getValue();
					// A lone "0" is replaced by the digit rather than followed by it, avoiding a
					// leading zero.
					if (displayText.equals("0")) {
						display.setValue(currencyFormat.format(digit));
					} else {
						display.setValue(currencyFormat.format(display.getValue() + digit));
					}
				} else if (command.equals(",") && display.getValue().indexOf(',') == -1) {
					display.setValue(currencyFormat.format(display.getValue() + ","));
				}
			}
			if ("+-X/".indexOf(command) >= 0) {
				// Chaining: with "2 + 3" entered, pressing "-" first applies the pending "+" to
				// show 5, then stores 5 as accumulator for the new "-".
				if (operatorPending) { // operator (except "=") already pending
					applyPendingOperation(); // accumulate operation sofar
				}
				if (command.equals("X")) {
					operator = "*"; // X is stored as "*"
				} else {
					operator = command;
				}
				// Read after applyPendingOperation so the accumulator takes the result just
				// computed; after a zero divisor it reads the cleared "0".
				accumulator = parseDisplay();
				operatorPending = true;
				startNewNumber = true;
				// tape operation and operator
				document.insertString(document.getLength(), display.getValue() + "\n", tape.getInputAttributes());
				document.insertString(document.getLength(), operator + "\n", tape.getInputAttributes());
			} else if ("=".equals(command) && accumulator != null && operator != null) {
				// tape operand
				document.insertString(document.getLength(), display.getValue() + "\n", tape.getInputAttributes());
				// tape operator
				document.insertString(document.getLength(), "=\n", tape.getInputAttributes());

				// This branch needs a stored accumulator and operator; since applyPendingOperation
				// then sets operator to null, pressing "=" again leaves display and tape
				// unchanged.
				applyPendingOperation();

				// tape result
				document.insertString(document.getLength(), display.getValue() + "\n", tape.getInputAttributes());
			} else if ("AC".equals(command)) {
				// AC clears the display and the pending operation but keeps memory and the tape.
				clearCalculation();
			} else if ("CE".equals(command)) {
				// CE zeroes only the display; the accumulator and pending operator stay, so the
				// next entry replaces just the last operand.
				resetDisplay();
			} else if ("+/-".equals(command)) {
				// The sign is toggled on the formatted text: a value at or above zero gets a "-"
				// prefix, and a negative one has every "-" removed.
				Valor valorAux = new Valor(display.getValue());
				if (valorAux.comparacao(">=", "0")) {
					valorAux.setConteudo("-" + valorAux.getConteudoFormatado());
				} else {
					valorAux.setConteudo(valorAux.getConteudoFormatado().replace("-", ""));
				}
				display.setValue(currencyFormat.format(valorAux.getConteudoFormatado()));
			} else if ("MC".equals(command)) {
				// MC empties memory and hides the M indicator; M+ and M- show it again.
				memory = new BigDecimal("0");
				memoryIndicator.setVisible(false);
			} else if ("MR".equals(command)) {
				display.setValue(currencyFormat.format(memory.toString()));
			} else if ("M+".equals(command)) {
				final BigDecimal value = parseDisplay();
				memory = memory.add(value);
				memoryIndicator.setVisible(true);
			} else if ("M-".equals(command)) {
				final BigDecimal value = parseDisplay();
				memory = memory.subtract(value);
				memoryIndicator.setVisible(true);
			} else if ("Transportar".equals(command)) {
				// Transport mode starts: the main window's glass pane receives this panel's mouse
				// listeners until stopTransport.
				updateUI();
				glassPane = platform.getJanelaPrincipal().getGlassPane();
				glassPane.addMouseMotionListener(this);
				glassPane.addMouseListener(this);
				transporting = true;
			} else if ("Cancelar transporte".equals(command)) {
				stopTransport();
			}
			// The display is refreshed after every command, including ignored ones.
			display.refresh();
		} catch (BadLocationException ble) {
			ble.printStackTrace();
		}
	}

	/**
	 * Applies the operation sofar (pending operation, operand and accumulated value).
	 */
	private void applyPendingOperation() {
		// Precondition: operator and accumulator are non-null, which callers ensure through
		// operatorPending or the "=" check. Example: accumulator 10, operator "-" and display "4"
		// give accumulator 6.
		operand = parseDisplay();
		if (operator.charAt(0) == '+') {
			accumulator = accumulator.add(operand);
		} else if (operator.charAt(0) == '-') {
			accumulator = accumulator.subtract(operand);
		} else if (operator.charAt(0) == '*') {
			accumulator = accumulator.multiply(operand);
		} else if (operator.charAt(0) == '/') {
			// Division uses decimal64 precision; a zero divisor clears the calculation like AC.
			if (operand.signum() == 0) {
				clearCalculation();
				return;
			}
			// For example, 1 / 3 gives 0.3333333333333333, rounded to 16 significant digits.
			accumulator = accumulator.divide(operand, MathContext.DECIMAL64);
		}
		// Clearing operator and the pending flag while setting startNewNumber leaves the shown
		// result as the left operand for a following operator, or lets the next digit replace it.
		display.setValue(currencyFormat.format(accumulator.toString()));
		operator = null;
		operand = null;
		operatorPending = false;
		startNewNumber = true;
	}

	/**
	 * Clears the display and the pending operation, as the AC key does.
	 */
	private void clearCalculation() {
		resetDisplay();
		operator = null;
		accumulator = null;
		operatorPending = false;
	}

	/**
	 * Resets the display.
	 */
	private void resetDisplay() {
		display.setValue("0");
	}

	/**
	 * Reads the displayed value as a number, using the comma as decimal separator.
	 */
	private BigDecimal parseDisplay() {
		// Every character other than digits, comma and minus is dropped before the comma becomes a
		// decimal point, so "R$ 1.234,56" reads as 1234.56 and "-0,5" as -0.5. Text left without a
		// digit makes BigDecimal throw NumberFormatException.
		return new BigDecimal(display.getValue().replaceAll("[^0-9,-]", "").replace(',', '.'));
	}

	/**
	 * Returns the view of the JTextPane that contains the tape of the calculator.
	 * 
	 * @return The view.
	 */
	private Component getTapeView() {
		// Built once, with the tape disabled so that only the document inserts in actionPerformed
		// change it; later calls return the same scroll pane.
		if (tapeScrollPane == null) {
			// disabled
			tape.setEnabled(false);
			tapeScrollPane = new JScrollPane(tape);
		}
		return tapeScrollPane;
	}

	/**
	 * Returns the display component.
	 * 
	 * @return Display component.
	 */
	private Component getDisplayComponent() {
		// Created lazily and reset to "0"; it must exist before any command reaches
		// actionPerformed, which buildPanel ensures during construction.
		if (display == null) {
			display = new DecimalDisplayPanel();
			resetDisplay();
		}
		return display.getPanel();
	}

	/*
	 * Transporte de valores
	 */

	public void mouseDragged(MouseEvent e) {
	}

	public void mouseMoved(MouseEvent e) {
		// Listener coordinates are relative to the glass pane, which also covers the menu bar,
		// hence the height correction before looking up the content pane.
		int x = e.getX(); // relativo ao listener
		int y = e.getY(); // relativo ao listener
		if (menuBar != null)
			y -= menuBar.getHeight();
		Component comp = hoveredComponent;
		hoveredComponent = SwingUtilities.getDeepestComponentAt(contentPane, x, y);
		if (transporting) {
			if (hoveredComponent instanceof PPGDFormattedTextField) {
				Informacao gci = ((PPGDFormattedTextField) hoveredComponent).getInformacao();
				if (gci != null && gci instanceof Valor && gci.isHabilitado() && !gci.isReadOnly()) {
					showHandCursor();
				}

			} else if (hoveredComponent instanceof JTable) {
				// For a table, the pointer is converted into table coordinates to find the cell.
				// An editable cell is put into editing so its editor's field can be checked for an
				// enabled, writable Valor.
				boolean editCell = false;
				Point point = SwingUtilities.convertPoint((Component) e.getSource(), e.getX(), e.getY(), hoveredComponent);
				int row = ((JTable) hoveredComponent).rowAtPoint(point);
				int column = ((JTable) hoveredComponent).columnAtPoint(point);
				if (row >= 0 && column >= 0 && ((JTable) hoveredComponent).isCellEditable(row, column)) {
					((JTable) hoveredComponent).editCellAt(row, column);
					PPGDCellEditorIf c = (PPGDCellEditorIf) ((JTable) hoveredComponent).getCellEditor(row, column);
					EditCampo cp = c.getEditCampo();
					Informacao gci = cp.getInformacao();
					if (gci instanceof Valor && gci.isHabilitado() && !gci.isReadOnly()) {
						editCell = true;
					}
				}
				if (editCell) {
					showHandCursor();
				} else {
					showNoDropCursor();
				}
			} else {
				// Anything other than a formatted field or a table shows the no-drop cursor.
				showNoDropCursor();
			}
		}
	}

	public void mouseClicked(MouseEvent e) {
		if (transporting) {
			// Only formatted fields take a value on click; table cells only affect the cursor, and
			// a click elsewhere keeps transport mode active.
			if (hoveredComponent instanceof PPGDFormattedTextField) {
				Informacao gci = ((PPGDFormattedTextField) hoveredComponent).getInformacao();
				if (gci instanceof Valor && gci.isHabilitado() && !gci.isReadOnly()) {
					Component c = hoveredComponent;
					Valor valor = (Valor) (((PPGDFormattedTextField) hoveredComponent).getInformacao());
					Valor valorAux = new Valor(display.getValue());
					System.out.println("valorAux: " + valorAux.getConteudoFormatado());
					// Negative values are not copied, but the transport still ends.
					if (valorAux.comparacao("<", "0,00")) {
						System.out.println("negativo, nao pode");
					} else {
						valor.setConteudo(display.getValue());
					}
					stopTransport();
				}
			}
		}
	}

	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	private static void showHandCursor() {
		PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	private void showNoDropCursor() {
		PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(DragSource.DefaultCopyNoDrop);
	}

	/**
	 * Precondition: glassPane was set by an earlier "Transportar" command; otherwise dereferencing
	 * it throws NullPointerException.
	 */
	private void stopTransport() {
		CalculadoraComValorInterno2 calculadora = this;
		calculadora.glassPane.removeMouseMotionListener(this);
		glassPane.removeMouseListener(this);
		PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(Cursor.getDefaultCursor());
		super.setCursor(Cursor.getDefaultCursor());
		transporting = false;
	}
}
