package drarivik;

/**
 * Teach settings of a tutor.
 */
public class Settings
{
	// Passes over all samples; the speed moves from speedStart toward speedEnd. Pictures differ in
	// few cells, so the two-layer net needs many short passes to tell them apart.
	private int repeatCount = 200;
	/**
	 * With the defaults the speed goes from 0.5 down to 0.1 across the 200 passes.
	 */
	private double speedStart = 0.5;
	private double speedEnd = 0.1;
	// Passes over one sample at most, and the output error that ends them sooner.
	private int iterationsLimit = 10;
	private double precision = 0.01;

	/**
	 * No setter checks a range; JDialogSettings only requires each entered value to parse as a
	 * number.
	 */
	public int getRepeatCount()
	{
		return repeatCount;
	}

	public void setRepeatCount(int repeatCount)
	{
		this.repeatCount = repeatCount;
	}

	public double getSpeedStart()
	{
		return speedStart;
	}

	public void setSpeedStart(double speedStart)
	{
		this.speedStart = speedStart;
	}

	public double getSpeedEnd()
	{
		return speedEnd;
	}

	public void setSpeedEnd(double speedEnd)
	{
		this.speedEnd = speedEnd;
	}

	public int getIterationsLimit()
	{
		return iterationsLimit;
	}

	public void setIterationsLimit(int iterationsLimit)
	{
		this.iterationsLimit = iterationsLimit;
	}

	public double getPrecision()
	{
		return precision;
	}

	public void setPrecision(double precision)
	{
		this.precision = precision;
	}
}
