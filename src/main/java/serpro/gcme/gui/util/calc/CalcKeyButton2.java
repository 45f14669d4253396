/*
 * Calculator key for CalculadoraComValorInterno2. The label doubles as action command, and the
 * constructor sets font and colour by label. One-character labels and "Transportar" are bound to
 * keystrokes in the window-wide input map, each id leading to a CalcKeyAction2 that clicks this
 * button, so keyboard and mouse reach the listener the same way. paint turns on text antialiasing
 * for emphasized keys.
 */
package serpro.gcme.gui.util.calc;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

import serpro.ppgd.gui.ConstantesGlobaisGUI;

final class CalcKeyButton2 extends JButton {
    /**
     * True only for operator, AC, =, memory, comma, digit, CE and +/- keys; read by paint.
     */
    private boolean emphasized = false;

    public CalcKeyButton2(CalculadoraComValorInterno2 listener, String text) {
        super(text);
        this.setActionCommand(text);
        this.addActionListener(listener);
        this.setMargin(new Insets(1, 1, 1, 1));
        
        // charAt(0) needs a non-empty label; only the first character is tested, so any label
        // starting with a digit gets digit colours.
        boolean isDigit = Character.isDigit(this.getText().charAt(0));

        // Branches are tried in order and the first match wins: red for "Transportar", operators,
        // AC and =; dark blue for memory keys, comma and digits; CE and +/- keep the default
        // colour.
        if (this.getText().equals("Transportar")) {
            this.setFont(ConstantesGlobaisGUI.FONTE_9_NORMAL);
            this.setForeground(Color.red);
        } else if ((this.getText().equals("/")) || (this.getText().equals("X")) || (this.getText().equals("-")) || (this.getText().equals("+")) || (this.getText().equals("AC")) || (this.getText().equals("="))) {
            this.setFont(ConstantesGlobaisGUI.FONTE_11_BOLD);
            this.setForeground(Color.red);
            this.emphasized = true;
        } else if (this.getText().equals("MC") || this.getText().equals("MR") || this.getText().equals("M-") || this.getText().equals("M+") || this.getText().equals(",") || isDigit) {
            this.setFont(ConstantesGlobaisGUI.FONTE_11_BOLD);
            this.setForeground(new Color(6, 0, 117));
            this.emphasized = true;
        } else if (this.getText().equals("CE") || this.getText().equals("+/-")) {
            this.setFont(ConstantesGlobaisGUI.FONTE_11_BOLD);
            this.emphasized = true;
        }
        //set key binds
        if ((text.length() == 1) || (text.equals("Transportar"))) {
            // Ids are "pressionou" plus the label, e.g. "pressionouX"; multi-character labels
            // other than "Transportar" get no shortcut.
            String id = "pressionou" + text;
            KeyStroke primary = null;
            KeyStroke secondary = null;
            boolean numpad = false;
            if (text.equals("-")) {
                // ADD and SUBTRACT name the numeric-keypad keys; the second stroke covers the main
                // keyboard.
                primary = KeyStroke.getKeyStroke("SUBTRACT");
                secondary = KeyStroke.getKeyStroke("MINUS");
            } else if (text.equals("+")) {
                primary = KeyStroke.getKeyStroke("ADD");
                secondary = KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, InputEvent.SHIFT_MASK);
            } else if (text.equals("X")) {
                primary = KeyStroke.getKeyStroke('*');
            } else if (text.equals("/")) {
                primary = KeyStroke.getKeyStroke('/');
            } else if (text.equals("=")) {
                primary = KeyStroke.getKeyStroke("ENTER");
                secondary = KeyStroke.getKeyStroke("EQUALS");
            } else if (text.equals(",")) {
            	primary = KeyStroke.getKeyStroke("DECIMAL");
            } else if ("0123456789".indexOf(text) >= 0) {
                // getKeyStroke("5") parses the key name into the top-row VK_5 press; a NUMPAD
                // stroke is added below.
                primary = KeyStroke.getKeyStroke(text);
                numpad = true;
            } else if ("Transportar".equals(text)) {
            	primary = KeyStroke.getKeyStroke("T");
            } else {
                primary = KeyStroke.getKeyStroke(text);
            }
            bindKey(id, primary);
            if (secondary != null) {
                // Suffixing gives each extra keystroke its own map entry: for "7" the ids are
                // "pressionou7" and "pressionou7numpad", the latter bound to NUMPAD7.
                id = id + "2";
                bindKey(id, secondary);
            }
            if (numpad) {
                id = id + "numpad";
                bindKey(id, KeyStroke.getKeyStroke("NUMPAD" + text));
            }
        }
    }

    /**
     * WHEN_IN_FOCUSED_WINDOW makes the shortcut work while anything in the window has focus; every
     * id gets a new CalcKeyAction2.
     */
    private void bindKey(String id, KeyStroke key) {
        InputMap inputMap = this.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        inputMap.put(key, id);

        ActionMap actionMap = this.getActionMap();
        actionMap.put(id, new CalcKeyAction2(this));
    }

    @Override
    public final void paint(Graphics g) {
        // Only emphasized keys get the text hint, and only when general antialiasing is not
        // already reported on.
        RenderingHints hints = ((Graphics2D) g).getRenderingHints();

        boolean antiAlias = hints.containsValue(RenderingHints.VALUE_ANTIALIAS_ON);

        if ((this.emphasized) && (!antiAlias)) {
            ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        }

        super.paint(g);
    }
}
