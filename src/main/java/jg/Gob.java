/*
 * Represents one drawable region of an image: where it sits relative to the drawing anchor, where
 * it starts in the source image, its size, and a collision box. paint either hands the gob to the
 * platform renderer or draws the region with drawRegion after offsetting for the transformation.
 * The static helpers flip pixel arrays in place, rotate a pixel array into a new buffer, and
 * rebuild a gob's image through an RGBFilter. Several gobs can share one Image reference, set by
 * loadImage, copyImagesTo or filterGobSet.
 */
package jg;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import jg.graphics.RGBFilter;

import platform.PlatformInterface;

public class Gob extends Paintable {

   /**
    * Bit 0 flips vertically, bit 1 flips horizontally and bit 2 rotates (swaps axes). The TRANS_
    * values below match the MIDP Sprite transform codes that drawRegion takes.
    */
   public static final int BITMASK_TRANS_FLIP_XY = 3;
   public static final int BITMASK_TRANS_ROTATION = 4;
   public static final int BITMASK_TRANS_ALL = 7;
   public short width;
   public short height;
   public short offsetX;
   public short offsetY;
   public Image image;
   public short collisionX;
   public short collisionY;
   public short collisionWidth;
   public short collisionHeight;
   public byte collisionShape;
   public static final byte ALPHA_TYPE_UNKNOWN = 0;
   public static final byte ALPHA_TYPE_FULLY_OPAQUE = 1;
   public static final byte ALPHA_TYPE_TRANSPARENCY_MASK = 2;
   public static final byte ALPHA_TYPE_ALPHA_BLENDING = 3;
   public static final int ALPHA_TYPE_LOGICAL_BIT_MASK = 3;
   /**
    * Top-left of this gob's region inside its image; paint uses it as the source origin.
    */
   short gobClipX;
   short gobClipY;
   private static int PIXELS_DIRECTIONS = 55524;
   public static final int TRANS_NONE = 0;
   public static final int TRANS_MIRROR_ROT180 = 1;
   public static final int TRANS_MIRROR = 2;
   public static final int TRANS_ROT180 = 3;
   public static final int TRANS_MIRROR_ROT270 = 4;
   public static final int TRANS_ROT90 = 5;
   public static final int TRANS_ROT270 = 6;
   public static final int TRANS_MIRROR_ROT90 = 7;
   public static final int TRANS_FLIP_Y = 1;
   public static final int TRANS_FLIP_X = 2;
   /**
    * When true, paint skips all offset and clip handling and passes the gob straight to
    * PlatformInterface.RenderGob.
    */
   public static boolean platformRender = false;
   public static boolean platformForceRender = false;
   public int textureId = 0;

   Gob() {
   }

   /**
    * Restores the three static fields to their initial values, so settings from an earlier run do
    * not carry over.
    */
   public static void globalStaticReset() {
      PIXELS_DIRECTIONS = 55524;
      platformRender = false;
      platformForceRender = false;
   }

   /**
    * Replaces each element with an alpha version in place. An empty array is left unchanged.
    */
   public static void createAlphaGobs(Gob[] gobArray) {
      int len = gobArray.length;
      // Only the first element is tested, so an array whose first gob is already an alpha gob is
      // left entirely as it is.
      if(len > 0 && !gobArray[0].isAlphaGob()) {
         for(int objInx = 0; objInx < gobArray.length; ++objInx) {
            gobArray[objInx] = gobArray[objInx].createAlphaGob();
         }
      }

   }

   /**
    * The gob covers the whole new image: its size and collision box equal the pixel dimensions,
    * and its offsets and clip start stay at 0.
    */
   public static Gob createFromRGBPixels(int[] pixels, int widht, int height, boolean transparent, int alpha) {
      Gob result = new Gob();
      result.image = JgCanvas.imageCreateRGBImageStatic(pixels, widht, height, transparent);
      int w = widht;
      result.width = (short)w;
      int h = height;
      result.height = (short)h;
      result.collisionWidth = (short)w;
      result.collisionHeight = (short)h;
      return result;
   }

   /**
    * Works on the whole source image, not just this gob's region. The gob keeps its geometry and
    * only its image reference changes.
    */
   static void filterGobImage(Gob gob, RGBFilter filter) {
      Image gobImage = gob.image;
      int widht = gobImage.getWidth();
      int height = gobImage.getHeight();
      int[] pixels = new int[widht * height];
      JgCanvas.imageGetRGBStatic(gobImage, pixels, 0, widht, 0, 0, widht, height);
      filter.filterARGB8888(pixels);
      // The new image is marked transparent only if the filtered pixels actually use alpha.
      boolean alphaUsed = JgCanvas.imageIsAlphaUsed(pixels);
      // The old image is released before the new one is created.
      PlatformInterface.RecycleImage(gob.image);
      gob.image = null;
      Gob tmp = createFromRGBPixels(pixels, widht, height, alphaUsed, 7);
      tmp.copyImagesTo(gob);
   }

   /**
    * Filters the first gob's image once and points every other gob at the result. This fits sets
    * whose gobs all share one image, as loadImage makes them.
    */
   public static void filterGobSet(Gob[] gobs, RGBFilter filter) {
      if(gobs.length > 0) {
         Gob filteredGob = gobs[0];
         filterGobImage(filteredGob, filter);

         for(int i = 1; i < gobs.length; ++i) {
            filteredGob.copyImagesTo(gobs[i]);
         }
      }

   }

   static void flip(byte[] pixels, int widht, int height, int transformation) {
      // Flipping both axes equals reversing the whole row-major array, which is done in one pass.
      // The rotation bit is ignored here.
      if(transformation == 3) {
         flipXY(pixels, widht, height);
      } else {
         if((transformation & 2) != 0) {
            flipX(pixels, widht, height);
         }

         if((transformation & 1) != 0) {
            flipY(pixels, widht, height);
         }
      }

   }

   static void flip(int[] pixels, int widht, int height, int transformation) {
      if(transformation == 3) {
         flipXY(pixels, widht, height);
      } else {
         if((transformation & 2) != 0) {
            flipX(pixels, widht, height);
         }

         if((transformation & 1) != 0) {
            flipY(pixels, widht, height);
         }
      }

   }

   /**
    * Reverses each row in place. With an odd width the middle column stays where it is.
    */
   static void flipX(byte[] pixels, int widht, int height) {
      int offsetDiff = 0;

      // The y counter is advanced in the body while the row start moves by one width per pass.
      for(int y = 0; y < height; offsetDiff += widht) {
         int xEnd = widht >>> 1;
         int xOffset = offsetDiff + widht - 1;
         int offset = offsetDiff;

         for(int x = 0; x < xEnd; --xOffset) {
            byte tmp = pixels[offset];
            pixels[offset] = pixels[xOffset];
            pixels[xOffset] = tmp;
            ++offset;
            ++x;
         }

         ++y;
      }

   }

   static void flipX(int[] pixels, int widht, int height) {
      int offsetDiff = 0;

      for(int y = 0; y < height; offsetDiff += widht) {
         int xEnd = widht >>> 1;
         int xOffset = offsetDiff + widht - 1;
         int offset = offsetDiff;

         for(int x = 0; x < xEnd; --xOffset) {
            int tmp = pixels[offset];
            pixels[offset] = pixels[xOffset];
            pixels[xOffset] = tmp;
            ++offset;
            ++x;
         }

         ++y;
      }

   }

   /**
    * Width and height are not needed: reversing the array flips both axes. For example, a 2x2 grid
    * [a b / c d] becomes [d c / b a].
    */
   static void flipXY(byte[] pixels, int widht, int height) {
      int xOffset = 0;

      int yOffset;
      for(yOffset = pixels.length - 1; xOffset < yOffset; --yOffset) {
         byte tmp = pixels[xOffset];
         pixels[xOffset] = pixels[yOffset];
         pixels[yOffset] = tmp;
         ++xOffset;
      }

   }

   static void flipXY(int[] pixels, int widht, int height) {
      int xOffset = 0;

      int yOffset;
      for(yOffset = pixels.length - 1; xOffset < yOffset; --yOffset) {
         int tmp = pixels[xOffset];
         pixels[xOffset] = pixels[yOffset];
         pixels[yOffset] = tmp;
         ++xOffset;
      }

   }

   /**
    * Swaps rows column by column, top with bottom. With an odd height the middle row stays put.
    */
   static void flipY(byte[] pixels, int widht, int height) {
      for(int x = 0; x < widht; ++x) {
         int yEnd = height >>> 1;
         int yOffset = (height - 1) * widht + x;
         int offset = x;

         for(int y = 0; y < yEnd; yOffset -= widht) {
            byte tmp = pixels[offset];
            pixels[offset] = pixels[yOffset];
            pixels[yOffset] = tmp;
            offset += widht;
            ++y;
         }
      }

   }

   static void flipY(int[] pixels, int widht, int height) {
      for(int x = 0; x < widht; ++x) {
         int yEnd = height >>> 1;
         int yOffset = (height - 1) * widht + x;
         int offset = x;

         for(int y = 0; y < yEnd; yOffset -= widht) {
            int tmp = pixels[offset];
            pixels[offset] = pixels[yOffset];
            pixels[yOffset] = tmp;
            offset += widht;
            ++y;
         }
      }

   }

   /**
    * Keeps only the two flip bits and exchanges them, so 2 becomes 1, 1 becomes 2, 3 stays 3 and 0
    * stays 0. For example, 6 gives 6 & 3 = 2, which becomes 1.
    */
   static int getPreRotatedImageTransformationToFlip(int transformation) {
      int flipMirror = transformation & 3;
      if(flipMirror == 2) {
         flipMirror = 1;
      } else if(flipMirror == 1) {
         flipMirror = 2;
      }

      return flipMirror;
   }

   public static boolean isRotationUsed(int transformation) {
      return (transformation & 4) != 0;
   }

   /**
    * Loads the image once and gives every gob the same reference.
    */
   static void loadImage(Gob[] gobs, int primaryID, byte[] jpgBuffer) {
      Image img = Resources.getImage(primaryID, jpgBuffer);

      for(int i = 0; i < gobs.length; ++i) {
         gobs[i].image = img;
      }

   }

   /**
    * Returns a new buffer in which the image is rotated clockwise, with a width equal to the input
    * height; the input is not changed. Source pixel (column c, row r) lands at index c *
    * input_height + (input_height - 1 - r). For example, in a 2-wide, 3-high input, (1, 0) goes to
    * 5, which is row 1, column 2.
    */
   static int[] rotate90Degrees(int[] pixels, int input_width, int input_height) {
      Resources.runGarbageCollection();
      int finalSize = input_width * input_height;
      int[] buffer = new int[finalSize];
      int offset = 0;

      int x;
      int y;
      for(y = 0; y < input_height; ++y) {
         x = input_height - 1;

         for(int x1 = 0; x1 < input_width; ++x1) {
            // x starts at the last column of output row 0 and steps one output row per source
            // pixel; subtracting y moves one column left for each source row.
            buffer[x - y] = pixels[offset + x1];
            x += input_height;
         }

         offset += input_width;
      }

      return buffer;
   }

   /**
    * Shares the reference only; no pixels or geometry are copied.
    */
   void copyImagesTo(Gob targetGob) {
      targetGob.image = this.image;
   }

   /**
    * Copies offsets, size and collision data, but not the image, clip origin or textureId.
    */
   void copyPropertiesTo(Gob targetGob) {
      targetGob.offsetX = this.offsetX;
      targetGob.offsetY = this.offsetY;
      targetGob.width = this.width;
      targetGob.height = this.height;
      targetGob.collisionX = this.collisionX;
      targetGob.collisionY = this.collisionY;
      targetGob.collisionWidth = this.collisionWidth;
      targetGob.collisionHeight = this.collisionHeight;
      targetGob.collisionShape = this.collisionShape;
   }

   /**
    * Forces a garbage collection before building the 8-bit alpha wrapper around this gob.
    */
   public Gob createAlphaGob() {
      Resources.runGarbageCollection();
      return new GobAlpha8Bits(this);
   }

   /**
    * In this class a gob is always fully opaque and setAlphaLevel has no effect.
    */
   public int getAlphaLevel() {
      return 255;
   }

   public int getGobClipX() {
      return this.gobClipX;
   }

   public int getGobClipY() {
      return this.gobClipY;
   }

   /**
    * The rotation bit swaps the dimensions. For example, a 10x4 gob under transformation 5 reports
    * width 4 and height 10.
    */
   public int getHeight(int transformation) {
      return (transformation & 4) != 0?this.width:(int)this.height;
   }

   /**
    * Mirroring negates the offset and subtracts the size, so the region mirrors about the anchor.
    * For example, an offsetX of -3 with width 10 spans -3..7, and under transformation 2 it gives
    * -7, spanning -7..3.
    */
   public int getOffsetX(int transformation) {
      if((transformation & 4) != 0) {
         // Under rotation the x offset comes from the y offset, mirrored by bit 0 using the
         // height.
         return (transformation & 1) != 0?-(this.offsetY + this.height):(int)this.offsetY;
      } else {
         if((transformation & 2) != 0) {
            return -(this.offsetX + this.width);
         } else {
            return (int)this.offsetX;
         }
      }
   }

   /**
    * Mirrors the getOffsetX logic: under rotation it uses offsetX and width, signed by bit 1;
    * otherwise bit 0 mirrors offsetY using the height.
    */
   public int getOffsetY(int transformation) {
      if((transformation & 4) != 0) {
         return (transformation & 2) != 0?-(this.offsetX + this.width):(int)this.offsetX;
      } else {
         if((transformation & 1) != 0) {
            return -(this.offsetY + this.height);
         } else {
            return (int)this.offsetY;
         }
      }
   }

   public int getWidth(int transformation) {
      return (transformation & 4) != 0?(int)this.height:(int)this.width;
   }

   /**
    * Expects at least ten entries in this order: offset, clip origin, size, collision position,
    * then collision width and height.
    */
   void initPropertiesAndSplitImage(short[] settings) {
      this.offsetX = settings[0];
      this.offsetY = settings[1];
      this.gobClipX = settings[2];
      this.gobClipY = settings[3];
      this.width = settings[4];
      this.height = settings[5];
      this.collisionX = settings[6];
      this.collisionY = settings[7];
      // top bit of the collision width entry holds the collision shape
      this.collisionWidth = (short)(settings[8] & 32767);
      this.collisionHeight = settings[9];
      // The short is sign-extended before the unsigned shift. A clear top bit gives 0; a set top
      // bit gives 0x1FFFF, which the byte cast turns into -1.
      this.collisionShape = (byte)(settings[8] >>> 15);
   }

   public boolean isAlphaGob() {
      return false;
   }

   /**
    * The offsets follow the full transformation, while the source rectangle uses the untransformed
    * size, because drawRegion takes source dimensions before transforming. Anchor 20 is
    * Graphics.TOP | Graphics.LEFT.
    */
   public void paint(Graphics gc, int x, int y, int transformation) {
      if(platformRender) {
         PlatformInterface.RenderGob(gc, this, x, y, transformation);
      } else {
         x += this.getOffsetX(transformation);
         y += this.getOffsetY(transformation);
         int xDiff = this.getWidth(0);
         int yDiff = this.getHeight(0);
         int clipX = this.getGobClipX();
         int clipY = this.getGobClipY();
         if(xDiff > 0 && yDiff > 0) {
            // A region with zero width or height is not drawn.
            gc.drawRegion(this.image, clipX, clipY, xDiff, yDiff, transformation, x, y, 20);
         }

      }
   }

   /**
    * Has no effect in this class.
    */
   public void setAlphaLevel(int level) {
   }
}
