package ui.russianAlphabet;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * A modal dialog with OK and Cancel under its content; closing the window counts as Cancel.
 */
abstract class JDialogOkCancel extends JDialog {

  JDialogOkCancel(Frame owner, String title) {
    // Modal, so setVisible(true) in showDialog blocks until the dialog is disposed.
    super(owner, title, true);
    // Closing the window disposes the dialog without accept, so the subclasses keep their null
    // results.
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
  }

  /**
   * Shows the content until OK is accepted or the dialog is cancelled or closed.
   */
  void showDialog(JComponent content) {
    JButton buttonOk = new JButton("OK");
    // Disposes only when accept returns true; false keeps the entries open for correction.
    buttonOk.addActionListener(e -> { if (accept()) dispose(); });
    JButton buttonCancel = new JButton("Cancel");
    buttonCancel.addActionListener(e -> dispose());
    JPanel buttons = new JPanel();
    buttons.add(buttonOk);
    buttons.add(buttonCancel);
    JPanel panel = new JPanel(new BorderLayout(0, 10));
    panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    panel.add(content, BorderLayout.CENTER);
    panel.add(buttons, BorderLayout.SOUTH);
    setContentPane(panel);
    // Enter presses OK.
    getRootPane().setDefaultButton(buttonOk);
    pack();
    setLocationRelativeTo(getOwner());
    // Must come last, because it blocks until the dialog is disposed.
    setVisible(true);
  }

  /**
   * Takes the entered data when OK is pressed; false keeps the dialog open.
   */
  abstract boolean accept();
}
