package drarivik;

import java.awt.Component;
import java.util.Vector;

import util.ObjectMaintenance;

/**
 * Named and typed samples with the names of the types and the teach settings.
 */
public class Tutor
{
	/**
	 * Where the tutor was last saved or opened, and whether it changed since; open sets them anew.
	 */
	private transient String filename = null;
	/**
	 * Neither save nor open here changes this flag; callers set and clear it.
	 */
	private transient boolean modified = false;

	/**
	 * Holds Sample objects; the russian alphabet tutor casts each element to Sample when it sorts.
	 */
	private Vector samples;
	private String[] namesOfTypes;
	private Settings settings;

	/**
	 * Gives an empty sample list, default settings and ten empty type names.
	 */
	public void init()
	{
		samples = new Vector();
		settings = new Settings();
		// Empty names rather than nulls, so a type list shows "1 ", "2 " and so on instead of "1
		// null".
		namesOfTypes = new String[10];
		for (int i = 0; i < namesOfTypes.length; i++)
			namesOfTypes[i] = "";
	}

	/**
	 * Always asks for a name; it becomes the remembered filename only if the save succeeds.
	 */
	public boolean saveAs(Component parent)
	{
		return saveToFile(parent, ObjectMaintenance.selectSaveFilename(parent));
	}

	/**
	 * Asks for a name only while none is remembered; later saves reuse it.
	 */
	public boolean save(Component parent)
	{
		return saveToFile(parent, filename == null ? ObjectMaintenance.selectSaveFilename(parent) : filename);
	}

	private boolean saveToFile(Component parent, String filename)
	{
		// The remembered name changes only on success, so a failed Save as keeps the earlier file
		// for later saves.
		boolean success = ObjectMaintenance.saveToFile(parent, filename, this);
		if (success)
			this.filename = filename;
		return success;
	}

	/**
	 * Returns null when the dialog is cancelled or the file holds no tutor.
	 */
	public static Tutor open(Component parent)
	{
		return open(parent, Tutor.class);
	}

	/**
	 * Lets a subclass load as its own class; the russian alphabet tutor passes its class here.
	 */
	protected static <T extends Tutor> T open(Component parent, Class<T> type)
	{
		String filename = ObjectMaintenance.selectOpenFilename(parent);
		T tutor = ObjectMaintenance.load(parent, filename, type, "tutor");
		// The chosen name is remembered, so a later save writes back to the opened file.
		if (tutor != null)
			tutor.setFilename(filename);
		return tutor;
	}

	public String getFilename()
	{
		return filename;
	}

	public void setFilename(String filename)
	{
		this.filename = filename;
	}

	public boolean isModified()
	{
		return modified;
	}

	public void setModified(boolean modified)
	{
		this.modified = modified;
	}

	public Vector getSamples()
	{
		return samples;
	}

	public void setSamples(Vector samples)
	{
		this.samples = samples;
	}

	public String[] getNamesOfTypes()
	{
		return namesOfTypes;
	}

	public void setNamesOfTypes(String[] namesOfTypes)
	{
		this.namesOfTypes = namesOfTypes;
	}

	public Settings getSettings()
	{
		return settings;
	}

	public void setSettings(Settings settings)
	{
		this.settings = settings;
	}
}
