package wof;

import jg.JgCanvas;

import util.Properties;

/**
 * Wheel of Fortune specific extension of the simple properties class.
 */
public class WofProperties extends Properties
{
  /**
   * One shared instance per RMS store, made on first getInstance call.
   */
  private static WofProperties leaderboardProperties;
  private static WofProperties puzzlePacksProperties;
  private static WofProperties bonusPacksProperties;

  private static WofProperties miscProperties;

  
  // The RMS ID of this properties store.
  private int rmsId;

  // -------------------------------------------------------------------------
  // LEADERBOARD (4)
  // -------------------------------------------------------------------------
  
  // TV Show category.
  public static final int LEADERBOARD_TVSHOW_SCORES_INT_ARRAY = 5;
  /**
   * Categories use blocks of four keys (4-7, 8-11, 12-15) and keys 0-3 hold the last username and
   * personal bests. These numbers are keys in saved data, so renumbering them loses values stored
   * under the old numbers.
   */
  public static final int LEADERBOARD_TVSHOW_USERNAMES_STRING_ARRAY = 4;
  public static final int LEADERBOARD_TVSHOW_ISPLAYER_INT_ARRAY = 6;
  public static final int LEADERBOARD_TVSHOW_TOTAL_RECORDS = 7;
  
  // Toss-Up category.
  public static final int LEADERBOARD_TOSSUP_SCORES_INT_ARRAY = 9;
  public static final int LEADERBOARD_TOSSUP_USERNAMES_STRING_ARRAY = 8;
  public static final int LEADERBOARD_TOSSUP_ISPLAYER_INT_ARRAY = 10;
  public static final int LEADERBOARD_TOSSUP_TOTAL_RECORDS = 11;

  // Speed Up category.
  public static final int LEADERBOARD_SPEEDUP_SCORES_INT_ARRAY = 13;
  public static final int LEADERBOARD_SPEEDUP_USERNAMES_STRING_ARRAY = 12;
  public static final int LEADERBOARD_SPEEDUP_ISPLAYER_INT_ARRAY = 14;
  public static final int LEADERBOARD_SPEEDUP_TOTAL_RECORDS = 15;

  // Personal Bests.
  public static final int LEADERBOARD_PERSONAL_BEST_SCORES_INT_ARRAY = 2;
  public static final int LEADERBOARD_PERSONAL_BEST_USERNAMES_STRING_ARRAY = 1;
  public static final int LEADERBOARD_PERSONAL_BEST_ISPLAYER_INT_ARRAY = 3;
  
  // Username for new scores.
  public static final int LEADERBOARD_LAST_ENTERED_USERNAME_STRING = 0;

  /**
   * Puzzle pack keys: puzzle offsets, next offsets and games left.
   */
  public static final int PUZZLE_PACK_PUZZLE_OFFSET_1 = 0;
  /**
   * Three groups of ten keys, one per pack: pack n uses n-1 for its puzzle offset, n+9 for its
   * next offset and n+19 for its games left, e.g. pack 3 uses 2, 12 and 22.
   */
  public static final int PUZZLE_PACK_PUZZLE_OFFSET_2 = 1;
  public static final int PUZZLE_PACK_PUZZLE_OFFSET_3 = 2;
  public static final int PUZZLE_PACK_PUZZLE_OFFSET_4 = 3;
  public static final int PUZZLE_PACK_PUZZLE_OFFSET_5 = 4;
  public static final int PUZZLE_PACK_PUZZLE_OFFSET_6 = 5;
  public static final int PUZZLE_PACK_PUZZLE_OFFSET_7 = 6;
  public static final int PUZZLE_PACK_PUZZLE_OFFSET_8 = 7;
  public static final int PUZZLE_PACK_PUZZLE_OFFSET_9 = 8;
  public static final int PUZZLE_PACK_PUZZLE_OFFSET_10 = 9;
  public static final int PUZZLE_PACK_NEXT_OFFSET_1 = 10;
  public static final int PUZZLE_PACK_NEXT_OFFSET_2 = 11;
  public static final int PUZZLE_PACK_NEXT_OFFSET_3 = 12;
  public static final int PUZZLE_PACK_NEXT_OFFSET_4 = 13;
  public static final int PUZZLE_PACK_NEXT_OFFSET_5 = 14;
  public static final int PUZZLE_PACK_NEXT_OFFSET_6 = 15;
  public static final int PUZZLE_PACK_NEXT_OFFSET_7 = 16;
  public static final int PUZZLE_PACK_NEXT_OFFSET_8 = 17;
  public static final int PUZZLE_PACK_NEXT_OFFSET_9 = 18;
  public static final int PUZZLE_PACK_NEXT_OFFSET_10 = 19;
  public static final int PUZZLE_PACK_GAMES_LEFT_1 = 20;
  public static final int PUZZLE_PACK_GAMES_LEFT_2 = 21;
  public static final int PUZZLE_PACK_GAMES_LEFT_3 = 22;
  public static final int PUZZLE_PACK_GAMES_LEFT_4 = 23;
  public static final int PUZZLE_PACK_GAMES_LEFT_5 = 24;
  public static final int PUZZLE_PACK_GAMES_LEFT_6 = 25;
  public static final int PUZZLE_PACK_GAMES_LEFT_7 = 26;
  public static final int PUZZLE_PACK_GAMES_LEFT_8 = 27;
  public static final int PUZZLE_PACK_GAMES_LEFT_9 = 28;
  public static final int PUZZLE_PACK_GAMES_LEFT_10 = 29;

  // -------------------------------------------------------------------------
  // MISCELLANEOUS PROPERTIES (6)
  // -------------------------------------------------------------------------
  
  // Store trophies in a byte array.
  public static final int MISC_TROPHIES_BYTE_ARRAY = 0;
  // Store user's tutorial status in a byte array.
  public static final int MISC_TUTORIALS_BYTE_ARRAY = 1;
  // Store user's unlocked puzzle pack promo code.
  public static final int MISC_PROMO_UNLOCK_CODE_BOOLEAN = 2;
  // Store user's network login info (username/password).
  public static final int MISC_NETWORK_USERNAME_STRING = 3;
  public static final int MISC_NETWORK_PASSWORD_STRING = 4;
  public static final int MISC_NETWORK_REMEMBER_PASSWORD_BOOLEAN = 5;  
  // Automatically login to the Network if possible.   
  public static final int MISC_NETWORK_LOGIN_AUTO_BOOLEAN = 6;  
  // Store user's last seen theme ID.
  public static final int MISC_THEME_ID_INT = 7;
  /**
   * Keys 7-9 hold the theme state; the buy items key jumps to 100.
   */
  public static final int MISC_THEME_GAME_INT = 8;
  public static final int MISC_THEME_OFFSET_INT = 9;

  // Store user's buy items.
  public static final int MISC_BUY_ITEMS_RMS_KEY = 100;

  /**
   * Private so each store has one instance, reached only through getInstance.
   */
  private WofProperties(int rmsId)
  {
    this.rmsId = rmsId;
  }

  /**
   * Returns the shared Properties instance for the given RMS ID, creating it
   * on first use.  Returns null for an unknown ID.
   *
   * @param rmsId  desired RMS ID.
   */
  public static WofProperties getInstance(int rmsId)
  {
    // Stays null for any ID other than 4, 5, 6 or 9.
    WofProperties propertiesObj = null;
    if (rmsId == 4) {
      if (leaderboardProperties == null) {
        leaderboardProperties = new WofProperties(rmsId);
      }
      propertiesObj = leaderboardProperties;
    }
    else if (rmsId == 6) {
      if (miscProperties == null) {
        miscProperties = new WofProperties(rmsId);
      }
      propertiesObj = miscProperties;
    }
    else if (rmsId == 5) {
      if (puzzlePacksProperties == null) {
        puzzlePacksProperties = new WofProperties(rmsId);
      }
      propertiesObj = puzzlePacksProperties;      
    }
    else if (rmsId == 9) {
      if (bonusPacksProperties == null) {
        bonusPacksProperties = new WofProperties(rmsId);
      }
      propertiesObj = bonusPacksProperties;
    }
    return propertiesObj;
  }

  /**
   * Method that sets all object references and other static properties back
   * to their initial values.
   */
  public static void globalStaticReset()
  {
    // The next getInstance makes fresh, unloaded instances; references taken earlier keep the old
    // objects.
    leaderboardProperties = null;
    puzzlePacksProperties = null;
    bonusPacksProperties = null;
    miscProperties = null;
  }

  /**
   * Loads properties' data with key/values from the local RMS.
   * <p/>
   * Returns true on success, false otherwise.
   */
  public boolean loadProperties(JgCanvas canvas)
  {
    // Reads the store that matches the ID this instance was created with.
    return load(canvas, rmsId);
  }

  /**
   * Saves properties' data to RMS.  Uses {@link JgCanvas}
   * for RecordStore access.
   * <p/>
   * Returns true on success, false otherwise.
   */
  public boolean saveProperties(JgCanvas canvas)
  {
    // Writes to the same store that loadProperties reads.
    return save(canvas, rmsId);
  }
}
