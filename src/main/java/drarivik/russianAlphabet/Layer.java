package drarivik.russianAlphabet;

/**
 * A row of sigmoid neurons that all read the same input vector.
 */
public class Layer
{
	private Neuron[] neurons;

	/**
	 * Returns the value of each neuron for x, in order.
	 */
	public double[] getValue(double[] x)
	{
		// One output per neuron. A neuron of the next layer reads this array by its own weight
		// count, so that count must not be larger than this layer's neuron count.
		double[] res = new double[neurons.length];
		for (int i = 0; i < neurons.length; i++)
			res[i] = neurons[i].getValue(x);
		return res;
	}

	public Neuron[] getNeurons()
	{
		return neurons;
	}

	public void setNeurons(Neuron[] neurons)
	{
		this.neurons = neurons;
	}
}
