/*
 * Static handlers for the tutor's lifecycle: create, open, save, save as, close and editing the
 * type names, all working on RussianAlphabet fields. Create, open and close first offer to save a
 * modified tutor and go ahead only on No or on a save that returned true. Once the tutor changes,
 * the table model is pointed at it, the table is refreshed and its columns rebuilt, and the
 * buttons are enabled or disabled to match whether a tutor is loaded.
 */
package ui.russianAlphabet;

import javax.swing.JOptionPane;
import javax.swing.event.TableModelEvent;

import drarivik.russianAlphabet.Tutor;

public class MaintenanceTutor {

  /**
   * Before replacing a modified tutor the user may save; cancel, a closed question, or a failed or
   * aborted save stops the action.
   */
  public static void TutorCreate(RussianAlphabet app) {
    boolean doCreate = true;
    if (app.tutor != null && app.tutor.isModified()) {
      int btn = JOptionPane.showConfirmDialog(app, "Current tutor not saved.\nDo you want to save changes?", "Question?",
          JOptionPane.YES_NO_CANCEL_OPTION);
      if (btn == JOptionPane.CANCEL_OPTION || btn == JOptionPane.CLOSED_OPTION) {
        doCreate = false;
      }
      else if (btn == JOptionPane.YES_OPTION) {
        doCreate = app.tutor.saveAs(app);
      }
    }
    if (!doCreate) {
      return;
    }
    app.tutor = new Tutor();
    app.tutor.init();
    // A new tutor starts with 33 empty type names.
    String[] names = new String[33];
    for (int i = 0; i < names.length; i++) names[i] = "";
    app.tutor.setNamesOfTypes(names);
    app.tableModelTutor.setTutor(app.tutor);
    app.tableTutor.tableChanged(new TableModelEvent(app.tableModelTutor));
    app.tableTutor.createDefaultColumnsFromModel();
    // Column widths are set after createDefaultColumnsFromModel, because that call replaces the
    // table's column objects.
    app.setColumnWidth(app.tableTutor, 2);
    app.textTutor.setText(null);
    System.gc();
    // Save starts disabled for a new tutor; Save As is enabled.
    app.buttonTutorSave.setEnabled(false);
    app.buttonTutorSaveAs.setEnabled(true);
    app.buttonTutorClose.setEnabled(true);
    app.buttonTutorNamesOfTypes.setEnabled(true);
    app.buttonSampleCreate.setEnabled(true);
    app.buttonSampleTeachNeuronet.setEnabled(true);
    app.buttonSampleTeachSettings.setEnabled(true);
  }

  public static void TutorOpen(RussianAlphabet app) {
    boolean doOpen = true;
    if (app.tutor != null && app.tutor.isModified()) {
      int btn = JOptionPane.showConfirmDialog(app, "Current tutor not saved.\nDo you want to save changes?", "Question?",
                                   JOptionPane.YES_NO_CANCEL_OPTION);
      if (btn == JOptionPane.CANCEL_OPTION || btn == JOptionPane.CLOSED_OPTION) {
        doOpen = false;
      }
      else if (btn == JOptionPane.YES_OPTION) {
        doOpen = app.tutor.saveAs(app);
      }
    }
    if (!doOpen) return;
    Tutor tutor = Tutor.open(app);
    // A null from Tutor.open leaves the current tutor and table untouched.
    if (tutor == null) return;
    app.tutor = tutor;
    // The loaded tutor starts unmodified, and its sorted flag is cleared just before sort is
    // called.
    tutor.setModified(false);
    tutor.setSorted(false);
    tutor.sort();
    app.tableModelTutor.setTutor(tutor);
    app.tableTutor.tableChanged(new TableModelEvent(app.tableModelTutor));
    app.tableTutor.createDefaultColumnsFromModel();
    app.setColumnWidth(app.tableTutor, 2);
    app.textTutor.setText(tutor.getFilename());
    app.buttonTutorSave.setEnabled(false);
    app.buttonTutorSaveAs.setEnabled(true);
    app.buttonTutorClose.setEnabled(true);
    app.buttonTutorNamesOfTypes.setEnabled(true);
    app.buttonSampleCreate.setEnabled(true);
    app.buttonSampleTeachNeuronet.setEnabled(true);
    app.buttonSampleTeachSettings.setEnabled(true);
  }

  public static void TutorSave(RussianAlphabet app) {
    if (app.tutor != null) {
      // The modified flag and Save button are cleared only when save returns true; a failed save
      // leaves both as they were.
      if (app.tutor.save(app)) {
        app.tutor.setModified(false);
        app.textTutor.setText(app.tutor.getFilename());
        app.buttonTutorSave.setEnabled(false);
      }
    }
  }

  public static void TutorSaveAs(RussianAlphabet app) {
    if (app.tutor != null) {
      if (app.tutor.saveAs(app)) {
        app.tutor.setModified(false);
        app.textTutor.setText(app.tutor.getFilename());
        app.buttonTutorSave.setEnabled(false);
      }
    }
  }

  public static void TutorClose(RussianAlphabet app) {
    boolean doClose = true;
    if (app.tutor != null && app.tutor.isModified()) {
      int btn = JOptionPane.showConfirmDialog(app, "Current tutor not saved.\nDo you want to save changes?", "Question?",
          JOptionPane.YES_NO_CANCEL_OPTION);
      if (btn == JOptionPane.CANCEL_OPTION || btn == JOptionPane.CLOSED_OPTION) {
        doClose = false;
      }
      else if (btn == JOptionPane.YES_OPTION) {
        doClose = app.tutor.saveAs(app);
      }
    }
    if (!doClose) return;
    app.tutor = null;
    // Giving the model a null tutor makes its row and column counts zero, so the table shows
    // nothing.
    app.tableModelTutor.setTutor(app.tutor);
    app.tableTutor.tableChanged(new TableModelEvent(app.tableModelTutor));
    app.tableTutor.createDefaultColumnsFromModel();
    app.textTutor.setText(null);
    System.gc();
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

  /**
   * A null from the dialog leaves the names unchanged; any other result replaces them and marks
   * the tutor modified.
   */
  public static void TutorNamesOfTypes(RussianAlphabet app) {
    JDialogNamesOfTypes dialog = new JDialogNamesOfTypes(app, "Names of types", app.tutor.getNamesOfTypes());
    if (dialog.getNamesOfTypes() != null) {
      app.tutor.setNamesOfTypes(dialog.getNamesOfTypes());
      app.tutor.setModified(true);
      app.buttonTutorSave.setEnabled(true);
    }
  }
}
