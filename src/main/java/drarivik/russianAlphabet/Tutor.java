package drarivik.russianAlphabet;

import java.awt.Component;
import java.util.Collections;
import java.util.Comparator;

import drarivik.Sample;

/**
 * The tutor of the russian alphabet; its samples are kept sorted by type, then by name.
 */
public class Tutor extends drarivik.Tutor
{
	/**
	 * Cleared whenever the tutor is marked modified; sort and setSorted set it.
	 */
	private boolean sorted = false;

	/**
	 * Orders the samples by type, then by name; does nothing while the tutor is marked sorted.
	 */
	public void sort()
	{
		if (sorted)
			return;
		// Every sample needs a non-null type and name here, since the natural-order comparison
		// throws NullPointerException on a null key.
		Collections.sort(getSamples(), Comparator.comparing((Object sample) -> ((Sample)sample).getType())
			.thenComparing(sample -> ((Sample)sample).getName()));
		// A later change to the samples must call setModified(true), or the next sort returns
		// without reordering.
		sorted = true;
	}

	/**
	 * Marking the tutor modified marks it unsorted too.
	 */
	public void setModified(boolean modified)
	{
		super.setModified(modified);
		// Marking the tutor unmodified, as after a save, keeps its sorted state.
		if (modified)
			sorted = false;
	}

	/**
	 * Returns null when the dialog is cancelled or the file holds no tutor of the russian alphabet.
	 */
	public static Tutor open(Component parent)
	{
		// Passing this class makes open return a russian alphabet tutor.
		return open(parent, Tutor.class);
	}

	public boolean isSorted()
	{
		return sorted;
	}

	public void setSorted(boolean sorted)
	{
		this.sorted = sorted;
	}
}
