/*
 * Holds a net of layers of threshold neurons with a perceptron-style learning rule, plus Swing
 * dialogs to store and reload the whole net. init builds one layer of neurons, and getValue runs
 * an input through each layer in turn using the threshold theta. The matrix overloads of getValue
 * and teach first flatten their input through convertInput, so both see the same element order.
 * teach adjusts weights of the first layer only, scaled by eta. save, saveAs and open go through
 * ObjectMaintenance and keep filename in step with the file last written or read.
 */
package drarivik.tenOfNeurons;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import util.ObjectMaintenance;

public class Neuronet
{
	/**
	 * Where the net was last saved or opened, whether it changed since, and the neuron in view
	 * (1-based, 0 for none); open and the window set them anew.
	 */
	private transient String filename = null;
	private transient boolean modified = false;
	private transient int activeNeuron = 1;

	private Layer[] layers;
	private String[] namesOfTypes = null;

	/**
	 * Threshold used by getValue(double[]) and the matrix overload; a neuron fires when its sum
	 * reaches this value.
	 */
	private double theta = 5;
	/**
	 * Learning rate: the factor applied to every weight change in teach.
	 */
	private double eta = 0.5;

	public void teach(double[][] input, double[] requiredOutput, double[] actualOutput)
	{
		teach(convertInput(input), requiredOutput, actualOutput);
	}

	/**
	 * Only neurons whose actual output differs from the required one are changed, each by w[i] +=
	 * eta * delta * input[i]. Example: eta 0.5, required 1, actual 0 gives delta 1, so each weight
	 * grows by half its input and a weight with input 0 stays put. Both output arrays need an
	 * entry per neuron, and input must be at least as long as each weight vector.
	 */
	public void teach(double[] input, double[] requiredOutput, double[] actualOutput)
	{
		Layer layer = layers[0];
		for (int k = 0; k < layer.getNeurons().length; k++)
		{
			if (requiredOutput[k] != actualOutput[k])
			{
				double delta = requiredOutput[k] - actualOutput[k];
				double[] w = layer.getNeurons()[k].getW();
				for (int i = 0; i < w.length; i++)
					w[i] += eta * delta * input[i];
			}
		}
	}

	/**
	 * Replaces any existing layers, so previous weights are lost.
	 */
	public void init(int neuronsCount, int neuronSize)
	{
		layers = new Layer[1];
		layers[0] = new Layer();
		layers[0].setNeurons(new Neuron[neuronsCount]);

		for (int i = 0; i < neuronsCount; i++)
		{
			layers[0].getNeurons()[i] = new Neuron();
			layers[0].getNeurons()[i].init(neuronSize);
		}
	}

	// Flattens the matrix column by column into a single vector
	public static double[] convertInput(double[][] input)
	{
		int x = input.length;
		int y = input[0].length;
		// For a 2x3 input, x is 2 and element [1][2] lands at 2*2+1 = 5. Rows must all be as long
		// as the first, and an empty matrix fails on input[0].
		double[] temp = new double[x*y];
		for (int i = 0; i < x; i++)
			for (int j = 0; j < y; j++)
				temp[j*x+i] = input[i][j];
		return temp;
	}

	public double[] getValue(double[][] x)
	{
		return getValue(convertInput(x));
	}

	public double[] getValue(double[] x)
	{
		return getValue(x, theta);
	}

	public double[] getValue(double[] x, double q)
	{
		// The clone keeps the caller's array out of the first layer's hands; after that each
		// layer's output becomes the next layer's input.
		double[] res = x.clone();
		for(Layer layer : layers)
			res = layer.getValue(res, q);

		return res;
	}

	/**
	 * Always asks for a name, even when one is stored; a null name makes saveToFile return false
	 * with no message.
	 */
	public boolean saveAs(Component parent)
	{
		String filename = ObjectMaintenance.selectSaveFilename(parent);
		return saveToFile(parent, filename);
	}

	/**
	 * Asks for a name only when none is stored yet. A file that already exists brings up the
	 * overwrite question every time, including the net's own earlier save.
	 */
	public boolean save(Component parent)
	{
		if (filename == null)
			filename = ObjectMaintenance.selectSaveFilename(parent);
		return saveToFile(parent, filename);
	}

	/**
	 * Returns true only when the file was written. Declining the overwrite returns false quietly,
	 * while a false from ObjectMaintenance.save is turned into an exception so it shares the error
	 * dialog. The stored filename changes only after a successful write.
	 */
	private boolean saveToFile(Component parent, String filename)
	{
		boolean success = false;
		if (filename != null)
			try
			{
				boolean doSave = true;
				File file = new File(filename);
				if (file.exists())
					if (JOptionPane.showConfirmDialog(parent,
						"File\n" + filename + "\nalready exist.\n" + "Do you want to owerwrite this file?",
						"Owerwrite?", JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION)
						doSave = false;
				if (doSave)
				{
					if (!ObjectMaintenance.save(filename, this))
						throw new Exception("Error saving");
					this.filename = filename;
					success = true;
				}
			}
			catch (Exception exception)
			{
				JOptionPane.showMessageDialog(parent, "Error saving");
			}
		return success;
	}

	/**
	 * Returns null when the dialog is cancelled or loading fails. A file holding some other object
	 * fails the cast inside the try, so it gets the same error message.
	 */
	public static Neuronet open(Component parent)
	{
		Neuronet neuronet = null;
		JFileChooser chooser = new JFileChooser();
		int returnVal = chooser.showOpenDialog(parent);
		if (returnVal == JFileChooser.APPROVE_OPTION)
		{
			try
			{
				neuronet = (Neuronet)(ObjectMaintenance.load(chooser.getSelectedFile().getAbsolutePath()));
				// The loaded object gets the path it came from, so a later save writes back to the
				// same file.
				neuronet.setFilename(chooser.getSelectedFile().getAbsolutePath());
			}
			catch (Exception exception)
			{
				JOptionPane.showMessageDialog(parent,
						"File\n" + chooser.getSelectedFile() +
						"\nopening error or not contains neuronet.");
				neuronet = null;
			}
		}
		return neuronet;
	}

	public double getTheta()
	{
		return theta;
	}

	public void setTheta(double theta)
	{
		this.theta = theta;
	}

	public double getEta()
	{
		return eta;
	}

	public void setEta(double eta)
	{
		this.eta = eta;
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
