/*
 * Shows the weights of one neuron in the first layer of a neuronet as a square grid, read row by
 * row. The active neuron number counts from 1, so 0 means no neuron is chosen and the table is
 * empty. Column and row counts use the same guard chain, so the grid is always square.
 */
package ui.tenOfNeurons;

import javax.swing.table.AbstractTableModel;

import drarivik.tenOfNeurons.Neuronet;

public class TableModelNeuronet extends AbstractTableModel {

	private Neuronet neuronet;

	// -----------------------------------------------------------------------------
	// Access.

	public Neuronet getNeuronet() {
		return neuronet;
	}

	public void setNeuronet(Neuronet neuronet) {
		this.neuronet = neuronet;
	}

	// -----------------------------------------------------------------------------
	// Table model.

	public int getColumnCount() {
		// The side is the truncated square root of the weight count: 400 weights give 20, and with
		// 401 the last weight is not shown.
		return (neuronet == null) ? 0
				: (neuronet.getActiveNeuron() == 0) ? 0
						: (neuronet.getLayers() == null) ? 0
								: (neuronet.getLayers()[0].getNeurons() == null) ? 0
										: (int) Math
												.sqrt(neuronet.getLayers()[0].getNeurons()[neuronet
														.getActiveNeuron() - 1]
														.getW().length);
	}

	public int getRowCount() {
		return (neuronet == null) ? 0
				: (neuronet.getActiveNeuron() == 0) ? 0
						: (neuronet.getLayers() == null) ? 0
								: (neuronet.getLayers()[0].getNeurons() == null) ? 0
										: (int) Math
												.sqrt(neuronet.getLayers()[0].getNeurons()[neuronet
														.getActiveNeuron() - 1]
														.getW().length);
	}

	public Object getValueAt(int row, int col) {
		Object obj = null;

		// Weights are laid out row by row: with size 20, row 2 and column 3 read weight 2*20+3 =
		// 43.
		int size = (int) Math.sqrt(neuronet.getLayers()[0].getNeurons()[neuronet
				.getActiveNeuron() - 1].getW().length);
		obj = neuronet.getLayers()[0].getNeurons()[neuronet.getActiveNeuron() - 1]
				.getW()[row * size + col];

		return obj;
	}

	@Override
	public String getColumnName(int col) {
		return Integer.toString(col + 1);
	}
}
