package ui.tenOfNeurons;

import javax.swing.JOptionPane;
import javax.swing.event.TableModelEvent;

import drarivik.Tutor;

/**
 * Static handlers for the tutor buttons; they keep the tutor, its table and the button states in
 * step.
 */
public class MaintenanceTutor {

	// -----------------------------------------------------------------------------
	// Tutor.

	// Create new tutor.
	public static void TutorCreate(TenOfNeurons app) {
		boolean doCreate = true;
		// Save old tutor.
		if (app.tutor != null && app.tutor.isModified()) {
			String message = "Current tutor not saved.\nDo you want to save changes?";
			int btn = JOptionPane.showConfirmDialog(app, message,
					"Question?", JOptionPane.YES_NO_CANCEL_OPTION);
			if (btn == JOptionPane.CANCEL_OPTION || btn == JOptionPane.CLOSED_OPTION) {
				doCreate = false;
			} else if (btn == JOptionPane.YES_OPTION) {
				doCreate = app.tutor.saveAs(app);
			}
		}
		if (doCreate) {
			// Create new tutor.
			app.tutor = new Tutor();
			// Initialize tutor.
			app.tutor.init();
			// Set new tutor to table model.
			app.tableModelTutor.setTutor(app.tutor);
			// Update UI.
			app.tableTutor.tableChanged(new TableModelEvent(
					app.tableModelTutor));
			// Columns are rebuilt because the column count depends on whether a tutor is present.
			app.tableTutor.createDefaultColumnsFromModel();
			// Update column width for type.
			app.setColumnWidth(app.tableTutor, 2);
			// Clear filename.
			app.textTutor.setText(null);
			// Run gc.
			System.gc();
			// Disable save button.
			app.buttonTutorSave.setEnabled(false);
			// Enable action buttons.
			app.buttonTutorSaveAs.setEnabled(true);
			// Edit, load, save and delete stay disabled because a new table has no selected row.
			app.buttonTutorClose.setEnabled(true);
			app.buttonTutorNamesOfTypes.setEnabled(true);
			app.buttonSampleCreate.setEnabled(true);
			app.buttonSampleTeachNeuronet.setEnabled(true);
			app.buttonSampleTeachSettings.setEnabled(true);
		}
	}

	// Open existing tutor.
	public static void TutorOpen(TenOfNeurons app) {
		boolean doOpen = true;
		// Save old tutor.
		if (app.tutor != null && app.tutor.isModified()) {
			String message = "Current tutor not saved.\nDo you want to save changes?";
			int btn = JOptionPane.showConfirmDialog(app, message,
					"Question?", JOptionPane.YES_NO_CANCEL_OPTION);
			if (btn == JOptionPane.CANCEL_OPTION || btn == JOptionPane.CLOSED_OPTION) {
				doOpen = false;
			} else if (btn == JOptionPane.YES_OPTION) {
				doOpen = app.tutor.saveAs(app);
			}
		}
		if (doOpen) {
			// Open tutor file.
			Tutor tutor = Tutor.open(app);
			// A null tutor, such as after a cancelled or failed open, leaves the current tutor and
			// UI as they were.
			if (tutor != null) {
				// Set loaded tutor.
				app.tutor = tutor;
				// Reset modified flag.
				app.tutor.setModified(false);
				// Set new tutor to table model.
				app.tableModelTutor.setTutor(tutor);
				// Update UI.
				app.tableTutor.tableChanged(new TableModelEvent(
						app.tableModelTutor));
				app.tableTutor.createDefaultColumnsFromModel();
				// Update column width for type.
				app.setColumnWidth(app.tableTutor, 2);
				// Set loaded filename.
				app.textTutor.setText(tutor.getFilename());
				// Disable save button.
				app.buttonTutorSave.setEnabled(false);
				// Enable action buttons.
				app.buttonTutorSaveAs.setEnabled(true);
				app.buttonTutorClose.setEnabled(true);
				app.buttonTutorNamesOfTypes.setEnabled(true);
				app.buttonSampleCreate.setEnabled(true);
				app.buttonSampleTeachNeuronet.setEnabled(true);
				app.buttonSampleTeachSettings.setEnabled(true);
			}
		}
	}

	// Save current tutor.
	public static void TutorSave(TenOfNeurons app) {
		// The flag and button are reset only when the save reports success.
		if (app.tutor != null && app.tutor.save(app)) {
			// Reset modified flag.
			app.tutor.setModified(false);
			// Set filename.
			app.textTutor.setText(app.tutor.getFilename());
			// Disable save button.
			app.buttonTutorSave.setEnabled(false);
		}
	}

	// Save current tutor under a chosen name.
	public static void TutorSaveAs(TenOfNeurons app) {
		if (app.tutor != null && app.tutor.saveAs(app)) {
			// Reset modified flag.
			app.tutor.setModified(false);
			// Set filename.
			app.textTutor.setText(app.tutor.getFilename());
			// Disable save button.
			app.buttonTutorSave.setEnabled(false);
		}
	}

	// Close current tutor.
	public static void TutorClose(TenOfNeurons app) {
		boolean doClose = true;
		// Save old tutor.
		if (app.tutor != null && app.tutor.isModified()) {
			// Same save, discard or cancel choice as creating or opening a tutor.
			String message = "Current tutor not saved.\nDo you want to save changes?";
			int btn = JOptionPane.showConfirmDialog(app, message,
					"Question?", JOptionPane.YES_NO_CANCEL_OPTION);
			if (btn == JOptionPane.CANCEL_OPTION || btn == JOptionPane.CLOSED_OPTION) {
				doClose = false;
			} else if (btn == JOptionPane.YES_OPTION) {
				doClose = app.tutor.saveAs(app);
			}
		}
		if (doClose) {
			// Set null tutor.
			app.tutor = null;
			// Set null tutor to table model.
			app.tableModelTutor.setTutor(app.tutor);
			// Update UI.
			app.tableTutor.tableChanged(new TableModelEvent(
					app.tableModelTutor));
			// With no tutor the model reports 0 columns, so the table is left empty.
			app.tableTutor.createDefaultColumnsFromModel();
			// Clear filename.
			app.textTutor.setText(null);
			// Run gc.
			System.gc();
			// Disable action buttons.
			app.buttonTutorSave.setEnabled(false);
			app.buttonTutorSaveAs.setEnabled(false);
			app.buttonTutorClose.setEnabled(false);
			app.buttonTutorNamesOfTypes.setEnabled(false);
			app.buttonSampleCreate.setEnabled(false);
			app.buttonSampleEdit.setEnabled(false);
			app.buttonSampleLoad.setEnabled(false);
			app.buttonSampleSave.setEnabled(false);
			app.buttonSampleDelete.setEnabled(false);
			app.buttonSampleTeachNeuronet.setEnabled(false);
			app.buttonSampleTeachSettings.setEnabled(false);
		}
	}

	// Edit names of types.
	public static void TutorNamesOfTypes(TenOfNeurons app) {
		// Dialog for entering names of types.
		JDialogNamesOfTypes dialog = new JDialogNamesOfTypes(app,
				"Names of types", app.tutor.getNamesOfTypes());
		// A null result means the dialog was cancelled and the names stay as they were.
		if (dialog.getNamesOfTypes() != null) {
			// Set entered names to the tutor.
			app.tutor.setNamesOfTypes(dialog.getNamesOfTypes());
			// Enable action buttons.
			app.tutor.setModified(true);
			app.buttonTutorSave.setEnabled(true);
		}
	}
}
