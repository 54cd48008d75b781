package drarivik;

/**
 * Holds the weights of one neuron; the russianAlphabet neuron subclasses it to add a sigmoid
 * output.
 */
public class Neuron
{
	private double[] w;

	/**
	 * Makes size weights with small random values around zero, so a sum over many inputs starts
	 * near zero.
	 */
	public void init(int size)
	{
		w = new double[size];
		// Math.random() lies in [0, 1), so each weight lies in [-0.05, 0.05).
		for (int i = 0; i < size; i++)
			w[i] = (Math.random() - 0.5) * 0.1;
	}

	/**
	 * Returns the weighted sum of x.
	 */
	public double getSumm(double[] x)
	{
		double summ = 0;
		// Only the first w.length entries of x are read, and a shorter x throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < w.length; i++)
			summ += w[i] * x[i];
		return summ;
	}

	/**
	 * Returns the array itself, so writing into it changes the weights; Neuronet.teach updates the
	 * weights this way.
	 */
	public double[] getW()
	{
		return w;
	}

	public void setW(double[] w)
	{
		this.w = w;
	}
}
