/*
 * Paints the game screen each frame from static state held in GameScreen, WheelOfFortuneCanvas and
 * ScreenGlobals, and keeps nothing of its own beyond scratch arrays and wheel scale factors.
 * drawGame is the entry point. It paints the play region first: the letter board, then either the
 * side view (wheel, podiums, category bar) or the rotated top-down wheel. On top of that come
 * overlays such as jackpot, round intro, the flying wedge, controls, message and bonus card, and
 * last the tutorial swipe hints and chat. What gets painted is gated by checkRender/checkRedraw
 * flags and by GameScreen.gameState, and each stage sets its own clip before drawing.
 * prepareTopViewWheelImage has to run before drawWheelTopDown, because it builds the wheel anim
 * players and computes the scale factors that method applies.
 */
package wof.wofscreen;

import generated.Anims;
import generated.Gobs;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

import jg.AnimPlayer;
import jg.AnimSet;
import jg.Gob;
import jg.JgCanvas;

import networkservice.NetworkServiceController;

import platform.PlatformInterface;

import util.Fireworks;
import util.Language;
import util.Utils;

import wof.Avatar;
import wof.FontHandler;
import wof.Keyboard;
import wof.ScreenGlobals;
import wof.ThemeEventManager;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;
import wof.player.PlayerKeyboard;
import wof.wofnetwork.NetworkGameController;

/**
 * Every member is static, so the class is used without instances. The scratch arrays below are
 * shared between calls and hold valid results only until the next method writes them.
 */
public class GameScreenRenderer implements Gobs, Anims {
    
    /** Minimum wheel angle in degrees for the first wheel decoration gob rotation */
    public static final int MIN_DEGREES_FOR_FIRST_GOB_ROTATION = 225;
    
    /** Colors for the round intro */
    public static int ROUND_INTRO_COLOR1 = 0x90FF;

    public static int ROUND_INTRO_COLOR2 = 0xD2FF;
    
    /** Temporary variables. */
    static int[] line1 = new int[4];
    static int[] line2 = new int[4];
    /**
     * Holds the clip that drawWheelTopDown saves before opening a huge clip for the rotated wheel;
     * it is read back to restore that clip.
     */
    static int[] tmpBounds = new int[4];
    /**
     * Filled by prepareTopViewWheelImage from wheel anim player 0. Entries [2] and [3] are the
     * image width and height used for the scale factors.
     */
    static int[] wheelTopViewBounds = new int[4];
    static int[] wheelBonusLightsTopViewBounds = new int[4];
    
    /** Half width and half height of wheel top view */
    static int wheelTopViewHalfWidth = 0;
    
    static int wheelTopViewHalfHeight = 0;
    
    /** Stores the scale factor to apply to the graphics for wheel top view */
    static float wheelTopViewScaleWidth = 0;
    
    static float wheelTopViewScaleHeight = 0;
    
    /** Stores the scale factor to apply to the graphics for wheel bonus lights top view */
    static float wheelBonusLightsTopViewScaleWidth = 0;
    
    static float wheelBonusLightsTopViewScaleHeight = 0;
    
    /**
     * point1 to point6 are output buffers for Utils.interpolatePoint in drawBonusCard: the four
     * card corners and, in state 29, the two moving corners of the flap.
     */
    static int[] point1 = new int[4];
    
    static int[] point2 = new int[4];
    
    static int[] point3 = new int[4];
    
    static int[] point4 = new int[4];
    
    static int[] point5 = new int[4];
    
    static int[] point6 = new int[4];
    
    /**
     * Screen position of the gob that travels with the picked-up wedge in drawSpecialAnim.
     */
    static int [] gobPoint = new int[2];
    
    /**
     * Paints the bonus card as a quad of two triangles with a border, choosing corner positions
     * from GameScreen.gameState; any state other than 23, 24, 28 or 29 returns before drawing.
     * States 23, 24 and 28 move all four corners between fixed shapes. State 29 keeps the big card
     * still and animates a flap whose free corners p5 and p6 travel in two halves.
     */
    static void drawBonusCard(JgCanvas c, Graphics g) {
        // The locals start as the shared scratch arrays. State 29 replaces p1 to p4 with the
        // BONUS_CARD_BIG arrays themselves, which that branch only reads.
        int[] p1 = point1;
        int[] p2 = point2;
        int[] p3 = point3;
        int[] p4 = point4;
        int[] l1 = line1;
        // p5 and p6 stay null except in state 29, and all of the flap drawing below is keyed on p5
        // being non-null.
        int[] p5 = null;
        int[] p6 = null;
        // Progress on a 0-100 scale taken from the timer and capped at one second: timer 450 gives
        // 45, and any timer from 1000 up gives 100.
        int t = Math.min(1000, WheelOfFortuneCanvas.timer) * 100 / 1000;
        
        switch (GameScreen.gameState) {
            case 23:
                int wedgeIndex = 277 - (((int)GameScreen.wheelState - 2) % 15 + 2); // Offset the wheel state by 2 because the starting wedge is slightly different than the other ones
                // Fetches the edge line of the landed wedge in the top-down wheel. Its inner point
                // (l1[0], l1[2]) and outer point (l1[1], l1[3]) become the starting corners.
                // Traced: wheelState 47 gives (45 % 15) + 2 = 2 and index 275; wheelState 16 gives
                // 14 + 2 = 16 and index 261. Because Java % keeps the sign, wheelState 0 gives -2
                // + 2 = 0 and index 277.
                getWedgeLineTopDown(wedgeIndex, l1);
                // bLow holds the inner point and bHigh the outer one, so corners 0 and 3 grow out
                // of the inner end and corners 1 and 2 out of the outer end.
                int[] bLow = new int[]{l1[0], l1[2]};
                int[] bHigh = new int[]{l1[1], l1[3]};
                Utils.interpolatePoint(bLow, ScreenGlobals.BONUS_CARD_BIG[0], t, p1);
                Utils.interpolatePoint(bHigh, ScreenGlobals.BONUS_CARD_BIG[1], t, p2);
                Utils.interpolatePoint(bHigh, ScreenGlobals.BONUS_CARD_BIG[2], t, p3);
                Utils.interpolatePoint(bLow, ScreenGlobals.BONUS_CARD_BIG[3], t, p4);
                break;
            case 24:
                // Runs the same four-corner blend from the big card shape to the small one; state
                // 28 below runs it in the opposite direction.
                Utils.interpolatePoint(ScreenGlobals.BONUS_CARD_BIG[0], ScreenGlobals.BONUS_CARD_SMALL[0], t, p1);
                Utils.interpolatePoint(ScreenGlobals.BONUS_CARD_BIG[1], ScreenGlobals.BONUS_CARD_SMALL[1], t, p2);
                Utils.interpolatePoint(ScreenGlobals.BONUS_CARD_BIG[2], ScreenGlobals.BONUS_CARD_SMALL[2], t, p3);
                Utils.interpolatePoint(ScreenGlobals.BONUS_CARD_BIG[3], ScreenGlobals.BONUS_CARD_SMALL[3], t, p4);
                break;
            case 28:
                Utils.interpolatePoint(ScreenGlobals.BONUS_CARD_SMALL[0], ScreenGlobals.BONUS_CARD_BIG[0], t, p1);
                Utils.interpolatePoint(ScreenGlobals.BONUS_CARD_SMALL[1], ScreenGlobals.BONUS_CARD_BIG[1], t, p2);
                Utils.interpolatePoint(ScreenGlobals.BONUS_CARD_SMALL[2], ScreenGlobals.BONUS_CARD_BIG[2], t, p3);
                Utils.interpolatePoint(ScreenGlobals.BONUS_CARD_SMALL[3], ScreenGlobals.BONUS_CARD_BIG[3], t, p4);
                break;
            case 29:
                // Draw unfolding card effect
                p1 = ScreenGlobals.BONUS_CARD_BIG[0];
                p2 = ScreenGlobals.BONUS_CARD_BIG[1];
                p3 = ScreenGlobals.BONUS_CARD_BIG[2];
                p4 = ScreenGlobals.BONUS_CARD_BIG[3];
                p5 = point5;
                p6 = point6;
                if (t <= 50) { // Unfold first half of card
                    // Doubling maps the first half of t (0-50) onto a full 0-100 sweep. For
                    // example, t 30 becomes 60, moving the flap corners from card corners p4 and
                    // p3 toward the UNFOLDING points.
                    t <<= 1;
                    Utils.interpolatePoint(p4, ScreenGlobals.BONUS_CARD_UNFOLDING_TOP_LEFT, t, p5);
                    Utils.interpolatePoint(p3, ScreenGlobals.BONUS_CARD_UNFOLDING_TOP_RIGHT, t, p6);
                } else { // Unfold last half of card
                    // The second half restarts the sweep: t 80 becomes (80 - 50) << 1 = 60, moving
                    // the flap from the UNFOLDING points toward the UNFOLDED ones, and t 100 gives
                    // 100.
                    t = (t - 50) << 1;
                    Utils.interpolatePoint(ScreenGlobals.BONUS_CARD_UNFOLDING_TOP_LEFT, ScreenGlobals.BONUS_CARD_UNFOLDED_TOP_LEFT, t, p5);
                    Utils.interpolatePoint(ScreenGlobals.BONUS_CARD_UNFOLDING_TOP_RIGHT, ScreenGlobals.BONUS_CARD_UNFOLDED_TOP_RIGHT, t, p6);
                }
                break;
            default:
                return;
        }
        
        // Draw card base
        g.setColor(14407569);
        // The base is split along the p1-p3 diagonal into triangles p1-p2-p3 and p3-p4-p1.
        c.graphicsFillTriangle(g, p1[0], p1[1], p2[0], p2[1], p3[0], p3[1]);
        c.graphicsFillTriangle(g, p3[0], p3[1], p4[0], p4[1], p1[0], p1[1]);            
        
        // Draw card border
        g.setColor(Utils.blendColorsHalf(14407569, 0));
        g.drawLine(p1[0], p1[1], p2[0], p2[1]);
        g.drawLine(p2[0], p2[1], p3[0], p3[1]);
        g.drawLine(p3[0], p3[1], p4[0], p4[1]);
        g.drawLine(p4[0], p4[1], p1[0], p1[1]);
        
        // Draw text and unfolding effect
        if (p5 != null) {
            
            // Draw prize amount
            FontHandler.setFont(g, 0);
            // The prize text is drawn before the flap, so the flap triangles painted next cover it
            // wherever they overlap. Anchor 65 equals MIDP's Graphics.HCENTER | Graphics.BASELINE
            // (1 + 64).
            c.fontDrawString(g, Language.getAsMonetaryFormat(GameScreen.bonusPrize), ScreenGlobals.screenWidthHalf, ScreenGlobals.BONUS_CARD_TEXT_Y, 65);
            
            // Draw unfolding inside of card, darker while it is folded over
            if (p5[1] > p1[1]) {
                g.setColor(14407569);
            } else {
                g.setColor(10921070);
            }
            // The flap is the quad p1-p2-p6-p5, filled as triangles p1-p2-p6 and p5-p6-p1, so it
            // shares the edge p1-p2 with the card.
            c.graphicsFillTriangle(g, p1[0], p1[1], p2[0], p2[1], p6[0], p6[1]);
            c.graphicsFillTriangle(g, p5[0], p5[1], p6[0], p6[1], p1[0], p1[1]);
            
            // Draw unfolding card border
            g.setColor(Utils.blendColorsHalf(14407569, 0));
            g.drawLine(p1[0], p1[1], p2[0], p2[1]);
            g.drawLine(p2[0], p2[1], p6[0], p6[1]);
            g.drawLine(p5[0], p5[1], p6[0], p6[1]);
            g.drawLine(p1[0], p1[1], p5[0], p5[1]);
        }            
    }
    
    /**
     *  Draws the bonus letters on a plate at the bottom of the screen.
     */
    public static void drawBonusLetters(JgCanvas c, Graphics g) {
        // Returns unless render flag 8192 is set. After that, the letters are hidden while a
        // single-player game is paused but still shown in a paused multiplayer game.
        if (!WheelOfFortuneCanvas.checkRender(8192)) {
            return;
        }
        
        if (!WheelOfFortuneCanvas.gamePaused || WheelOfFortuneCanvas.smMultiplayerGame != null) {
            String bonusLetters = "";
            char bonusLetterValue = ' ';
            // Each entry is an offset from 'A'. An entry whose char falls below 'A' (for example
            // -1 gives '@') adds no letter, but the space after every entry except the last is
            // still added. Traced with {0, -1, 2}: the string grows "A ", then "A  ", then "A  C".
            for (int i = 0; i < GameScreen.bonusLetters.length; i++) {
                bonusLetterValue = (char)('A' + GameScreen.bonusLetters[i]);
                if (bonusLetterValue >= 'A') {
                    bonusLetters += bonusLetterValue;
                }
                if (GameScreen.bonusLetters.length - 1 > i) {
                    bonusLetters += ' ';
                }
            }
            int middleX = ScreenGlobals.screenWidthHalf;
            // The plate frame 13 and the text sit two pixels above the screen bottom, with the
            // text moved down by timerBaseline; drawTimer and drawSolveTimer use the same
            // placement.
            int middleY = ScreenGlobals.screenHeight - 2;
            WheelOfFortuneCanvas.guiElementsPassiveAnimSet.paintFrame(g, 13, middleX, middleY, 0);
            FontHandler.setFont(g, 2);
            c.fontDrawString(g, bonusLetters, middleX, middleY + WheelOfFortuneCanvas.timerBaseline, 65);
        }
    }
    
    /**
     * draw the category text
     */
    static void drawCategoryBar(JgCanvas c, Graphics g) {
        // Skips everything unless redraw flag 512 is set. This is the same value, 0x200, that
        // drawLetterBoard ORs into WheelOfFortuneCanvas.redrawFlags whenever it repaints the board
        // background.
        if (!WheelOfFortuneCanvas.checkRedraw(512)) {
            return;
        }
        
        final int middleX = ScreenGlobals.screenWidthHalf;
        final int middleY = ScreenGlobals.CATEGORY_Y;
        
        WheelOfFortuneCanvas.categoryBarAnimPlayerResource.paintAnimationAtXY(g, middleX, middleY);
        
        // The scrolling category text is left out in categoryBarState 0, 1, 2 and 7; in those
        // states only the bar animation is painted.
        if (GameScreen.categoryBarState != 7 && GameScreen.categoryBarState != 0 && GameScreen.categoryBarState != 1
                && GameScreen.categoryBarState != 2) {
            FontHandler.setFont(g, 1);
            GameScreen.categoryScroller.paint(g);
        }
    }
    
    static void drawDynamicWheelSideViewWedges(JgCanvas c, Graphics g) {}
    
    /**
     * Draw the game
     */
    public static void drawGame(JgCanvas c, Graphics g) {
        // Skip the play region while the single player game is paused, unless everything must be redrawn
        if (!WheelOfFortuneCanvas.gamePaused || WheelOfFortuneCanvas.smMultiplayerGame != null
                || WheelOfFortuneCanvas.redrawAll) {
            // The order sets the stacking: play region first, overlays on top, then the result or
            // upload screen in states 41 and 42. The tutorial hints and chat below are drawn even
            // while paused.
            drawGamePlayRegion(c, g);
            
            drawGameOverlays(c, g);
            
            if (GameScreen.gameState == 41) {
                GameScreen.gameResultScreen.paint(g);
            } else if (GameScreen.gameState == 42) {
                GameScreen.leaderboardUploadScreen.paint(g);
            }
        }
        
        // States 100 to 104 animate a tutorial swipe hint. In states 103 and 104 the method also
        // presses and releases the tutorial vowel through Keyboard.pressedKey, so painting these
        // states changes input state.
        switch (GameScreen.gameState) {
        case 100:   // Swipe hint moves from the bottom corner to the action button
            // The start corner is the Android display's width and height, read from the current
            // activity on every frame in this state.
            int swipeBottomX = MIDlet.androidActivity.getWindowManager().getDefaultDisplay().getWidth();
            int swipeBottomY = MIDlet.androidActivity.getWindowManager().getDefaultDisplay().getHeight();
            int swipeStartX = InGameMessageScreen.smActionsButtonsCenterX[3];
            int swipeStartY = InGameMessageScreen.smActionsButtonsCenterY;
            // Maps timer 1000 to 0 and timer 0 to 100; for example, timer 400 gives 60.
            int swipeT = (int) (0.1F * (1000 - WheelOfFortuneCanvas.timer));
            int [] swipestart = Utils.interpolatePoint(
                new int[]{swipeBottomX, swipeBottomY}, 
                new int[]{swipeStartX, swipeStartY}, 
                swipeT);
            WheelOfFortuneCanvas.swipeAnimPlayerResource.paintAnimationAtXY(g, swipestart[0], swipestart[1]);
            break;
        case 101:
            // State 101 holds the hint on action button 3 and sets the canvas cursor to 3 to
            // match.
            WheelOfFortuneCanvas.cursor = 3;
            WheelOfFortuneCanvas.swipeAnimPlayerResource.paintAnimationAtXY(g, InGameMessageScreen.smActionsButtonsCenterX[3] , InGameMessageScreen.smActionsButtonsCenterY);
            break;
        case 102:   // Swipe hint moves towards the tutorial vowel
            swipeBottomX = Keyboard.smTutorialVowelCenterX;
            swipeBottomY = Keyboard.smTutorialVowelCenterY;
            // Fixed start point at 320, 570. Unlike state 100, the blend here goes from that fixed
            // point toward the vowel key centre.
            swipeStartX = 320;
            swipeStartY = 570;
            swipeT = (int) (0.1F * (1000 - WheelOfFortuneCanvas.timer));
            swipestart = Utils.interpolatePoint(
                new int[]{swipeStartX, swipeStartY}, 
                new int[]{swipeBottomX, swipeBottomY}, 
                swipeT);         
            WheelOfFortuneCanvas.swipeAnimPlayerResource.paintAnimationAtXY(g, swipestart[0], swipestart[1]);
            break;
        case 103:  // Press the vowel
            Keyboard.pressedKey = Keyboard.smTutorialVowel;
            WheelOfFortuneCanvas.swipeAnimPlayerResource.paintAnimationAtXY(g, Keyboard.smTutorialVowelCenterX, Keyboard.smTutorialVowelCenterY);
            break;
        case 104:  // Release the vowel
            Keyboard.pressedKey = -1;
            WheelOfFortuneCanvas.swipeAnimPlayerResource.paintAnimationAtXY(g, Keyboard.smTutorialVowelCenterX, Keyboard.smTutorialVowelCenterY);
            break;    
        default:
            break;
        }
        // With a chat screen open, the chat is painted, and frame 18 is added at 16, 285 only when
        // ChatScreen.smStartY is 170. Otherwise, in a multiplayer game whose controller is a
        // NetworkServiceController, an indicator at 320, 160 switches between frames 15 and 16
        // every 500 timer units: 0-499 shows 15, 500-999 shows 16.
        if (GameScreen.smChatScreen != null) {
            GameScreen.smChatScreen.paint(g);
            if (ChatScreen.smStartY == 170) {
                WheelOfFortuneCanvas.windowFrameAnimSetResource.paintFrameAtXY(g, 18, 16, 285);
            }
        } else if (WheelOfFortuneCanvas.smMultiplayerGame != null && NetworkGameController.smNetworkController instanceof NetworkServiceController){
            int x = 320;
            int y = 160;
            if (GameScreen.smChatMessageBlinkTimer / 500 % 2 == 0){
                WheelOfFortuneCanvas.windowFrameAnimSetResource.paintFrameAtXY(g, 15, x, y);
            } else {
                WheelOfFortuneCanvas.windowFrameAnimSetResource.paintFrameAtXY(g, 16, x, y);
            }
        }

    }
    
    /**
     * Picks frame layers by round. The bonus round uses play-area frame 3 and background frame 1;
     * other rounds use frames 2 and 0. Theme mode takes the background from ThemeEventManager's
     * resource instead. Only rounds that are neither bonus nor tossup add the animated play-area
     * layer on top.
     */
    static void drawGameBackground(JgCanvas c, Graphics g) {
        if (GameScreen.isBonusRound()) {
            WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.paintFrameAtBoundsXY(g, 3);   
            
            if (GameScreen.gameMode == WheelOfFortuneCanvas.GM_THEME) {
                ThemeEventManager.smGameplaySideViewBackgroundAnimPlayerResource.paintFrameAtBoundsXY(g, 1);
            } else {
                WheelOfFortuneCanvas.gameplaySideViewBackgroundAnimPlayerResource.paintFrameAtBoundsXY(g, 1);
            }
        } else {    
            WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.paintFrameAtBoundsXY(g, 2);
            
            if (GameScreen.gameMode == WheelOfFortuneCanvas.GM_THEME) {
                ThemeEventManager.smGameplaySideViewBackgroundAnimPlayerResource.paintFrameAtBoundsXY(g, 0);
            } else {
                WheelOfFortuneCanvas.gameplaySideViewBackgroundAnimPlayerResource.paintFrameAtBoundsXY(g, 0);
            }
            
            if (!GameScreen.isTossupRound()) {
                WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.paintAnimationAtBoundsXY(g);
            }
        }
    }
    
    /**
     * draw game controls
     */
    static void drawGameControls(JgCanvas c, Graphics g) {
        setGameScreenClip(g);
        
        // At most one control layer is painted, in priority order: the in-game message screen for
        // render flag 16384, else the letter keyboard for flag 32768, else the swipe hint when
        // drawSwipe is set.
        if (WheelOfFortuneCanvas.checkRender(16384)) {
            GameScreen.inGameMessageScreen.paint(g);
        } else if (WheelOfFortuneCanvas.checkRender(32768)) {
            drawSelectLetters(g);
        } else if (GameScreen.drawSwipe){
            WheelOfFortuneCanvas.swipeAnimPlayerResource.paintAnimationAtBoundsXY(g);
        } 
    }
    
    /**
     * Draws all of our overlay info
     */
    static void drawGameOverlays(JgCanvas c, Graphics g) {
        setGameScreenClip(g);
        // Later calls paint over earlier ones: jackpot, then round intro (flag 512), flying wedge
        // (flag 1024), controls, message, and finally the bonus card (flag 131072) on top.
        drawJackpot(c, g);
        
        if (GameScreen.gameState == 13) {
            if (GameScreen.queueNoLettersAlert == 1){
            }
        }

        if (WheelOfFortuneCanvas.checkRender(512)) {
            drawRoundIntro(c, g);
        }
        
        if (WheelOfFortuneCanvas.checkRender(1024)) {
            drawSpecialAnim(c, g);
        }

        drawGameControls(c, g);
        drawMessage(c, g);
        
        if (WheelOfFortuneCanvas.checkRender(131072)) {
            drawBonusCard(c, g);
        }
    }
    
    static void drawGamePlayRegion(JgCanvas c, Graphics g) {
        setGameScreenClip(g);
        // The letter board is painted on every call. Render flag 1 then chooses the side view;
        // without it the top-down wheel is drawn.
        drawLetterBoard(c, g);

        if (WheelOfFortuneCanvas.checkRender(1)) {
            drawSidePlayRegion(c, g);
        } else {
            drawWheelTopDown(c, g);
        }
    }
    
    /**
     * Draw the JackPot Value
     */
    static void drawJackpot(JgCanvas c, Graphics g) {
        // Shown only for a positive jackpot outside game states 0, 1 and 44, and then only when
        // redraw flag 512 is set or the mode is GM_TOSSUP. In tossup mode it is drawn on every
        // call.
        if (GameScreen.jackpotValue > 0 && GameScreen.gameState != 0 && GameScreen.gameState != 1
                && GameScreen.gameState != 44
                && (WheelOfFortuneCanvas.checkRedraw(512) || GameScreen.gameMode == WheelOfFortuneCanvas.GM_TOSSUP)) {
            c.animationPaint(g, WheelOfFortuneCanvas.interfaceAccessoryGobs, 54, ScreenGlobals.JACKPOT_X , ScreenGlobals.JACKPOT_Y, 0);
            FontHandler.setFont(g, 3);
            c.fontDrawString(g, Language.getAsMonetaryFormat(Math.max(0, GameScreen.jackpotValue)), ScreenGlobals.JACKPOT_TEXT_X, ScreenGlobals.JACKPOT_TEXT_Y, 65);
        }
    }
    
    /**
     * draw the letter board with letters highlighted and ready to be selected, or hidden
     *
     */
    static void drawLetterBoard(JgCanvas c, Graphics g) {
        // Layers are painted back to front: the optional board background, the back frame, the
        // cells with their letters, the translucent top frame, then the optional top and bottom
        // edge animations.
        int letterBoardCenterX = ScreenGlobals.screenWidthHalf;
        int letterBoardCenterY = ScreenGlobals.LETTER_BOARD_Y;
        
        if (WheelOfFortuneCanvas.checkRedraw(128)) {
            c.animationPaint(g, WheelOfFortuneCanvas.letterBoardGobs, 14, letterBoardCenterX, letterBoardCenterY, 0);
            // Repainting the board background also sets bit 0x200 in redrawFlags. That is the 512
            // that drawCategoryBar and drawJackpot pass to checkRedraw, so a board repaint makes
            // them repaint too.
            WheelOfFortuneCanvas.redrawFlags |= 0x200;
        }
        
        if (GameScreen.letterBoardFrameSwapFrames) {
            // A pending swap rebuilds letterBoardBack and letterBoardTop before they are painted
            // below, and clears the flag so the swap happens only once.
            swapLetterBoardFrames();
        }
        
        // Render rotating frames base
        WheelOfFortuneCanvas.letterBoardBack.paint(g, letterBoardCenterX, letterBoardCenterY, 0);
        
        int xOffset = 0;
        int yOffset = 0;
        
        // Letter width/height as if it was a 14 letter row
        int letterWidth = WheelOfFortuneCanvas.letterBoardTopLeftCellBounds[2];
        int letterHeight = WheelOfFortuneCanvas.letterBoardTopLeftCellBounds[3];

        // Rows hold 12, 14, 14 and 12 cells, 52 in all. position counts through them in that order
        // and indexes letterBoardStates, puzzle and answer from 0 to 51; rows start at positions
        // 0, 12, 26 and 40.
        final short CELLS_PER_MIDDLE_ROW = 14;
        final short CELLS_PER_SIDE_ROW = 12;
        final short FIRST_LETTER_INDEX = 0;
        final short LAST_LETTER_INDEX = 3;
        
        // Top left cell
        xOffset = letterBoardCenterX + WheelOfFortuneCanvas.letterBoardTopLeftCellBounds[0];
        yOffset = letterBoardCenterY + WheelOfFortuneCanvas.letterBoardTopLeftCellBounds[1];
        
        int currentCellWidth = 0;
        int currentCellOffsetX = 0;
        int cellsPerRow = 0;
        int position = 0;
        boolean redraw;
        
        for (int i = FIRST_LETTER_INDEX; i <= LAST_LETTER_INDEX; i++) {
            // First and last rows are shorter and start one cell further right
            if (i == FIRST_LETTER_INDEX || i == LAST_LETTER_INDEX) {
                cellsPerRow = CELLS_PER_SIDE_ROW;
                currentCellOffsetX = xOffset + letterWidth;
            } else {
                cellsPerRow = CELLS_PER_MIDDLE_ROW;
                currentCellOffsetX = xOffset;
            }
            
            currentCellWidth = letterWidth;
            
            FontHandler.setFont(g, 6);
            
            // Cell + letter rendering
            for (int j = 0; j < cellsPerRow; j++) {
                // The cursor cell gets highlight anim 17 when render flag 64 is on and no
                // single-player pause is active. Its state byte and dirty bit are left untouched
                // on that pass.
                if (WheelOfFortuneCanvas.checkRender(64) && position == GameScreen.lbCursor
                        && (!WheelOfFortuneCanvas.gamePaused || WheelOfFortuneCanvas.smMultiplayerGame != null)) {
                    c.animationPaint(g, WheelOfFortuneCanvas.letterBoardGobs, 17, currentCellOffsetX, yOffset, 0);
                } else { // Regular state cell rendering
                    // Bit 0x10 marks a dirty cell. It is read into redraw and then cleared, so a
                    // flagged cell repaints once even without redrawAll; the remaining bits are
                    // the state switched on below.
                    redraw = (WheelOfFortuneCanvas.redrawAll || (GameScreen.letterBoardStates[position] & 0x10) != 0);
                    GameScreen.letterBoardStates[position] &= ~0x10;
                    byte localLetterBoardState = GameScreen.letterBoardStates[position];
                    // A paused single-player game treats every cell as state 1, which paints no
                    // character, so no letters show while paused.
                    if (WheelOfFortuneCanvas.gamePaused && WheelOfFortuneCanvas.smMultiplayerGame == null) {
                        localLetterBoardState = 1;
                    }
                    
                    int animToDraw = 0;
                    switch (localLetterBoardState) {
                        case 0:
                        case 1:
                            // States 0, 1, 5, 6, 9 and 10 repaint only when dirty or under
                            // redrawAll, except the last three cells of the last row (positions
                            // 49, 50, 51), which repaint every time. States 2, 3, 4, 7 and 8 paint
                            // their anim on every call.
                            if (redraw || (i == 3 && j >= cellsPerRow - 3)) {
                                animToDraw = 8;
                                c.animationPaint(g, WheelOfFortuneCanvas.letterBoardGobs, animToDraw, currentCellOffsetX, yOffset, 0);
                            }
                            break;
                        case 2:
                            c.animationPaint(g, WheelOfFortuneCanvas.letterBoardGobs, 10, currentCellOffsetX, yOffset, 0);
                            break;
                        case 3:
                            c.animationPaint(g, WheelOfFortuneCanvas.letterBoardGobs, 11, currentCellOffsetX, yOffset, 0);
                            break;
                        case 4:
                            c.animationPaint(g, WheelOfFortuneCanvas.letterBoardGobs, 12, currentCellOffsetX, yOffset, 0);
                            break;
                        case 5:
                        case 6:
                            if (redraw || (i == 3 && j >= cellsPerRow - 3)) {
                                animToDraw = 7;
                                c.animationPaint(g, WheelOfFortuneCanvas.letterBoardGobs, animToDraw, currentCellOffsetX, yOffset, 0);
                            }
                            break;
                        case 7:
                            c.animationPaint(g, WheelOfFortuneCanvas.letterBoardGobs, 9, currentCellOffsetX, yOffset, 0);
                            break;
                        case 8:
                            c.animationPaint(g, WheelOfFortuneCanvas.letterBoardGobs, 13, currentCellOffsetX, yOffset, 0);
                            break;
                        case 9:
                        case 10:
                            // Draws the character for this particular spot on the board
                            if (redraw || (i == 3 && j >= cellsPerRow - 3)) {
                                animToDraw = 7;
                                
                                c.animationPaint(g, WheelOfFortuneCanvas.letterBoardGobs, animToDraw, currentCellOffsetX, yOffset, 0);
    
                                // State 9 draws the character from puzzle and state 10 from
                                // answer. The character is centred in the cell at x plus half the
                                // cell width, on the board's text baseline.
                                c.fontDrawChar(g, GameScreen.letterBoardStates[position] == 9 ? GameScreen.puzzle[position] : GameScreen.answer[position], currentCellOffsetX + (currentCellWidth >> 1), yOffset
                                                + WheelOfFortuneCanvas.letterBoardTextBaselineYOffset, 65);
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Next cell
                currentCellOffsetX += letterWidth;
                position++;
            }
            
            // Next row
            yOffset += letterHeight;
        }
        // Gob.platformRender is on only around the top frame paint, and alpha is set back to 1
        // afterwards, before any other drawing.
        Gob.platformRender = true;
        PlatformInterface.SetAlpha(GameScreen.letterBoardFrameAlpha);
        WheelOfFortuneCanvas.letterBoardTop.paint(g, letterBoardCenterX, letterBoardCenterY, 0);
        PlatformInterface.SetAlpha(1);
        Gob.platformRender = false;

        // Each edge animation is painted twice; the second copy sits one pixel to the right and
        // uses transform argument 2.
        if (GameScreen.drawTopLBAnimate) {
            c.animationPaint(g, WheelOfFortuneCanvas.letterBoardGobs, 15, letterBoardCenterX, letterBoardCenterY, 0);
            c.animationPaint(g, WheelOfFortuneCanvas.letterBoardGobs, 15, letterBoardCenterX +1 , letterBoardCenterY, 2);
        }
        if (GameScreen.drawBottomLBAnimate) {
            c.animationPaint(g, WheelOfFortuneCanvas.letterBoardGobs, 16, letterBoardCenterX, letterBoardCenterY, 0);
            c.animationPaint(g, WheelOfFortuneCanvas.letterBoardGobs, 16, letterBoardCenterX +1, letterBoardCenterY, 2);
        }
    }
    
    /**
     * draw the transient message area
     * 
     */
    static void drawMessage(JgCanvas c, Graphics g) {
        setFullClip(g);
        // lastDrawnMessageHeight is updated before the check, even when nothing is painted;
        // setWheelClip later compares it with messageHeight.
        GameScreen.lastDrawnMessageHeight = GameScreen.messageHeight;
        if (GameScreen.messageHeight > 0) {
            if (GameScreen.drawMessageBG && GameScreen.drawMessage) {
                GameScreen.inGameMessageScreen.paint(g);
            }
            
        }
        
    }
    
    public static void drawNewRoundTimer(JgCanvas c, Graphics g) {
        // Shows smNextRoundTimer, which drawTimer reads as milliseconds.
        drawTimer(c, g, GameScreen.smNextRoundTimer);
    }
    
    /**
     * Draws the score for the specified player
     */
    static void drawPlayerScores(JgCanvas c, Graphics g, int playerIndex) {
        // Colour 0x222222 is set only for player 1; other players draw with whatever colour g
        // already holds.
        FontHandler.setFont(g, 8);
        
        if (playerIndex == 1) {
            g.setColor(0x222222);
        }
        
        // The normal score is not painted for the player equal to drawSpecialScore.
        if (GameScreen.drawSpecialScore != playerIndex) {
            int score;
            // playerData[13] is shown in most states; states 14 and 15 show playerData[15]
            // instead. Only scores above zero are drawn.
            if (GameScreen.gameState != 14 && GameScreen.gameState != 15) {
                score = WheelOfFortuneCanvas.players[playerIndex].playerData[13];
            } else {
                score = WheelOfFortuneCanvas.players[playerIndex].playerData[15];
            }
            if (score > 0) {
                // The text centres on the scoreboard at left edge plus half the width, so bounds
                // starting at 40 with width 100 give x = 90.
                int x = ScreenGlobals.PODIUM_SCOREBOARD_BOUNDS[playerIndex][0] + (ScreenGlobals.PODIUM_SCOREBOARD_BOUNDS[playerIndex][2] >> 1);
                int y = ScreenGlobals.PODIUM_SCOREBOARD_TEXT_BASELINES_Y[playerIndex];
                
                c.fontDrawString(g, Language.getAsMonetaryFormat(score, false), x, y, 65);
            }
        } else {
            int x = ScreenGlobals.PODIUM_SCOREBOARD_BOUNDS[playerIndex][0];
            int y = ScreenGlobals.PODIUM_SCOREBOARD_BOUNDS[playerIndex][1];
        }
    }
    
    /**
     * Used to draw the Podium and the Players
     */
    static void drawPlayers(JgCanvas c, Graphics g) {
        setFullClip(g);
        for (int i = 0; i < GameScreen.numPlayers; i++) {
            // For each player, a positive podium level re-initialises anim 53 at that level before
            // it is painted on the top shelf. The +1 and -1 cancel, so level 2 passes 2. The
            // avatar is painted after the podium, over it.
            int podiumLevel = WheelOfFortuneCanvas.players[i].playerData[16];
            
            if (podiumLevel > 0) {
                podiumLevel += 1;
                c.animationInitialize(53, 3103, podiumLevel - 1);
                c.animationPaint(g, WheelOfFortuneCanvas.interfaceAccessoryGobs, 53, WheelOfFortuneCanvas.contestantGameplayXPositions[i], WheelOfFortuneCanvas.gameplayPodiumTopShelfY, 0);
            }
            Avatar.drawPlayer(g, i, WheelOfFortuneCanvas.contestantGameplayXPositions[i], WheelOfFortuneCanvas.contestantGameplayYPositions[i]);
        }
    }
    
    /**
     * Draw the power bar on category when drawing power bar
     */
    static void drawPowerBarOnCategoryBar(JgCanvas c, Graphics g) {
        final int middleX = ScreenGlobals.screenWidthHalf;
        final int middleY = ScreenGlobals.CATEGORY_Y;
        
        // Power display
        WheelOfFortuneCanvas.drawProgressBar(g, GameScreen.powerState, 100, WheelOfFortuneCanvas.powerBarAnimSetResource, 0, 0, 0, 1, false, -1, -1);
        
        // Text
        FontHandler.setFont(g, 1);
        c.fontDrawString(g, c.textsGet(231) + ":", middleX + WheelOfFortuneCanvas.powerBarTextXOffset, middleY + WheelOfFortuneCanvas.categoryTextBaselineYOffset, 65);
    }
    
    /** 
     * draw the round intro animations
     */
    static void drawRoundIntro(JgCanvas c, Graphics g) {
        // Tossup and speed-up modes skip the intro. Rounds 0 and 1 use the tossup animation, round
        // 2 the jackpot one and round 4 the mystery one; other rounds get no background animation.
        // The text animation is painted for every round that reaches the switch.
        if (GameScreen.gameMode == WheelOfFortuneCanvas.GM_TOSSUP || GameScreen.gameMode == WheelOfFortuneCanvas.GM_SPEED_UP) {
            return;
        }
        
        switch (GameScreen.round) {
        case 0:
        case 1:
            WheelOfFortuneCanvas.roundIntroTossupAnimPlayer.paintAnimationAtXY(g, ScreenGlobals.screenWidthHalf, ScreenGlobals.screenHeightHalf);
            break;
        case 2:
            WheelOfFortuneCanvas.roundIntroJackpotAnimPlayer.paintAnimationAtXY(g, ScreenGlobals.screenWidthHalf, ScreenGlobals.screenHeightHalf);
            break;
        case 4:
            WheelOfFortuneCanvas.roundIntroMysteryAnimPlayer.paintAnimationAtXY(g, ScreenGlobals.screenWidthHalf, ScreenGlobals.screenHeightHalf);
            break;
        default:
            break;
        }
        
        WheelOfFortuneCanvas.roundIntroTextAnimPlayer.paintAnimationAtXY(g, ScreenGlobals.screenWidthHalf, ScreenGlobals.screenHeightHalf);
    }
    
    /**
     * draw the select letters interface
     */
    static void drawSelectLetters(Graphics g) {
        // Nothing is drawn while PlayerKeyboard.keyboard is null.
        if (PlayerKeyboard.keyboard != null) {
            PlayerKeyboard.keyboard.paint(g);
        }
    }
    
    /**
     * draw the side view play region
     */
    static void drawSidePlayRegion(JgCanvas c, Graphics g) {
        // Clip to the game screen area below the top of the category bar
        g.setClip(0, ScreenGlobals.CATEGORY_Y, ScreenGlobals.screenWidth, ScreenGlobals.screenHeight - ScreenGlobals.CATEGORY_Y);
        // The background is painted first, then fireworks when render flag 262144 is set, so
        // fireworks sit behind the players and the wheel.
        drawGameBackground(c, g);
        
        if(WheelOfFortuneCanvas.checkRender(262144)) {
            Fireworks.drawFireworks(g);
        }
        
        // The bonus round shows only the current player at the bonus position, with play-area
        // frame 4 over them, plus the category bar. Other rounds show the side wheel with scores,
        // all podiums and players, the category bar and the text bubble.
        if (GameScreen.isBonusRound()) {
            Avatar.drawPlayer(g, GameScreen.currentPlayerIndex, ScreenGlobals.BONUS_PLAYER_X, ScreenGlobals.BONUS_PLAYER_Y);
            WheelOfFortuneCanvas.gameplaySideViewAnimPlayerResource.paintFrameAtBoundsXY(g, 4);
            drawCategoryBar(c, g);
        } else {
            drawWheelSideView(c, g);
            drawPlayers(c, g);
            drawCategoryBar(c, g);
            drawTextBubble(c, g);
        }
    }
    
    public static void drawSolveTimer(JgCanvas c, Graphics g) {
        // Like drawBonusLetters, this needs render flag 4096 and is hidden while a single-player
        // game is paused.
        if (!WheelOfFortuneCanvas.checkRender(4096)) {
            return;
        }
        
        if (!WheelOfFortuneCanvas.gamePaused || WheelOfFortuneCanvas.smMultiplayerGame != null) {
            // Compute the number of minutes and seconds left to solve
            int displayTime = (120000 - WheelOfFortuneCanvas.timer2) / 1000;
            
            // Counts down from 120000 ms using timer2. timer2 45500 leaves 74 s, shown as 1:14;
            // timer2 115000 leaves 5 s, which the zero padding shows as 0:05.
            int minutes = displayTime / 60;
            int seconds = displayTime % 60;
            String secondsStr = String.valueOf(seconds);
            
            String time = minutes + ":" + (seconds < 10 ? "0" + secondsStr : secondsStr);
            int x = ScreenGlobals.screenWidthHalf;
            int y = ScreenGlobals.screenHeight - 2;
            WheelOfFortuneCanvas.guiElementsPassiveAnimSet.paintFrame(g, 13, x, y, 0);
            FontHandler.setFont(g, 10);
            c.fontDrawString(g, time, x, y + WheelOfFortuneCanvas.timerBaseline, 65);
        }
    }
    
    /**
     *  Draws the picked up wedge moving towards the current player.
     *  Requires the whole screen to be drawn.
     */
    static void drawSpecialAnim(JgCanvas c, Graphics g) {
        // Both redrawAll and the canvas full-repaint flag are set on each call, so the letter
        // board cells and any other redrawAll checks repaint in full while the wedge flies.
        WheelOfFortuneCanvas.redrawAll = true;
        c.canvasSetFullRepaint();
        final int[] points = GameScreen.SPECIAL_END[GameScreen.currentPlayerIndex];
        // t is timer / 8 capped at 100: timer 400 gives 50, and from timer 800 on t is 100 and
        // nothing is drawn. States 31, 32, 34 and 35 pin t to 0.
        int t = Math.min(100, WheelOfFortuneCanvas.timer / 8);
        if(GameScreen.gameState == 35 || GameScreen.gameState == 31 || GameScreen.gameState == 32 || GameScreen.gameState == 34) {
            t = 0;
        }
        
        if (t < 100) {
            // Move the wedge towards the player's end position
            Utils.interpolatePoint(GameScreen.WEDGE_PICKED_UP_BOTTOM_LEFT, points, t, GameScreen.wedgePoint1);
            Utils.interpolatePoint(GameScreen.WEDGE_PICKED_UP_TOP_LEFT, points, t, GameScreen.wedgePoint2);
            Utils.interpolatePoint(GameScreen.WEDGE_PICKED_UP_BOTTOM_RIGHT, points, t, GameScreen.wedgePoint3);
            Utils.interpolatePoint(GameScreen.WEDGE_PICKED_UP_TOP_RIGHT, points, t, GameScreen.wedgePoint4);
            
            // The colour comes from the landed wedge. States 34 and 33 override it with fixed
            // colours, and otherwise spin result code -8 does.
            int color = GameScreen.wheelColors[GameScreen.spinResult];
            if (GameScreen.gameState == 34) {
                color = 0x242021;
            } else if (GameScreen.gameState == 33) {
                color = 0x4259A7;
            } else if (GameScreen.spinResultCode == -8) {
                color = 0x44B54A;
            }
            
            g.setColor(color); 
            // The quad is split on the 2-3 diagonal into triangles 1-2-3 and 3-4-2. The outline
            // uses the fill colour blended half with white.
            c.graphicsFillTriangle(g, GameScreen.wedgePoint1[0], GameScreen.wedgePoint1[1], GameScreen.wedgePoint2[0], GameScreen.wedgePoint2[1], GameScreen.wedgePoint3[0],
                    GameScreen.wedgePoint3[1]);
            c.graphicsFillTriangle(g, GameScreen.wedgePoint3[0], GameScreen.wedgePoint3[1], GameScreen.wedgePoint4[0], GameScreen.wedgePoint4[1], GameScreen.wedgePoint2[0],
                    GameScreen.wedgePoint2[1]);
            
            g.setColor(Utils.blendColorsHalf(color, 0xFFFFFF));
            g.drawLine(GameScreen.wedgePoint1[0], GameScreen.wedgePoint1[1], GameScreen.wedgePoint2[0], GameScreen.wedgePoint2[1]);
            g.drawLine(GameScreen.wedgePoint2[0], GameScreen.wedgePoint2[1], GameScreen.wedgePoint4[0], GameScreen.wedgePoint4[1]);
            g.drawLine(GameScreen.wedgePoint3[0], GameScreen.wedgePoint3[1], GameScreen.wedgePoint4[0], GameScreen.wedgePoint4[1]);
            g.drawLine(GameScreen.wedgePoint3[0], GameScreen.wedgePoint3[1], GameScreen.wedgePoint1[0], GameScreen.wedgePoint1[1]);
            
            Gob gobToDraw = null;

            Utils.interpolatePoint(GameScreen.WILD_CARD_PICKED_UP_POS, points, t, gobPoint);
            // The gob frame follows progress t. In states 32 and 33 it is
            // wheelDecorationSpecialGobs[8] up to t 10, then (t - 11) / 10 + 8, so t 11-20 give 8,
            // t 50 gives 11 and t 99 gives 16. Free play (-6) uses (t - 11) / 10 + 1, so t 50
            // gives 4.
            if (GameScreen.gameState == 32 || GameScreen.gameState == 33) {
                if(t <= 10) {
                    gobToDraw = WheelOfFortuneCanvas.wheelDecorationSpecialGobs[8];
                } else {
                    gobToDraw = WheelOfFortuneCanvas.wheelDecorationSpecialGobs[((t - 11) / 10) + 8];
                }
            } else if(GameScreen.spinResultCode == -6) {
                if(t <= 10) {
                    gobToDraw = WheelOfFortuneCanvas.freePlayGobs[0];
                } else {
                    gobToDraw = WheelOfFortuneCanvas.freePlayGobs[((t - 11) / 10) + 1];
                }
            } else if (GameScreen.spinResultCode == -8) {
                // Million dollar (-8) and wild card (-7) use (t * 8) / 100 + 1, so t 50 gives 5
                // and t 99 gives 8. The wild card also uses index 1 for t up to 10.
                if(t <= 10) {
                    gobToDraw = WheelOfFortuneCanvas.millionDollarGobs[0];
                } else {
                    gobToDraw = WheelOfFortuneCanvas.millionDollarGobs[((t * 8) / 100) + 1];
                }
            }  
            else if(GameScreen.spinResultCode == -7) {
                if(t <= 10) {
                    gobToDraw = WheelOfFortuneCanvas.wildCardGobs[1];
                } else {
                    gobToDraw = WheelOfFortuneCanvas.wildCardGobs[((t * 8) / 100) + 1];
                }
            } 
            
            // State 31 paints frame 208 of the special anim set in place of any gob.
            if(GameScreen.gameState == 31) {
                WheelOfFortuneCanvas.wheelDecorationSpecialAnimSet.paintFrame(g, 208, gobPoint[0], gobPoint[1], 0);
            } else {
                // With no gob chosen, eight text gobs (indices 5 to 12) are stacked vertically. y
                // starts one and a quarter gob heights above gobPoint, and each step adds the next
                // WEDGE_TEXT_NEXT_RADIUS_BANKRUPT offset before painting.
                if(gobToDraw == null) { // paint the wedge text gobs
                    int gobX = gobPoint[0];
                    int gobY = gobPoint[1];
                    gobY -= WheelOfFortuneCanvas.wheelDecorationGobs[5 + 0].height >> 2;
                    gobY -= WheelOfFortuneCanvas.wheelDecorationGobs[5 + 0].height;
                    
                    for(int i = 0; i <= 7; i++) {
                        gobY += ScreenGlobals.WEDGE_TEXT_NEXT_RADIUS_BANKRUPT[i];
                        WheelOfFortuneCanvas.wheelDecorationGobs[5 + (i * 1) + 0].paint(g, gobX, gobY, 0);
                    }
                } else {
                    gobToDraw.paint(g, gobPoint[0], gobPoint[1], 0);
                }
            }
            
        }
    }
    
    static void drawSpokes(Graphics g, float faceRotation) {
        // Places 72 peg gobs every 5 degrees around the outer radius, shifted by faceRotation, and
        // keeps only angles 180 to 360. Negative angles are wrapped once, so i 0 with rotation 30
        // gives 330. The >> 8 treats Utils.cosine and Utils.sine as scaled by 256. A peg is
        // skipped when its x is off screen or its top (y minus gob height) is below the screen
        // bottom.
        for(int i = 0; i < 72; i++) {
            int degrees = (i * 5) - (int)faceRotation;
            if(degrees < 0) {
                degrees +=360;
            }
            if(degrees >= 180 && degrees <= 360) {
                int cos = Utils.cosine(degrees);
                int sin = Utils.sine(degrees);
                
                int gobHeight = WheelOfFortuneCanvas.wheelDecorationGobs[0].height;
                
                int gobX = ((cos * ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_OUTER) >> 8) + ScreenGlobals.WHEEL_TOP_VIEW_CENTER_X;
                int gobY = ((sin * ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_OUTER) >> 8) + ScreenGlobals.WHEEL_TOP_VIEW_CENTER_Y;
                
                if(gobX > 0 && gobX < ScreenGlobals.screenWidth && (gobY - gobHeight) < ScreenGlobals.screenHeight) {
                    WheelOfFortuneCanvas.wheelDecorationGobs[0].paint(g, gobX, gobY, 0);
                }
            }
        }
    }
    
    /**
     * draw the word balloon above the player, with the called letter when in the letter state
     */
    static void drawTextBubble(JgCanvas c, Graphics g) {
        // textBubbleState 3 hides the bubble, and state 1 also prints the called letter, with
        // letterCalled 0 shown as 'A' and 2 as 'C'. Player 0 uses anim row 0 and every other
        // player uses row 2.
        if (GameScreen.textBubbleState == 3) {
            return;
        }
        
        final int textBubblePlayer = GameScreen.textBubblePlayer;
        final int middleX = WheelOfFortuneCanvas.contestantGameplayTextBubbleXPositions[textBubblePlayer];
        final int middleY = WheelOfFortuneCanvas.contestantGameplayTextBubbleYPositions[textBubblePlayer];
        final int animRow = (textBubblePlayer == 0) ? 0 : 2;
        char ch = (char)(GameScreen.letterCalled + 'A');
        
        WheelOfFortuneCanvas.textBubbleAnimPlayerResource.paintAnimationAtXY(g, middleX, middleY, animRow);
        
        if (GameScreen.textBubbleState == 1) {
            FontHandler.setFont(g, 6);
            c.fontDrawChar(g, ch, middleX, middleY, 65);
        }
    }
    
    /**
     * Draws a minutes:seconds timer at the bottom of the screen.
     */
    public static void drawTimer(JgCanvas c, Graphics g, int duration) {
        // duration is in milliseconds, truncated to whole seconds: 65999 gives 65 s, shown as
        // 1:05.
        int displayTime = duration / 1000;
        int minutes = displayTime / 60;
        int seconds = displayTime % 60;
        String secondsStr = String.valueOf(seconds);
        
        String time = minutes + ":" + (seconds < 10 ? "0" + secondsStr : secondsStr);
        int x = ScreenGlobals.screenWidthHalf;
        int y = ScreenGlobals.screenHeight - 2;
        WheelOfFortuneCanvas.guiElementsPassiveAnimSet.paintFrame(g, 13, x, y, 0);
        FontHandler.setFont(g, 10);
        c.fontDrawString(g, time, x, y + WheelOfFortuneCanvas.timerBaseline, 65);
    }
    
    static void drawWheelSideView(JgCanvas c, Graphics g) {
        // Scores are painted before the wedges, so the wheel is drawn over any overlap.
        for (int i = 0; i < GameScreen.numPlayers; i++) {
            drawPlayerScores(c, g, i);
        }
        drawWheelSideViewWedges(c, g);
    }
    
    /**
     * Draw the wheel and its wedges
     */
    static void drawWheelSideViewWedges(JgCanvas c, Graphics g) {
        int angle = 0;
        
        int currentWheelState = (int)GameScreen.wheelState;
        
        // The fake state is used only when the game is unpaused, the current player is in PS_SPIN
        // and the player frame index is past 6. It then advances by 2 on each call, so its speed
        // follows the frame rate.
        if (!WheelOfFortuneCanvas.gamePaused && WheelOfFortuneCanvas.players[GameScreen.currentPlayerIndex].getPlayerState() == Avatar.PS_SPIN && Avatar.getCurrentPlayerFrameIndex() > 6) {
            // While the spin animation plays, show the slowly advancing fake wheel state
            currentWheelState = (int)GameScreen.fakeWheelState;
            
            GameScreen.fakeWheelState += 2;
            
        }
        
        g.setColor(0x8800);
        // The hub rectangle is half the configured centre size and centred on the wheel centre: a
        // width of 80 gives a 40-pixel rectangle starting 20 left of centre.
        g.fillRect(ScreenGlobals.WHEEL_SIDE_VIEW_CENTER_X - (ScreenGlobals.WHEEL_SIDE_VIEW_CENTER_WIDTH >> 2), ScreenGlobals.WHEEL_SIDE_VIEW_CENTER_Y - (ScreenGlobals.WHEEL_SIDE_VIEW_CENTER_HEIGHT >> 2), ScreenGlobals.WHEEL_SIDE_VIEW_CENTER_WIDTH >> 1,
                ScreenGlobals.WHEEL_SIDE_VIEW_CENTER_HEIGHT >> 1);
        
        // 24 wedges of 15 degrees each. Each wedge is the quad between its edge lines at angle and
        // angle + 15, filled as two triangles from the inner and outer points. Wedge i always
        // keeps wheelColors[i]; subtracting the wheel state turns the whole set.
        for (int i = 0; i < 24; i++) {
            angle = (i * 15) - currentWheelState;
            if (angle < 0) {
                angle += 360;
            }
            getWedgeLineSideView(angle, line1);
            
            angle += 15;
            getWedgeLineSideView(angle, line2);
            g.setColor(GameScreen.wheelColors[i]);
            c.graphicsFillTriangle(g, line1[0], line1[2], line1[1], line1[3], line2[0], line2[2]);
            c.graphicsFillTriangle(g, line1[1], line1[3], line2[1], line2[3], line2[0], line2[2]);
        }
        
        // 72 pegs every 5 degrees sit at the outer end of each line, and the frame depends on the
        // angle. Below 180, angles 45-135 use offset 0 and the rest use 1; from 180 up, 225-315
        // use 3 and the rest use 2. So 100 gives 0, 170 gives 1, 200 gives 2 and 270 gives 3.
        for (int i = 0; i < 72; i++) {
            angle = (i * 5) - currentWheelState;
            if (angle < 0) {
                angle += 360;
            }
            getWedgeLineSideView(angle, line1);
            final int x = line1[1];
            final int y = line1[3];
            
            if (x > 0 && x < ScreenGlobals.screenWidth && y < ScreenGlobals.screenHeight ) {
                int animationOffset = 0;
                
                if (angle < 180) {
                    if (Math.abs(angle - 90) <= 45) {
                        animationOffset = 0;
                    } else {
                        animationOffset = 1;
                    }
                } else {
                    angle -= 180;
                    if (Math.abs(angle - 90) <= 45) {
                        animationOffset = 3;
                    } else {
                        animationOffset = 2;
                    }
                }
                WheelOfFortuneCanvas.wheelDecorationGobs[1 + animationOffset].paint(g, x, y + 1, 0);
            }
        }
    }
    
    /**
     * draw the top down view of the wheel
     * 
     */
    
    static void drawWheelTopDown(JgCanvas c, Graphics g) {
        setBottomClip(g);
        
        int centerY = ScreenGlobals.WHEEL_TOP_VIEW_CENTER_Y;
        
        float faceRotation = GameScreen.wheelState;
        if (GameScreen.isBonusRound()) {
            drawGameBackground(c, g);
        } else {
            // Outside the bonus round, and in any game state except 0, 110 and 111, the wheel
            // turns by -30 degrees per player index. Player 0 adds 30, player 1 adds nothing and
            // player 2 subtracts 30.
            switch (GameScreen.gameState) {
                case 0:
                case 110:
                case 111:
                    break;
                default:
                    // Turn the wheel towards the current player
                    faceRotation += (float) ((GameScreen.currentPlayerIndex - 1) * -30);
                    break;
            }
        }
        
        // Rotate by a quarter turn and half a wedge to align the wheel image with the wedges
        float rotation = (float) (faceRotation - 90 - 7.5);
        // Wraps only once: faceRotation 50 gives 50 - 97.5 = -47.5, which becomes 312.5.
        if (rotation < 0) {
            rotation += 360;
        }
        // The current clip is saved into tmpBounds and a 2000-pixel clip is opened so the rotated
        // wheel is not cut. After drawing, the translation is undone before the saved clip is
        // restored, so the clip goes back in the coordinates it was saved in.
        Utils.setGraphicsClipToArray(g, tmpBounds);
        g.setClip(-1000, -1000, 2000, 2000);
        g.translate(ScreenGlobals.WHEEL_TOP_VIEW_CENTER_X, ScreenGlobals.WHEEL_TOP_VIEW_CENTER_Y);
        // From here on, drawing is relative to the wheel centre with rotation and scale applied,
        // which is why the anim players paint without a position.
        c.graphicsSetRotationAndScaling(g, 0, 0, rotation, wheelTopViewScaleWidth, wheelTopViewScaleHeight);
        if(GameScreen.isBonusRound()) {
            Gob.platformRender = true;
            WheelOfFortuneCanvas.wheelBonusAnimPlayers[0].paint(g); // Wheel background
            
            // On IsPhoney platforms only the bonus wheel background is drawn. Other platforms add
            // the backlight and colour layers at the bonus-lights scale, each with its own alpha,
            // then reset alpha to 1.
            if(!PlatformInterface.IsPhoney()) {
                c.graphicsSetRotationAndScaling(g, 0, 0, rotation, wheelBonusLightsTopViewScaleWidth, wheelBonusLightsTopViewScaleHeight);
                
                // Wheel backlight
                PlatformInterface.SetAlpha(GameScreen.mBonusWheelBacklightAlpha);
                WheelOfFortuneCanvas.wheelBonusAnimPlayers[2].paint(g); // Wheel backlight
                
                // Wheel color
                PlatformInterface.SetAlpha(GameScreen.mBonusWheelColorAlpha);
                WheelOfFortuneCanvas.wheelBonusAnimPlayers[3].paint(g); // Wheel color
                
                PlatformInterface.SetAlpha(1);
            }
            Gob.platformRender = false;
        } else {
            Gob.platformRender = true;
            // Layer order is colour, the themed wedge (theme mode only), the outer border, then
            // the wild card, million dollar, mystery and jackpot overlays, each only when
            // available.
            WheelOfFortuneCanvas.wheelAnimPlayers[0].paint(g); // Color
            
            if (GameScreen.gameMode == WheelOfFortuneCanvas.GM_THEME && GameScreen.IsThemedWedgeAvailable()){
                ThemeEventManager.paintWedge(g);
            }
            
            WheelOfFortuneCanvas.wheelAnimPlayers[1].paint(g); // Outer border
  
            if (GameScreen.wildCardAvailable) {
                WheelOfFortuneCanvas.wheelAnimPlayers[2].paint(g); // Wild card
            }
            
            if (GameScreen.millionDollarAvailable) {
                WheelOfFortuneCanvas.wheelAnimPlayers[3].paint(g); // Million dollar 
            }
            
            if (GameScreen.mysteryWedge1Available || GameScreen.mysteryWedge2Available) {
                WheelOfFortuneCanvas.wheelAnimPlayers[4].paint(g); // Mystery wedge 
            }
            
            if (GameScreen.isJackpotRound()) {
                WheelOfFortuneCanvas.wheelAnimPlayers[5].paint(g); // Jackpot
            } 
            Gob.platformRender = false;
        }

        // The bonus inner border is painted after rotation is reset but while the translation is
        // still active, so it stays upright at the wheel centre.
        c.graphicsResetRotationAndScaling(g);
        
        if(GameScreen.isBonusRound()) {
            WheelOfFortuneCanvas.wheelBonusAnimPlayers[1].paint(g); // Inner border
        }

        /** PODIUM **/
        g.translate(-ScreenGlobals.WHEEL_TOP_VIEW_CENTER_X, -ScreenGlobals.WHEEL_TOP_VIEW_CENTER_Y);
        Utils.setGraphicsClipFromArray(g, tmpBounds);
        if(GameScreen.isBonusRound()) {
            // In the bonus round a single ticker using history slot 1 is painted between gameplay
            // frames 7 and 8, with the spokes drawn before it. Other rounds paint the podium, the
            // spokes and up to three tickers.
            int bonusTickerOffset = getTickerOffset((int)GameScreen.wheelState, 1);
            WheelOfFortuneCanvas.gameplayTopViewAnimPlayerResource.paintFrameAtBoundsXY(g, 7);
            drawSpokes(g, faceRotation);
            WheelOfFortuneCanvas.tickersTopViewBonusAnimSetResource.paintFrameAtXY(g, bonusTickerOffset + 0, ScreenGlobals.TICKER_TOP_VIEW_BOUNDS_BONUS);
            WheelOfFortuneCanvas.gameplayTopViewAnimPlayerResource.paintFrameAtBoundsXY(g, 8);
        } else {
            drawWheelTopDownPodium(g);
            drawSpokes(g, faceRotation);
            drawWheelTopDownTickers(g);
        }
        
        if (GameScreen.isPlayerPulling()) {
        } 
        // The category bar is painted with the restored clip, and the full clip is set afterwards
        // for the overlays that follow.
        drawCategoryBar(c, g);


        setFullClip(g);

    }
    
    static void drawWheelTopDownPodium(Graphics g) {
        WheelOfFortuneCanvas.gameplayTopViewAnimPlayerResource.paintAnimationAtBoundsXY(g);
    }
    
    static void drawWheelTopDownTickers(Graphics g) {
        
        // Tickers read the wheel at offsets -33, 0 and +33 degrees, each with its own history slot
        // (0, 1, 2) and frame base (0, 3, 6). Player indices above 0 get a left ticker, and
        // indices below 2 get a right one.
        if (GameScreen.currentPlayerIndex > 0) {
            // Left ticker
            int tickerOffset = getTickerOffset((int)GameScreen.wheelState - 33, 0);
            WheelOfFortuneCanvas.tickersTopViewAnimSetResource.paintFrameAtXY(g, tickerOffset + 0, ScreenGlobals.TICKER_TOP_VIEW_BOUNDS_LEFT);
        }
        
        // Middle ticker
        int middleTickerOffset = getTickerOffset((int)GameScreen.wheelState, 1);
        WheelOfFortuneCanvas.tickersTopViewAnimSetResource.paintFrameAtXY(g, middleTickerOffset + 3, ScreenGlobals.TICKER_TOP_VIEW_BOUNDS_MIDDLE);
        
        if (GameScreen.currentPlayerIndex < 2) {
            // Right ticker
            int tickerOffset = getTickerOffset((int)GameScreen.wheelState + 33, 2);
            WheelOfFortuneCanvas.tickersTopViewAnimSetResource.paintFrameAtXY(g, tickerOffset + 6, ScreenGlobals.TICKER_TOP_VIEW_BOUNDS_RIGHT);
        }
        
    }
    
    /**
     * Maps frame index 0, 1 and 2 to the blue, white and green frame sets. Any other index prints
     * an error line and returns null.
     */
    static AnimSet getLetterBoardFrameAnimSet(int letterBoardCurrentFrame) {
        AnimSet retVal = null;
        
        switch (letterBoardCurrentFrame) {
        case 0:
            retVal = WheelOfFortuneCanvas.letterBoardFrameBlue.animSet;
            break;
        case 1:
            retVal = WheelOfFortuneCanvas.letterBoardFrameWhite.animSet;
            break;
        case 2:
            retVal = WheelOfFortuneCanvas.letterBoardFrameGreen.animSet;
            break;
        default:
            System.out.println("------ ERROR: INVALID FRAME INDEX ------  ");
        }
        return retVal;
    }
    
    /**
     * Picks frame 0-2 from wheelState % 5: remainders 0 and 1 give 1, 2 gives 2, and 3 and 4 give
     * 0, so 7 gives 2, 8 gives 0 and 10 gives 1. A negative state such as -3 has remainder -3 in
     * Java and gives 1.
     */
    static int getTickerOffset(int wheelState, int tickerDepth) {
        int tickerOffset = 0;
        if ((wheelState % 5) < 2) {
            tickerOffset = 1;
        } else if ((wheelState % 5) == 2) {
            tickerOffset = 2;
        }
        // Above velocity 10, a frame equal to the last one for this slot is advanced by one mod 3,
        // so last 1 and new 1 give 2. The history is updated only outside a single-player pause,
        // so a pause keeps the last frame.
        if (WheelOfFortuneCanvas.smMultiplayerGame != null || !WheelOfFortuneCanvas.gamePaused) {
            // Avoid showing the same ticker frame twice in a row while the wheel spins fast
            if (GameScreen.mWheelVelocity > 10.0F && tickerOffset == GameScreen.mLastTickerOffset[tickerDepth]) {
                tickerOffset += 1;
                tickerOffset %= 3;
            }
            GameScreen.mLastTickerOffset[tickerDepth] = tickerOffset;
        }
        return tickerOffset;
    }
    
    /**
     * Uses the same output layout as the other wedge-line methods, but takes the centre and radii
     * from the caller and divides y only by perspective, which must not be 0. Example: radius 200
     * with sin 128 gives 100, and perspective 2 makes that 50 before offsetY is added.
     */
    public static void getWedgeLineRoundIntro(int angle, int offsetX, int offsetY, int radiusInner, int radiusOuter, int perspective, int[] out) {
        int cos = Utils.cosine(angle);
        int sin = Utils.sine(angle);
        out[0] = ((radiusInner * cos) >> 8) + offsetX;
        out[1] = ((radiusOuter * cos) >> 8) + offsetX;
        out[2] = ((radiusInner * sin) >> 8) / perspective + offsetY;
        out[3] = ((radiusOuter * sin) >> 8) / perspective + offsetY;
    }
    
    public static void getWedgeLineSideView(int angle, int[] out) {
        int cos = Utils.cosine(angle);
        int sin = Utils.sine(angle);
        // The sin terms cancel: (256 + sin) * 100 + (256 - sin) * 100 is 51200 for any sin, and
        // 51200 / 512 = 100. cos and sin are therefore multiplied by 100 and divided by 100 and
        // keep their values.
        int perspectiveScale = ((256 + sin) * 100 + (256 - sin) * 100) / (256 << 1);
        cos = (perspectiveScale * cos) / 100;
        sin = (perspectiveScale * sin) / 100;
        out[0] = ((ScreenGlobals.WHEEL_SIDE_VIEW_RADIUS_INNER * cos) >> 8) + ScreenGlobals.WHEEL_SIDE_VIEW_CENTER_X;
        out[1] = ((ScreenGlobals.WHEEL_SIDE_VIEW_RADIUS_OUTER * cos) >> 8) + ScreenGlobals.WHEEL_SIDE_VIEW_CENTER_X;
        // Only y is divided by WHEEL_SIDE_VIEW_PERSPECTIVE_PITCH, which flattens the circle into
        // an ellipse. With pitch 2, outer radius 200 and sin 256, the point lies 100 pixels below
        // the centre.
        out[2] = ((ScreenGlobals.WHEEL_SIDE_VIEW_RADIUS_INNER * sin) >> 8) / ScreenGlobals.WHEEL_SIDE_VIEW_PERSPECTIVE_PITCH + ScreenGlobals.WHEEL_SIDE_VIEW_CENTER_Y;
        out[3] = ((ScreenGlobals.WHEEL_SIDE_VIEW_RADIUS_OUTER * sin) >> 8) / ScreenGlobals.WHEEL_SIDE_VIEW_PERSPECTIVE_PITCH + ScreenGlobals.WHEEL_SIDE_VIEW_CENTER_Y;
    }
    
    public static void getWedgeLineTopDown(int angle, int[] out) {
        int cos = Utils.cosine(angle);
        int sin = Utils.sine(angle);
        // The top view has no pitch divisor, so the wheel stays round around
        // WHEEL_TOP_VIEW_CENTER.
        out[0] = ((ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_INNER * cos) >> 8) + ScreenGlobals.WHEEL_TOP_VIEW_CENTER_X;
        out[1] = ((ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_OUTER * cos) >> 8) + ScreenGlobals.WHEEL_TOP_VIEW_CENTER_X;
        out[2] = ((ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_INNER * sin) >> 8) + ScreenGlobals.WHEEL_TOP_VIEW_CENTER_Y;
        out[3] = ((ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_OUTER * sin) >> 8) + ScreenGlobals.WHEEL_TOP_VIEW_CENTER_Y;
    }
    
    public static int getWheelDecorationRotationOffset(int wheelState) {
        int offset = Math.max(0, Math.min(0, 0 - ((wheelState - MIN_DEGREES_FOR_FIRST_GOB_ROTATION) * 1 / 90)));
                  
        return offset;
    }
    
    public static void globalStaticReset () {
        // Sets each mutable static back to its declared start value and replaces every scratch
        // array with a new zeroed one. The scale factors return to 0 until
        // prepareTopViewWheelImage runs again.
        ROUND_INTRO_COLOR1 = 0x90FF;

        ROUND_INTRO_COLOR2 = 0xD2FF;
        
        line1 = new int[4];
        line2 = new int[4];
        tmpBounds = new int[4];
        wheelTopViewBounds = new int[4];
        wheelBonusLightsTopViewBounds = new int[4];
        
        wheelTopViewHalfWidth = 0;
        
        wheelTopViewHalfHeight = 0;
        
        wheelTopViewScaleWidth = 0;
        
        wheelTopViewScaleHeight = 0;
        
        wheelBonusLightsTopViewScaleWidth = 0;
        
        wheelBonusLightsTopViewScaleHeight = 0;
        
        point1 = new int[4];
        
        point2 = new int[4];
        
        point3 = new int[4];
        
        point4 = new int[4];
        
        point5 = new int[4];
        
        point6 = new int[4];
        
        gobPoint = new int[2];
    }
    
    /**
     * paints an animation frame at a given angle and distance position
     */
    static void paintWheelDecorationFrame(Graphics g, AnimSet animSet, int frame, int distance, int cos, int sin) {
        // Converts a polar position to screen coordinates: distance 100 with cos 256 and sin 0
        // lands 100 pixels right of the top-view centre.
        animSet.paintFrame(g, frame, ((distance * cos) >> 8) + ScreenGlobals.WHEEL_TOP_VIEW_CENTER_X, ((distance * sin) >> 8) + ScreenGlobals.WHEEL_TOP_VIEW_CENTER_Y, 0);
    }
    
    /**
     * paints a gob translated to a given angle and distance
     */
    static void paintWheelDecorationGob(Graphics g, Gob gob, int distance, int cos, int sin) {
        int x = ((distance * cos) >> 8) + ScreenGlobals.WHEEL_TOP_VIEW_CENTER_X;
        int y = ((distance * sin) >> 8) + ScreenGlobals.WHEEL_TOP_VIEW_CENTER_Y;
        // Culling allows a margin of one gob width on each side and one gob height below the
        // screen; nothing is tested above the top.
        if (x + gob.width > 0 && x < ScreenGlobals.screenWidth + gob.width) {
            if (y <= ScreenGlobals.screenHeight + gob.height) {
                gob.paint(g, x, y, 0);
            }
        }
    }
    
    static void paintWheelDollarAmount(Graphics g, int value, int offsetX, int offsetY, int lineOffset, int wheelTextOffset, int flip) {
    }
    
    /**
     * Prepares the top view wheel anim players and scale factors
     */
    public static void prepareTopViewWheelImage() {
        // The bonus-lights scale is reset to -1 on each call and gets a ratio only in the bonus
        // round. Anim players are built only while their array is null, so later calls just
        // refresh bounds and scales.
        wheelBonusLightsTopViewScaleWidth = -1;
        wheelBonusLightsTopViewScaleHeight = -1;
        if(GameScreen.isBonusRound()) {
            if(WheelOfFortuneCanvas.wheelBonusAnimPlayers == null) {
                WheelOfFortuneCanvas.wheelBonusAnimSetResource.loadResources();
                PlatformInterface.SetGobsTextureId(WheelOfFortuneCanvas.wheelBonusAnimSetResource.animSet.gobs);
                // Bonus players 0 and 1 get anims 0 and 1; drawWheelTopDown paints them as the
                // wheel background and the inner border.
                WheelOfFortuneCanvas.wheelBonusAnimPlayers = new AnimPlayer[4];
                WheelOfFortuneCanvas.wheelBonusAnimPlayers[0] = new AnimPlayer(WheelOfFortuneCanvas.wheelBonusAnimSetResource.animSet);
                WheelOfFortuneCanvas.wheelBonusAnimPlayers[0].setAnimIndex(0);
                WheelOfFortuneCanvas.wheelBonusAnimPlayers[1] = new AnimPlayer(WheelOfFortuneCanvas.wheelBonusAnimSetResource.animSet);
                WheelOfFortuneCanvas.wheelBonusAnimPlayers[1].setAnimIndex(1);
            }
            WheelOfFortuneCanvas.wheelBonusAnimPlayers[0].getBounds(wheelTopViewBounds);
            wheelBonusLightsTopViewScaleWidth = (float)(ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_OUTER << 1)/ (float)wheelBonusLightsTopViewBounds[2];
            wheelBonusLightsTopViewScaleHeight = (float)(ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_OUTER << 1)/ (float)wheelBonusLightsTopViewBounds[3];
        } else {
            if(WheelOfFortuneCanvas.wheelAnimPlayers == null) {
                WheelOfFortuneCanvas.wheelAnimSetResource.loadResources();
                // Six players with anims 0, 2, 6, 7, 8 and 11 back the layers drawWheelTopDown
                // paints in order: colour, outer border, wild card, million dollar, mystery and
                // jackpot.
                WheelOfFortuneCanvas.wheelAnimPlayers = new AnimPlayer[6];
                PlatformInterface.SetGobsTextureId(WheelOfFortuneCanvas.wheelAnimSetResource.animSet.gobs);
                for(int i = 0; i < WheelOfFortuneCanvas.wheelAnimPlayers.length; i++) {
                    WheelOfFortuneCanvas.wheelAnimPlayers[i] = new AnimPlayer(WheelOfFortuneCanvas.wheelAnimSetResource.animSet);
                }
                WheelOfFortuneCanvas.wheelAnimPlayers[0].setAnimIndex(0);
                WheelOfFortuneCanvas.wheelAnimPlayers[1].setAnimIndex(2);
                WheelOfFortuneCanvas.wheelAnimPlayers[2].setAnimIndex(6);
                WheelOfFortuneCanvas.wheelAnimPlayers[3].setAnimIndex(7);
                WheelOfFortuneCanvas.wheelAnimPlayers[4].setAnimIndex(8);
                WheelOfFortuneCanvas.wheelAnimPlayers[5].setAnimIndex(11);
            }
            WheelOfFortuneCanvas.wheelAnimPlayers[0].getBounds(wheelTopViewBounds);
        }
        
        wheelTopViewHalfWidth = wheelTopViewBounds[2] >> 1;
        wheelTopViewHalfHeight = wheelTopViewBounds[3] >> 1;

        // Scale is the wheel diameter over the image size: outer radius 150 and image width 600
        // give 300 / 600 = 0.5.
        wheelTopViewScaleWidth = (float)(ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_OUTER << 1) / (float)wheelTopViewBounds[2];
        wheelTopViewScaleHeight = (float)(ScreenGlobals.WHEEL_TOP_VIEW_RADIUS_OUTER << 1) / (float)wheelTopViewBounds[3];        
    }
    
    /**
     * Set the bottom clip, good for drawing the wheel and podiums in the gameplay area
     */
    public static void setBottomClip(Graphics g) {
        // Runs from the top of the category bar down to the top of the message area: screen height
        // 800, CATEGORY_Y 100 and messageHeight 150 give a clip 550 high.
        g.setClip(0, ScreenGlobals.CATEGORY_Y, ScreenGlobals.screenWidth, ScreenGlobals.screenHeight - ScreenGlobals.CATEGORY_Y - GameScreen.messageHeight);        
    }
    
    /**
     * Set the graphics clip to the full screen
     */
    public static void setFullClip(Graphics g) {
        g.setClip(0, 0, ScreenGlobals.screenWidth, ScreenGlobals.screenHeight);
    }
    
    public static void setGameScreenClip(Graphics g) {
        // The same full-screen clip as setFullClip.
        g.setClip(0, 0, ScreenGlobals.screenWidth, ScreenGlobals.screenHeight);
    }
    
    public static void setSelectLetterVariables(JgCanvas c) {
        // Sizes the letter keyboard to the dialog content width and a height of 10 before init,
        // then reads the bounds of frame 14 of the controls anim set into the shared tempBounds.
        int[] selectLettersBounds = new int[]{0, 0, WofDialog.getContentWidth(), 10};
        PlayerKeyboard.init(selectLettersBounds, true, "");
        
        WheelOfFortuneCanvas.guiControlsAnimSet.getFrameBounds(14, 0, WheelOfFortuneCanvas.tempBounds);
    }
    
    /**
     * Restricts the graphics clip to the wheel.
     */
    public static void setWheelClip(Graphics g) {
        // Covers the band between the message top as last drawn and its current top. For example,
        // lastDrawn 200 and messageHeight 120 give a strip starting 200 above the bottom and 80
        // high.
        g.setClip(0, ScreenGlobals.screenHeight - GameScreen.lastDrawnMessageHeight, ScreenGlobals.screenWidth, GameScreen.lastDrawnMessageHeight - GameScreen.messageHeight);        
    }
    
    static void swapLetterBoardFrames() {
        // The back frame is the one before the fading frame, with 0 wrapping to 2, and the top
        // frame is the fading frame itself. With fading frame 0, green goes to the back and blue
        // to the top, which drawLetterBoard then paints at letterBoardFrameAlpha.
        int tempFrameIndex1 = GameScreen.letterBoardCurrentFadingFrame - 1;
        if (tempFrameIndex1 < 0) {
            tempFrameIndex1 = 2;
        }
        WheelOfFortuneCanvas.letterBoardBack = new AnimPlayer(getLetterBoardFrameAnimSet(tempFrameIndex1));
        WheelOfFortuneCanvas.letterBoardBack.setAnimIndex(0);
        WheelOfFortuneCanvas.letterBoardTop = new AnimPlayer(getLetterBoardFrameAnimSet(GameScreen.letterBoardCurrentFadingFrame));
        WheelOfFortuneCanvas.letterBoardTop.setAnimIndex(0);
        GameScreen.letterBoardFrameSwapFrames = false;
    }

}
