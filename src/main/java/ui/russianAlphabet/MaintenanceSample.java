/*
 * Static handlers that act on the application's tutor, its samples table and its drawing panel,
 * each taking the RussianAlphabet instance and working on its public fields directly. A selected
 * table row is matched back to its Sample by the name in column 1, which is why the create and
 * edit handlers keep names unique. Creating, editing, saving, deleting and changing settings mark
 * the tutor modified and enable its save button. Teaching quantizes the chosen samples' images
 * once and feeds them to the neuronet in shuffled order over several repeats, with a speed that
 * changes linearly.
 */
package ui.russianAlphabet;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Random;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.event.TableModelEvent;

import drarivik.Sample;
import drarivik.Settings;

import ui.JImagePanel;

public class MaintenanceSample {

  /**
   * Shows the dialog again until the user cancels or enters a non-empty name that no other sample
   * uses. Type and name carry over between passes, so a rejected entry reappears for correction. A
   * null name ends the loop without adding anything, because repeat was reset to false at the top
   * of the pass.
   */
  public static void SampleCreate(RussianAlphabet app) {
    Integer type = null;
    String name = null;
    boolean repeat = true;
    while (repeat) {
      repeat = false;
      JDialogSample dialog = new JDialogSample(app, "New sample", app.tutor.getNamesOfTypes(), type, name);
      type = dialog.getSampleType();
      name = dialog.getSampleName();
      //Check for errors
      if (name == null) continue;
      if (name.length() == 0) {
        repeat = true;
        JOptionPane.showMessageDialog(app, "Name must be enter.");
        continue;
      }
      boolean exist = false;
      Vector samples = app.tutor.getSamples();
      for (Object sample : samples) {
        if (((Sample)sample).getName().equals(name)) {
          exist = true;
          break;
        }
      }
      if (exist) {
        repeat = true;
        JOptionPane.showMessageDialog(app, "Sample with the same name has already exist.\nName must be unique. Please reenter data.");
        continue;
      }
      Sample sample = new Sample();
      sample.setType(type);
      sample.setName(name);
      app.tutor.getSamples().add(sample);
      app.tutor.setModified(true);
      // Sorting comes before the table event, so the table redraws in the new order.
      app.tutor.sort();
      app.buttonTutorSave.setEnabled(true);
      app.tableTutor.tableChanged(new TableModelEvent(app.tableModelTutor));
    }
  }

  /**
   * Works only when exactly one row is selected. It finds that sample by name and runs the same
   * dialog loop as SampleCreate, starting from the sample's current type and name.
   */
  public static void SampleEdit(RussianAlphabet app) {
    if (app.tableTutor.getSelectedRowCount() != 1) return;
    int row = app.tableTutor.getSelectedRow();
    String oldName = (String)app.tableTutor.getValueAt(row, 1);
    Vector samples = app.tutor.getSamples();
    Sample oldSample = null;
    for (Object sample : samples) {
      if (((Sample)sample).getName().equals(oldName)) {
        oldSample = (Sample)sample;
        break;
      }
    }
    Integer type = oldSample.getType();
    String name = oldSample.getName();
    boolean repeat = true;
    while (repeat) {
      repeat = false;
      JDialogSample dialog = new JDialogSample(app, "Edit sample", app.tutor.getNamesOfTypes(), type, name);
      type = dialog.getSampleType();
      name = dialog.getSampleName();
      //Check for errors
      if (name == null) continue;
      if (name.length() == 0) {
        repeat = true;
        JOptionPane.showMessageDialog(app, "Name must be enter.");
        continue;
      }
      // A clash counts only when the matching sample has a name other than the edited sample's
      // own. Keeping the name 'a' on sample 'a' passes, while renaming 'a' to an existing 'b' is
      // rejected.
      boolean exist = false;
      for (Object sample : samples) {
        if (((Sample)sample).getName().equals(name)) {
          if (!((Sample)sample).getName().equals(oldSample.getName())) {
            exist = true;
            break;
          }
        }
      }
      if (exist) {
        repeat = true;
        JOptionPane.showMessageDialog(app, "Sample with the same name has already exist.\nName must be unique. Please reenter data.");
        continue;
      }
      // The sample is changed in place, so it keeps its position in the Vector until sort runs.
      oldSample.setType(type);
      oldSample.setName(name);
      app.tutor.setModified(true);
      app.tutor.sort();
      app.buttonTutorSave.setEnabled(true);
      app.tableTutor.tableChanged(new TableModelEvent(app.tableModelTutor));
    }
  }

  /**
   * Copies the selected sample's stored grey lines into the drawing panel. Unsaved drawing is
   * overwritten only on a Yes answer; closing the dialog counts as No.
   */
  public static void SampleLoad(RussianAlphabet app) {
    if (app.tableTutor.getSelectedRowCount() != 1) return;
    int row = app.tableTutor.getSelectedRow();
    String name = (String)app.tableTutor.getValueAt(row, 1);
    Vector samples = app.tutor.getSamples();
    Sample sample = null;
    for (Object element : samples) {
      if (((Sample)element).getName().equals(name)) {
        sample = (Sample)element;
        break;
      }
    }
    boolean doLoad = true;
    if (app.panelTeachDraw.isModified()) {
      int btn = JOptionPane.showConfirmDialog(app, "Current picture is modified and not saved.\nDo you want to owerwrite picture and lost current?", "Question?",
          JOptionPane.YES_NO_OPTION);
      if (btn != JOptionPane.YES_OPTION) {
        doLoad = false;
      }
    }
    if (doLoad) {
      BufferedImage image = JImagePanel.getImageFromGreyLines(sample.getGreyLines());
      // When getImageFromGreyLines returns null, the panel gets a blank 300 by 300 RGB image
      // prepared by clearImage instead.
      if (image == null) {
        image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        JImagePanel.clearImage(image);
      }
      app.panelTeachDraw.setImage(image);
      app.panelTeachDraw.setModified(false);
    }
  }

  /**
   * Stores the panel image in the selected sample after a Yes. The prompt shows the type plus one,
   * so type 0 reads '1', matching the table's Type column.
   */
  public static void SampleSave(RussianAlphabet app) {
    if (app.tableTutor.getSelectedRowCount() != 1) return;
    int row = app.tableTutor.getSelectedRow();
    String name = (String)app.tableTutor.getValueAt(row, 1);
    Vector samples = app.tutor.getSamples();
    Sample sample = null;
    for (Object element : samples) {
      if (((Sample)element).getName().equals(name)) {
        sample = (Sample)element;
        break;
      }
    }
    boolean doSave = false;
    int btn = JOptionPane.showConfirmDialog(app, "Do you sure you want to save current image\nto sample with type: '" + (sample.getType() + 1) + "' and name: '" + sample.getName() + "' ?",
        "Question?", JOptionPane.YES_NO_OPTION);
    if (btn == JOptionPane.YES_OPTION) doSave = true;
    if (doSave) {
      sample.setGreyLines(JImagePanel.getGreyLinesFromImage(app.panelTeachDraw.getImage()));
      // The panel now matches the sample, while the tutor holds unsaved data.
      app.panelTeachDraw.setModified(false);
      app.tutor.setModified(true);
      app.buttonTutorSave.setEnabled(true);
    }
  }

  public static void SampleDelete(RussianAlphabet app) {
    int btn = JOptionPane.showConfirmDialog(app, "Do you sure you want to delete selected samples?", "Question?",
        JOptionPane.OK_CANCEL_OPTION);
    if (btn != JOptionPane.OK_OPTION) return;
    // Names are collected before anything is removed, because removal shifts the Vector positions
    // that the table's rows read from. Each name removes only its first match.
    int[] rows = app.tableTutor.getSelectedRows();
    String[] names = new String[rows.length];
    for (int i = 0; i < rows.length; i++) {
      names[i] = (String)app.tableTutor.getValueAt(rows[i], 1);
    }
    Vector samples = app.tutor.getSamples();
    for (String name : names) {
      for (Object sample : samples) {
        if (((Sample)sample).getName().equals(name)) {
          // Breaking right after remove keeps the for-each from advancing its iterator over a
          // changed Vector.
          samples.remove(sample);
          break;
        }
      }
    }
    app.tutor.setModified(true);
    app.tutor.sort();
    app.buttonTutorSave.setEnabled(true);
    app.buttonSampleEdit.setEnabled(false);
    app.buttonSampleLoad.setEnabled(false);
    app.buttonSampleSave.setEnabled(false);
    app.buttonSampleDelete.setEnabled(false);
    app.tableTutor.tableChanged(new TableModelEvent(app.tableModelTutor));
  }

  /**
   * all stays null when there are no samples, when there is no neuronet, or when the user declines
   * to use every sample; a null all skips teaching. Otherwise it picks either every sample or only
   * the selected ones.
   */
  public static void SampleTeachNeuronet(RussianAlphabet app) {
    Boolean all = null;
    if (app.tutor.getSamples().size() == 0) {
      JOptionPane.showMessageDialog(app, "Tutor have not samples.\nFirst you must create samples\nand then try again.");
    }
    else if (app.neuronet == null) {
      JOptionPane.showMessageDialog(app, "Neuronet is not available.\nFirst you must create new\nor open existing neuronet\nand then try again.");
    }
    else if (app.tableTutor.getSelectedRowCount() == 0) {
      int btn = JOptionPane.showConfirmDialog(app, "You have no selected samples.\nDo you want to apply all samples?",
          "Question?", JOptionPane.YES_NO_OPTION);
      if (btn == JOptionPane.YES_OPTION) all = true;
    }
    else {
      JDialogTeachParameters dialog = new JDialogTeachParameters(app, "Teach parameters");
      all = dialog.isAll();
    }
    if (all != null) {
      Vector<Integer> indices = new Vector<Integer>();
      if (all) {
        for (int i = 0; i < app.tutor.getSamples().size(); i++) indices.add(i);
      }
      else {
        int[] rows = app.tableTutor.getSelectedRows();
        for (int i = 0; i < rows.length; i++) {
          String name = (String)app.tableTutor.getValueAt(rows[i], 1);
          Vector samples = app.tutor.getSamples();
          Sample sample = null;
          for (Object element : samples) {
            if (((Sample)element).getName().equals(name)) {
              sample = (Sample)element;
              break;
            }
          }
          // Selected rows become positions in the samples Vector, and these are the keys into
          // sampleData below.
          indices.add(samples.indexOf(sample));
        }
      }
      // Each image is converted to quantized data once, then reused in every repeat; samples with
      // no saved image are left out.
      HashMap<Integer, double[][]> sampleData = new HashMap<Integer, double[][]>();
      for (int index : indices) {
        Sample sample = (Sample)app.tutor.getSamples().get(index);
        BufferedImage image = JImagePanel.getImageFromGreyLines(sample.getGreyLines());
        if (image == null) continue;
        image = JImagePanel.getModifiedImage(JImagePanel.ZOOMED, image);
        double[][] data = JImagePanel.getQuantizedImage(image);
        sampleData.put(index, data);
      }
      // Removes the indices whose image was null, so every index left has data.
      indices.retainAll(sampleData.keySet());
      double speedStart = app.tutor.getSettings().getSpeedStart();
      double speedEnd = app.tutor.getSettings().getSpeedEnd();
      // The speed starts at speedStart and steps toward speedEnd without reaching it. For example,
      // start 0.5, end 0.1 and 4 repeats give a step of -0.1 and speeds 0.5, 0.4, 0.3 and 0.2.
      double speedStep = (speedEnd - speedStart) / app.tutor.getSettings().getRepeatCount();
      for (int repeat = 0; repeat < app.tutor.getSettings().getRepeatCount(); repeat++) {
        double speed = speedStart + speedStep * repeat;
        app.neuronet.setSpeed(speed);
        app.neuronet.setPrecision(app.tutor.getSettings().getPrecision());
        app.neuronet.setIterations(app.tutor.getSettings().getIterationsLimit());
        // Each repeat draws from a fresh copy, removing each randomly picked index, so every
        // sample is taught once per repeat in a new order.
        Vector<Integer> temp = (Vector<Integer>)indices.clone();
        Random random = new Random();
        while (temp.size() > 0) {
          int num = (int)(random.nextDouble() * temp.size());
          int index = temp.get(num);
          temp.remove(num);
          Sample sample = (Sample)app.tutor.getSamples().get(index);
          double[][] data = sampleData.get(index);
          System.out.println("Repeat = " + repeat + ", speed = " + speed + ", Type = " +
                             app.tutor.getNamesOfTypes()[sample.getType()] + ", Indices left = " + temp.size());
          // The target holds 0.1 for each neuron of layer 1 and 0.9 at the sample's type. With 4
          // neurons and type 2 it is 0.1, 0.1, 0.9, 0.1.
          int size = app.neuronet.getLayers()[1].getNeurons().length;
          double[] requiredResult = new double[size];
          for (int i = 0; i < size; i++) requiredResult[i] = 0.1;
          requiredResult[sample.getType()] = 0.9;
          app.neuronet.teach(data, requiredResult);
        }
      }
      // The trimmed type names are copied into the neuronet, and the net is marked as unsaved.
      String[] names = new String[app.tutor.getNamesOfTypes().length];
      for (int i = 0; i < app.tutor.getNamesOfTypes().length; i++) names[i] = app.tutor.getNamesOfTypes()[i].trim();
      app.neuronet.setNamesOfTypes(names);
      app.neuronet.setModified(true);
      app.buttonNeuronetSave.setEnabled(true);
    }
  }

  /**
   * The dialog gets a field-by-field copy, so the tutor's own Settings object is not the one
   * handed over. A non-null result replaces the tutor's settings and marks the tutor modified.
   */
  public static void SampleTeachSettings(RussianAlphabet app) {
    Settings settings;
    if (app.tutor.getSettings() == null) settings = null;
    else {
      settings = new Settings();
      settings.setRepeatCount(app.tutor.getSettings().getRepeatCount());
      settings.setSpeedStart(app.tutor.getSettings().getSpeedStart());
      settings.setSpeedEnd(app.tutor.getSettings().getSpeedEnd());
      settings.setIterationsLimit(app.tutor.getSettings().getIterationsLimit());
      settings.setPrecision(app.tutor.getSettings().getPrecision());
    }
    JDialogSettings dialog = new JDialogSettings(app, "Settings", settings);
    if (dialog.getSettings() != null) {
      app.tutor.setSettings(dialog.getSettings());
      app.tutor.setModified(true);
      app.buttonTutorSave.setEnabled(true);
    }
  }
}
