/*
 * Holds six int constants numbered 0 to 5 in declaration order.
 */
package generated;

public interface Gobs_BR_GobWordBubble {

   int UNNAMED_006 = 0;
   int UNNAMED_007 = 1;
   int UNNAMED_008 = 2;
   int UNNAMED_009 = 3;
   int UNNAMED_010 = 4;
   int UNNAMED_011 = 5;
}
