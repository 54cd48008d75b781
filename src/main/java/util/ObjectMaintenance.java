package util;

import java.awt.Component;
import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Set;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ObjectMaintenance {

	/**
	 * オブジェクトをloadする共通メソッドです。
	 */
	public static Object load(String filename) {
		// Object型で返す
		Object obj = null;
		// try-catch構文は例外が発生する可能性のあるメソッドを想定する
		// The stream is closed even when reading throws.
		try (FileInputStream file = new FileInputStream(filename)) {
			checkModelOnly(filename);
			BufferedInputStream stream = new BufferedInputStream(file);
			XMLDecoder decoder = new XMLDecoder(stream);
			// 読み込んだものをobjに代入
			obj = decoder.readObject();
			decoder.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Null when the file cannot be opened, fails the check or fails to decode.
		return obj;
	}

	/**
	 * Throws unless the file holds only what XMLEncoder writes for the model: objects of drarivik
	 * classes, vectors, strings, numbers and arrays, set through their properties. The decoder then
	 * creates no other class and calls no other method.
	 */
	private static void checkModelOnly(String filename) throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Refusing a DOCTYPE keeps entity declarations from adding content to the document.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		// The whole file is parsed and checked before XMLDecoder sees it; any refused element or
		// attribute throws, so load returns null without creating anything.
		factory.newSAXParser().parse(new File(filename), new DefaultHandler() {
			public void startElement(String uri, String localName, String element, Attributes attributes) throws SAXException {
				if (!MODEL_ELEMENTS.contains(element)) throw new SAXException("Not allowed: " + element);
				for (int i = 0; i < attributes.getLength(); i++) {
					String name = attributes.getQName(i), value = attributes.getValue(i);
					boolean allowed = switch (name) {
						// XMLEncoder writes class="java.beans.XMLDecoder" on the root; elsewhere
						// only drarivik classes and the listed classes may be named.
						case "class" -> element.equals("java") ? value.equals("java.beans.XMLDecoder")
								: value.startsWith("drarivik.") || MODEL_CLASSES.contains(value);
						// A property named class is refused in any letter case.
						case "property" -> !value.equalsIgnoreCase("class");
						// Only add calls pass, which is what is written for Vector elements.
						case "method" -> value.equals("add");
						// Any other attribute, such as field, rejects the file.
						default -> MODEL_ATTRIBUTES.contains(name);
					};
					if (!allowed) throw new SAXException("Not allowed: " + name + "=" + value);
				}
			}
		});
	}

	private static final Set<String> MODEL_ELEMENTS = Set.of("java", "object", "void", "array", "string", "int",
			"double", "boolean", "null");
	private static final Set<String> MODEL_CLASSES = Set.of("java.util.Vector", "java.lang.String", "int", "double",
			"boolean");
	private static final Set<String> MODEL_ATTRIBUTES = Set.of("version", "index", "length", "id", "idref");

	public static boolean save(String filename, Object obj) {
		// 値の格納
		boolean saved = true;

		// Only a failure to open is caught; problems while encoding do not make this return false.
		try {
			// ファイル作成
			FileOutputStream file = new FileOutputStream(filename);
			// ラッピング
			BufferedOutputStream stream = new BufferedOutputStream(file);
			XMLEncoder encoder = new XMLEncoder(stream);
			// ↑までは一般的な処理

			// オブジェクトをXMLとして書き出す
			encoder.writeObject(obj);
			// Closing flushes the buffered output and ends the document.
			encoder.close();
		} catch (FileNotFoundException e) {
			// ファイルを開けない場合のエラー処理
			e.printStackTrace();
			saved = false;
		}

		return saved;
	}
	
	
    /** 保存ファイルを選択 **/
	public static String selectSaveFilename(Component comp) {
		JFileChooser chooser = new JFileChooser();
		if(chooser.showSaveDialog(comp) == JFileChooser.APPROVE_OPTION) {
			return chooser.getSelectedFile().getAbsolutePath();
		}
		return null;
	}

	/** Asks before overwriting a file; a failed save is reported in a dialog and gives false. **/
	public static boolean saveToFile(Component comp, String filename, Object obj) {
		if (filename == null) return false;
		// Cancelling or closing the confirm dialog also gives false.
		if (new File(filename).exists() && JOptionPane.showConfirmDialog(comp,
				"File\n" + filename + "\nalready exist.\n" + "Do you want to owerwrite this file?",
				"Owerwrite?", JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) return false;
		if (save(filename, obj)) return true;
		JOptionPane.showMessageDialog(comp, "Error saving");
		return false;
	}

	/** Asks for a file to open; null when cancelled. **/
	public static String selectOpenFilename(Component comp) {
		JFileChooser chooser = new JFileChooser();
		if (chooser.showOpenDialog(comp) == JFileChooser.APPROVE_OPTION) {
			return chooser.getSelectedFile().getAbsolutePath();
		}
		return null;
	}

	/** Loads an object of the given type; a file that holds none is reported in a dialog and gives null. **/
	public static <T> T load(Component comp, String filename, Class<T> type, String what) {
		if (filename == null) return null;
		Object obj = load(filename);
		// isInstance is false for null, so a failed load ends in the dialog.
		if (type.isInstance(obj)) return type.cast(obj);
		JOptionPane.showMessageDialog(comp, "File\n" + filename + "\nopening error or not contains " + what + ".");
		return null;
	}
}
