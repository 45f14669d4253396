package serpro.gcme.gui.dialog;

import javax.swing.JScrollPane;

/**
 * Scrolls the given pane downward one unit every 30 ms until the scroll bar maximum is reached.
 */
final class AutoScrollThread extends Thread {
    private JScrollPane scrollPane;
    
    public final void run() {
        for (int i = 0; i < this.scrollPane.getVerticalScrollBar().getMaximum(); i++) {
            try {
                // An interrupt only cuts the current pause short; the loop does not stop on it.
                sleep(30);
            } catch (InterruptedException ie) {
            }
            
            /*
             * If the scroll bar was moved by someone else, scrolling goes on
             * from its current position.
             */
            if (i == 0 || this.scrollPane.getVerticalScrollBar().getValue() == i - 1) {
                this.scrollPane.getVerticalScrollBar().setValue(i);
            } else if (this.scrollPane.getVerticalScrollBar().getValue() < this.scrollPane.getVerticalScrollBar().getMaximum()
                    - this.scrollPane.getVerticalScrollBar().getVisibleAmount()) {
                // Resuming from the user's position: if the bar was dragged to 80 while i was 40,
                // the loop continues from 81 on the next pass. At the end of the bar the value
                // stays there, and i runs on to the maximum, where the loop ends.
                i = this.scrollPane.getVerticalScrollBar().getValue();
            }
        }
    }
    
    public AutoScrollThread(JScrollPane scrollPane) {
        this.scrollPane = scrollPane;
    }
}
