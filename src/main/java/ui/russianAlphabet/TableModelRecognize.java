/*
 * Table model listing the neuronet's output classes: a Boolean flag for each last-layer neuron,
 * its one-based type number and the net's type name.
 */
package ui.russianAlphabet;

import javax.swing.table.AbstractTableModel;

import drarivik.russianAlphabet.Neuronet;

public class TableModelRecognize extends AbstractTableModel {

  //класс, который показывает таблицу
  private Neuronet neuronet;
  /**
   * Holds one flag per last-layer neuron, all false after init. It is null when there is no net,
   * no layers or no neurons, and a null array empties the table.
   */
  private Boolean[] data;

  public TableModelRecognize() {
    init();
  }

  public void init() {
    if (neuronet == null || neuronet.getLayers() == null || neuronet.getLayers().length == 0 ||
    neuronet.getLayers()[neuronet.getLayers().length - 1].getNeurons() == null) {
      data = null;
    }
    else {
      int size = neuronet.getLayers()[neuronet.getLayers().length - 1].getNeurons().length;
      data = new Boolean[size];
      for (int i = 0; i < size; i++) {
        data[i] = false;
      }
    }
  }

  public Boolean[] getData() {
    return data;
  }

  public void setData(Boolean[] data) {
    this.data = data;
  }

  public Neuronet getNeuronet() {
    return neuronet;
  }

  /**
   * Setting a net rebuilds the flags, replacing any array given earlier through setData.
   */
  public void setNeuronet(Neuronet neuronet) {
    this.neuronet = neuronet;
    init();
  }

  public int getColumnCount() {
    return (data == null || data.length == 0) ? 0 : 3;
  }

  public int getRowCount() {
    return data == null ? 0 : data.length;
  }

  public Object getValueAt(int row, int col) {
    Object obj = null;
    if (col == 0) obj = data == null ? null : data[row];
    else if (col == 1) obj = Integer.toString(row + 1);
    else if (col == 2) obj = (neuronet.getNamesOfTypes() == null) ? null : neuronet.getNamesOfTypes()[row];
    return obj;
  }

  public String getColumnName(int col) {
    String obj = null;
    if (col == 0) obj = "";
    else if (col == 1) obj = "Type";
    else if (col == 2) obj = "Name";
    return obj;
  }

  @Override
  @SuppressWarnings("rawtypes")
  public Class getColumnClass(int col) {
    // Column 0 reports Boolean from the first flag, which JTable's default renderer shows as a
    // check box.
    return (getValueAt(0, col) == null) ? String.class : getValueAt(0, col).getClass();
  }
}
