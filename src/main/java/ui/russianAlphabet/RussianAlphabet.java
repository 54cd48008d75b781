package ui.russianAlphabet;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.image.BufferedImage;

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
import javax.swing.border.TitledBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;

import drarivik.russianAlphabet.Neuronet;
import drarivik.russianAlphabet.Tutor;

import ui.JImagePanel;
import ui.TableRendererDoubleColor;

public class RussianAlphabet extends JFrame implements ActionListener{

  public JPanel panelMain;
  public JImagePanel panelRecognizeDraw;
  public JImagePanel panelTeachDraw;
  public JTabbedPane tabbedPane;
  public JPanel panelRecognize;
  public JPanel panelTeach;
  public JPanel panelNeuronet;
  public JButton buttonRecognizeClear;
  public JButton buttonRecognizeRecognize;
  public JButton buttonTeachClear;
  public JButton buttonTeachCentering;
  public JButton buttonTeachZooming;
  public JTextField textTutor;
  public JTextField textNeuronet;
  public JButton buttonTutorCreate;
  public JButton buttonTutorOpen;
  public JButton buttonTutorSave;
  public JButton buttonTutorSaveAs;
  public JButton buttonTutorClose;
  public JButton buttonTutorNamesOfTypes;
  public JTable tableTutor;
  public JButton buttonSampleCreate;
  public JButton buttonSampleEdit;
  public JButton buttonSampleLoad;
  public JButton buttonSampleSave;
  public JButton buttonSampleDelete;
  public JButton buttonSampleTeachNeuronet;
  public JButton buttonSampleTeachSettings;
  public JTextField textResult;
  public JTable tableNeuronet;
  public JButton buttonNeuronetCreate;
  public JButton buttonNeuronetOpen;
  public JButton buttonNeuronetSave;
  public JButton buttonNeuronetSaveAs;
  public JButton buttonNeuronetClose;
  public JComboBox comboBoxLayer;
  public JComboBox comboBoxNeuron;
  public JTable tableRecognize;

  public Neuronet neuronet;
  public TableModelNeuronet tableModelNeuronet;

  public Tutor tutor;
  public TableModelTutor tableModelTutor;
  public TableModelRecognize tableModelRecognize;

  public static void main(String[] args) {
    new RussianAlphabet();
  }

  public RussianAlphabet() {
    super("Russian alphabet v1.0");
    $$$setupUI$$$();
    setContentPane(panelMain);
    setSize(640, 480);
    frameInitGUI();
    setCentered();
    setResizable(false);
    setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    setVisible(true);
  }

  public void frameInitGUI() {

    // Assign action commands.
    // Add action listeners.
    panelRecognizeDraw.setActionCommand("RecognizeDraw");
    panelRecognizeDraw.setModifiedListener(this);
    buttonRecognizeClear.setActionCommand("RecognizeClear");
    buttonRecognizeClear.addActionListener(this);
    buttonRecognizeRecognize.setActionCommand("RecognizeRecognize");
    buttonRecognizeRecognize.addActionListener(this);

    buttonTeachClear.setActionCommand("TeachClear");
    buttonTeachClear.addActionListener(this);
    buttonTeachCentering.setActionCommand("TeachCentering");
    buttonTeachCentering.addActionListener(this);
    buttonTeachZooming.setActionCommand("TeachZooming");
    buttonTeachZooming.addActionListener(this);

    buttonTutorCreate.setActionCommand("TutorCreate");
    buttonTutorCreate.addActionListener(this);
    buttonTutorOpen.setActionCommand("TutorOpen");
    buttonTutorOpen.addActionListener(this);
    buttonTutorSave.setActionCommand("TutorSave");
    buttonTutorSave.addActionListener(this);
    buttonTutorSaveAs.setActionCommand("TutorSaveAs");
    buttonTutorSaveAs.addActionListener(this);
    buttonTutorClose.setActionCommand("TutorClose");
    buttonTutorClose.addActionListener(this);
    buttonTutorNamesOfTypes.setActionCommand("TutorNamesOfTypes");
    buttonTutorNamesOfTypes.addActionListener(this);

    buttonSampleCreate.setActionCommand("SampleCreate");
    buttonSampleCreate.addActionListener(this);
    buttonSampleEdit.setActionCommand("SampleEdit");
    buttonSampleEdit.addActionListener(this);
    buttonSampleLoad.setActionCommand("SampleLoad");
    buttonSampleLoad.addActionListener(this);
    buttonSampleSave.setActionCommand("SampleSave");
    buttonSampleSave.addActionListener(this);
    buttonSampleDelete.setActionCommand("SampleDelete");
    buttonSampleDelete.addActionListener(this);
    buttonSampleTeachNeuronet.setActionCommand("SampleTeachNeuronet");
    buttonSampleTeachNeuronet.addActionListener(this);
    buttonSampleTeachSettings.setActionCommand("SampleTeachSettings");
    buttonSampleTeachSettings.addActionListener(this);

    buttonNeuronetCreate.setActionCommand("NeuronetCreate");
    buttonNeuronetCreate.addActionListener(this);
    buttonNeuronetOpen.setActionCommand("NeuronetOpen");
    buttonNeuronetOpen.addActionListener(this);
    buttonNeuronetSave.setActionCommand("NeuronetSave");
    buttonNeuronetSave.addActionListener(this);
    buttonNeuronetSaveAs.setActionCommand("NeuronetSaveAs");
    buttonNeuronetSaveAs.addActionListener(this);
    buttonNeuronetClose.setActionCommand("NeuronetClose");
    buttonNeuronetClose.addActionListener(this);
    comboBoxLayer.setActionCommand("comboBoxLayer");
    comboBoxLayer.addActionListener(this);
    comboBoxNeuron.setActionCommand("comboBoxNeuron");
    comboBoxNeuron.addActionListener(this);

    // Initialize table for neuronet.
    // Set model for table.
    tableModelNeuronet = new TableModelNeuronet();
    tableNeuronet.setModel(tableModelNeuronet);
    // Update table for first view.
    tableNeuronet.tableChanged(new TableModelEvent(tableModelNeuronet));
    // Set renderer for cells.
    tableNeuronet.setDefaultRenderer(Object.class, new TableRendererDoubleColor());
    // For fixing columns.
    tableNeuronet.getTableHeader().setReorderingAllowed(false);


    // Initialize table for result of recognition.
    // Set model for table.
    tableModelRecognize = new TableModelRecognize();
    tableRecognize.setModel(tableModelRecognize);
    // Update table for first view.
    tableRecognize.tableChanged(new TableModelEvent(tableModelRecognize));
    // Set a width of columns.
    setColumnWidth(tableRecognize, 3);


    // Initialize table for tutor.
    // Set model for table.
    tableModelTutor = new TableModelTutor();
    tableTutor.setModel(tableModelTutor);
    // Update table for first view.
    tableTutor.tableChanged(new TableModelEvent(tableModelTutor));
    // Set a listeners.
    tableTutor.addMouseListener(new MouseListener(){
      public void mouseClicked(MouseEvent e) {}
      public void mousePressed(MouseEvent e) {tableTutorSelectionChanged(e);}
      public void mouseReleased(MouseEvent e) {}
      public void mouseEntered(MouseEvent e) {}
      public void mouseExited(MouseEvent e) {}
    });
    tableTutor.addMouseMotionListener(new MouseMotionListener(){
      public void mouseDragged(MouseEvent e) {tableTutorSelectionChanged(e);}
      public void mouseMoved(MouseEvent e) {}
    });
    tableTutor.addKeyListener(new KeyListener(){
      public void keyTyped(KeyEvent e) {tableTutorSelectionChanged(new MouseEvent(tableTutor,0,0,0,0,0,0,false));}
      public void keyPressed(KeyEvent e) {tableTutorSelectionChanged(new MouseEvent(tableTutor,0,0,0,0,0,0,false));}
      public void keyReleased(KeyEvent e) {tableTutorSelectionChanged(new MouseEvent(tableTutor,0,0,0,0,0,0,false));}
    });
  }

  public void setColumnWidth(JTable table, int variant) {
    for (int i = 0; i < table.getColumnCount(); i++) {
      TableColumn column = table.getColumnModel().getColumn(i);
      switch (variant) {
        case 1: column.setPreferredWidth(60); break;
        case 2: column.setPreferredWidth((i == 0)?(10):(60)); break;
        case 3: {
          int width = 20;
          if (i == 0) width = 10; else if (i == 1) width = 30; else if (i == 2) width = 80;
          column.setPreferredWidth(width); break;
        }
      }
    }
  }

  private void clearCheckBoxRecognize() {
    // Set all checkBox to be unselected.
    if (neuronet == null) return;
    int size = neuronet.getLayers()[neuronet.getLayers().length-1].getNeurons().length;
    double[] states = new double[size];
    setCheckBoxRecognize(states);
  }

  private void setCheckBoxRecognize(double[] states) {
    // Set check box to be selected or unselected, depending on value in states.
    if (tableModelRecognize.getData() != null) {
      String msg = "";
      for (int i = 0; i < neuronet.getNamesOfTypes().length; i++) {
        tableModelRecognize.getData()[i] = states[i] > 0.5;
        if (tableModelRecognize.getData()[i]) msg += (neuronet.getNamesOfTypes()[i]) + " ";
        textResult.setText(msg);
      }
    }
    tableRecognize.tableChanged(new TableModelEvent(tableModelRecognize));
  }

  public void setCentered() {
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension componentSize = this.getSize();
    int x = (screenSize.width - componentSize.width) / 2;
    int y = (screenSize.height - componentSize.height) / 2;
    this.setLocation(x, y);
  }

  private void tableTutorSelectionChanged(MouseEvent e) {
    int row = tableTutor.getSelectedRowCount();
    int button = e.getButton();
    int clicks = e.getClickCount();
    if (row == 1 && button == MouseEvent.BUTTON1 && clicks == 2) MaintenanceSample.SampleEdit(this);
    buttonSampleEdit.setEnabled(row == 1);
    buttonSampleLoad.setEnabled(row == 1);
    buttonSampleSave.setEnabled(row == 1);
    buttonSampleDelete.setEnabled(row > 0);
    if (row == 1) MaintenanceSample.SampleLoad(this);
    else panelTeachDraw.clearImage();
  }

  public void actionPerformed(ActionEvent e) {
    String cmd = e.getActionCommand();

    if (cmd.equals("RecognizeDraw")) {
      clearCheckBoxRecognize();
      textResult.setText(null);
    } else if (cmd.equals("RecognizeClear")) {
      panelRecognizeDraw.clearImage();
      clearCheckBoxRecognize();
      textResult.setText(null);
    } else if (cmd.equals("RecognizeRecognize")) {
      if (neuronet != null) {
        // Get image from the drawing panel.
        BufferedImage image = panelRecognizeDraw.getImage();
        // Modify the image.
        image = JImagePanel.getModifiedImage(JImagePanel.ZOOMED, image);
        // Quantizing.
        double in[][] = JImagePanel.getQuantizedImage(image);
        // Get data from neuronet.
        double res[] = neuronet.getValue(in);
        // And set it in table.
        setCheckBoxRecognize(res);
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
    } else if (cmd.equals("comboBoxLayer")) {
      if (neuronet != null) {
        try {
          int k = Integer.parseInt((String) comboBoxLayer.getSelectedItem()) - 1;
          neuronet.setActiveLayer(k);
        } catch (Exception excep) {
          neuronet.setActiveLayer(-1);
        }
        MaintenanceNeuronet.updateComboBoxNeuron(this, neuronet.getActiveLayer());
      }
      tableModelNeuronet.setNeuronet(neuronet);
      tableNeuronet.tableChanged(new TableModelEvent(tableModelNeuronet));
      tableNeuronet.createDefaultColumnsFromModel();
    } else if (cmd.equals("comboBoxNeuron")) {
      if (neuronet != null) {
        try {
          int k = Integer.parseInt((String) comboBoxNeuron.getSelectedItem()) - 1;
          neuronet.setActiveNeuron(k);
        } catch (Exception excep) {
          neuronet.setActiveNeuron(-1);
        }
      }
      tableModelNeuronet.setNeuronet(neuronet);
      tableNeuronet.tableChanged(new TableModelEvent(tableModelNeuronet));
      tableNeuronet.createDefaultColumnsFromModel();
    }
  }

  /**
   * Method generated by IntelliJ IDEA GUI Designer
   * >>> IMPORTANT!! <<<
   * DO NOT edit this method OR call it in your code!
   *
   * @noinspection ALL
   */
  private void $$$setupUI$$$() {
    panelMain = new JPanel();
    panelMain.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
    tabbedPane = new JTabbedPane();
    panelMain.add(tabbedPane, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, new Dimension(600, 490), new Dimension(600, 490), null));
    panelRecognize = new JPanel();
    panelRecognize.setLayout(new GridLayoutManager(2, 2, new Insets(0, 0, 0, 0), 0, 0, false, false));
    tabbedPane.addTab("Recognize", null, panelRecognize, null);
    final JPanel _1;
    _1 = new JPanel();
    _1.setLayout(new GridLayoutManager(3, 2, new Insets(0, 0, 0, 0), -1, -1, false, false));
    panelRecognize.add(_1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JPanel _2;
    _2 = new JPanel();
    _2.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
    _1.add(_2, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    _2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLoweredBevelBorder(), "Drawing surface", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
    final JImagePanel _3;
    _3 = new JImagePanel();
    panelRecognizeDraw = _3;
    _2.add(_3, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, new Dimension(300, 300), new Dimension(300, 300), new Dimension(300, 300)));
    final JPanel _4;
    _4 = new JPanel();
    _4.setLayout(new GridLayoutManager(1, 2, new Insets(10, 2, 0, 2), 0, 0, false, false));
    _1.add(_4, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JLabel _5;
    _5 = new JLabel();
    _5.setText("Result:");
    _4.add(_5, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JTextField _6;
    _6 = new JTextField();
    textResult = _6;
    _6.setEditable(false);
    _6.setText("");
    _4.add(_6, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
    final JPanel _7;
    _7 = new JPanel();
    _7.setLayout(new GridLayoutManager(1, 2, new Insets(0, 10, 10, 10), 5, -1, false, false));
    _1.add(_7, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    _7.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLoweredBevelBorder(), "Tools", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
    final JButton _8;
    _8 = new JButton();
    buttonRecognizeClear = _8;
    _8.setMargin(new Insets(0, 0, 0, 0));
    _8.setText("Clear picture");
    _7.add(_8, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_EAST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JButton _9;
    _9 = new JButton();
    buttonRecognizeRecognize = _9;
    _9.setMargin(new Insets(0, 0, 0, 0));
    _9.setText("Recognize");
    _9.setSelected(false);
    _7.add(_9, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JPanel _10;
    _10 = new JPanel();
    _10.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, 0, false, false));
    _1.add(_10, new GridConstraints(0, 1, 2, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_BOTH | GridConstraints.FILL_HORIZONTAL | GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
    _10.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLoweredBevelBorder(), "Type of sample", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
    final JScrollPane _11;
    _11 = new JScrollPane();
    _10.add(_11, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(150, -1), null, null));
    final JTable _12;
    _12 = new JTable();
    tableRecognize = _12;
    _12.setPreferredScrollableViewportSize(new Dimension(-1, -1));
    _12.setAutoResizeMode(3);
    _11.setViewportView(_12);
    final Spacer _13;
    _13 = new Spacer();
    panelRecognize.add(_13, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null));
    final Spacer _14;
    _14 = new Spacer();
    panelRecognize.add(_14, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
    panelTeach = new JPanel();
    panelTeach.setLayout(new GridLayoutManager(2, 4, new Insets(0, 0, 0, 0), 0, 0, false, false));
    tabbedPane.addTab("Teach", null, panelTeach, null);
    final JPanel _15;
    _15 = new JPanel();
    _15.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
    panelTeach.add(_15, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
    final JPanel _16;
    _16 = new JPanel();
    _16.setLayout(new GridLayoutManager(6, 1, new Insets(0, 10, 10, 10), -1, 5, false, false));
    _15.add(_16, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    _16.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLoweredBevelBorder(), "Tutor (Disk/Mem)", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
    final JButton _17;
    _17 = new JButton();
    buttonTutorOpen = _17;
    _17.setLabel("Open");
    _17.setMargin(new Insets(0, 0, 0, 0));
    _17.setText("Open");
    _16.add(_17, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JButton _18;
    _18 = new JButton();
    buttonTutorCreate = _18;
    _18.setLabel("Create");
    _18.setMargin(new Insets(0, 0, 0, 0));
    _18.setText("Create");
    _16.add(_18, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JButton _19;
    _19 = new JButton();
    buttonTutorSave = _19;
    _19.setLabel("Save");
    _19.setEnabled(false);
    _19.setMargin(new Insets(0, 0, 0, 0));
    _19.setText("Save");
    _16.add(_19, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JButton _20;
    _20 = new JButton();
    buttonTutorClose = _20;
    _20.setEnabled(false);
    _20.setMargin(new Insets(0, 0, 0, 0));
    _20.setText("Close");
    _16.add(_20, new GridConstraints(4, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JButton _21;
    _21 = new JButton();
    buttonTutorSaveAs = _21;
    _21.setEnabled(false);
    _21.setMargin(new Insets(0, 0, 0, 0));
    _21.setText("Save as");
    _16.add(_21, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JButton _22;
    _22 = new JButton();
    buttonTutorNamesOfTypes = _22;
    _22.setEnabled(false);
    _22.setMargin(new Insets(0, 0, 0, 0));
    _22.setText("Names of types");
    _16.add(_22, new GridConstraints(5, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JPanel _23;
    _23 = new JPanel();
    _23.setLayout(new GridLayoutManager(7, 1, new Insets(0, 10, 10, 10), -1, -1, false, false));
    _15.add(_23, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
    _23.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLoweredBevelBorder(), "Samples (Mem/Mem)", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
    final JButton _24;
    _24 = new JButton();
    buttonSampleCreate = _24;
    _24.setEnabled(false);
    _24.setMargin(new Insets(0, 0, 0, 0));
    _24.setText("Create");
    _23.add(_24, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JButton _25;
    _25 = new JButton();
    buttonSampleLoad = _25;
    _25.setEnabled(false);
    _25.setMargin(new Insets(0, 0, 0, 0));
    _25.setText("<< Reload image");
    _23.add(_25, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JButton _26;
    _26 = new JButton();
    buttonSampleSave = _26;
    _26.setEnabled(false);
    _26.setMargin(new Insets(0, 0, 0, 0));
    _26.setText(">> Save image");
    _23.add(_26, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JButton _27;
    _27 = new JButton();
    buttonSampleTeachNeuronet = _27;
    _27.setEnabled(false);
    _27.setMargin(new Insets(0, 0, 0, 0));
    _27.setText("Teach neuronet");
    _23.add(_27, new GridConstraints(5, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JButton _28;
    _28 = new JButton();
    buttonSampleTeachSettings = _28;
    _28.setEnabled(false);
    _28.setMargin(new Insets(0, 0, 0, 0));
    _28.setText("Teach settings");
    _23.add(_28, new GridConstraints(6, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JButton _29;
    _29 = new JButton();
    buttonSampleDelete = _29;
    _29.setEnabled(false);
    _29.setMargin(new Insets(0, 0, 0, 0));
    _29.setText("Delete");
    _23.add(_29, new GridConstraints(4, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JButton _30;
    _30 = new JButton();
    buttonSampleEdit = _30;
    _30.setEnabled(false);
    _30.setMargin(new Insets(0, 0, 0, 0));
    _30.setText("Edit type/name");
    _23.add(_30, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JPanel _31;
    _31 = new JPanel();
    _31.setLayout(new GridLayoutManager(3, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
    panelTeach.add(_31, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JPanel _32;
    _32 = new JPanel();
    _32.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
    _31.add(_32, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    _32.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLoweredBevelBorder(), "Drawing surface", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
    final JImagePanel _33;
    _33 = new JImagePanel();
    panelTeachDraw = _33;
    _32.add(_33, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, new Dimension(300, 300), new Dimension(300, 300), new Dimension(300, 300)));
    final JPanel _34;
    _34 = new JPanel();
    _34.setLayout(new GridLayoutManager(1, 2, new Insets(10, 2, 0, 2), 0, 0, false, false));
    _31.add(_34, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JLabel _35;
    _35 = new JLabel();
    _35.setText("Tutor:");
    _34.add(_35, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JTextField _36;
    _36 = new JTextField();
    textTutor = _36;
    _36.setEditable(false);
    _34.add(_36, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
    final JPanel _37;
    _37 = new JPanel();
    _37.setLayout(new GridLayoutManager(1, 3, new Insets(0, 0, 10, 0), 5, -1, false, false));
    _31.add(_37, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_NORTH, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    _37.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLoweredBevelBorder(), "Tools", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
    final JButton _38;
    _38 = new JButton();
    buttonTeachClear = _38;
    _38.setMargin(new Insets(0, 0, 0, 0));
    _38.setText("Clear picture");
    _38.setSelected(false);
    _37.add(_38, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JButton _39;
    _39 = new JButton();
    buttonTeachCentering = _39;
    _39.setMargin(new Insets(0, 0, 0, 0));
    _39.setText("Centering");
    _37.add(_39, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JButton _40;
    _40 = new JButton();
    buttonTeachZooming = _40;
    _40.setMargin(new Insets(0, 0, 0, 0));
    _40.setText("Zooming");
    _37.add(_40, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final Spacer _41;
    _41 = new Spacer();
    panelTeach.add(_41, new GridConstraints(0, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null));
    final Spacer _42;
    _42 = new Spacer();
    panelTeach.add(_42, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
    final JPanel _43;
    _43 = new JPanel();
    _43.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
    panelTeach.add(_43, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_BOTH | GridConstraints.FILL_HORIZONTAL | GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
    _43.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLoweredBevelBorder(), "Samples", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
    final JScrollPane _44;
    _44 = new JScrollPane();
    _44.setAutoscrolls(true);
    _43.add(_44, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, new Dimension(134, -1), null, null));
    final JTable _45;
    _45 = new JTable();
    tableTutor = _45;
    _45.setPreferredScrollableViewportSize(new Dimension(-1, -1));
    _45.setRowSelectionAllowed(true);
    _45.setAutoscrolls(true);
    _45.setAutoResizeMode(3);
    _44.setViewportView(_45);
    panelNeuronet = new JPanel();
    panelNeuronet.setLayout(new GridLayoutManager(2, 3, new Insets(0, 0, 0, 0), 0, 0, false, false));
    tabbedPane.addTab("Neuronet", null, panelNeuronet, null);
    final JPanel _46;
    _46 = new JPanel();
    _46.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
    panelNeuronet.add(_46, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
    final JPanel _47;
    _47 = new JPanel();
    _47.setLayout(new GridLayoutManager(1, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
    _46.add(_47, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, new Dimension(507, 388), null, new Dimension(507, 388)));
    _47.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLoweredBevelBorder(), "Coefficient matrix", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
    final JScrollPane _48;
    _48 = new JScrollPane();
    _48.setVerticalScrollBarPolicy(20);
    _48.setAutoscrolls(false);
    _48.setHorizontalScrollBarPolicy(30);
    _47.add(_48, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
    final JTable _49;
    _49 = new JTable();
    tableNeuronet = _49;
    _49.setPreferredScrollableViewportSize(new Dimension(-1, -1));
    _49.setDoubleBuffered(false);
    _49.setCellSelectionEnabled(false);
    _49.setDragEnabled(false);
    _49.setAutoscrolls(false);
    _49.setAutoResizeMode(0);
    _49.setFocusable(true);
    _49.setAutoCreateColumnsFromModel(false);
    _48.setViewportView(_49);
    final JPanel _50;
    _50 = new JPanel();
    _50.setLayout(new GridLayoutManager(1, 2, new Insets(10, 2, 0, 2), -1, -1, false, false));
    _46.add(_50, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JLabel _51;
    _51 = new JLabel();
    _51.setText("Neuronet:");
    _50.add(_51, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JTextField _52;
    _52 = new JTextField();
    textNeuronet = _52;
    _52.setEditable(false);
    _50.add(_52, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_FIXED, null, new Dimension(150, -1), null));
    final Spacer _53;
    _53 = new Spacer();
    panelNeuronet.add(_53, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null));
    final Spacer _54;
    _54 = new Spacer();
    panelNeuronet.add(_54, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
    final JPanel _55;
    _55 = new JPanel();
    _55.setLayout(new GridLayoutManager(3, 1, new Insets(0, 0, 0, 0), -1, -1, false, false));
    panelNeuronet.add(_55, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JPanel _56;
    _56 = new JPanel();
    _56.setLayout(new GridLayoutManager(2, 2, new Insets(0, 0, 0, 0), 0, 0, false, false));
    _55.add(_56, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
    _56.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLoweredBevelBorder(), "View", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
    final JLabel _57;
    _57 = new JLabel();
    _57.setText("Layer:");
    _56.add(_57, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JLabel _58;
    _58 = new JLabel();
    _58.setText("Neuron:");
    _56.add(_58, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_NONE, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JComboBox _59;
    _59 = new JComboBox();
    comboBoxLayer = _59;
    _59.setEnabled(false);
    _56.add(_59, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JComboBox _60;
    _60 = new JComboBox();
    comboBoxNeuron = _60;
    _60.setEnabled(false);
    _56.add(_60, new GridConstraints(1, 1, 1, 1, GridConstraints.ANCHOR_WEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JPanel _61;
    _61 = new JPanel();
    _61.setLayout(new GridLayoutManager(5, 1, new Insets(0, 10, 10, 10), -1, 5, false, false));
    _61.setOpaque(true);
    _55.add(_61, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_NORTHWEST, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    _61.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLoweredBevelBorder(), "Neuronet", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
    final JButton _62;
    _62 = new JButton();
    buttonNeuronetOpen = _62;
    _62.setLabel("Open");
    _62.setMargin(new Insets(0, 0, 0, 0));
    _62.setText("Open");
    _61.add(_62, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JButton _63;
    _63 = new JButton();
    buttonNeuronetCreate = _63;
    _63.setLabel("Create");
    _63.setMargin(new Insets(0, 0, 0, 0));
    _63.setText("Create");
    _61.add(_63, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JButton _64;
    _64 = new JButton();
    buttonNeuronetSave = _64;
    _64.setLabel("Save");
    _64.setEnabled(false);
    _64.setMargin(new Insets(0, 0, 0, 0));
    _64.setText("Save");
    _61.add(_64, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JButton _65;
    _65 = new JButton();
    buttonNeuronetClose = _65;
    _65.setEnabled(false);
    _65.setMargin(new Insets(0, 0, 0, 0));
    _65.setText("Close");
    _61.add(_65, new GridConstraints(4, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final JButton _66;
    _66 = new JButton();
    buttonNeuronetSaveAs = _66;
    _66.setEnabled(false);
    _66.setMargin(new Insets(0, 0, 0, 0));
    _66.setText("Save as");
    _61.add(_66, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
    final Spacer _67;
    _67 = new Spacer();
    _55.add(_67, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_CAN_SHRINK, GridConstraints.SIZEPOLICY_CAN_GROW | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
  }

  /**
   * @noinspection ALL
   */
  public JComponent $$$getRootComponent$$$() {
    return panelMain;
  }
}
