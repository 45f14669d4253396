package serpro.gcme.gui.dialog;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

@SuppressWarnings("synthetic-access")
final class SobreToggleMouseListener implements MouseListener {
    private PainelSobre sobrePanel;
    private AutoScrollThread scrollThread;
    
    private final String textOn, textOff;
    
    private boolean toggled;
    
    SobreToggleMouseListener(PainelSobre sobre, String textOn, String textOff) {
        this.sobrePanel = sobre;
        this.textOn = textOn;
        this.textOff = textOff;
        this.toggled = false;
    }
    
    public final void mouseClicked(MouseEvent e) {
        /*
         * Each click toggles the label text; when switching on, the auto-scroll
         * thread is started unless one is still running.
         */
        if (!this.toggled) {
            // A new thread is created only when none exists or the last one has finished, so
            // repeated clicks never run two scrollers at once.
            if (this.scrollThread != null) {
                if (!this.scrollThread.isAlive()) {
                    this.scrollThread = new AutoScrollThread(this.sobrePanel.scrollPane);
                    this.scrollThread.start();
                }
            } else {
                this.scrollThread = new AutoScrollThread(this.sobrePanel.scrollPane);
                this.scrollThread.start();
            }
            
            this.sobrePanel.sobreLabel.setText(this.textOn);
            this.toggled = true;
        } else {
            this.sobrePanel.sobreLabel.setText(this.textOff);
            this.toggled = false;
        }
    }
    
    public final void mouseEntered(MouseEvent e) {
        /* nothing to do here */
    }
    
    public final void mousePressed(MouseEvent e) {
        /* nothing to do here */
    }
    
    public final void mouseExited(MouseEvent e) {
        /* nothing to do here */
    }
    
    public final void mouseReleased(MouseEvent e) {
        /* nothing to do here */
    }
}
