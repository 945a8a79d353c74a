/*
 * Declares one fixed int id for each named entry and nothing else: no methods, no instance state,
 * no logic. Together the ids cover 0 to 720, each value used by exactly one name, and TEXTS_COUNT
 * (721) sits one past the top, so it also equals the number of ids. Callers read an id by name, or
 * implement the interface to use the names unqualified. Most ids rise one per line, but several
 * neighbours are swapped and the trophy entries are interleaved, so a name's place in the source
 * does not give its value. Each field is a compile-time constant, so its value is copied into
 * every class that uses it.
 */
package generated;

/**
 * Every field of an interface is implicitly public, static and final, so these ids cannot be
 * reassigned at run time, and implementing the interface adds names but no behaviour. Because the
 * ids are compile-time constants they can serve as switch case labels. A switch that lists two
 * names holding the same value fails to compile with a duplicate case label, which is one reason
 * every value here must stay distinct. Changing a value also takes effect only in classes that are
 * recompiled, since the number is inlined where it is used.
 */
public interface Texts
{
	/**
	 * The first 22 ids come in pairs: each name takes an odd id and its _DESC partner takes the
	 * next even one. For example, TOSS_UP_ROUND is 1 and TOSS_UP_ROUND_DESC is 2, and
	 * MULTIPLAYER_CHAT is 21 and MULTIPLAYER_CHAT_DESC is 22. Code that finds a partner by adding
	 * one depends on this pattern. Inserting a line inside the block without renumbering would
	 * break it.
	 */
	int TOSS_UP_ROUND                                            = 1;
	int TOSS_UP_ROUND_DESC                                       = 2;
	int TOSS_UP_ROUND_2                                          = 3;
	int TOSS_UP_ROUND_2_DESC                                     = 4;
	int TOSS_UP_CHALLENGE                                        = 5;
	int TOSS_UP_CHALLENGE_DESC                                   = 6;
	int ROUND_1                                                  = 7;
	int ROUND_1_DESC                                             = 8;
	int PLAYER_FIRST_TURN                                        = 9;
	int PLAYER_FIRST_TURN_DESC                                   = 10;
	int BUYING_A_VOWEL                                           = 11;
	int BUYING_A_VOWEL_DESC                                      = 12;
	int JACKPOT_ROUND                                            = 13;
	/**
	 * JACKPOT_ROUND_DES is spelled differently from the other partners, but it keeps the same
	 * pairing: JACKPOT_ROUND is 13 and this is 14. Any code that builds a partner name from the
	 * _DESC suffix would not find this one.
	 */
	int JACKPOT_ROUND_DES                                        = 14;
	int MYSTERY_ROUND                                            = 15;
	int MYSTERY_ROUND_DESC                                       = 16;
	int BONUS_ROUND                                              = 17;
	int BONUS_ROUND_DESC                                         = 18;
	int FREE_PLAY                                                = 19;
	int FREE_PLAY_DESC                                           = 20;
	int MULTIPLAYER_CHAT                                         = 21;
	int MULTIPLAYER_CHAT_DESC                                    = 22;
	/**
	 * From LOADING at 23 the pairing stops. Ids then rise by one per line with no partner rule up
	 * to SPIN_VALUE at 158.
	 */
	int LOADING                                                  = 23;
	int SELECT                                                   = 24;
	int BACK                                                     = 25;
	int YES                                                      = 26;
	int NO                                                       = 27;
	int EXIT                                                     = 28;
	int CLEAR                                                    = 29;
	int MENU                                                     = 30;
	int CONTINUE                                                 = 31;
	int DONE                                                     = 32;
	int CANCEL_SOLVE                                             = 33;
	int GIVE_UP                                                  = 34;
	int PLAY_AGAIN                                               = 35;
	int PLAY                                                     = 36;
	int RESUME                                                   = 37;
	int OPTIONS                                                  = 38;
	/**
	 * SOUND_LC (39) and SOUND (40) are separate ids, so choosing one in place of the other selects
	 * a different entry. The _LC and plain forms have no single offset. Here the _LC id is one
	 * lower, HELP_LC (90) lies 49 above HELP (41), and ROUND_LC, TOSSUP_LC, MYSTERY_LC and
	 * JACKPOT_LC are each one above their plain form.
	 */
	int SOUND_LC                                                 = 39;
	int SOUND                                                    = 40;
	int HELP                                                     = 41;
	int ABOUT                                                    = 42;
	int PURCHASE                                                 = 43;
	int CAREER                                                   = 44;
	int WELCOME                                                  = 45;
	int WHEEL_TITLE                                              = 46;
	int CONFIRM                                                  = 47;
	int DOWNLOADING                                              = 48;
	int EXIT_UC                                                  = 49;
	int GAME_OF_DAY                                              = 50;
	int NORMAL_GAME                                              = 51;
	int TOSSUP_GAME                                              = 52;
	int SINGLE_GAME                                              = 53;
	int HIGH_SCORES                                              = 54;
	int STATS                                                    = 55;
	int LOADING_GAME                                             = 56;
	int AVATAR                                                   = 57;
	int TROPHIES                                                 = 58;
	int DOWNLOAD_NEW                                             = 59;
	int RESET_GAME                                               = 60;
	int RESET_TUTORIAL                                           = 61;
	/**
	 * EASY, MEDIUM and HARD are 62, 63 and 64, so EASY plus a level from 0 to 2 reaches each.
	 * COMPUTER_EASY to COMPUTER_HARD (487 to 489) and TROPHY_EASY_DIFFICULTY_VICTORY to
	 * TROPHY_HARD_DIFFICULTY_VICTORY (247 to 249) keep the same order. They sit 425 and 185 above
	 * EASY, so a level maps across by a fixed offset. For example, HARD 64 + 425 gives 489.
	 */
	int EASY                                                     = 62;
	int MEDIUM                                                   = 63;
	int HARD                                                     = 64;
	int SINGLE_PLAYER                                            = 65;
	/**
	 * ON_LC is 66 and OFF_LC is 67, then ON is 68 and OFF is 69. In each pair the off id is the on
	 * id plus one. SOUND_ON and SOUND_OFF (310 and 311) keep the same one-step order but are
	 * separate entries from these four.
	 */
	int ON_LC                                                    = 66;
	int OFF_LC                                                   = 67;
	int ON                                                       = 68;
	int OFF                                                      = 69;
	int RESET_WAIT                                               = 70;
	int RESET_TUTORIAL_WAIT                                      = 71;
	int PLEASE_WAIT                                              = 72;
	int PLEASE_WAIT_GENERIC                                      = 73;
	int MRC_TITLE                                                = 74;
	int MRC_CHECKING                                             = 75;
	int MRC_FAIL                                                 = 76;
	int DEMO                                                     = 77;
	int DEMO_MESSAGE                                             = 78;
	int DEMO_GAMES                                               = 79;
	int DEMO_FAIL                                                = 80;
	int MS_TITLE                                                 = 81;
	int MS_QUERY                                                 = 82;
	int IN_GAME_MS_OPTION                                        = 83;
	int NEW_GAME                                                 = 84;
	int CONTINUE_UC                                              = 85;
	int RESULTS                                                  = 86;
	int AI_MENU                                                  = 87;
	int MAIN_MENU                                                = 88;
	int GAME_MENU                                                = 89;
	int HELP_LC                                                  = 90;
	int HELP_MODES                                               = 91;
	int HELP_HOWTO                                               = 92;
	int HELP_CONTROLS                                            = 93;
	/**
	 * GENDER through CLOTHING_BOTTOM_COLOR form one unbroken run, 94 to 110, which is 17 ids. A
	 * loop from GENDER to CLOTHING_BOTTOM_COLOR inclusive visits each of them once. Adding a name
	 * inside this run would shift every later id in the file unless the new name takes an unused
	 * value.
	 */
	int GENDER                                                   = 94;
	int FACE                                                     = 95;
	int BEARD                                                    = 96;
	int HAIR                                                     = 97;
	int HAT                                                      = 98;
	int BODY                                                     = 99;
	int HAIR_COLOR                                               = 100;
	int CLOTHES_COLOR                                            = 101;
	int GLASSES                                                  = 102;
	int RANDOM                                                   = 103;
	int STATIC_BODY                                              = 104;
	int BEARD_COLOR                                              = 105;
	int HAT_COLOR                                                = 106;
	int CLOTHING_TOP                                             = 107;
	int CLOTHING_TOP_COLOR                                       = 108;
	int CLOTHING_BOTTOM                                          = 109;
	int CLOTHING_BOTTOM_COLOR                                    = 110;
	/**
	 * GOTD_ALERT through RESET_GAMES run from 111 to 124 without gaps. After them, WELCOME_TEXT,
	 * APP_NAME, SAVING and CONNECTING continue at 125 to 128.
	 */
	int GOTD_ALERT                                               = 111;
	int EXIT_CONFIRM                                             = 112;
	int DOWNLOAD_ERROR                                           = 113;
	int DOWNLOAD_MORE                                            = 114;
	int DAILY_NOT_READY                                          = 115;
	int GAME_TO_MAIN                                             = 116;
	int GAME_TO_HELP                                             = 117;
	int WRITING_OVER_SAVE                                        = 118;
	int SAVE_ERROR                                               = 119;
	int DOWNLOAD_SAVE_ERROR                                      = 120;
	int RESET_CONFIRM                                            = 121;
	int RESET_TUTORIAL_CONFIRM                                   = 122;
	int SOUND_CONFIRM                                            = 123;
	int RESET_GAMES                                              = 124;
	int WELCOME_TEXT                                             = 125;
	int APP_NAME                                                 = 126;
	int SAVING                                                   = 127;
	int CONNECTING                                               = 128;
	/**
	 * TOTAL_CASH through TOTAL_PRIZE cover 129 to 140. The names BEST_TOSSUP_ (with its trailing
	 * underscore) and BEST_SPEEDUP are used exactly as written. Anything that builds one of these
	 * names from a mode stem would have to match the trailing underscore.
	 */
	int TOTAL_CASH                                               = 129;
	int SOLO_PLAYED                                              = 130;
	int BEST_SOLO_ROUND                                          = 131;
	int BEST_SOLO                                                = 132;
	int VS_PLAYED                                                = 133;
	int BEST_VS_ROUND                                            = 134;
	int BEST_VS                                                  = 135;
	int TOSSUP_PLAYED                                            = 136;
	int BEST_TOSSUP_                                             = 137;
	int SPEEDUP_PLAYED                                           = 138;
	int BEST_SPEEDUP                                             = 139;
	int TOTAL_PRIZE                                              = 140;
	/**
	 * TOTAL_PLAYER1 to TOTAL_PLAYER3 are 141 to 143, PLAYER_1_RESULTS to PLAYER_3_RESULTS are 150
	 * to 152, and PLAYER_1 to PLAYER_3 are 365 to 367. For a zero-based player index p, the first
	 * id of a run plus p picks that player's entry, so p = 2 gives 143, 152 or 367. The three runs
	 * sit 9 and 224 apart.
	 */
	int TOTAL_PLAYER1                                            = 141;
	int TOTAL_PLAYER2                                            = 142;
	int TOTAL_PLAYER3                                            = 143;
	/**
	 * TOSSUP1_RESULT through BONUS_RESULT are six consecutive ids, 144 to 149, in the order they
	 * are listed. Stepping from TOSSUP1_RESULT by a round index from 0 to 5 reaches each of them.
	 */
	int TOSSUP1_RESULT                                           = 144;
	int TOSSUP2_RESULT                                           = 145;
	int ROUND1_RESULT                                            = 146;
	int ROUND2_RESULT                                            = 147;
	int ROUND3_RESULT                                            = 148;
	int BONUS_RESULT                                             = 149;
	int PLAYER_1_RESULTS                                         = 150;
	int PLAYER_2_RESULTS                                         = 151;
	int PLAYER_3_RESULTS                                         = 152;
	int OUTCOME                                                  = 153;
	int INCORRECT_GUESSES                                        = 154;
	int WIN                                                      = 155;
	int FAIL                                                     = 156;
	int WINNER                                                   = 157;
	int SPIN_VALUE                                               = 158;
	/**
	 * Values and source order part ways here. LOST_MYSTERY_WEDGE is 160 and USE_FREE_SPIN is 161,
	 * yet WON_MYSTERY_WEDGE, listed after them, holds 159. The run 158 to 163 is still complete,
	 * with each value used once. Only the numbers matter, never the line order.
	 */
	int LOST_MYSTERY_WEDGE                                       = 160;
	int USE_FREE_SPIN                                            = 161;
	int WON_MYSTERY_WEDGE                                        = 159;
	int USE_MYSTERY_WEDGE                                        = 162;
	int GOT_FREE_SPIN                                            = 163;
	int GOT_WILD_CARD                                            = 164;
	int GOT_MILLION_DOLLAR_WEDGE                                 = 165;
	int FLIPS_MYSTERY_WEDGE                                      = 166;
	int NO_MYSTERY_WEDGE                                         = 167;
	int USES_FREE_SPIN                                           = 168;
	int SOLVE_FOR_JACKPOT                                        = 169;
	int NO_BONUS                                                 = 170;
	/**
	 * BONUS_WON1, BONUS_WON2 and BONUS_WON3 are 171, 172 and 173, so BONUS_WON1 plus n minus one
	 * gives the nth. YOU_LOST at 174 follows directly, so a loop that runs one step too far lands
	 * on it.
	 */
	int BONUS_WON1                                               = 171;
	int BONUS_WON2                                               = 172;
	int BONUS_WON3                                               = 173;
	int YOU_LOST                                                 = 174;
	/**
	 * BONUS_LOST_PRE, BONUS_LOST_PRE_SHORT and BONUS_LOST_POST take 175, 176 and 177. The _SHORT
	 * entry lies between PRE and POST, so POST is PRE plus two, not plus one. BONUS_MULTI_LOST_1
	 * and BONUS_MULTI_LOST_2 then take 178 and 179.
	 */
	int BONUS_LOST_PRE                                           = 175;
	int BONUS_LOST_PRE_SHORT                                     = 176;
	int BONUS_LOST_POST                                          = 177;
	int BONUS_MULTI_LOST_1                                       = 178;
	int BONUS_MULTI_LOST_2                                       = 179;
	int SKIP                                                     = 180;
	int SOLVE_SHORT                                              = 181;
	/**
	 * SPIN, CONSONANT, VOWEL, WILD_CARD, BUY_VOWEL and SOLVE together hold 182 to 187, but in the
	 * order 183, 182, 185, 186, 187, 184. Counting by line from SOLVE_SHORT (181) therefore goes
	 * wrong. The fourth line after SOLVE_SHORT is VOWEL at 185, and SOLVE, the last listed, is
	 * 184.
	 */
	int SPIN                                                     = 183;
	int CONSONANT                                                = 182;
	int VOWEL                                                    = 185;
	int WILD_CARD                                                = 186;
	int BUY_VOWEL                                                = 187;
	int SOLVE                                                    = 184;
	int WELCOME_TO                                               = 188;
	int THE                                                      = 189;
	/**
	 * For TOSSUP, MYSTERY and JACKPOT the plain id comes first and the _LC id is one higher (190
	 * and 191, 195 and 196, 197 and 198), even though the _LC line is listed first. ROUND (192)
	 * and ROUND_LC (193) follow the same plus-one step in listing order as well.
	 */
	int TOSSUP_LC                                                = 191;
	int TOSSUP                                                   = 190;
	int ROUND                                                    = 192;
	int ROUND_LC                                                 = 193;
	int BONUS                                                    = 194;
	int MYSTERY_LC                                               = 196;
	int MYSTERY                                                  = 195;
	int JACKPOT_LC                                               = 198;
	int JACKPOT                                                  = 197;
	int YOU                                                      = 199;
	/**
	 * PLAYER_SPACE through GOT_BANKRUPT run from 200 to 212 one per line. The WANTS_, HAS_ and
	 * ASKS_FOR_ names within that run are separate entries with no pairing rule between them.
	 */
	int PLAYER_SPACE                                             = 200;
	int WANTS_TO_SOLVE                                           = 201;
	int WANTS_TO_SPIN                                            = 202;
	int HAS_SOLVED                                               = 203;
	int HAS_NOT_SOLVED                                           = 204;
	int ASKS_FOR_CONSONANT                                       = 205;
	int ASKS_FOR_VOWEL                                           = 206;
	int ASKS_FOR_END                                             = 207;
	int DOESNT_SOLVE                                             = 208;
	int OUT_OF_TIME                                              = 209;
	int INCORRECT                                                = 210;
	int GOT_LOSE_A_TURN                                          = 211;
	int GOT_BANKRUPT                                             = 212;
	/**
	 * The phrase pieces use consecutive ids. THERE_ARE_NO_PRE and THERE_ARE_NO_POST are 213 and
	 * 214; THERE_ARE_PRE, THERE_ARE_MID and THERE_ARE_POST are 215, 216 and 217; THERE_IS_PRE and
	 * THERE_IS_POST are 218 and 219. Within each group, PRE is the lowest id and POST the highest.
	 */
	int THERE_ARE_NO_PRE                                         = 213;
	int THERE_ARE_NO_POST                                        = 214;
	int THERE_ARE_PRE                                            = 215;
	int THERE_ARE_MID                                            = 216;
	int THERE_ARE_POST                                           = 217;
	int THERE_IS_PRE                                             = 218;
	int THERE_IS_POST                                            = 219;
	int SPIN_BONUS                                               = 220;
	int ENTER_BONUS                                              = 221;
	int SHOW_RSTLNE                                              = 222;
	int HERE_ARE_YOUR_LETTERS                                    = 223;
	int TURNS_LEFT                                               = 224;
	int ROUNDS_PLAYED                                            = 225;
	int BEST_ROUND                                               = 226;
	int WELCOME_TO_BONUS                                         = 227;
	int MILLION_DOLLAR_ENVELOPE_ADDED_TO_WHEEL                   = 228;
	int FINISHED_TOSSUPS                                         = 229;
	int BEST                                                     = 230;
	int POWER                                                    = 231;
	int NO_VOWELS                                                = 232;
	int NO_CONSONANTS                                            = 233;
	/**
	 * LSK_PREFIX (234) and RSK_PREFIX (235) are adjacent, with the LSK id first. LEFT_SOFTKEY and
	 * RIGHT_SOFTKEY keep that order at 558 and 559, even though RIGHT_SOFTKEY is listed first.
	 */
	int LSK_PREFIX                                               = 234;
	int RSK_PREFIX                                               = 235;
	int NOTICE_SPLASH_MESSAGE                                    = 236;
	int NOTICE_SPLASH_KEY_TO_CONTINUE                            = 237;
	int CANVAS_NOTICE_MESSAGE                                    = 238;
	int TOUCH_MESSAGE                                            = 239;
	int ANY_KEY                                                  = 240;
	int MRC_FETCH_SUBID                                          = 241;
	/**
	 * TROPHY_UNLOCKED at 242 is the last id before the trophy block. It is not part of the
	 * per-trophy pattern that starts at 243.
	 */
	int TROPHY_UNLOCKED                                          = 242;
	/**
	 * The 20 trophies share a fixed layout. Title ids run from 243 to 262 in listed order, each
	 * _DESC id is its title plus 20, and each _DESC_LOCKED id is its title plus 40. So trophy k,
	 * counting from 0, has ids 243+k, 263+k and 283+k. The block fills 243 to 302 completely. A
	 * 21st trophy given ids above 302 could not keep the plus-20 and plus-40 steps without
	 * renumbering.
	 */
	int TROPHY_TOSSUP_ROUND_VICTORY                              = 243;
	int TROPHY_TOSSUP_ROUND_VICTORY_DESC                         = 263;
	int TROPHY_TOSSUP_ROUND_VICTORY_DESC_LOCKED                  = 283;
	int TROPHY_JACKPOT_ROUND_VICTORY                             = 244;
	int TROPHY_JACKPOT_ROUND_VICTORY_DESC                        = 264;
	int TROPHY_JACKPOT_ROUND_VICTORY_DESC_LOCKED                 = 284;
	int TROPHY_MYSTERY_ROUND_VICTORY                             = 245;
	int TROPHY_MYSTERY_ROUND_VICTORY_DESC                        = 265;
	int TROPHY_MYSTERY_ROUND_VICTORY_DESC_LOCKED                 = 285;
	int TROPHY_BONUS_ROUND_VICTORY                               = 246;
	int TROPHY_BONUS_ROUND_VICTORY_DESC                          = 266;
	int TROPHY_BONUS_ROUND_VICTORY_DESC_LOCKED                   = 286;
	int TROPHY_EASY_DIFFICULTY_VICTORY                           = 247;
	int TROPHY_EASY_DIFFICULTY_VICTORY_DESC                      = 267;
	int TROPHY_EASY_DIFFICULTY_VICTORY_DESC_LOCKED               = 287;
	int TROPHY_MEDIUM_DIFFICULTY_VICTORY                         = 248;
	int TROPHY_MEDIUM_DIFFICULTY_VICTORY_DESC                    = 268;
	int TROPHY_MEDIUM_DIFFICULTY_VICTORY_DESC_LOCKED             = 288;
	int TROPHY_HARD_DIFFICULTY_VICTORY                           = 249;
	int TROPHY_HARD_DIFFICULTY_VICTORY_DESC                      = 269;
	int TROPHY_HARD_DIFFICULTY_VICTORY_DESC_LOCKED               = 289;
	int TROPHY_SOLVED_WITH_NO_VOWELS                             = 250;
	int TROPHY_SOLVED_WITH_NO_VOWELS_DESC                        = 270;
	int TROPHY_SOLVED_WITH_NO_VOWELS_DESC_LOCKED                 = 290;
	int TROPHY_5_UNINTERRUPTED_WHEEL_SPINS                       = 251;
	int TROPHY_5_UNINTERRUPTED_WHEEL_SPINS_DESC                  = 271;
	int TROPHY_5_UNINTERRUPTED_WHEEL_SPINS_DESC_LOCKED           = 291;
	int TROPHY_ALL_PUZZLES_SOLVED_IN_SINGLE_GAME                 = 252;
	int TROPHY_ALL_PUZZLES_SOLVED_IN_SINGLE_GAME_DESC            = 272;
	int TROPHY_ALL_PUZZLES_SOLVED_IN_SINGLE_GAME_DESC_LOCKED     = 292;
	/**
	 * For example, TROPHY_JACKPOT_WON is trophy 10: its title is 253, its _DESC is 273 and its
	 * _DESC_LOCKED is 293, matching 243+10, 263+10 and 283+10.
	 */
	int TROPHY_JACKPOT_WON                                       = 253;
	int TROPHY_JACKPOT_WON_DESC                                  = 273;
	int TROPHY_JACKPOT_WON_DESC_LOCKED                           = 293;
	int TROPHY_MILLION_DOLLARS_WON                               = 254;
	int TROPHY_MILLION_DOLLARS_WON_DESC                          = 274;
	int TROPHY_MILLION_DOLLARS_WON_DESC_LOCKED                   = 294;
	int TROPHY_MYSTERIOUS                                        = 255;
	int TROPHY_MYSTERIOUS_DESC                                   = 275;
	int TROPHY_MYSTERIOUS_DESC_LOCKED                            = 295;
	int TROPHY_SPECIAL_WINNER                                    = 256;
	int TROPHY_SPECIAL_WINNER_DESC                               = 276;
	int TROPHY_SPECIAL_WINNER_DESC_LOCKED                        = 296;
	int TROPHY_WHO_NEEDS_LETTERS                                 = 257;
	int TROPHY_WHO_NEEDS_LETTERS_DESC                            = 277;
	int TROPHY_WHO_NEEDS_LETTERS_DESC_LOCKED                     = 297;
	int TROPHY_ONE_BY_ONE                                        = 258;
	int TROPHY_ONE_BY_ONE_DESC                                   = 278;
	int TROPHY_ONE_BY_ONE_DESC_LOCKED                            = 298;
	int TROPHY_HOW_DID_YOU_KNOW                                  = 259;
	int TROPHY_HOW_DID_YOU_KNOW_DESC                             = 279;
	int TROPHY_HOW_DID_YOU_KNOW_DESC_LOCKED                      = 299;
	int TROPHY_SHOPPING_SPREE                                    = 260;
	int TROPHY_SHOPPING_SPREE_DESC                               = 280;
	int TROPHY_SHOPPING_SPREE_DESC_LOCKED                        = 300;
	int TROPHY_WORKED_HARD                                       = 261;
	int TROPHY_WORKED_HARD_DESC                                  = 281;
	int TROPHY_WORKED_HARD_DESC_LOCKED                           = 301;
	/**
	 * TROPHY_SPEEDY is trophy 19, the last: 262, 282 and 302. These are the highest ids of the
	 * three sub-blocks, and the plain one-per-line run picks up again at 303 with
	 * TRY_AGAIN_FULL_SPIN.
	 */
	int TROPHY_SPEEDY                                            = 262;
	int TROPHY_SPEEDY_DESC                                       = 282;
	int TROPHY_SPEEDY_DESC_LOCKED                                = 302;
	int TRY_AGAIN_FULL_SPIN                                      = 303;
	int PAUSED                                                   = 304;
	/**
	 * MALE is 305 and FEMALE is 306. These are entries of their own, apart from GENDER at 94.
	 */
	int MALE                                                     = 305;
	int FEMALE                                                   = 306;
	int RANDOMIZE                                                = 307;
	int SELECT_ACTION                                            = 308;
	int DEMO_PURPOSES_ONLY                                       = 309;
	int SOUND_ON                                                 = 310;
	int SOUND_OFF                                                = 311;
	int LEADERBOARD                                              = 312;
	/**
	 * PASS_N_PLAY through SPEED_UP_GAME cover 313 to 317, five consecutive ids, with TOGGLE next
	 * at 318. PASS_N_PLAY_TURN_PRE and PASS_N_PLAY_TURN_POST then take 319 and 320.
	 */
	int PASS_N_PLAY                                              = 313;
	int NETWORK_GAME                                             = 314;
	int LAN_GAME                                                 = 315;
	int HANGMAN_GAME                                             = 316;
	int SPEED_UP_GAME                                            = 317;
	int TOGGLE                                                   = 318;
	int PASS_N_PLAY_TURN_PRE                                     = 319;
	int PASS_N_PLAY_TURN_POST                                    = 320;
	int FINISHED_HANGMAN                                         = 321;
	int HANGMAN                                                  = 322;
	int FINISHED_SPEED_UP                                        = 323;
	int SPEED_UP_ROUND                                           = 324;
	/**
	 * LEADERBOARD_PERSONAL through LEADERBOARD_TOTAL are 325 to 337, thirteen ids. LEADERBOARD
	 * itself is 312, outside this run, so a range check from LEADERBOARD_PERSONAL to
	 * LEADERBOARD_TOTAL does not include it.
	 */
	int LEADERBOARD_PERSONAL                                     = 325;
	int LEADERBOARD_OVERALL                                      = 326;
	int LEADERBOARD_PAGE                                         = 327;
	int LEADERBOARD_DISPLAY                                      = 328;
	int LEADERBOARD_CHANGE                                       = 329;
	int LEADERBOARD_SHOW_TOP                                     = 330;
	int LEADERBOARD_SHOW_PLAYER                                  = 331;
	int LEADERBOARD_TVSHOW                                       = 332;
	int LEADERBOARD_SINGLE_ROUND                                 = 333;
	int LEADERBOARD_TOSSUP                                       = 334;
	int LEADERBOARD_SPEED_UP                                     = 335;
	int LEADERBOARD_MULTI                                        = 336;
	int LEADERBOARD_TOTAL                                        = 337;
	int PREVIOUS                                                 = 338;
	int NEXT                                                     = 339;
	int DIFFICULTY                                               = 340;
	int EXIT_TO_MENU                                             = 341;
	/**
	 * PASS_N_PLAY_2_PLAYERS is 342 and PASS_N_PLAY_3_PLAYERS is 343, so a player count n of 2 or 3
	 * maps to 340+n. No id exists for other counts.
	 */
	int PASS_N_PLAY_2_PLAYERS                                    = 342;
	int PASS_N_PLAY_3_PLAYERS                                    = 343;
	int MULTIPLAYER                                              = 344;
	int THEMED_EVENTS                                            = 345;
	int THEMED_GAMES                                             = 346;
	int THEMED_DIFFICULTY                                        = 347;
	/**
	 * NETWORK_GAME_CREATE_GAME through NETWORK_GAME_LOG_OUT are six consecutive ids, 348 to 353,
	 * in listed order.
	 */
	int NETWORK_GAME_CREATE_GAME                                 = 348;
	int NETWORK_GAME_JOIN_GAME                                   = 349;
	int NETWORK_GAME_JOIN_RANDOM                                 = 350;
	int NETWORK_GAME_MY_FRIENDS                                  = 351;
	int NETWORK_GAME_EDIT_PROFILE                                = 352;
	int NETWORK_GAME_LOG_OUT                                     = 353;
	int TEST                                                     = 354;
	int SCORE_UPLOAD                                             = 355;
	int POST_SCORE_ENTER_NAME                                    = 356;
	int POST_SCORE_RESULTS                                       = 357;
	int RANK                                                     = 358;
	int NO_RESULTS                                               = 359;
	int SOLVE_PUZZLE                                             = 360;
	int SELECT_VOWEL                                             = 361;
	int SELECT_CONSONANT                                         = 362;
	/**
	 * SELECT_3_CONSONANTS is 363 and SELECT_4_CONSONANTS is 364. SELECT_VOWEL (361) and
	 * SELECT_CONSONANT (362) come just before them.
	 */
	int SELECT_3_CONSONANTS                                      = 363;
	int SELECT_4_CONSONANTS                                      = 364;
	int PLAYER_1                                                 = 365;
	int PLAYER_2                                                 = 366;
	int PLAYER_3                                                 = 367;
	int PLAY_AGAIN_PROMPT                                        = 368;
	/**
	 * PLAY_AGAIN_PROMPT_THEME_START, _MID and _END take 369, 370 and 371, so START is the lowest
	 * and END the highest. The plain PLAY_AGAIN_PROMPT at 368 comes just before them.
	 */
	int PLAY_AGAIN_PROMPT_THEME_START                            = 369;
	int PLAY_AGAIN_PROMPT_THEME_MID                              = 370;
	int PLAY_AGAIN_PROMPT_THEME_END                              = 371;
	/**
	 * HOLIDAY_CATEGORY is 372 and the five holiday names follow at 373 to 377, so HOLIDAY_CATEGORY
	 * plus i, for i from 1 to 5, reaches each one.
	 */
	int HOLIDAY_CATEGORY                                         = 372;
	int HOLIDAY_NEW_YEARS                                        = 373;
	int HOLIDAY_VALENTINES                                       = 374;
	int HOLIDAY_ST_PATRICKS                                      = 375;
	int HOLIDAY_APRIL_FOOLS                                      = 376;
	int HOLIDAY_HALLOWEEN                                        = 377;
	/**
	 * The colour names run unbroken from BROWN at 378 to GREEN at 394, seventeen ids. Nothing in
	 * the values separates one group of colours from another, so any grouping has to come from
	 * where the ids are used.
	 */
	int BROWN                                                    = 378;
	int BLOND                                                    = 379;
	int BLACK                                                    = 380;
	int RED                                                      = 381;
	int GRAY                                                     = 382;
	int NORMAL                                                   = 383;
	int DARK                                                     = 384;
	int FAIR                                                     = 385;
	int TURQUOISE                                                = 386;
	int BLUE                                                     = 387;
	int PURPLE                                                   = 388;
	int PINK                                                     = 389;
	int CORAL                                                    = 390;
	int BEIGE                                                    = 391;
	int ORANGE                                                   = 392;
	int MOSS                                                     = 393;
	int GREEN                                                    = 394;
	/**
	 * The five beard styles sit at 395 to 399, and BEARD_NAME_TRANSACTION_n equals 399+n for n
	 * from 1 to 25. So BEARD_NAME_TRANSACTION_1 is 400, one above HANDLEBAR_MOUSTACHE, and
	 * BEARD_NAME_TRANSACTION_25 is 424.
	 */
	int CLEAN_SHAVEN                                             = 395;
	int CIRCLE_BEARD                                             = 396;
	int FULL_BEARD                                               = 397;
	int ENGLISH_MOUSTACHE                                        = 398;
	int HANDLEBAR_MOUSTACHE                                      = 399;
	int BEARD_NAME_TRANSACTION_1                                 = 400;
	int BEARD_NAME_TRANSACTION_2                                 = 401;
	int BEARD_NAME_TRANSACTION_3                                 = 402;
	int BEARD_NAME_TRANSACTION_4                                 = 403;
	int BEARD_NAME_TRANSACTION_5                                 = 404;
	int BEARD_NAME_TRANSACTION_6                                 = 405;
	int BEARD_NAME_TRANSACTION_7                                 = 406;
	int BEARD_NAME_TRANSACTION_8                                 = 407;
	int BEARD_NAME_TRANSACTION_9                                 = 408;
	int BEARD_NAME_TRANSACTION_10                                = 409;
	int BEARD_NAME_TRANSACTION_11                                = 410;
	int BEARD_NAME_TRANSACTION_12                                = 411;
	int BEARD_NAME_TRANSACTION_13                                = 412;
	int BEARD_NAME_TRANSACTION_14                                = 413;
	int BEARD_NAME_TRANSACTION_15                                = 414;
	int BEARD_NAME_TRANSACTION_16                                = 415;
	int BEARD_NAME_TRANSACTION_17                                = 416;
	int BEARD_NAME_TRANSACTION_18                                = 417;
	int BEARD_NAME_TRANSACTION_19                                = 418;
	int BEARD_NAME_TRANSACTION_20                                = 419;
	int BEARD_NAME_TRANSACTION_21                                = 420;
	int BEARD_NAME_TRANSACTION_22                                = 421;
	int BEARD_NAME_TRANSACTION_23                                = 422;
	int BEARD_NAME_TRANSACTION_24                                = 423;
	int BEARD_NAME_TRANSACTION_25                                = 424;
	/**
	 * NONE at 425 comes right after the beard run. The five hats that follow take 426 to 430, and
	 * HAT_NAME_TRANSACTION_n equals 430+n, giving 431 to 455 for n from 1 to 25.
	 */
	int NONE                                                     = 425;
	int BASEBALL_CAP                                             = 426;
	int BOWLER_HAT                                               = 427;
	int TUQUE                                                    = 428;
	int TOP_HAT                                                  = 429;
	int CARTWHEEL_HAT                                            = 430;
	int HAT_NAME_TRANSACTION_1                                   = 431;
	int HAT_NAME_TRANSACTION_2                                   = 432;
	int HAT_NAME_TRANSACTION_3                                   = 433;
	int HAT_NAME_TRANSACTION_4                                   = 434;
	int HAT_NAME_TRANSACTION_5                                   = 435;
	int HAT_NAME_TRANSACTION_6                                   = 436;
	int HAT_NAME_TRANSACTION_7                                   = 437;
	int HAT_NAME_TRANSACTION_8                                   = 438;
	int HAT_NAME_TRANSACTION_9                                   = 439;
	int HAT_NAME_TRANSACTION_10                                  = 440;
	int HAT_NAME_TRANSACTION_11                                  = 441;
	int HAT_NAME_TRANSACTION_12                                  = 442;
	int HAT_NAME_TRANSACTION_13                                  = 443;
	int HAT_NAME_TRANSACTION_14                                  = 444;
	int HAT_NAME_TRANSACTION_15                                  = 445;
	int HAT_NAME_TRANSACTION_16                                  = 446;
	int HAT_NAME_TRANSACTION_17                                  = 447;
	int HAT_NAME_TRANSACTION_18                                  = 448;
	int HAT_NAME_TRANSACTION_19                                  = 449;
	int HAT_NAME_TRANSACTION_20                                  = 450;
	int HAT_NAME_TRANSACTION_21                                  = 451;
	int HAT_NAME_TRANSACTION_22                                  = 452;
	int HAT_NAME_TRANSACTION_23                                  = 453;
	int HAT_NAME_TRANSACTION_24                                  = 454;
	int HAT_NAME_TRANSACTION_25                                  = 455;
	/**
	 * COWBOY_HAT is 456, after the numbered hat run rather than among 426 to 430. A range check
	 * from BASEBALL_CAP to CARTWHEEL_HAT therefore leaves it out.
	 */
	int COWBOY_HAT                                               = 456;
	int SPEED_UP_SPIN_AGAIN                                      = 457;
	int POST_SCORE_EMPTY_NAME                                    = 458;
	int GIVE_UP_CONFIRMATION                                     = 459;
	int OK                                                       = 460;
	int BEST_ROUND_ANNOUNCEMENT                                  = 461;
	int PROMO_UNLOCK                                             = 462;
	int PROMO_ENTER_CODE                                         = 463;
	int PROMO_INVALID_CODE                                       = 464;
	int PROMO_UNLOCKED                                           = 465;
	int RMS_FAIL_MESSAGE                                         = 466;
	int RESTORE_COMPLETED                                        = 467;
	int RESTORE_FAILED                                           = 468;
	/**
	 * The form labels and their error ids have no single offset. USERNAME through EMAIL (474 to
	 * 479) map to ERROR_USERNAME through ERROR_EMAIL by plus 33, so PASSWORD 475 gives 508.
	 * GAME_NAME, CONTESTANT_2 and CONTESTANT_3 (481 to 483) map by plus 32, so GAME_NAME 481 gives
	 * 513. REMEMBER_PASSWORD at 480 has no error id.
	 */
	int IN_APP_STORE_DISABLED                                    = 469;
	int MUSIC_PICKER                                             = 470;
	int RECOMMEND_A_FRIEND                                       = 471;
	int RECOMMEND_A_FRIEND_SUBJECT                               = 472;
	int RECOMMEND_A_FRIEND_BODY                                  = 473;
	int USERNAME                                                 = 474;
	int PASSWORD                                                 = 475;
	int NEW_PASSWORD                                             = 476;
	int CONFIRM_PASSWORD                                         = 477;
	int CONFIRM_NEW_PASSWORD                                     = 478;
	/**
	 * NOT_SELECTED through COMPUTER_HARD form one run of six, 484 to 489, with EXCLUDE next at
	 * 490. The three COMPUTER_ ids keep the EASY, MEDIUM, HARD order.
	 */
	int EMAIL                                                    = 479;
	int REMEMBER_PASSWORD                                        = 480;
	int GAME_NAME                                                = 481;
	int CONTESTANT_2                                             = 482;
	int CONTESTANT_3                                             = 483;
	int NOT_SELECTED                                             = 484;
	int FRIEND                                                   = 485;
	int STRANGER                                                 = 486;
	int COMPUTER_EASY                                            = 487;
	int COMPUTER_MEDIUM                                          = 488;
	int COMPUTER_HARD                                            = 489;
	int EXCLUDE                                                  = 490;
	int SUBMIT                                                   = 491;
	int LOG_IN                                                   = 492;
	int REGISTER                                                 = 493;
	int ADD                                                      = 494;
	int ADD_FRIEND                                               = 495;
	int DELETE_FRIEND                                            = 496;
	int UPDATE_PROFILE                                           = 497;
	int CREATE_GAME                                              = 498;
	int SEND                                                     = 499;
	int JOIN                                                     = 500;
	int READY                                                    = 501;
	int LEAVE                                                    = 502;
	int PAGE                                                     = 503;
	int CANCEL                                                   = 504;
	/**
	 * ERROR_GAME_NAME_TOO_LONG (505) and ERROR_USERNAME_TOO_LONG (506) come before the per-field
	 * errors. That is why the per-field run starts at 507, not at 505.
	 */
	int ERROR_GAME_NAME_TOO_LONG                                 = 505;
	int ERROR_USERNAME_TOO_LONG                                  = 506;
	int ERROR_USERNAME                                           = 507;
	int ERROR_PASSWORD                                           = 508;
	int ERROR_NEW_PASSWORD                                       = 509;
	int ERROR_CONFIRM_PASSWORD                                   = 510;
	int ERROR_CONFIRM_NEW_PASSWORD                               = 511;
	int ERROR_EMAIL                                              = 512;
	int ERROR_GAME_NAME                                          = 513;
	int ERROR_CONTESTANT_2                                       = 514;
	int ERROR_CONTESTANT_3                                       = 515;
	/**
	 * SCREEN_LOG_IN through SCREEN_JOIN_RANDOM are eleven consecutive ids, 516 to 526.
	 */
	int SCREEN_LOG_IN                                            = 516;
	int SCREEN_FORGOT_PASSWORD                                   = 517;
	int SCREEN_NETWORK_GAME_MENU                                 = 518;
	int SCREEN_EDIT_PROFILE                                      = 519;
	int SCREEN_MY_FRIENDS                                        = 520;
	int SCREEN_ADD_FRIEND                                        = 521;
	int SCREEN_FRIEND_PROFILE                                    = 522;
	int SCREEN_CREATE_GAME                                       = 523;
	int SCREEN_JOIN_GAME                                         = 524;
	int SCREEN_GAME_DETAIL                                       = 525;
	int SCREEN_JOIN_RANDOM                                       = 526;
	/**
	 * MESSAGE, WAITING, ERROR and INFO take 527 to 530. The MESSAGE_ names that follow (531 to
	 * 538) are separate entries; they are not offsets from MESSAGE.
	 */
	int MESSAGE                                                  = 527;
	int WAITING                                                  = 528;
	int ERROR                                                    = 529;
	int INFO                                                     = 530;
	int MESSAGE_LOGGING_IN                                       = 531;
	int MESSAGE_REGISTERING                                      = 532;
	int MESSAGE_GETTING_PASSWORD                                 = 533;
	int MESSAGE_UPDATING_PROFILE                                 = 534;
	int MESSAGE_ADDING_FRIEND                                    = 535;
	int MESSAGE_DELETING_FRIEND                                  = 536;
	int MESSAGE_GETTING_GAME_INFO                                = 537;
	int MESSAGE_LIST_GAME_WAIT                                   = 538;
	/**
	 * The theme ids run from 539 to 557. THEME_NAME_1 and THEME_NAME_2 are 542 and 543,
	 * THEME_UNLOCK_1 and THEME_UNLOCK_2 are 544 and 545, and THEME_GAME_n is 545+n for n from 1 to
	 * 7, giving 546 to 552.
	 */
	int THEME_HAWAII_WEEK                                        = 539;
	int THEME_CAPITALS_WEEK                                      = 540;
	int THEME_LOCKED                                             = 541;
	int THEME_NAME_1                                             = 542;
	int THEME_NAME_2                                             = 543;
	int THEME_UNLOCK_1                                           = 544;
	int THEME_UNLOCK_2                                           = 545;
	int THEME_GAME_1                                             = 546;
	int THEME_GAME_2                                             = 547;
	int THEME_GAME_3                                             = 548;
	int THEME_GAME_4                                             = 549;
	int THEME_GAME_5                                             = 550;
	int THEME_GAME_6                                             = 551;
	int THEME_GAME_7                                             = 552;
	int THEMED_GAME_LOCKED                                       = 553;
	int THEMED_GAME_UNLOCKS_ON                                   = 554;
	int THEME_DAY                                                = 555;
	int THEME_DAY_WILL_BE_UNLOCKED_ON                            = 556;
	int THEME_WEDGE_TRIP_CLAIMED                                 = 557;
	/**
	 * The eight ids from 558 to 565 are listed out of order. LEFT_SOFTKEY is 558, RIGHT_SOFTKEY
	 * 559, ABOUT_TEXT 560, GAME_MODES 561, HOW_TO 562, MILLION_DOLLAR_WEDGE_DESCRIPTION 563,
	 * CONTROLS 564 and VERSION 565. Each value is used once.
	 */
	int MILLION_DOLLAR_WEDGE_DESCRIPTION                         = 563;
	int VERSION                                                  = 565;
	int CONTROLS                                                 = 564;
	int RIGHT_SOFTKEY                                            = 559;
	int LEFT_SOFTKEY                                             = 558;
	int GAME_MODES                                               = 561;
	int HOW_TO                                                   = 562;
	int ABOUT_TEXT                                               = 560;
	/**
	 * NO_SOFTKEY is the only id with value 0 and the lowest value here. An int field or array slot
	 * that is never assigned holds 0 by Java's default, so a test against NO_SOFTKEY treats such a
	 * value the same as an explicit NO_SOFTKEY.
	 */
	int NO_SOFTKEY                                               = 0;
	/**
	 * NET_UNABLE_TO_CONNECT through NET_RESET_PASSWORD_OK run unbroken from 566 to 635, seventy
	 * ids in listed order.
	 */
	int NET_UNABLE_TO_CONNECT                                    = 566;
	int NET_INVALID_APP_ID                                       = 567;
	int NET_OUTDATED_VERSION                                     = 568;
	int NET_VALIDATING_ERROR                                     = 569;
	int NET_AUTH_FAILED                                          = 570;
	int NET_SERVER_ERROR                                         = 571;
	int NET_REGISTER_OK                                          = 572;
	int NET_INVALID_USERNAME                                     = 573;
	int NET_INVALID_PASSWORD                                     = 574;
	int NET_INVALID_EMAIL                                        = 575;
	int NET_PUBLIC_GAME                                          = 576;
	int NET_PRIVATE_GAME                                         = 577;
	int NET_GAME_TYPE                                            = 578;
	int NET_GAME_MODE                                            = 579;
	int NET_CREATING_GAME                                        = 580;
	int NET_INVALID_GAME_NAME                                    = 581;
	int NET_INVALID_GAME_TYPE                                    = 582;
	int NET_JOINING_GAME                                         = 583;
	int NET_JOIN_INVALID_GAME                                    = 584;
	int NET_JOIN_FULL                                            = 585;
	int NET_SLOT_OPEN                                            = 586;
	int NET_SLOT_CLOSED                                          = 587;
	int NET_SLOT_AI                                              = 588;
	int NET_NOT_IN_LOBBY                                         = 589;
	int NET_GAME_IS_STARTING                                     = 590;
	int NET_WAITING_FOR_HOST                                     = 591;
	int NET_WAITING_FOR_PLAYERS                                  = 592;
	int NET_SERVER_ANNOUNCEMENT                                  = 593;
	int NET_DISCONNECT                                           = 594;
	int NET_ALL_PLAYERS_LEFT                                     = 595;
	int NET_ALL_PLAYERS_LEFT_BONUS_ROUND                         = 596;
	int NET_HOST_LEFT                                            = 597;
	int NET_LEAVING_GAME                                         = 598;
	int NET_FRIEND_EXISTS                                        = 599;
	int NET_INVALID_FRIEND                                       = 600;
	int NET_INVITING_FRIEND                                      = 601;
	int NET_INVITE_ONLINE_SENT                                   = 602;
	int NET_INVITE_OFFLINE_SENT                                  = 603;
	int NET_INVITE_OFFLINE_FAILED                                = 604;
	int NET_INVITE_OFFLINE_FAILED_APN                            = 605;
	/**
	 * The numbered pieces here are consecutive. NET_INVITE_TIME_OUT_1 and NET_INVITE_TIME_OUT_2
	 * are 606 and 607, NET_INVITE_FROM_1 to NET_INVITE_FROM_3 are 612 to 614, and
	 * NET_INVITE_REJECTED_1 and NET_INVITE_REJECTED_2 are 615 and 616. In each group, _1 is the
	 * lowest id.
	 */
	int NET_INVITE_TIME_OUT_1                                    = 606;
	int NET_INVITE_TIME_OUT_2                                    = 607;
	int NET_INVITE_PENDING                                       = 608;
	int NET_INVITE_IMPOSSIBLE                                    = 609;
	int NET_INVITE_PLAYER_INGAME                                 = 610;
	int NET_INVITE_LOBBY_FULL                                    = 611;
	int NET_INVITE_FROM_1                                        = 612;
	int NET_INVITE_FROM_2                                        = 613;
	int NET_INVITE_FROM_3                                        = 614;
	int NET_INVITE_REJECTED_1                                    = 615;
	int NET_INVITE_REJECTED_2                                    = 616;
	int NET_INVITE_OFFLINE                                       = 617;
	int NET_INVITE_PUSH_NOTIFICATION                             = 618;
	int NET_GAME_INVITE                                          = 619;
	int NET_CHECKING_SCORES                                      = 620;
	int NET_SCORES_UPDATE_CONFIRM                                = 621;
	int NET_NO_FRIENDS_PICKER                                    = 622;
	int NET_NO_FRIENDS                                           = 623;
	int NET_UPDATING_FRIEND_LIST                                 = 624;
	int NET_SEARCHING                                            = 625;
	/**
	 * NET_REMOVE_FRIEND_CONFIRM_1 and NET_REMOVE_FRIEND_CONFIRM_2 are 626 and 627.
	 * NET_START_MATCHMAKING, NET_MATCHMAKING and NET_STOP_MATCHMAKING follow later as 631, 632 and
	 * 633.
	 */
	int NET_REMOVE_FRIEND_CONFIRM_1                              = 626;
	int NET_REMOVE_FRIEND_CONFIRM_2                              = 627;
	int NET_REMOVING_FRIEND                                      = 628;
	int NET_LOGOUT_CONFIRM                                       = 629;
	int NET_PROFANITY_VIOLATION                                  = 630;
	int NET_START_MATCHMAKING                                    = 631;
	int NET_MATCHMAKING                                          = 632;
	int NET_STOP_MATCHMAKING                                     = 633;
	int NET_RESETTING_PASSWORD                                   = 634;
	int NET_RESET_PASSWORD_OK                                    = 635;
	/**
	 * INVITE_ACCEPT is 636 and INVITE_REJECT is 637. WHEEL_DEBUG_IS_ON and WHEEL_DEBUG_IS_OFF then
	 * take 638 and 639, with the on id one below the off id.
	 */
	int INVITE_ACCEPT                                            = 636;
	int INVITE_REJECT                                            = 637;
	int WHEEL_DEBUG_IS_ON                                        = 638;
	int WHEEL_DEBUG_IS_OFF                                       = 639;
	/**
	 * GAME1 to GAME7 are 640 to 646, so GAMEn equals 639+n. With THEME_GAME_n at 545+n, GAMEn
	 * minus THEME_GAME_n is 94 for every n. For example, GAME3 is 642 and THEME_GAME_3 is 548.
	 */
	int GAME1                                                    = 640;
	int GAME2                                                    = 641;
	int GAME3                                                    = 642;
	int GAME4                                                    = 643;
	int GAME5                                                    = 644;
	int GAME6                                                    = 645;
	int GAME7                                                    = 646;
	int THEMED_EVENT_UNLOCKS_ON                                  = 647;
	int THEMED_EVENT_LOCKED                                      = 648;
	/**
	 * MAIL_NOT_SUPPORTED through MAIL_MESSAGE are eight consecutive ids, 649 to 656. SHOP and
	 * PREVIEW take 657 and 658.
	 */
	int MAIL_NOT_SUPPORTED                                       = 649;
	int MAIL_SENT                                                = 650;
	int MAIL_FAILED                                              = 651;
	int MAIL_CANCELED                                            = 652;
	int MAIL_POPUP_HEADER                                        = 653;
	int MAIL_PROCESSING                                          = 654;
	int MAIL_SUBJECT                                             = 655;
	int MAIL_MESSAGE                                             = 656;
	int SHOP                                                     = 657;
	int PREVIEW                                                  = 658;
	/**
	 * LB_NOT_CONNECTED through LB_TOP10 cover 659 to 664. They are distinct from the LEADERBOARD_
	 * ids at 312 and 325 to 337.
	 */
	int LB_NOT_CONNECTED                                         = 659;
	int LB_DOWNLOAD                                              = 660;
	int LB_ERROR                                                 = 661;
	int LB_UPLOADING                                             = 662;
	int LB_MY_POSITION                                           = 663;
	int LB_TOP10                                                 = 664;
	int THEMED_EVENT_POPUP_TEXT                                  = 665;
	/**
	 * The four ids from 666 to 669 share one stem: an unnumbered first entry, then _1 to _3. The
	 * four from 670 to 673 start with a _TITLE entry and then use _1 to _3 the same way.
	 */
	int PUBLISH_ON_FACEBOOK                                      = 666;
	int PUBLISH_ON_FACEBOOK_1                                    = 667;
	int PUBLISH_ON_FACEBOOK_2                                    = 668;
	int PUBLISH_ON_FACEBOOK_3                                    = 669;
	int FACEBOOK_POST_TITLE                                      = 670;
	int FACEBOOK_POST_TEXT_1                                     = 671;
	int FACEBOOK_POST_TEXT_2                                     = 672;
	int FACEBOOK_POST_TEXT_3                                     = 673;
	/**
	 * PRIVACY_POLICY_TEXT (674) sits one below PRIVACY_POLICY (675). By contrast,
	 * TRANSACTION_FAILED_TITLE (688) sits one below TRANSACTION_FAILED_TEXT (689). So neither a
	 * title nor a body text is consistently the lower id.
	 */
	int PRIVACY_POLICY_TEXT                                      = 674;
	int PRIVACY_POLICY                                           = 675;
	int INVITE                                                   = 676;
	int PUSH_NOTIFICATION                                        = 677;
	/**
	 * LOCAL_LEADERBOARDS, GLOBAL_LEADERBOARDS and FRIENDS_LEADERBOARDS are 678 to 680, in that
	 * order.
	 */
	int LOCAL_LEADERBOARDS                                       = 678;
	int GLOBAL_LEADERBOARDS                                      = 679;
	int FRIENDS_LEADERBOARDS                                     = 680;
	int SAVE_SCORE                                               = 681;
	int LOGIN_AUTO                                               = 682;
	/**
	 * PUZZLE_PACK_CONTAINS (683) and PUZZLE_PACK_PUZZLES (684) are followed by
	 * PUZZLE_PACK_PREVIEW_1 to PUZZLE_PACK_PREVIEW_3 at 685 to 687, so preview n is 684+n.
	 */
	int PUZZLE_PACK_CONTAINS                                     = 683;
	int PUZZLE_PACK_PUZZLES                                      = 684;
	int PUZZLE_PACK_PREVIEW_1                                    = 685;
	int PUZZLE_PACK_PREVIEW_2                                    = 686;
	int PUZZLE_PACK_PREVIEW_3                                    = 687;
	int TRANSACTION_FAILED_TITLE                                 = 688;
	int TRANSACTION_FAILED_TEXT                                  = 689;
	int DATE_SEPARATOR                                           = 690;
	int PUZZLES_COMPLETED                                        = 691;
	/**
	 * AVATAR_PACK_n_NAME equals 691+n for n from 1 to 5, giving 692 to 696.
	 * PUZZLE_PACK_DEFAULT_NAME follows directly at 697.
	 */
	int AVATAR_PACK_1_NAME                                       = 692;
	int AVATAR_PACK_2_NAME                                       = 693;
	int AVATAR_PACK_3_NAME                                       = 694;
	int AVATAR_PACK_4_NAME                                       = 695;
	int AVATAR_PACK_5_NAME                                       = 696;
	/**
	 * PUZZLE_PACK_n_NAME equals 697+n for n from 1 to 10. The default at 697 therefore behaves as
	 * n = 0, and PUZZLE_PACK_BONUS_NAME at 708 occupies the n = 11 slot. For example,
	 * PUZZLE_PACK_10_NAME is 707.
	 */
	int PUZZLE_PACK_DEFAULT_NAME                                 = 697;
	int PUZZLE_PACK_1_NAME                                       = 698;
	int PUZZLE_PACK_2_NAME                                       = 699;
	int PUZZLE_PACK_3_NAME                                       = 700;
	int PUZZLE_PACK_4_NAME                                       = 701;
	int PUZZLE_PACK_5_NAME                                       = 702;
	int PUZZLE_PACK_6_NAME                                       = 703;
	int PUZZLE_PACK_7_NAME                                       = 704;
	int PUZZLE_PACK_8_NAME                                       = 705;
	int PUZZLE_PACK_9_NAME                                       = 706;
	int PUZZLE_PACK_10_NAME                                      = 707;
	int PUZZLE_PACK_BONUS_NAME                                   = 708;
	/**
	 * PUZZLE_PACK_DISPLAY_PRICE is 710 and AVATAR_PACK_DISPLAY_PRICE is 709, so the avatar price
	 * has the lower id even though it is listed second.
	 */
	int PUZZLE_PACK_DISPLAY_PRICE                                = 710;
	int AVATAR_PACK_DISPLAY_PRICE                                = 709;
	int SELECT_PUZZLE_PACK_TITLE                                 = 711;
	int BUY_PUZZLE_PACKS_PROMPT                                  = 712;
	int AVATAR_PACK_BUY_ITEM_PROMPT                              = 713;
	int IPHONE_VERSION_ON_IPAD                                   = 714;
	int GAME_CHAT                                                = 715;
	/**
	 * DURING_FREE_PLAY (716) and DURING_FREE_PLAY_DESC (717) keep the same plus-one _DESC pairing
	 * as the opening block. They are separate from FREE_PLAY (19) and FREE_PLAY_DESC (20).
	 */
	int DURING_FREE_PLAY                                         = 716;
	int DURING_FREE_PLAY_DESC                                    = 717;
	/**
	 * BONUS_ROUND_WINNER is 718, and its two _INFO entries are 719 and 720.
	 * BONUS_ROUND_WINNER_INFO_2, at 720, is the highest id declared.
	 */
	int BONUS_ROUND_WINNER                                       = 718;
	int BONUS_ROUND_WINNER_INFO_1                                = 719;
	int BONUS_ROUND_WINNER_INFO_2                                = 720;
	/**
	 * TEXTS_COUNT, at 721, is the highest id (720) plus one, which is also the number of ids from
	 * 0 to 720. An array of length TEXTS_COUNT therefore has one slot for every id, indexed 0 to
	 * 720. TEXTS_COUNT is not an entry itself. A new name given 721 would need TEXTS_COUNT raised
	 * to 722 to stay one past the top.
	 */
	int TEXTS_COUNT                                              = 721;
}
