/*
 * Lets the player type a name on the on-screen keyboard and files the current score into a locally
 * stored ranked table for the current game mode. initDialog lays out the keyboard, name tag and
 * message text inside the dialog bounds and preloads the last saved name. updateDialogContent then
 * feeds key input into nameString each frame and, on the left soft key, saves through
 * updatePersonalHighScores before switching game state. paintContents and
 * setMessageTextYBasedOnState read layout values computed in initDialog, so initDialog must run
 * first.
 */
package wof.wofscreen;

import generated.Anims;

import javax.microedition.lcdui.Graphics;

import jg.util.text.WrappedText;

import screen.DialogContent;

import util.Utils;

import wof.FontHandler;
import wof.KeyInputHandler;
import wof.SoftkeyRenderer;
import wof.WheelOfFortuneCanvas;
import wof.WofProperties;
import wof.player.PlayerKeyboard;

public class LeaderboardLocalSaveScoreDialogContent implements DialogContent,
        Anims
{

    /**
     * updateTextInput refuses characters beyond this length; extra keys are ignored.
     */
    public static final int USERNAME_MAX_CHARACTERS = 7;
    /**
     * Length of every stored name, score and extra-data array. Once a table is full, an insertion
     * drops its lowest entry.
     */
    public static final int MAX_PERSONAL_SCORES_STORED = 300;

    /* LEADERBOARDSTATES */
    static final int STATE_ENTER_NAME = 0;
    static final int STATE_VIEW_RESULTS = 1;

    int state;
    int[] dialogBounds;
    /**
     * Scratch buffer filled by the anim-set frame queries in initDialog.
     */
    int[] tempBounds = new int[5];
    String nameString;
    WrappedText messageText;
    int messageTextWidth;
    int messageTextY;
    int nameTagY;
    int nameTagHeight;
    int nameTagTextBaselineY;
    int keyBoardY;

    public LeaderboardLocalSaveScoreDialogContent()
    {
    }

    int getCurrentScore()
    {
        int score = 0;
        score = WheelOfFortuneCanvas.players[0].playerData[15];
        return score;
    }

    /**
     * Reports the full active canvas height whatever the width.
     */
    public int getTotalContentHeight(int width)
    {
        return WheelOfFortuneCanvas.canvas.canvasGetActiveHeight();
    }

    public void initDialog(int[] dialogBounds)
    {
        this.dialogBounds = dialogBounds;
        state = STATE_ENTER_NAME;

        if (messageText == null)
        {
            messageText = new WrappedText(WheelOfFortuneCanvas.canvas);
        }
        FontHandler.setFont(null, 2);
        messageTextWidth = dialogBounds[2];
        messageText.wrapText(
                WheelOfFortuneCanvas.canvas
                        .textsGet(356),
                messageTextWidth);

        // Offers the name that updatePersonalHighScores saved last; with none stored, the field
        // starts empty.
        nameString = WofProperties.getInstance(4)
                .getStringProperty(0);

        if (nameString == null)
        {
            nameString = "";
        }

        PlayerKeyboard.init(dialogBounds, false, null);
        PlayerKeyboard.keyboard.disableLSKForSelection(true);
        int keyboardHeight = PlayerKeyboard.keyboard.getMinimumHeight();
        // The keyboard sits flush with the dialog bottom: with bounds Y 40, height 260 and a
        // 120-pixel keyboard, keyBoardY is 180.
        keyBoardY = dialogBounds[1]
                + dialogBounds[3] - keyboardHeight;
        PlayerKeyboard.keyboard.setY(keyBoardY);

        WheelOfFortuneCanvas.guiElementsPassiveAnimSet.getFrameBounds(
                14, 0,
                tempBounds);
        nameTagHeight = tempBounds[3];
        // The name tag frame is centred on the keyboard's top edge, so half of it overlaps the
        // keyboard. A 40-pixel tag gives nameTagY 160 in the example above.
        nameTagY = keyBoardY - (nameTagHeight >> 1);

        WheelOfFortuneCanvas.guiElementsPassiveAnimSet
                .getFrameCollisionBoxesByType(
                        14,
                        0, tempBounds,
                        3);
        // The text baseline is the Y of the frame's type-3 collision box, measured from the tag's
        // anchor.
        nameTagTextBaselineY = nameTagY + tempBounds[1];

        setState(STATE_ENTER_NAME);
    }

    public void paintContents(Graphics g, int x, int y, int w, int h)
    {
        int centerX = x + (w >> 1);
        switch (state)
        {
        case STATE_ENTER_NAME:
            WheelOfFortuneCanvas.guiElementsPassiveAnimSet.paintFrame(g,
                    14,
                    centerX, nameTagY, 0);
            FontHandler.setFont(g, 18);
            WheelOfFortuneCanvas.canvas.fontDrawString(g, nameString, centerX,
                    nameTagTextBaselineY, Graphics.HCENTER | Graphics.BASELINE);
            PlayerKeyboard.keyboard.paint(g);
            break;
        default:
            break;
        }
        // The message is painted in every state, at the Y chosen by setMessageTextYBasedOnState;
        // the tag and keyboard are painted only during name entry.
        messageText.paint(g, x, messageTextY, Graphics.HCENTER | Graphics.TOP);
    }

    void setMessageTextYBasedOnState()
    {
        // Centres the wrapped message vertically. During name entry it is centred in the gap
        // between the dialog top and the name tag's top; otherwise it is centred in the whole
        // dialog. With the numbers above, the tag top is 140, the gap 100 and its middle 90, so
        // three 16-pixel lines give messageTextY 66.
        int messageTextH = messageText.getLineCount()
                * messageText.getLineHeight();
        int availableY = dialogBounds[1]
                + (dialogBounds[3] >> 1);

        if (state == STATE_ENTER_NAME)
        {
            int nameTagTopY = nameTagY - (nameTagHeight >> 1);
            int top = dialogBounds[1];
            int dialogH = nameTagTopY
                    - dialogBounds[1];
            availableY = top + (dialogH >> 1);
        }

        messageTextY = availableY - (messageTextH >> 1);
    }

    void setState(int setToState)
    {
        // Clears key states first so that the press which caused the change is not read again in
        // the new state.
        WheelOfFortuneCanvas.canvas.keyResetStates();
        state = setToState;

        setMessageTextYBasedOnState();

        switch (state)
        {
        case STATE_ENTER_NAME:
        {
            SoftkeyRenderer.setSoftkeys(32,
                    180);
            break;
        }
        case STATE_VIEW_RESULTS:
        {
            // Entering the results view stores the score before the results message is wrapped.
            updatePersonalHighScores();
            FontHandler.setFont(null, 2);
            messageText.wrapText(
                    WheelOfFortuneCanvas.canvas
                            .textsGet(357),
                    messageTextWidth);
            SoftkeyRenderer.setSoftkeys(31,
                    -1);
            break;
        }
        }
    }

    public void setVisibleHeight(int h)
    {
        //do nothing
    }

    public void updateDialogContent(int deltaTimeMillis)
    {
        switch (state)
        {
        case STATE_ENTER_NAME:
        
            // Keyboard input is applied before the soft key is tested, so the last typed character
            // is part of the saved name.
            updateTextInput(deltaTimeMillis);
            if (KeyInputHandler.leftSoftKeyIsTyped())
            {
                // An empty name saves nothing and stays in this state, replacing the message with
                // text 458.
                if (!Utils.isStringEmpty(nameString))
                {
                    // save local username
                    updatePersonalHighScores();
                    
                    if (KeyInputHandler.leftSoftKeyIsTyped()){
                        GameScreen.setGameState(WheelOfFortuneCanvas.canvas,
                                43);                    
                        return;
                    }
                }
                else
                {
                    //cancel submission, no data to submit
                    FontHandler.setFont(null, 2);
                    messageText.wrapText(
                            WheelOfFortuneCanvas.canvas
                                    .textsGet(458),
                            messageTextWidth);
                }
            }
            break;
        case STATE_VIEW_RESULTS:
            if (KeyInputHandler.leftSoftKeyIsTyped())
            {
                if (WheelOfFortuneCanvas.HasAchievementsToPost())
                {
                    GameScreen.setGameState(WheelOfFortuneCanvas.canvas,
                            53);
                    return;
                }
                else
                {
                    GameScreen.setGameState(WheelOfFortuneCanvas.canvas,
                            43);
                    return;
                }
            }
            break;
        }

        // The clear key removes the last character in either state; an empty name is left alone.
        if (KeyInputHandler.clearKeyIsTyped()
                && nameString.length() > 0)
        {
            if (nameString.length() > 1)
            {
                nameString = nameString.substring(0,
                        nameString.length() - 1);
            }
            else
            {
                nameString = "";
            }
            // Key states are reset so that one press removes only one character.
            WheelOfFortuneCanvas.canvas.keyResetStates();
        }

        // Back, clear or the right soft key leave name entry for game state 43 without saving; in
        // the results view only the left soft key exits.
        if (state != STATE_VIEW_RESULTS
                && KeyInputHandler.backOrClearOrRightSoftKeyIsTyped())
        {
            GameScreen.setGameState(WheelOfFortuneCanvas.canvas,
                    43);
        }
    }

    void updatePersonalHighScores()
    {
        // Nothing is stored for an empty name, so no entry with a blank name is ever written by
        // this method.
        if (!Utils.isStringEmpty(nameString))
        {
            WofProperties localProperties = WofProperties
                    .getInstance(4);

            /* Update personal high scores */
            int score = getCurrentScore();
            // Each mode owns four consecutive keys: names, scores, extra data and count. Modes 0,
            // 3 and 7 start at 4, 8 and 12. Any other mode starts at 1, the personal bests, which
            // have no count key.
            int keyOffset = 1;
            switch (GameScreen.gameMode)
            {
            case WheelOfFortuneCanvas.GM_NORMAL:
                keyOffset = 4;
                break;
            case WheelOfFortuneCanvas.GM_TOSSUP:
                keyOffset = 8;
                break;
            case WheelOfFortuneCanvas.GM_SPEED_UP:
                keyOffset = 12;
                break;
            }
            String[] nameStringArray = localProperties
                    .getStringArrayProperty(keyOffset);
            int[] scoreArray = localProperties.getIntArrayProperty(keyOffset
                    + 1);
            int[] additionalDataArray = localProperties
                    .getIntArrayProperty(keyOffset
                            + 2);
            int entriesStoredCount = localProperties
                    .getIntProperty(keyOffset
                            + 3);

            // A mode with no stored table starts from empty full-size arrays and a count of 10.
            if (scoreArray == null)
            {
                scoreArray = new int[MAX_PERSONAL_SCORES_STORED];
                nameStringArray = new String[MAX_PERSONAL_SCORES_STORED];
                additionalDataArray = new int[MAX_PERSONAL_SCORES_STORED];
                entriesStoredCount = 10;
            }

            int[] tempScoreArray = new int[MAX_PERSONAL_SCORES_STORED];
            String[] tempNameStringArray = new String[MAX_PERSONAL_SCORES_STORED];
            int[] tempAdditionalDataArray = new int[MAX_PERSONAL_SCORES_STORED];
            boolean insertedNewEntry = false;
            boolean insertedTwice = false;
            // insert the new score before the first lower one and shift the rest down
            int oldIndex = 0;
            // Builds the new table in one pass. Old entries are copied in order until the first
            // one the new score strictly beats; the new entry goes there with extra data 1, and
            // the rest shift down one, dropping the last old entry. Scores 500, 300, 0 with a new
            // 400 become 500, 400, 300, 0, and a tie places the new entry after the equal ones. If
            // an entry with the same name and score is met before that point, nothing is inserted,
            // so saving the same result twice keeps one copy.
            for (int i = 0; i < tempScoreArray.length; ++i)
            {
                if (score == scoreArray[oldIndex]
                        && nameString.equals(nameStringArray[oldIndex]))
                {
                    insertedTwice = true;
                }
                if (!insertedNewEntry && !insertedTwice
                        && score > scoreArray[oldIndex])
                {
                    tempScoreArray[i] = score;
                    tempNameStringArray[i] = nameString;
                    tempAdditionalDataArray[i] = 1;
                    insertedNewEntry = true;

                    // The count grows with each insertion but stops at 300.
                    if (entriesStoredCount < MAX_PERSONAL_SCORES_STORED)
                    {
                        entriesStoredCount++;
                    }
                }
                else
                {
                    tempScoreArray[i] = scoreArray[oldIndex];
                    tempNameStringArray[i] = nameStringArray[oldIndex];
                    tempAdditionalDataArray[i] = additionalDataArray[oldIndex];
                    ++oldIndex;
                }
            }
            scoreArray = tempScoreArray;
            nameStringArray = tempNameStringArray;
            additionalDataArray = tempAdditionalDataArray;

            localProperties.setStringArrayProperty(keyOffset, nameStringArray);
            localProperties.setIntArrayProperty(keyOffset + 1, scoreArray);
            localProperties.setIntArrayProperty(keyOffset + 2, additionalDataArray);
            // Key 4 is mode 0's names, so the personal bests' count is not stored.
            if (keyOffset != 1)
            {
                localProperties.setIntProperty(keyOffset + 3, entriesStoredCount);
            }

            // The name is also stored as the default for the next visit, and saveProperties writes
            // every change in one save.
            localProperties.setStringProperty(0,
                    nameString);
            localProperties.saveProperties(WheelOfFortuneCanvas.canvas);
        }
    }

    void updateTextInput(int deltaTime)
    {
        // The keyboard is updated first so that a key it registers this frame is popped at once;
        // -1 means nothing was typed.
        PlayerKeyboard.keyboard.updateDialogContent(deltaTime);

        int keyTyped = PlayerKeyboard.popKeyTyped();

        if (keyTyped != -1)
        {
            // 127 is the keyboard's backspace key
            if (keyTyped == 127)
            {
                if (nameString.length() > 1)
                {
                    nameString = nameString
                            .substring(0, nameString.length() - 1);
                }
                else
                {
                    nameString = "";
                }
            }
            else if (nameString.length() < USERNAME_MAX_CHARACTERS)
            {
                // Every other key code is appended as a character.
                nameString += String.valueOf((char) keyTyped);
            }
        }
    }

}
