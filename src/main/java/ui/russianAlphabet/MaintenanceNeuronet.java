package ui.russianAlphabet;

import javax.swing.JOptionPane;
import javax.swing.event.TableModelEvent;

import drarivik.russianAlphabet.Neuronet;

/**
 * Static handlers for creating, opening, saving and closing the neuronet.
 */
public class MaintenanceNeuronet {

  /**
   * Before replacing a modified neuronet the user may save; a new one has 33 empty type names.
   */
  public static void NeuronetCreate(RussianAlphabet app) {
    // A refusal or a failed save leaves the current neuronet and the window as they are.
    if (!saveChanges(app)) return;
    Neuronet neuronet = new Neuronet();
    // 900 inputs of the 30x30 quantized picture, 30 hidden neurons, one output per letter type.
    neuronet.init(900, 30, 33);
    // One empty name for each output neuron, 33 in all.
    String[] names = new String[33];
    for (int i = 0; i < names.length; i++) names[i] = "";
    neuronet.setNamesOfTypes(names);
    setNeuronet(app, neuronet);
    app.textNeuronet.setText(null);
  }

  public static void NeuronetOpen(RussianAlphabet app) {
    if (!saveChanges(app)) return;
    Neuronet neuronet = Neuronet.open(app);
    if (neuronet == null) return;
    // Starts unmodified, so closing it asks nothing until it changes.
    neuronet.setModified(false);
    setNeuronet(app, neuronet);
    app.textNeuronet.setText(neuronet.getFilename());
  }

  public static void NeuronetSave(RussianAlphabet app) {
    // Does nothing without a neuronet; the window state changes only after a successful save.
    if (app.neuronet != null && app.neuronet.save(app)) saved(app);
  }

  public static void NeuronetSaveAs(RussianAlphabet app) {
    if (app.neuronet != null && app.neuronet.saveAs(app)) saved(app);
  }

  /**
   * Empties and disables the combo boxes and both tables.
   */
  public static void NeuronetClose(RussianAlphabet app) {
    if (!saveChanges(app)) return;
    setNeuronet(app, null);
    app.textNeuronet.setText(null);
  }

  /**
   * Lists the neurons of the layer as "1".."n"; for -1 the combo box is emptied and disabled.
   */
  public static void updateComboBoxNeuron(RussianAlphabet app, int layer) {
    app.comboBoxNeuron.removeAllItems();
    if (layer != -1) {
      // layer is a 0-based index into the net's layers.
      int size = app.neuronet.getLayers()[layer].getNeurons().length;
      for (int i = 1; i <= size; i++) app.comboBoxNeuron.addItem(Integer.toString(i));
    }
    app.comboBoxNeuron.setEnabled(layer != -1);
  }

  /**
   * Asks to save a modified neuronet; false when the user cancels or closes the question, or the
   * save fails or is aborted.
   */
  private static boolean saveChanges(RussianAlphabet app) {
    if (app.neuronet == null || !app.neuronet.isModified()) return true;
    int btn = JOptionPane.showConfirmDialog(app, "Current neuronet not saved.\nDo you want to save changes?", "Question?",
        JOptionPane.YES_NO_CANCEL_OPTION);
    // Cancel, or closing the question, aborts the action.
    if (btn == JOptionPane.CANCEL_OPTION || btn == JOptionPane.CLOSED_OPTION) return false;
    // No goes on without saving; Yes always goes through Save as, which asks for a name even when
    // one is remembered.
    return btn != JOptionPane.YES_OPTION || app.neuronet.saveAs(app);
  }

  private static void saved(RussianAlphabet app) {
    app.neuronet.setModified(false);
    app.textNeuronet.setText(app.neuronet.getFilename());
    app.buttonNeuronetSave.setEnabled(false);
  }

  /**
   * Joins the neuronet, or null, to the tables, the combo boxes and the buttons; selecting layer 1
   * fills the neuron combo box through RussianAlphabet.actionPerformed.
   */
  private static void setNeuronet(RussianAlphabet app, Neuronet neuronet) {
    app.neuronet = neuronet;
    // Only a hint to collect the replaced neuronet; the JVM may ignore it.
    System.gc();
    app.tableModelNeuronet.setNeuronet(neuronet);
    app.tableNeuronet.tableChanged(new TableModelEvent(app.tableModelNeuronet));
    // The columns are rebuilt because the new model can have a different column count.
    app.tableNeuronet.createDefaultColumnsFromModel();
    app.tableModelRecognize.setNeuronet(neuronet);
    app.tableRecognize.tableChanged(new TableModelEvent(app.tableModelRecognize));
    app.tableRecognize.createDefaultColumnsFromModel();
    app.setColumnWidth(app.tableRecognize, 3);
    app.comboBoxLayer.removeAllItems();
    if (neuronet != null) {
      app.comboBoxLayer.addItem("1");
      app.comboBoxLayer.addItem("2");
    }
    app.comboBoxLayer.setEnabled(neuronet != null);
    // A new neuronet has active layer -1, so the neuron list stays empty until a layer is chosen.
    updateComboBoxNeuron(app, (neuronet == null) ? -1 : neuronet.getActiveLayer());
    // A neuronet that was just created or opened has nothing to save yet.
    app.buttonNeuronetSave.setEnabled(false);
    app.buttonNeuronetSaveAs.setEnabled(neuronet != null);
    app.buttonNeuronetClose.setEnabled(neuronet != null);
  }
}
