/*
 * Renders table cells as right-aligned labels, creating a new label for each cell and styling it
 * by whether the model lets that cell be edited. Read-only cells get the default panel background
 * and an etched border. Editable ones get a white background and a plain font.
 */
package classes;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public final class LabelCellRenderer implements TableCellRenderer
{
    	 
    public final Component getTableCellRendererComponent(JTable table, 
                                                         Object obj,
                                                         boolean isSelected, boolean hasFocus, int row, int col) 
    {
        JLabel label = new JLabel();
        label.setOpaque(true);
        label.setText((String)obj);
        if(table.getModel().isCellEditable(row, col) == false)
        {
            label.setBackground( new JPanel().getBackground() );
            label.setBorder( BorderFactory.createEtchedBorder() );
        }
        else
        {
            label.setBackground(Color.WHITE);
            label.setFont( label.getFont().deriveFont( Font.PLAIN ) );
        }

        label.setHorizontalAlignment(JLabel.RIGHT);

        // The focused cell overrides either style with the table's selection background and white
        // text; isSelected alone changes nothing.
        if (hasFocus)
        {
            label.setForeground(Color.WHITE);
            label.setBackground(table.getSelectionBackground());
        }
	return label;	
    }
}
