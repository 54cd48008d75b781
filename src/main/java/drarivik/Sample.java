package drarivik;

/**
 * A named picture of one type; the type is 0-based and shown 1-based.
 */
public class Sample
{
	/**
	 * 0-based; JDialogSample shows it as index plus one and returns the chosen combo box index.
	 */
	private Integer type;
	/**
	 * Sorts second, after the type, in the russian alphabet tutor.
	 */
	private String name;
	// The 300 grey lines of JImagePanel.getGreyLinesFromImage; null until a picture is saved.
	private String[] greyLines;

	public Integer getType()
	{
		return type;
	}

	public void setType(Integer type)
	{
		this.type = type;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String[] getGreyLines()
	{
		return greyLines;
	}

	public void setGreyLines(String[] greyLines)
	{
		this.greyLines = greyLines;
	}
}
