package ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Drives the windows as a user does: clicks, strokes, and answers to the dialogs they show.
 */
public class Gui {

	public interface Action {
		void run() throws Exception;
	}

	// Runs on the event thread and waits for it.
	public static void edt(Action action) throws Exception {
		Exception[] thrown = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				action.run();
			} catch (Exception e) {
				thrown[0] = e;
			}
		});
		if (thrown[0] != null)
			throw thrown[0];
	}

	// Computes on the event thread, such as a new window.
	public static <T> T get(java.util.concurrent.Callable<T> action) throws Exception {
		Object[] result = new Object[1];
		edt(() -> {
			result[0] = action.call();
		});
		@SuppressWarnings("unchecked")
		T value = (T) result[0];
		return value;
	}

	// Waits until the event thread has done what was queued before.
	public static void idle() throws Exception {
		edt(() -> {});
	}

	// Runs on the event thread, where it may open a modal dialog, and waits until it has done so or
	// has ended.
	public static void later(Runnable action) throws Exception {
		SwingUtilities.invokeLater(action);
		idle();
	}

	public static void click(AbstractButton button) throws Exception {
		later(button::doClick);
	}

	// Presses the mouse on a table row, clicks times in a row.
	public static void clickRow(JTable table, int row, int clicks) throws Exception {
		later(() -> {
			Rectangle cell = table.getCellRect(row, 1, true);
			for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED})
				table.dispatchEvent(new MouseEvent(table, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
						cell.x + 2, cell.y + 2, clicks, false, MouseEvent.BUTTON1));
		});
	}

	// Draws one stroke through the points x0, y0, x1, y1, ... with the left button.
	public static void stroke(JImagePanel panel, int... xy) throws Exception {
		edt(() -> {
			for (int i = 0; i < xy.length; i += 2)
				panel.dispatchEvent(new MouseEvent(panel, i == 0 ? MouseEvent.MOUSE_PRESSED : MouseEvent.MOUSE_DRAGGED,
						System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, xy[i], xy[i + 1], 1, false, MouseEvent.BUTTON1));
		});
	}

	// Waits for a showing dialog that holds a component of the type.
	public static JDialog dialog(Class<? extends Component> holding) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isShowing() && find((JDialog) window, holding, c -> true) != null)
					return (JDialog) window;
			Thread.sleep(20);
		}
		throw new AssertionError("No dialog with " + holding.getSimpleName());
	}

	// Closes every window, with any dialog a failed test left open.
	public static void closeAll() throws Exception {
		for (Window window : Window.getWindows())
			SwingUtilities.invokeLater(window::dispose);
		idle();
	}

	// Finds the first component of the type that passes the test, or null.
	public static <T extends Component> T find(Container container, Class<T> type, Predicate<T> test) {
		for (Component child : container.getComponents()) {
			if (type.isInstance(child) && test.test(type.cast(child)))
				return type.cast(child);
			if (child instanceof Container) {
				T found = find((Container) child, type, test);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	// Clicks the button with the text in the dialog.
	public static void press(JDialog dialog, String text) throws Exception {
		click(find(dialog, AbstractButton.class, b -> text.equals(b.getText())));
	}

	// Fills the next sample dialog with the type, unless null, and the name, and presses the button.
	public static void sampleDialog(Integer type, String name, String button) throws Exception {
		JDialog dialog = dialog(JTextField.class);
		edt(() -> {
			if (type != null)
				find(dialog, JComboBox.class, c -> true).setSelectedIndex(type);
			find(dialog, JTextField.class, c -> true).setText(name);
		});
		press(dialog, button);
	}

	// Selects the row of the samples table, draws the strokes and saves them into the sample.
	public static void drawSample(JTable table, JImagePanel panel, AbstractButton save, int row, int[]... strokes)
			throws Exception {
		clickRow(table, row, 1);
		for (int[] stroke : strokes)
			stroke(panel, stroke);
		click(save);
		if (!answer(JOptionPane.YES_OPTION).contains("save current image"))
			throw new AssertionError("No question before saving the image");
	}

	// Answers the next message or question with the option; returns its message.
	public static String answer(int option) throws Exception {
		JOptionPane pane = find(dialog(JOptionPane.class), JOptionPane.class, c -> true);
		String message = String.valueOf(pane.getMessage());
		later(() -> pane.setValue(option));
		return message;
	}

	// Chooses the file in the next file dialog.
	public static void choose(File file) throws Exception {
		JFileChooser chooser = find(dialog(JFileChooser.class), JFileChooser.class, c -> true);
		later(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
	}
}
