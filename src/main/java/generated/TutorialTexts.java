/*
 * Defines integer identifiers for the game's text strings as compile-time constants on an
 * interface, so that any class can name a text by number instead of holding the string. The values
 * run from 0 to 720 with no gap and no repeat. They are grouped by topic: tutorial titles and
 * descriptions, short labels, avatar choices, statistics, trophies, account and network messages,
 * and store items. Declaration order matches value order everywhere except the trophy block, where
 * each trophy's three ids are declared together but numbered in three separate runs of twenty.
 * TEXTS_COUNT closes the list at 721, one past the largest id, and the interface holds no state
 * and no methods.
 */
package generated;

/**
 * It contains constants that can be used to access texts in the game.
 */
public interface TutorialTexts {
	/**
	 * Interface fields are implicitly public static final, and these int literals are compile-time
	 * constants, so Java copies each value into every class that uses it. Changing a number
	 * therefore takes effect only in classes that are recompiled. Zero belongs to NO_SOFTKEY, so
	 * an int field left at its default of 0 reads as this id rather than as no text at all.
	 */
	public static final int NO_SOFTKEY = 0;
	/**
	 * The tutorial block pairs each odd-numbered title with a description one higher, giving
	 * eleven pairs from 1 to 22. For example, TOSS_UP_ROUND 1 pairs with TOSS_UP_ROUND_DESC 2, and
	 * MULTIPLAYER_CHAT 21 pairs with 22, so any title id t has its description at t + 1.
	 */
	public static final int TOSS_UP_ROUND = 1;
	public static final int TOSS_UP_ROUND_DESC = 2;
	public static final int TOSS_UP_ROUND_2 = 3;
	public static final int TOSS_UP_ROUND_2_DESC = 4;
	public static final int TOSS_UP_CHALLENGE = 5;
	public static final int TOSS_UP_CHALLENGE_DESC = 6;
	public static final int ROUND_1 = 7;
	public static final int ROUND_1_DESC = 8;
	public static final int PLAYER_FIRST_TURN = 9;
	public static final int PLAYER_FIRST_TURN_DESC = 10;
	public static final int BUYING_A_VOWEL = 11;
	public static final int BUYING_A_VOWEL_DESC = 12;
	/**
	 * The jackpot pair follows the title + 1 rule, 13 then 14, but its description constant is
	 * spelled JACKPOT_ROUND_DES, without the trailing C, and references must use that exact name.
	 */
	public static final int JACKPOT_ROUND = 13;
	public static final int JACKPOT_ROUND_DES = 14;
	public static final int MYSTERY_ROUND = 15;
	public static final int MYSTERY_ROUND_DESC = 16;
	public static final int BONUS_ROUND = 17;
	public static final int BONUS_ROUND_DESC = 18;
	public static final int FREE_PLAY = 19;
	public static final int FREE_PLAY_DESC = 20;
	public static final int MULTIPLAYER_CHAT = 21;
	public static final int MULTIPLAYER_CHAT_DESC = 22;
	/**
	 * Short labels start at 23, right after the last tutorial description, 22, and continue
	 * without a break through 45.
	 */
	public static final int LOADING = 23;
	public static final int SELECT = 24;
	public static final int BACK = 25;
	public static final int YES = 26;
	public static final int NO = 27;
	public static final int EXIT = 28;
	public static final int CLEAR = 29;
	public static final int MENU = 30;
	public static final int CONTINUE = 31;
	public static final int DONE = 32;
	public static final int CANCEL_SOLVE = 33;
	public static final int GIVE_UP = 34;
	public static final int PLAY_AGAIN = 35;
	public static final int PLAY = 36;
	public static final int RESUME = 37;
	public static final int OPTIONS = 38;
	/**
	 * SOUND_LC 39 and SOUND 40 are separate ids with different values, as are the later SOUND_ON
	 * 310 and SOUND_OFF 311. Using one name in place of another selects a different text rather
	 * than failing.
	 */
	public static final int SOUND_LC = 39;
	public static final int SOUND = 40;
	public static final int HELP = 41;
	public static final int ABOUT = 42;
	public static final int PURCHASE = 43;
	public static final int CAREER = 44;
	public static final int WELCOME = 45;
	public static final int WHEEL_TITLE = 46;
	public static final int CONFIRM = 47;
	public static final int DOWNLOADING = 48;
	/**
	 * EXIT_UC 49 is a different id from EXIT 28, so the two names are not interchangeable even
	 * though they share a stem.
	 */
	public static final int EXIT_UC = 49;
	public static final int GAME_OF_DAY = 50;
	public static final int NORMAL_GAME = 51;
	public static final int TOSSUP_GAME = 52;
	public static final int SINGLE_GAME = 53;
	public static final int HIGH_SCORES = 54;
	public static final int STATS = 55;
	public static final int LOADING_GAME = 56;
	public static final int AVATAR = 57;
	public static final int TROPHIES = 58;
	public static final int DOWNLOAD_NEW = 59;
	public static final int RESET_GAME = 60;
	public static final int RESET_TUTORIAL = 61;
	/**
	 * The three difficulty labels are consecutive in easy, medium, hard order, so EASY plus an
	 * offset of 0, 1 or 2 lands on 62, 63 or 64. COMPUTER_EASY through COMPUTER_HARD, 487 to 489,
	 * keep the same order.
	 */
	public static final int EASY = 62;
	public static final int MEDIUM = 63;
	public static final int HARD = 64;
	public static final int SINGLE_PLAYER = 65;
	/**
	 * Each on/off pair lists on first: ON_LC 66 is followed by OFF_LC 67, and ON 68 by OFF 69. The
	 * off id is therefore the on id plus one within each pair.
	 */
	public static final int ON_LC = 66;
	public static final int OFF_LC = 67;
	public static final int ON = 68;
	public static final int OFF = 69;
	/**
	 * The four wait messages occupy 70 to 73. RESET_WAIT and RESET_TUTORIAL_WAIT sit in the same
	 * order as RESET_GAME 60 and RESET_TUTORIAL 61.
	 */
	public static final int RESET_WAIT = 70;
	public static final int RESET_TUTORIAL_WAIT = 71;
	public static final int PLEASE_WAIT = 72;
	public static final int PLEASE_WAIT_GENERIC = 73;
	/**
	 * The three MRC_ ids are adjacent, 74 to 76, but MRC_FETCH_SUBID lies far away at 241, so a
	 * range check from MRC_TITLE to MRC_FAIL would not include it.
	 */
	public static final int MRC_TITLE = 74;
	public static final int MRC_CHECKING = 75;
	public static final int MRC_FAIL = 76;
	/**
	 * DEMO through DEMO_FAIL are the adjacent ids 77 to 80. DEMO_PURPOSES_ONLY, at 309, lies
	 * outside that run.
	 */
	public static final int DEMO = 77;
	public static final int DEMO_MESSAGE = 78;
	public static final int DEMO_GAMES = 79;
	public static final int DEMO_FAIL = 80;
	/**
	 * MS_TITLE 81 and MS_QUERY 82 are followed directly by IN_GAME_MS_OPTION 83.
	 */
	public static final int MS_TITLE = 81;
	public static final int MS_QUERY = 82;
	public static final int IN_GAME_MS_OPTION = 83;
	public static final int NEW_GAME = 84;
	/**
	 * CONTINUE_UC 85 is separate from CONTINUE 31, in the same way that EXIT_UC stands apart from
	 * EXIT.
	 */
	public static final int CONTINUE_UC = 85;
	public static final int RESULTS = 86;
	public static final int AI_MENU = 87;
	public static final int MAIN_MENU = 88;
	public static final int GAME_MENU = 89;
	/**
	 * HELP_LC 90 differs from HELP 41. HELP_MODES, HELP_HOWTO and HELP_CONTROLS, 91 to 93, are
	 * also distinct from the similarly named GAME_MODES 561, HOW_TO 562 and CONTROLS 564.
	 */
	public static final int HELP_LC = 90;
	public static final int HELP_MODES = 91;
	public static final int HELP_HOWTO = 92;
	public static final int HELP_CONTROLS = 93;
	/**
	 * Avatar part labels run from GENDER 94 to CLOTHING_BOTTOM_COLOR 110. The value choices for
	 * these parts sit much later, from 305 for genders and from 378 for colours and styles.
	 */
	public static final int GENDER = 94;
	public static final int FACE = 95;
	public static final int BEARD = 96;
	public static final int HAIR = 97;
	public static final int HAT = 98;
	public static final int BODY = 99;
	public static final int HAIR_COLOR = 100;
	public static final int CLOTHES_COLOR = 101;
	public static final int GLASSES = 102;
	public static final int RANDOM = 103;
	public static final int STATIC_BODY = 104;
	public static final int BEARD_COLOR = 105;
	public static final int HAT_COLOR = 106;
	public static final int CLOTHING_TOP = 107;
	public static final int CLOTHING_TOP_COLOR = 108;
	public static final int CLOTHING_BOTTOM = 109;
	public static final int CLOTHING_BOTTOM_COLOR = 110;
	/**
	 * The alert and confirmation messages run from 111 to 124, between the avatar labels and
	 * WELCOME_TEXT at 125.
	 */
	public static final int GOTD_ALERT = 111;
	public static final int EXIT_CONFIRM = 112;
	public static final int DOWNLOAD_ERROR = 113;
	public static final int DOWNLOAD_MORE = 114;
	public static final int DAILY_NOT_READY = 115;
	public static final int GAME_TO_MAIN = 116;
	public static final int GAME_TO_HELP = 117;
	public static final int WRITING_OVER_SAVE = 118;
	public static final int SAVE_ERROR = 119;
	public static final int DOWNLOAD_SAVE_ERROR = 120;
	public static final int RESET_CONFIRM = 121;
	public static final int RESET_TUTORIAL_CONFIRM = 122;
	public static final int SOUND_CONFIRM = 123;
	public static final int RESET_GAMES = 124;
	public static final int WELCOME_TEXT = 125;
	public static final int APP_NAME = 126;
	public static final int SAVING = 127;
	public static final int CONNECTING = 128;
	/**
	 * The statistics labels fill 129 to 139, mostly as PLAYED and BEST pairs with PLAYED first.
	 * For example, SOLO_PLAYED is 130 and BEST_SOLO is 132, with BEST_SOLO_ROUND 131 between them.
	 */
	public static final int TOTAL_CASH = 129;
	public static final int SOLO_PLAYED = 130;
	public static final int BEST_SOLO_ROUND = 131;
	public static final int BEST_SOLO = 132;
	public static final int VS_PLAYED = 133;
	public static final int BEST_VS_ROUND = 134;
	public static final int BEST_VS = 135;
	public static final int TOSSUP_PLAYED = 136;
	/**
	 * The trailing underscore in BEST_TOSSUP_ belongs to the name, and references must include it.
	 */
	public static final int BEST_TOSSUP_ = 137;
	public static final int SPEEDUP_PLAYED = 138;
	public static final int BEST_SPEEDUP = 139;
	public static final int TOTAL_PRIZE = 140;
	/**
	 * TOTAL_PLAYER1 to TOTAL_PLAYER3 equal 140 + n, so TOTAL_PLAYER2 is 142. This follows
	 * TOTAL_PRIZE at 140.
	 */
	public static final int TOTAL_PLAYER1 = 141;
	public static final int TOTAL_PLAYER2 = 142;
	public static final int TOTAL_PLAYER3 = 143;
	/**
	 * Round result labels run 144 to 149 in play order: two toss-ups, three rounds and the bonus.
	 */
	public static final int TOSSUP1_RESULT = 144;
	public static final int TOSSUP2_RESULT = 145;
	public static final int ROUND1_RESULT = 146;
	public static final int ROUND2_RESULT = 147;
	public static final int ROUND3_RESULT = 148;
	public static final int BONUS_RESULT = 149;
	/**
	 * PLAYER_1_RESULTS to PLAYER_3_RESULTS equal 149 + n, giving 150, 151 and 152.
	 */
	public static final int PLAYER_1_RESULTS = 150;
	public static final int PLAYER_2_RESULTS = 151;
	public static final int PLAYER_3_RESULTS = 152;
	public static final int OUTCOME = 153;
	public static final int INCORRECT_GUESSES = 154;
	public static final int WIN = 155;
	public static final int FAIL = 156;
	public static final int WINNER = 157;
	public static final int SPIN_VALUE = 158;
	public static final int WON_MYSTERY_WEDGE = 159;
	public static final int LOST_MYSTERY_WEDGE = 160;
	public static final int USE_FREE_SPIN = 161;
	public static final int USE_MYSTERY_WEDGE = 162;
	public static final int GOT_FREE_SPIN = 163;
	public static final int GOT_WILD_CARD = 164;
	public static final int GOT_MILLION_DOLLAR_WEDGE = 165;
	public static final int FLIPS_MYSTERY_WEDGE = 166;
	public static final int NO_MYSTERY_WEDGE = 167;
	public static final int USES_FREE_SPIN = 168;
	public static final int SOLVE_FOR_JACKPOT = 169;
	public static final int NO_BONUS = 170;
	/**
	 * BONUS_WON1 to BONUS_WON3 equal 170 + n, giving 171 to 173, and they follow NO_BONUS 170.
	 */
	public static final int BONUS_WON1 = 171;
	public static final int BONUS_WON2 = 172;
	public static final int BONUS_WON3 = 173;
	public static final int YOU_LOST = 174;
	/**
	 * The three BONUS_LOST ids are adjacent in the order PRE 175, PRE_SHORT 176 and POST 177, with
	 * the two BONUS_MULTI_LOST ids following at 178 and 179.
	 */
	public static final int BONUS_LOST_PRE = 175;
	public static final int BONUS_LOST_PRE_SHORT = 176;
	public static final int BONUS_LOST_POST = 177;
	public static final int BONUS_MULTI_LOST_1 = 178;
	public static final int BONUS_MULTI_LOST_2 = 179;
	/**
	 * Action labels run from SKIP 180 to BUY_VOWEL 187. BUY_VOWEL differs from BUYING_A_VOWEL 11
	 * and from VOWEL 185.
	 */
	public static final int SKIP = 180;
	public static final int SOLVE_SHORT = 181;
	public static final int CONSONANT = 182;
	public static final int SPIN = 183;
	public static final int SOLVE = 184;
	public static final int VOWEL = 185;
	public static final int WILD_CARD = 186;
	public static final int BUY_VOWEL = 187;
	/**
	 * Single-word pieces fill 188 to 200. Names ending in _LC again get their own values, each one
	 * above its partner: TOSSUP 190 and TOSSUP_LC 191, ROUND 192 and ROUND_LC 193.
	 */
	public static final int WELCOME_TO = 188;
	public static final int THE = 189;
	public static final int TOSSUP = 190;
	public static final int TOSSUP_LC = 191;
	public static final int ROUND = 192;
	public static final int ROUND_LC = 193;
	public static final int BONUS = 194;
	public static final int MYSTERY = 195;
	public static final int MYSTERY_LC = 196;
	public static final int JACKPOT = 197;
	public static final int JACKPOT_LC = 198;
	public static final int YOU = 199;
	public static final int PLAYER_SPACE = 200;
	/**
	 * Turn announcements run from WANTS_TO_SOLVE 201 to GOT_BANKRUPT 212, directly after
	 * PLAYER_SPACE 200.
	 */
	public static final int WANTS_TO_SOLVE = 201;
	public static final int WANTS_TO_SPIN = 202;
	public static final int HAS_SOLVED = 203;
	public static final int HAS_NOT_SOLVED = 204;
	public static final int ASKS_FOR_CONSONANT = 205;
	public static final int ASKS_FOR_VOWEL = 206;
	public static final int ASKS_FOR_END = 207;
	public static final int DOESNT_SOLVE = 208;
	public static final int OUT_OF_TIME = 209;
	public static final int INCORRECT = 210;
	public static final int GOT_LOSE_A_TURN = 211;
	public static final int GOT_BANKRUPT = 212;
	/**
	 * Seven adjacent ids, 213 to 219, form three name families: THERE_ARE_NO with PRE and POST,
	 * THERE_ARE with PRE, MID and POST, and THERE_IS with PRE and POST. Within each family PRE has
	 * the lowest value.
	 */
	public static final int THERE_ARE_NO_PRE = 213;
	public static final int THERE_ARE_NO_POST = 214;
	public static final int THERE_ARE_PRE = 215;
	public static final int THERE_ARE_MID = 216;
	public static final int THERE_ARE_POST = 217;
	public static final int THERE_IS_PRE = 218;
	public static final int THERE_IS_POST = 219;
	public static final int SPIN_BONUS = 220;
	public static final int ENTER_BONUS = 221;
	public static final int SHOW_RSTLNE = 222;
	public static final int HERE_ARE_YOUR_LETTERS = 223;
	public static final int TURNS_LEFT = 224;
	public static final int ROUNDS_PLAYED = 225;
	public static final int BEST_ROUND = 226;
	public static final int WELCOME_TO_BONUS = 227;
	public static final int MILLION_DOLLAR_ENVELOPE_ADDED_TO_WHEEL = 228;
	public static final int FINISHED_TOSSUPS = 229;
	public static final int BEST = 230;
	public static final int POWER = 231;
	public static final int NO_VOWELS = 232;
	public static final int NO_CONSONANTS = 233;
	/**
	 * LSK_PREFIX 234 and RSK_PREFIX 235 are adjacent, left before right. LEFT_SOFTKEY 558 and
	 * RIGHT_SOFTKEY 559 are a separate pair in the same order.
	 */
	public static final int LSK_PREFIX = 234;
	public static final int RSK_PREFIX = 235;
	public static final int NOTICE_SPLASH_MESSAGE = 236;
	public static final int NOTICE_SPLASH_KEY_TO_CONTINUE = 237;
	public static final int CANVAS_NOTICE_MESSAGE = 238;
	public static final int TOUCH_MESSAGE = 239;
	public static final int ANY_KEY = 240;
	public static final int MRC_FETCH_SUBID = 241;
	/**
	 * TROPHY_UNLOCKED 242 sits just before the first trophy title. The trophy titles begin at 243.
	 */
	public static final int TROPHY_UNLOCKED = 242;
	/**
	 * Each trophy has three ids placed in three parallel runs: titles 243 to 262, descriptions 263
	 * to 282 and locked descriptions 283 to 302. A title t has its description at t + 20 and its
	 * locked description at t + 40. For this first trophy that gives 243, 263 and 283.
	 */
	public static final int TROPHY_TOSSUP_ROUND_VICTORY = 243;
	public static final int TROPHY_TOSSUP_ROUND_VICTORY_DESC = 263;
	public static final int TROPHY_TOSSUP_ROUND_VICTORY_DESC_LOCKED = 283;
	public static final int TROPHY_JACKPOT_ROUND_VICTORY = 244;
	public static final int TROPHY_JACKPOT_ROUND_VICTORY_DESC = 264;
	public static final int TROPHY_JACKPOT_ROUND_VICTORY_DESC_LOCKED = 284;
	public static final int TROPHY_MYSTERY_ROUND_VICTORY = 245;
	public static final int TROPHY_MYSTERY_ROUND_VICTORY_DESC = 265;
	public static final int TROPHY_MYSTERY_ROUND_VICTORY_DESC_LOCKED = 285;
	public static final int TROPHY_BONUS_ROUND_VICTORY = 246;
	public static final int TROPHY_BONUS_ROUND_VICTORY_DESC = 266;
	public static final int TROPHY_BONUS_ROUND_VICTORY_DESC_LOCKED = 286;
	public static final int TROPHY_EASY_DIFFICULTY_VICTORY = 247;
	public static final int TROPHY_EASY_DIFFICULTY_VICTORY_DESC = 267;
	public static final int TROPHY_EASY_DIFFICULTY_VICTORY_DESC_LOCKED = 287;
	public static final int TROPHY_MEDIUM_DIFFICULTY_VICTORY = 248;
	public static final int TROPHY_MEDIUM_DIFFICULTY_VICTORY_DESC = 268;
	public static final int TROPHY_MEDIUM_DIFFICULTY_VICTORY_DESC_LOCKED = 288;
	public static final int TROPHY_HARD_DIFFICULTY_VICTORY = 249;
	public static final int TROPHY_HARD_DIFFICULTY_VICTORY_DESC = 269;
	public static final int TROPHY_HARD_DIFFICULTY_VICTORY_DESC_LOCKED = 289;
	public static final int TROPHY_SOLVED_WITH_NO_VOWELS = 250;
	public static final int TROPHY_SOLVED_WITH_NO_VOWELS_DESC = 270;
	public static final int TROPHY_SOLVED_WITH_NO_VOWELS_DESC_LOCKED = 290;
	/**
	 * The same offsets hold in the middle of the block: the ninth trophy's title 251 plus 20 gives
	 * 271, and plus 40 gives 291. The trophy's position k from 0 to 19 therefore gives ids 243 +
	 * k, 263 + k and 283 + k.
	 */
	public static final int TROPHY_5_UNINTERRUPTED_WHEEL_SPINS = 251;
	public static final int TROPHY_5_UNINTERRUPTED_WHEEL_SPINS_DESC = 271;
	public static final int TROPHY_5_UNINTERRUPTED_WHEEL_SPINS_DESC_LOCKED = 291;
	public static final int TROPHY_ALL_PUZZLES_SOLVED_IN_SINGLE_GAME = 252;
	public static final int TROPHY_ALL_PUZZLES_SOLVED_IN_SINGLE_GAME_DESC = 272;
	public static final int TROPHY_ALL_PUZZLES_SOLVED_IN_SINGLE_GAME_DESC_LOCKED = 292;
	public static final int TROPHY_JACKPOT_WON = 253;
	public static final int TROPHY_JACKPOT_WON_DESC = 273;
	public static final int TROPHY_JACKPOT_WON_DESC_LOCKED = 293;
	public static final int TROPHY_MILLION_DOLLARS_WON = 254;
	public static final int TROPHY_MILLION_DOLLARS_WON_DESC = 274;
	public static final int TROPHY_MILLION_DOLLARS_WON_DESC_LOCKED = 294;
	public static final int TROPHY_MYSTERIOUS = 255;
	public static final int TROPHY_MYSTERIOUS_DESC = 275;
	public static final int TROPHY_MYSTERIOUS_DESC_LOCKED = 295;
	public static final int TROPHY_SPECIAL_WINNER = 256;
	public static final int TROPHY_SPECIAL_WINNER_DESC = 276;
	public static final int TROPHY_SPECIAL_WINNER_DESC_LOCKED = 296;
	public static final int TROPHY_WHO_NEEDS_LETTERS = 257;
	public static final int TROPHY_WHO_NEEDS_LETTERS_DESC = 277;
	public static final int TROPHY_WHO_NEEDS_LETTERS_DESC_LOCKED = 297;
	public static final int TROPHY_ONE_BY_ONE = 258;
	public static final int TROPHY_ONE_BY_ONE_DESC = 278;
	public static final int TROPHY_ONE_BY_ONE_DESC_LOCKED = 298;
	public static final int TROPHY_HOW_DID_YOU_KNOW = 259;
	public static final int TROPHY_HOW_DID_YOU_KNOW_DESC = 279;
	public static final int TROPHY_HOW_DID_YOU_KNOW_DESC_LOCKED = 299;
	public static final int TROPHY_SHOPPING_SPREE = 260;
	public static final int TROPHY_SHOPPING_SPREE_DESC = 280;
	public static final int TROPHY_SHOPPING_SPREE_DESC_LOCKED = 300;
	public static final int TROPHY_WORKED_HARD = 261;
	public static final int TROPHY_WORKED_HARD_DESC = 281;
	public static final int TROPHY_WORKED_HARD_DESC_LOCKED = 301;
	/**
	 * TROPHY_SPEEDY is the twentieth and last trophy, at 262, 282 and 302. The block thus spans 60
	 * ids, from 243 to 302.
	 */
	public static final int TROPHY_SPEEDY = 262;
	public static final int TROPHY_SPEEDY_DESC = 282;
	public static final int TROPHY_SPEEDY_DESC_LOCKED = 302;
	/**
	 * TRY_AGAIN_FULL_SPIN 303 is the first id after the trophy runs. From here to 720, each
	 * declaration is one more than the one before.
	 */
	public static final int TRY_AGAIN_FULL_SPIN = 303;
	public static final int PAUSED = 304;
	/**
	 * MALE 305 and FEMALE 306 are the choices shown under the GENDER label 94, and RANDOMIZE 307
	 * follows them.
	 */
	public static final int MALE = 305;
	public static final int FEMALE = 306;
	public static final int RANDOMIZE = 307;
	public static final int SELECT_ACTION = 308;
	public static final int DEMO_PURPOSES_ONLY = 309;
	public static final int SOUND_ON = 310;
	public static final int SOUND_OFF = 311;
	/**
	 * The game-mode names run from LEADERBOARD 312 to TOGGLE 318. PASS_N_PLAY_TURN_PRE 319 and
	 * _POST 320 come next, adjacent, in PRE-then-POST order.
	 */
	public static final int LEADERBOARD = 312;
	public static final int PASS_N_PLAY = 313;
	public static final int NETWORK_GAME = 314;
	public static final int LAN_GAME = 315;
	public static final int HANGMAN_GAME = 316;
	public static final int SPEED_UP_GAME = 317;
	public static final int TOGGLE = 318;
	public static final int PASS_N_PLAY_TURN_PRE = 319;
	public static final int PASS_N_PLAY_TURN_POST = 320;
	public static final int FINISHED_HANGMAN = 321;
	public static final int HANGMAN = 322;
	public static final int FINISHED_SPEED_UP = 323;
	public static final int SPEED_UP_ROUND = 324;
	/**
	 * The LEADERBOARD_ block fills 325 to 337. Its category ids from TVSHOW 332 to TOTAL 337 sit
	 * apart from the LB_ ids at 659 to 664.
	 */
	public static final int LEADERBOARD_PERSONAL = 325;
	public static final int LEADERBOARD_OVERALL = 326;
	public static final int LEADERBOARD_PAGE = 327;
	public static final int LEADERBOARD_DISPLAY = 328;
	public static final int LEADERBOARD_CHANGE = 329;
	public static final int LEADERBOARD_SHOW_TOP = 330;
	public static final int LEADERBOARD_SHOW_PLAYER = 331;
	public static final int LEADERBOARD_TVSHOW = 332;
	public static final int LEADERBOARD_SINGLE_ROUND = 333;
	public static final int LEADERBOARD_TOSSUP = 334;
	public static final int LEADERBOARD_SPEED_UP = 335;
	public static final int LEADERBOARD_MULTI = 336;
	public static final int LEADERBOARD_TOTAL = 337;
	public static final int PREVIOUS = 338;
	public static final int NEXT = 339;
	public static final int DIFFICULTY = 340;
	public static final int EXIT_TO_MENU = 341;
	/**
	 * PASS_N_PLAY_2_PLAYERS 342 and _3_PLAYERS 343 equal 340 + n, so the player count n maps onto
	 * the id directly.
	 */
	public static final int PASS_N_PLAY_2_PLAYERS = 342;
	public static final int PASS_N_PLAY_3_PLAYERS = 343;
	public static final int MULTIPLAYER = 344;
	public static final int THEMED_EVENTS = 345;
	public static final int THEMED_GAMES = 346;
	public static final int THEMED_DIFFICULTY = 347;
	/**
	 * The NETWORK_GAME_ menu entries are adjacent, 348 to 353, ending with NETWORK_GAME_LOG_OUT.
	 */
	public static final int NETWORK_GAME_CREATE_GAME = 348;
	public static final int NETWORK_GAME_JOIN_GAME = 349;
	public static final int NETWORK_GAME_JOIN_RANDOM = 350;
	public static final int NETWORK_GAME_MY_FRIENDS = 351;
	public static final int NETWORK_GAME_EDIT_PROFILE = 352;
	public static final int NETWORK_GAME_LOG_OUT = 353;
	/**
	 * TEST 354 is an ordinary id inside the range, so it counts toward TEXTS_COUNT like any other.
	 */
	public static final int TEST = 354;
	public static final int SCORE_UPLOAD = 355;
	public static final int POST_SCORE_ENTER_NAME = 356;
	public static final int POST_SCORE_RESULTS = 357;
	public static final int RANK = 358;
	public static final int NO_RESULTS = 359;
	public static final int SOLVE_PUZZLE = 360;
	public static final int SELECT_VOWEL = 361;
	public static final int SELECT_CONSONANT = 362;
	/**
	 * SELECT_3_CONSONANTS 363 and SELECT_4_CONSONANTS 364 equal 360 + n, so the digit in the name
	 * is the id minus 360.
	 */
	public static final int SELECT_3_CONSONANTS = 363;
	public static final int SELECT_4_CONSONANTS = 364;
	/**
	 * PLAYER_1 to PLAYER_3 equal 364 + n, giving 365 to 367. These are distinct from the
	 * CONTESTANT_2 and CONTESTANT_3 ids at 482 and 483.
	 */
	public static final int PLAYER_1 = 365;
	public static final int PLAYER_2 = 366;
	public static final int PLAYER_3 = 367;
	public static final int PLAY_AGAIN_PROMPT = 368;
	/**
	 * The themed play-again prompt is split across three adjacent ids in START 369, MID 370 and
	 * END 371 order, after the plain PLAY_AGAIN_PROMPT at 368.
	 */
	public static final int PLAY_AGAIN_PROMPT_THEME_START = 369;
	public static final int PLAY_AGAIN_PROMPT_THEME_MID = 370;
	public static final int PLAY_AGAIN_PROMPT_THEME_END = 371;
	/**
	 * HOLIDAY_CATEGORY 372 is followed by five holiday names, 373 to 377.
	 */
	public static final int HOLIDAY_CATEGORY = 372;
	public static final int HOLIDAY_NEW_YEARS = 373;
	public static final int HOLIDAY_VALENTINES = 374;
	public static final int HOLIDAY_ST_PATRICKS = 375;
	public static final int HOLIDAY_APRIL_FOOLS = 376;
	public static final int HOLIDAY_HALLOWEEN = 377;
	/**
	 * Seventeen colour and tone words occupy 378 to 394, just before the beard style names.
	 */
	public static final int BROWN = 378;
	public static final int BLOND = 379;
	public static final int BLACK = 380;
	public static final int RED = 381;
	public static final int GRAY = 382;
	public static final int NORMAL = 383;
	public static final int DARK = 384;
	public static final int FAIR = 385;
	public static final int TURQUOISE = 386;
	public static final int BLUE = 387;
	public static final int PURPLE = 388;
	public static final int PINK = 389;
	public static final int CORAL = 390;
	public static final int BEIGE = 391;
	public static final int ORANGE = 392;
	public static final int MOSS = 393;
	public static final int GREEN = 394;
	/**
	 * Beard styles run from CLEAN_SHAVEN 395 to HANDLEBAR_MOUSTACHE 399. The twenty-five
	 * BEARD_NAME_TRANSACTION_n ids equal 399 + n, so _1 is 400 and _25 is 424.
	 */
	public static final int CLEAN_SHAVEN = 395;
	public static final int CIRCLE_BEARD = 396;
	public static final int FULL_BEARD = 397;
	public static final int ENGLISH_MOUSTACHE = 398;
	public static final int HANDLEBAR_MOUSTACHE = 399;
	public static final int BEARD_NAME_TRANSACTION_1 = 400;
	public static final int BEARD_NAME_TRANSACTION_2 = 401;
	public static final int BEARD_NAME_TRANSACTION_3 = 402;
	public static final int BEARD_NAME_TRANSACTION_4 = 403;
	public static final int BEARD_NAME_TRANSACTION_5 = 404;
	public static final int BEARD_NAME_TRANSACTION_6 = 405;
	public static final int BEARD_NAME_TRANSACTION_7 = 406;
	public static final int BEARD_NAME_TRANSACTION_8 = 407;
	public static final int BEARD_NAME_TRANSACTION_9 = 408;
	public static final int BEARD_NAME_TRANSACTION_10 = 409;
	public static final int BEARD_NAME_TRANSACTION_11 = 410;
	public static final int BEARD_NAME_TRANSACTION_12 = 411;
	public static final int BEARD_NAME_TRANSACTION_13 = 412;
	public static final int BEARD_NAME_TRANSACTION_14 = 413;
	public static final int BEARD_NAME_TRANSACTION_15 = 414;
	public static final int BEARD_NAME_TRANSACTION_16 = 415;
	public static final int BEARD_NAME_TRANSACTION_17 = 416;
	public static final int BEARD_NAME_TRANSACTION_18 = 417;
	public static final int BEARD_NAME_TRANSACTION_19 = 418;
	public static final int BEARD_NAME_TRANSACTION_20 = 419;
	public static final int BEARD_NAME_TRANSACTION_21 = 420;
	public static final int BEARD_NAME_TRANSACTION_22 = 421;
	public static final int BEARD_NAME_TRANSACTION_23 = 422;
	public static final int BEARD_NAME_TRANSACTION_24 = 423;
	public static final int BEARD_NAME_TRANSACTION_25 = 424;
	/**
	 * NONE 425 sits between the beard and hat runs and is a single id, not part of either numbered
	 * series.
	 */
	public static final int NONE = 425;
	/**
	 * Hat styles run from BASEBALL_CAP 426 to CARTWHEEL_HAT 430. HAT_NAME_TRANSACTION_n equals 430
	 * + n, from 431 to 455.
	 */
	public static final int BASEBALL_CAP = 426;
	public static final int BOWLER_HAT = 427;
	public static final int TUQUE = 428;
	public static final int TOP_HAT = 429;
	public static final int CARTWHEEL_HAT = 430;
	public static final int HAT_NAME_TRANSACTION_1 = 431;
	public static final int HAT_NAME_TRANSACTION_2 = 432;
	public static final int HAT_NAME_TRANSACTION_3 = 433;
	public static final int HAT_NAME_TRANSACTION_4 = 434;
	public static final int HAT_NAME_TRANSACTION_5 = 435;
	public static final int HAT_NAME_TRANSACTION_6 = 436;
	public static final int HAT_NAME_TRANSACTION_7 = 437;
	public static final int HAT_NAME_TRANSACTION_8 = 438;
	public static final int HAT_NAME_TRANSACTION_9 = 439;
	public static final int HAT_NAME_TRANSACTION_10 = 440;
	public static final int HAT_NAME_TRANSACTION_11 = 441;
	public static final int HAT_NAME_TRANSACTION_12 = 442;
	public static final int HAT_NAME_TRANSACTION_13 = 443;
	public static final int HAT_NAME_TRANSACTION_14 = 444;
	public static final int HAT_NAME_TRANSACTION_15 = 445;
	public static final int HAT_NAME_TRANSACTION_16 = 446;
	public static final int HAT_NAME_TRANSACTION_17 = 447;
	public static final int HAT_NAME_TRANSACTION_18 = 448;
	public static final int HAT_NAME_TRANSACTION_19 = 449;
	public static final int HAT_NAME_TRANSACTION_20 = 450;
	public static final int HAT_NAME_TRANSACTION_21 = 451;
	public static final int HAT_NAME_TRANSACTION_22 = 452;
	public static final int HAT_NAME_TRANSACTION_23 = 453;
	public static final int HAT_NAME_TRANSACTION_24 = 454;
	public static final int HAT_NAME_TRANSACTION_25 = 455;
	/**
	 * COWBOY_HAT 456 comes after the hat transaction run, so a range check over the first hat
	 * styles, 426 to 430, leaves it out.
	 */
	public static final int COWBOY_HAT = 456;
	public static final int SPEED_UP_SPIN_AGAIN = 457;
	public static final int POST_SCORE_EMPTY_NAME = 458;
	public static final int GIVE_UP_CONFIRMATION = 459;
	public static final int OK = 460;
	public static final int BEST_ROUND_ANNOUNCEMENT = 461;
	/**
	 * The PROMO_ ids are adjacent, 462 to 465, in unlock, enter-code, invalid and unlocked order.
	 */
	public static final int PROMO_UNLOCK = 462;
	public static final int PROMO_ENTER_CODE = 463;
	public static final int PROMO_INVALID_CODE = 464;
	public static final int PROMO_UNLOCKED = 465;
	public static final int RMS_FAIL_MESSAGE = 466;
	public static final int RESTORE_COMPLETED = 467;
	public static final int RESTORE_FAILED = 468;
	public static final int IN_APP_STORE_DISABLED = 469;
	public static final int MUSIC_PICKER = 470;
	public static final int RECOMMEND_A_FRIEND = 471;
	public static final int RECOMMEND_A_FRIEND_SUBJECT = 472;
	public static final int RECOMMEND_A_FRIEND_BODY = 473;
	/**
	 * Form field labels run from USERNAME 474 to CONTESTANT_3 483, and most have an ERROR_ partner
	 * from 507 on. The offset is not uniform: fields 474 to 479 map by +33, so EMAIL 479 maps to
	 * ERROR_EMAIL 512. GAME_NAME 481 maps to 513 by +32 because REMEMBER_PASSWORD 480 has no
	 * partner.
	 */
	public static final int USERNAME = 474;
	public static final int PASSWORD = 475;
	public static final int NEW_PASSWORD = 476;
	public static final int CONFIRM_PASSWORD = 477;
	public static final int CONFIRM_NEW_PASSWORD = 478;
	public static final int EMAIL = 479;
	public static final int REMEMBER_PASSWORD = 480;
	public static final int GAME_NAME = 481;
	public static final int CONTESTANT_2 = 482;
	public static final int CONTESTANT_3 = 483;
	public static final int NOT_SELECTED = 484;
	public static final int FRIEND = 485;
	public static final int STRANGER = 486;
	/**
	 * COMPUTER_EASY, COMPUTER_MEDIUM and COMPUTER_HARD sit with NOT_SELECTED, FRIEND and STRANGER,
	 * forming the contiguous run 484 to 490 that ends with EXCLUDE.
	 */
	public static final int COMPUTER_EASY = 487;
	public static final int COMPUTER_MEDIUM = 488;
	public static final int COMPUTER_HARD = 489;
	public static final int EXCLUDE = 490;
	public static final int SUBMIT = 491;
	public static final int LOG_IN = 492;
	public static final int REGISTER = 493;
	public static final int ADD = 494;
	public static final int ADD_FRIEND = 495;
	public static final int DELETE_FRIEND = 496;
	public static final int UPDATE_PROFILE = 497;
	public static final int CREATE_GAME = 498;
	public static final int SEND = 499;
	public static final int JOIN = 500;
	public static final int READY = 501;
	public static final int LEAVE = 502;
	public static final int PAGE = 503;
	public static final int CANCEL = 504;
	/**
	 * The two length errors, 505 and 506, come before the per-field ERROR_ ids, 507 to 515, which
	 * keep the field order of the labels from 474.
	 */
	public static final int ERROR_GAME_NAME_TOO_LONG = 505;
	public static final int ERROR_USERNAME_TOO_LONG = 506;
	public static final int ERROR_USERNAME = 507;
	public static final int ERROR_PASSWORD = 508;
	public static final int ERROR_NEW_PASSWORD = 509;
	public static final int ERROR_CONFIRM_PASSWORD = 510;
	public static final int ERROR_CONFIRM_NEW_PASSWORD = 511;
	public static final int ERROR_EMAIL = 512;
	public static final int ERROR_GAME_NAME = 513;
	public static final int ERROR_CONTESTANT_2 = 514;
	public static final int ERROR_CONTESTANT_3 = 515;
	/**
	 * Screen titles fill 516 to 526, from SCREEN_LOG_IN to SCREEN_JOIN_RANDOM.
	 */
	public static final int SCREEN_LOG_IN = 516;
	public static final int SCREEN_FORGOT_PASSWORD = 517;
	public static final int SCREEN_NETWORK_GAME_MENU = 518;
	public static final int SCREEN_EDIT_PROFILE = 519;
	public static final int SCREEN_MY_FRIENDS = 520;
	public static final int SCREEN_ADD_FRIEND = 521;
	public static final int SCREEN_FRIEND_PROFILE = 522;
	public static final int SCREEN_CREATE_GAME = 523;
	public static final int SCREEN_JOIN_GAME = 524;
	public static final int SCREEN_GAME_DETAIL = 525;
	public static final int SCREEN_JOIN_RANDOM = 526;
	public static final int MESSAGE = 527;
	public static final int WAITING = 528;
	public static final int ERROR = 529;
	public static final int INFO = 530;
	/**
	 * Progress messages run from MESSAGE_LOGGING_IN 531 to MESSAGE_LIST_GAME_WAIT 538, after the
	 * generic MESSAGE, WAITING, ERROR and INFO headings at 527 to 530.
	 */
	public static final int MESSAGE_LOGGING_IN = 531;
	public static final int MESSAGE_REGISTERING = 532;
	public static final int MESSAGE_GETTING_PASSWORD = 533;
	public static final int MESSAGE_UPDATING_PROFILE = 534;
	public static final int MESSAGE_ADDING_FRIEND = 535;
	public static final int MESSAGE_DELETING_FRIEND = 536;
	public static final int MESSAGE_GETTING_GAME_INFO = 537;
	public static final int MESSAGE_LIST_GAME_WAIT = 538;
	public static final int THEME_HAWAII_WEEK = 539;
	public static final int THEME_CAPITALS_WEEK = 540;
	public static final int THEME_LOCKED = 541;
	/**
	 * THEME_NAME_1 and _2 are 542 and 543. THEME_UNLOCK_n is THEME_NAME_n + 2, giving 544 and 545,
	 * and THEME_GAME_n equals 545 + n, giving 546 to 552.
	 */
	public static final int THEME_NAME_1 = 542;
	public static final int THEME_NAME_2 = 543;
	public static final int THEME_UNLOCK_1 = 544;
	public static final int THEME_UNLOCK_2 = 545;
	public static final int THEME_GAME_1 = 546;
	public static final int THEME_GAME_2 = 547;
	public static final int THEME_GAME_3 = 548;
	public static final int THEME_GAME_4 = 549;
	public static final int THEME_GAME_5 = 550;
	public static final int THEME_GAME_6 = 551;
	public static final int THEME_GAME_7 = 552;
	public static final int THEMED_GAME_LOCKED = 553;
	public static final int THEMED_GAME_UNLOCKS_ON = 554;
	public static final int THEME_DAY = 555;
	public static final int THEME_DAY_WILL_BE_UNLOCKED_ON = 556;
	public static final int THEME_WEDGE_TRIP_CLAIMED = 557;
	/**
	 * LEFT_SOFTKEY 558 and RIGHT_SOFTKEY 559 are adjacent, left first.
	 */
	public static final int LEFT_SOFTKEY = 558;
	public static final int RIGHT_SOFTKEY = 559;
	public static final int ABOUT_TEXT = 560;
	public static final int GAME_MODES = 561;
	public static final int HOW_TO = 562;
	public static final int MILLION_DOLLAR_WEDGE_DESCRIPTION = 563;
	public static final int CONTROLS = 564;
	public static final int VERSION = 565;
	/**
	 * The NET_ block fills 566 to 635, seventy ids. Numbered families inside it are adjacent, for
	 * example NET_INVITE_FROM_n equals 611 + n, and NET_INVITE_TIME_OUT_1 and _2 are 606 and 607.
	 */
	public static final int NET_UNABLE_TO_CONNECT = 566;
	public static final int NET_INVALID_APP_ID = 567;
	public static final int NET_OUTDATED_VERSION = 568;
	public static final int NET_VALIDATING_ERROR = 569;
	public static final int NET_AUTH_FAILED = 570;
	public static final int NET_SERVER_ERROR = 571;
	public static final int NET_REGISTER_OK = 572;
	public static final int NET_INVALID_USERNAME = 573;
	public static final int NET_INVALID_PASSWORD = 574;
	public static final int NET_INVALID_EMAIL = 575;
	public static final int NET_PUBLIC_GAME = 576;
	public static final int NET_PRIVATE_GAME = 577;
	public static final int NET_GAME_TYPE = 578;
	public static final int NET_GAME_MODE = 579;
	public static final int NET_CREATING_GAME = 580;
	public static final int NET_INVALID_GAME_NAME = 581;
	public static final int NET_INVALID_GAME_TYPE = 582;
	public static final int NET_JOINING_GAME = 583;
	public static final int NET_JOIN_INVALID_GAME = 584;
	public static final int NET_JOIN_FULL = 585;
	public static final int NET_SLOT_OPEN = 586;
	public static final int NET_SLOT_CLOSED = 587;
	public static final int NET_SLOT_AI = 588;
	public static final int NET_NOT_IN_LOBBY = 589;
	public static final int NET_GAME_IS_STARTING = 590;
	public static final int NET_WAITING_FOR_HOST = 591;
	public static final int NET_WAITING_FOR_PLAYERS = 592;
	public static final int NET_SERVER_ANNOUNCEMENT = 593;
	public static final int NET_DISCONNECT = 594;
	public static final int NET_ALL_PLAYERS_LEFT = 595;
	public static final int NET_ALL_PLAYERS_LEFT_BONUS_ROUND = 596;
	public static final int NET_HOST_LEFT = 597;
	public static final int NET_LEAVING_GAME = 598;
	public static final int NET_FRIEND_EXISTS = 599;
	public static final int NET_INVALID_FRIEND = 600;
	public static final int NET_INVITING_FRIEND = 601;
	public static final int NET_INVITE_ONLINE_SENT = 602;
	public static final int NET_INVITE_OFFLINE_SENT = 603;
	public static final int NET_INVITE_OFFLINE_FAILED = 604;
	public static final int NET_INVITE_OFFLINE_FAILED_APN = 605;
	public static final int NET_INVITE_TIME_OUT_1 = 606;
	public static final int NET_INVITE_TIME_OUT_2 = 607;
	public static final int NET_INVITE_PENDING = 608;
	public static final int NET_INVITE_IMPOSSIBLE = 609;
	public static final int NET_INVITE_PLAYER_INGAME = 610;
	public static final int NET_INVITE_LOBBY_FULL = 611;
	public static final int NET_INVITE_FROM_1 = 612;
	public static final int NET_INVITE_FROM_2 = 613;
	public static final int NET_INVITE_FROM_3 = 614;
	public static final int NET_INVITE_REJECTED_1 = 615;
	public static final int NET_INVITE_REJECTED_2 = 616;
	public static final int NET_INVITE_OFFLINE = 617;
	public static final int NET_INVITE_PUSH_NOTIFICATION = 618;
	public static final int NET_GAME_INVITE = 619;
	public static final int NET_CHECKING_SCORES = 620;
	public static final int NET_SCORES_UPDATE_CONFIRM = 621;
	public static final int NET_NO_FRIENDS_PICKER = 622;
	public static final int NET_NO_FRIENDS = 623;
	public static final int NET_UPDATING_FRIEND_LIST = 624;
	public static final int NET_SEARCHING = 625;
	public static final int NET_REMOVE_FRIEND_CONFIRM_1 = 626;
	public static final int NET_REMOVE_FRIEND_CONFIRM_2 = 627;
	public static final int NET_REMOVING_FRIEND = 628;
	public static final int NET_LOGOUT_CONFIRM = 629;
	public static final int NET_PROFANITY_VIOLATION = 630;
	public static final int NET_START_MATCHMAKING = 631;
	public static final int NET_MATCHMAKING = 632;
	public static final int NET_STOP_MATCHMAKING = 633;
	public static final int NET_RESETTING_PASSWORD = 634;
	public static final int NET_RESET_PASSWORD_OK = 635;
	/**
	 * INVITE_ACCEPT 636 and INVITE_REJECT 637 follow the NET_ block directly.
	 */
	public static final int INVITE_ACCEPT = 636;
	public static final int INVITE_REJECT = 637;
	public static final int WHEEL_DEBUG_IS_ON = 638;
	public static final int WHEEL_DEBUG_IS_OFF = 639;
	/**
	 * GAME1 to GAME7 equal 639 + n, from 640 to 646. They do not share values with THEME_GAME_1 to
	 * _7 at 546 to 552, so GAME1 and THEME_GAME_1 are different texts.
	 */
	public static final int GAME1 = 640;
	public static final int GAME2 = 641;
	public static final int GAME3 = 642;
	public static final int GAME4 = 643;
	public static final int GAME5 = 644;
	public static final int GAME6 = 645;
	public static final int GAME7 = 646;
	public static final int THEMED_EVENT_UNLOCKS_ON = 647;
	public static final int THEMED_EVENT_LOCKED = 648;
	/**
	 * The MAIL_ ids are adjacent, 649 to 656, with status results first and subject and message
	 * last.
	 */
	public static final int MAIL_NOT_SUPPORTED = 649;
	public static final int MAIL_SENT = 650;
	public static final int MAIL_FAILED = 651;
	public static final int MAIL_CANCELED = 652;
	public static final int MAIL_POPUP_HEADER = 653;
	public static final int MAIL_PROCESSING = 654;
	public static final int MAIL_SUBJECT = 655;
	public static final int MAIL_MESSAGE = 656;
	public static final int SHOP = 657;
	public static final int PREVIEW = 658;
	/**
	 * The LB_ ids fill 659 to 664, ending with LB_TOP10 at 664.
	 */
	public static final int LB_NOT_CONNECTED = 659;
	public static final int LB_DOWNLOAD = 660;
	public static final int LB_ERROR = 661;
	public static final int LB_UPLOADING = 662;
	public static final int LB_MY_POSITION = 663;
	public static final int LB_TOP10 = 664;
	public static final int THEMED_EVENT_POPUP_TEXT = 665;
	/**
	 * The publish labels are a base id 666 plus three numbered variants at 666 + n. The post title
	 * is 670, and the numbered post texts equal 670 + n, so variant 2 of each is 668 and 672.
	 */
	public static final int PUBLISH_ON_FACEBOOK = 666;
	public static final int PUBLISH_ON_FACEBOOK_1 = 667;
	public static final int PUBLISH_ON_FACEBOOK_2 = 668;
	public static final int PUBLISH_ON_FACEBOOK_3 = 669;
	public static final int FACEBOOK_POST_TITLE = 670;
	public static final int FACEBOOK_POST_TEXT_1 = 671;
	public static final int FACEBOOK_POST_TEXT_2 = 672;
	public static final int FACEBOOK_POST_TEXT_3 = 673;
	public static final int PRIVACY_POLICY_TEXT = 674;
	public static final int PRIVACY_POLICY = 675;
	public static final int INVITE = 676;
	public static final int PUSH_NOTIFICATION = 677;
	public static final int LOCAL_LEADERBOARDS = 678;
	public static final int GLOBAL_LEADERBOARDS = 679;
	public static final int FRIENDS_LEADERBOARDS = 680;
	public static final int SAVE_SCORE = 681;
	public static final int LOGIN_AUTO = 682;
	public static final int PUZZLE_PACK_CONTAINS = 683;
	public static final int PUZZLE_PACK_PUZZLES = 684;
	/**
	 * PUZZLE_PACK_PREVIEW_1 to _3 equal 684 + n, giving 685 to 687.
	 */
	public static final int PUZZLE_PACK_PREVIEW_1 = 685;
	public static final int PUZZLE_PACK_PREVIEW_2 = 686;
	public static final int PUZZLE_PACK_PREVIEW_3 = 687;
	public static final int TRANSACTION_FAILED_TITLE = 688;
	public static final int TRANSACTION_FAILED_TEXT = 689;
	public static final int DATE_SEPARATOR = 690;
	public static final int PUZZLES_COMPLETED = 691;
	/**
	 * AVATAR_PACK_n_NAME equals 691 + n, from 692 to 696. PUZZLE_PACK_DEFAULT_NAME 697 sits right
	 * before PUZZLE_PACK_1_NAME, so PUZZLE_PACK_n_NAME equals 697 + n, up to _10 at 707, and the
	 * BONUS name follows at 708.
	 */
	public static final int AVATAR_PACK_1_NAME = 692;
	public static final int AVATAR_PACK_2_NAME = 693;
	public static final int AVATAR_PACK_3_NAME = 694;
	public static final int AVATAR_PACK_4_NAME = 695;
	public static final int AVATAR_PACK_5_NAME = 696;
	public static final int PUZZLE_PACK_DEFAULT_NAME = 697;
	public static final int PUZZLE_PACK_1_NAME = 698;
	public static final int PUZZLE_PACK_2_NAME = 699;
	public static final int PUZZLE_PACK_3_NAME = 700;
	public static final int PUZZLE_PACK_4_NAME = 701;
	public static final int PUZZLE_PACK_5_NAME = 702;
	public static final int PUZZLE_PACK_6_NAME = 703;
	public static final int PUZZLE_PACK_7_NAME = 704;
	public static final int PUZZLE_PACK_8_NAME = 705;
	public static final int PUZZLE_PACK_9_NAME = 706;
	public static final int PUZZLE_PACK_10_NAME = 707;
	public static final int PUZZLE_PACK_BONUS_NAME = 708;
	/**
	 * The two display-price ids are adjacent, avatar 709 then puzzle 710, in the same
	 * avatar-then-puzzle order as the pack names.
	 */
	public static final int AVATAR_PACK_DISPLAY_PRICE = 709;
	public static final int PUZZLE_PACK_DISPLAY_PRICE = 710;
	public static final int SELECT_PUZZLE_PACK_TITLE = 711;
	public static final int BUY_PUZZLE_PACKS_PROMPT = 712;
	public static final int AVATAR_PACK_BUY_ITEM_PROMPT = 713;
	public static final int IPHONE_VERSION_ON_IPAD = 714;
	public static final int GAME_CHAT = 715;
	/**
	 * DURING_FREE_PLAY 716 and DURING_FREE_PLAY_DESC 717 keep the title + 1 pattern of the
	 * tutorial block but are separate from FREE_PLAY 19 and FREE_PLAY_DESC 20.
	 */
	public static final int DURING_FREE_PLAY = 716;
	public static final int DURING_FREE_PLAY_DESC = 717;
	public static final int BONUS_ROUND_WINNER = 718;
	/**
	 * BONUS_ROUND_WINNER_INFO_1 and _2 equal 718 + n, giving 719 and 720, and _2 is the largest
	 * text id.
	 */
	public static final int BONUS_ROUND_WINNER_INFO_1 = 719;
	public static final int BONUS_ROUND_WINNER_INFO_2 = 720;
	/**
	 * TEXTS_COUNT is not a text id. It is one past the largest id, 720, and the ids 0 to 720 make
	 * 721 values, so every constant above satisfies 0 <= id < TEXTS_COUNT. An id appended after
	 * 720 would take 721, and TEXTS_COUNT would then have to become 722 to keep that bound.
	 */
	public static final int TEXTS_COUNT = 721;
	
}
