/*
 * Renders every cell as the same blue, bordered panel with bold white text centered in it. Each
 * call only changes the label text and returns that single shared panel.
 */
package classes;

import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import serpro.ppgd.infraestrutura.util.PPGDFormPanel;

public final class PainelCellRenderer implements TableCellRenderer
{
    private PPGDFormPanel painel = new PPGDFormPanel();
    
    private JLabel rotulo = new JLabel();

    public PainelCellRenderer()
    {
        // Three columns and three rows: the middle ones fit the label and the outer ones share
        // spare space equally, which centers the label.
        painel.setLayout(new FormLayout("p:grow(.5),C:p,p:grow(.5)","p:grow(.5),C:p,p:grow(.5)" ));
        painel.setBackground(Color.BLUE);
        
        rotulo.setFont(rotulo.getFont().deriveFont(Font.BOLD));
        rotulo.setForeground(Color.WHITE);

        painel.getBuilder().setRow(2);
        CellConstraints cc = new CellConstraints();
        painel.getBuilder().add(rotulo, cc.xy(2, 2));
        painel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
    }

    public final Component getTableCellRendererComponent(JTable table, 
                                                         Object obj,
                                                         boolean isSelected, boolean hasFocus, int row, int col) 
    {
        rotulo.setText((String)obj);
        // Selection, focus, row and column are not used, so cells differ only in their text.
        return painel;	
    }
}
