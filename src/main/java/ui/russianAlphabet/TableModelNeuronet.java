/*
 * Table model that shows the weights of the neuronet's active neuron in its active layer as a
 * near-square grid, filled row by row.
 */
package ui.russianAlphabet;

import javax.swing.table.AbstractTableModel;

import drarivik.russianAlphabet.Neuronet;

public class TableModelNeuronet extends AbstractTableModel {

  //класс, который показывает таблицу
  private Neuronet neuronet;

  public TableModelNeuronet() {
  }

  public Neuronet getNeuronet() {
    return neuronet;
  }

  public void setNeuronet(Neuronet neuronet) {
    this.neuronet = neuronet;
  }

  public int getColumnCount() {
    //задаем количество столбцов
    //в виде: число весов, деленное на количество строк, с округлением вверх
    int k = (neuronet == null) ? 0 :
      (neuronet.getActiveNeuron() == -1) ? 0 :
      (neuronet.getActiveLayer() == -1) ? 0 :
      (neuronet.getLayers() == null) ? 0 :
      (neuronet.getLayers()[neuronet.getActiveLayer()].getNeurons() == null) ? 0 :
        neuronet.getLayers()[neuronet.getActiveLayer()].getNeurons()[neuronet.getActiveNeuron()].getW().length;
    if (k == 0) return 0;
    // For example, k = 10 gives y = 3 rows, and x = 10 / 3 = 3 is raised to 4 columns, making 12
    // cells for 10 weights.
    int y = (int)Math.sqrt(k);
    int x = k / y;
    if (x * y != k) x++;
    return x;
  }

  public int getRowCount() {
    //задаем количество строк таблицы
    //в виде: целая часть квадратного корня из числа весов
    int k = (neuronet == null) ? 0 :
      (neuronet.getActiveNeuron() == -1) ? 0 :
      (neuronet.getActiveLayer() == -1) ? 0 :
      (neuronet.getLayers() == null) ? 0 :
      (neuronet.getLayers()[neuronet.getActiveLayer()].getNeurons() == null) ? 0 :
        neuronet.getLayers()[neuronet.getActiveLayer()].getNeurons()[neuronet.getActiveNeuron()].getW().length;
    // No net, no active neuron or layer, or no neurons gives k = 0, which leaves the table empty.
    if (k == 0) return 0;
    return (int)Math.sqrt(k);
  }

  public Object getValueAt(int row, int col) {

    int k = (neuronet == null) ? 0 :
      (neuronet.getActiveNeuron() == -1) ? 0 :
      (neuronet.getActiveLayer() == -1) ? 0 :
      (neuronet.getLayers() == null) ? 0 :
      (neuronet.getLayers()[neuronet.getActiveLayer()].getNeurons() == null) ? 0 :
        neuronet.getLayers()[neuronet.getActiveLayer()].getNeurons()[neuronet.getActiveNeuron()].getW().length;
    int y = (int)Math.sqrt(k);
    int x = k / y;
    if (x * y != k) x++;
    // Cells map to weights in row-major order, and cells past the last weight are null. With k =
    // 10, cell (2, 2) is index 10 and stays empty.
    int index = row * x + col;
    if (index >= k) return null;

    return neuronet.getLayers()[neuronet.getActiveLayer()].getNeurons()[neuronet.getActiveNeuron()].getW()[index];
  }

  public String getColumnName(int col) {
    return Integer.toString(col + 1);
  }
}
