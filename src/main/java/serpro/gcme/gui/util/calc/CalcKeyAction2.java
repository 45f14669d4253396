/*
 * Key-binding action registered by CalcKeyButton2: each bound keystroke calls doClick, which
 * notifies the button's CalculadoraComValorInterno2 listener as a click does.
 */
package serpro.gcme.gui.util.calc;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

//
//This action clicks a button
//
final class CalcKeyAction2 extends AbstractAction {
    private CalcKeyButton2 button;

    CalcKeyAction2(CalcKeyButton2 button) {
        this.button = button;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        button.doClick();
    }
}
