/*
 * Holds only int constants, with no methods or other code. The 35 constants take each value from 0
 * to 34 exactly once, so every name maps to a distinct slot in a 35-entry range.
 */
package generated;

public interface Gobs_BR_GobWindowFrame {

   int UNNAMED_001 = 12;
   int UNNAMED_002 = 13;
   int UNNAMED_003 = 14;
   int UNNAMED_004 = 15;
   int UNNAMED_005 = 16;
   int UNNAMED_006 = 17;
   int UNNAMED_007 = 19;
   int UNNAMED_008 = 11;
   int UNNAMED_009 = 22;
   int UNNAMED_010 = 21;
   int UNNAMED_011 = 24;
   int UNNAMED_012 = 25;
   int UNNAMED_013 = 26;
   int UNNAMED_014 = 27;
   int UNNAMED_015 = 28;
   int UNNAMED_016 = 23;
   int UNNAMED_017 = 0;
   int UNNAMED_127 = 1;
   int UNNAMED_129 = 5;
   /**
    * Each SPLIT_PART2 constant is one more than the constant it extends, so 129 maps to 5 and 6,
    * 143 to 7 and 8, and 145 to 9 and 10.
    */
   int UNNAMED_129_SPLIT_PART2 = 6;
   int UNNAMED_133 = 2;
   int UNNAMED_143 = 7;
   int UNNAMED_143_SPLIT_PART2 = 8;
   int UNNAMED_145 = 9;
   int UNNAMED_145_SPLIT_PART2 = 10;
   int UNNAMED_165 = 3;
   int UNNAMED_167 = 4;
   int UNNAMED_2 = 20;
   int UNNAMED_3 = 18;
   int Unnamed = 29;
   int Unnamed_168 = 30;
   int Unnamed_169 = 31;
   int Unnamed_170 = 32;
   int Unnamed_171 = 33;
   int Unnamed_172 = 34;
}
