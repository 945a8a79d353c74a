package wof.wofscreen;

import android.util.Log;

import constants.Cst;

import generated.Anims;

import jg.JgCanvas;
import jg.input.PointerInputEventManager;
import jg.input.PointerInputKeyManager;
import jg.input.PointerInputKeyRegion;

import screen.Screen;

import util.AnimPlayerResource;
import util.Fireworks;
import util.Point;
import util.SingleLineTextScroller;
import util.Utils;

import wof.AI;
import wof.Avatar;
import wof.ScreenGlobals;
import wof.SoftkeyRenderer;
import wof.SoundHandler;
import wof.WheelOfFortuneCanvas;
import wof.player.WheelOfFortuneMyNetworkPlayer;
import wof.player.WheelOfFortunePlayer;
import wof.player.WheelOfFurtuneNetworkPlayer;
import wof.wofnetwork.GameHost;
import wof.wofnetwork.NetworkGameController;
import wof.wofnetwork.WheelAction;

public class GameScreen extends Screen implements Anims {
  //==================================================================
  // <editor-fold desc="Globals">

  public static int round ;
  public static String category ;
  public static char[] puzzle ;
  public static char[] answer ;
  public static int turnsLeft ;
  public static int numPlayers ;
  public static int gameState ;

  public static float mWheelAcc ;

  static float mWheelSpinCounter ;

  public static float mWheelVelocity;

  public static float wheelState ;

  public static byte[] letterStates ;
  public static byte[] letterBoardStates ;

  public static int gameMode ;

  public static int currentPlayerIndex ;
  public static WheelOfFortunePlayer currentPlayer ;

  public static int spinResultCode ;
  public static int spinResult ;

  public static int spinValue ;

  public static int powerState ;

  public static int totalPowerDistance ;
  public static int smAnswerTimer ;
  public static int smNetworkWheelActionTimer ;
  static int smWheelClapSoundTimer ;

  public static boolean isWheelSpinSwiping ;
  public static boolean drawSwipe ;
  public static int mWheelStopTime ;
  public static int mCurrentWheelSound = -1 ;
  static boolean categoryBarActive = false ;
  static int categoryBarState;

  // mystery variables
  static boolean mysteryWedge1Available ;
  static boolean mysteryWedge2Available ;

  static boolean millionDollarAvailable ;

  static boolean wildCardAvailable ;

  static int wildAvailable ;

  static final short[][] WHEEL_VALUES_BY_ROUND = new short[][] { Cst.round1Values, Cst.round2Values, Cst.round3Values, Cst.bonusValues } ;
  static final int[][] WHEEL_COLORS_BY_ROUND = new int[][] { Cst.round1Colors, Cst.round2Colors, Cst.round3Colors, Cst.bonusColors } ;

  static short[] wheelValues ;
  static int[] wheelColors ;
  // bonus wheel coordinates
  static int[] wedgePoint1, wedgePoint2, wedgePoint3, wedgePoint4 ;

  public static String introString ;
  static int messageHeight ;
  static boolean drawMessageBG ;

  // input variables
  public static boolean mPointerPressed = false ;

  static PointerInputKeyRegion swipeKeyRegion ;
  static int mSpinTimer = 0 ;
  static int swipeSpinTicks = 0 ;
  static int swipeSpinTickMem = 0 ;
  static Point mTouchStartPoint = new Point() ;
  static Point mTouchPoint = new Point() ;
  static boolean mPlayerIsPulling = false ;
  public static float mPlayerPullForce ;

  public static boolean smPlayerSpinFinished = false ;

  public static SingleLineTextScroller categoryScroller ;
  static int lbCursor ;

  static int numSpins ;

  static int powerRemainder ;

  public static boolean playerLandOnFreePlay ;

  public static boolean mThemedWedgeAvailable ;

  // </editor-fold>
  //==================================================================

  public static void loadWheel() {
    // Row is round minus 2, floored at 0, so round 2 or lower picks round 1 values, round 3 picks
    // round 2 and round 5 picks the bonus row. Tossup rounds always use row 0.
    int wofRoundIndex = Math.max(0, round - 2) ;
    if (isTossupRound()) {
      wofRoundIndex = 0 ;
    }

    if (gameMode == 8) {
      System.out.println("GameScreen.loadWheel(): TODO check in RMS if the trip hasn't been claimed before") ;
    }

    // Fills exactly 24 slots, so wheelValues, wheelColors and every source row need at least 24
    // entries.
    for (int i = 0 ; i < 24 ; i++) {
      if (isSpeedUpRound()) {
        wheelValues[i] = Cst.wheelBasicValues[i] ;
        wheelColors[i] = Cst.wheelBasicColors[i] ;
      } else {
        wheelValues[i] = WHEEL_VALUES_BY_ROUND[wofRoundIndex][i] ;
        wheelColors[i] = WHEEL_COLORS_BY_ROUND[wofRoundIndex][i] ;
      }
    }

    // themed wedge takes slot 22 of the wheel
    if (gameMode == 8 && mThemedWedgeAvailable) {
      // Written after the copy loop so the copy cannot overwrite it.
      wheelValues[22] = -9 ;
    }

    if (!wildCardAvailable) {
      // Removal runs after the copy: it restores the basic value and color in every slot that
      // still holds the special code.
      removeSpecialWedge(-7) ;
    }
    prepareMysteryWedges();
    if (!millionDollarAvailable) {
      removeSpecialWedge(-8) ;
    }

    GameScreenRenderer.prepareTopViewWheelImage();
  }

/* ************************************************************************
 * Lose a turn
 * ***********************************************************************
 */
  public static void loseATurn(JgCanvas canvas) {
    if (WheelOfFortuneCanvas.smMultiplayerGame != null && (
            gameMode == 7 && gameState == 3
            || gameState == 21
            || gameState == 54
    )) {
      disableMessage();
      // Only the player at this device's position picks a random launch velocity and broadcasts
      // it; other devices run at a fixed velocity in state 4.
      if (currentPlayerIndex == WheelOfFortuneCanvas.smMultiplayerGame.getPosition()) {
        mWheelVelocity = Utils.getRandom(20) + 20 ;
        drawSwipe = false ;

        setGameState(canvas, 5);
        WheelOfFortuneCanvas.smMultiplayerGame.makeWheelAction(wheelState, mWheelVelocity, mWheelSpinCounter);
        smNetworkWheelActionTimer = 500;

      } else {
        mWheelVelocity = 100.f ;
        setGameState(canvas, 4);
      }
    } else {
      if (!playerLandOnFreePlay && wildAvailable <= 0 && !isSpeedUpRound()) {
        Avatar.setPlayerState(canvas, currentPlayerIndex, (short) 15) ;
      }
      numSpins = 0 ;

      if (!playerLandOnFreePlay) {
        // Any pending wild value is discarded on a lost turn, except after landing on free play.
        wildAvailable = -1 ;
      }

      // With one player a lost turn also uses up one of the limited turns.
      if (numPlayers == 1 && !playerLandOnFreePlay) {
        minusOneTurn(canvas);
      } else {
        setGameState(canvas, 12);
      }
    }
  }

  static void minusOneTurn(JgCanvas canvas) {
    numSpins = 0 ;
    disableTextBubble() ;
    turnsLeft-- ;
    // Zero or fewer turns ends the game with the whole puzzle shown.
    if (turnsLeft <= 0) {
      revealAll() ;
      setMessage(canvas, 170);
      setGameState(canvas, 15);
    } else {
      setGameState(canvas, 12);
    }
  }

/* ************************************************************************
 * Detects when the phone or tablet screen is released
 * ***********************************************************************
 */
  public static void onPointerReleased() {
    mPointerPressed = true ;
  }

/* ************************************************************************
 * Player spins wheels and determines the result of spin
 * ***********************************************************************
 */
  static void playerCheckSpin(JgCanvas canvas, int frameTime) {
    // Scales per-frame physics to a 33.333 ms frame; a 50 ms frame gives 1.5, a 16 ms frame about
    // 0.48.
    float ratio = (float)frameTime / 33.333f ;

    canvas.canvasSetFullRepaint();  // force full repaint while spinning

    WheelOfFortuneCanvas.timer += frameTime ;

    if (isBonusRound()) {
      WheelOfFortuneCanvas.wheelBonusAnimPlayers[1].update(frameTime);
    } else {
      WheelOfFortuneCanvas.wheelAnimPlayers[0].update(frameTime);
    }

    if (currentPlayer instanceof WheelOfFortuneMyNetworkPlayer || currentPlayer instanceof WheelOfFortunePlayer) {
      updatePlayerSwipe(canvas, frameTime) ;
    }

    float wheelVelocity;
    float wheelSpinCounter;

    if (currentPlayer instanceof WheelOfFurtuneNetworkPlayer) {
      WheelAction wa= ((WheelOfFurtuneNetworkPlayer)currentPlayer).spinNetworkWheel();
      // A positive velocity means a received wheel action, whose state is adopted as-is; otherwise
      // 39 is used. Both values exceed -30, so network players always take the first branch below.
      if (wa.velocity > 0) {
        wheelState=wa.state;
        wheelVelocity = wa.velocity;
        wheelSpinCounter = wa.spinCounter;
      } else {
        wheelVelocity = 39;
        wheelSpinCounter = 0;
      }
    }
    else {
      wheelVelocity = currentPlayer.spinWheel(canvas, frameTime);
      wheelSpinCounter = 0;
    }

    if (wheelVelocity > -30) {
      // The reset zeroes mWheelSpinCounter, so the received counter must be assigned after it.
      // wheelState is not touched by the reset.
      resetWheelState();
      mWheelSpinCounter = wheelSpinCounter;
      mWheelVelocity = 40.f ;
      isWheelSpinSwiping = false ;
      drawSwipe = false ;

      if (gameState == 3) {
        setGameState(canvas, 4 );
      } else {
        setGameState(canvas, 22);
      }

      // flush event queue
      canvas.keyResetStates() ;

    } else if (mPlayerIsPulling) {
      mWheelVelocity += mPlayerPullForce / 100.f * ratio ;

      // Damping grows with speed up to 0.1 per 33 ms frame; at velocity 20 it is 0.05.
      float damping = Math.max(0.f, Math.min(1.f, mWheelVelocity / 40.f)) * 0.1f ;

      mWheelVelocity -= damping * ratio ;

      // While pulling, velocity stays within 10..40.
      mWheelVelocity = Utils.min(mWheelVelocity, 40.0f) ;

      if (mPlayerIsPulling) {
        mWheelVelocity = Utils.max(mWheelVelocity, 10.0f) ;
      }

      // At velocity 40 and ratio 1 the wheel advances 4 units per frame.
      updateWheelState(mWheelVelocity / 10.f * ratio) ;

      // Key -20 is the swipe region registered in prepareSpin; releasing it, or the spin timer
      // going negative, launches the wheel.
      if (mSpinTimer < 0 || WheelOfFortuneCanvas.canvas.keyIsReleased((byte) -20)) {
        mPlayerIsPulling = false ;
        mPlayerPullForce = 0.f ;

        isWheelSpinSwiping = false ;
        drawSwipe = false ;
        SoundHandler.playSound(32) ;

        Log.w("WheelofFortune", "Wheel spin start playing.");

        if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
          // The wheel action is sent before the state change so peers get the launch values as
          // they were at release.
          WheelOfFortuneCanvas.smMultiplayerGame.makeWheelAction(wheelState, mWheelVelocity, mWheelSpinCounter);
          smNetworkWheelActionTimer = 500;
        }

        if (gameState == 3) {
          setGameState(canvas, 5);
        } else {
          setGameState(canvas, 22);
        }

        // flush event queue
        canvas.keyResetStates() ;

        smWheelClapSoundTimer = 1000;
      }
    }
  }

  static void playerSpinLogic(JgCanvas canvas, int ms) {
    WheelOfFortuneCanvas.timer += ms ;

    if (smPlayerSpinFinished) {
      setGameState(canvas, 5);
    }
  }

  public static void prepareMysteryWedges() {
    if (isMysteryRound()) {
      if (WheelOfFortuneCanvas.wheelAnimPlayers != null && WheelOfFortuneCanvas.wheelAnimPlayers[4] != null) {
        WheelOfFortuneCanvas.wheelAnimPlayers[4].setAnimIndex(8);
      }
    }

    if (!mysteryWedge1Available) {
      removeSpecialWedge(-4) ;
    }
    if (!mysteryWedge2Available) {
      removeSpecialWedge(-5) ;
    }
  }

/* ************************************************************************
 * Prepares puzzle for new round; i.e. sets puzzle area to hidden
 * ***********************************************************************
 */
  public static void preparePuzzle() {
    initPuzzle() ;
    categoryScroller.setText(category);

    System.out.println(">>>> CATEGORY IS: " + category) ;
    System.out.println(">>>> PUZZLE SOLUTION IS: " + new String(puzzle).trim()) ;
  }

/* ************************************************************************
 * Prepares round intro
 * ***********************************************************************
 */
  static void prepareRoundIntro() {
    if (gameMode == 3 || gameMode == 7) {
      setMessage(introString);
      messageHeight = ScreenGlobals.MESSAGE_BAR_HEIGHT;
      drawMessageBG = true;
      if (WheelOfFortuneCanvas.smMultiplayerGame == null) {
        // The left softkey is set to -1 whenever a multiplayer game exists.
        SoftkeyRenderer.setSoftkeys(31, 30);
      } else {
        SoftkeyRenderer.setSoftkeys(-1, 30);
      }
    } else {
      int animIndex = 0 ;
      switch (round) {
        case 0 : {
          // Rounds 0 and 1 share the tossup player, created and loaded only when needed.
          if (WheelOfFortuneCanvas.roundIntroTossupAnimPlayer == null) {
            WheelOfFortuneCanvas.roundIntroTossupAnimPlayer = new AnimPlayerResource(267, 3078) ;
          }
          if (!WheelOfFortuneCanvas.roundIntroTossupAnimPlayer.isLoaded()) {
            WheelOfFortuneCanvas.roundIntroTossupAnimPlayer.loadResources() ;
          }
          WheelOfFortuneCanvas.roundIntroTossupAnimPlayer.setAnimIndex(0);
          animIndex = 0 ;
          break ;
        }
        case 1 : {
          if (WheelOfFortuneCanvas.roundIntroTossupAnimPlayer == null) {
            WheelOfFortuneCanvas.roundIntroTossupAnimPlayer = new AnimPlayerResource(267, 3078) ;
          }
          if (!WheelOfFortuneCanvas.roundIntroTossupAnimPlayer.isLoaded()) {
            WheelOfFortuneCanvas.roundIntroTossupAnimPlayer.loadResources() ;
          }
          WheelOfFortuneCanvas.roundIntroTossupAnimPlayer.setAnimIndex(1);

          animIndex = 0 ;
          break ;
        }
        case 2 : {
          // The jackpot player is created anew each time.
          WheelOfFortuneCanvas.roundIntroJackpotAnimPlayer = new AnimPlayerResource(264, 3075) ;
          WheelOfFortuneCanvas.roundIntroJackpotAnimPlayer.loadResources();
          WheelOfFortuneCanvas.roundIntroJackpotAnimPlayer.setAnimIndex(0);

          animIndex = 0 ;
          break ;
        }
        case 3 : {
          animIndex = 4 ;
          if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
            WheelOfFortuneCanvas.timer=0;
          }
          break ;
        }
        case 4 : {
          // When already loaded the case breaks before setting animIndex 6, so the text player
          // gets 0.
          if (WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer != null && WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer.isLoaded()) {
            break ;
          }
          WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer = new AnimPlayerResource(265, 3076) ;
          WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer.loadResources() ;
          WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer.setAnimIndex(0) ;

          animIndex = 6 ;
          break ;
        }
        case 5 : {
          animIndex = 7 ;
          break ;
        }
        default :
          break ;
      }

      WheelOfFortuneCanvas.roundIntroTextAnimPlayer.setAnimIndex(animIndex);

      if (WheelOfFortuneCanvas.smMultiplayerGame == null) {
        SoftkeyRenderer.setSoftkeys(31, 30);
      } else {
        SoftkeyRenderer.setSoftkeys(-1, 30);
      }

      disableMessage();
    }
  }

/* ************************************************************************
 * Prepares the wheel and the swipe input for a new spin
 * ***********************************************************************
 */
  static void prepareSpin() {
    resetWheelState() ;

    mCurrentWheelSound = 32 ;

    powerState = 0 ;
    powerRemainder = 0 ;
    totalPowerDistance = 0 ;
    PointerInputEventManager.clearAllEvents() ;

    // The swipe setup is skipped only in a mode 6 bonus round whose current player is not of
    // normal type.
    if (!isBonusRound() || gameMode != 6 || currentPlayer.isPlayerTypeNormal()) {
      // The region is registered once and reused by every later spin; it covers the screen above
      // the softkey bar.
      if (swipeKeyRegion == null) {
       swipeKeyRegion = PointerInputKeyRegion.createKeyButtonRegion((byte) -20, 0, 0, ScreenGlobals.screenWidth, ScreenGlobals.screenHeight - SoftkeyRenderer.softkeyBarHeight);
        PointerInputKeyManager.addKeyRegion(swipeKeyRegion);
      }

      drawSwipe = true ;
      isWheelSpinSwiping = false ;
      swipeSpinTicks = 0 ;
      swipeSpinTickMem = 0 ;
      mSpinTimer = 3000;
    }
  }

/* ************************************************************************
 * Releases round intro resources from memory
 * ***********************************************************************
 */
  public static void releaseRoundIntro() {
    switch (round) {
      case 1 : {
        if (WheelOfFortuneCanvas.roundIntroTossupAnimPlayer != null) {
          WheelOfFortuneCanvas.roundIntroTossupAnimPlayer.unloadResources() ;
          WheelOfFortuneCanvas.roundIntroTossupAnimPlayer = null ;
        }
        break ;
      }
      case 2 : {
        if (WheelOfFortuneCanvas.roundIntroJackpotAnimPlayer != null) {
          WheelOfFortuneCanvas.roundIntroJackpotAnimPlayer.unloadResources() ;
          WheelOfFortuneCanvas.roundIntroJackpotAnimPlayer = null ;
        }
        break ;
      }
      case 4 : {
        if (WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer != null) {
          WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer.unloadResources() ;
          WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer = null ;
        }
        break ;
      }
      default :
        break ;
    }
  }

/* ************************************************************************
 * Releases game screen static data
 * ***********************************************************************
 */
  public static void releaseStaticGlobals() {
    Fireworks.releaseStaticGlobals() ;
    puzzle = null ;
    letterStates = null ;
    letterBoardStates = null ;
    wheelValues = null ;
    wheelColors = null ;
    wedgePoint1 = wedgePoint2 = wedgePoint3 = wedgePoint4 = null ;
  }

  /**
   * Clears the matching availability flag, so a later loadWheel removes the wedge too, then
   * restores basic value and color at every slot holding the code.
   */
  public static void removeSpecialWedge(int wedgeNumber) {
    if (wedgeNumber == -7) {
      wildCardAvailable = false ;
      // Removing the wild card keeps its value for later use, read from the current spinResult.
      wildAvailable = getSpinValueFromResult(spinResult) ;
    } else if (wedgeNumber == -8) {
      millionDollarAvailable = false ;
    } else if (wedgeNumber == -4) {
      mysteryWedge1Available = false ;
      // Only the array is checked for null; element 4 must exist when it is set.
      if (WheelOfFortuneCanvas.wheelAnimPlayers != null) {
        WheelOfFortuneCanvas.wheelAnimPlayers[4].setAnimIndex(10);
      }
    } else if (wedgeNumber == -5) {
      mysteryWedge2Available = false ;
      if (WheelOfFortuneCanvas.wheelAnimPlayers != null) {
        WheelOfFortuneCanvas.wheelAnimPlayers[4].setAnimIndex(9);
      }
    }
    for (int i = 0 ; i < wheelValues.length ; i++) {
      if (wheelValues[i] == wedgeNumber) {
        wheelValues[i] = Cst.wheelBasicValues[i];
        wheelColors[i] = Cst.wheelBasicColors[i];
      }
    }
  }

/* ************************************************************************
 * Resets wheel state
 * ***********************************************************************
 */
  static void resetWheelState() {
    mWheelSpinCounter= 0;
    mWheelAcc = 0.0f ;
    mPlayerPullForce = 0.0f ;
    mWheelVelocity = 0.0f ;
    mWheelStopTime = 0 ;
    mPlayerIsPulling = false ;

    mTouchStartPoint.setX(0.0) ;
    mTouchStartPoint.setY(0.0);
    // The touch point starts at -1,-1 while the start point starts at 0,0.
    mTouchPoint.setX(-1.0) ;
    mTouchPoint.setY(-1.0);
  }

/* ************************************************************************
 * Reveals all the letters in the puzzle
 * ***********************************************************************
 */
  public static void revealAll() {
    for (int i = 0 ; i < 52 ; i++) {
      // Cells in state 0 are left as they are; every other cell on the 52-cell board goes to 25.
      if (letterBoardStates[i] != 0) {
        letterBoardStates[i] = 25;
      }
    }
  }

/* ************************************************************************
 * Moves board cells from one state to another, starting at beginning of
 * puzzle. Returns index of the first changed cell when only one is
 * requested, otherwise -1
 * ***********************************************************************
 */
  public static int revealNext(byte fromState, byte toState, boolean firstOnly) {
    for (int i = 0 ; i < 52 ; i++) {
      if (letterBoardStates[i] == fromState) {
        // Target 9 is stored as 25. Only the first matching cell triggers AI.checkWord, because
        // toState is already 25 for the cells after it.
        if (toState == 9) {
          AI.checkWord(AI.wordIndex[i]) ;
          toState += 16;
        }
        letterBoardStates[i] = toState ;
        if (firstOnly) {
          return i ;
        }
      }
    }
    return -1 ;
  }

/* ************************************************************************
 * Applies the action selected by the player
 * ***********************************************************************
 */
  static void selectAction(JgCanvas canvas, int selectedItem) {
    // -1 means nothing was selected, and the call does nothing.
    if (selectedItem != -1) {
      WheelOfFortuneCanvas.cursor = selectedItem ;
      // In mode 6 only actions made on this device are sent, so actions that came from the network
      // are not sent again.
      if (gameMode == 6 && !currentPlayer.isPlayerTypeNetwork()) {
        NetworkGameController.sendGameAction(currentPlayerIndex, 2, WheelOfFortuneCanvas.cursor);
      }

      if (WheelOfFortuneCanvas.cursor == 0) {
        setGameState(canvas, 7 );

      } else if (WheelOfFortuneCanvas.cursor == 1) {
        setGameState(canvas, 3);

      } else if (WheelOfFortuneCanvas.cursor == 2) {
        setGameState(canvas, 11);

      } else if (WheelOfFortuneCanvas.cursor == 3) {
        // The 250 deduction is waived after landing on free play or in a speed-up round.
        int numItems = !playerLandOnFreePlay && !isSpeedUpRound() ? 0 : 1;
        addToPlayerScore(currentPlayerIndex, numItems != 0 ? 0 : -250) ;
        setGameState(canvas, 6);

      } else if (WheelOfFortuneCanvas.cursor == 4) {
        currentPlayer.removeExtraCard(2) ;
        // Choosing the wild card spends the extra card and spins for the stored wild value, marked
        // by result -999.
        spinResult = spinResultCode = -999 ;
        spinValue = wildAvailable ;

        setGameState(canvas, 7 );
      }
    }
  }

/* ************************************************************************
 * Puts the selected letter into the current solve position
 * ***********************************************************************
 */
  public static boolean selectLetter(int selectedLetter) {
    // lbCursor may be negative or past either array; each write is bounds-checked on its own.
    if (lbCursor >= 0) {
      if (lbCursor < letterBoardStates.length) {
        letterBoardStates[lbCursor] = 26;
      }
      if (lbCursor < answer.length) {
        answer[lbCursor] = (char) selectedLetter;
      }
    }
    WheelOfFortuneCanvas.cursor = -1 ;

    setSolveCursor() ;

    // Returns the result of fillAllPuzzle once the letter is placed and the cursor has moved.
    return fillAllPuzzle() ;
  }

  public static void setAnswerTimer(int time) {
    // Does nothing outside multiplayer; the host also starts its own answer timer.
    if (WheelOfFortuneCanvas.smMultiplayerGame != null) {
      smAnswerTimer = time ;
      if (WheelOfFortuneCanvas.smMultiplayerGame instanceof GameHost) {
        GameHost host = ((GameHost)WheelOfFortuneCanvas.smMultiplayerGame) ;
        host.startAnswerTimer(time) ;
      }
    }
  }

  public static void setBoardAfterSolve(JgCanvas canvas, boolean puzzleSolved) {
    // Loops over puzzle.length, so letterBoardStates and answer must be at least that long.
    for (int i = 0 ; i < puzzle.length ; i++) {
      if (letterBoardStates[i] == 10
              || letterBoardStates[i] == 5
              || letterBoardStates[i] == 26
              || letterBoardStates[i] == 21) {

        if (puzzleSolved) {
          letterBoardStates[i] = 21 ;
          answer[i] = 0 ;

          // Softkeys change only on the solver's device, or in a game with no multiplayer session.
          if (WheelOfFortuneCanvas.smMultiplayerGame == null || WheelOfFortuneCanvas.smMultiplayerGame != null &&
                  WheelOfFortuneCanvas.smMultiplayerGame.getPosition() == currentPlayerIndex) {

            SoftkeyRenderer.setSoftkeys(34, 30);
          }

        } else {
          // Called once per matching cell when the solve fails.
          WheelOfFortuneCanvas.clearTouchTapRegion(canvas) ;
          letterBoardStates[i] = 25 ;
        }
      }
    }
  }

  static void setCategoryBar(int currentState) {
    // Flag 0x200 is set on every call, even for states that change nothing.
    WheelOfFortuneCanvas.redrawFlags |= 0x200 ;

    AnimPlayerResource categoryBarPlayer = WheelOfFortuneCanvas.categoryBarAnimPlayerResource ;
    switch (currentState) {
      case 0 : {
        categoryBarPlayer.setAnimIndex(2) ;
        categoryBarActive = false ;

        break ;
      }
      case 1 : {
        categoryBarPlayer.setAnimIndex(4) ;
        categoryBarActive = false ;

        break ;
      }
      case 2 : {
        categoryBarPlayer.setAnimIndex(3) ;
        categoryBarActive = false ;

        break ;
      }
      case 3 :
      case 4 :
      case 7 : {
        categoryBarPlayer.setAnimIndex(0) ;
        categoryBarActive = false ;

        break ;
      }

      case 5 :
      case 6 : {
        // Animation 1 starts only on entering the active state, so repeated calls in states 5 or 6
        // do not restart it.
        if (!categoryBarActive) {
          categoryBarPlayer.setAnimIndex(1) ;
        }
        categoryBarActive = true ;

        break ;
      }
      default :
        break ;
    }

    categoryBarState = currentState;
  }

/* ************************************************************************
 * Move to different player
 * ***********************************************************************
 */
  public static void setCurrentPlayer(int playerIndex) {
    // The spin count resets only when the turn moves to another player.
    if (playerIndex != currentPlayerIndex) {
      numSpins = 0 ;
    }

    currentPlayerIndex = playerIndex ;
    // playerIndex must be a valid index into WheelOfFortuneCanvas.players.
    currentPlayer = WheelOfFortuneCanvas.players[currentPlayerIndex] ;

    if (!isBonusRound() && !isTossupRound()) {
      // Side-view animations for players start at index 3.
      WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.setAnimIndex(currentPlayerIndex + 3);
    }
  }
}
