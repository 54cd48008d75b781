/*
 * GUI tests that drive a RussianAlphabet window through Gui as a user would. Each test builds a
 * fresh window on the event thread and disposes of every window afterwards. Together the tests
 * cover the following: creating a net and a tutor, adding, editing and deleting samples, drawing
 * and saving pictures, teaching, reading the 33 letter marks after recognizing, saving and
 * reopening files in a temporary folder, and the names-of-types and settings dialogs. A click that
 * raises a modal question returns once the question shows. So each such click is followed by
 * answer, press or sampleDialog, or the test stalls until dialog gives up after twenty seconds.
 */
package ui.russianAlphabet;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import drarivik.Sample;
import ui.Gui;
import util.ObjectMaintenance;

class RussianAlphabetTest {

  // Strokes of the letters Г, Л and Т on the 300x300 drawing surface.
  static final int[][] GE = {{100, 250, 100, 50, 200, 50}};
  /**
   * One stroke up the left side, over the top and down the right side.
   */
  static final int[][] EL = {{80, 250, 150, 50, 220, 250}};
  /**
   * Two strokes: the top bar, then the stem down its middle.
   */
  static final int[][] TE = {{80, 50, 220, 50}, {150, 50, 150, 250}};

  /**
   * A new folder for each test holds the tutor and net files it saves.
   */
  @TempDir
  File dir;
  RussianAlphabet app;

  @BeforeEach
  void start() throws Exception {
    // The window is built on the event thread, as Swing components must be.
    app = Gui.get(RussianAlphabet::new);
  }

  @AfterEach
  void stop() throws Exception {
    // Disposing of every window also removes any dialog a failed test left open, so the next test
    // starts clean.
    Gui.closeAll();
  }

  /**
   * The type is the index selected in the dialog's combo box.
   */
  void createSample(int type, String name) throws Exception {
    Gui.click(app.buttonSampleCreate);
    Gui.sampleDialog(type, name, "OK");
  }

  /**
   * Gui.drawSample also answers Yes to the question before saving and fails if that question is
   * missing.
   */
  void drawSample(int row, int[][] strokes) throws Exception {
    Gui.drawSample(app.tableTutor, app.panelTeachDraw, app.buttonSampleSave, row, strokes);
  }

  /**
   * The recognizing panel is cleared first so that strokes from an earlier call do not add to this
   * picture.
   */
  boolean[] recognize(int[][] strokes) throws Exception {
    Gui.click(app.buttonRecognizeClear);
    for (int[] stroke : strokes) Gui.stroke(app.panelRecognizeDraw, stroke);
    Gui.click(app.buttonRecognizeRecognize);
    boolean[] marks = new boolean[33];
    // The first 33 entries of the recognize model are taken as the marks, one per letter type.
    for (int i = 0; i < marks.length; i++) marks[i] = app.tableModelRecognize.getData()[i];
    return marks;
  }

  /**
   * The expected marks: only the given type is set.
   */
  static boolean[] only(int type) {
    boolean[] marks = new boolean[33];
    marks[type] = true;
    return marks;
  }

  @Test
  void teachesANewNetThatRecognizesEachLetter() throws Exception {
    Gui.click(app.buttonNeuronetCreate);
    Gui.click(app.buttonTutorCreate);
    createSample(3, "ge");
    createSample(12, "el");
    createSample(19, "te");
    // A sample that never had a picture saved is passed over.
    createSample(30, "no picture");
    drawSample(0, GE);
    drawSample(1, EL);
    drawSample(2, TE);
    Gui.click(app.buttonSampleTeachNeuronet);
    JDialog dialog = Gui.dialog(JRadioButton.class);
    // Selecting the "All" option teaches on every sample, not just the selected row.
    Gui.edt(() -> Gui.find(dialog, JRadioButton.class, b -> b.getText().startsWith("All")).setSelected(true));
    Gui.press(dialog, "OK");
    assertTrue(app.buttonNeuronetSave.isEnabled());
    // Closing the save question by its window keeps the taught net.
    Gui.click(app.buttonNeuronetClose);
    // Closing the save question by its window must not close the net, and the next lines still use
    // it.
    Gui.answer(JOptionPane.CLOSED_OPTION);
    assertTrue(app.neuronet != null);

    // Each drawing must mark its own letter type and no other.
    assertArrayEquals(only(3), recognize(GE));
    assertArrayEquals(only(12), recognize(EL));
    assertArrayEquals(only(19), recognize(TE));
  }

  @Test
  void samplesRefuseEmptyAndDuplicateNamesAndStaySorted() throws Exception {
    Gui.click(app.buttonTutorCreate);
    createSample(5, "b");
    createSample(2, "a");
    // Sample "a" with type 2 sorts before "b" with type 5. The first column shows the type plus
    // one, so type 5 reads 6.
    assertEquals("a", app.tableTutor.getValueAt(0, 1));
    assertEquals(6, app.tableTutor.getValueAt(1, 0));

    Gui.click(app.buttonSampleCreate);
    // After each refusal the same sample dialog stays open, so it is filled again without a new
    // click.
    Gui.sampleDialog(7, "", "OK");
    assertEquals("Name must be enter.", Gui.answer(JOptionPane.OK_OPTION));
    Gui.sampleDialog(null, "a", "OK");
    assertTrue(Gui.answer(JOptionPane.OK_OPTION).contains("Name must be unique"));
    Gui.sampleDialog(null, "d", "Cancel");
    // Cancel adds nothing; only the two earlier samples remain.
    assertEquals(2, app.tutor.getSamples().size());

    // A double click edits the sample; its own name is kept, another's is refused.
    Gui.clickRow(app.tableTutor, 1, 2);
    JDialog dialog = Gui.dialog(JTextField.class);
    // The edit dialog opens with the sample's own type, 5 for "b", already selected.
    assertEquals(5, Gui.find(dialog, JComboBox.class, c -> true).getSelectedIndex());
    Gui.sampleDialog(null, "a", "OK");
    assertTrue(Gui.answer(JOptionPane.OK_OPTION).contains("Name must be unique"));
    // Changing to type 0 moves the renamed sample ahead of "a" (type 2) to row 0, where it shows
    // 1.
    Gui.sampleDialog(0, "c", "OK");
    assertEquals("c", app.tableTutor.getValueAt(0, 1));
    assertEquals(1, app.tableTutor.getValueAt(0, 0));

    // Row 0 is now "c"; deleting it after confirming leaves only "a".
    Gui.clickRow(app.tableTutor, 0, 1);
    Gui.click(app.buttonSampleDelete);
    Gui.answer(JOptionPane.OK_OPTION);
    assertEquals(1, app.tableTutor.getRowCount());
    assertEquals("a", app.tableTutor.getValueAt(0, 1));
  }

  @Test
  void tutorIsSavedClosedAndReopenedWithItsPictures() throws Exception {
    Gui.click(app.buttonTutorCreate);
    createSample(4, "x");
    drawSample(0, GE);
    // This copy of the saved picture is the reference for the reload and reopen checks below.
    String[] greyLines = ((Sample) app.tutor.getSamples().get(0)).getGreyLines();

    // The picture drawn over is reloaded from the sample.
    // Closing the question by its window keeps the picture.
    Gui.stroke(app.panelTeachDraw, 10, 10, 290, 290);
    // Loading asks before replacing the drawing. Closing that question keeps the diagonal
    // scribble, and Yes puts the saved picture back.
    Gui.click(app.buttonSampleLoad);
    Gui.answer(JOptionPane.CLOSED_OPTION);
    assertFalse(Arrays.equals(greyLines, ui.JImagePanel.getGreyLinesFromImage(app.panelTeachDraw.getImage())));
    Gui.click(app.buttonSampleLoad);
    Gui.answer(JOptionPane.YES_OPTION);
    assertArrayEquals(greyLines, ui.JImagePanel.getGreyLinesFromImage(app.panelTeachDraw.getImage()));

    // A modified tutor is not closed when the question is cancelled or closed.
    Gui.click(app.buttonTutorClose);
    // Cancel and a closed window both leave the modified tutor open.
    Gui.answer(JOptionPane.CANCEL_OPTION);
    assertTrue(app.tutor != null);
    Gui.click(app.buttonTutorClose);
    Gui.answer(JOptionPane.CLOSED_OPTION);
    assertTrue(app.tutor != null);

    File file = new File(dir, "tutor.xml");
    // After Save As the text field holds the absolute path and Save is disabled, so the next close
    // asks no question and the tutor becomes null.
    Gui.click(app.buttonTutorSaveAs);
    Gui.choose(file);
    assertEquals(file.getAbsolutePath(), app.textTutor.getText());
    assertFalse(app.buttonTutorSave.isEnabled());
    Gui.click(app.buttonTutorClose);
    assertNull(app.tutor);
    assertFalse(app.buttonSampleCreate.isEnabled());

    // Reopening must give back the sample's name, type and picture, all 33 names of types, and an
    // enabled create button.
    Gui.click(app.buttonTutorOpen);
    Gui.choose(file);
    Sample sample = (Sample) app.tutor.getSamples().get(0);
    assertEquals("x", sample.getName());
    assertEquals(4, sample.getType());
    assertArrayEquals(greyLines, sample.getGreyLines());
    assertEquals(33, app.tutor.getNamesOfTypes().length);
    assertTrue(app.buttonSampleCreate.isEnabled());
  }

  @Test
  void namesOfTypesChangeOnOkOnly() throws Exception {
    Gui.click(app.buttonTutorCreate);
    Gui.click(app.buttonTutorNamesOfTypes);
    JDialog dialog = Gui.dialog(JTable.class);
    JTable table = Gui.find(dialog, JTable.class, c -> true);
    // A value set straight into the table and then cancelled must leave name 0 empty and the tutor
    // unmodified.
    Gui.edt(() -> table.setValueAt("А", 0, 1));
    Gui.press(dialog, "Cancel");
    assertEquals("", app.tutor.getNamesOfTypes()[0]);
    assertFalse(app.tutor.isModified());

    // A cell still in edit is taken on OK.
    Gui.click(app.buttonTutorNamesOfTypes);
    JDialog again = Gui.dialog(JTable.class);
    JTable edited = Gui.find(again, JTable.class, c -> true);
    Gui.edt(() -> {
      // The editor is left open with new text, so OK must take the value still in edit.
      edited.editCellAt(1, 1);
      ((JTextField) edited.getEditorComponent()).setText("Б");
    });
    Gui.press(again, "OK");
    assertEquals("Б", app.tutor.getNamesOfTypes()[1]);
    assertTrue(app.buttonTutorSave.isEnabled());
  }

  @Test
  void teachSettingsRefuseANonNumber() throws Exception {
    Gui.click(app.buttonTutorCreate);
    Gui.click(app.buttonSampleTeachSettings);
    JDialog dialog = Gui.dialog(JTextField.class);
    JTextField repeatCount = Gui.find(dialog, JTextField.class, c -> true);
    // The field starts with the default repeat count of a new Settings.
    assertEquals(String.valueOf(new drarivik.Settings().getRepeatCount()), repeatCount.getText());
    Gui.edt(() -> repeatCount.setText("ten"));
    // Text that is not a number brings a message and keeps the dialog open for a second try.
    Gui.press(dialog, "OK");
    assertEquals("Each value must be a number.", Gui.answer(JOptionPane.OK_OPTION));
    assertTrue(dialog.isShowing());
    Gui.edt(() -> repeatCount.setText("5"));
    Gui.press(dialog, "OK");
    assertEquals(5, app.tutor.getSettings().getRepeatCount());
    assertTrue(app.tutor.isModified());
  }

  @Test
  void neuronetIsSavedReopenedAndShowsTheChosenWeights() throws Exception {
    Gui.click(app.buttonNeuronetCreate);
    // A new net shows 2 layers and the 30 neurons of the first layer, with a 30-column weight
    // table.
    assertEquals(2, app.comboBoxLayer.getItemCount());
    assertEquals(30, app.comboBoxNeuron.getItemCount());
    assertEquals(30, app.tableNeuronet.getColumnCount());

    // Choosing layer "2" lists its 33 neurons; neuron "5" is index 4.
    Gui.edt(() -> app.comboBoxLayer.setSelectedItem("2"));
    assertEquals(33, app.comboBoxNeuron.getItemCount());
    Gui.edt(() -> app.comboBoxNeuron.setSelectedItem("5"));
    double[] weights = app.neuronet.getLayers()[1].getNeurons()[4].getW().clone();
    // The asserted cells fit a table six weights wide read row by row. Cell (1,1) is 1*6+1 = 7,
    // cell (4,5) is 4*6+5 = 29, and 30 weights fill 5 rows.
    assertEquals(5, app.tableNeuronet.getRowCount());
    assertEquals(weights[7], app.tableNeuronet.getValueAt(1, 1));
    assertEquals(weights[29], app.tableNeuronet.getValueAt(4, 5));

    File file = new File(dir, "net.xml");
    Gui.click(app.buttonNeuronetSaveAs);
    Gui.choose(file);
    assertEquals(file.getAbsolutePath(), app.textNeuronet.getText());
    // Closing the net disables both choosers and empties the recognize and weight tables.
    Gui.click(app.buttonNeuronetClose);
    assertNull(app.neuronet);
    assertFalse(app.comboBoxLayer.isEnabled() || app.comboBoxNeuron.isEnabled());
    assertEquals(0, app.tableRecognize.getRowCount() + app.tableNeuronet.getColumnCount());

    Gui.click(app.buttonNeuronetOpen);
    Gui.choose(file);
    assertArrayEquals(weights, app.neuronet.getLayers()[1].getNeurons()[4].getW());
    // The reopened net brings back the same weights and 33 recognize rows.
    assertEquals(33, app.tableRecognize.getRowCount());

    // A file that holds no neuronet is reported and leaves the open one.
    File tutor = new File(dir, "tutor.xml");
    // A saved Tutor is a readable file that holds no net, so opening it must report this and keep
    // the net and file name already open.
    ObjectMaintenance.save(tutor.getPath(), new drarivik.russianAlphabet.Tutor());
    Gui.click(app.buttonNeuronetOpen);
    Gui.choose(tutor);
    assertTrue(Gui.answer(JOptionPane.OK_OPTION).contains("not contains neuronet"));
    assertEquals(file.getAbsolutePath(), app.neuronet.getFilename());
  }

  @Test
  void recognizeAndTeachNeedTheirParts() throws Exception {
    // Recognizing with no net open is refused with a message.
    Gui.click(app.buttonRecognizeRecognize);
    assertTrue(Gui.answer(JOptionPane.OK_OPTION).startsWith("Neuronet is not available."));

    // Cancelling the teach parameters teaches nothing.
    Gui.click(app.buttonNeuronetCreate);
    Gui.click(app.buttonTutorCreate);
    createSample(0, "a");
    Gui.clickRow(app.tableTutor, 0, 1);
    double[] weights = app.neuronet.getLayers()[1].getNeurons()[0].getW().clone();
    // Cancelling the teach parameters must leave the weights unchanged and Save disabled.
    Gui.click(app.buttonSampleTeachNeuronet);
    Gui.press(Gui.dialog(JRadioButton.class), "Cancel");
    assertArrayEquals(weights, app.neuronet.getLayers()[1].getNeurons()[0].getW());
    assertFalse(app.buttonNeuronetSave.isEnabled());
  }
}
