/*
 * Presents the tutor's samples as a two-column table, type then name, one row per sample in list
 * order. With no tutor there are no rows and no columns.
 */
package ui.tenOfNeurons;

import javax.swing.table.AbstractTableModel;

import drarivik.Sample;
import drarivik.Tutor;

public class TableModelTutor extends AbstractTableModel {

	private Tutor tutor;

	// -----------------------------------------------------------------------------
	// Access.

	public Tutor getTutor() {
		return tutor;
	}

	public void setTutor(Tutor tutor) {
		this.tutor = tutor;
	}

	// -----------------------------------------------------------------------------
	// Table model.

	public int getColumnCount() {
		return (tutor == null) ? 0 : 2;
	}

	public int getRowCount() {
		return (tutor == null) ? 0 : (tutor.getSamples() == null) ? 0 : tutor
				.getSamples().size();
	}

	public Object getValueAt(int row, int col) {
		Object obj = null;

		// Type is stored from 0 but shown from 1, so a stored 0 reads as 1. Any other column gives
		// null.
		if (col == 0)
			obj = ((Sample) tutor.getSamples().get(row)).getType() + 1;
		else if (col == 1)
			obj = ((Sample) tutor.getSamples().get(row)).getName();

		return obj;
	}

	@Override
	public String getColumnName(int col) {
		String obj = null;

		if (col == 0)
			obj = "Type";
		else if (col == 1)
			obj = "Name";

		return obj;
	}
}
