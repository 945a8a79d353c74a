/*
 * Declares the int indices for one wheel-decoration animation as interface constants, with no
 * methods or state. It has two collision box types, 0 and 1, and a frame numbering that runs
 * without gaps from 0 to 222, 223 frames in all. The frames are laid out in runs of thirteen
 * lettered members, A to M. Within a run the value rises by one per letter, so a run's A value
 * plus the letter's position (A = 0 … M = 12) gives that letter's frame. Two extra COPY002 runs
 * sit inside the rotation rows and shift every later row.
 */
package generated;

/**
 * Interface fields are implicitly public, static and final. Each one here is a compile-time
 * constant, so code that reads it gets the literal value copied in at compile time. After changing
 * a value, every user of that constant must be recompiled.
 */
public interface Anims_BR_AnimWheelDecorationSpecial 

 {
/**
 * Collision box types are a separate index space from the FRAME_ values, and both start at 0. A
 * plain 0 or 1 cannot tell a collision box type from a frame, so callers must know which set an
 * index belongs to.
 */
public final static int COLLISION_BOX_TYPE_WEDGE_TOP = 0;
public final static int COLLISION_BOX_TYPE_WEDGE_BOTTOM = 1;
/**
 * The plain jackpot run takes frames 0 to 12. FRAME_FRAME_JACKPOT_A is the lowest frame index in
 * the file.
 */
public final static int FRAME_FRAME_JACKPOT_A = 0;
public final static int FRAME_FRAME_JACKPOT_B = 1;
public final static int FRAME_FRAME_JACKPOT_C = 2;
public final static int FRAME_FRAME_JACKPOT_D = 3;
public final static int FRAME_FRAME_JACKPOT_E = 4;
public final static int FRAME_FRAME_JACKPOT_F = 5;
public final static int FRAME_FRAME_JACKPOT_G = 6;
public final static int FRAME_FRAME_JACKPOT_H = 7;
public final static int FRAME_FRAME_JACKPOT_I = 8;
public final static int FRAME_FRAME_JACKPOT_J = 9;
public final static int FRAME_FRAME_JACKPOT_K = 10;
public final static int FRAME_FRAME_JACKPOT_L = 11;
public final static int FRAME_FRAME_JACKPOT_M = 12;
/**
 * The dollar-sign run takes frames 13 to 25, exactly 13 above the matching plain jackpot letter.
 * For example, plain C is 2 and dollar-sign C is 2 + 13 = 15.
 */
public final static int FRAME_FRAME_JACKPOT_DOLLAR_SIGN_A = 13;
public final static int FRAME_FRAME_JACKPOT_DOLLAR_SIGN_B = 14;
public final static int FRAME_FRAME_JACKPOT_DOLLAR_SIGN_C = 15;
public final static int FRAME_FRAME_JACKPOT_DOLLAR_SIGN_D = 16;
public final static int FRAME_FRAME_JACKPOT_DOLLAR_SIGN_E = 17;
public final static int FRAME_FRAME_JACKPOT_DOLLAR_SIGN_F = 18;
public final static int FRAME_FRAME_JACKPOT_DOLLAR_SIGN_G = 19;
public final static int FRAME_FRAME_JACKPOT_DOLLAR_SIGN_H = 20;
public final static int FRAME_FRAME_JACKPOT_DOLLAR_SIGN_I = 21;
public final static int FRAME_FRAME_JACKPOT_DOLLAR_SIGN_J = 22;
public final static int FRAME_FRAME_JACKPOT_DOLLAR_SIGN_K = 23;
public final static int FRAME_FRAME_JACKPOT_DOLLAR_SIGN_L = 24;
public final static int FRAME_FRAME_JACKPOT_DOLLAR_SIGN_M = 25;
/**
 * Row 1 takes frames 26 to 38. For example, FRAME_ROW_1_ROTATION_F is 26 + 5 = 31.
 */
public final static int FRAME_ROW_1_ROTATION_A = 26;
public final static int FRAME_ROW_1_ROTATION_B = 27;
public final static int FRAME_ROW_1_ROTATION_C = 28;
public final static int FRAME_ROW_1_ROTATION_D = 29;
public final static int FRAME_ROW_1_ROTATION_E = 30;
public final static int FRAME_ROW_1_ROTATION_F = 31;
public final static int FRAME_ROW_1_ROTATION_G = 32;
public final static int FRAME_ROW_1_ROTATION_H = 33;
public final static int FRAME_ROW_1_ROTATION_I = 34;
public final static int FRAME_ROW_1_ROTATION_J = 35;
public final static int FRAME_ROW_1_ROTATION_K = 36;
public final static int FRAME_ROW_1_ROTATION_L = 37;
public final static int FRAME_ROW_1_ROTATION_M = 38;
/**
 * This COPY002 run takes frames 39 to 51, between row 1 and row 2. Because of it, rows are not a
 * fixed 13 apart from row 1: row 2 starts at 52, not at 26 + 13 = 39.
 */
public final static int FRAME_ROW_1_ROTATION_A_COPY002 = 39;
public final static int FRAME_ROW_1_ROTATION_B_COPY002 = 40;
public final static int FRAME_ROW_1_ROTATION_C_COPY002 = 41;
public final static int FRAME_ROW_1_ROTATION_D_COPY002 = 42;
public final static int FRAME_ROW_1_ROTATION_E_COPY002 = 43;
public final static int FRAME_ROW_1_ROTATION_F_COPY002 = 44;
public final static int FRAME_ROW_1_ROTATION_G_COPY002 = 45;
public final static int FRAME_ROW_1_ROTATION_H_COPY002 = 46;
public final static int FRAME_ROW_1_ROTATION_I_COPY002 = 47;
public final static int FRAME_ROW_1_ROTATION_J_COPY002 = 48;
public final static int FRAME_ROW_1_ROTATION_K_COPY002 = 49;
public final static int FRAME_ROW_1_ROTATION_L_COPY002 = 50;
public final static int FRAME_ROW_1_ROTATION_M_COPY002 = 51;
/**
 * Row 2 takes frames 52 to 64, directly after the row 1 copy run.
 */
public final static int FRAME_ROW_2_ROTATION_A = 52;
public final static int FRAME_ROW_2_ROTATION_B = 53;
public final static int FRAME_ROW_2_ROTATION_C = 54;
public final static int FRAME_ROW_2_ROTATION_D = 55;
public final static int FRAME_ROW_2_ROTATION_E = 56;
public final static int FRAME_ROW_2_ROTATION_F = 57;
public final static int FRAME_ROW_2_ROTATION_G = 58;
public final static int FRAME_ROW_2_ROTATION_H = 59;
public final static int FRAME_ROW_2_ROTATION_I = 60;
public final static int FRAME_ROW_2_ROTATION_J = 61;
public final static int FRAME_ROW_2_ROTATION_K = 62;
public final static int FRAME_ROW_2_ROTATION_L = 63;
public final static int FRAME_ROW_2_ROTATION_M = 64;
/**
 * Row 3 takes frames 65 to 77, 13 after row 2 because no copy run sits between them.
 */
public final static int FRAME_ROW_3_ROTATION_A = 65;
public final static int FRAME_ROW_3_ROTATION_B = 66;
public final static int FRAME_ROW_3_ROTATION_C = 67;
public final static int FRAME_ROW_3_ROTATION_D = 68;
public final static int FRAME_ROW_3_ROTATION_E = 69;
public final static int FRAME_ROW_3_ROTATION_F = 70;
public final static int FRAME_ROW_3_ROTATION_G = 71;
public final static int FRAME_ROW_3_ROTATION_H = 72;
public final static int FRAME_ROW_3_ROTATION_I = 73;
public final static int FRAME_ROW_3_ROTATION_J = 74;
public final static int FRAME_ROW_3_ROTATION_K = 75;
public final static int FRAME_ROW_3_ROTATION_L = 76;
public final static int FRAME_ROW_3_ROTATION_M = 77;
/**
 * The second COPY002 run takes frames 78 to 90, after row 3. It pushes row 4 and every later row
 * 13 further along.
 */
public final static int FRAME_ROW_3_ROTATION_A_COPY002 = 78;
public final static int FRAME_ROW_3_ROTATION_B_COPY002 = 79;
public final static int FRAME_ROW_3_ROTATION_C_COPY002 = 80;
public final static int FRAME_ROW_3_ROTATION_D_COPY002 = 81;
public final static int FRAME_ROW_3_ROTATION_E_COPY002 = 82;
public final static int FRAME_ROW_3_ROTATION_F_COPY002 = 83;
public final static int FRAME_ROW_3_ROTATION_G_COPY002 = 84;
public final static int FRAME_ROW_3_ROTATION_H_COPY002 = 85;
public final static int FRAME_ROW_3_ROTATION_I_COPY002 = 86;
public final static int FRAME_ROW_3_ROTATION_J_COPY002 = 87;
public final static int FRAME_ROW_3_ROTATION_K_COPY002 = 88;
public final static int FRAME_ROW_3_ROTATION_L_COPY002 = 89;
public final static int FRAME_ROW_3_ROTATION_M_COPY002 = 90;
/**
 * Row 4 takes frames 91 to 103. A formula such as 26 + 13 × (row − 1) gives 65 for row 4, which is
 * row 3's A frame. The two copy runs add 26, and 65 + 26 = 91 is the real start.
 */
public final static int FRAME_ROW_4_ROTATION_A = 91;
public final static int FRAME_ROW_4_ROTATION_B = 92;
public final static int FRAME_ROW_4_ROTATION_C = 93;
public final static int FRAME_ROW_4_ROTATION_D = 94;
public final static int FRAME_ROW_4_ROTATION_E = 95;
public final static int FRAME_ROW_4_ROTATION_F = 96;
public final static int FRAME_ROW_4_ROTATION_G = 97;
public final static int FRAME_ROW_4_ROTATION_H = 98;
public final static int FRAME_ROW_4_ROTATION_I = 99;
public final static int FRAME_ROW_4_ROTATION_J = 100;
public final static int FRAME_ROW_4_ROTATION_K = 101;
public final static int FRAME_ROW_4_ROTATION_L = 102;
public final static int FRAME_ROW_4_ROTATION_M = 103;
/**
 * Row 5 takes frames 104 to 116. For example, FRAME_ROW_5_ROTATION_D is 104 + 3 = 107.
 */
public final static int FRAME_ROW_5_ROTATION_A = 104;
public final static int FRAME_ROW_5_ROTATION_B = 105;
public final static int FRAME_ROW_5_ROTATION_C = 106;
public final static int FRAME_ROW_5_ROTATION_D = 107;
public final static int FRAME_ROW_5_ROTATION_E = 108;
public final static int FRAME_ROW_5_ROTATION_F = 109;
public final static int FRAME_ROW_5_ROTATION_G = 110;
public final static int FRAME_ROW_5_ROTATION_H = 111;
public final static int FRAME_ROW_5_ROTATION_I = 112;
public final static int FRAME_ROW_5_ROTATION_J = 113;
public final static int FRAME_ROW_5_ROTATION_K = 114;
public final static int FRAME_ROW_5_ROTATION_L = 115;
public final static int FRAME_ROW_5_ROTATION_M = 116;
/**
 * From row 4 onward no copy run intervenes, so each row's A frame is 13 above the last: 91, 104,
 * 117, 130, 143, 156, 169, 182, 195. Row 6 takes frames 117 to 129.
 */
public final static int FRAME_ROW_6_ROTATION_A = 117;
public final static int FRAME_ROW_6_ROTATION_B = 118;
public final static int FRAME_ROW_6_ROTATION_C = 119;
public final static int FRAME_ROW_6_ROTATION_D = 120;
public final static int FRAME_ROW_6_ROTATION_E = 121;
public final static int FRAME_ROW_6_ROTATION_F = 122;
public final static int FRAME_ROW_6_ROTATION_G = 123;
public final static int FRAME_ROW_6_ROTATION_H = 124;
public final static int FRAME_ROW_6_ROTATION_I = 125;
public final static int FRAME_ROW_6_ROTATION_J = 126;
public final static int FRAME_ROW_6_ROTATION_K = 127;
public final static int FRAME_ROW_6_ROTATION_L = 128;
public final static int FRAME_ROW_6_ROTATION_M = 129;
/**
 * Row 7 takes frames 130 to 142.
 */
public final static int FRAME_ROW_7_ROTATION_A = 130;
public final static int FRAME_ROW_7_ROTATION_B = 131;
public final static int FRAME_ROW_7_ROTATION_C = 132;
public final static int FRAME_ROW_7_ROTATION_D = 133;
public final static int FRAME_ROW_7_ROTATION_E = 134;
public final static int FRAME_ROW_7_ROTATION_F = 135;
public final static int FRAME_ROW_7_ROTATION_G = 136;
public final static int FRAME_ROW_7_ROTATION_H = 137;
public final static int FRAME_ROW_7_ROTATION_I = 138;
public final static int FRAME_ROW_7_ROTATION_J = 139;
public final static int FRAME_ROW_7_ROTATION_K = 140;
public final static int FRAME_ROW_7_ROTATION_L = 141;
public final static int FRAME_ROW_7_ROTATION_M = 142;
/**
 * Row 8 takes frames 143 to 155.
 */
public final static int FRAME_ROW_8_ROTATION_A = 143;
public final static int FRAME_ROW_8_ROTATION_B = 144;
public final static int FRAME_ROW_8_ROTATION_C = 145;
public final static int FRAME_ROW_8_ROTATION_D = 146;
public final static int FRAME_ROW_8_ROTATION_E = 147;
public final static int FRAME_ROW_8_ROTATION_F = 148;
public final static int FRAME_ROW_8_ROTATION_G = 149;
public final static int FRAME_ROW_8_ROTATION_H = 150;
public final static int FRAME_ROW_8_ROTATION_I = 151;
public final static int FRAME_ROW_8_ROTATION_J = 152;
public final static int FRAME_ROW_8_ROTATION_K = 153;
public final static int FRAME_ROW_8_ROTATION_L = 154;
public final static int FRAME_ROW_8_ROTATION_M = 155;
/**
 * Row 9 takes frames 156 to 168.
 */
public final static int FRAME_ROW_9_ROTATION_A = 156;
public final static int FRAME_ROW_9_ROTATION_B = 157;
public final static int FRAME_ROW_9_ROTATION_C = 158;
public final static int FRAME_ROW_9_ROTATION_D = 159;
public final static int FRAME_ROW_9_ROTATION_E = 160;
public final static int FRAME_ROW_9_ROTATION_F = 161;
public final static int FRAME_ROW_9_ROTATION_G = 162;
public final static int FRAME_ROW_9_ROTATION_H = 163;
public final static int FRAME_ROW_9_ROTATION_I = 164;
public final static int FRAME_ROW_9_ROTATION_J = 165;
public final static int FRAME_ROW_9_ROTATION_K = 166;
public final static int FRAME_ROW_9_ROTATION_L = 167;
public final static int FRAME_ROW_9_ROTATION_M = 168;
/**
 * Row 10 takes frames 169 to 181.
 */
public final static int FRAME_ROW_10_ROTATION_A = 169;
public final static int FRAME_ROW_10_ROTATION_B = 170;
public final static int FRAME_ROW_10_ROTATION_C = 171;
public final static int FRAME_ROW_10_ROTATION_D = 172;
public final static int FRAME_ROW_10_ROTATION_E = 173;
public final static int FRAME_ROW_10_ROTATION_F = 174;
public final static int FRAME_ROW_10_ROTATION_G = 175;
public final static int FRAME_ROW_10_ROTATION_H = 176;
public final static int FRAME_ROW_10_ROTATION_I = 177;
public final static int FRAME_ROW_10_ROTATION_J = 178;
public final static int FRAME_ROW_10_ROTATION_K = 179;
public final static int FRAME_ROW_10_ROTATION_L = 180;
public final static int FRAME_ROW_10_ROTATION_M = 181;
/**
 * Row 11 takes frames 182 to 194.
 */
public final static int FRAME_ROW_11_ROTATION_A = 182;
public final static int FRAME_ROW_11_ROTATION_B = 183;
public final static int FRAME_ROW_11_ROTATION_C = 184;
public final static int FRAME_ROW_11_ROTATION_D = 185;
public final static int FRAME_ROW_11_ROTATION_E = 186;
public final static int FRAME_ROW_11_ROTATION_F = 187;
public final static int FRAME_ROW_11_ROTATION_G = 188;
public final static int FRAME_ROW_11_ROTATION_H = 189;
public final static int FRAME_ROW_11_ROTATION_I = 190;
public final static int FRAME_ROW_11_ROTATION_J = 191;
public final static int FRAME_ROW_11_ROTATION_K = 192;
public final static int FRAME_ROW_11_ROTATION_L = 193;
public final static int FRAME_ROW_11_ROTATION_M = 194;
/**
 * Row 12 takes frames 195 to 207 and is the last rotation row. Its M frame, 207, sits just below
 * FRAME_BIG_JACKPOT.
 */
public final static int FRAME_ROW_12_ROTATION_A = 195;
public final static int FRAME_ROW_12_ROTATION_B = 196;
public final static int FRAME_ROW_12_ROTATION_C = 197;
public final static int FRAME_ROW_12_ROTATION_D = 198;
public final static int FRAME_ROW_12_ROTATION_E = 199;
public final static int FRAME_ROW_12_ROTATION_F = 200;
public final static int FRAME_ROW_12_ROTATION_G = 201;
public final static int FRAME_ROW_12_ROTATION_H = 202;
public final static int FRAME_ROW_12_ROTATION_I = 203;
public final static int FRAME_ROW_12_ROTATION_J = 204;
public final static int FRAME_ROW_12_ROTATION_K = 205;
public final static int FRAME_ROW_12_ROTATION_L = 206;
public final static int FRAME_ROW_12_ROTATION_M = 207;
/**
 * FRAME_BIG_JACKPOT is a single frame at 208, not part of a lettered run.
 */
public final static int FRAME_BIG_JACKPOT = 208;
/**
 * The euro-sign run takes frames 209 to 221. It is not next to the dollar-sign run, so its offset
 * from the plain letter is 209, not 13. For example, euro-sign C is 2 + 209 = 211, against
 * dollar-sign C at 15.
 */
public final static int FRAME_FRAME_JACKPOT_EURO_SIGN_A = 209;
public final static int FRAME_FRAME_JACKPOT_EURO_SIGN_B = 210;
public final static int FRAME_FRAME_JACKPOT_EURO_SIGN_C = 211;
public final static int FRAME_FRAME_JACKPOT_EURO_SIGN_D = 212;
public final static int FRAME_FRAME_JACKPOT_EURO_SIGN_E = 213;
public final static int FRAME_FRAME_JACKPOT_EURO_SIGN_F = 214;
public final static int FRAME_FRAME_JACKPOT_EURO_SIGN_G = 215;
public final static int FRAME_FRAME_JACKPOT_EURO_SIGN_H = 216;
public final static int FRAME_FRAME_JACKPOT_EURO_SIGN_I = 217;
public final static int FRAME_FRAME_JACKPOT_EURO_SIGN_J = 218;
public final static int FRAME_FRAME_JACKPOT_EURO_SIGN_K = 219;
public final static int FRAME_FRAME_JACKPOT_EURO_SIGN_L = 220;
public final static int FRAME_FRAME_JACKPOT_EURO_SIGN_M = 221;
/**
 * This is the highest frame index, 222, so the frames number 223 in total. Each value is a
 * literal, so adding a constant anywhere shifts no other value; a new frame after this one would
 * take 223.
 */
public final static int FRAME_BIG_JACKPOT_EURO = 222;
 
}
