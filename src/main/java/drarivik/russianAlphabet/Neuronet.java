package drarivik.russianAlphabet;

import java.awt.Component;

import util.ObjectMaintenance;

/**
 * Two layers of sigmoid neurons, a hidden one and an output one, taught by back-propagation.
 */
public class Neuronet
{
	/**
	 * Where the net was last saved or opened, whether it changed since, and the weights in view
	 * (0-based, -1 for none); open and the window set them anew.
	 */
	private transient String filename = null;
	private transient boolean modified = false;
	/**
	 * -1 leaves the neuron combo box empty when the net is shown.
	 */
	private transient int activeLayer = -1;
	private transient int activeNeuron = -1;

	private Layer[] layers;
	private String[] namesOfTypes = null;

	private double speed = 0.5;
	private double precision = 0.01;
	/**
	 * Upper limit of forward and backward passes per teach call; 0 leaves the weights unchanged.
	 */
	private int iterations = 100;

	/**
	 * Replaces any existing layers with a hidden layer of hiddenCount neurons over inputsCount
	 * inputs and an output layer of outputsCount neurons over the hidden ones.
	 */
	public void init(int inputsCount, int hiddenCount, int outputsCount)
	{
		// Layer 0 is the hidden layer and layer 1 the output layer; teach and getValue index them
		// in that order.
		layers = new Layer[] {createLayer(hiddenCount, inputsCount), createLayer(outputsCount, hiddenCount)};
	}

	/**
	 * neuronSize is the weight count of each neuron, the length of the input it reads.
	 */
	private static Layer createLayer(int neuronsCount, int neuronSize)
	{
		Layer layer = new Layer();
		layer.setNeurons(new Neuron[neuronsCount]);
		for (int i = 0; i < neuronsCount; i++)
		{
			layer.getNeurons()[i] = new Neuron();
			layer.getNeurons()[i].init(neuronSize);
		}
		return layer;
	}

	/**
	 * Back-propagation on one sample: forward and backward passes repeat until half the sum of the
	 * squared output errors is below precision or iterations passes are done.
	 */
	public void teach(double[][] input, double[] requiredOutput)
	{
		// The flattened input must be no longer than the hidden weights, since the last update
		// indexes them by x.length.
		double[] x = drarivik.tenOfNeurons.Neuronet.convertInput(input);
		Neuron[] hidden = layers[0].getNeurons();
		Neuron[] output = layers[1].getNeurons();
		// requiredOutput needs one entry for each output neuron.
		for (int iteration = 0; iteration < iterations; iteration++)
		{
			double[] h = layers[0].getValue(x);
			double[] y = layers[1].getValue(h);
			double error = 0;
			double[] deltaOutput = new double[output.length];
			for (int k = 0; k < output.length; k++)
			{
				// Example: a required 1 and an output of 0.8 add 0.2 * 0.2 / 2 = 0.02 to the
				// error.
				error += (requiredOutput[k] - y[k]) * (requiredOutput[k] - y[k]) / 2;
				// Output error times the sigmoid slope y(1 - y); for a required 1 and an output of
				// 0.8 this is 0.2 * 0.8 * 0.2 = 0.032.
				deltaOutput[k] = (requiredOutput[k] - y[k]) * y[k] * (1 - y[k]);
			}
			// The check comes before any update, so a sample already within precision leaves the
			// weights as they were.
			if (error < precision)
				break;
			// Hidden deltas are taken from the output weights before these change.
			double[] deltaHidden = new double[hidden.length];
			for (int j = 0; j < hidden.length; j++)
			{
				double summ = 0;
				for (int k = 0; k < output.length; k++)
					summ += deltaOutput[k] * output[k].getW()[j];
				// Back-propagated error times the hidden sigmoid slope h(1 - h).
				deltaHidden[j] = summ * h[j] * (1 - h[j]);
			}
			// Uses h from this pass's forward step, not hidden values from the updated weights.
			for (int k = 0; k < output.length; k++)
				for (int j = 0; j < hidden.length; j++)
					output[k].getW()[j] += speed * deltaOutput[k] * h[j];
			// Hidden weights change last, using deltas taken from the old output weights.
			for (int j = 0; j < hidden.length; j++)
				for (int i = 0; i < x.length; i++)
					hidden[j].getW()[i] += speed * deltaHidden[j] * x[i];
		}
	}

	/**
	 * The matrix is flattened as the ten-neuron net does; gives one value in 0..1 per output
	 * neuron.
	 */
	public double[] getValue(double[][] x)
	{
		// init or open must have set the layers first, or this throws NullPointerException.
		return layers[1].getValue(layers[0].getValue(drarivik.tenOfNeurons.Neuronet.convertInput(x)));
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
		boolean success = ObjectMaintenance.saveToFile(parent, filename, this);
		if (success)
			this.filename = filename;
		return success;
	}

	/**
	 * Returns null when the dialog is cancelled or the file holds no neuronet of this kind.
	 */
	public static Neuronet open(Component parent)
	{
		String filename = ObjectMaintenance.selectOpenFilename(parent);
		Neuronet neuronet = ObjectMaintenance.load(parent, filename, Neuronet.class, "neuronet");
		// The chosen name is remembered, so Save writes back to the opened file.
		if (neuronet != null)
			neuronet.setFilename(filename);
		return neuronet;
	}

	public double getSpeed()
	{
		return speed;
	}

	public void setSpeed(double speed)
	{
		this.speed = speed;
	}

	public double getPrecision()
	{
		return precision;
	}

	public void setPrecision(double precision)
	{
		this.precision = precision;
	}

	public int getIterations()
	{
		return iterations;
	}

	public void setIterations(int iterations)
	{
		this.iterations = iterations;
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

	public int getActiveLayer()
	{
		return activeLayer;
	}

	public void setActiveLayer(int activeLayer)
	{
		this.activeLayer = activeLayer;
	}

	public int getActiveNeuron()
	{
		return activeNeuron;
	}

	public void setActiveNeuron(int activeNeuron)
	{
		this.activeNeuron = activeNeuron;
	}

	public String[] getNamesOfTypes()
	{
		return namesOfTypes;
	}

	public void setNamesOfTypes(String[] namesOfTypes)
	{
		this.namesOfTypes = namesOfTypes;
	}

	public Layer[] getLayers()
	{
		return layers;
	}

	public void setLayers(Layer[] layers)
	{
		this.layers = layers;
	}
}
