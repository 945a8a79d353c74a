package wof.wofscreen;

import generated.Anims;

import jg.JgCanvas;
import jg.input.PointerInputKeyManager;
import jg.input.PointerInputKeyRegion;

import screen.Screen;

import ui.ComponentManager;
import util.Language;
import util.Utils;
import wof.Avatar;
import wof.Resource;
import wof.ScreenGlobals;
import wof.SoftkeyRenderer;
import wof.SoundHandler;
import wof.WheelOfFortuneCanvas;
import wof.WofProperties;
import wof.player.PlayerKeyboard;
import wof.player.WheelOfFortunePlayer;
import wof.wofnetwork.NetworkGameController;

public class GameScreen extends Screen implements Anims {

    public static WheelOfFortunePlayer currentPlayer;
    public static int currentPlayerIndex;
    public static String category;
    public static char[] puzzle;
    public static byte[] letterBoardStates;
    public static int totalLettersLeft;
    public static byte[] letterStates;
    public static boolean drawMessage;
    static boolean drawMessageBG;
    static boolean drawMessageExtension;
    static boolean[] actions = new boolean[5];
    public static int gameMode;
    public static int gameState;
    public static int bonusPrize;
    public static int round;
    public static int numPlayers;
    static boolean careerPlayerWonAllPuzzlesThisGame;
    static boolean easterEggHasBeenShown;
    public static InGameMessageScreen inGameMessageScreen;
    public static GameResultScreen gameResultScreen;
    static int easterEggMessageTimer;
    static int easterEggPreviousCategoryState;
    static char[] easterEggPreviousPuzzle;
    static byte[] easterEggPreviousLetterStates;
    static byte[] easterEggPreviousLetterBoardStates;
    static int easterEggPreviousGameState;
    static String easterEggPreviousCategory;
    static int categoryBarState;
    static int lbCursorStart;
    static int lbCursor;
    public static float mRevealedLetterPercentage = 0f;
    static int textBubbleState;
    static int textBubblePlayer;
    public static boolean smChatBlockKeys;
    public static ChatScreen smChatScreen;
    static int messageTimer;
    static int messageHeight;
    public static boolean smChatMessageBlink;
    public static int smChatMessageBlinkTimer;

    // Changes the tiles of one letter board column from oldState to newState
    public static void setLBCol(int col, byte oldState, byte newState) {
        int i;
        int tile;
        for(i = 0; i < 4; ++i) {
            if(i != 0 && i != 3) {
                if(i == 1 || i == 2) {
                    tile = i * 14 + col - 2;
                } else {
                    tile = 0;
                }
            } else {
                if(col == 0 || col == 13) {
                    continue;
                }

                tile = col - 1 + i / 3 * 40;
            }

            if(letterBoardStates[tile] == oldState) {
                letterBoardStates[tile] = newState;
                if((newState & -17) == 5) {
                    if(puzzle[tile] < 65 || puzzle[tile] > 90) {
                        letterBoardStates[tile] = 25;
                    }
                }
            }
        }

    }

    public static void setLetterSelect(boolean consonants, boolean vowels, boolean solve) {
        for(int letter = 0; letter < 26; ++letter) {
            boolean bl = letterIsSelectable(letter, consonants, vowels);
            char c = (char)(letter + 65);
            PlayerKeyboard.keyboard.setKeyEnabled(c, bl, false);
        }

        PlayerKeyboard.keyboard.setButtonCursorRowColToFirstEnabled();
        WheelOfFortuneCanvas canvas1 = WheelOfFortuneCanvas.canvas;
        PlayerKeyboard.keyboard.disableLSKForSelection(solve);
        if(isBonusRound() && !consonants && vowels) {
            PlayerKeyboard.keyboard.setDeleteKeyEnabled(false);
            if(currentPlayer.hasExtraCard(2)) {
                PlayerKeyboard.keyboard.setTitleText(canvas1.textsGet(364));
            } else {
                PlayerKeyboard.keyboard.setTitleText(canvas1.textsGet(363));
            }

            disableMessage();
        } else if(!consonants && vowels) {
            PlayerKeyboard.keyboard.setDeleteKeyEnabled(false);
            PlayerKeyboard.keyboard.setTitleText(canvas1.textsGet(182));
        } else {
            if(consonants && !vowels) {
                PlayerKeyboard.keyboard.setDeleteKeyEnabled(false);
                PlayerKeyboard.keyboard.setTitleText(canvas1.textsGet(361));
            } else if(consonants && vowels && !solve) {
                PlayerKeyboard.keyboard.setDeleteKeyEnabled(false);
                PlayerKeyboard.keyboard.setTitleText(canvas1.textsGet(182));
            } else if(consonants && vowels && solve) {
                PlayerKeyboard.keyboard.setDeleteKeyEnabled(true);
                PlayerKeyboard.keyboard.setTitleText(canvas1.textsGet(360));
            }

        }
        PlayerKeyboard.clearKeyTyped();
        if(!WheelOfFortuneCanvas.isPointerModeInit || WheelOfFortuneCanvas.pointerMode != 2) {
            WheelOfFortuneCanvas.prevPointerMode = WheelOfFortuneCanvas.pointerMode;
            WheelOfFortuneCanvas.pointerMode = 2;
            WheelOfFortuneCanvas.isPointerModeInit = false;
        }

        WheelOfFortuneCanvas.cursor = -1;
    }

    public static void setMessage(String s) {
        if(!drawMessage) {
            messageTimer = 0;
        }

        drawMessage = true;
        if(messageHeight < ScreenGlobals.MESSAGE_BAR_HEIGHT) {
            drawMessageBG = false;
        }

        drawMessageExtension = WheelOfFortuneCanvas.checkRender(8192);
        inGameMessageScreen.setText((String)null, s, 17, SoftkeyRenderer.softkeyBarTopYPosition, 1);
        if(s == null || Utils.isStringEmpty(s)) {
            disableMessage();
        }
    }

    public static void setMessage(String title, String message) {
        if(!drawMessage) {
            messageTimer = 0;
        }

        drawMessage = true;
        if(messageHeight < ScreenGlobals.MESSAGE_BAR_HEIGHT) {
            drawMessageBG = false;
        }

        drawMessageExtension = WheelOfFortuneCanvas.checkRender(8192);
        inGameMessageScreen.setText(title, message, 17, -1, 0);
        if(message == null || Utils.isStringEmpty(message)) {
            disableMessage();
        }

    }

    static void setMessage(JgCanvas canvas, int textID) {
        setMessage(canvas.textsGet(textID));
    }

    public static void setReveal(int index) {
        if(index >= 0 && index < letterStates.length) {
            if(letterStates[index] > 0) {
                totalLettersLeft -= letterStates[index];

                for(int i = 0; i < 52; ++i) {
                    if(puzzle[i] == index + 65) {
                        letterBoardStates[i] = 6;
                    }
                }
            }

            letterStates[index] = -1;
        }

    }

    static void setSidePodiumFlashing(JgCanvas canvas) {
        setSidePodiumsToIdle(canvas);
        canvas.animationInitialize(currentPlayerIndex + 26, 3079, currentPlayerIndex + 6);
    }

    static void setSidePodiumsToIdle(JgCanvas canvas) {
        for(int i = 0; i < 3; ++i) {
            canvas.animationInitialize(i + 26, 3079, i + 3);
        }

    }

    static void setSidePodiumsToInactive(JgCanvas canvas) {
    }

    public static void setSolveCursor() {
        int i = lbCursor;

        while(true) {
            if(i < letterBoardStates.length) {
                if(letterBoardStates[i] != 5 && letterBoardStates[i] != 21) {
                    ++i;
                    continue;
                }

                lbCursor = i;
            } else {
                lbCursor = 100;
            }

            return;
        }
    }

    static void setSpinSide(JgCanvas canvas) {
        WheelOfFortuneCanvas.redrawEveryTick |= 16;
        WheelOfFortuneCanvas.renderFlags = 49;
    }

    static void setSpinTop(JgCanvas canvas) {
        canvas.canvasSetFullRepaint();
        Avatar.setPlayersToIdle(canvas);
        setCategoryBar(5);
        WheelOfFortuneCanvas.redrawEveryTick |= 18;
        WheelOfFortuneCanvas.gameplayTopViewAnimPlayerResource.setAnimIndex(currentPlayerIndex + 0);
        WheelOfFortuneCanvas.renderFlags = 50;
    }

    static void setTextBubble(JgCanvas canvas, String message) {
        textBubbleState = 0;
        textBubblePlayer = currentPlayerIndex;
        WheelOfFortuneCanvas.textBubbleAnimPlayerResource.setAnimIndex(0);
    }

    static void setupResultScreen() {
        disableMessage();
        gameResultScreen.initScreen();
    }

    static void setupSolve(JgCanvas canvas) {
        setSidePodiumFlashing(canvas);
        if(currentPlayer.isPlayerTypeNormal()) {
            mRevealedLetterPercentage = 100f;
            int nonRevealedLetters = 0;
            int selectedLetters = 0;
            int i = 0;

            // Count the tiles in state 5 and in state 9
            for(i = 0;i < puzzle.length;i++)
            {
                if(GameScreen.letterBoardStates[i] == 5)
                {
                    nonRevealedLetters++;
                } else if(GameScreen.letterBoardStates[i] == 9)
                {
                    selectedLetters++;
                }
            }

            // Share of state 9 tiles among the counted tiles
            mRevealedLetterPercentage = (float)selectedLetters / (float)(nonRevealedLetters + selectedLetters);

            setMessage("");
            setLetterSelect(true, true, true);
            SoftkeyRenderer.setSoftkeys(34, 30);
            drawMessageExtension = true;
            if(totalLettersLeft <= 0) {
                checkSolution(canvas);
            } else {
                setSolveCursor();
                lbCursorStart = lbCursor;
            }
        } else if(currentPlayer.isPlayerTypeNetwork()) {
            if(totalLettersLeft <= 0) {
                checkSolution(canvas);
            } else {
                setSolveCursor();
                lbCursorStart = lbCursor;
                setMessage(Avatar.getPlayerName(canvas, currentPlayerIndex) + canvas.textsGet(201));
                SoftkeyRenderer.setSoftkeys(-1, 30);
                WheelOfFortuneCanvas.renderFlags = 528433;
            }
        } else {
            WheelOfFortuneCanvas.clearTouchTapRegion(canvas);
            if(WheelOfFortuneCanvas.smMultiplayerGame == null) {
                SoftkeyRenderer.setSoftkeys(180, 30);
            } else {
                SoftkeyRenderer.setSoftkeys(-1, 30);
            }

            if(!isSpeedUpRound()) {
                setMessage(Avatar.getPlayerName(canvas, currentPlayerIndex) + canvas.textsGet(201));
            }

            WheelOfFortuneCanvas.renderFlags = 524337;
        }

    }

    public static void showEasterEggLetterboardMessage(String message, String puzzle) {
        if(gameState != 44 && !easterEggHasBeenShown) {
            easterEggPreviousGameState = gameState;
            easterEggPreviousCategory = category;
            easterEggPreviousCategoryState = categoryBarState;
            easterEggPreviousPuzzle = GameScreen.puzzle;
            easterEggPreviousLetterStates = letterStates;
            easterEggPreviousLetterBoardStates = letterBoardStates;
            easterEggHasBeenShown = true;
            char[] newPuzzle = new char[52];
            byte[] newLetterBoardStates = new byte[52];

            for(int i = 0; i < newPuzzle.length; ++i) {
                newPuzzle[i] = puzzle.charAt(i);
                newLetterBoardStates[i] = newPuzzle[i] == 32?0:(byte)1;
            }

            byte[] newLetterStates = new byte[26];

            for(int i = 0; i < newLetterStates.length; ++i) {
                newLetterStates[i] = 1;
            }

            setCategoryBar(2);
            GameScreen.category = message;
            GameScreen.puzzle = newPuzzle;
            letterStates = newLetterStates;
            letterBoardStates = newLetterBoardStates;
            easterEggMessageTimer = 0;
            setGameState(WheelOfFortuneCanvas.canvas, 44);
        }

    }

    public static void skipGame() {
        if(gameMode == 8) {
            System.out.println("TODO implement this");
        }

        int offset;
        if(WheelOfFortuneCanvas.activePuzzlePack == -1) {
            WheelOfFortuneCanvas.gameDataOffset = WheelOfFortuneCanvas.nextAvailableGameOffset;
            offset = WheelOfFortuneCanvas.gameDataOffset;
        } else if(WheelOfFortuneCanvas.activePuzzlePack >= 0 && WheelOfFortuneCanvas.activePuzzlePack <= 9) {
            WheelOfFortuneCanvas.transactionGameDataOffset[WheelOfFortuneCanvas.activePuzzlePack] = WheelOfFortuneCanvas.transactionNextAvailableGameOffset[WheelOfFortuneCanvas.activePuzzlePack];
            offset = WheelOfFortuneCanvas.transactionGameDataOffset[WheelOfFortuneCanvas.activePuzzlePack];
        } else {
            int bonusPack = WheelOfFortuneCanvas.activePuzzlePack - 10;
            WheelOfFortuneCanvas.smBonusGameDataOffset[bonusPack] = WheelOfFortuneCanvas.smBonusNextAvailableGameOffset[bonusPack];
            offset =  WheelOfFortuneCanvas.smBonusGameDataOffset[bonusPack];
        }

        byte[] puzzleData;
        if(WheelOfFortuneCanvas.activePuzzlePack == -1) {
            if(WheelOfFortuneCanvas.useDefault) {
                puzzleData = Resource.defaultPuzzleData;
            } else {
                puzzleData = Resource.downloadedPuzzleData;
            }
        } else if(WheelOfFortuneCanvas.activePuzzlePack >= 0 && WheelOfFortuneCanvas.activePuzzlePack <= 9) {
            puzzleData = Resource.transactionPuzzleData[WheelOfFortuneCanvas.activePuzzlePack];
        } else {
            puzzleData = Resource.smBonusPuzzleData[WheelOfFortuneCanvas.activePuzzlePack - 10];
        }

        int numberOfLines = 0;

        // Each game takes six lines; the next game starts after the sixth line break
        for(int pos = offset; pos < puzzleData.length; ++pos) {
            if((char)puzzleData[pos] == '\n') {
                ++numberOfLines;
                if(numberOfLines == 6) {
                    if(pos + 1 < puzzleData.length) {
                        if(WheelOfFortuneCanvas.activePuzzlePack == -1) {
                            WheelOfFortuneCanvas.nextAvailableGameOffset = pos + 1;
                        } else if(WheelOfFortuneCanvas.activePuzzlePack >= 0 && WheelOfFortuneCanvas.activePuzzlePack <= 9) {
                            WheelOfFortuneCanvas.transactionNextAvailableGameOffset[WheelOfFortuneCanvas.activePuzzlePack] = pos + 1;
                        } else {
                            WheelOfFortuneCanvas.smBonusNextAvailableGameOffset[WheelOfFortuneCanvas.activePuzzlePack - 10] = pos + 1;
                        }
                    }
                    break;
                }
            }
        }

        if(gameMode != 3 && gameMode == 7) {
        }

        if(WheelOfFortuneCanvas.activePuzzlePack == -1) {
            Utils.writeIntToBytes(Resource.settingsData, 22, WheelOfFortuneCanvas.nextAvailableGameOffset);
            Utils.writeIntToBytes(Resource.settingsData, 13, WheelOfFortuneCanvas.gamesLeft);
        } else if(WheelOfFortuneCanvas.activePuzzlePack >= 0 && WheelOfFortuneCanvas.activePuzzlePack <= 9) {
            WofProperties.getInstance(5).setIntProperty(WheelOfFortuneCanvas.activePuzzlePack + 10, WheelOfFortuneCanvas.transactionNextAvailableGameOffset[WheelOfFortuneCanvas.activePuzzlePack]);
            WofProperties.getInstance(5).setIntProperty(WheelOfFortuneCanvas.activePuzzlePack + 20, WheelOfFortuneCanvas.transactionGamesLeft[WheelOfFortuneCanvas.activePuzzlePack]);
            WofProperties.getInstance(5).saveProperties(WheelOfFortuneCanvas.canvas);
        } else {
            int bonusPack = WheelOfFortuneCanvas.activePuzzlePack - 10;
            WofProperties.getInstance(9).setIntProperty(bonusPack + 10, WheelOfFortuneCanvas.smBonusNextAvailableGameOffset[bonusPack]);
            WofProperties.getInstance(9).setIntProperty(bonusPack + 20, WheelOfFortuneCanvas.smBonusGamesLeft[bonusPack]);
            WofProperties.getInstance(9).saveProperties(WheelOfFortuneCanvas.canvas);
        }

    }

    public static void solvedBonus(JgCanvas canvas) {
        SoundHandler.playSound(12);
        SoundHandler.playRandomSound(17);
        setGameState(canvas, 28);
        currentPlayer.addToPlayerBank(bonusPrize);
        setMessage(Avatar.getPlayerName(canvas, currentPlayerIndex) + canvas.textsGet(171) + Language.getAsMonetaryFormat(bonusPrize) + canvas.textsGet(172) + Language.getAsMonetaryFormat(currentPlayer.getPlayerBank()) + canvas.textsGet(173));
        currentPlayer.roundScores[round] = bonusPrize;
        if(gameMode == 8) {
            WheelOfFortuneCanvas.unlockTrophy(canvas, 256);
        }

        WheelOfFortuneCanvas.unlockTrophy(canvas, 246);
        if(careerPlayerWonAllPuzzlesThisGame) {
            WheelOfFortuneCanvas.unlockTrophy(canvas, 252);
        }

    }

    static void timeOutSolvePuzzle(JgCanvas canvas) {
        incorrectSolve(canvas, true);
    }

    public static void toggleChatMode() {
        if(smChatScreen == null) {
            PlayerKeyboard.keyboard.setKeyRegionsEnabled(false);
            ComponentManager.setInputEnabled(true);
            smChatScreen = new ChatScreen();
            smChatScreen.initScreen(170, 150);
            smChatBlockKeys = true;
            smChatMessageBlinkTimer = 0;
            smChatMessageBlink = false;
            PointerInputKeyManager.removeKeyRegions((byte)-18);
            PointerInputKeyManager.addKeyRegion(PointerInputKeyRegion.createKeyRegion((byte)-18, -14, 275, 50, 50));
        } else {
            PlayerKeyboard.keyboard.setKeyRegionsEnabled(true);
            ComponentManager.setInputEnabled(false);
            smChatScreen = null;
            smChatBlockKeys = false;
            PointerInputKeyManager.removeKeyRegions((byte)-18);
            PointerInputKeyManager.addKeyRegion(PointerInputKeyRegion.createKeyRegion((byte)-18, 270, 135, 50, 50));
        }

    }

    static void tossUpCompare(JgCanvas canvas, int value) {
        if(-1 == -1) {
            setGameState(canvas, 16);
        } else {
            if(currentPlayerIndex != -1) {
                setCurrentPlayer(-1);
            }

            boolean otherPlayerAhead = false;

            for(int p = 0; p < numPlayers; ++p) {
                if(NetworkGameController.totalLettersLeft[p] < totalLettersLeft) {
                    otherPlayerAhead = true;
                }
            }

            if(otherPlayerAhead) {
                int nextReveal = getNextTossUpReveal(totalLettersLeft);
                int revealTile = -1;

                for(int tile = 0; tile < 52; ++tile) {
                    if(letterBoardStates[tile] == 5) {
                        --nextReveal;
                    }

                    if(nextReveal < 0 && revealTile < 0) {
                        revealTile = tile;
                    }
                }

                if(revealTile >= 0) {
                    letterBoardStates[revealTile] = 7;
                    finishReveal();
                    --totalLettersLeft;
                }
            }

            setGameState(canvas, 11);
        }
    }

    public static void updateActionCursor(JgCanvas canvas, int x, int previousCursor, boolean up, boolean force) {
        boolean[] actions = getActions();

        if(WheelOfFortuneCanvas.cursor >= 0 && WheelOfFortuneCanvas.cursor <= 3) {
            if(!actions[WheelOfFortuneCanvas.cursor]) {
                int i;
                if(up) {
                    for(i = WheelOfFortuneCanvas.cursor + 1; i < actions.length; ++i) {
                        if(actions[i]) {
                            WheelOfFortuneCanvas.cursor = i;
                            break;
                        }
                    }
                } else {
                    for(i = WheelOfFortuneCanvas.cursor - 1; i >= 0; --i) {
                        if(actions[i]) {
                            WheelOfFortuneCanvas.cursor = i;
                            break;
                        }
                    }
                }

                if(!actions[WheelOfFortuneCanvas.cursor]) {
                    WheelOfFortuneCanvas.cursor = previousCursor;
                }
            }

            if(force || WheelOfFortuneCanvas.cursor != previousCursor) {
                updateActionUI(canvas);
            }

        }
    }

    public static void updateActionUI(JgCanvas canvas) {
        if(currentPlayer.isPlayerTypeNormal()) {
            SoftkeyRenderer.setSoftkeys(-1, 30);
        }

    }
}
