/*
 * Draws each result-table cell as right-aligned bold text on a blue background. It starts from the
 * default label, so the base renderer's border and focus handling still apply.
 */
package classes;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

final class HighlightCellRenderer extends DefaultTableCellRenderer{

	public HighlightCellRenderer(ResultTable aTable){
		
		super();
	}
	
	public Component getTableCellRendererComponent(JTable aTable, Object obj,
            boolean isSelected, boolean hasFocus, int row, int column){

		JLabel label = (JLabel)super.getTableCellRendererComponent(aTable, obj, isSelected, hasFocus, row, column);

		label.setText(obj.toString());
		label.setHorizontalAlignment(JLabel.RIGHT);
		// Set after the call to super, this overrides the background that super chose, including
		// the one for selected cells.
		label.setBackground(Color.BLUE);
		label.setFont(label.getFont().deriveFont(Font.BOLD));
		return label;
	}
	
	

}//HighlightCellRenderer
