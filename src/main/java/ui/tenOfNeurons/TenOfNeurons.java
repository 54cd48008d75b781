/*
 * Builds the window of the ten-neuron program and routes the actions of its buttons and neuron
 * combo box to the static handlers of MaintenanceNeuronet, MaintenanceTutor and MaintenanceSample,
 * which read and change its public fields. The window holds the open neuronet and tutor, each null
 * while none is open, together with the table models that show them. Recognizing zooms and
 * quantizes the drawn picture, runs it through the net and marks in red each label whose neuron
 * answered 1. Selecting tutor rows switches the sample buttons and loads or clears the teaching
 * picture.
 */
package ui.tenOfNeurons;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;

import drarivik.Tutor;
import drarivik.tenOfNeurons.Neuronet;

import ui.JImagePanel;
import ui.TableRendererDoubleColor;

/**
 * The window of the ten-neuron program: Recognize, Teach and Neuronet tabs.
 */
public class TenOfNeurons extends JFrame implements ActionListener {

	/**
	 * Recognize tab: the picture to classify and one result label per neuron of the ten-neuron
	 * net.
	 */
	public JImagePanel panelRecognizeDraw = new JImagePanel();
	public JLabel[] labelsRecognize = new JLabel[10];
	public JButton buttonRecognizeClear, buttonRecognizeRecognize;

	/**
	 * Teach tab: the picture of the selected sample, the tutor file name, and the buttons whose
	 * commands go to MaintenanceTutor and MaintenanceSample.
	 */
	public JImagePanel panelTeachDraw = new JImagePanel();
	public JTextField textTutor = new JTextField(20);
	public JButton buttonTeachClear, buttonTeachCentering, buttonTeachZooming;
	public JTable tableTutor = new JTable();
	public JButton buttonTutorCreate, buttonTutorOpen, buttonTutorSave, buttonTutorSaveAs,
			buttonTutorClose, buttonTutorNamesOfTypes;
	public JButton buttonSampleCreate, buttonSampleEdit, buttonSampleLoad, buttonSampleSave,
			buttonSampleDelete, buttonSampleTeachNeuronet, buttonSampleTeachSettings;

	/**
	 * Neuronet tab: the file name field, the weight table and the combo box that picks whose
	 * weights the table shows.
	 */
	public JTextField textNeuronet = new JTextField(20);
	public JTable tableNeuronet = new JTable();
	public JComboBox comboBoxNeuron = new JComboBox();
	public JButton buttonNeuronetCreate, buttonNeuronetOpen, buttonNeuronetSave,
			buttonNeuronetSaveAs, buttonNeuronetClose;

	/**
	 * Null while no neuronet is open; MaintenanceNeuronet replaces it together with its table
	 * model, the labels and the buttons.
	 */
	public Neuronet neuronet;
	public TableModelNeuronet tableModelNeuronet = new TableModelNeuronet();

	/**
	 * The base drarivik.Tutor type is used here, not the russian alphabet one.
	 */
	public Tutor tutor;
	public TableModelTutor tableModelTutor = new TableModelTutor();

	public static void main(String[] args) {
		new TenOfNeurons();
	}

	public TenOfNeurons() {
		super("Ten of neurons v1.0");
		JTabbedPane tabbedPane = new JTabbedPane();
		tabbedPane.addTab("Recognize", createRecognizeTab());
		tabbedPane.addTab("Teach", createTeachTab());
		tabbedPane.addTab("Neuronet", createNeuronetTab());
		setContentPane(tabbedPane);
		// Runs after the tabs are built because createRecognizeTab creates the labels; with no
		// neuronet yet they read "1 " to "10 ".
		MaintenanceNeuronet.updateLabelRecognize(this);
		pack();
		setLocationRelativeTo(null);
		// The size is fixed after pack, and closing disposes only this window.
		setResizable(false);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setVisible(true);
	}

	// -----------------------------------------------------------------------------
	// Tabs.

	private JPanel createRecognizeTab() {
		// With this command and this window as listener, changes to the picture take the
		// "RecognizeDraw" branch, which removes old marks so they never belong to a changed
		// picture.
		panelRecognizeDraw.setActionCommand("RecognizeDraw");
		panelRecognizeDraw.setModifiedListener(this);
		JPanel tools = new JPanel();
		buttonRecognizeClear = button(tools, "Clear picture", "RecognizeClear", true);
		buttonRecognizeRecognize = button(tools, "Recognize", "RecognizeRecognize", true);
		JPanel labels = titled(new JPanel(new GridLayout(10, 1)), "Result");
		for (int i = 0; i < labelsRecognize.length; i++) {
			labelsRecognize[i] = new JLabel();
			labels.add(labelsRecognize[i]);
		}
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(drawing(panelRecognizeDraw, tools), BorderLayout.WEST);
		panel.add(labels, BorderLayout.CENTER);
		return panel;
	}

	private JPanel createTeachTab() {
		JPanel tools = new JPanel();
		buttonTeachClear = button(tools, "Clear picture", "TeachClear", true);
		buttonTeachCentering = button(tools, "Centering", "TeachCentering", true);
		buttonTeachZooming = button(tools, "Zooming", "TeachZooming", true);
		JPanel left = new JPanel(new BorderLayout());
		left.add(labelled("Tutor:", textTutor), BorderLayout.NORTH);
		left.add(drawing(panelTeachDraw, tools), BorderLayout.CENTER);

		JPanel tutorButtons = titled(new JPanel(new GridLayout(0, 1)), "Tutor");
		buttonTutorCreate = button(tutorButtons, "Create", "TutorCreate", true);
		buttonTutorOpen = button(tutorButtons, "Open", "TutorOpen", true);
		// Of the tutor and sample buttons only Create and Open start enabled, since the rest need
		// an open tutor.
		buttonTutorSave = button(tutorButtons, "Save", "TutorSave", false);
		buttonTutorSaveAs = button(tutorButtons, "Save as", "TutorSaveAs", false);
		buttonTutorClose = button(tutorButtons, "Close", "TutorClose", false);
		buttonTutorNamesOfTypes = button(tutorButtons, "Names of types", "TutorNamesOfTypes", false);
		JPanel sampleButtons = titled(new JPanel(new GridLayout(0, 1)), "Sample");
		buttonSampleCreate = button(sampleButtons, "Create", "SampleCreate", false);
		buttonSampleEdit = button(sampleButtons, "Edit type/name", "SampleEdit", false);
		buttonSampleLoad = button(sampleButtons, "<< Reload image", "SampleLoad", false);
		buttonSampleSave = button(sampleButtons, ">> Save image", "SampleSave", false);
		buttonSampleDelete = button(sampleButtons, "Delete", "SampleDelete", false);
		buttonSampleTeachNeuronet = button(sampleButtons, "Teach neuronet", "SampleTeachNeuronet", false);
		buttonSampleTeachSettings = button(sampleButtons, "Teach settings", "SampleTeachSettings", false);
		JPanel buttons = new JPanel(new BorderLayout());
		buttons.add(tutorButtons, BorderLayout.NORTH);
		buttons.add(sampleButtons, BorderLayout.CENTER);

		// One selected row loads its picture, and a double click edits the sample.
		tableTutor.setModel(tableModelTutor);
		// The selection is read again after a press or a drag over the rows.
		tableTutor.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {tableTutorSelectionChanged(e);}
		});
		tableTutor.addMouseMotionListener(new MouseAdapter() {
			public void mouseDragged(MouseEvent e) {tableTutorSelectionChanged(e);}
		});
		tableTutor.addKeyListener(new KeyAdapter() {
			// The built event has no button and a click count of 0, so moving with the keys
			// updates the buttons and the picture but never opens the edit dialog.
			public void keyReleased(KeyEvent e) {tableTutorSelectionChanged(new MouseEvent(tableTutor, 0, 0, 0, 0, 0, 0, false));}
		});
		JScrollPane scrollPane = new JScrollPane(tableTutor);
		// Only the width counts: in the EAST of a BorderLayout the height stretches to the panel.
		scrollPane.setPreferredSize(new Dimension(150, 0));

		JPanel panel = new JPanel(new BorderLayout());
		panel.add(left, BorderLayout.WEST);
		panel.add(buttons, BorderLayout.CENTER);
		panel.add(titled(scrollPane, "Samples"), BorderLayout.EAST);
		return panel;
	}

	private JPanel createNeuronetTab() {
		JPanel buttons = titled(new JPanel(new GridLayout(0, 1)), "Neuronet");
		buttonNeuronetCreate = button(buttons, "Create", "NeuronetCreate", true);
		buttonNeuronetOpen = button(buttons, "Open", "NeuronetOpen", true);
		// Save, Save as and Close start disabled because no neuronet is open; setNeuronet enables
		// the last two once one is.
		buttonNeuronetSave = button(buttons, "Save", "NeuronetSave", false);
		buttonNeuronetSaveAs = button(buttons, "Save as", "NeuronetSaveAs", false);
		buttonNeuronetClose = button(buttons, "Close", "NeuronetClose", false);
		// Neurons are chosen 1-based, as TableModelNeuronet reads them.
		for (int i = 1; i <= 10; i++)
			comboBoxNeuron.addItem(Integer.toString(i));
		// The listener is added after the items, so filling the box, which selects item "1", does
		// not yet call updateTableNeuronet.
		comboBoxNeuron.setActionCommand("comboBoxNeuron");
		comboBoxNeuron.addActionListener(this);
		JPanel left = new JPanel(new BorderLayout());
		left.add(buttons, BorderLayout.NORTH);
		left.add(labelled("Neuron:", comboBoxNeuron), BorderLayout.CENTER);

		tableNeuronet.setModel(tableModelNeuronet);
		// Cells of columns whose class is Object are drawn by TableRendererDoubleColor; a weight
		// of 0.5 gives light 255 / 1.5 = 170, a background of (170, 255, 170).
		tableNeuronet.setDefaultRenderer(Object.class, new TableRendererDoubleColor());
		// Without auto-resize the columns keep the widths from setColumnWidth and the pane scrolls
		// sideways; fixed column order keeps each view column at its model index.
		tableNeuronet.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		tableNeuronet.getTableHeader().setReorderingAllowed(false);
		JPanel right = new JPanel(new BorderLayout());
		right.add(labelled("Neuronet:", textNeuronet), BorderLayout.NORTH);
		right.add(titled(new JScrollPane(tableNeuronet), "Coefficient matrix"), BorderLayout.CENTER);

		JPanel panel = new JPanel(new BorderLayout());
		panel.add(left, BorderLayout.WEST);
		panel.add(right, BorderLayout.CENTER);
		return panel;
	}

	// -----------------------------------------------------------------------------
	// Building blocks.

	// Creates a button that sends its command to this window.
	private JButton button(JPanel panel, String text, String command, boolean enabled) {
		JButton button = new JButton(text);
		button.setActionCommand(command);
		button.addActionListener(this);
		button.setEnabled(enabled);
		panel.add(button);
		return button;
	}

	/**
	 * Returns its argument with its own type, so a panel or a scroll pane can be wrapped inline.
	 */
	private static <T extends JComponent> T titled(T component, String title) {
		component.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLoweredBevelBorder(), title));
		return component;
	}

	private static JPanel labelled(String label, JComponent component) {
		JPanel panel = new JPanel();
		panel.add(new JLabel(label));
		panel.add(component);
		return panel;
	}

	private static JPanel drawing(JImagePanel picture, JPanel tools) {
		JPanel surface = titled(new JPanel(), "Drawing surface");
		surface.add(picture);
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(surface, BorderLayout.CENTER);
		panel.add(titled(tools, "Tools"), BorderLayout.SOUTH);
		return panel;
	}

	// -----------------------------------------------------------------------------
	// Actions.

	public void setColumnWidth(JTable table, int variant) {
		// Variant 2 keeps the first column narrow.
		for (int i = 0; i < table.getColumnCount(); i++)
			table.getColumnModel().getColumn(i).setPreferredWidth((variant == 2 && i == 0) ? 10 : 60);
	}

	// Marks the labels whose neuron answered 1; null removes all marks.
	private void markLabelsRecognize(double[] res) {
		// Only an answer equal to 1 turns red; 0.999 stays black, as does every label when res is
		// null.
		for (int i = 0; i < labelsRecognize.length; i++)
			labelsRecognize[i].setForeground(res != null && res[i] == 1 ? Color.red : Color.black);
	}

	/**
	 * Counts the selected rows: one row allows edit, load and save, and any number above zero
	 * allows delete.
	 */
	private void tableTutorSelectionChanged(MouseEvent e) {
		int row = tableTutor.getSelectedRowCount();
		// The edit comes before the reload below, so the picture is loaded after the sample was
		// edited.
		if (row == 1 && e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2)
			MaintenanceSample.SampleEdit(this);
		buttonSampleEdit.setEnabled(row == 1);
		buttonSampleLoad.setEnabled(row == 1);
		buttonSampleSave.setEnabled(row == 1);
		buttonSampleDelete.setEnabled(row > 0);
		// Two selected rows, for example, turn edit, load and save off, leave delete on and clear
		// the teach picture.
		if (row == 1)
			MaintenanceSample.SampleLoad(this);
		else
			panelTeachDraw.clearImage();
	}

	/**
	 * Dispatches on the command strings given in button() and to the combo box and drawing panel;
	 * a string spelled differently here leaves its control without effect.
	 */
	public void actionPerformed(ActionEvent e) {
		String cmd = e.getActionCommand();

		if (cmd.equals("RecognizeDraw")) {
			markLabelsRecognize(null);
		} else if (cmd.equals("RecognizeClear")) {
			panelRecognizeDraw.clearImage();
			markLabelsRecognize(null);
		} else if (cmd.equals("RecognizeRecognize")) {
			// Without a neuronet only a message appears and the marks stay as they were.
			if (neuronet != null) {
				// Zoom and quantize the picture, then mark the answers.
				double[][] in = JImagePanel.getQuantizedImage(JImagePanel.getModifiedImage(
						JImagePanel.ZOOMED, panelRecognizeDraw.getImage()));
				// getValue must give at least ten values, one per label, or marking runs past the
				// end of res.
				markLabelsRecognize(neuronet.getValue(in));
			} else {
				JOptionPane.showMessageDialog(this,
						"Neuronet is not available.\nFirst you must create new\nor open existing neuronet\nand then try again.");
			}
		} else if (cmd.equals("TeachClear")) {
			panelTeachDraw.clearImage();
		} else if (cmd.equals("TeachCentering")) {
			panelTeachDraw.centering();
		} else if (cmd.equals("TeachZooming")) {
			panelTeachDraw.zooming();
		} else if (cmd.equals("TutorCreate")) {
			// Each handler is a static method that takes this window and works on its public
			// fields.
			MaintenanceTutor.TutorCreate(this);
		} else if (cmd.equals("TutorOpen")) {
			MaintenanceTutor.TutorOpen(this);
		} else if (cmd.equals("TutorSave")) {
			MaintenanceTutor.TutorSave(this);
		} else if (cmd.equals("TutorSaveAs")) {
			MaintenanceTutor.TutorSaveAs(this);
		} else if (cmd.equals("TutorClose")) {
			MaintenanceTutor.TutorClose(this);
		} else if (cmd.equals("TutorNamesOfTypes")) {
			MaintenanceTutor.TutorNamesOfTypes(this);
		} else if (cmd.equals("SampleCreate")) {
			MaintenanceSample.SampleCreate(this);
		} else if (cmd.equals("SampleEdit")) {
			MaintenanceSample.SampleEdit(this);
		} else if (cmd.equals("SampleLoad")) {
			MaintenanceSample.SampleLoad(this);
		} else if (cmd.equals("SampleSave")) {
			MaintenanceSample.SampleSave(this);
		} else if (cmd.equals("SampleDelete")) {
			MaintenanceSample.SampleDelete(this);
		} else if (cmd.equals("SampleTeachNeuronet")) {
			MaintenanceSample.SampleTeachNeuronet(this);
		} else if (cmd.equals("SampleTeachSettings")) {
			MaintenanceSample.SampleTeachSettings(this);
		} else if (cmd.equals("NeuronetCreate")) {
			MaintenanceNeuronet.NeuronetCreate(this);
		} else if (cmd.equals("NeuronetOpen")) {
			MaintenanceNeuronet.NeuronetOpen(this);
		} else if (cmd.equals("NeuronetSave")) {
			MaintenanceNeuronet.NeuronetSave(this);
		} else if (cmd.equals("NeuronetSaveAs")) {
			MaintenanceNeuronet.NeuronetSaveAs(this);
		} else if (cmd.equals("NeuronetClose")) {
			MaintenanceNeuronet.NeuronetClose(this);
		} else if (cmd.equals("comboBoxNeuron")) {
			// Item "1" has index 0, which updateTableNeuronet stores as active neuron 1 before
			// redrawing the weight table.
			MaintenanceNeuronet.updateTableNeuronet(this);
		}
	}
}
