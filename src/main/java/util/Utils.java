package util;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import jg.JgCanvas;
import jg.input.PointerInputKeyManager;
import jg.input.PointerInputKeyRegion;

import wof.WheelOfFortuneCanvas;

/**
 * Utility functions.
 *
 */
public class Utils
  {
  /**
   * Each character's position here is its digit value. toHex writes with this table and parseHex
   * and parseCharHex read with it, so only these lowercase digits decode.
   */
  private static String digits = "0123456789abcdef";

  public static final int G_B_H = 65;

  public static final int G_B_L = 68;

  public static final int G_B_R = 72;


  public static final int G_V_H = 3;

  public static final int G_V_L = 6;

  public static final int G_V_R = 10;



  //////////////////////////////
  //
  // Static Declarations
  //
  //////////////////////////////

  public static final int G_T_H = 17;

  public static final int G_T_L = 20;

  public static final int G_T_R = 24;



  /**
   * Values are scaled by FP_ONE = 256, and PI is pi at that scale (804 / 256 is about 3.14).
   */
  public static final int FP_SHIFT = 8;
  public static final int FP_ONE = 1 << FP_SHIFT;
  public static final int PI = 804;



  private static Random random = new Random();

  private static int[] interpolatedPoint = new int[2];
  static int    [] fillRectGradientColors  = new int[16];

  /**
   * Check if two numbers are approximately equal.
   */
  public static boolean areNearEqual(double val1, double val2) { return areNearEqual(val1, val2, 0.000001); }

  /**
   * Check if two numbers are approximately equal.
   */
  public static boolean areNearEqual(double val1, double val2, double precision) {
    // This uses an absolute tolerance with a strict comparison, so a difference of exactly
    // precision is not equal.
    return Math.abs(val1 - val2) < precision;
  }

  /**
   * Equivalent to the standard arrayCopy method except that the last parameter is the last destination index to copy to (inclusive).
   *
   *
   * @param srcArray Array to copy from.
   * @param startSrcIndex Index in source array to start at.
   * @param destArray Array to copy into.
   * @param startDestIndex Index in destination array to start at.
   * @param endDestIndex Index of the last destination element to fill.
   */
  public static void arrayCopy(Object[] srcArray, int startSrcIndex, Object[] destArray, int startDestIndex, int endDestIndex) {
    // The count is inclusive: destination indices 2 to 4 copy three elements.
    System.arraycopy(srcArray, startSrcIndex, destArray, startDestIndex, (endDestIndex - startDestIndex) + 1);
  }


  public static double atan2(double y, double x) {
    double c1 = 0.7853981633974483; // pi/4
    double c2 = 3.0 * c1;
    double a;
    // When both values are near zero this returns 0 rather than dividing 0 by 0.
    if (areNearEqual(x, 0.0) && areNearEqual(y, 0.0)) {
      a = 0.0;
      }
    else {
      double abs_y = Math.abs(y);
      if (x >= 0.0) {
        // The result is linear in the ratio. x == |y| gives pi/4, x == 0 gives pi/2, and y == 0
        // with x < 0 gives pi. The sign of y is applied last, so results lie between -pi and pi.
        a = c1 - c1 * ((x - abs_y) / (x + abs_y));
      }
      else {
        a = c2 - c1 * ((x + abs_y) / (abs_y - x));
        }
      if (y < 0.0) a = -a;
      }
    return a;
    }

  /**
   * colorStart is weighted by percentEnd and colorEnd by 256 - percentEnd, so 0 returns colorEnd
   * and 256 returns colorStart. Each channel sum comes out 256 times too large, which the final
   * shifts undo: at 128, a red of 0xff against 0 gives 32640 >> 8 = 127. Alpha is dropped.
   */
  static int blendColors(int colorStart, int colorEnd, int percentEnd) {
    int red, green, blue;
    int percentStart = 256 - percentEnd;
    red   = percentStart * (colorEnd   & 0xff) + percentEnd * (colorStart   & 0xff);
    green = percentStart * ((colorEnd   & 0xff00) >> 8) + percentEnd * ((colorStart   & 0xff00) >> 8);
    blue  = percentStart * ((colorEnd   & 0xff0000) >> 16) + percentEnd * ((colorStart   & 0xff0000) >> 16);

    // Blue sits 16 bits up and carries a factor of 256, so it moves up 8 and is masked. Green
    // already lies in 0xff00 after its factor. Red only needs shifting down.
    return (blue << 8) & 0xff0000 | (green & 0xff00) | (red >> 8);
    }

  public static int blendColorsHalf(int colorStart, int colorEnd) {
    // Each colour is halved before adding, and the 0x7f7f7f mask stops a channel's low bit falling
    // into its neighbour, so no sum can carry. 0xff0000 with 0x0000ff gives 0x7f007f. The top byte
    // is always lost.
    return ((colorStart >> 1) & 0x7f7f7f) + ((colorEnd >> 1) & 0x7f7f7f);
    }

  /**
   * Convert degrees to cartesian coordinates.
   * We are given an angle in degrees and a radius and return x & y coordinates.
   * In this system 0 degrees is UP and angle INCREASES clockwise.
   *
   * @param angle Angle in degrees.
   * @param radius Distance to transform.
   * @param origin Point of origin.
   * @return Point (x, y) transform.
   */
  public static Point convertToCartesian(double angle, double radius, Point origin) {
    Point result = new Point();
    // Negating (angle - 90) turns the up-based clockwise angle into the usual maths angle. Angle 0
    // with radius 10 gives x 0, y 10 before the flip.
    result.setX(radius * Math.cos(Math.toRadians(-(angle - 90))));
    result.setY(radius * Math.sin(Math.toRadians(-(angle - 90))));
    result.setX(result.getX() + origin.getX());
    // Screen y grows downwards, so y is subtracted from the origin; angle 0 ends up 10 pixels
    // above it.
    result.setY(origin.getY() - result.getY());
    return result;
  }

  /**
   * Works by adding 270 and passing the angle to sine. The loop only ever lowers the angle,
   * keeping a + 270 at most 360, so sine gets an angle it can fold.
   */
  public static int cosine(int a) {
    while (a + 270 > 360) {
      a -= 360;
    }
    return Utils.sine(a + 270);
  }

  private static PointerInputKeyRegion createPointerInputKeyRegion(PointerInputKeyRegion existingRegion, byte keyCode, int x, int y, int width, int height, boolean button) {
    return createPointerInputKeyRegion(existingRegion, keyCode, new int[] {x, y, width, height}, button);
    }

  private static PointerInputKeyRegion createPointerInputKeyRegion(PointerInputKeyRegion existingRegion, byte keyCode, int[] rect, boolean button) {
    PointerInputKeyRegion result;

    // Bounds are always enlarged to touch size first, so the region can be larger than the rect
    // passed in.
    rect = getTouchFriendlyButtonBounds(rect);
    // A new region is registered with PointerInputKeyManager once. An existing one is only moved,
    // re-enabled and has its hover state cleared, so it is never added twice.
    if (existingRegion == null) {
      if (button) {
        result = PointerInputKeyRegion.createKeyButtonRegion(keyCode, rect[0], rect[1], rect[2], rect[3]);
        }
      else {
        result = PointerInputKeyRegion.createKeyRegion(keyCode, rect[0], rect[1], rect[2], rect[3]);
        }
      PointerInputKeyManager.addKeyRegion(result);
      }
    else {
      existingRegion.x = rect[0];
      existingRegion.y = rect[1];
      existingRegion.width = rect[2];
      existingRegion.height = rect[3];
      existingRegion.enabled = true;
      existingRegion.pointerOver = false;
      result = existingRegion;
      }
    return result;
    }

  /**
   * Carry out integer division and decide whether to round up or down.
   * Rounds down by default and only rounds up if instructed to do so.
   *
   * @param numerator Numerator of the quotient.
   * @param denominator Denominator of the quotient.
   * @param roundUp If true, round up to nearest number (leave off if not).
   * @return Quotient.
   */
  public static int divideAndRound(int numerator, int denominator, boolean roundUp) {
    // Division truncates toward zero, and a denominator of 0 throws ArithmeticException. For
    // positive values, 7 / 2 gives 3, or 4 with roundUp.
    int result = numerator / denominator;
    if (numerator % denominator != 0) {
      result += ((roundUp) ? 1 : 0);
      }
    return result;
    }

  public static void draw4PointPolygon(JgCanvas canvas, Graphics pG,
                                       int x0, int y0,
                                       int x1, int y1,
                                       int x2, int y2,
                                       int x3, int y3
                                       )
    {
    // The quad is split along the diagonal from corner 1 to corner 3 into triangles 0-1-3 and
    // 3-1-2, so corners must be given in order around the edge, as in the sketch.
    canvas.graphicsFillTriangle(   pG,
                                  x0, y0,
                                  x1, y1,
                                  x3, y3
                                  );
                  /////////////
                  //         //
                  //  0   1  //
                  //         //
                  //         //
                  //  3   2  //
                  //         //
                  /////////////
    canvas.graphicsFillTriangle(   pG,
                                  x3, y3,
                                  x1, y1,
                                  x2, y2
                                  );

    }

  public static void fillGradientRect(Graphics pG, int x, int y, int width, int height, int colorBorder, int colorFill) {
    initFillRectGradientColors(colorBorder, colorFill);
    // Rects of at least 16 pixels are painted as 15 bands of height / 16, plus one last band of
    // fill colour that takes the remainder. With height 40 that is fifteen bands of 2 pixels and a
    // final band of 10.
    if(height >= fillRectGradientColors.length) {
      int heightDivision = height >> 4;
      if(heightDivision > height) heightDivision = height >> 2;
      int yElement = y;
      for(int iColorElements = 0; iColorElements < fillRectGradientColors.length - 1; iColorElements++) {
        pG.setColor(fillRectGradientColors[iColorElements]);
        pG.fillRect(x, yElement, width, heightDivision);
        yElement += heightDivision;
        }
      pG.setColor(colorFill);
      pG.fillRect(x, yElement, width, height - (yElement - y));
      }
    else {
      // The rect is too short for bands, so a single colour from the middle of the table is used.
      pG.setColor(fillRectGradientColors[fillRectGradientColors.length >> 1]);
      pG.fillRect(x, y, width, height);
      }
    }

  public static double getAngle(Vector2d vec1, Vector2d vec2) {
    double angle1 = atan2(vec1.getY(), vec1.getX());
    double angle2 = atan2(vec2.getY(), vec2.getX());
    // This is the difference of two approximate angles and is not normalised, so it can lie
    // anywhere between -2pi and 2pi.
    return angle1 - angle2;


    }

  /**
   * Convert 1 to 'true', everything else to 'false'.
   *
   * @param boolInt 1 or 0.
   * @return true or false.
   */
  public static boolean getAsBoolean(int boolInt) {
    // Only 1 is true; 2 or -1 give false.
    if (boolInt == 1) {
      return true;
      }
    else {
      return false;
      }
    }

  /**
   * Check for 'true', 'yes' or '1' (all the same to us).
   *
   * @param boolAsText "true".
   * @return true or false.
   */
  public static boolean getAsBoolean(String boolAsText) {
    // The match is exact and case-sensitive, so "TRUE" or "Yes" give false. A null argument throws
    // NullPointerException.
    if (boolAsText.equals("1") || boolAsText.equals("true") || boolAsText.equals("yes")) {
      return true;
      }
    else {
      return false;
      }
    }

  /**
   * Trys to get an int from something that may not be useful.
   *
   * @param intAsText An int or something else.
   * @return The int @intAsText converted into an integer or -1 (as in, garbage going in) - the equivalent of NULL.
   */
  public static int getAsInt(String intAsText) {
    return getAsInt(intAsText, -1);
    }

  /**
   * Trys to get an int from something that may not be useful.
   *
   * @param intAsText An int or something else.
   * @param defaultValue Value returned if @intAsText is not an int.
   * @return The int @intAsText converted into an integer or @defaultValue if its garbage in.
   */
  public static int getAsInt(String intAsText, int defaultValue) {
    // Null or whitespace-only text returns the default without parsing.
    if (isStringEmpty(intAsText)) return defaultValue;
    return JgCanvas.parseInt(intAsText, defaultValue);
    }

  /**
   * Convert boolean - used to get in touch with a booleans inner child.
   *
   * @param val True to convert to 1 and false to get 0.
   * @return 1 is @val is true and 0 is val is false.
   */
  public static int getAsInt(boolean val) {
    int iReturn = (val ? 1 : 0);
    return iReturn;
    }

  /**
   * Get a random number inside a range.
   *
   * @return Random number between 0 and range - 1, or 0 if range is not positive.
   */
  public static int getRandom(int range) {
    if (range <= 0) return 0;
    // nextInt can be negative, so the remainder lies between -(range - 1) and range - 1, and abs
    // folds it into 0..range - 1.
    return Math.abs(random.nextInt() % range);
    }

  /**
   * Give me a string and Ill amend it so its a lovely compact string for when theres not a lot of space.
   *
   * If the text is wider than maxWidthAllowed, ".." is appended and characters
   * in front of it are removed until the text fits.
   *
   *
   * @param sText Text to shorten.
   * @param maxWidthAllowed The size the string must be shorter than.
   */
  public static String getShortText( String sText, int maxWidthAllowed) {
    StringBuffer originalStringBuffer = new StringBuffer(sText);
    StringBuffer stringBufferToSet = originalStringBuffer;
    if (WheelOfFortuneCanvas.canvas.fontStringWidth(stringBufferToSet.toString()) > maxWidthAllowed) {
      stringBufferToSet.append("..");
      // Each pass removes the character just before "..", so "Hello" becomes "Hello..", then
      // "Hell..", and so on. The length check keeps ".." itself; if even that is too wide it is
      // returned anyway. Widths come from the canvas's current font.
      while (WheelOfFortuneCanvas.canvas.fontStringWidth(stringBufferToSet.toString()) > maxWidthAllowed && stringBufferToSet.length() >= 3) {
        stringBufferToSet.delete(stringBufferToSet.length() - 3, stringBufferToSet.length() - 2);
        }
      }
    return stringBufferToSet.toString();
  }


  /**
   * Examine the bounds of a button its suitability to be used as a touchscreen button and return new ones if its too small.
   * Remember that this isn't just used for PointerInputKeyRegion's
   *
   * @param oldBounds Current bounds as {x, y, width, height}.
   * @return A copy of the bounds with adjusted values if it below the accepted threashold or, if its fine then a copy.
   */
  private static int[] getTouchFriendlyButtonBounds(int[] oldBounds) {
    // Each side shorter than 50 pixels is grown to 50 around its centre, then pushed back inside
    // the active canvas area. A width of 30 at x 100 becomes width 50 at x 90. The caller's array
    // is copied and never changed, and it must hold four values.
    final int screenWidth = WheelOfFortuneCanvas.canvas.canvasGetActiveWidth();
    final int screenHeight = WheelOfFortuneCanvas.canvas.canvasGetActiveHeight();
    int[] newBounds = new int[oldBounds.length];
    for (int index = 0; index < newBounds.length; index++) newBounds[index] = oldBounds[index];
    if (newBounds[2] < 50) {
      int difference = 50 - newBounds[2];
      newBounds[0] -= (difference >> 1);
      newBounds[2] = 50;
      // A button pushed past the left or top edge starts at 0. Otherwise, one pushed past the
      // right or bottom edge is moved back by the overrun.
      if (newBounds[0] < 0) {
        newBounds[0] = 0;
        newBounds[2] = 50;
        }
      else if (newBounds[0] + newBounds[2] > screenWidth) {
        int offset = newBounds[0] + newBounds[2] - screenWidth;
        newBounds[0] -= offset;
        }
      }
    if (newBounds[3] < 50) {
      int difference = 50 - newBounds[3];
      newBounds[1] -= (difference >> 1);
      newBounds[3] = 50;
      if (newBounds[1] < 0) {
        newBounds[1] = 0;
        newBounds[3] = 50;
        }
      else if (newBounds[1] + newBounds[3] > screenHeight) {
        int offset = newBounds[1] + newBounds[3] - screenHeight;
        newBounds[1] -= offset;
        }
      }
    return newBounds;
    }

  /**
   * Replaces every static with a fresh value, including new, zeroed gradient and point arrays.
   */
  public static void globalStaticReset() {
    digits = "0123456789abcdef";
    random = new Random();
    interpolatedPoint = new int[2];
    fillRectGradientColors  = new int[16];
    }

  static void initFillRectGradientColors(int colorBorderUnint, int colorFillUnint)
    {
    // The table is rebuilt when its first entry differs from the border colour or its last
    // entry differs from the fill colour. Otherwise the cached entries are kept.
    if(fillRectGradientColors[0] != colorBorderUnint || fillRectGradientColors[fillRectGradientColors.length - 1] != colorFillUnint)
      {
      for(int iColorElements=0; iColorElements < fillRectGradientColors.length-1; iColorElements++)
        fillRectGradientColors[iColorElements] = blendColors(colorFillUnint, colorBorderUnint, iColorElements << 4);
      // Blending stops at 240/256, so the last entry is set to the fill colour exactly.
      fillRectGradientColors[fillRectGradientColors.length-1] = colorFillUnint;
      }
    }

  /**
   * Initiate static variables.
   */
  public static void initStaticGlobals() {
    random = new Random();
    // Seeding from the clock gives a different sequence each run.
    random.setSeed(System.currentTimeMillis());
    }

  /**
   * Given two points and a percentage we find the point that is the given percentage BETWEEN the two.
   *
   * @param startX Starting x-point.
   * @param startY Starting y-point.
   * @param endX Finishing x-point.
   * @param endY Finishing y-point.
   * @param percent Percentage between the two.
   * @param newPoint Array that represents the point that is the given percentage between the original points.
   */
  public static void interpolatePoint(int startX, int startY, int endX, int endY, int percent, int[] newPoint) {
    int num = endX - startX;
    int multiple = percent;
    int result = num * multiple;
    // Integer division truncates toward zero, so 33 percent from 0 to 10 gives 3. A percent
    // outside 0..100 gives a point beyond the ends.
    newPoint[0] = (result / 100) + startX;
    newPoint[1] = (((endY - startY) * percent) / 100) + startY;
    }

  /**
   * Moves a point stored in an array the given percentage towards a target point.
   * The x-value is stored at curXPos and the y-value two places after it.
   *
   * @param curPos Array holding the point to be adjusted; updated in place.
   * @param curXPos Index of the x-value of the point in curPos.
   * @param targetPos Position we're trying to reach as {x, y}.
   * @param percent Percentage between the two points.
   */
  public static void interpolatePoint(int[] curPos, int curXPos, int[] targetPos, int percent) {
    // The point is stored with x at curXPos and y two places later. The shared static buffer
    // interpolatedPoint is reused, so calls must not overlap.
    interpolatePoint(curPos[curXPos], curPos[curXPos + 2], targetPos[0], targetPos[1], percent, interpolatedPoint);
    curPos[curXPos] = interpolatedPoint[0];
    curPos[curXPos + 2] = interpolatedPoint[1];
    }

  /**
   * Given two points and a percentage we find the point that is the given percentage BETWEEN the two.
   * This version takes in arrays of {position x, position y} as a starting point and end point and returns the given point as the third parameter.
   * The position array only needs the first 2 values for position to be true.
   */
  public static void interpolatePoint(int[] startPos, int[] endPos, int percent, int[] newPos) {
    interpolatePoint(startPos[0], startPos[1], endPos[0], endPos[1], percent, newPos);
    }

  /**
   * Interpolation Point - given a start and an end point, find a point between them that is a certain percentage along.
   * This version returns a NEW {x, y} array.
   * The position array only needs the first 2 values for position to be true.
   */
  public static int[] interpolatePoint(int startX, int startY, int endX, int endY, int percent) {
    int[] result = new int[2];
    result[0] = (((endX - startX) * percent) / 100) + startX;
    result[1] = (((endY - startY) * percent) / 100) + startY;
    return result;
    }

  /**
   * Array-based version of interpolatePoint that returns a NEW {x, y} array.
   */
  public static int[] interpolatePoint(int[] startPos, int[] endPos, int percent) {
    return interpolatePoint(startPos[0], startPos[1], endPos[0], endPos[1], percent);
    }

  /**
   * Given two numbers and a percentage we find the value that is the given percentage between the two.
   *
   * @return The interpolated value.
   */
  public static int interpolateValue( int curValue, int targetValue, int percent) {
    int newValue = curValue + (((targetValue - curValue) * percent) / 100);
    return newValue;
    }

  /**
   * Checks if a string is null or has all characters as white spaces.
   *
   * @param value String to check for emptiness.
   * @return True if is empty and false if it isn't.
   */
  public static boolean isStringEmpty(final String value) {
    if (value == null) return true;
    if (value.trim().length() == 0) return true;
    return false;
    }

  /**
   * Returns the maximum of two values.
   *
   * @param valueOne A value.
   * @param valueTwo Another value.
   * @return Whichever is the larger.
   */
  public static double max(double valueOne, double valueTwo) {
    return valueOne > valueTwo ? valueOne : valueTwo;
    }

  /**
   * Returns the maximum of two values.
   *
   * @param valueOne A value.
   * @param valueTwo Another value.
   * @return Whichever is the larger.
   */
  public static float max(float valueOne, float valueTwo) {
    return valueOne > valueTwo ? valueOne : valueTwo;
    }

  /**
   * Returns the maximum of two values.
   *
   * @param valueOne A value.
   * @param valueTwo Another value.
   * @return Whichever is the larger.
   */
  public static int max(int valueOne, int valueTwo) {
    return valueOne > valueTwo ? valueOne : valueTwo;
    }

  /**
   * Returns the minimum of two values.
   *
   * @param valueOne A value.
   * @param valueTwo Another value.
   * @return Whichever is the smalller.
   */
  public static double min(double valueOne, double valueTwo) {
    return valueOne < valueTwo ? valueOne : valueTwo;
    }

  /**
   * Returns the minimum of two values.
   *
   * @param valueOne A value.
   * @param valueTwo Another value.
   * @return Whichever is the smalller.
   */
  public static float min(float valueOne, float valueTwo) {
    return valueOne < valueTwo ? valueOne : valueTwo;
    }

  /**
   * Returns the minimum of two values.
   *
   * @param valueOne A value.
   * @param valueTwo Another value.
   * @return Whichever is the smaller.
   */
  public static int min(int valueOne, int valueTwo) {
    return valueOne < valueTwo ? valueOne : valueTwo;
    }

  private static void paintKeyRegionBounds(Graphics graphics, PointerInputKeyRegion keyRegion) {
    graphics.drawRect(keyRegion.x, keyRegion.y, keyRegion.width, keyRegion.height);
    }

  public static char[] parseCharHex(String tempStr) {
    // Four hex digits make one char, so the length must be a multiple of 4. When the char is
    // stored, i is at the last digit of its group, so i >> 2 is the group number.
    char temp[] = new char[tempStr.length() >> 2];
    for (int i = 0; i < tempStr.length();) {
      byte upper01 = (byte) digits.indexOf(tempStr.substring(i, i + 1));
      ++i;
      byte lower01 = (byte) digits.indexOf(tempStr.substring(i, i + 1));
      ++i;

      byte upper02 = (byte) digits.indexOf(tempStr.substring(i, i + 1));
      ++i;
      byte lower02 = (byte) digits.indexOf(tempStr.substring(i, i + 1));

      char toShort = (char)((upper01 << 12) | (lower01 << 8) | (upper02 << 4) | lower02);
      temp[i >> 2] = toShort;
      ++i;
      }
    return temp;
    }

  public static byte[] parseHex(String tempStr) {
    // Two hex digits make one byte, so the string must have even length or the second substring
    // call runs past its end. i is odd when storing, so i >> 1 is the byte index.
    byte temp[] = new byte[tempStr.length() >> 1];
    for (int i = 0; i < tempStr.length(); ++i) {
      byte upper = (byte) digits.indexOf(tempStr.substring(i, i + 1));
      ++i;
      byte lower = (byte) digits.indexOf(tempStr.substring(i, i + 1));

      temp[i >> 1] = (byte) ((upper << 4) | lower);
      }
    return temp;
    }

  /**
   * Given a point, work out whether it falls in the given box.
   * While its obvious what most numbers reperesnt there is one thing worth pointing out:
   * positionY and widthHeight point in the SAME direction.
   *
   * @param pointX X-co-ordinate of the point.
   * @param pointY Y-co-ordinate of the point.
   * @param boxPositionX X-co-ordinate of the top-left corner of the box.
   * @param boxPositionY Y-co-ordinate of the top-left corner of the box.
   * @param boxWidth Width of the box.
   * @param boxHeight Height of the box.
   * @return True if the point is inside the box boundaries, false if not.
   */
  public static boolean pointInsideBox(int pointX, int pointY, int boxPositionX, int boxPositionY, int boxWidth, int boxHeight) {
    // Edges count as inside, so a box of width 10 at x 0 accepts x from 0 to 10, eleven pixels.
    if (pointX < boxPositionX || pointX > boxPositionX + boxWidth || pointY < boxPositionY || pointY > boxPositionY + boxHeight) {
      return false;
      }
    return true;
    }

  /**
   * Read a 4-byte int at the @iStartByteIndex position in the buffer.
   *
   * @param baHexBufferLocal A HEXbuffer loaded from a database-record.
   * @param iStartByteIndex  Index in buffer to start reading from.
   * @return A 4-byte int value found in the buffer from pos. @iStartByteIndex.
   */
  public static int readIntFromBytes(byte baHexBufferLocal[], int iStartByteIndex) {
    return readValFromBytes( baHexBufferLocal, iStartByteIndex, 4);
    }

  /**
   * Read a 2-byte int at the @iStartByteIndex position in the buffer.
   *
   * @param baHexBufferLocal A HEXbuffer loaded from a database-record.
   * @param iStartByteIndex  Index in buffer to start reading from.
   * @return A 2-byte int value found in the buffer from pos. @iStartByteIndex.
   */
  public static short readShortFromBytes(byte baHexBufferLocal[], int iStartByteIndex) {
    // The cast keeps the sign of the 2-byte value, so bytes 0xff 0xff read as -1.
    return (short)readValFromBytes(baHexBufferLocal, iStartByteIndex, 2);
    }

  /**
   * Read a n-byte int at the @iStartByteIndex position in the buffer.
   *
   * @param baHexBufferLocal A Long HEXbuffer loaded from a database-record.
   * @param iStartByteIndex  Index in buffer to start reading from.
   * @param iCountBytes  Number of bytes we wish to read (1, 2 or 4).
   * @return An int whose size is determined by the iCountBytes. For example iCountBytes of 2 will return a 2-byte int.
   */
  public static int readValFromBytes(final byte baHexBufferLocal[], final int iStartByteIndex, final int iCountBytes) {
    int iNewInt = 0;
    for(int i = 0; i < iCountBytes;i++) {
      // Big-endian: the first byte is most significant. Masking with 0xff stops negative bytes
      // spreading sign bits. Bytes {0x01, 0x02} give 258; with 4 bytes, a set top bit gives a
      // negative int.
      iNewInt = (iNewInt << 8) | (int)(baHexBufferLocal[iStartByteIndex+i]&0xff);
      }
    return iNewInt;
    }

  public static String replaceAllStrings(String text, String pattern, String replacementText)
    {
    int index = text.indexOf(pattern);
    String result = text;
    // Each pass searches from the start of the result again. A replacement that contains the
    // pattern, or an empty pattern, never ends the loop. Matches formed by joining a replacement
    // to its neighbours are replaced too.
    while(index != -1)
      {
      result = result.substring(0, index) + replacementText + result.substring(index + pattern.length());
      index = result.indexOf(pattern);
      }
    return result;
    }

  /**
   * Replace all occurrences of a substring in a string.
   *
   */
  public static String replaceSubstringInString(String stringToChange, String substringToFind, String newValue)
    {
    StringBuffer stringBuffer = new StringBuffer();
    int indexFound = stringToChange.indexOf(substringToFind);
    String stringToProcess = stringToChange;
    // The same search-from-the-start rule as replaceAllStrings applies: the new value must not
    // contain the substring, and the substring must not be empty.
    while(indexFound != -1)
      {
      int beforeTargetIndex = 0;
      int afterTargetIndex = substringToFind.length() + indexFound;
      stringBuffer.append(stringToProcess.substring(beforeTargetIndex, indexFound));  ////store everything before the findstring
      stringBuffer.append(newValue);  ///add the replacement

      stringBuffer.append(stringToProcess.substring(afterTargetIndex));  ///add everything after the findstring
      stringToProcess = stringBuffer.toString();
      stringBuffer.delete(0, stringBuffer.length());
      indexFound = stringToProcess.indexOf(substringToFind);
      }

    return stringToProcess;
    }

  /**
   * Applies the array {x, y, width, height} to @g's clip.
   *
   * @param g Graphics whose clip we're changing.
   * @param bounds New clip boundaries as an {x, y, width, height} array.
   */
  public static void setGraphicsClipFromArray(Graphics g, int[] bounds) {
    g.setClip(bounds[0], bounds[1], bounds[2], bounds[3]);
    }

  /**
   * Given a graphics object returns the clip regin as an {x, y, width, height} array.
   *
   * @param g Graphics whose clip we're interested in.
   * @param boundsDestination Array to store this data in. Based in the {x, y, width, height} system.
   */
  public static void setGraphicsClipToArray(Graphics g, int[] boundsDestination) {
    boundsDestination[0] = g.getClipX();
    boundsDestination[1] = g.getClipY();
    boundsDestination[2] = g.getClipWidth();
    boundsDestination[3] = g.getClipHeight();
    }


  /**
   * Fixed-point sine of an angle in degrees, using a Taylor series (x - x^3/6 + x^5/120).
   */
  public static int sine(int a) {
    // Takes degrees and returns 8.8 fixed point, where FP_ONE (256) stands for 1.0. Angles from 0
    // to 360 are folded into 0..90, with the sign kept in colPos. This keeps the series accurate
    // and keeps a * a * a inside int range. Example, sine(90): a becomes 90 * 804 / 180 = 402, ta
    // = 991, a2 = 631, and 402 + 20 - 165 gives 257, about 1.0.
    boolean colPos = a <= 180;
    if(a > 180) a -= 180;
    if(a > 90) a = 180 - a;
    a = (a * PI) / 180;
    int ta = (a * a * a) >> 16;
    int a2 = (a * a) >> FP_SHIFT;
    a = a + (((ta * a2 / 120) >> FP_SHIFT) + (-ta / 6));
    return colPos ? a : -a;
    }

  /**
   * Use multiple characters to split a string into an array of Strings.
   *
   * @param text String to chop up.
   * @param splitChars String whose characters are all used in some way to separate the string.
   */
  public static String[] splitString(String text, String splitChars) {
    char[] splitCharsEach = new char[splitChars.length()];
    for (int i = 0; i < splitCharsEach.length; i ++) {
      splitCharsEach[i] = splitChars.charAt(i);
      }
    return splitString(text, splitCharsEach);
    }

  /**
   * Split a string into an array of Strings.
   * Works with a list of characters and is only limited by how far you want
   * to go to make the list of characters readable.
   * This method is also designed not to return empty tokens.
   *
   * @param text String to chop up.
   * @param splitAtChars List of characters to split with.
   * @return An array of Strings.
   */
  private static String[] splitString(String text, char[] splitAtChars) {
    int end = text.length();
    for(int i = 0; i< splitAtChars.length; i++) {
      int tend = text.indexOf(splitAtChars[i], 0);
      if (tend > -1) {
        if (tend < end) {
          end = tend;
          }
        }
    }

    Vector temp = new Vector();
    int start = 0;
    int nextEnd = 0;

    while (start != -1 && end >= 0 && end < text.length()) {

      // Tokens are trimmed and empty ones dropped, so runs of separators yield no empty strings.
      String sToAdd = text.substring(start, end).trim();
      if (sToAdd.length() > 0) temp.addElement(sToAdd);
      nextEnd = end + 1;
      end = text.length();
      for(int i = 0; i< splitAtChars.length; i++) {
        int nextTemp = text.indexOf(splitAtChars[i], nextEnd);
        if (nextTemp > -1 && nextTemp < end) {
          end = nextTemp;
          }
        }

      start = nextEnd;
      }

    // Whatever follows the last separator is kept as the final token.
    String sLeft = text.substring(start).trim();
    if (sLeft.length() > 0) temp.addElement(sLeft);

    String[] result = new String[temp.size()];
    for(int i = 0; i< result.length; i++) {
      result[i] = (String) temp.elementAt(i);
      }
    return result;
    }

  /**
   * Create a hex string from an array of bytes.
   *
   * @param value Array of bytes.
   * @return Hex string.
   */
  public static String toHex(byte[] value) {
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < value.length; ++i) {
      int intValue = (int) value[i];
      // Masking removes sign extension, so byte -128 is written as "80". Output is lowercase, two
      // digits per byte, which parseHex reads back.
      intValue &= 0xff;

      int highValue = intValue >> 4;
      buffer.append(digits.charAt(highValue));

      int lowValue = intValue & 0xf;
      buffer.append(digits.charAt(lowValue));
      }
    return buffer.toString();
    }

  /**
   * Create a hex string from an array of chars.
   *
   * @param value Array of chars.
   * @return Hex string.
   */
  public static String toHex(char[] value) {
    StringBuffer buffer = new StringBuffer();
    for (int i = 0; i < value.length; ++i) {
      int charValue = (int) value[i];
      charValue &= 0xffff;

      // Four digits per char, the form parseCharHex reads.
      buffer.append(digits.charAt((charValue >> 12) & 0xf));
      buffer.append(digits.charAt((charValue >> 8) & 0xf));
      buffer.append(digits.charAt((charValue >> 4) & 0xf));
      buffer.append(digits.charAt(charValue & 0xf));
      }
    return buffer.toString();
    }

  /**
   * Wrap a value around 2 boundaries.
   * Used in a circle, for example, when angles are above 360 or below zero.
   *
   * @param value Value to wrap (angle or something).
   * @param limit Maximum to wrap around.
   * @return Value in the required range (angle or something).
   */
  public static int wrap(int value, int limit) {
    // This is not a modulo. Anything at or past the limit becomes 0 and anything below 0 becomes
    // limit - 1, so wrap(362, 360) is 0 rather than 2.
    if (value >= limit) {
      value = 0;
      }
    if (value < 0) {
      value = limit - 1;
      }
    return value;
    }

  /**
   * Write a 4-byte int into a buffer at the @iStartByteIndex position.
   *
   * @param baHexBufferLocal A HEXbuffer loaded from a database-record.
   * @param iStartByteIndex  Index in buffer to start writing to.
   * @param iValue 4-byte int value.
   */
  public static void writeIntToBytes(byte[] baHexBufferLocal, int iStartByteIndex, int iValue) {
    // Big-endian, mirroring readIntFromBytes: the lowest byte goes to iStartByteIndex + 3, so 258
    // is written as 00 00 01 02.
    int shiftCount = 3;
    while(shiftCount >= 0) {
      baHexBufferLocal[iStartByteIndex + shiftCount] = (byte)(iValue & 0xff);
      shiftCount--;
      iValue = iValue >> 8 ;
      }
    }

  }
