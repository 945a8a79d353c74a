/*
 * Named integer constants for one animation resource: fifteen animation ids with their frame
 * counts and durations, sixteen collision box type ids, and frame indices 0 to 115, each used
 * once. Several names, such as FRAME_UNNAMED_001, also exist in the sibling interfaces with other
 * values. A class implementing more than one of these interfaces therefore gets an ambiguity error
 * on such a name unless it qualifies it with the interface name.
 */
package generated;

public interface Anims_BR_AnimGameplaySideView {
	/**
	 * Per-podium animation ids come in consecutive triples in podium order: idle 3 to 5, flashing
	 * 6 to 8, bankrupt 9 to 11, lose a turn 12 to 14. The podium 1 id plus a zero-based podium
	 * index gives the matching id, e.g. PODIUM_1_FLASHING 6 plus 2 is PODIUM_3_FLASHING 8.
	 */
	public static final int BANKRUPT_PODIUM_1 = 9;
	public static final int BANKRUPT_PODIUM_2 = 10;
	public static final int BANKRUPT_PODIUM_3 = 11;
	/**
	 * Collision box types 0 to 15 are each used once. Podium contents 0 to 2, contestant locations
	 * 10 to 12 and word bubble locations 13 to 15 follow podium order, so podium n maps to the
	 * podium 1 value plus n minus 1, as with the animation ids.
	 */
	public static final int COLLISION_BOX_TYPE_CONTESTANT_EDITOR_REGION = 3;
	public static final int COLLISION_BOX_TYPE_CONTESTANT_LOCATION_1 = 10;
	public static final int COLLISION_BOX_TYPE_CONTESTANT_LOCATION_2 = 11;
	public static final int COLLISION_BOX_TYPE_CONTESTANT_LOCATION_3 = 12;
	public static final int COLLISION_BOX_TYPE_ESSENTIAL_REGION = 7;
	public static final int COLLISION_BOX_TYPE_HANGMAN_STRUCTURE_LOCATION = 9;
	public static final int COLLISION_BOX_TYPE_NAME_TAG_PREVIEW_ESSENTIAL_REGION = 6;
	public static final int COLLISION_BOX_TYPE_NAME_TAG_PREVIEW_MAXIMUM_REGION = 5;
	public static final int COLLISION_BOX_TYPE_PODIUM_CONTENT_1 = 0;
	public static final int COLLISION_BOX_TYPE_PODIUM_CONTENT_2 = 1;
	public static final int COLLISION_BOX_TYPE_PODIUM_CONTENT_3 = 2;
	public static final int COLLISION_BOX_TYPE_TOMATO_DESTINATION = 4;
	public static final int COLLISION_BOX_TYPE_WHEEL_PERIMETER = 8;
	public static final int COLLISION_BOX_TYPE_WORD_BUBBLE_LOCATION_1 = 13;
	public static final int COLLISION_BOX_TYPE_WORD_BUBBLE_LOCATION_2 = 14;
	public static final int COLLISION_BOX_TYPE_WORD_BUBBLE_LOCATION_3 = 15;
	/**
	 * Bankrupt gives exactly 100 per frame (2100 over 21 frames), but lose a turn gives 1610 over
	 * 15 frames, about 107 per frame, so a duration is not always frame count times one fixed
	 * step.
	 */
	public static final int DURATION_BANKRUPT_PODIUM_1 = 2100;
	public static final int DURATION_BANKRUPT_PODIUM_2 = 2100;
	public static final int DURATION_BANKRUPT_PODIUM_3 = 2100;
	public static final int DURATION_LOSE_A_TURN_PODIUM_1 = 1610;
	public static final int DURATION_LOSE_A_TURN_PODIUM_2 = 1610;
	public static final int DURATION_LOSE_A_TURN_PODIUM_3 = 1610;
	/**
	 * Single-frame animations get 100, the same value the single-frame entries in the sibling
	 * interfaces use.
	 */
	public static final int DURATION_PODIUMS = 100;
	public static final int DURATION_PODIUMS_BONUS = 100;
	public static final int DURATION_PODIUMS_BONUS_OVERLAY = 100;
	/**
	 * Flashing and idle both have two frames, giving 680 and 413 per frame, so the flashing cycle
	 * is the longer of the two.
	 */
	public static final int DURATION_PODIUM_1_FLASHING = 1360;
	public static final int DURATION_PODIUM_1_IDLE = 826;
	public static final int DURATION_PODIUM_2_FLASHING = 1360;
	public static final int DURATION_PODIUM_2_IDLE = 826;
	public static final int DURATION_PODIUM_3_FLASHING = 1360;
	public static final int DURATION_PODIUM_3_IDLE = 826;
	public static final int FRAME_CONTESTANT_BACKGROUND = 1;
	public static final int FRAME_COUNT_BANKRUPT_PODIUM_1 = 21;
	public static final int FRAME_COUNT_BANKRUPT_PODIUM_2 = 21;
	public static final int FRAME_COUNT_BANKRUPT_PODIUM_3 = 21;
	public static final int FRAME_COUNT_LOSE_A_TURN_PODIUM_1 = 15;
	public static final int FRAME_COUNT_LOSE_A_TURN_PODIUM_2 = 15;
	public static final int FRAME_COUNT_LOSE_A_TURN_PODIUM_3 = 15;
	public static final int FRAME_COUNT_PODIUMS = 1;
	public static final int FRAME_COUNT_PODIUMS_BONUS = 1;
	public static final int FRAME_COUNT_PODIUMS_BONUS_OVERLAY = 1;
	public static final int FRAME_COUNT_PODIUM_1_FLASHING = 2;
	public static final int FRAME_COUNT_PODIUM_1_IDLE = 2;
	public static final int FRAME_COUNT_PODIUM_2_FLASHING = 2;
	public static final int FRAME_COUNT_PODIUM_2_IDLE = 2;
	public static final int FRAME_COUNT_PODIUM_3_FLASHING = 2;
	public static final int FRAME_COUNT_PODIUM_3_IDLE = 2;
	public static final int FRAME_PODIUMS = 2;
	public static final int FRAME_PODIUMS_BONUS = 3;
	public static final int FRAME_PODIUMS_BONUS_OVERLAY = 4;
	public static final int FRAME_SEAM_COVER = 0;
	/**
	 * Tomato destination frames for players 1 to 3 are the consecutive indices 5 to 7 in player
	 * order, after seam cover 0, contestant background 1 and the three podium frames 2 to 4.
	 */
	public static final int FRAME_TOMATO_DESTINATIONS_PLAYER_1 = 5;
	public static final int FRAME_TOMATO_DESTINATIONS_PLAYER_2 = 6;
	public static final int FRAME_TOMATO_DESTINATIONS_PLAYER_3 = 7;
	/**
	 * Unnamed frame suffixes are neither dense nor in index order: FRAME_UNNAMED_001 is 15,
	 * FRAME_UNNAMED_049 is 8, and suffixes 163 through 173 count down from 35 to 25. Take each
	 * index from its value, not its suffix.
	 */
	public static final int FRAME_UNNAMED_001 = 15;
	public static final int FRAME_UNNAMED_002 = 49;
	public static final int FRAME_UNNAMED_003 = 50;
	public static final int FRAME_UNNAMED_004 = 51;
	public static final int FRAME_UNNAMED_005 = 52;
	public static final int FRAME_UNNAMED_006 = 53;
	public static final int FRAME_UNNAMED_007 = 54;
	public static final int FRAME_UNNAMED_008 = 55;
	public static final int FRAME_UNNAMED_009 = 42;
	public static final int FRAME_UNNAMED_010 = 56;
	public static final int FRAME_UNNAMED_011 = 57;
	public static final int FRAME_UNNAMED_013 = 58;
	public static final int FRAME_UNNAMED_014 = 59;
	public static final int FRAME_UNNAMED_015 = 60;
	public static final int FRAME_UNNAMED_016 = 61;
	public static final int FRAME_UNNAMED_017 = 62;
	public static final int FRAME_UNNAMED_018 = 63;
	public static final int FRAME_UNNAMED_019 = 64;
	public static final int FRAME_UNNAMED_020 = 65;
	public static final int FRAME_UNNAMED_021 = 66;
	public static final int FRAME_UNNAMED_022 = 67;
	public static final int FRAME_UNNAMED_023 = 68;
	public static final int FRAME_UNNAMED_024 = 69;
	public static final int FRAME_UNNAMED_049 = 8;
	public static final int FRAME_UNNAMED_050 = 13;
	public static final int FRAME_UNNAMED_051 = 12;
	public static final int FRAME_UNNAMED_052 = 10;
	public static final int FRAME_UNNAMED_053 = 11;
	public static final int FRAME_UNNAMED_054 = 9;
	public static final int FRAME_UNNAMED_055 = 14;
	public static final int FRAME_UNNAMED_104 = 48;
	public static final int FRAME_UNNAMED_105 = 47;
	public static final int FRAME_UNNAMED_106 = 46;
	public static final int FRAME_UNNAMED_107 = 45;
	public static final int FRAME_UNNAMED_108 = 44;
	public static final int FRAME_UNNAMED_109 = 43;
	public static final int FRAME_UNNAMED_110 = 23;
	public static final int FRAME_UNNAMED_111 = 41;
	public static final int FRAME_UNNAMED_112 = 40;
	public static final int FRAME_UNNAMED_113 = 39;
	public static final int FRAME_UNNAMED_114 = 38;
	public static final int FRAME_UNNAMED_115 = 37;
	public static final int FRAME_UNNAMED_116 = 36;
	public static final int FRAME_UNNAMED_117 = 22;
	public static final int FRAME_UNNAMED_118 = 21;
	public static final int FRAME_UNNAMED_119 = 19;
	public static final int FRAME_UNNAMED_120 = 18;
	public static final int FRAME_UNNAMED_121 = 17;
	public static final int FRAME_UNNAMED_122 = 16;
	public static final int FRAME_UNNAMED_123 = 24;
	public static final int FRAME_UNNAMED_124 = 20;
	public static final int FRAME_UNNAMED_163 = 35;
	public static final int FRAME_UNNAMED_164 = 34;
	public static final int FRAME_UNNAMED_165 = 33;
	public static final int FRAME_UNNAMED_166 = 32;
	public static final int FRAME_UNNAMED_167 = 31;
	public static final int FRAME_UNNAMED_168 = 30;
	public static final int FRAME_UNNAMED_169 = 29;
	public static final int FRAME_UNNAMED_170 = 28;
	public static final int FRAME_UNNAMED_171 = 27;
	public static final int FRAME_UNNAMED_172 = 26;
	public static final int FRAME_UNNAMED_173 = 25;
	/**
	 * The runs of suffixes 205 to 217, 272 to 291 and 337 to 349 map in ascending order onto 70 to
	 * 115 with no gaps. For example, 272 to 291 is the 20 frames 83 to 102.
	 */
	public static final int FRAME_UNNAMED_205 = 70;
	public static final int FRAME_UNNAMED_206 = 71;
	public static final int FRAME_UNNAMED_207 = 72;
	public static final int FRAME_UNNAMED_208 = 73;
	public static final int FRAME_UNNAMED_209 = 74;
	public static final int FRAME_UNNAMED_210 = 75;
	public static final int FRAME_UNNAMED_211 = 76;
	public static final int FRAME_UNNAMED_212 = 77;
	public static final int FRAME_UNNAMED_213 = 78;
	public static final int FRAME_UNNAMED_214 = 79;
	public static final int FRAME_UNNAMED_215 = 80;
	public static final int FRAME_UNNAMED_216 = 81;
	public static final int FRAME_UNNAMED_217 = 82;
	public static final int FRAME_UNNAMED_272 = 83;
	public static final int FRAME_UNNAMED_273 = 84;
	public static final int FRAME_UNNAMED_274 = 85;
	public static final int FRAME_UNNAMED_275 = 86;
	public static final int FRAME_UNNAMED_276 = 87;
	public static final int FRAME_UNNAMED_277 = 88;
	public static final int FRAME_UNNAMED_278 = 89;
	public static final int FRAME_UNNAMED_279 = 90;
	public static final int FRAME_UNNAMED_280 = 91;
	public static final int FRAME_UNNAMED_281 = 92;
	public static final int FRAME_UNNAMED_282 = 93;
	public static final int FRAME_UNNAMED_283 = 94;
	public static final int FRAME_UNNAMED_284 = 95;
	public static final int FRAME_UNNAMED_285 = 96;
	public static final int FRAME_UNNAMED_286 = 97;
	public static final int FRAME_UNNAMED_287 = 98;
	public static final int FRAME_UNNAMED_288 = 99;
	public static final int FRAME_UNNAMED_289 = 100;
	public static final int FRAME_UNNAMED_290 = 101;
	public static final int FRAME_UNNAMED_291 = 102;
	public static final int FRAME_UNNAMED_337 = 103;
	public static final int FRAME_UNNAMED_338 = 104;
	public static final int FRAME_UNNAMED_339 = 105;
	public static final int FRAME_UNNAMED_340 = 106;
	public static final int FRAME_UNNAMED_341 = 107;
	public static final int FRAME_UNNAMED_342 = 108;
	public static final int FRAME_UNNAMED_343 = 109;
	public static final int FRAME_UNNAMED_344 = 110;
	public static final int FRAME_UNNAMED_345 = 111;
	public static final int FRAME_UNNAMED_346 = 112;
	public static final int FRAME_UNNAMED_347 = 113;
	public static final int FRAME_UNNAMED_348 = 114;
	public static final int FRAME_UNNAMED_349 = 115;
	public static final int LOSE_A_TURN_PODIUM_1 = 12;
	public static final int LOSE_A_TURN_PODIUM_2 = 13;
	public static final int LOSE_A_TURN_PODIUM_3 = 14;
	/**
	 * The animation ids PODIUMS 0, PODIUMS_BONUS 1 and PODIUMS_BONUS_OVERLAY 2 share names, but
	 * not values, with the frames FRAME_PODIUMS 2, FRAME_PODIUMS_BONUS 3 and
	 * FRAME_PODIUMS_BONUS_OVERLAY 4. Pass the id where an animation is expected and the frame
	 * index where a frame is.
	 */
	public static final int PODIUMS = 0;
	public static final int PODIUMS_BONUS = 1;
	public static final int PODIUMS_BONUS_OVERLAY = 2;
	public static final int PODIUM_1_FLASHING = 6;
	public static final int PODIUM_1_IDLE = 3;
	public static final int PODIUM_2_FLASHING = 7;
	public static final int PODIUM_2_IDLE = 4;
	public static final int PODIUM_3_FLASHING = 8;
	public static final int PODIUM_3_IDLE = 5;
}
