/*
 * Threshold neuron: returns 1 when getSumm of x reaches q, otherwise 0.
 */
package drarivik.tenOfNeurons;

public class Neuron extends drarivik.Neuron
{
	public double getValue(double[] x, double q)
	{
		return getSumm(x) >= q ? 1 : 0;
	}
}
