/*
 * Shows five text fields filled from the given or default teach settings and, on OK, parses them
 * into a new Settings that becomes the result; the object passed in is only read. Because the
 * dialog is modal, the constructor returns only after it closes, so the caller reads getSettings
 * right after construction.
 */
package ui.russianAlphabet;

import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import drarivik.Settings;

/**
 * Edits the teach settings; a new Settings' defaults are shown when none are given.
 */
public class JDialogSettings extends JDialogOkCancel {

  private final JTextField[] fields = new JTextField[5];
  private Settings settings = null;

  public JDialogSettings(Frame owner, String title, Settings settings) {
    super(owner, title);
    Settings shown = (settings == null) ? new Settings() : settings;
    String[] labels = {"Repeat count:", "Speed start:", "Speed end:", "Iterations limit:", "Precision:"};
    // The order here matches labels and the field indexes that accept reads back, so reordering
    // one array makes a value parse into the wrong setting.
    Object[] values = {shown.getRepeatCount(), shown.getSpeedStart(), shown.getSpeedEnd(),
        shown.getIterationsLimit(), shown.getPrecision()};
    JPanel panel = new JPanel(new GridLayout(fields.length, 2, 5, 5));
    for (int i = 0; i < fields.length; i++) {
      fields[i] = new JTextField(String.valueOf(values[i]), 10);
      panel.add(new JLabel(labels[i]));
      panel.add(fields[i]);
    }
    showDialog(panel);
  }

  /**
   * A value that is not a number is reported and keeps the dialog open.
   */
  boolean accept() {
    // A new object is filled so that a failure partway leaves the result untouched; for example
    // "abc" as speed end throws after two values were set on entered, yet settings keeps its old
    // value.
    Settings entered = new Settings();
    try {
      // Spaces around a value are trimmed, but a count must be a whole number, so "200.0" is
      // rejected.
      entered.setRepeatCount(Integer.parseInt(fields[0].getText().trim()));
      entered.setSpeedStart(Double.parseDouble(fields[1].getText().trim()));
      entered.setSpeedEnd(Double.parseDouble(fields[2].getText().trim()));
      entered.setIterationsLimit(Integer.parseInt(fields[3].getText().trim()));
      entered.setPrecision(Double.parseDouble(fields[4].getText().trim()));
    } catch (NumberFormatException e) {
      JOptionPane.showMessageDialog(this, "Each value must be a number.");
      return false;
    }
    settings = entered;
    return true;
  }

  /**
   * The entered settings, null after Cancel.
   */
  public Settings getSettings() {
    return settings;
  }
}
