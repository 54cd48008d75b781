package ui.russianAlphabet;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Edits a copy of the names of types, so Cancel leaves the given names as they were.
 */
public class JDialogNamesOfTypes extends JDialogOkCancel {

  private final TableModelNamesOfTypes tableModel = new TableModelNamesOfTypes();
  private final JTable table = new JTable();
  private String[] namesOfTypes = null;

  /**
   * names must not be null, because it is cloned at once.
   */
  public JDialogNamesOfTypes(Frame owner, String title, String[] names) {
    super(owner, title);
    tableModel.setNamesOfTypes(names.clone());
    table.setModel(tableModel);
    JScrollPane scrollPane = new JScrollPane(table);
    scrollPane.setPreferredSize(new Dimension(250, 300));
    // The dialog is modal, so the constructor returns only after it closes, and the result can be
    // read then.
    showDialog(scrollPane);
  }

  /**
   * A cell still in edit is committed first.
   */
  boolean accept() {
    if (table.isEditing()) table.getCellEditor().stopCellEditing();
    // Takes the model's copy, so the caller's array is untouched until the caller applies the
    // result.
    namesOfTypes = tableModel.getNamesOfTypes();
    return true;
  }

  /**
   * The edited names, null after Cancel.
   */
  public String[] getNamesOfTypes() {
    return namesOfTypes;
  }
}
