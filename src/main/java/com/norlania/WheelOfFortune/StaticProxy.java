/*
 * Resets static state across the game, its engine and its UI libraries by calling each listed
 * class's globalStaticReset() in turn from the one static method, resetStatics(). Its only caller
 * here is xyzApplication.resetStatics(). midletCreate() runs that after clearing the Display
 * fields and setting MIDlet.androidActivity, and before it constructs a new WheelOfFortuneMIDlet,
 * so all of these resets finish before the new game instance is built. The class keeps no state of
 * its own, and the calls take no arguments and return nothing.
 */
package com.norlania.WheelOfFortune;

import bedrock.BRCanvasCore;
import bedrock.BRCanvasHttpConnection;
import bedrock.BRCanvasImage;
import bedrock.BRCanvasMaths;
import bedrock.BRCanvasPngHandler;
import bedrock.BRCanvasResHandler;
import bedrock.BRCanvasSoftkeys;
import bedrock.BRCanvasSound;
import bedrock.BRCanvasText;
import bedrock.BRCanvasThreading;
import bedrock.BRHttpConnectionThread;
import bedrock.BRMidlet;

import generated.Avatar3Dto2DMap;

import jg.AnimSet;
import jg.Gob;
import jg.JgCanvas;
import jg.Resources;
import jg.input.PointerInputEventManager;
import jg.input.PointerInputKeyManager;
import jg.io.resource.ResourcePack;
import jg.platform.iphone.KeyboardEmulation;
import jg.platform.j2me.PlatformExtensionJ2me;
import jg.util.text.RichFont;

import networkservice.NetworkServiceController;
import networkservice.SessionKey;

import platform.PlatformInterface;

import screen.Dialog;
import screen.ScrollDialogContent;

import ui.Component;
import ui.ComponentManager;
import ui.Frame;

import util.Fireworks;
import util.Language;
import util.Properties;
import util.Utils;

import wof.AI;
import wof.Avatar;
import wof.Button;
import wof.FontHandler;
import wof.GlobalPopupManager;
import wof.KeyInputHandler;
import wof.Keyboard;
import wof.LeaderboardButton;
import wof.MenuHandler;
import wof.Resource;
import wof.ScreenGlobals;
import wof.ShopManager;
import wof.SoftkeyRenderer;
import wof.SoundHandler;
import wof.ThemeEventManager;
import wof.WheelOfFortuneCanvas;
import wof.WheelOfFortuneMIDlet;
import wof.WofDialog;
import wof.WofProperties;
import wof.player.PlayerKeyboard;
import wof.wofnetwork.GameClient;
import wof.wofnetwork.NetworkGameController;
import wof.wofscreen.AvatarEditDialogContent;
import wof.wofscreen.AvatarEditScreen;
import wof.wofscreen.CareerStatsScreen;
import wof.wofscreen.ChatScreen;
import wof.wofscreen.GameResultScreen;
import wof.wofscreen.GameScreen;
import wof.wofscreen.GameScreenRenderer;
import wof.wofscreen.InGameMessageScreen;
import wof.wofscreen.LeaderboardDialogContent;
import wof.wofscreen.LeaderboardLocalSaveScoreScreen;
import wof.wofscreen.LeaderboardScreen;
import wof.wofscreen.MenuDialogContent;
import wof.wofscreen.MenuScreen;
import wof.wofscreen.NetworkGameScreen;
import wof.wofscreen.PromoUnlockScreen;
import wof.wofscreen.ShopDialogContent;
import wof.wofscreen.ShopScreen;
import wof.wofscreen.TrophyDialogContent;
import wof.wofscreen.TrophyScreen;
import wof.wofscreen.networkscreen.CreateGamePanel;
import wof.wofscreen.networkscreen.JoinRandomPanel;
import wof.wofscreen.networkscreen.LobbyPanel;
import wof.woftheme.WheelOfFortuneUITheme;

/**
 * Static reset of the game's classes.
 */
public class StaticProxy {

	/**
	 * Calls globalStaticReset() on each of the game's classes.
	 */
	public static void resetStatics() {
		// Calls are listed alphabetically by simple class name, not grouped by package or
		// dependency. Nothing catches exceptions here, so if any reset throws, every call after it
		// is skipped and the exception leaves midletCreate() before thisMIDlet is assigned. A new
		// class with its own globalStaticReset() has to be imported and called here, or this
		// method will not reset it.
		AI.globalStaticReset();
		AnimSet.globalStaticReset();
		Avatar.globalStaticReset();
		Avatar3Dto2DMap.globalStaticReset();
		AvatarEditDialogContent.globalStaticReset();
		AvatarEditScreen.globalStaticReset();
		BRCanvasCore.globalStaticReset();
		BRCanvasHttpConnection.globalStaticReset();
		BRCanvasImage.globalStaticReset();
		BRCanvasMaths.globalStaticReset();
		BRCanvasPngHandler.globalStaticReset();
		BRCanvasResHandler.globalStaticReset();
		BRCanvasSoftkeys.globalStaticReset();
		BRCanvasSound.globalStaticReset();
		BRCanvasText.globalStaticReset();
		BRCanvasThreading.globalStaticReset();
		BRHttpConnectionThread.globalStaticReset();
		// BRMidlet comes before WheelOfFortuneMIDlet only because of name order; if one reset
		// reads another class's statics, its place in this list decides what it sees.
		BRMidlet.globalStaticReset();
		Button.globalStaticReset();
		CareerStatsScreen.globalStaticReset();
		ChatScreen.globalStaticReset();
		Component.globalStaticReset();
		ComponentManager.globalStaticReset();
		CreateGamePanel.globalStaticReset();
		Dialog.globalStaticReset();
		Fireworks.globalStaticReset();
		FontHandler.globalStaticReset();
		Frame.globalStaticReset();
		GameClient.globalStaticReset();
		GameResultScreen.globalStaticReset();
		GameScreen.globalStaticReset();
		GameScreenRenderer.globalStaticReset();
		GlobalPopupManager.globalStaticReset();
		Gob.globalStaticReset();
		InGameMessageScreen.globalStaticReset();
		JgCanvas.globalStaticReset();
		JoinRandomPanel.globalStaticReset();
		Keyboard.globalStaticReset();
		KeyboardEmulation.globalStaticReset();
		KeyInputHandler.globalStaticReset();
		Language.globalStaticReset();
		LeaderboardButton.globalStaticReset();
		LeaderboardDialogContent.globalStaticReset();
		LeaderboardLocalSaveScoreScreen.globalStaticReset();
		LeaderboardScreen.globalStaticReset();
		LobbyPanel.globalStaticReset();
		MenuDialogContent.globalStaticReset();
		MenuHandler.globalStaticReset();
		MenuScreen.globalStaticReset();
		NetworkGameController.globalStaticReset();
		NetworkGameScreen.globalStaticReset();
		// NetworkServiceController and SessionKey share a package but are reset far apart, because
		// the calls follow name order alone.
		NetworkServiceController.globalStaticReset();
		PlatformExtensionJ2me.globalStaticReset();
		PlatformInterface.globalStaticReset();
		PlayerKeyboard.globalStaticReset();
		PointerInputEventManager.globalStaticReset();
		PointerInputKeyManager.globalStaticReset();
		PromoUnlockScreen.globalStaticReset();
		Properties.globalStaticReset();
		Resource.globalStaticReset();
		ResourcePack.globalStaticReset();
		Resources.globalStaticReset();
		RichFont.globalStaticReset();
		ScreenGlobals.globalStaticReset();
		ScrollDialogContent.globalStaticReset();
		SessionKey.globalStaticReset();
		ShopDialogContent.globalStaticReset();
		ShopManager.globalStaticReset();
		ShopScreen.globalStaticReset();
		SoftkeyRenderer.globalStaticReset();
		SoundHandler.globalStaticReset();
		ThemeEventManager.globalStaticReset();
		TrophyDialogContent.globalStaticReset();
		TrophyScreen.globalStaticReset();
		Utils.globalStaticReset();
		WheelOfFortuneCanvas.globalStaticReset();
		// This runs inside midletCreate() just before that method constructs a new
		// WheelOfFortuneMIDlet, so the constructor starts from the state this reset leaves.
		WheelOfFortuneMIDlet.globalStaticReset();
		WheelOfFortuneUITheme.globalStaticReset();
		WofDialog.globalStaticReset();
		// resetStatics() returns only once every call above has finished without throwing.
		WofProperties.globalStaticReset();
	}

}
