/*
 * Unit tests for the model classes, run without any window. They check four things: the teaching
 * rule of the ten-neuron net, that back-propagation in the alphabet net stops on its precision and
 * then learns one picture, that ObjectMaintenance loads saved model objects and refuses other
 * saved objects, and how Tutor sorts its samples. Each test builds its own objects, so no state is
 * shared between tests.
 */
package drarivik;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import util.ObjectMaintenance;

class ModelTest
{
	/**
	 * Builds a 30x30 grid filled with the value, with one cell at [3][4] flipped to 1 - value. For
	 * example, picture(1) is all ones except a single zero, so the input is never uniform.
	 */
	static double[][] picture(double value)
	{
		double[][] picture = new double[30][30];
		for (double[] column : picture)
			Arrays.fill(column, value);
		picture[3][4] = 1 - value;
		return picture;
	}

	@Test
	void tenNeuronTeachingMovesAWrongNeuronAndLeavesARightOne()
	{
		drarivik.tenOfNeurons.Neuronet net = new drarivik.tenOfNeurons.Neuronet();
		// The assertions below read three weights from each of neurons 0 and 1 in layer 0.
		net.init(2, 3);
		double[] right = net.getLayers()[0].getNeurons()[1].getW().clone();
		double[] wrong = net.getLayers()[0].getNeurons()[0].getW().clone();
		// Neuron 1 is required to give 0 and the third array also holds 0, so its weights must
		// stay exactly as they were. Neuron 0 is required to give 1 against 0, so each of its
		// weights must grow by 0.5 times its input: inputs 1, 0, 1 give +0.5, +0, +0.5.
		net.teach(new double[] {1, 0, 1}, new double[] {1, 0}, new double[] {0, 0});
		assertArrayEquals(right, net.getLayers()[0].getNeurons()[1].getW());
		assertArrayEquals(new double[] {wrong[0] + 0.5, wrong[1], wrong[2] + 0.5}, net.getLayers()[0].getNeurons()[0].getW(), 1e-12);
	}

	@Test
	void backPropagationStopsOnceTheErrorIsBelowPrecision()
	{
		drarivik.russianAlphabet.Neuronet net = new drarivik.russianAlphabet.Neuronet();
		// The 900 inputs match the 30x30 picture, and the 33 outputs match the length asserted
		// below.
		net.init(900, 30, 33);
		double[] required = new double[33];
		Arrays.fill(required, 0.1);
		required[5] = 0.9;
		double[] before = net.getLayers()[0].getNeurons()[0].getW().clone();
		// A precision of 100 is above any error these outputs can give, so teach must return
		// without touching a weight, and the weights are compared exactly.
		net.setPrecision(100);
		net.teach(picture(1), required);
		assertArrayEquals(before, net.getLayers()[0].getNeurons()[0].getW());

		// With a fine precision and 200 iterations, every one of the 33 outputs must come within
		// 0.05 of its target, 0.1 or 0.9.
		net.setPrecision(0.001);
		net.setIterations(200);
		net.teach(picture(1), required);
		double[] value = net.getValue(picture(1));
		assertEquals(33, value.length);
		for (int i = 0; i < value.length; i++)
			assertEquals(required[i], value[i], 0.05);
	}

	@Test
	void loadingDecodesModelObjectsOnly(@TempDir File dir)
	{
		String tutor = new File(dir, "tutor.xml").getPath(), point = new File(dir, "point.xml").getPath();
		ObjectMaintenance.save(tutor, new drarivik.russianAlphabet.Tutor());
		// A Point is saved and read the same way, but load must give null for it, while the Tutor
		// comes back as a Tutor.
		ObjectMaintenance.save(point, new java.awt.Point(1, 2));
		assertTrue(ObjectMaintenance.load(tutor) instanceof drarivik.russianAlphabet.Tutor);
		assertNull(ObjectMaintenance.load(point));
	}

	@Test
	void sortingOrdersByTypeThenNameUnlessMarkedSorted()
	{
		drarivik.russianAlphabet.Tutor tutor = new drarivik.russianAlphabet.Tutor();
		tutor.init();
		// Pairs of type and name, added out of order on purpose.
		String[][] samples = {{"2", "b"}, {"1", "z"}, {"2", "a"}};
		for (String[] data : samples)
		{
			Sample sample = new Sample();
			sample.setType(Integer.valueOf(data[0]));
			sample.setName(data[1]);
			tutor.getSamples().add(sample);
		}
		// While the tutor is marked sorted, sort leaves the list as added, so "b" stays first.
		tutor.setSorted(true);
		tutor.sort();
		assertEquals("b", ((Sample)tutor.getSamples().get(0)).getName());
		// Once the tutor is modified, sort orders by type and then by name: (1,z), (2,a), (2,b)
		// gives "zab", and it marks the tutor sorted again.
		tutor.setModified(true);
		tutor.sort();
		String names = "";
		for (Object sample : tutor.getSamples())
			names += ((Sample)sample).getName();
		assertEquals("zab", names);
		assertTrue(tutor.isSorted());
	}
}
