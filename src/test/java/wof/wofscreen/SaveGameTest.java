package wof.wofscreen;

import device.BridgeRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import wof.GamePhone;
import wof.Resource;
import wof.WheelOfFortuneCanvas;
import wof.player.WheelOfFortuneAIPlayer;
import wof.player.WheelOfFortunePlayer;

import static org.junit.Assert.*;

/** The save of a game at its round start (record store 0) reads back into the same game. */
@RunWith(BridgeRunner.class)
public class SaveGameTest {
	GamePhone phone;

	@After
	public void close() throws Exception {
		phone.close();
	}

	@Test
	public void aSaveWrittenToItsStoreReadsBackTheSameGame() throws Exception {
		phone = new GamePhone().start();
		WheelOfFortuneCanvas canvas = WheelOfFortuneCanvas.canvas;
		GameScreen.round = 3;
		GameScreen.gameMode = 0;
		GameScreen.numPlayers = 3;
		GameScreen.gameDifficulty = 2;
		GameScreen.mostRecentStartPlayer = 2;
		GameScreen.wildCardAvailable = false;
		GameScreen.mysteryWedge1Available = true;
		WheelOfFortuneCanvas.activePuzzlePack = 10;
		WheelOfFortuneCanvas.mostRecentGameDataOffset = 1234;
		WheelOfFortuneCanvas.smBonusMostRecentDataOffset[0] = 4321;
		GameScreen.playerTypes = new int[] {0, 1, 1};
		for (int i = 0; i < 3; i++) {
			WheelOfFortunePlayer p = i == 0 ? WheelOfFortuneCanvas.avatarPlayer : new WheelOfFortuneAIPlayer();
			p.setAvatarLook(WheelOfFortuneCanvas.avatarPlayer.getAvatarLook());
			p.playerData[WheelOfFortunePlayer.PLAYER_BANK] = 1000 * (i + 1);
			p.roundScores[2] = 700 + i;
			WheelOfFortuneCanvas.players[i] = p;
		}
		Resource.saveGameData = new byte[312];
		GameScreen.createSave();
		WheelOfFortuneCanvas.saveGame(canvas, false, true);

		GameScreen.round = GameScreen.gameMode = GameScreen.gameDifficulty = GameScreen.startPlayer = 0;
		GameScreen.numPlayers = 1;
		GameScreen.wildCardAvailable = true;
		GameScreen.mysteryWedge1Available = false;
		WheelOfFortuneCanvas.activePuzzlePack = -1;
		WheelOfFortuneCanvas.gameDataOffset = WheelOfFortuneCanvas.smBonusGameDataOffset[0] = 0;
		WheelOfFortuneCanvas.players[1] = WheelOfFortuneCanvas.players[2] = null;
		Resource.saveGameData = canvas.dataPersistenceLoadFromStore(0);
		GameScreen.loadSave(canvas);
		GameScreen.loadPlayerDataFromSaveData(canvas);

		assertTrue(WheelOfFortuneCanvas.savedDataExists());
		assertEquals(3, GameScreen.round);
		assertEquals(0, GameScreen.gameMode);
		assertEquals(3, GameScreen.numPlayers);
		assertEquals(2, GameScreen.gameDifficulty);
		assertEquals(2, GameScreen.startPlayer);
		assertFalse(GameScreen.wildCardAvailable);
		assertTrue(GameScreen.mysteryWedge1Available);
		assertEquals(10, WheelOfFortuneCanvas.activePuzzlePack);
		assertEquals(1234, WheelOfFortuneCanvas.gameDataOffset);
		assertEquals(4321, WheelOfFortuneCanvas.smBonusGameDataOffset[0]);
		assertSame(WheelOfFortuneCanvas.avatarPlayer, WheelOfFortuneCanvas.players[0]);
		for (int i = 0; i < 3; i++) {
			WheelOfFortunePlayer p = WheelOfFortuneCanvas.players[i];
			assertEquals(i > 0, p.isPlayerTypeAI());
			assertEquals(1000 * (i + 1), p.getPlayerBank());
			assertEquals(700 + i, p.roundScores[2]);
		}
	}
}
