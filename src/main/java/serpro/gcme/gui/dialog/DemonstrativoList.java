package serpro.gcme.gui.dialog;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JList;

import serpro.ppgd.gui.ConstantesGlobaisGUI;

/**
 * {@link JList} que mostra a lista de demonstrativos que podem ser abertos. 
 * Utiliza um {@link CustomListRenderer} e um {@link DemonstrativoListModel}.
 */
public final class DemonstrativoList extends JList {

  /**
   * Constructor
   */
  public DemonstrativoList() {
    // Determina o estilo da fonte, tamanho e borda.
    setFont(getFont().deriveFont(Font.BOLD));
    // The black border sets the list apart from the dialog background.
    setBorder(BorderFactory.createLineBorder(ConstantesGlobaisGUI.COR_PRETO));
    setModel(new DemonstrativoListModel());
    // The renderer receives this list, so it can read the list's font and state.
    setCellRenderer(new CustomListRenderer(this));
  }

}
