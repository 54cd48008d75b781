package drarivik.russianAlphabet;

public class Neuron extends drarivik.Neuron
{
	/**
	 * Outputs the sigmoid of the weighted sum, between 0 and 1.
	 */
	public double getValue(double[] x)
	{
		// A sum of 0 gives 0.5, and sums of 5 and -5 give about 0.993 and 0.007.
		return 1 / (1 + Math.exp(-getSumm(x)));
	}
}
