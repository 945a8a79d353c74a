/*
 * Holds the themed event definitions and decides, from the device clock, which of each theme's
 * seven games are unlocked. init builds two ThemeEvent entries with per-game background and
 * wedge-frame ids. It then walks each theme day by day from its start date, and game i becomes
 * unlocked once the start date plus i days is today or earlier. getEvent runs init lazily, so
 * callers need not order that call themselves. loadThemeResources and releaseThemeResource load
 * and drop the text data and animation resources for the theme and game selected in GameScreen,
 * and paintWedge draws from those loaded resources. All of this state lives in static sm* fields
 * shared by the whole program and cleared together by globalStaticReset.
 */
package wof;

import generated.Anims;
import generated.Gobs;

import java.util.Calendar;

import javax.microedition.lcdui.Graphics;

import jg.Resources;

import util.AnimPlayerResource;
import util.AnimSetResource;

import wof.wofscreen.GameScreen;

public class ThemeEventManager implements Anims, Gobs {
  //****************************************************************************************************
  //constants
  //****************************************************************************************************
  public static final int GAME_PER_THEME = 7;

  public static final int THEME_EVENT_HAWAII = 0;
  public static final int THEME_EVENT_CAPITALS = 1;

  //****************************************************************************************************
  //static variables
  //****************************************************************************************************
  public static ThemeEvent smThemeEvents[] = null;
  /**
   * Text bytes for both themes, filled by loadThemeResources; a null value also marks that theme
   * resources are not loaded, which is what that method tests before loading.
   */
  public static byte smThemeData[][] = null;
  
  /**
   * Built for the selected theme game in loadThemeResources; releaseThemeResource unloads these
   * two but leaves the references in place until the next load replaces them.
   */
  public static AnimPlayerResource smGameplaySideViewBackgroundAnimPlayerResource = null;
  public static AnimSetResource smThemedWedgesAnimSetResource = null;
  /**
   * Date cursor shared by init, addOneDayToTheme and checkFebruary; the month is 0-based as with
   * Calendar.MONTH, and smHasFeb29 tells whether the cursor's year has a February 29.
   */
  static boolean smHasFeb29 = false;
  static int smThemeYear = 0;
  static int smThemeMonth = 0;
  static int smThemeDate = 0;

  //****************************************************************************************************
  //****************************************************************************************************
  static void addOneDayToTheme() {
    smThemeDate++;
    // Rolls over to the next month when the day passes the month's length: 31 for any month, 30
    // for April, June, September and November (0-based 3, 5, 8, 10), 29 for February, or 28 for
    // February when smHasFeb29 is false; for example day 28 of month 1 in a year without Feb 29
    // becomes 29, fails the last test, and turns into day 1 of month 2.
    if (smThemeDate > 31 || (smThemeDate > 30 && (smThemeMonth == 3 || smThemeMonth == 5 || smThemeMonth == 8 || smThemeMonth == 10)) ||
            (smThemeDate > 29 && smThemeMonth == 1) || (smThemeDate > 28 && smThemeMonth == 1 && !smHasFeb29)) {
      smThemeDate = 1;
      smThemeMonth++;
      // After month 11 the month wraps to 0 and the year advances; smHasFeb29 is only recomputed
      // here, so it must already match the cursor's year when a walk starts, which init ensures by
      // calling checkFebruary first.
      if (smThemeMonth > 11) {
        smThemeMonth = 0;
        smThemeYear++;
        checkFebruary();
      }
    }
  }

  //****************************************************************************************************
  //****************************************************************************************************
  public static Calendar addToDate(Calendar startingDate, int iNumber) {
    // Works on copies of the day, month and year fields, stepping one day per loop pass with the
    // same month-length rules as addOneDayToTheme but asking isLeapYear for the current year
    // instead of the shared flag; startingDate is only read, and a zero or negative iNumber gives
    // back the same day.
    int date = startingDate.get(Calendar.DAY_OF_MONTH);
    int month = startingDate.get(Calendar.MONTH);
    int year = startingDate.get(Calendar.YEAR);

    for (int i = 0; i < iNumber; i++) {
      //need to add by one
      date++;
      // Example: date 30, month 11, iNumber 2: the first pass gives date 31, the second makes it
      // 32, so month becomes 12, which wraps to month 0 of the next year with date 1.
      if (date > 31 || (date > 30 && (month == 3 || month == 5 || month == 8 || month == 10)) ||
              (date > 29 && month == 1) || (date > 28 && month == 1 && !isLeapYear(year))) {
        month++;
        if (month > 11) {
          year++;
          month = 0;
          date = 1;
        } else {
          date = 1;
        }
      }
    }
    // Only year, month and day are set, so the time-of-day fields of the result keep the current
    // time taken by getInstance.
    Calendar newDate = Calendar.getInstance();
    newDate.set(Calendar.YEAR, year);
    newDate.set(Calendar.MONTH, month);
    newDate.set(Calendar.DAY_OF_MONTH, date);
    return newDate;
  }

//****************************************************************************************************
  //****************************************************************************************************
  static void checkFebruary() {
    // Uses the same divisible-by-4 rule as isLeapYear, applied to the shared cursor year.
    smHasFeb29 = smThemeYear % 4 == 0;
  }

  /**
   * Builds the table on first use; init itself calls this after smThemeEvents is assigned, so that
   * call only returns the entry. index must be 0 or 1, the table's size.
   */
  public static ThemeEvent getEvent(int index){
      if(smThemeEvents == null){
          init();
      }
      return smThemeEvents[index];
  }

  //****************************************************************************************************
  //****************************************************************************************************
  public static void globalStaticReset() {
    // After this, the next getEvent call rebuilds the table and recomputes the locks from today's
    // date, and loadThemeResources will load afresh.
    smThemeEvents = null;
    smThemeData = null;
    smGameplaySideViewBackgroundAnimPlayerResource = null;
    smThemedWedgesAnimSetResource = null;
    smHasFeb29 = false;
    smThemeYear = 0;
    smThemeMonth = 0;
    smThemeDate = 0;
  }
  

//****************************************************************************************************
  //****************************************************************************************************
  public static void init() {
    // i indexes the themes while they are built and is then reused as the game index in the unlock
    // loop.
    int i = 0;

    //********************************************************************************
    //create themes
    //********************************************************************************
    smThemeEvents = new ThemeEvent[2];

    //********************************************************************************
    //********************************************************************************
    smThemeEvents[i] = new ThemeEvent(2010, 7, 1, null, null, 309, 3117, null, 2063);
    // Each per-game array has GAME_PER_THEME (7) entries, one per game of the theme, indexed by
    // GameScreen.mCurrentThemeGame in loadThemeResources and paintWedge.
    smThemeEvents[i].gobBackground = new int[]{275, 276, 275, 276, 275, 276, 275};
    smThemeEvents[i].animBackground = new int[]{3086, 3087, 3086, 3087, 3086, 3087, 3086};
    smThemeEvents[i].frameWedges = new int[]{5, 4, 1, 0, 3, 2, 5};
    i++;

    //********************************************************************************
    //********************************************************************************
    smThemeEvents[i] = new ThemeEvent(2010, 7, 29, null, null, 308, 3116, null, 2064);
    smThemeEvents[i].gobBackground = new int[]{277, 278, 279, 280, 281, 282, 283};
    smThemeEvents[i].animBackground = new int[]{3088, 3089, 3090, 3091, 3092, 3093, 3094};
    smThemeEvents[i].frameWedges = new int[]{0, 1, 5, 2, 4, 3, 0};
    i++;

    //********************************************************************************
    //********************************************************************************
    Calendar todayDate = Calendar.getInstance();
    // Today's fields, used for an exact same-day match because before() compares full instants,
    // not days.
    int realYear = todayDate.get(Calendar.YEAR);
    int realMonth = todayDate.get(Calendar.MONTH);
    int realDate = todayDate.get(Calendar.DAY_OF_MONTH);

    // Reset here; checkFebruary sets it from each started theme's start year before its days are
    // walked.
    smHasFeb29 = false; //need to find after start date
    Calendar tempCalendar;
    for (int h = 0; h < smThemeEvents.length; h++) {
      // The shared cursor starts at this event's start date for the walk below.
      smThemeYear = smThemeEvents[h].year;
      smThemeMonth = smThemeEvents[h].month;
      smThemeDate = smThemeEvents[h].day;

      tempCalendar = Calendar.getInstance();
      tempCalendar.set(Calendar.YEAR, smThemeYear);
      tempCalendar.set(Calendar.MONTH, smThemeMonth);
      tempCalendar.set(Calendar.DAY_OF_MONTH, smThemeDate);

      // tempCalendar keeps the time of day from getInstance, which is taken after todayDate's, so
      // a day equal to today is never before() it and the field comparison covers that case;
      // themes starting after today are skipped with their locked flags untouched.
      if (tempCalendar.before(todayDate) || (smThemeYear == realYear && smThemeMonth == realMonth && smThemeDate == realDate)) {
        //need to check if there is a Feb 29
        checkFebruary();

        // Game i is unlocked when start date plus i days is on or before today; with today two
        // days after the start, games 0, 1 and 2 unlock and games 3 to 6 stay as they were.
        for (i = 0; i < GAME_PER_THEME; i++) {
          tempCalendar.set(Calendar.YEAR, smThemeYear);
          tempCalendar.set(Calendar.MONTH, smThemeMonth);
          tempCalendar.set(Calendar.DAY_OF_MONTH, smThemeDate);

          // The calendar is re-set from the cursor on every pass because addOneDayToTheme only
          // moves the static fields.
          if (tempCalendar.before(todayDate) || (smThemeYear == realYear && smThemeMonth == realMonth && smThemeDate == realDate)) {
            getEvent(h).locked[i] = false;
          }
          //add one to allow next game locks to be checked
          addOneDayToTheme();
        }
      }
    }
  }

  //****************************************************************************************************
  //****************************************************************************************************
  static boolean isLeapYear(int year) {
    // Counts every year divisible by 4 as having a February 29; used by addToDate.
    return year % 4 == 0;
  }

  //****************************************************************************************************
  //****************************************************************************************************
  public static void loadThemeResources() {
    // Loads only when nothing is loaded; smThemeEvents must already be built by init or getEvent,
    // since it is indexed without a check. Text is loaded for both themes but the background and
    // wedge resources only for the current GameScreen theme and game, so switching them needs
    // releaseThemeResource and then this call again.
    if (smThemeData == null) {
      smThemeData = new byte[2][];
      smThemeData[1] = Resources.getBytes(smThemeEvents[1].text);
      smThemeData[0] = Resources.getBytes(smThemeEvents[0].text);

      smGameplaySideViewBackgroundAnimPlayerResource = new AnimPlayerResource(smThemeEvents[GameScreen.mCurrentTheme].gobBackground[GameScreen.mCurrentThemeGame], smThemeEvents[GameScreen.mCurrentTheme].animBackground[GameScreen.mCurrentThemeGame]);
      smGameplaySideViewBackgroundAnimPlayerResource.loadResources();
      // Takes the same bounds as the canvas's own side-view background player.
      smGameplaySideViewBackgroundAnimPlayerResource.setBounds(WheelOfFortuneCanvas.gameplaySideViewBackgroundAnimPlayerResource.bounds);

      smThemedWedgesAnimSetResource = new AnimSetResource(smThemeEvents[GameScreen.mCurrentTheme].gobWedges, smThemeEvents[GameScreen.mCurrentTheme].animWedges);
      smThemedWedgesAnimSetResource.loadResources();
    }
  }

  //****************************************************************************************************
  //****************************************************************************************************
  public static void paintWedge(Graphics g) {
    // Needs loadThemeResources to have run; draws the wedge frame listed for the current game at
    // 0,0.
    smThemedWedgesAnimSetResource.paintFrameAtXY(g, smThemeEvents[GameScreen.mCurrentTheme].frameWedges[GameScreen.mCurrentThemeGame], 0, 0);
  }

  //****************************************************************************************************
  //****************************************************************************************************
  public static void releaseThemeResource() {
    // Nulling smThemeData is what lets the next loadThemeResources call rebuild both resources.
    smThemeData = null;
    if (smGameplaySideViewBackgroundAnimPlayerResource != null) {
      smGameplaySideViewBackgroundAnimPlayerResource.unloadResources();
    }
    if (smThemedWedgesAnimSetResource != null) {
      smThemedWedgesAnimSetResource.unloadResources();
    }
  }

  //****************************************************************************************************
  //****************************************************************************************************
  public static void loadSaveGame() {
  }

  //****************************************************************************************************
  //****************************************************************************************************
  public static void saveGame() {
  }
}
