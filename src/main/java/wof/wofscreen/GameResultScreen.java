/*
 * Builds an end-of-game text summary of player scores and shows it in a dialog. The layout depends
 * on the game mode: totals plus per-round lines, or positive totals only. Names come from Avatar
 * in multiplayer games and from fixed text IDs otherwise. Select or the left soft key leaves a
 * multiplayer game, or moves a single-player game to state 42 or 43.
 */
package wof.wofscreen;

import javax.microedition.lcdui.Graphics;

import screen.Screen;
import screen.TableDialogContent;
import screen.TextDialogContent;

import util.Language;

import wof.Avatar;
import wof.FontHandler;
import wof.KeyInputHandler;
import wof.SoftkeyRenderer;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;

public class GameResultScreen extends Screen
	{
		/** The dialog */
		static WofDialog dialogFrame;
	
		public static TextDialogContent textDialogContent;
		
		/** Table data */
		static String[][] tableData;
		
		public static void globalStaticReset()
		{
			dialogFrame = null;
			textDialogContent = null;			
			tableData = null;
		}
		
		// Singleplayer "name" text ID's:
		final static int[] PLAYER_NAMES_SINGLEPLAYER =
		{
			365,
			366,
			367
		};

		/**
		 * Appends "name: amount\n" for each player whose score in the given round is above zero;
		 * if no player scored, currentText is returned unchanged.
		 */
		String addTextRoundScores( String currentText, int roundIndex )
		{
			WheelOfFortuneCanvas canvas = WheelOfFortuneCanvas.canvas;
			String result = currentText;
			for (int i = 0; i < GameScreen.numPlayers; i++)
			{
				if(WheelOfFortuneCanvas.players[i].roundScores[roundIndex] > 0)
				{
					String str = Language.getAsMonetaryFormat(WheelOfFortuneCanvas.players[i].roundScores[roundIndex]);
					if( WheelOfFortuneCanvas.smMultiplayerGame != null )
						result += Avatar.getPlayerName(canvas, i);
					else
						result += canvas.textsGet( PLAYER_NAMES_SINGLEPLAYER[i] );
					result += ": " + str + "\n";
				}
			}
			
			return result;
		}
		
		/**
		 * Unlike addTextRoundScores, writes one line for every player, including zero totals.
		 */
		String addTextScores( String currentText, String[] scores )
		{
			WheelOfFortuneCanvas canvas = WheelOfFortuneCanvas.canvas;
			String result = currentText;
			for (int i = 0; i < GameScreen.numPlayers; i++)
			{
				if( WheelOfFortuneCanvas.smMultiplayerGame != null )
					result += Avatar.getPlayerName(canvas, i);
				else
					result += canvas.textsGet( PLAYER_NAMES_SINGLEPLAYER[i] );
				result += ": " + scores[i] + "\n";
			}
			
			return result;
		}
		
		public void initScreen()
		{
			WheelOfFortuneCanvas canvas = WheelOfFortuneCanvas.canvas;
			if (dialogFrame == null)
			{
				dialogFrame = new WofDialog();
				textDialogContent = new TableDialogContent(canvas);
			}

			// Set name and score info
			String[] scores = new String[GameScreen.numPlayers];
			for (int i = 0; i < GameScreen.numPlayers; i++)
			{
				// Totals come from playerData[15] of each player.
				scores[i] = Language.getAsMonetaryFormat(WheelOfFortuneCanvas.players[i].playerData[15]);
			}
			String roundsText = null;
			// Normal and theme games list totals, then rounds 0 to 5 under their headings, with a
			// blank line between sections.
			if( GameScreen.gameMode == WheelOfFortuneCanvas.GM_NORMAL || GameScreen.gameMode == WheelOfFortuneCanvas.GM_THEME )
			{
				// Total scores followed by the scores of each round
				roundsText = addTextScores( canvas.textsGet(140) +"\n", scores ) + "\n";

				roundsText += canvas.textsGet(144) + "\n";
				roundsText = addTextRoundScores( roundsText, 0 ) + "\n";				

				roundsText += canvas.textsGet(145) + "\n";
				roundsText = addTextRoundScores( roundsText, 1 ) + "\n";				

				roundsText += canvas.textsGet(146) + "\n";
				roundsText = addTextRoundScores( roundsText, 2 ) + "\n";				

				roundsText += canvas.textsGet(147) + "\n";
				roundsText = addTextRoundScores( roundsText, 3 ) + "\n";				

				roundsText += canvas.textsGet(148) + "\n";
				roundsText = addTextRoundScores( roundsText, 4 ) + "\n";				

				roundsText += canvas.textsGet(149) + "\n";
				// The last round gets no trailing blank line.
				roundsText = addTextRoundScores( roundsText, 5 );				
			}
			else if( GameScreen.gameMode == WheelOfFortuneCanvas.GM_SOLO || GameScreen.gameMode == WheelOfFortuneCanvas.GM_PASS_N_PLAY )
			{
				// Total scores followed by the scores of rounds 2 to 5
				roundsText = addTextScores( canvas.textsGet(140) +"\n", scores ) + "\n";

				roundsText += canvas.textsGet(146) + "\n";
				roundsText = addTextRoundScores( roundsText, 2 ) + "\n";				

				roundsText += canvas.textsGet(147) + "\n";
				roundsText = addTextRoundScores( roundsText, 3 ) + "\n";				

				roundsText += canvas.textsGet(148) + "\n";
				roundsText = addTextRoundScores( roundsText, 4 ) + "\n";				

				roundsText += canvas.textsGet(149) + "\n";
				roundsText = addTextRoundScores( roundsText, 5 );				
			}
			else if (GameScreen.gameMode == WheelOfFortuneCanvas.GM_TOSSUP)
			{
				roundsText = canvas.textsGet(140) + "\n";
				for (int i = 0; i < GameScreen.numPlayers; i++)
				{
					int playerMoney = WheelOfFortuneCanvas.players[i].playerData[15];
					if (playerMoney > 0)
					{
						String str = Language.getAsMonetaryFormat(playerMoney);	
						if( WheelOfFortuneCanvas.smMultiplayerGame != null )
							roundsText += Avatar.getPlayerName(canvas, i);
						else
							roundsText += canvas.textsGet( PLAYER_NAMES_SINGLEPLAYER[i] );
						roundsText += ": " + str + "\n";
					}
				}
			}
			else if (GameScreen.gameMode == WheelOfFortuneCanvas.GM_SPEED_UP)
			{
				roundsText = canvas.textsGet(140) + "\n";
				for (int i = 0; i < GameScreen.numPlayers; i++)
				{
					int playerMoney = WheelOfFortuneCanvas.players[i].playerData[15];
					if (playerMoney > 0)
					{
						String str = Language.getAsMonetaryFormat(playerMoney);	
						if( WheelOfFortuneCanvas.smMultiplayerGame != null )
							roundsText += Avatar.getPlayerName(canvas, i);
						else
							roundsText += canvas.textsGet( PLAYER_NAMES_SINGLEPLAYER[i] );
						roundsText += ": " + str + "\n";
					}
				}			
			}


			// HCENTER | TOP centres each line horizontally from the top of the content.
			textDialogContent.initTextDialog(roundsText, FontHandler.getFont(2), Graphics.HCENTER | Graphics.TOP);			
			

			// Init
			dialogFrame.initDialog(MenuScreen.instance, WheelOfFortuneCanvas.canvas.textsGet(86), FontHandler.getFont(11), textDialogContent, 0);	

			SoftkeyRenderer.setSoftkeys(31, -1);
		}

		public void paint(Graphics g)
		{
			dialogFrame.paint(g);
		}
		
		public void update(int ms)
		{			
			textDialogContent.updateDialogContent(ms);
			
			if ( KeyInputHandler.selectOrLeftSoftKeyIsTyped() )
			{
				if ( WheelOfFortuneCanvas.smMultiplayerGame != null )
				{
					// In a multiplayer game the result screen always leaves the game, whatever the
					// mode or score.
					GameScreen.leaveGame(WheelOfFortuneCanvas.canvas, false);
				}
				else
				{
					// Only normal, toss-up and speed-up games check for a personal high score, and
					// the check runs only for those modes; every other case goes to state 43.
					if ( (GameScreen.gameMode == WheelOfFortuneCanvas.GM_NORMAL || GameScreen.gameMode == WheelOfFortuneCanvas.GM_TOSSUP || GameScreen.gameMode == WheelOfFortuneCanvas.GM_SPEED_UP) && GameScreen.isPersonalHighScore() )
					{
						GameScreen.setGameState(WheelOfFortuneCanvas.canvas, 42);
					}
					else
					{
						GameScreen.setGameState(WheelOfFortuneCanvas.canvas, 43);
					}
				}
			}
		}
	}
