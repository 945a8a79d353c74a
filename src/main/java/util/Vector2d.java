package util;

/**
 * A two-dimensional vector with double components (see Utils.getAngle).
 */
public class Vector2d
{
	private final double x, y;

	public Vector2d(double x, double y)
	{
		this.x = x;
		this.y = y;
	}

	public double getX()
	{
		return x;
	}

	public double getY()
	{
		return y;
	}
}
