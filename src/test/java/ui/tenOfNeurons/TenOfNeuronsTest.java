/*
 * GUI tests that drive a TenOfNeurons window through Gui as a user would. Each test builds a fresh
 * window on the event thread and disposes of every window afterwards. The tests teach a new net on
 * three drawn digits and check which result labels turn red. They also save and reopen tutor and
 * net files in a temporary folder, check name and settings dialogs, and measure the centering and
 * zooming of the teach picture. Any click that raises a modal question is followed by the call
 * that answers it.
 */
package ui.tenOfNeurons;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;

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

class TenOfNeuronsTest {

	// Strokes of the digits 1, 7 and 0 on the 300x300 drawing surface.
	static final int[] ONE = {150, 50, 150, 250};
	/**
	 * The top bar, then a slant down to the lower left.
	 */
	static final int[] SEVEN = {80, 50, 220, 50, 120, 250};
	/**
	 * Six segments around an oval that end where they began, closing the loop.
	 */
	static final int[] ZERO = {150, 50, 220, 100, 220, 200, 150, 250, 80, 200, 80, 100, 150, 50};

	/**
	 * A new folder for each test holds the files it saves; one test writes into a subfolder that
	 * does not exist there.
	 */
	@TempDir
	File dir;
	TenOfNeurons app;

	@BeforeEach
	void start() throws Exception {
		// The window is built on the event thread, as Swing components must be.
		app = Gui.get(TenOfNeurons::new);
	}

	@AfterEach
	void stop() throws Exception {
		Gui.closeAll();
	}

	void createSample(int type, String name) throws Exception {
		Gui.click(app.buttonSampleCreate);
		Gui.sampleDialog(type, name, "OK");
	}

	void drawSample(int row, int[] stroke) throws Exception {
		Gui.drawSample(app.tableTutor, app.panelTeachDraw, app.buttonSampleSave, row, stroke);
	}

	// The numbers of the result labels marked red after recognizing the stroke.
	String recognize(int[] stroke) throws Exception {
		// The panel is cleared first so that each digit is recognized alone.
		Gui.click(app.buttonRecognizeClear);
		Gui.stroke(app.panelRecognizeDraw, stroke);
		Gui.click(app.buttonRecognizeRecognize);
		return marked();
	}

	/**
	 * Joins, in order, the indices of the red labels. For example, only label 7 marked gives "7",
	 * and none marked gives "".
	 */
	String marked() {
		String marked = "";
		for (int i = 0; i < 10; i++)
			if (app.labelsRecognize[i].getForeground().equals(Color.red))
				marked += i;
		return marked;
	}

	@Test
	void teachesANewNetThatMarksEachDigit() throws Exception {
		Gui.click(app.buttonNeuronetCreate);
		Gui.click(app.buttonTutorCreate);
		Gui.click(app.buttonTutorNamesOfTypes);
		JDialog names = Gui.dialog(JTable.class);
		// Names type 1 "one"; after teaching, its label must read "2 one".
		Gui.edt(() -> Gui.find(names, JTable.class, c -> true).setValueAt("one", 1, 1));
		Gui.press(names, "OK");
		createSample(1, "one");
		createSample(7, "seven");
		createSample(0, "zero");
		// A sample that never had a picture saved is passed over.
		createSample(5, "no picture");
		// Rows 0 to 2 are expected to be the samples in the order created, so each digit's picture
		// lands on its own sample.
		drawSample(0, ONE);
		drawSample(1, SEVEN);
		drawSample(2, ZERO);
		Gui.click(app.buttonSampleTeachNeuronet);
		JDialog dialog = Gui.dialog(JRadioButton.class);
		// Selecting the "All" option teaches on every sample, not just a selected row.
		Gui.edt(() -> Gui.find(dialog, JRadioButton.class, b -> b.getText().startsWith("All")).setSelected(true));
		Gui.press(dialog, "OK");
		assertEquals("2 one", app.labelsRecognize[1].getText());
		assertTrue(app.buttonNeuronetSave.isEnabled());
		// Closing the save question by its window keeps the taught net.
		Gui.click(app.buttonNeuronetClose);
		// Closing the save question by its window keeps the net for the recognition checks.
		Gui.answer(JOptionPane.CLOSED_OPTION);
		assertTrue(app.neuronet != null);

		assertEquals("1", recognize(ONE));
		assertEquals("7", recognize(SEVEN));
		assertEquals("0", recognize(ZERO));
		// Drawing removes the marks.
		Gui.stroke(app.panelRecognizeDraw, 10, 10);
		assertEquals("", marked());
	}

	@Test
	void tutorAndNetAreSavedClosedAndReopened() throws Exception {
		Gui.click(app.buttonTutorCreate);
		createSample(3, "x");
		drawSample(0, SEVEN);
		String[] greyLines = ((Sample) app.tutor.getSamples().get(0)).getGreyLines();
		// Closing a question by its window keeps the picture and the modified tutor.
		Gui.stroke(app.panelTeachDraw, 10, 10, 290, 290);
		Gui.click(app.buttonSampleLoad);
		Gui.answer(JOptionPane.CLOSED_OPTION);
		assertTrue(app.panelTeachDraw.isModified());
		Gui.click(app.buttonTutorClose);
		Gui.answer(JOptionPane.CLOSED_OPTION);
		assertTrue(app.tutor != null);
		File tutorFile = new File(dir, "tutor.xml");
		Gui.click(app.buttonTutorSaveAs);
		Gui.choose(tutorFile);
		Gui.click(app.buttonTutorClose);
		assertNull(app.tutor);
		Gui.click(app.buttonTutorOpen);
		Gui.choose(tutorFile);
		Sample sample = (Sample) app.tutor.getSamples().get(0);
		assertEquals("x", sample.getName());
		assertEquals(3, sample.getType());
		assertArrayEquals(greyLines, sample.getGreyLines());
		assertEquals(tutorFile.getAbsolutePath(), app.textTutor.getText());

		// The chooser shows the weights of its neuron.
		Gui.click(app.buttonNeuronetCreate);
		// Neuron "3" is index 2 in layer 0.
		Gui.edt(() -> app.comboBoxNeuron.setSelectedItem("3"));
		double[] weights = app.neuronet.getLayers()[0].getNeurons()[2].getW().clone();
		assertEquals(30, app.tableNeuronet.getColumnCount());
		// With 30 columns read row by row, cell (1,1) is weight 1*30+1 = 31.
		assertEquals(weights[31], app.tableNeuronet.getValueAt(1, 1));
		File netFile = new File(dir, "net.xml");
		Gui.click(app.buttonNeuronetSaveAs);
		Gui.choose(netFile);
		assertEquals(netFile.getAbsolutePath(), app.textNeuronet.getText());
		Gui.click(app.buttonNeuronetClose);
		assertNull(app.neuronet);
		assertEquals(0, app.tableNeuronet.getColumnCount());
		Gui.click(app.buttonNeuronetOpen);
		Gui.choose(netFile);
		assertArrayEquals(weights, app.neuronet.getLayers()[0].getNeurons()[2].getW());
		// The reopened net brings back the same weights, shown in 30 rows.
		assertEquals(30, app.tableNeuronet.getRowCount());
	}

	@Test
	void savingANetWhereNoFileCanBeWrittenIsReported() throws Exception {
		Gui.click(app.buttonNeuronetCreate);
		Gui.click(app.buttonNeuronetSaveAs);
		// The folder "missing" is not there, so saving fails with "Error saving", and the net
		// keeps no file name and the field stays empty.
		Gui.choose(new File(dir, "missing/net.xml"));
		assertEquals("Error saving", Gui.answer(JOptionPane.OK_OPTION));
		assertNull(app.neuronet.getFilename());
		assertEquals("", app.textNeuronet.getText());
	}

	@Test
	void samplesRefuseEmptyAndDuplicateNames() throws Exception {
		Gui.click(app.buttonTutorCreate);
		createSample(2, "a");
		Gui.click(app.buttonSampleCreate);
		// The dialog stays open through each refusal and is filled again; the type 4 chosen here
		// shows as 5.
		Gui.sampleDialog(4, "", "OK");
		assertEquals("Name must be enter.", Gui.answer(JOptionPane.OK_OPTION));
		Gui.sampleDialog(null, "a", "OK");
		assertTrue(Gui.answer(JOptionPane.OK_OPTION).contains("Name must be unique"));
		Gui.sampleDialog(null, "b", "OK");
		assertEquals(5, app.tableTutor.getValueAt(1, 0));

		// A double click opens the edit dialog for row 1, "b"; taking the other sample's name is
		// refused.
		Gui.clickRow(app.tableTutor, 1, 2);
		Gui.sampleDialog(null, "a", "OK");
		assertTrue(Gui.answer(JOptionPane.OK_OPTION).contains("Name must be unique"));
		// Type 9 shows as 10, and the sample stays in row 1.
		Gui.sampleDialog(9, "c", "OK");
		assertEquals("c", app.tableTutor.getValueAt(1, 1));
		assertEquals(10, app.tableTutor.getValueAt(1, 0));

		// Deleting row 0, "a", after confirming leaves only "c".
		Gui.clickRow(app.tableTutor, 0, 1);
		Gui.click(app.buttonSampleDelete);
		Gui.answer(JOptionPane.OK_OPTION);
		assertEquals(1, app.tableTutor.getRowCount());
		assertEquals("c", app.tableTutor.getValueAt(0, 1));
	}

	@Test
	void teachSettingsAreKeptInTheTutor() throws Exception {
		Gui.click(app.buttonTutorCreate);
		Gui.click(app.buttonSampleTeachSettings);
		JDialog dialog = Gui.dialog(JTextField.class);
		// The first text field in this dialog is the repeat count.
		Gui.edt(() -> Gui.find(dialog, JTextField.class, c -> true).setText("7"));
		Gui.press(dialog, "OK");
		assertEquals(7, app.tutor.getSettings().getRepeatCount());
		assertTrue(app.buttonTutorSave.isEnabled());
	}

	// Left, top, right and bottom of the ink.
	static int[] bounds(BufferedImage image) {
		// The box starts past every edge, so the first ink pixel replaces each value. A blank
		// image keeps right at -1. A pixel counts as ink when its colour bits are not white,
		// whatever its alpha.
		int[] box = {300, 300, -1, -1};
		for (int x = 0; x < 300; x++)
			for (int y = 0; y < 300; y++)
				if ((image.getRGB(x, y) & 0xffffff) != 0xffffff) {
					box[0] = Math.min(box[0], x);
					box[1] = Math.min(box[1], y);
					box[2] = Math.max(box[2], x);
					box[3] = Math.max(box[3], y);
				}
		return box;
	}

	@Test
	void teachPictureIsCenteredZoomedAndCleared() throws Exception {
		// A short line near the top left leaves the ink well off center.
		Gui.stroke(app.panelTeachDraw, 20, 20, 60, 20);
		Gui.click(app.buttonTeachCentering);
		int[] box = bounds(app.panelTeachDraw.getImage());
		// Left plus right near 300 means the ink is centered at 150, within 2 pixels; the same
		// holds for top plus bottom.
		assertEquals(300, box[0] + box[2], 2);
		assertEquals(300, box[1] + box[3], 2);
		// Zooming must stretch the ink to span the width, from about 0 to 299.
		Gui.click(app.buttonTeachZooming);
		box = bounds(app.panelTeachDraw.getImage());
		assertEquals(299, box[2] - box[0], 2);
		Gui.click(app.buttonTeachClear);
		// After clearing, no ink remains, so the right edge stays at its start value -1.
		assertEquals(-1, bounds(app.panelTeachDraw.getImage())[2]);
	}
}
