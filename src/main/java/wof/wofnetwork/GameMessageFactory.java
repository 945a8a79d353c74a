/*
 * Builds the text messages exchanged during a multiplayer game. Each builder starts a MessageLine
 * with a header from GameMessageHeaders, appends its fields in a fixed order, and wraps the line's
 * text in a Message. The header-only messages (loaded, new round, start) pass the bare header
 * string to Message. The avatar-look and puzzle builders read shared static state, not parameters,
 * so that state must be set before they are called. The field order here is the message layout.
 */
package wof.wofnetwork;

import networkservice.message.Message;
import networkservice.message.MessageLine;

import util.Utils;

import wof.WheelOfFortuneCanvas;
import wof.wofscreen.GameScreen;

public class GameMessageFactory {
	
	/**
	 * Fields are header, player number, action type and action index.
	 */
	public static Message createActionMessage(int player, int type, int index) {
		MessageLine line = new MessageLine();
		{
			line.add(GameMessageHeaders.ACTION);
			line.add(player);
			line.add(type);
			line.add(index);
		}
		return new Message(line.toString());
	}
	
	public static Message createAnswerTimerMessage(int seconds) {
		MessageLine line = new MessageLine();
		{
			line.add(GameMessageHeaders.ANSWER_TIMER);
			line.add(seconds);
		}
		return new Message(line.toString());
	}
		
	/**
	 * The count of non-null slots goes first, then an index and hex pair for each filled slot, so
	 * null slots are skipped but positions survive. Example: slots 0 and 2 filled gives AVATARS,
	 * 2, 0, hex0, 2, hex2; an all-null array gives AVATARS, 0.
	 */
	public static Message createAvatarsMessage(byte avatars[][]) {
		MessageLine line = new MessageLine();
		{
			line.add(GameMessageHeaders.AVATARS);
			int avatarCount = 0;
			for (int i = 0; i < avatars.length; ++i) {
				if (avatars[i] != null) {
					++avatarCount;
				}
			}
			line.add(avatarCount);
			for (int i = 0; i < avatars.length; ++i) {
				if (avatars[i] != null) {
					line.add(i);
					line.add(Utils.toHex(avatars[i]));
				}
			}
		}
		return new Message(line.toString());
	}
	
	public static Message createLoadedMessage() {
		return new Message(GameMessageHeaders.LOADED);
	}

	/**
	 * Same fields as createActionMessage but without the player number.
	 */
	public static Message createMyActionMessage(int type, int index) {
		MessageLine line = new MessageLine();
		{
			line.add(GameMessageHeaders.MY_ACTION);
			line.add(type);
			line.add(index);
		}
		return new Message(line.toString());
	}
	
	public static Message createMyAvatarMessage() {
		MessageLine line = new MessageLine();
		{
			line.add(GameMessageHeaders.MY_AVATAR);
			// Sends the local avatar player's look as hex, so WheelOfFortuneCanvas.avatarPlayer
			// must be non-null.
			line.add(Utils.toHex(WheelOfFortuneCanvas.avatarPlayer.getAvatarLook()));
		}
		return new Message(line.toString());
	}
	
	/**
	 * The three floats describe a wheel spin; createWheelActionMessage sends the same three floats
	 * after a player number.
	 */
	public static Message createMyWheelActionMessage(float state, float velocity, float spinCounter) {
		MessageLine line = new MessageLine();
		{
			line.add(GameMessageHeaders.MY_WHEEL_ACTION);
			line.add(state);
			line.add(velocity);
			line.add(spinCounter);
		}
		return new Message(line.toString());
	}
	
	public static Message createNewRoundMessage() {
		return new Message(GameMessageHeaders.NEW_ROUND);
	}
	
	public static Message createNewRoundTimerMessage(int seconds) {
		MessageLine line = new MessageLine();
		{
			line.add(GameMessageHeaders.NEW_ROUND_TIMER);
			line.add(seconds);
		}
		return new Message(line.toString());
	}
	
	public static Message createNextTossUpRevealMessage(int letterIndex) {
		MessageLine line = new MessageLine();
		{
			line.add(GameMessageHeaders.TOSS_UP_REVEAL);
			line.add(letterIndex);
		}
		return new Message(line.toString());
	}
	
	/**
	 * Sends category, the puzzle as hex, the bonus prize and two mystery-wedge flags, which needs
	 * smMultiplayerGame set and mMysteryWedge at least two long.
	 */
	public static Message createPuzzleMessage() {
		MessageLine line = new MessageLine();
		{
			line.add(GameMessageHeaders.PUZZLE);
			line.add(GameScreen.category);
			line.add(Utils.toHex(GameScreen.puzzle));
			line.add(WheelOfFortuneCanvas.smMultiplayerGame.mBonusPrize);
			// Booleans go out as 1 or 0.
			line.add(WheelOfFortuneCanvas.smMultiplayerGame.mMysteryWedge[0] ? 1 : 0);
			line.add(WheelOfFortuneCanvas.smMultiplayerGame.mMysteryWedge[1] ? 1 : 0);
		}
		return new Message(line.toString());
	}
	
	public static Message createStartMessage() {
		return new Message(GameMessageHeaders.START);
	}
	
	public static Message createWheelActionMessage(int player, float state, float velocity, float spinCounter) {
		MessageLine line = new MessageLine();
		{
			line.add(GameMessageHeaders.WHEEL_ACTION);
			line.add(player);
			line.add(state);
			line.add(velocity);
			line.add(spinCounter);
		}
		return new Message(line.toString());
	}
}
