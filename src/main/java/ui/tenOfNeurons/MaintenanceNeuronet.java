package ui.tenOfNeurons;

import javax.swing.JOptionPane;
import javax.swing.event.TableModelEvent;

import drarivik.tenOfNeurons.Neuronet;

/**
 * Static handlers for the neuronet buttons; they keep the neuronet, its table, the result labels
 * and the button states in step.
 */
public class MaintenanceNeuronet {

	// -----------------------------------------------------------------------------
	// Neuronet.

	// Create new neuronet.
	public static void NeuronetCreate(TenOfNeurons app) {
		// False means the user refused or the save failed, and the old neuronet stays.
		if (saveChanges(app)) {
			// Ten neurons over the 900 values of the quantized picture.
			Neuronet neuronet = new Neuronet();
			neuronet.init(10, 900);
			// Ten names, one for each neuron and each result label; updateLabelRecognize reads
			// names[0] to names[9].
			String[] names = new String[10];
			for (int i = 0; i < names.length; i++) {
				names[i] = "";
			}
			neuronet.setNamesOfTypes(names);
			setNeuronet(app, neuronet);
			app.textNeuronet.setText(null);
		}
	}

	// Open existing neuronet.
	public static void NeuronetOpen(TenOfNeurons app) {
		if (saveChanges(app)) {
			Neuronet neuronet = Neuronet.open(app);
			// A cancelled or failed open leaves the current neuronet as it was.
			if (neuronet != null) {
				// Starts unmodified, so a close right after it asks nothing.
				neuronet.setModified(false);
				setNeuronet(app, neuronet);
				app.textNeuronet.setText(neuronet.getFilename());
			}
		}
	}

	// Save current neuronet.
	public static void NeuronetSave(TenOfNeurons app) {
		if (app.neuronet != null && app.neuronet.save(app)) {
			saved(app);
		}
	}

	// Save current neuronet under a chosen name.
	public static void NeuronetSaveAs(TenOfNeurons app) {
		if (app.neuronet != null && app.neuronet.saveAs(app)) {
			saved(app);
		}
	}

	// Close current neuronet.
	public static void NeuronetClose(TenOfNeurons app) {
		if (saveChanges(app)) {
			setNeuronet(app, null);
			app.textNeuronet.setText(null);
		}
	}

	// -----------------------------------------------------------------------------
	// UI.

	// Show the type number and name of each neuron on its result label.
	public static void updateLabelRecognize(TenOfNeurons app) {
		for (int i = 0; i < app.labelsRecognize.length; i++) {
			String[] names = (app.neuronet == null) ? null : app.neuronet.getNamesOfTypes();
			// A non-null names array needs at least ten entries, one for each label.
			app.labelsRecognize[i].setText((i + 1) + " " + (names == null ? "" : names[i]));
		}
	}

	// Show the weights of the neuron chosen in the combo box.
	public static void updateTableNeuronet(TenOfNeurons app) {
		if (app.neuronet != null) {
			// The combo box index is 0-based and the active neuron 1-based; with nothing selected,
			// -1 gives 0.
			app.neuronet.setActiveNeuron(app.comboBoxNeuron.getSelectedIndex() + 1);
		}
		app.tableModelNeuronet.setNeuronet(app.neuronet);
		app.tableNeuronet.tableChanged(new TableModelEvent(app.tableModelNeuronet));
		// The columns are rebuilt, since the table may switch between a neuronet and none.
		app.tableNeuronet.createDefaultColumnsFromModel();
		// Variant 1 gives every column a width of 60.
		app.setColumnWidth(app.tableNeuronet, 1);
	}

	// Ask to save a modified neuronet; false when cancelled or closed, or the save fails or is aborted.
	private static boolean saveChanges(TenOfNeurons app) {
		if (app.neuronet == null || !app.neuronet.isModified()) {
			return true;
		}
		String message = "Current neuronet not saved.\nDo you want to save changes?";
		int btn = JOptionPane.showConfirmDialog(app, message, "Question?",
				JOptionPane.YES_NO_CANCEL_OPTION);
		if (btn == JOptionPane.CANCEL_OPTION || btn == JOptionPane.CLOSED_OPTION) {
			return false;
		}
		// No goes on unsaved; Yes always uses Save as, which asks for a name even when one is
		// remembered.
		return btn != JOptionPane.YES_OPTION || app.neuronet.saveAs(app);
	}

	private static void saved(TenOfNeurons app) {
		app.neuronet.setModified(false);
		app.textNeuronet.setText(app.neuronet.getFilename());
		app.buttonNeuronetSave.setEnabled(false);
	}

	// Join the neuronet, or null, to the table, the labels and the buttons.
	private static void setNeuronet(TenOfNeurons app, Neuronet neuronet) {
		app.neuronet = neuronet;
		// Only a hint to collect the replaced neuronet.
		System.gc();
		updateTableNeuronet(app);
		updateLabelRecognize(app);
		// A neuronet that was just created or opened has nothing to save.
		app.buttonNeuronetSave.setEnabled(false);
		app.buttonNeuronetSaveAs.setEnabled(neuronet != null);
		app.buttonNeuronetClose.setEnabled(neuronet != null);
	}
}
