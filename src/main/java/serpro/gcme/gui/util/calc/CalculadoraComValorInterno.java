/*
 * Implements a desk calculator panel with a paper-style tape, a memory register and a transport
 * mode that copies the displayed number into a value field of the main window. Key buttons report
 * to actionPerformed, which edits the text in the DisplayPanel and keeps the pending operator, the
 * first operand and the new-entry flag that tie consecutive keys together. Transport mode adds
 * listeners to the main window's glass pane. mouseMoved then records the component under the
 * pointer and sets the cursor, and mouseClicked writes the value into that field and ends the mode
 * through cancelTransport. When a dialog has been set, the panel shows a reduced layout while
 * transport lasts and rebuilds the full keypad afterwards.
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

import javax.swing.InputMap;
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
import serpro.ppgd.gui.PPGDFormBuilder;
import serpro.ppgd.gui.editors.PPGDFormattedTextField;
import serpro.ppgd.gui.table.editors.PPGDCellEditorIf;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.Valor;

public class CalculadoraComValorInterno extends JPanel implements ActionListener, MouseListener, MouseMotionListener {
	
	/**
	 * Holds the decimal-places choice, whose options are registered in the constructor with
	 * "livre" as the default; changes reach ValorInternoObserver.
	 */
	private Logico decimalSetting = new Logico(null,"Casas decimais"); // duas, quatro, livre
	
	/**
	 * Holds "+", "-", "*" or "/" while an operation waits for its second operand, and null
	 * otherwise; "=" is ignored while it is null.
	 */
	private String pendingOperator = null;
	/**
	 * Set when an operator is stored, so the next operator key first applies this one and the
	 * calculation chains.
	 */
	private boolean operationPending = false;
	/**
	 * When set, the next digit or comma replaces the display instead of extending it, and the
	 * length limit in actionPerformed is lifted.
	 */
	private boolean startNewEntry = false;
	private Valor memoryContent = null;
	DisplayPanel display;
	/**
	 * Keeps the first operand taken when an operator is pressed and receives the second operand in
	 * applyPendingOperation.
	 */
	private ValorRegister operandRegister = new ValorRegister();
	private JLabel memoryStatus = null;
	private JTextPane tapeView = new JTextPane();
	private PlataformaPPGD plat = PlataformaPPGD.getPlataforma();
	private boolean transportMode = false;
	private JMenuBar principalMenuBar;
	/**
	 * Last component found under the pointer by mouseMoved; mouseClicked uses it as the transport
	 * target.
	 */
	private Component hoveredComponent;
	private JComponent mouseArea;
	/**
	 * Taken from the main window when transport starts, and needed by cancelTransport to remove
	 * the listeners again.
	 */
	private Component glassPane;
	/**
	 * Stays null until setDialog is called; while null, transport keeps the full layout instead of
	 * the reduced one.
	 */
	private JDialog tapeDialog = null;
	private JScrollPane tapeScrollPane;
	private CalcKeyButton buttonOne;
	private CalcKeyButton buttonTwo;
	private CalcKeyButton buttonThree;
	private CalcKeyButton buttonFour;
	private CalcKeyButton buttonFive;
	private CalcKeyButton buttonSix;
	private CalcKeyButton buttonSeven;
	private CalcKeyButton buttonEight;
	private CalcKeyButton buttonNine;
	private CalcKeyButton buttonMinus;
	private CalcKeyButton buttonMMinus;
	private CalcKeyButton buttonPlusMinus;
	private CalcKeyButton buttonMultiply;
	private CalcKeyButton buttonDivide;
	private CalcKeyButton buttonMR;
	private CalcKeyButton buttonCE;
	private CalcKeyButton buttonPlus;
	private CalcKeyButton buttonZero;
	private CalcKeyButton buttonEquals;
	
	public CalculadoraComValorInterno() {
		super(new BorderLayout());
		
		memoryContent =  new Valor(null,"Memória");
		memoryStatus = new JLabel("M");
		memoryStatus.setForeground(Color.blue);
		memoryStatus.setVisible(false);
		SimpleAttributeSet attr = new SimpleAttributeSet();
		StyleConstants.setAlignment(attr, StyleConstants.ALIGN_RIGHT);
		tapeView.setParagraphAttributes(attr, true);
		
		// The menu bar height is later subtracted from glass pane coordinates, because the glass
		// pane spans the menu bar and the content pane does not.
		principalMenuBar = plat.getJanelaPrincipal().getJMenuBar();
		mouseArea = (JComponent) plat.getJanelaPrincipal().getContentPane();
		
		decimalSetting.addOpcao("duas", "<html><FONT COLOR=#336699 SIZE=1>0,00</font></html>");
		decimalSetting.addOpcao("quatro", "<html><FONT COLOR=#336699 SIZE=1>0,0000</font></html>");
		decimalSetting.addOpcao("livre", "<html><FONT COLOR=#336699 SIZE=1>Livre</font></html>");
		decimalSetting.setConteudo("livre");
		decimalSetting.addObservador(new ValorInternoObserver(this));
		
		add(buildPanel(),BorderLayout.CENTER);
	}
	
	/**
	 * Create layout for this calculator.
	 * 
	 * @return The calculator panel.
	 */
	private JPanel buildPanel() {
		// The columns are six 20dlu key columns separated by gaps, so a span of 11 covers the
		// whole width; every second row is a 2dlu gap, hence the paired nextLine calls.
		FormLayout l = new FormLayout(
				"fill:20dlu:grow,2dlu,fill:20dlu:grow,2dlu,fill:20dlu:grow,4dlu,fill:20dlu:grow,4dlu,fill:20dlu:grow,2dlu,fill:20dlu:grow",
				"fill:40dlu:grow,2dlu,fill:25dlu:grow,2dlu,fill:10dlu:grow,2dlu,fill:20dlu:grow,2dlu,fill:20dlu:grow,2dlu,fill:20dlu:grow,2dlu,fill:20dlu:grow,2dlu,fill:20dlu:grow");
		PPGDFormBuilder pb = new PPGDFormBuilder(l);
		
		pb.append(createTapePane(), 11);
		pb.nextLine();
		pb.nextLine();
		pb.append(createDisplayPanel(), 11);
		pb.nextLine();
		pb.nextLine();
		pb.append(memoryStatus,3);
		pb.nextLine();
		pb.nextLine();
		pb.append(new CalcKeyButton(this,"Transportar"),3);
		pb.nextLine();
		pb.nextLine();

		buttonSeven = new CalcKeyButton(this,"7");
		pb.append(buttonSeven);
		buttonEight = new CalcKeyButton(this,"8");
		pb.append(buttonEight);
		buttonNine = new CalcKeyButton(this,"9");
		pb.append(buttonNine);
		buttonDivide = new CalcKeyButton(this,"/");
		pb.append(buttonDivide);
		pb.append(new CalcKeyButton(this,"MC"));
		pb
		.append(new CalcKeyButton(this,
				"AC"));
		
		pb.nextLine();
		pb.nextLine();
		
		buttonFour = new CalcKeyButton(this,"4");
		pb.append(buttonFour);
		buttonFive = new CalcKeyButton(this,"5");
		pb.append(buttonFive);
		buttonSix = new CalcKeyButton(this,"6");
		pb.append(buttonSix);
		buttonMultiply = new CalcKeyButton(this,"X");
		pb.append(buttonMultiply);
		buttonMR = new CalcKeyButton(this,"MR");
		pb.append(buttonMR);
		buttonCE = new CalcKeyButton(this,"CE");
		pb.append(buttonCE);
		
		pb.nextLine();
		pb.nextLine();
		
		buttonOne = new CalcKeyButton(this,"1");
		pb.append(buttonOne);
		buttonTwo = new CalcKeyButton(this,"2");
		pb.append(buttonTwo);
		buttonThree = new CalcKeyButton(this,"3");
		pb.append(buttonThree);
		buttonMinus = new CalcKeyButton(this,"-");
		pb.append(buttonMinus);
		buttonMMinus = new CalcKeyButton(this,"M-");
		pb.append(buttonMMinus);
		buttonPlusMinus = new CalcKeyButton(this,"+/-");
		pb.append(buttonPlusMinus);
		
		pb.nextLine();
		pb.nextLine();
		
		buttonZero = new CalcKeyButton(this,"0");
		pb.append(buttonZero,3);
		pb.append(new CalcKeyButton(this,","));
		buttonPlus = new CalcKeyButton(this,"+");
		pb.append(buttonPlus);
		pb.append(new CalcKeyButton(this,"M+"));
		buttonEquals = new CalcKeyButton(this,"=");
		pb.append(buttonEquals);
		
		// Backspace is bound at window level, so it reaches ValorBackspaceAction even when no
		// calculator button has focus.
		InputMap inputMap = pb.getPanel().getInputMap(WHEN_IN_FOCUSED_WINDOW);
		KeyStroke backspaceKey = KeyStroke.getKeyStroke("BACK_SPACE");
		inputMap.put(backspaceKey, "backspace");
		pb.getPanel().getActionMap().put("backspace", new ValorBackspaceAction(this));

		return pb.getPanel();
	}

	/**
	 * Called by one of the buttons when the user presses a digit or a
	 * command key. The action command of the <code>ActionEvent</code>
	 * holds the label of the key pressed.
	 * 
	 * @param ev
	 *            An <code>ActionEvent</code> object describing the key action.
	 */
	public void actionPerformed(final ActionEvent ev) {
		// The action command is the button label, so the comparisons below match against the key
		// captions, such as "X" for multiply.
		final String c = ev.getActionCommand();
		try{
			Document tapeDoc = tapeView.getDocument();
			
			// Counts the characters on the display other than the comma. At 11 or more, for
			// example "12345678901", digits and commas are ignored unless a new entry is starting.
			int len = display.getValue().length();
			if (display.getValue().indexOf(',') != -1) {
				len--;
			}
			
			if (startNewEntry || (len < 11)) {
				if ("0123456789".indexOf(c) >= 0) {
					// if the incoming keystroke is a number ...
					
					if (startNewEntry) {
						startNewEntry = false;
						clearDisplay();
					}
					// A lone "0" is replaced rather than extended, so pressing 0 then 5 shows "5"
					// and not "05".
					if (display.getValue().equals("0"))
						display.setValue(c);
					else
						display.setValue(display.getValue() + c);
				}
				else if (c.equals(",")) {
					// A comma that starts a new entry yields "0,", because clearDisplay resets the
					// display to "0" first.
					if (startNewEntry) {
						startNewEntry = false;
						clearDisplay();
						display.setValue(display.getValue() + ",");
					}
					else if (display.getValue().indexOf(',') == -1)
						display.setValue(display.getValue() + ",");
				}
			}
			if ("+-X/".indexOf(c) >= 0) {
				// With an operation already pending, it is resolved first: after 2 + 3, pressing X
				// shows 5, and 5 becomes the first operand of the multiplication.
				if (operationPending) {
					applyPendingOperation();
				}
				
				if( c.equals("X") )
					pendingOperator = "*";
				else
					pendingOperator = c;
				
				// Stores the shown value at four decimal places as the first operand, and the tape
				// gets that value followed by the operator on separate lines.
				operandRegister.setOperand(display.getFormattedValue(4));
				operationPending = true;
				startNewEntry = true;
				
				tapeDoc.insertString(tapeDoc.getLength(), display.getFormattedValue(4) + "\n", tapeView.getInputAttributes());
				tapeDoc.insertString(tapeDoc.getLength(), pendingOperator + "\n", tapeView.getInputAttributes());
			}
			else if ("=".equals(c) && pendingOperator != null) {
				// The tape records the second operand, then "=", then the result, which is read
				// from the display after applyPendingOperation has updated it.
				tapeDoc.insertString(tapeDoc.getLength(), display.getFormattedValue(4) + '\n' , tapeView.getInputAttributes());
				tapeDoc.insertString(tapeDoc.getLength(), "="+ '\n', tapeView.getInputAttributes());
				applyPendingOperation();
				tapeDoc.insertString(tapeDoc.getLength(), display.getFormattedValue(4) + "\n" , tapeView.getInputAttributes());
			}
			else if ("AC".equals(c)) {
				// Clears everything except memory and the tape, whereas CE below only resets the
				// display.
				clearDisplay();
				pendingOperator = null;
				operandRegister.clear();
				operationPending = false;
			}
			else if ("CE".equals(c)) {
				clearDisplay();
			}
			else if ("+/-".equals(c)) {
				// The sign is flipped through the formatted text: zero or positive gets a leading
				// "-", and a negative value has its "-" removed.
				Valor toggled = new Valor(display.getValue()); 
				if (toggled.comparacao(">=","0")) {
					toggled.setConteudo("-"+toggled.getConteudoFormatado());
				}
				else {
					toggled.setConteudo(toggled.getConteudoFormatado().replace("-", ""));
				}
				
				display.setValue(toggled.getConteudoFormatado());
			}
			else if ("MC".equals(c)) {
				// Memory is cleared by replacing it with a fresh empty Valor, and the "M"
				// indicator is hidden.
				memoryContent = new Valor(null, "Memória");
				memoryStatus.setVisible(false);
			}
			else if ("MR".equals(c)) {
				display.setValue(memoryContent.getConteudoFormatado());
			}
			else if ("M+".equals(c)) {
				// If the display has more decimal places than memory, memory is widened first, so
				// it accumulates at the higher precision.
				Valor valAtual = new Valor(display.getValue()); 
				if( valAtual.getCasasDecimais() > memoryContent.getCasasDecimais())
					memoryContent.converteQtdCasasDecimais(valAtual.getCasasDecimais());
				memoryContent.append('+', valAtual);
				memoryStatus.setVisible(true);
			}
			else if ("M-".equals(c)) {
				Valor valAtual = new Valor(display.getValue()); 
				if( valAtual.getCasasDecimais() > memoryContent.getCasasDecimais())
					memoryContent.converteQtdCasasDecimais(valAtual.getCasasDecimais());
				memoryContent.append('-', valAtual);
				memoryStatus.setVisible(true);
			}
			else if ("Transportar".equals(c)) {
				
				// With a dialog shown, the panel is rebuilt with only tape, display, memory
				// indicator and a cancel button; the dialog is packed so its size follows the
				// smaller layout.
				if( tapeDialog != null )//se estiver exibindo dialog
				{
					//remover componentes
					super.removeAll();
					//redefinir form layout
					FormLayout l = new FormLayout(
							"fill:20dlu:grow,2dlu,fill:20dlu:grow,2dlu,fill:20dlu:grow,4dlu,fill:20dlu:grow,4dlu,fill:20dlu:grow,2dlu,fill:20dlu:grow",
							"fill:40dlu:grow,2dlu,fill:25dlu:grow,2dlu,fill:10dlu:grow,2dlu,fill:20dlu:grow");
					PPGDFormBuilder pb = new PPGDFormBuilder(l);
					// createTapePane and createDisplayPanel return the existing components, so
					// tape contents and the displayed number survive the rebuild.
					pb.append(createTapePane(), 11);
					pb.nextLine();
					pb.nextLine();
					pb.append(createDisplayPanel(), 11);
					pb.nextLine();
					pb.nextLine();
					pb.append(memoryStatus,3);
					pb.nextLine();
					pb.nextLine();
					pb.append(new CalcKeyButton(this,"Cancelar transporte"), 7);
					this.add(pb.getPanel(), BorderLayout.CENTER);
					tapeDialog.pack();
				}
				
				
				this.updateUI();
				
				// Listening on the glass pane sends pointer events over the whole main window
				// here, which mouseMoved and mouseClicked need to find the target field.
				glassPane = plat.getJanelaPrincipal().getGlassPane();
				glassPane.addMouseMotionListener(this);
				glassPane.addMouseListener(this);
				
				transportMode = true;
			}
			else if ("Cancelar transporte".equals(c)) {
				cancelTransport();
			}

			// Focus goes back to the display after every key, including the ones that change
			// nothing.
			display.focus();
		}
		catch(BadLocationException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Called when an operator or the equals key is pressed. Apply the pending
	 * operation to the value in the display.
	 */
	private void applyPendingOperation() {
		// The second operand is also read at four decimal places, and the register's result
		// replaces the display. Clearing the operator state and setting startNewEntry means the
		// next digit starts a fresh number.
		operandRegister.setSecondOperand(display.getFormattedValue(4));		
		Valor opResult = operandRegister.apply(pendingOperator.charAt(0));
		display.setValue( opResult.getConteudoFormatado() );
		pendingOperator = null;
		operationPending = false;
		startNewEntry = true;
	}

	/**
	 * Resets the display to zero.
	 */
	private void clearDisplay() {
		display.setValue("0");
	}

	/**
	 * Create the scroll pane holding the calculator tape.
	 * 
	 * @return The scroll pane with the calculator tape.
	 */
	private Component createTapePane() {

		// Created only once and then reused, so every layout rebuild shows the same tape and its
		// history.
		if (tapeScrollPane == null) {
			tapeView.setEnabled(false);
			tapeScrollPane = new JScrollPane(tapeView);
		}
		return (tapeScrollPane);
	}

	/**
	 * Create the calculator display on first use.
	 * 
	 * @return The panel of the calculator's display.
	 */
	private Component createDisplayPanel() {
		// Created lazily and set to "0" only the first time; later calls keep the current value.
		if (display == null) {
			display = new DisplayPanel();
			clearDisplay();
		}

		return display.getPanel();
	}

	public void mouseDragged(MouseEvent e) {
	}
	
	public void mouseMoved(MouseEvent e) {
		// The coordinates are in the glass pane's space, and only the menu bar offset is applied
		// to map them onto the content pane.
		int xAbsoluto = e.getX();   
		int yAbsoluto = e.getY();
		
		//Ajustando a coordenada Y relativa pela altura do menu
		if(principalMenuBar != null){
			yAbsoluto = yAbsoluto - principalMenuBar.getHeight();
		}
		
		Component hoveredComponent = SwingUtilities.getDeepestComponentAt(mouseArea, xAbsoluto, yAbsoluto);
		
		if( transportMode )
		{
			// A hand cursor is shown only over an enabled field bound to an enabled, writable
			// Valor. Other field types fall through without changing the cursor.
			if(hoveredComponent instanceof PPGDFormattedTextField){
				Informacao info = ((PPGDFormattedTextField)hoveredComponent).getInformacao();
				if(  (hoveredComponent.isEnabled())  &&  (info != null)  &&  info instanceof Valor  &&  (info.isHabilitado()) &&  !info.isReadOnly()  )
					setHandCursor();
			}else if(hoveredComponent instanceof JTable){
				boolean achouAmbienteEdicao = false;
				
				// The point is converted into table coordinates to find the cell under the
				// pointer. Editing is then started on that cell so that its PPGDCellEditorIf can
				// be asked for the bound field.
				Point onTablePosition = SwingUtilities.convertPoint((Component)e.getSource(),e.getX(),e.getY(),hoveredComponent);
				int row = ((JTable)hoveredComponent).rowAtPoint(onTablePosition);
				int col = ((JTable)hoveredComponent).columnAtPoint(onTablePosition);
				if( row >=0 && col >= 0 && ((JTable)hoveredComponent).isCellEditable(row,col) )
				{
					((JTable)hoveredComponent).editCellAt(row,col);
					PPGDCellEditorIf cellEdit = (PPGDCellEditorIf) ((JTable)hoveredComponent).getCellEditor(row,col);
					EditCampo pcomp = cellEdit.getEditCampo();
					if(  (pcomp.getInformacao() instanceof Valor)  &&  (pcomp.getInformacao().isHabilitado())  &&  !pcomp.getInformacao().isReadOnly()  )
						achouAmbienteEdicao = true;
				}
				
				if( achouAmbienteEdicao )
					setHandCursor();
				else
					setNoDropCursor();
			}else {
				setNoDropCursor();
			}
		}
		
		// The component is recorded even outside transport mode, so the field is already known
		// when a click arrives.
		this.hoveredComponent = hoveredComponent;
	}
	
	static private void setHandCursor(){
		PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}
	
	private void setNoDropCursor(){
		PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(DragSource.DefaultCopyNoDrop);
	}
	
	/**
	 * Does nothing unless transport mode is active. It restores the full keypad through buildPanel
	 * when a dialog is used, detaches the glass pane listeners and resets both cursors.
	 */
	public final void cancelTransport() {
		//	remover mouselisteners
		if( transportMode )
		{
			//remover componentes
			if( tapeDialog != null ) //se estiver exibindo dialog
			{
				super.removeAll();
				//redefinir form layout
				this.add(buildPanel(), BorderLayout.CENTER);
				tapeDialog.pack();
			}
			
			glassPane.removeMouseMotionListener(this);
			glassPane.removeMouseListener(this);
			this.setCursor(Cursor.getDefaultCursor());
			PlataformaPPGD.getPlataforma().getJanelaPrincipal().setCursor(Cursor.getDefaultCursor());
			transportMode = false;
		}
	}
	
	public void mouseClicked(MouseEvent e) {
		if( transportMode )
		{
			//se o hoveredcomponent for um campo de valor...
			//	transferir o valor deste display para o campo
			if(hoveredComponent instanceof PPGDFormattedTextField){
				
				PPGDFormattedTextField sourceField = (PPGDFormattedTextField) hoveredComponent;
				Informacao info = sourceField.getInformacao();
				if(  (hoveredComponent.isEnabled())  &&  (info != null)  &&  info instanceof Valor  &&  (info.isHabilitado()) &&  !info.isReadOnly() )
				{
					Valor target = (Valor) sourceField.getInformacao();
					int qtdCasasDecimais = target.getCasasDecimais();
					// The display is formatted to the target's decimal places and turned into a
					// parseable number, for example "1.234,56" becomes "1234.56", only to test its
					// sign.
					String displayString = display.getFormattedValue(qtdCasasDecimais).replaceAll("\\.","").replace(',','.');
					 Double valorTargetField = Double.valueOf(displayString);
					 // A non-negative value is written in its formatted form, and a negative one
					 // shows warning "00089" instead. Both paths then leave transport mode.
					 if(valorTargetField>=0)
					 {
						 target.clear();
						 target.setConteudo(display.getFormattedValue(qtdCasasDecimais));
					 }
					 else{
						 serpro.gcme.gui.util.JanelasGCME.mostraAtencao("00089"); 
						 System.out.println("negativo");
					 }
					
					cancelTransport();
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
	
	/**
	 * Setting a dialog makes transport switch to the reduced layout and repack that dialog on
	 * entry and exit.
	 */
	public final void setDialog(JDialog tapeDialog) {
		this.tapeDialog = tapeDialog;
	}
}
