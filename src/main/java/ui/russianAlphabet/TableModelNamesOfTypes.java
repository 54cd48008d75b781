/*
 * Table model for editing type names: column 0 shows the one-based position and column 1 the name.
 * Only the name cell is editable, and edits go straight into the held array.
 */
package ui.russianAlphabet;

import javax.swing.table.AbstractTableModel;

public class TableModelNamesOfTypes extends AbstractTableModel {

  //класс, который показывает таблицу
  private String[] namesOfTypes;

  public TableModelNamesOfTypes() {
  }

  public String[] getNamesOfTypes() {
    return namesOfTypes;
  }

  public void setNamesOfTypes(String[] namesOfTypes) {
    this.namesOfTypes = namesOfTypes;
  }

  public int getColumnCount() {
    // An empty or missing array gives zero columns as well as zero rows.
    return (namesOfTypes == null || namesOfTypes.length == 0) ? 0 : 2;
  }

  public int getRowCount() {
    return namesOfTypes == null ? 0 : namesOfTypes.length;
  }

  public Object getValueAt(int row, int col) {

    Object obj = null;
    if (col == 0) {
      obj = Integer.toString(row + 1);
    }
    else if (col == 1) {
      obj = (namesOfTypes == null) ? null : namesOfTypes[row];
    }
    return obj;
  }

  public String getColumnName(int col) {
    String obj = null;
    if (col == 0) {
      obj = "Type";
    }
    else if (col == 1) {
      obj = "Name";
    }
    return obj;
  }

  @Override
  @SuppressWarnings("rawtypes")
  public Class getColumnClass(int col) {
    // The class comes from the first row's value, falling back to String when that value is null.
    return (getValueAt(0, col) == null) ? String.class : getValueAt(0, col).getClass();
  }

  @Override
  public boolean isCellEditable(int row, int col) {
    return (col == 1);
  }

  @Override
  public void setValueAt(Object value, int row, int col) {
    // Writes into the same array that getNamesOfTypes returns, so whoever holds that array sees
    // the edit.
    namesOfTypes[row] = (String)value;
    fireTableCellUpdated(row, col);
  }
}
