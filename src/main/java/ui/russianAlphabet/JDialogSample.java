package ui.russianAlphabet;

import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Asks for the type and the name of a sample; both are null after Cancel.
 */
public class JDialogSample extends JDialogOkCancel {

  private final JComboBox comboBoxType = new JComboBox();
  private final JTextField textName = new JTextField(20);
  private Integer sampleType = null;
  private String sampleName = null;

  /**
   * Types are listed 1-based with their names; the type and name are prefilled when given.
   */
  public JDialogSample(Frame owner, String title, String[] namesOfTypes, Integer type, String name) {
    super(owner, title);
    // A name "A" at index 0 is listed as "1 A".
    for (int i = 0; i < namesOfTypes.length; i++) comboBoxType.addItem((i + 1) + " " + namesOfTypes[i]);
    // type is the 0-based index and must be below namesOfTypes.length, or setSelectedIndex throws
    // IllegalArgumentException.
    if (type != null) comboBoxType.setSelectedIndex(type);
    textName.setText(name);
    JPanel panel = new JPanel(new GridLayout(2, 2, 5, 5));
    panel.add(new JLabel("Type:"));
    panel.add(comboBoxType);
    panel.add(new JLabel("Name:"));
    panel.add(textName);
    showDialog(panel);
  }

  boolean accept() {
    // The 0-based index, or -1 when the list is empty.
    sampleType = comboBoxType.getSelectedIndex();
    // May be an empty string; nothing here requires a name.
    sampleName = textName.getText();
    return true;
  }

  public Integer getSampleType() {
    return sampleType;
  }

  public String getSampleName() {
    return sampleName;
  }
}
