package ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows a Double cell on a background that is green for a positive and red for a negative value,
 * the stronger the larger the value; a null cell is empty.
 */
public class TableRendererDoubleColor extends DefaultTableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column)
	{
		// The super call sets the text and the selection colours first; the background set below
		// replaces the selection background.
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// Cells that are not a Double, null included, stay white.
		Color color = Color.white;
		if (value instanceof Double)
		{
			double v = (Double)value;
			setText(String.format("%.3f", v));
			// 0 gives white, 1 half the colour, and the colour nears full as the size grows.
			int light = (int)(255 / (1 + Math.abs(v)));
			color = v >= 0 ? new Color(light, 255, light) : new Color(255, light, light);
		}
		setBackground(color);
		return this;
	}
}
