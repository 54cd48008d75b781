package ui.russianAlphabet;

import java.awt.Frame;
import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Asks whether to teach on all samples or only on the selected ones.
 */
public class JDialogTeachParameters extends JDialogOkCancel {

  private final JRadioButton radioAll = new JRadioButton("All samples");
  /**
   * Selected samples is the preselected choice.
   */
  private final JRadioButton radioSelected = new JRadioButton("Selected samples", true);
  private Boolean all = null;

  public JDialogTeachParameters(Frame owner, String title) {
    super(owner, title);
    // The group keeps exactly one choice, so OK yields true or false, never null.
    ButtonGroup group = new ButtonGroup();
    group.add(radioAll);
    group.add(radioSelected);
    JPanel panel = new JPanel(new GridLayout(2, 1));
    panel.add(radioAll);
    panel.add(radioSelected);
    showDialog(panel);
  }

  boolean accept() {
    all = radioAll.isSelected();
    return true;
  }

  /**
   * True for all samples, false for the selected ones, null after Cancel.
   */
  public Boolean isAll() {
    return all;
  }
}
