package drarivik.tenOfNeurons;

public class Layer
{
	private Neuron[] neurons;

	/**
	 * Returns the value of each neuron for x with threshold q, in order.
	 */
	public double[] getValue(double[] x, double q)
	{
		// The same threshold q goes to every neuron, and the results keep the neuron order.
		double[] res = new double[neurons.length];
		for (int i = 0; i < neurons.length; i++)
			res[i] = neurons[i].getValue(x, q);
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
