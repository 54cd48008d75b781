/*
 * Table model over the tutor's samples that shows each sample's type and name in the order of the
 * samples Vector.
 */
package ui.russianAlphabet;

import javax.swing.table.AbstractTableModel;

import drarivik.Sample;
import drarivik.russianAlphabet.Tutor;

public class TableModelTutor extends AbstractTableModel {

  //класс, который показывает таблицу
  private Tutor tutor;

  public TableModelTutor() {
  }

  public Tutor getTutor() {
    return tutor;
  }

  public void setTutor(Tutor tutor) {
    this.tutor = tutor;
  }

  public int getColumnCount() {
    return tutor == null ? 0 : 2;
  }

  public int getRowCount() {
    return tutor == null ? 0 : tutor.getSamples() == null ? 0 : tutor.getSamples().size();
  }

  public Object getValueAt(int row, int col) {
    Object obj = null;
    // Types are stored from zero and shown plus one, so type 0 appears as 1.
    if (col == 0) obj = ((Sample)tutor.getSamples().get(row)).getType() + 1;
    else if (col == 1) obj = ((Sample)tutor.getSamples().get(row)).getName();
    return obj;
  }

  public String getColumnName(int col) {
    String obj = null;
    if (col == 0) obj = "Type";
    else if (col == 1) obj = "Name";
    return obj;
  }
}
