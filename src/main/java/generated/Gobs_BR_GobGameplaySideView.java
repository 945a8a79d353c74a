/*
 * Declares 105 int constants that take each value from 0 to 104 exactly once. A name ending in
 * _SPLIT_PARTk follows its base name in value, so a base and its parts form a consecutive run,
 * such as UNNAMED_013 through its PART4 at 0 to 3. Fields are listed by name, with upper-case
 * names before mixed-case ones, so value order has to be read from the numbers. UNNAMED and
 * Unnamed names differ only in case, and Java treats them as separate fields.
 */
package generated;

public interface Gobs_BR_GobGameplaySideView {
	public static final int M = 39;
	public static final int UNNAMED_001 = 25;
	public static final int UNNAMED_002 = 26;
	public static final int UNNAMED_003 = 30;
	public static final int UNNAMED_004 = 29;
	public static final int UNNAMED_005 = 35;
	public static final int UNNAMED_006 = 36;
	/**
	 * UNNAMED_012 with its two parts covers 4 to 6, right after the four-entry UNNAMED_013 run, so
	 * split groups are not ordered by suffix.
	 */
	public static final int UNNAMED_012 = 4;
	public static final int UNNAMED_012_SPLIT_PART2 = 5;
	public static final int UNNAMED_012_SPLIT_PART3 = 6;
	public static final int UNNAMED_013 = 0;
	public static final int UNNAMED_013_SPLIT_PART2 = 1;
	public static final int UNNAMED_013_SPLIT_PART3 = 2;
	public static final int UNNAMED_013_SPLIT_PART4 = 3;
	/**
	 * UNNAMED_015 at 22 follows the last three-part run, UNNAMED_022 at 19 to 21.
	 */
	public static final int UNNAMED_015 = 22;
	public static final int UNNAMED_016 = 7;
	public static final int UNNAMED_016_SPLIT_PART2 = 8;
	public static final int UNNAMED_016_SPLIT_PART3 = 9;
	public static final int UNNAMED_017 = 10;
	public static final int UNNAMED_017_SPLIT_PART2 = 11;
	public static final int UNNAMED_017_SPLIT_PART3 = 12;
	public static final int UNNAMED_018 = 13;
	public static final int UNNAMED_018_SPLIT_PART2 = 14;
	public static final int UNNAMED_018_SPLIT_PART3 = 15;
	public static final int UNNAMED_019 = 16;
	public static final int UNNAMED_019_SPLIT_PART2 = 17;
	public static final int UNNAMED_019_SPLIT_PART3 = 18;
	public static final int UNNAMED_020 = 24;
	public static final int UNNAMED_021 = 23;
	public static final int UNNAMED_022 = 19;
	public static final int UNNAMED_022_SPLIT_PART2 = 20;
	public static final int UNNAMED_022_SPLIT_PART3 = 21;
	/**
	 * UNNAMED_2 is 27 and its PART2 is 28, even though the name sort places UNNAMED_214 and
	 * UNNAMED_215 between them.
	 */
	public static final int UNNAMED_2 = 27;
	/**
	 * UNNAMED_214 and UNNAMED_215 take 38 and 37, the reverse of their suffix order.
	 */
	public static final int UNNAMED_214 = 38;
	public static final int UNNAMED_215 = 37;
	public static final int UNNAMED_2_SPLIT_PART2 = 28;
	/**
	 * UNTITLED_6 and its three parts fill 31 to 34, between UNNAMED_003 at 30 and UNNAMED_005 at
	 * 35.
	 */
	public static final int UNTITLED_6 = 31;
	public static final int UNTITLED_6_SPLIT_PART2 = 32;
	public static final int UNTITLED_6_SPLIT_PART3 = 33;
	public static final int UNTITLED_6_SPLIT_PART4 = 34;
	/**
	 * Unnamed, with no suffix, holds 43, between Unnamed_226 at 42 and Unnamed_227 at 44 in value.
	 */
	public static final int Unnamed = 43;
	/**
	 * Unnamed_224 to Unnamed_226 equal their suffix minus 184, so 224 minus 184 gives 40.
	 */
	public static final int Unnamed_224 = 40;
	public static final int Unnamed_225 = 41;
	public static final int Unnamed_226 = 42;
	/**
	 * From Unnamed_227 on, each value is the suffix minus 183, one less than above because Unnamed
	 * takes 43, and Unnamed_287 gives 287 minus 183, which is 104, the highest value.
	 */
	public static final int Unnamed_227 = 44;
	public static final int Unnamed_228 = 45;
	public static final int Unnamed_229 = 46;
	public static final int Unnamed_230 = 47;
	public static final int Unnamed_231 = 48;
	public static final int Unnamed_232 = 49;
	public static final int Unnamed_233 = 50;
	public static final int Unnamed_234 = 51;
	public static final int Unnamed_235 = 52;
	public static final int Unnamed_236 = 53;
	public static final int Unnamed_237 = 54;
	public static final int Unnamed_238 = 55;
	public static final int Unnamed_239 = 56;
	public static final int Unnamed_240 = 57;
	public static final int Unnamed_241 = 58;
	public static final int Unnamed_242 = 59;
	public static final int Unnamed_243 = 60;
	public static final int Unnamed_244 = 61;
	public static final int Unnamed_245 = 62;
	public static final int Unnamed_246 = 63;
	public static final int Unnamed_247 = 64;
	public static final int Unnamed_248 = 65;
	public static final int Unnamed_249 = 66;
	public static final int Unnamed_250 = 67;
	public static final int Unnamed_251 = 68;
	public static final int Unnamed_252 = 69;
	public static final int Unnamed_253 = 70;
	public static final int Unnamed_254 = 71;
	public static final int Unnamed_255 = 72;
	public static final int Unnamed_256 = 73;
	public static final int Unnamed_257 = 74;
	public static final int Unnamed_258 = 75;
	public static final int Unnamed_259 = 76;
	public static final int Unnamed_260 = 77;
	public static final int Unnamed_261 = 78;
	public static final int Unnamed_262 = 79;
	public static final int Unnamed_263 = 80;
	public static final int Unnamed_264 = 81;
	public static final int Unnamed_265 = 82;
	public static final int Unnamed_266 = 83;
	public static final int Unnamed_267 = 84;
	public static final int Unnamed_268 = 85;
	public static final int Unnamed_269 = 86;
	public static final int Unnamed_270 = 87;
	public static final int Unnamed_271 = 88;
	public static final int Unnamed_272 = 89;
	public static final int Unnamed_273 = 90;
	public static final int Unnamed_274 = 91;
	public static final int Unnamed_275 = 92;
	public static final int Unnamed_276 = 93;
	public static final int Unnamed_277 = 94;
	public static final int Unnamed_278 = 95;
	public static final int Unnamed_279 = 96;
	public static final int Unnamed_280 = 97;
	public static final int Unnamed_281 = 98;
	public static final int Unnamed_282 = 99;
	public static final int Unnamed_283 = 100;
	public static final int Unnamed_284 = 101;
	public static final int Unnamed_285 = 102;
	public static final int Unnamed_286 = 103;
	public static final int Unnamed_287 = 104;
}
