// Stand-in for the missing framework class, written from the program's callers.
package serpro.ppgd.gui;

import java.awt.Color;
import java.awt.Font;

/** Shared fonts and colours. */
public class ConstantesGlobaisGUI {

    public static final Font FONTE_9_NORMAL = new Font("Dialog", Font.PLAIN, 9);

    public static final Font FONTE_11_BOLD = new Font("Dialog", Font.BOLD, 11);

    public static final Font FONTE_18_BOLD = new Font("Dialog", Font.BOLD, 18);

    public static final Color COR_PRETO = Color.BLACK;
}
