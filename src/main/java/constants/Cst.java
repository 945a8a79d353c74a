/*
 * Holds the shared constants of a wheel-and-letter-board puzzle game: wheel geometry, letter
 * indices, timings, the wedge layout for each round, round numbers, game-state codes, save-data
 * positions, and bit flags for redrawing and rendering. Every field is implicitly public, static
 * and final, so any class can use them by implementing the interface or by qualifying with Cst.
 * Many values are built from earlier ones, so changing a base constant such as WHEEL_WEDGES,
 * WHEEL_RATE or MAX_PLAYERS moves every value derived from it. The wheel tables rely on matching
 * indices across arrays and with the wedge index constants.
 */
package constants;

/**
 * The arrays here are final references, but their elements can still be written, so a change made
 * by one caller is seen by all others.
 */
public interface Cst {
    int WHEEL_WEDGES = 24;
    /**
     * With 24 wedges each wedge spans 360 / 24 = 15 degrees. Integer division means a wedge count
     * that does not divide 360 evenly would lose the remainder.
     */
    int WEDGE_ARC = 360 / WHEEL_WEDGES;
    int WEDGE_ARC_ONE_THIRD = WEDGE_ARC / 3;
    /**
     * Dividing before multiplying gives 15 / 3 * 2 = 10. With an arc not divisible by 3, this
     * truncates differently from WEDGE_ARC * 2 / 3.
     */
    int WEDGE_ARC_TWO_THIRD = WEDGE_ARC / 3 * 2;

    /**
     * The letter indices run from 0 to 13 with no gaps, so they can index a table of 14 entries.
     */
    int A = 0;
    int C = 1;
    int E = 2;
    int G = 3;
    int I = 4;
    int M = 5;
    int N = 6;
    int P = 7;
    int R = 8;
    int S = 9;
    int W = 10;
    int AMP = 11; //'&' is a letter in puzzles, numbered relative to the rest of the alphabet
    int APOS = 12;
    int STAR = 13; //'*' is not a letter, so number it with a number that won't be considered a letter

    int MAX_PLAYERS = 3;
    int MAX_TOSSUP_ROUND = 1;
    int WHEEL_SLOWDOWN = 10;
    int WHEEL_RATE = 50;
    /**
     * Timing values are multiples of WHEEL_RATE, so changing WHEEL_RATE rescales all of them
     * together. For example, with a rate of 50, AI_SOLVE_RATE is 350 and AI_DEFAULT_DELAY is 1500.
     */
    int AI_SOLVE_RATE = WHEEL_RATE * 7;
    int AI_DEFAULT_DELAY = WHEEL_RATE * 30;
    int AI_SELECT_ACTION_DELAY = WHEEL_RATE * 10;
    int WHEEL_CLAP_SOUND_TIMER = WHEEL_RATE * 20;
    int WHEEL_SPIN_WAIT = WHEEL_RATE * 20;
    int PLAYER_DEGREES_OFFSET = -30;
    int TICKER_DEGREES_OFFSET = 33;
    int PLAYER_SPIN_DELAY = WHEEL_RATE * 10;
    int PLAYER_SPIN_DELAY2 = WHEEL_RATE * 17; //longer delay for 2nd player spin
    int MAX_DOWNLOAD_SIZE = 10320;
    int LETTER_CALL_TIMER = WHEEL_RATE * 30;
    int LOSE_TURN_TIMER = 1500;

    /**
     * 50 * 400 gives 20000.
     */
    int WHEEL_MAXIMUM_TIMER = WHEEL_RATE * 400;
    /**
     * With three players this is 6.
     */
    int HANGMAN_START_TURN = (MAX_PLAYERS * 2);
    int SINGLE_PLAYER_START_TURN = 5;
    int MYSTERY_WEDGE_BLUE = 6;
    int BONUS_ROUND_MILLION_DOLLAR_NOTIFICATION_DELAY_MS = 1000 * 3; //3 second delay for million dollar wedge prize notification text

    /* Action Defines */
    int PICK_MOST_COMMON_INTELLIGENCE = -18;
    int PICK_NEXT_COMMON_INTELLIGENCE = -11;

    /* ticker defines */
    int TICKER_NUM = 3;
    int TICKER_DISTANCE = WEDGE_ARC_ONE_THIRD;

    int COMMON_LETTERS = 7;
    int COMMON_THRESHOLD = 65;
    int TOTAL_COMMON_FREQUENCY = 228;
    int NEXT_COMMON_THRESHOLD = 36;
    int TOTAL_NEXT_COMMON_FREQUENCY = 121;
    int TOTAL_CONSONANT_FREQUENCY = 314;
    int TOTAL_FREQUENCY = 423;

    int NO_VOWELS = 1;
    int NO_CONSONANTS = 2;

    /* Wild Card Values */
    int WILD_SPIN = -999; //signifies that the round had a bankrupt while the wild card was active

    /* Power Level Defines */
    int POWER_RATE = 15;


    /* Wheel Defines */
    int JACKPOT_ROUND_INITIAL_VALUE = 5000;
    int DIR_UP = 0;
    int DIR_LEFT = 1;
    int DIR_DOWN = 2;
    int DIR_RIGHT = 3;

    int JACKPOT_VAL = 500;


    /**
     * Each wheel table has one entry per wedge (24), and index i of a values array pairs with
     * index i of the matching colors array. Positive entries are money amounts. Negative entries
     * are the wedge codes declared further down: -1 bankrupt, -2 lose a turn, -6 free play.
     */
    short[] wheelBasicValues = {
            -2, 300, -6, 600,
            -1, 900, 300, 500,
            900, 300, 400, 550,
            800, 500, 300, 500,
            600, 2500, -1, 300,
            700, 450, 350, 800
    };
    /**
     * Row lengths of 6, 6, 5 and 7 still add up to 24 entries. Entry 17 is 0, paired with the 2500
     * value at index 17 of wheelBasicValues.
     */
    int[] wheelBasicColors = {
            0xF0F2ED, 0x1BB7EA, 0x7B085, 0x9C8DC4, 0x242021, 0xF7A0A6,
            0x7B085, 0x1BB7EA, 0xFC1922, 0xF7A0A6, 0xFFF217, 0x9C8DC4,
            0xF78F1E, 0x1BB7EA, 0xFC1922, 0xFFF217, 0x7B085,
            0, 0x242021, 0xF78F1E, 0x7B085, 0xF7A0A6, 0x9C8DC4, 0xFC1922
    };
    /**
     * Compared with the basic wheel, index 12 holds -8 (million dollar, matching
     * MILLION_DOLLAR_WEDGE = 12), index 14 holds -3 (jackpot) and index 20 holds -7 (wild card,
     * matching WILD_CARD_WEDGE = 20).
     */
    short[] round1Values = {
            -2, 300, -6, 600,
            -1, 900, 300, 500,
            900, 300, 400, 550,
            -8, 500, -3, 500,
            600, 2500, -1, 300,
            -7, 450, 350, 800
    };
    /**
     * Index 14 uses 0x1B3769, the same value as JACKPOT_WHITE, to color the jackpot wedge.
     */
    int[] round1Colors = {
            0xF0F2ED, 0x1BB7EA, 0x7B085, 0x9C8DC4, 0x242021, 0xF7A0A6,
            0x7B085, 0x1BB7EA, 0xFC1922, 0xF7A0A6, 0xFFF217, 0x9C8DC4,
            0xF78F1E, 0x1BB7EA, 0x1B3769, 0xFFF217, 0x7B085,
            0x2192BE, 0x242021, 0xF78F1E, 0x7B085, 0xF7A0A6, 0x9C8DC4, 0xFC1922
    };

    short[] round2Values = {
            -2, 300, -6, 600,
            -1, 900, 300, 500,
            900, 300, 400, 550,
            -8, 500, 300, 500,
            600, 3500, -1, 300,
            -7, 450, 350, 800
    };
    /**
     * Cst.PINK_SPARKLE is declared further down. Java allows this forward use because the name is
     * qualified and the value is a compile-time constant.
     */
    int[] round2Colors = {
            0xF0F2ED, 0x1BB7EA, 0x7B085, 0x9C8DC4, 0x242021, 0xF7A0A6,
            0x7B085, 0x1BB7EA, 0xFC1922, 0xF7A0A6, 0xFFF217, 0x9C8DC4,
            0xF78F1E, 0x1BB7EA, 0xFC1922, 0xFFF217, 0x7B085,
            Cst.PINK_SPARKLE, 0x242021, 0xF78F1E, 0x7B085, 0xF7A0A6, 0x9C8DC4, 0xFC1922
    };

/**
 * Indices 1 and 13 hold the two mystery codes, -4 and -5, matching MYSTERY_WEDGE_A and
 * MYSTERY_WEDGE_B. Their colors in round3Colors are 0x4259A7, the same as MYSTERY_BLUE.
 */
short[] round3Values = {
        -2, -4, -6, 600,
        -1, 900, 300, 500,
        900, 300, 400, 550,
        -8, -5, 300, 500,
        600, 3500, -1, 300,
        -7, 450, 350, 800
};
    int[] round3Colors = {
            0xF0F2ED, 0x4259A7, 0x7B085, 0x9C8DC4, 0x242021, 0xF7A0A6,
            0x7B085, 0x1BB7EA, 0xFC1922, 0xF7A0A6, 0xFFF217, 0x9C8DC4,
            0xF78F1E, 0x4259A7, 0xFC1922, 0xFFF217, 0x7B085,
            Cst.PINK_SPARKLE, 0x242021, 0xF78F1E, 0x7B085, 0xF7A0A6, 0x9C8DC4, 0xFC1922
    };

    /**
     * The six colors BONUS1 to BONUS6 repeat four times to fill the 24 wedges.
     */
    int[] bonusColors = {
        0xFD86FF, 0xA8B0F0, 0x4CC8D9, 0x46F64B, 0xA6CF5B, 0xFF9878,
        0xFD86FF, 0xA8B0F0, 0x4CC8D9, 0x46F64B, 0xA6CF5B, 0xFF9878,
        0xFD86FF, 0xA8B0F0, 0x4CC8D9, 0x46F64B, 0xA6CF5B, 0xFF9878,
        0xFD86FF, 0xA8B0F0, 0x4CC8D9, 0x46F64B, 0xA6CF5B, 0xFF9878
    };
    /**
     * The entry at index 11 is computed as MAX_PLAYERS + 5, which is 8 with three players, so
     * changing MAX_PLAYERS changes this table.
     */
    short[] bonusValues = {
        13, 2, 5, 0, 3, 13,
        9, 12, 0, 1, 4, ((short) (MAX_PLAYERS + 5)),
        2, 5, 0, 13, 6, 4,
        10, 11, 6, 4, 7, 9
    };

    /**
     * These codes are the negative entries used in the wheel value tables. A new code must not
     * collide with these or with a positive money value.
     */
    int JACKPOT_WEDGE_CODE = -3;
    int LOSE_A_TURN_WEDGE_CODE = -2;
    int BANKRUPT_WEDGE_CODE = -1;
    int FREE_PLAY_WEDGE_CODE = -6;
    int FREE_PLAY_GREEN = 0x7B085;
    int WILD_CARD_WEDGE_CODE = -7;
    int MYSTERY_WEDGE_CODE_1 = -4;
    int MYSTERY_WEDGE_CODE_2 = -5;
    int MILLION_DOLLAR_WEDGE_CODE = -8;
    int THEMED_WEDGE_CODE = -9;

    int MAX_AI_WORDS = 12;
    int MAX_AI_WORD_SIZE = 10;
    int MAX_AI_SCORE = 10;
    float WHEEL_STOP_THRESHOLD = .5f; // if player is at this percentage of the next wedge, they will stop on that value

    // special wedge values
    int WILD_CARD_WEDGE_VAL = 700;
    /**
     * This matches the bankrupt code at index 4 of each round's values table. Index 18 also holds
     * a bankrupt code.
     */
    int BANKRUPT_WEDGE = 4;
    int EXTRA_MYSTERY_WEDGE = 4;
    int EXTRA_WILD_CARD = 2;
    int EXTRA_FREE_SPIN = 1;
    int BLUE = 0x1BB7EA;
    int MYSTERY_WEDGE_VAL = 1000;
    int FREE_PLAY_WEDGE_VAL = 500;
    int MILLION_DOLLAR_WEDGE_VAL = 800;
    int THEMED_WEDGE_VAL = 10000;
    int EXTRA_MILLION_DOLLARS = 8;
    int BONUS_PRIZE_RANDOM = 24;
    short THEMED_WEDGE_INDEX = (short) 22;
    int FREE_PLAY_WEDGE = 6;
    int BONUS1 = 0xFD86FF;
    int BONUS2 = 0xA8B0F0;
    int BONUS3 = 0x4CC8D9;
    int BONUS4 = 0x46F64B;
    int BONUS5 = 0xA6CF5B;
    int BONUS6 = 0xFF9878;
    int LAVENDER = 0x9C8DC4;
    int YELLOW = 0xFFF217;
    int ORANGE = 0xF78F1E;
    int BLACK = 0x242021;
    int PINK = 0xF7A0A6;
    int SILVER = 0xE3EBD4;
    int COLOR_PURPLE_GRADIENT_TOP = 0x800A7E;
    int COLOR_PURPLE_GRADIENT_BOTTOM = 0x4F0C58;
    /**
     * 24 / 2 gives 12, the index where the round tables hold -8.
     */
    int MILLION_DOLLAR_WEDGE = WHEEL_WEDGES / 2;
    int WILD_CARD_WEDGE = 20;
    int JACKPOT_WHITE = 0x1B3769;
    int MYSTERY_BLUE = 0x4259A7;
    int RED = 0xFC1922;
    int WHITE = 0xF0F2ED;
    int MYSTERY_WEDGE_A = 1;
    int MYSTERY_WEDGE_B = 13;

    int FIRST_BONUS_COLOR = 28;
    /**
     * Rounds are numbered from 0. The two toss-ups are 0 and 1, the jackpot round is 2, then
     * counting back from MAX_ROUNDS: round 2 is 3, mystery is 4 and bonus is 5. Changing
     * MAX_ROUNDS shifts the last three but not the jackpot or toss-up rounds.
     */
    int MAX_ROUNDS = 6;
    int MAX_SPEED_UP_ROUND = 1;
    int MAX_HANGMAN_ROUND = 1;
    int BONUS_ROUND = MAX_ROUNDS - 1;
    int MYSTERY_ROUND = BONUS_ROUND - 1;
    int ROUND_2_ROUND = MYSTERY_ROUND - 1;
    int JACKPOT_ROUND = 2;
    int TOSSUP_1_ROUND = 0;
    int TOSSUP_2_ROUND = 1;
    int PUZZLE_LENGTH = 52;

    int NEXT_ROUND_TIMER_DURATION = 3000;
    int NO_LETTERS_TIMER = 3000;
    int MAX_MENU_ITEMS_SELECTABLE_PER_SCREEN = 6;
    int NUM_TUTORIALS = 11;

    /* GAME STATE DEFINES */
    int GS_ROUND_INTRO = (0); //<-start of round intro
    int GS_SHOW_PUZZLE = (GS_ROUND_INTRO + 1);
    int GS_SELECT_ACTION = (GS_SHOW_PUZZLE + 1); //<-player selects their action
    int GS_SELECT_POWER = (GS_SELECT_ACTION + 1); //<-player selects power
    int GS_PLAYER_SPIN = (GS_SELECT_POWER + 1);  //<-sequence to spin wheel
    int GS_WHEEL_SPIN = (GS_PLAYER_SPIN + 1);  //<-player spinning wheel

    int GS_SELECT_VOWEL = (GS_WHEEL_SPIN + 1);  //<-player selecting vowel
    int GS_SELECT_CONSONANT = (GS_SELECT_VOWEL + 1);  //<-player selecting consonant

    int GS_CALL_LETTER = (GS_SELECT_CONSONANT + 1); //<-call letter sequence
    int GS_LETTER_REVEAL1 = (GS_CALL_LETTER + 1); //<-letter appears on letter select bar sequence
    int GS_LETTER_REVEAL2 = (GS_LETTER_REVEAL1 + 1); //<-letter reveals on board sequence
    int GS_SOLVE = (GS_LETTER_REVEAL2 + 1);  //<-Solve the puzzle sequence
    int GS_LOST_TURN = (GS_SOLVE + 1); //<-Lose a turn sequence
    int GS_NO_MORE_LETTERS = (GS_LOST_TURN + 1);  //<-no more letters sequence
    int GS_AFTER_PUZZLE = (GS_NO_MORE_LETTERS + 1);  //<-after solving round
    int GS_GAME_END = (GS_AFTER_PUZZLE + 1);  //<-after all rounds
    /**
     * Pass-and-play takes GS_GAME_END + 2 (17) and toss-up takes GS_GAME_END + 1 (16). The
     * fixed-number states start at 21, so they do not collide with this chain.
     */
    int GS_PASS_N_PLAY = (GS_GAME_END + 2);
    int GS_TOSS_UP = (GS_GAME_END + 1);

    int GS_BONUS_SELECT_POWER = 21;
    int GS_BONUS_SPIN = 22;
    int GS_BONUS_CARD_PICK1 = 23;
    int GS_BONUS_CARD_PICK2 = 24;
    int GS_BONUS_REVEAL1 = 25;
    int GS_BONUS_REVEAL2 = 26;
    int GS_BONUS_SELECT_LETTERS = 27;
    int GS_BONUS_CARD_OPEN1 = 28;
    int GS_BONUS_CARD_OPEN2 = 29;
    int GS_JACKPOT_WEDGE = 31;

    int GS_MYSTERY_WEDGE = 32;
    int GS_MYSTERY_10000 = 33;
    int GS_MYSTERY_BANKRUPT = 34;
    int GS_SPECIAL_ANIM_INTRO = 35;
    int GS_SPECIAL_ANIM = 36;

    int GS_RESULT = 41;
    int GS_SCORE_PROMPT = 42;
    int GS_PLAY_AGAIN_PROMPT = 43;
    int GS_SHOW_LB_MSG_EASTER_EGG = 44;
    int GS_CONFIRM_GIVEUP = 45;
    int GS_MULTI_PLAYERS_ROUND_INTRO = 46;
    int GS_MULTI_PLAYERS_TOSS_UP = 47;
    int GS_BONUS_ROUND_MILLION_DOLLAR_NOTIFICATION = 48;

    int GS_ACHIEVEMENTS_POST_PROMPT = 53; //post score prompt... achievements!
    int GS_SPEED_UP_SPIN_AGAIN = 54;
    int GS_FREE_PLAY_PROMPT = 55;

    /* TUTORIAL GAME STATE DEFINES */
    int GS_TUTORIAL_VOWEL_1 = 100;
    int GS_TUTORIAL_VOWEL_2 = 101;
    int GS_TUTORIAL_VOWEL_3 = 102;
    int GS_TUTORIAL_VOWEL_4 = 103;
    int GS_TUTORIAL_VOWEL_5 = 104;

    int GS_TUTORIAL_JACKPOT_ROUND = 110;
    int GS_TUTORIAL_MYSTERY_ROUND = 111;

    /** multiplayer specific GS cst */
    int GS_MULTI_WAIT_FOR_HOST = 50;
    int GS_MULTI_WAIT_FOR_PLAYERS = 51;
    int GS_THEMED_WEDGE_CLAIMED = 52;


    /** Achievement Cst */
    int TROPHY_TEST1 = 0;
    int TROPHY_TEST2 = 1;
    int TROPHY_TEST3 = 2;

    /* Save State Defines. */
    int SAVE_ROUND = 0;
    int SAVE_START_PLAYER = (SAVE_ROUND + 1);
    int SAVE_MODE = (SAVE_START_PLAYER + 1);
    int SAVE_PLAYERS = (SAVE_MODE + 1);
    int SAVE_WILDCARD = (SAVE_PLAYERS + 1);
    int SAVE_MYSTERY = (SAVE_WILDCARD + 1);
    int SAVE_MYSTERY_2 = (SAVE_MYSTERY + 1);
    int SAVE_GAME_DIFFICULTY = (SAVE_MYSTERY_2 + 1);
    int SAVE_MILLION_DOLLAR = (SAVE_GAME_DIFFICULTY + 1);
    int SAVE_HUMAN_WON_ALL_PUZZLES_THIS_GAME = (SAVE_MILLION_DOLLAR + 1);
    int SAVE_CURRENT_THEME = (SAVE_HUMAN_WON_ALL_PUZZLES_THIS_GAME + 1);
    int SAVE_CURRENT_THEME_GAME = (SAVE_CURRENT_THEME + 1);
    int SAVE_ACTIVE_PUZZLE_PACK = (SAVE_CURRENT_THEME_GAME + 1);
    int SAVE_PUZZLE_OFFSET = (SAVE_ACTIVE_PUZZLE_PACK + 1);
    int SAVE_THEME_PUZZLE_OFFSET = (SAVE_PUZZLE_OFFSET + 4);
    int SAVE_PLAYER_TYPES = (SAVE_THEME_PUZZLE_OFFSET + 4); // holds persistent player types
    /**
     * This position is fixed rather than chained, so it stays at 240 even if the chained positions
     * above grow. It must stay within SAVE_GAME_SIZE of 312.
     */
    int SAVE_ROUND_SCORES = 240; // holds permanent round scores in case player fails to complete
    int SAVE_PLAYER_DATA = (SAVE_PLAYER_TYPES + MAX_PLAYERS);


    int SAVE_GAME_SIZE = 312;

    int SELECT_ACTION_ANSWER_DURATION = 10000;
    int SELECT_POWER_ANSWER_DURATION = 10000;
    int SELECT_VOWEL_ANSWER_DURATION = 10000;
    int SELECT_CONSONANT_ANSWER_DURATION = 10000;
    int SELECT_MYSTERY_WEDGE_ANSWER_DURATION = 10000;
    int SELECT_JACKPOT_WEDGE_ANSWER_DURATION = 10000;
    int WHEEL_DECORATIONS_ROTATION_RANGE = (90); //degrees
    int WHEEL_SIDE_VIEW_FAKED_ROTATION_START_FRAME = 6;
    int WHEEL_SIDE_VIEW_FAKED_ROTATION_STEP = 2;

    /* Draw Defines. */
    int REDRAW_ALL = 1;
    int REDRAW_BOTTOM = 2;
    int REDRAW_PLAYERS = 4;
    /**
     * REDRAW_LETTER_BOARD is declared on the next line but is a constant expression, so the
     * combined value is 4 | 8 = 12.
     */
    int REDRAW_DEFAULT_FLAGS = REDRAW_PLAYERS | Cst.REDRAW_LETTER_BOARD;
    int REDRAW_LETTER_BOARD = 8;
    int REDRAW_WHEEL = 16;
    int REDRAW_BLINKING_PODIUM = 32;
    int REDRAW_SPINNER = 64;
    int REDRAW_LB_BORDER = 128;
    int REDRAW_SCORE = 256;
    int REDRAW_CATEGORY_BAR = 512;
    /**
     * The render flags are a separate bit set from the redraw flags. Values such as 512 and 32
     * appear in both sets, so they must not be mixed in one mask.
     */
    int RENDER_ROUND_INTRO = 512;
    int RENDER_CATEGORY = 32;
    int RENDER_JACKPOT = 256;
    int RENDER_TOP_WHEEL = 2;
    int RENDER_SIDE_WHEEL = 1;
    int RENDER_LETTER_BOARD = 16;
    /**
     * 32 | 16 | 1 gives 49. The side-wheel mask ORs in RENDER_SIDE_WHEEL again, which is already
     * set, so it is also 49.
     */
    int RENDER_CALL_LETTER_FLAGS = (RENDER_CATEGORY | RENDER_LETTER_BOARD | RENDER_SIDE_WHEEL);
    int RENDER_SIDE_WHEEL_FLAGS = (RENDER_CALL_LETTER_FLAGS | RENDER_SIDE_WHEEL);
    /**
     * 32 | 16 | 2 gives 50, the same value as RENDER_SELECT_POWER_FLAGS.
     */
    int RENDER_TOP_WHEEL_FLAGS = (RENDER_CATEGORY | RENDER_LETTER_BOARD | RENDER_TOP_WHEEL);
    int RENDER_SELECT_POWER_FLAGS = (RENDER_CATEGORY | RENDER_LETTER_BOARD | RENDER_TOP_WHEEL);
    /**
     * 49 | 512 gives 561.
     */
    int RENDER_ROUND_INTRO_FLAGS = (RENDER_SIDE_WHEEL_FLAGS | RENDER_ROUND_INTRO);

    int RENDER_KEYBOARD = 32768;
    int RENDER_SELECT_ACTION = 16384;
    int RENDER_SELECT_VOWEL_FLAGS = (RENDER_SIDE_WHEEL_FLAGS | RENDER_KEYBOARD);
    int RENDER_SELECT_CONSONANT_FLAGS = (RENDER_SIDE_WHEEL_FLAGS | RENDER_KEYBOARD);
    int RENDER_SELECT_ACTION_FLAGS = (RENDER_SELECT_ACTION | RENDER_CATEGORY | RENDER_LETTER_BOARD | RENDER_SIDE_WHEEL);

    int RENDER_SOLVE_CURSOR = 64;
    int RENDER_SOLVE_TIMER = 4096;
    int RENDER_BONUS_LETTERS = 8192;
    int RENDER_SPIN_POWER = 65536;
    /**
     * 49 | 64 | 4096 | 32768 gives 36977.
     */
    int RENDER_SOLVE_FLAGS = (RENDER_SIDE_WHEEL_FLAGS | RENDER_SOLVE_CURSOR | RENDER_SOLVE_TIMER | RENDER_KEYBOARD);
    int RENDER_SPECIAL_ANIM = 1024;
    int RENDER_SPECIAL_ANIM_FLAGS = (RENDER_SPECIAL_ANIM | RENDER_SIDE_WHEEL_FLAGS);

    /* BONUS ROUND RENDER FLAGS */
    int RENDER_BONUS_CARD = 131072;

    int RENDER_BONUS_CARD_FLAGS = RENDER_BONUS_CARD | RENDER_SIDE_WHEEL_FLAGS;
    int RENDER_BONUS_SELECT_VOWEL_FLAGS = RENDER_BONUS_CARD | RENDER_KEYBOARD | RENDER_BONUS_LETTERS | RENDER_SIDE_WHEEL_FLAGS;
    int RENDER_BONUS_SELECT_CONSONANT_FLAGS = RENDER_BONUS_CARD | RENDER_KEYBOARD | RENDER_BONUS_LETTERS | RENDER_SIDE_WHEEL_FLAGS;
    int RENDER_BONUS_SOLVE_FLAGS = RENDER_BONUS_CARD | RENDER_SOLVE_FLAGS;
    int RENDER_BONUS_SPIN_FLAGS = (RENDER_TOP_WHEEL_FLAGS);
    int RENDER_BONUS_POWER_FLAGS = (RENDER_SPIN_POWER | RENDER_SIDE_WHEEL_FLAGS);
    int RENDER_BONUS_INTRO_FLAGS = RENDER_ROUND_INTRO_FLAGS;
    /**
     * This literal equals RENDER_MESSAGE | RENDER_BONUS_CARD | RENDER_SIDE_WHEEL_FLAGS (524288 +
     * 131072 + 49). It has to be updated by hand if any of those flags change.
     */
    int RENDER_BONUS_WON_LOST_FLAGS = 655409;

    int RENDER_MESSAGE = 524288;
    int RENDER_SIDE_MESSAGE_FLAGS = (RENDER_MESSAGE | RENDER_SIDE_WHEEL_FLAGS);

    int RENDER_ACHIEVEMENT = 262144;


    /* Text Bubble Defines */
    int TEXT_BUBBLE_GROWING = 0;
    int TEXT_BUBBLE_FULL = 1;
    int TEXT_BUBBLE_SHRINKING = 2;
    int TEXT_BUBBLE_GONE = 3;

    int ANIMATE_TEXT_INTERVAL = 400;
    int ANIMATE_TEXT_MAX_DOTS = 3;

    int ROUND_INTRO_EXPLODE_DELAY = 1000;//ms
    int ROUND_INTRO_MAX_DELAY = 4000;//ms
    int ROUND_INTRO_FLYIN_RATE = 8;//ms
    int ROUND_INTRO_TEXT_RATE = 8;//ms
    int ROUND_INTRO_ROTATE_RATE = 15;//ms
    int ROUND_INTRO_NEXT_AT = 40;//ms
    int ROUND_INTRO_EXPLODE_AT = 3000;//ms


    int MAX_GAMENAME_SELECTION_BAR_TEXT_WIDTH = 200;
    int MILLION_DOLLAR_SPARKLE = 4502858;
    int PINK_SPARKLE = 14958218;
    int BLUE_SPARKLE = 2200254;
    int MAX_FRIEND_SELECTION_BAR_TEXT_WIDTH = 170;
    /* Text Input Defines */
    int USERNAME_MAX_LENGTH = 13;
    int GAMENAME_MAX_LENGTH = 13;

    int BONUS_CURSOR_RATE = 600; //time between each jump across the bonus squares
    int BONUS_CARD_DELAY = 1000;
    int BONUS_WHEEL_FADE_TIME = 1000;
    int PAUSE_MENU_POSITION_Y = 50;

    int CHAT_BUTTON_CLOSING_POSITION_X = 16;
    int CHAT_BUTTON_CLOSING_POSITION_Y = 285;
    /**
     * 50 + 110 gives 160.
     */
    int CHAT_BUTTON_POSITION_Y = (PAUSE_MENU_POSITION_Y + 110);


    /* Menu Bounds Cst. */

    int BOUNDS_X = 0;
    int BOUNDS_Y = (BOUNDS_X + 1);
    int BOUNDS_WIDTH = (BOUNDS_X + 2);
    int BOUNDS_HEIGHT = (BOUNDS_X + 3);

    /** Online Constants */
    int NET_UPDATE_GAME_LIST_INTERVAL = 1000;
    int NET_UPDATE_FRIEND_LIST_INTERVAL = 1000;
    int NETWORK_WHEEL_ACTION_UPDATE_INTERVAL = 500;

    int SLOW_THRESHOLD = 6;
    int WHEEL_VELOCITY_THRESHOLD = 20;
    /**
     * Two thirds of a wedge is 10 degrees. TICKER_DISTANCE above is one third, which is 5 degrees.
     */
    int FLIPPER_UP_THRESHOLD = WEDGE_ARC_TWO_THIRD;
    float WHEEL_BANKRUPT_CHECK_THRESHOLD = 10.0f;

    /**
     * Letter board states are all below 16. Adding LB_REDRAW (16) to a state therefore sets a
     * separate bit, which can be tested and then removed to recover the state.
     */
    byte LB_REDRAW = 16;
    byte LB_FLIP_WHITE1 = 2;
    byte LB_FLIP_WHITE2 = 3;
    byte LB_FLIP_WHITE3 = 4;
    byte LB_GREEN = 1;

    int MESSAGE_BG_TRANSITION_TIME = 1;

    /** Dynamic Letter Board */
    byte LB_UNUSED = 0;
    byte LB_FRAME_BLUE = 0;
    byte LB_FRAME_WHITE = 1;
    byte LB_FRAME_GREEN = 2;
    byte LB_FRAMES_COUNT = 3;

    byte LB_COLORS_COUNT = 3;
    byte LB_HIDDEN = 5;				/* letter tile present, no letter */
    byte LB_TO_BE_REVEALED = 6;    /* temporary state, should revealed the next update */
    byte LB_REVEAL1 = 7;            /* pop up */
    byte LB_REVEAL2 = 8;        /* reveal letter */
    byte LB_REVEALED = 9;                /* letter revealed*/
    byte LB_GUESS = 10;               /* letter not found -- showed the crossed sign animation*/

    /** Dynamic Letter Board REDRAW OPERATION. */
    byte LB_HIDDEN_REDRAW = LB_HIDDEN + LB_REDRAW;
    byte LB_REVEALED_REDRAW = LB_REVEALED + LB_REDRAW;
    byte LB_GUESS_REDRAW = LB_GUESS + LB_REDRAW;
    int LB_FADE_TIME = 2000;

    int CATEGORY_OFF = 0;
    int CATEGORY_DISAPPEAR = 1;
    int CATEGORY_APPEAR = 2;
    int CATEGORY_STATIC = 3;
    int CATEGORY_STATIC_SHADOW = 4;
    int CATEGORY_MOVING = 5;
    int CATEGORY_MOVING_SHADOW = 6;
    int CATEGORY_POWER = 7;

    int SPECIAL_ANIM_INTRO_TIME = 2500;
    int SPECIAL_ANIM_OUTRO_TIME = 2000;
    int SPECIAL_ANIM_RATE = 8;

    int MAX_CATEGORY_SIZE = 30;
    int MAX_PUZZLE_SIZE = 56;

    /* Tutorial Cst */
    int TIME_TUTORIAL_VOWEL_1 = 1000;
    int TIME_TUTORIAL_VOWEL_2 = 500;
    int TIME_TUTORIAL_VOWEL_3 = 1000;
    int TIME_TUTORIAL_VOWEL_4 = 500;

    /** Countdown timer. */
    int COUNTDOWN_TIME = 10000;
    int SOLVE_TIME = 120000;
    int DRAW_MESSAGE_TOTAL_TIME = 1;
    int GREEN = 0x7B085;

    /** Jackpot. */
    int TOSSUP_RATE_DEFAULT = 2000;
    int TOSSUP_RATE_1 = 1000;
    int TOSSUP_RATE_2 = 500;
    int TOSSUP_1_SCORE = 1000;
    int TOSSUP_2_SCORE = 2000;


    int LS_CURSOR_MOVE_RATE = 150; //ms to move a cursor unit


    /** Jackpot. */
    int TOSSUP_PERCENT_PER_ROUND = 5;
    int TOSSUP_MIN_PERCENT = 20;
    /**
     * This cap is equal to JACKPOT_ROUND_INITIAL_VALUE (5000).
     */
    int TOSSUP_MAX_JACKPOT = 5000;

    /** Online */
    int SPEED_UP_AGAIN_PROMPT_TIMER = 2000;
    int FREE_PLAY_PROMPT_TIMER = 2000;
    int MIN_SPEEDUP_SCORE = 1000;

    /** Pause Menu Options Regions. */
    byte TOUCH_REGION_TITLE_BAR_KEY = (byte) 99;
    byte TOUCH_SOFTKEY_SELECT_KEY = (byte) 100;
    byte TOUCH_SOFTKEY_CANCEL_KEY = (byte) 101;
    byte TOUCH_AVATAR_OPTION_LEFT_KEY = (byte) 102;
    byte TOUCH_AVATAR_OPTION_RIGHT_KEY = (byte) 103;

    int TOUCH_REGION_FIRST_MENU_INDEX = 4;
    /**
     * 4 + 100 gives 104.
     */
    byte TOUCH_FIRST_MENU_KEY = (byte) (TOUCH_REGION_FIRST_MENU_INDEX + TOUCH_SOFTKEY_SELECT_KEY);

    /**
     * With six items per screen, menu regions run from 4 to 9, and menu keys from 104 to 109.
     */
    int TOUCH_REGION_LAST_MENU_INDEX = (TOUCH_REGION_FIRST_MENU_INDEX + MAX_MENU_ITEMS_SELECTABLE_PER_SCREEN - 1);
    byte TOUCH_LAST_MENU_KEY = (byte) (TOUCH_REGION_FIRST_MENU_INDEX + MAX_MENU_ITEMS_SELECTABLE_PER_SCREEN - 1 + TOUCH_SOFTKEY_SELECT_KEY);
    /**
     * This gives 10 regions in total. Indices 0 to 3 are the softkey and avatar regions, and 4 to
     * 9 are menu items.
     */
    int TOUCH_REGION_NUM_REGIONS = (TOUCH_REGION_LAST_MENU_INDEX + 1);

    int TOUCH_REGION_FIRST_INDEX = 0;
    /**
     * The left and right avatar option regions sit at 2 and 3, after the softkey bar regions at 0
     * and 1.
     */
    int TOUCH_REGION_AVATAR_OPTION_LEFT = 2;
    int TOUCH_REGION_AVATAR_OPTION_RIGHT = 3;
    int TOUCH_REGION_SOFTKEY_BAR_LEFT_INDEX = 0;
    int TOUCH_REGION_SOFTKEY_BAR_RIGHT_INDEX = 1;
}
