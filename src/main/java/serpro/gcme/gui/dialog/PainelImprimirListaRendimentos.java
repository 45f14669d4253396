/*
 * A panel that wraps a JList in a scroll pane to show one list of rendimentos. The list model is
 * built with this panel, and the panel exposes both the list and the rendimentos.
 */
package serpro.gcme.gui.dialog;

import java.util.List;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.layout.GroupLayout;

/*
 * Classe utilizada pelo PainelImprimirDarfRendimento
 */
public class PainelImprimirListaRendimentos extends JPanel 
{
  /**
   * This stays null when the no-argument constructor is used.
   */
  private List rendimentos;
  private JScrollPane scroll;
  private JList lista;
  
  
  
  public PainelImprimirListaRendimentos() 
  {
    initComponents();
  }
  
  
  
  /**
   * The field is set before initComponents installs a PlaceholderListModel, which this constructor
   * then replaces with a RendimentosListModel built from this panel.
   */
  public PainelImprimirListaRendimentos(List rendimentos)
  {
    this.rendimentos = rendimentos;
    initComponents();
    lista.setModel(new RendimentosListModel(this));
  }  
  
  
  
  
  private void initComponents() 
  {
    scroll = new JScrollPane();
    lista = new JList();
    lista.setModel(new PlaceholderListModel(this));   
    
    scroll.setViewportView(lista);
    
    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
            .addContainerGap()
            .add(scroll, GroupLayout.DEFAULT_SIZE, 380, Short.MAX_VALUE)
            .addContainerGap())
            );
    // The scroll pane keeps its preferred height, and any extra vertical space goes to the bottom
    // gap.
    layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.LEADING)
            .add(layout.createSequentialGroup()
            .addContainerGap()
            .add(scroll, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            );
  }      
  
  
  
  public final List getRendimentos() 
  {
    return rendimentos;
  }  
  
  
  
  public final JList getLista() 
  {
    return lista;
  }  
  
  
  
}
