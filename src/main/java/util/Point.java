package util;

/**
 * A point with double coordinates (see Utils.convertToCartesian).
 */
public class Point
{
	private double x, y;

	public double getX()
	{
		return x;
	}

	public double getY()
	{
		return y;
	}

	public void setX(double x)
	{
		this.x = x;
	}

	public void setY(double y)
	{
		this.y = y;
	}
}
