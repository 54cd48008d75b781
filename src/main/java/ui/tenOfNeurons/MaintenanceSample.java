package ui.tenOfNeurons;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.event.TableModelEvent;

import drarivik.Sample;
import drarivik.Settings;

import ui.JImagePanel;

/**
 * Static handlers for the sample buttons; each reads and updates the shared state held by the app
 * passed in.
 */
public class MaintenanceSample {

	// -----------------------------------------------------------------------------
	// Sample.

	// Create new sample.
	public static void SampleCreate(TenOfNeurons app) {
		Integer type = null;
		String name = null;
		boolean repeat = true;
		// Reopen the dialog, prefilled with the last entry, until a unique non-empty name is given
		// or the dialog returns a null name.
		while (repeat) {
			repeat = false;
			// Dialog for entering input data.
			JDialogSample dialog = new JDialogSample(app, "New sample",
					app.tutor.getNamesOfTypes(), type, name);
			// Get input data.
			type = dialog.getSampleType();
			name = dialog.getSampleName();
			// A null name ends the loop without adding anything.
			if (name != null) {
				// Check name.
				if (name.length() != 0) {
					// Check for duplicate.
					boolean exist = false;
					// Samples are matched by name everywhere, so names must stay unique in the
					// tutor.
					Vector samples = app.tutor.getSamples();
					for (Object sample : samples) {
						if (((Sample) sample).getName().equals(name)) {
							exist = true;
							break;
						}
					}
					if (!exist) {
						// Create sample and add it to the tutor.
						Sample sample = new Sample();
						sample.setType(type);
						sample.setName(name);
						// The new sample goes at the end of the list, so it becomes the last table
						// row.
						app.tutor.getSamples().add(sample);
						// Enable action buttons.
						app.tutor.setModified(true);
						app.buttonTutorSave.setEnabled(true);
						// Update UI.
						app.tableTutor.tableChanged(new TableModelEvent(
								app.tableModelTutor));
					} else {
						repeat = true;
						String message = "Sample with the same name has already exist.\nName must be unique. Please reenter data.";
						JOptionPane.showMessageDialog(app, message);
					}
				} else {
					repeat = true;
					String message = "Name must be enter.";
					JOptionPane.showMessageDialog(app, message);
				}
			}
		}
	}

	// Edit selected sample.
	public static void SampleEdit(TenOfNeurons app) {
		if (app.tableTutor.getSelectedRowCount() == 1) {
			// Get selected sample.
			int row = app.tableTutor.getSelectedRow();
			// Column 1 of the tutor table holds the sample name, which is the key used to find the
			// sample.
			String oldName = (String) app.tableTutor.getValueAt(row, 1);
			Vector samples = app.tutor.getSamples();
			Sample oldSample = null;
			for (Object sample : samples) {
				if (((Sample) sample).getName().equals(oldName)) {
					oldSample = (Sample) sample;
					break;
				}
			}
			// Get input data to dialog.
			Integer type = oldSample.getType();
			String name = oldSample.getName();
			boolean repeat = true;
			while (repeat) {
				repeat = false;
				// Dialog for entering input data.
				JDialogSample dialog = new JDialogSample(app, "Edit sample",
						app.tutor.getNamesOfTypes(), type, name);
				// Get edit data.
				type = dialog.getSampleType();
				name = dialog.getSampleName();
				if (name != null) {
					// Check name.
					if (name.length() != 0) {
						// Check for duplicate.
						boolean exist = false;
						// A clash with the sample's own current name is allowed, so saving an
						// unchanged name passes.
						for (Object sample : samples) {
							if (((Sample) sample).getName().equals(name)
									&& !((Sample) sample).getName().equals(
											oldSample.getName())) {
								exist = true;
								break;
							}
						}
						if (!exist) {
							// Change sample.
							oldSample.setType(type);
							oldSample.setName(name);
							// Enable action buttons.
							app.tutor.setModified(true);
							app.buttonTutorSave.setEnabled(true);
							// Update UI.
							app.tableTutor.tableChanged(new TableModelEvent(
									app.tableModelTutor));
						} else {
							repeat = true;
							String message = "Sample with the same name has already exist.\nName must be unique. Please reenter data.";
							JOptionPane.showMessageDialog(app, message);
						}
					} else {
						repeat = true;
						String message = "Name must be enter.";
						JOptionPane.showMessageDialog(app, message);
					}
				}
			}
		}
	}

	// Load image of selected sample.
	public static void SampleLoad(TenOfNeurons app) {
		if (app.tableTutor.getSelectedRowCount() == 1) {
			// Get selected sample.
			int row = app.tableTutor.getSelectedRow();
			String name = (String) app.tableTutor.getValueAt(row, 1);
			Vector samples = app.tutor.getSamples();
			Sample sample = null;
			for (Object element : samples) {
				if (((Sample) element).getName().equals(name)) {
					sample = (Sample) element;
					break;
				}
			}
			// Ask before overwriting the current picture.
			boolean doLoad = true;
			// Only a modified panel needs confirmation; only YES_OPTION loads, so closing the question
			// dialog keeps the picture.
			if (app.panelTeachDraw.isModified()) {
				String message = "Current picture is modified and not saved.\n"
						+ "Do you want to owerwrite picture and lost current?";
				int btn = JOptionPane.showConfirmDialog(app, message,
						"Question?", JOptionPane.YES_NO_OPTION);
				if (btn != JOptionPane.YES_OPTION) {
					doLoad = false;
				}
			}
			// A null image from the grey lines is replaced by a blank 300 x 300 image before being
			// shown.
			if (doLoad) {
				// Get image of the sample.
				BufferedImage image = JImagePanel.getImageFromGreyLines(sample
						.getGreyLines());
				// Use blank image if the sample has none.
				if (image == null) {
					// Create blank image.
					image = new BufferedImage(300, 300,
							BufferedImage.TYPE_INT_RGB);
					// Clear image.
					JImagePanel.clearImage(image);
				}
				// Set image to the panel.
				app.panelTeachDraw.setImage(image);
				// Reset modified flag of the panel.
				app.panelTeachDraw.setModified(false);
			}
		}
	}

	// Save image of selected sample.
	public static void SampleSave(TenOfNeurons app) {
		if (app.tableTutor.getSelectedRowCount() == 1) {
			// Get selected sample.
			int row = app.tableTutor.getSelectedRow();
			String name = (String) app.tableTutor.getValueAt(row, 1);
			Vector samples = app.tutor.getSamples();
			Sample sample = null;
			for (Object element : samples) {
				if (((Sample) element).getName().equals(name)) {
					sample = (Sample) element;
					break;
				}
			}
			// Save current image to the sample.
			boolean doSave = false;
			// Types are stored from 0 but shown from 1, so type 0 appears as '1', matching the
			// table.
			String message = "Do you sure you want to save current image\n"
					+ "to sample with type: '" + (sample.getType() + 1) + "' and name: '"
					+ sample.getName() + "' ?";
			int btn = JOptionPane.showConfirmDialog(app, message, "Question?",
					JOptionPane.YES_NO_OPTION);
			if (btn == JOptionPane.YES_OPTION) {
				doSave = true;
			}
			// Storing the picture marks the panel as saved and the tutor as modified.
			if (doSave) {
				// Get image from panel.
				sample.setGreyLines(JImagePanel.getGreyLinesFromImage(app.panelTeachDraw.getImage()));
				// Reset modified flag of the panel.
				app.panelTeachDraw.setModified(false);
				// Enable action buttons.
				app.tutor.setModified(true);
				app.buttonTutorSave.setEnabled(true);
			}
		}
	}

	// Delete selected samples.
	public static void SampleDelete(TenOfNeurons app) {
		String message = "Do you sure you want to delete selected samples?";
		int btn = JOptionPane.showConfirmDialog(app, message, "Question?",
				JOptionPane.OK_CANCEL_OPTION);
		if (btn == JOptionPane.OK_OPTION) {
			// Names are collected before any removal, because removing samples shifts the rows and
			// indices.
			int[] rows = app.tableTutor.getSelectedRows();
			String[] names = new String[rows.length];
			for (int i = 0; i < rows.length; i++) {
				names[i] = (String) app.tableTutor.getValueAt(rows[i], 1);
			}
			Vector samples = app.tutor.getSamples();
			for (String name : names) {
				for (Object sample : samples) {
					if (((Sample) sample).getName().equals(name)) {
						// Breaking right after remove keeps the for-each loop from going on over
						// the changed list.
						samples.remove(sample);
						break;
					}
				}
			}
			// Enable action buttons.
			app.tutor.setModified(true);
			app.buttonTutorSave.setEnabled(true);
			// Disable action buttons.
			app.buttonSampleEdit.setEnabled(false);
			app.buttonSampleLoad.setEnabled(false);
			app.buttonSampleSave.setEnabled(false);
			app.buttonSampleDelete.setEnabled(false);
			// Update UI.
			app.tableTutor.tableChanged(new TableModelEvent(app.tableModelTutor));
		}
	}

	// Teach neuronet by samples from tutor.
	public static void SampleTeachNeuronet(TenOfNeurons app) {
		// Stays null when teaching is cancelled or cannot start; true means all samples, false
		// means the selected ones.
		Boolean all = null;
		// Check parameters.
		if (app.tutor.getSamples().size() == 0) {
			String message = "Tutor have not samples.\nFirst you must create samples\nand then try again.";
			JOptionPane.showMessageDialog(app, message);
		} else if (app.neuronet == null) {
			String message = "Layer is not available.\nFirst you must create new\n"
					+ "or open existing layer\nand then try again.";
			JOptionPane.showMessageDialog(app, message);
		} else {
			// Get selected samples.
			if (app.tableTutor.getSelectedRowCount() == 0) {
				String message = "You have no selected samples.\n"
						+ "Do you want to apply all samples?";
				int btn = JOptionPane.showConfirmDialog(app, message,
						"Question?", JOptionPane.YES_NO_OPTION);
				if (btn == JOptionPane.YES_OPTION) {
					all = true;
				}
			} else {
				// Dialog for entering teach parameters.
				JDialogTeachParameters dialog = new JDialogTeachParameters(app,
						"Teach parameters");
				// Check input data.
				all = dialog.isAll();
			}
		}

		// Reached in every case; teaching runs only if a choice was made.
		if (all != null) {
			// Build indices of selected samples.
			Vector<Integer> indices = new Vector<Integer>();
			if (all) {
				for (int i = 0; i < app.tutor.getSamples().size(); i++) {
					indices.add(i);
				}
			} else {
				int[] rows = app.tableTutor.getSelectedRows();
				for (int row : rows) {
					String name = (String) app.tableTutor.getValueAt(row, 1);
					Vector samples = app.tutor.getSamples();
					Sample sample = null;
					for (Object element : samples) {
						if (((Sample) element).getName().equals(name)) {
							sample = (Sample) element;
							break;
						}
					}
					// Table rows are mapped to list indices by name, so a reordered table still
					// selects the right samples.
					indices.add(samples.indexOf(sample));
				}
			}

			// Build map of sample data (quantized images).
			HashMap<Integer, double[][]> sampleData = new HashMap<Integer, double[][]>();
			// Each image is modified and quantized once here, then reused on every repeat; samples
			// with no saved image are left out.
			for (int index : indices) {
				Sample sample = (Sample) app.tutor.getSamples().get(index);
				BufferedImage image = JImagePanel
						.getImageFromGreyLines(sample.getGreyLines());
				if (image == null) {
					continue;
				}
				// Modify image.
				image = JImagePanel.getModifiedImage(JImagePanel.ZOOMED, image);
				// Quantize image.
				double[][] data = JImagePanel.getQuantizedImage(image);
				// Add data to map.
				sampleData.put(index, data);
			}
			indices.retainAll(sampleData.keySet());

			// Teach parameters.
			double etaStart = app.tutor.getSettings().getSpeedStart();
			double etaEnd = app.tutor.getSettings().getSpeedEnd();
			// Eta changes in equal steps from start toward end; the last repeat uses end minus one
			// step. With start 0.5, end 0.1 and 4 repeats the step is -0.1, giving 0.5, 0.4, 0.3,
			// 0.2.
			double etaStep = (etaEnd - etaStart)
					/ app.tutor.getSettings().getRepeatCount();

			// Processing.
			for (int repeat = 0; repeat < app.tutor.getSettings()
					.getRepeatCount(); repeat++) {
				// Update eta factor.
				double eta = etaStart + etaStep * repeat;
				app.neuronet.setEta(eta);
				// Process all samples.
				for (int index : indices) {
					Sample sample = (Sample) app.tutor.getSamples().get(index);
					// Get sample values from map.
					double[][] data = sampleData.get(index);
					// Classify sample by current weights.
					double[] actualResult = app.neuronet.getValue(data);
					// Teach neuronet.
					double[] requiredResult = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
					// The sample type, 0 to 9, chooses the one target output set to 1; a type
					// outside that range throws.
					requiredResult[sample.getType()] = 1;
					app.neuronet.teach(data, requiredResult, actualResult);
				}
			}

			// Update names of types.
			String[] names = new String[10];
			// Only the first ten type names are copied, one for each output.
			for (int i = 0; i < 10; i++) {
				names[i] = app.tutor.getNamesOfTypes()[i];
			}
			app.neuronet.setNamesOfTypes(names);

			// Enable action buttons.
			app.neuronet.setModified(true);
			app.buttonNeuronetSave.setEnabled(true);
			// Update UI.
			MaintenanceNeuronet.updateLabelRecognize(app);
		}
	}

	// Settings for teaching neuronet.
	public static void SampleTeachSettings(TenOfNeurons app) {
		// Get settings for dialog.
		Settings settings = null;
		// The dialog gets a copy, so cancelling it leaves the tutor's settings unchanged.
		if (app.tutor.getSettings() == null) {
			settings = null;
		} else {
			settings = new Settings();
			settings.setRepeatCount(app.tutor.getSettings().getRepeatCount());
			settings.setSpeedStart(app.tutor.getSettings().getSpeedStart());
			settings.setSpeedEnd(app.tutor.getSettings().getSpeedEnd());
		}
		// Dialog for entering input data.
		JDialogSettings dialog = new JDialogSettings(app, "Settings", settings);
		// Get settings from dialog.
		if (dialog.getSettings() != null) {
			// Apply settings to the tutor.
			app.tutor.setSettings(dialog.getSettings());
			// Enable action buttons.
			app.tutor.setModified(true);
			app.buttonTutorSave.setEnabled(true);
		}
	}
}
