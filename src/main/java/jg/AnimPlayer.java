/*
 * Plays one animation from an AnimSet and moves its position. setAnimIndex or a delayed start
 * decodes the animation's packed metadata into a frame count, loop count and base index into the
 * set's per-frame arrays. Each update call adds elapsed milliseconds, steps through frames by
 * their palette durations, and counts down loops. It also shifts x and y by the change in
 * per-frame offset, interpolating between frames when a frame asks for it. paint draws the frame
 * update chose as visible, and paint resets the priority that drives that choice.
 */
package jg;

import javax.microedition.lcdui.Graphics;

public class AnimPlayer extends Paintable {

   /**
    * A negative loop count never reaches zero, because update only decrements counts above zero,
    * so the animation repeats until changed.
    */
   public static final int INFINITELY_LOOPING = -1;
   public byte transformation;
   /**
    * Added to every frame's palette duration in update; setAnimIndex(int) resets it to 0.
    */
   public int framesDurationModifier;
   /**
    * While positive, update counts it down and reports the animation as running without advancing
    * it. When it drops to zero or below, startAnim decodes the stored animation index.
    */
   public int animationDelay;
   public byte collisionBoxFilterType = -1;
   private AnimSet animSet = null;
   /**
    * Milliseconds already spent in the current frame, carried from one update to the next.
    */
   private char elapsed;
   private char baseAnimDataInx;
   private char animationFrameNumber;
   private short currentFrame;
   private short currentVisibleFrame;
   /**
    * Offset already applied to x and y in this cycle, so update only moves by the difference to
    * the new offset.
    */
   private short lastX;
   private short lastY;
   public short x;
   public short y;
   public short oldX;
   public short oldY;
   private int animationIndex = -1;
   /**
    * 0 means finished, a positive value counts the passes left, and a negative value loops
    * forever.
    */
   private byte loopsLeft;
   /**
    * Highest frame priority seen since the last paint, taken from bits 6-7 of animData1; it
    * decides which frame becomes visible.
    */
   private byte visibleFramePriority;

   public AnimPlayer() {
   }

   public AnimPlayer(AnimSet animSet1) {
      this.animSet = animSet1;
   }

   /**
    * Decodes the same way as setAnimIndex but keeps the duration modifier and delay. update calls
    * it when a delay runs out.
    */
   private void startAnim() {
      int cfg = this.animSet.animMetaData[this.animationIndex];
      // bits 0-9: frame count, bits 10-15: signed loop count, bits 16-31: base data index
      this.animationFrameNumber = (char)(cfg & 1023);
      this.baseAnimDataInx = (char)(cfg >>> 16);
      // Shifting left then arithmetic right sign-extends the six loop bits. A field of 63 gives -1
      // (loop forever), and a field of 2 gives 2.
      this.loopsLeft = (byte)(cfg << 16 >> 26);
      this.setFrameIndex(0);
      this.lastX = 0;
      this.lastY = 0;
   }

   public int getAbsoluteFrameIndex() {
      // Uses the visible frame, not the frame the timer is on, so it matches what paint draws.
      return this.animSet.animFrameData[this.baseAnimDataInx + this.currentVisibleFrame];
   }

   public int getAnimIndex() {
      return this.animationIndex;
   }

   /**
    * The AnimSet fills bounds relative to the frame origin under the current transformation. Only
    * the first two entries are then shifted to the player's position.
    */
   public void getBounds(int[] bounds) {
      this.animSet.getFrameBounds(this.getAbsoluteFrameIndex(), this.transformation, bounds);
      bounds[0] += this.x;
      bounds[1] += this.y;
   }

   public int getCurrentVisibleFrame() {
      return this.currentVisibleFrame;
   }

   public void modifyAnimParameters(int newFramesDurationModifier, byte newLoopCount) {
      this.framesDurationModifier = newFramesDurationModifier;
      // Any value of -2 or below keeps the current loop count, so a caller can change only the
      // duration modifier. -1 still sets endless looping.
      if(newLoopCount > -2) {
         this.loopsLeft = newLoopCount;
      }

   }

   public void paint(Graphics graphics0) {
      AnimSet animSet1 = this.animSet;
      if(animSet1 != null) {
         // An animation with zero frames draws nothing; update also returns false for it.
         if(this.animationFrameNumber == 0) {
            return;
         }

         int absoluteFrameInx = this.animSet.animFrameData[this.baseAnimDataInx + this.currentVisibleFrame];
         this.animSet.paintFrame(graphics0, absoluteFrameInx, this.x, this.y, this.transformation);
         // Clearing the priority lets the next update pick any frame. Until a paint happens, a
         // high-priority frame stays visible even if lower-priority frames are passed.
         this.visibleFramePriority = 0;
      }

   }

   /**
    * Moves, draws, then moves back. The short casts wrap the same way in both directions, so x and
    * y return to their exact old values.
    */
   public void paint(Graphics graphics0, int transX, int transY, int trans) {
      this.x = (short)(this.x + transX);
      this.y = (short)(this.y + transY);
      // XOR combines the flip and rotation bits, and applying it a second time restores the
      // original transformation.
      this.transformation ^= trans;
      this.paint(graphics0);
      this.x = (short)(this.x - transX);
      this.y = (short)(this.y - transY);
      this.transformation ^= trans;
   }

   /**
    * Restarts immediately at frame 0 with no delay and no duration modifier. The AnimSet must be
    * set and the index must lie inside animMetaData.
    */
   public void setAnimIndex(int animIndex) {
      this.animationIndex = animIndex;
      int cfg = this.animSet.animMetaData[this.animationIndex];
      this.animationFrameNumber = (char)(cfg & 1023);
      this.baseAnimDataInx = (char)(cfg >>> 16);
      this.loopsLeft = (byte)(cfg << 16 >> 26);
      this.setFrameIndex(0);
      this.lastX = 0;
      this.lastY = 0;
      this.framesDurationModifier = 0;
      this.animationDelay = 0;
   }

   /**
    * Only stores the index and delay. The metadata is decoded later in update, and only when the
    * delay counts down from a positive value, so a delay of 0 or less leaves the previous
    * animation data playing.
    */
   public void setAnimIndex(int animIndex, int newAnimationDelay) {
      this.animationDelay = newAnimationDelay;
      this.animationIndex = animIndex;
   }

   /**
    * Setting lastX and lastY to the target frame's offset means the jump itself adds no movement
    * on the next update.
    */
   public void setFrameIndex(int index) {
      int animBaseOffX = this.animSet.animOffsetX[this.baseAnimDataInx + index];
      int animBaseOffY = this.animSet.animOffsetY[this.baseAnimDataInx + index];
      this.elapsed = 0;
      this.lastX = (short)animBaseOffX;
      this.lastY = (short)animBaseOffY;
      this.currentFrame = (short)index;
      this.currentVisibleFrame = this.currentFrame;
      // The top two bits of the six-bit-shifted byte give a priority from 0 to 3. The low six bits
      // select the frame duration in update.
      this.visibleFramePriority = (byte)(this.animSet.animData1[this.baseAnimDataInx + this.currentVisibleFrame] >> 6 & 3);
   }

   public void setLoopCountLeft(byte value) {
      this.loopsLeft = value;
   }

   public void setX(int xx) {
      this.x = (short)xx;
   }

   public void setY(int yy) {
      this.y = (short)yy;
   }

   /**
    * Returns true while waiting out a delay or while loops remain. It returns false once the
    * animation has finished or has no frames.
    */
   public boolean update(int timeMillis) {
      boolean returnVal = false;
      if(this.animationDelay > 0) {
         this.animationDelay -= timeMillis;
         if(this.animationDelay > 0) {
            return true;
         }

         this.startAnim();
      }

      // On a finished animation the old position is synced to the current one, so any movement
      // delta read from them is zero.
      if(this.loopsLeft == 0) {
         this.oldX = this.x;
         this.oldY = this.y;
         return false;
      } else if(this.animationFrameNumber == 0) {
         return false;
      } else {
         // i holds the time available. Each pass of the loop removes one whole frame duration and
         // moves to the next frame.
         int i = this.elapsed + timeMillis;
         short tmpFrame = this.currentFrame;
         char frameDuration;

         while(true) {
            // For example, a palette entry of 100 ms with a modifier of 20 gives a 120 ms frame.
            frameDuration = (char)(this.animSet.animTimeDelayPalette[this.animSet.animData1[this.baseAnimDataInx + this.currentFrame] & 63] + this.framesDurationModifier);
            if(i < frameDuration) {
               break;
            }

            i -= frameDuration;
            ++this.currentFrame;
            // Running past the last frame either ends the final loop or wraps to frame 0.
            if(this.currentFrame == this.animationFrameNumber) {
               if(this.loopsLeft > 0) {
                  --this.loopsLeft;
                  // When the last counted loop ends, playback stays on the final frame with its
                  // full duration used up. For example, with loopsLeft 1 and 4 frames, the count
                  // drops to 0 and currentFrame returns to 3.
                  if(this.loopsLeft == 0) {
                     --this.currentFrame;
                     i = frameDuration;
                     break;
                  }
               }

               // Offsets are measured from the start of a cycle. Subtracting the last frame's
               // offset keeps the distance moved over the cycle, and the next cycle builds on it.
               this.currentFrame = 0;
               this.lastX -= this.animSet.animOffsetX[this.baseAnimDataInx + (this.animationFrameNumber - 1)];
               this.lastY -= this.animSet.animOffsetY[this.baseAnimDataInx + (this.animationFrameNumber - 1)];
            }

            // A frame becomes visible if its priority is at least the highest seen since the last
            // paint. Later frames win ties.
            byte priority = (byte)(this.animSet.animData1[this.baseAnimDataInx + this.currentFrame] >> 6 & 3);
            if(this.visibleFramePriority <= priority) {
               this.visibleFramePriority = priority;
               tmpFrame = this.currentFrame;
               // A priority-3 frame stops the advance at once and the unused time is carried in
               // elapsed, so that frame is always shown and never skipped.
               if(priority == 3) {
                  break;
               }
            }
         }

         int frameAbs = this.animSet.animFrameData[this.baseAnimDataInx + this.currentFrame];
         int animExtraOffX = this.animSet.animOffsetX[this.baseAnimDataInx + this.currentFrame];
         int animExtraOffY = this.animSet.animOffsetY[this.baseAnimDataInx + this.currentFrame];
         // interpolate the offset towards the next frame
         if((frameAbs & 3) > 0 && this.loopsLeft != 0 && (this.currentFrame + 1 != this.animationFrameNumber || this.loopsLeft != 1)) {
            int nextFrame;
            int nextOffX;
            int nextOffY;
            // On the last frame the next target is frame 0 of the next cycle. Its offset is added
            // on top of the current one, matching the rebasing done when the frame wraps.
            if(this.currentFrame + 1 == this.animationFrameNumber) {
               nextFrame = 0;
               nextOffX = animExtraOffX;
               nextOffY = animExtraOffY;
            } else {
               nextFrame = this.currentFrame + 1;
               nextOffX = 0;
               nextOffY = 0;
            }

            int i1 = this.baseAnimDataInx + nextFrame;
            int nextFrameAbs = this.animSet.animFrameData[nextFrame + this.baseAnimDataInx];
            nextOffX += this.animSet.animOffsetX[i1];
            nextOffY += this.animSet.animOffsetY[i1];
            // Progress through the frame in 1/4096 units. For example, 30 ms into a 120 ms frame
            // gives 1024, a quarter, so an offset moving from 0 to 40 becomes 10.
            int timeperc = (i << 12) / frameDuration;
            animExtraOffY += (nextOffY - animExtraOffY) * timeperc >> 12;
            animExtraOffX += ((nextOffX - animExtraOffX) * timeperc >> 12);
         }

         // Only the change since the last update moves the player, so the offset is never applied
         // twice.
         int offsetX = animExtraOffX - this.lastX;
         int offsetY = animExtraOffY - this.lastY;
         this.elapsed = (char)i;
         this.lastX = (short)animExtraOffX;
         this.lastY = (short)animExtraOffY;
         this.currentVisibleFrame = tmpFrame;
         this.oldX = this.x;
         this.oldY = this.y;
         // Bit 1 mirrors the x movement and bit 0 mirrors the y movement. For example,
         // transformation 2 with an offset of 5 moves x by -5.
         if(this.transformation == 0) {
            this.x += offsetX;
            this.y += offsetY;
         } else if((this.transformation & 4) == 0) {
            this.x = (short)(this.x + ((this.transformation & 2) != 0?(short)(-offsetX):(short)offsetX));
            this.y = (short)(this.y + ((this.transformation & 1) != 0?(short)(-offsetY):(short)offsetY));
         } else {
            this.x = (short)(this.x + ((this.transformation & 1) != 0?(short)(-offsetY):(short)offsetY));
            this.y = (short)(this.y + ((this.transformation & 2) != 0?(short)(-offsetX):(short)offsetX));
         }

         // An animation that has just finished returns false even though it moved on this call.
         if(this.loopsLeft != 0) {
            returnVal = true;
         }

         return returnVal;
      }
   }
}
