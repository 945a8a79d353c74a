/*
 * Runs the avatar editor: it shows a dialog whose content edits the avatar of the avatar player
 * and routes soft keys to either keep or discard the edits. initScreen builds the dialog and
 * content once, reuses them on later visits and re-initialises the avatar each time. update passes
 * frame time to the content every frame. The left soft key copies the avatar into the player and
 * saves the settings, while back, clear or the right soft key reload the stored settings. Both
 * paths return to the menu on the item chosen by isFromOptionsMenu.
 */
package wof.wofscreen;

import generated.Anims;

import javax.microedition.lcdui.Graphics;

import screen.Screen;

import wof.Avatar;
import wof.FontHandler;
import wof.KeyInputHandler;
import wof.MenuHandler;
import wof.Resource;
import wof.SoftkeyRenderer;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;

public class AvatarEditScreen extends Screen implements Anims
	{				
		/**
		 * Picks the menu item selected on leaving: options when true, play otherwise; it must be
		 * set before this screen is left.
		 */
		public static boolean isFromOptionsMenu;

	/** The dialog */
		static WofDialog avatarEditDialog;
		static AvatarEditDialogContent avatarEditDialogContent;

		/** "Please Wait" state */
		static int pleaseWaitState;
		

		/**
		 * Nulls the shared dialog objects so the next initScreen builds fresh ones.
		 */
		public static void globalStaticReset()
		{
			avatarEditDialog = null;
			avatarEditDialogContent = null;
			
			isFromOptionsMenu = false;

			pleaseWaitState = 0;
		}

		public void initScreen()
		{
			GameScreen.avatarPlayerIndex = 0;
			Avatar.initAnimPlayer( WheelOfFortuneCanvas.avatarPlayer.playerGobs, GameScreen.avatarPlayerIndex, WheelOfFortuneCanvas.avatarPlayer.getPlayerGender() );

			if ( Avatar.isAvatarNeeded() )
				Avatar.getRandomAvatar(WheelOfFortuneCanvas.canvas, 0);

			// Created only on first entry and reused on later entries until globalStaticReset
			// clears them.
			if ( avatarEditDialogContent == null )
				avatarEditDialogContent = new AvatarEditDialogContent();
			
			if ( avatarEditDialog == null )
				avatarEditDialog = new WofDialog();

			String title = WheelOfFortuneCanvas.canvas.textsGet(57);
			avatarEditDialog.initDialog(MenuScreen.instance, title, FontHandler.getFont(11), avatarEditDialogContent, 0);

			// Are cowboy hats available?
			AvatarEditDialogContent.checkCowboyHatUnlocked();

			Avatar.initAvatar(WheelOfFortuneCanvas.canvas);
			
			avatarEditDialogContent.initTouchKeyRegions();
			avatarEditDialogContent.initSliderStateForSelection();
			SoftkeyRenderer.setSoftkeys(32, 25);

			WheelOfFortuneCanvas.canvas.keyResetStates();

			// A zero-millisecond update primes the content before the first paint without
			// advancing any timers.
			avatarEditDialogContent.updateDialogContent(0);
		}

		public void paint(Graphics g)
		{
			super.paint(g);
			avatarEditDialog.paint(g);
		}
		
		public void update(int ms)
		{
			super.update(ms);

			avatarEditDialogContent.updateDialogContent(ms);
			
			if ( KeyInputHandler.leftSoftKeyIsTyped() )
			{
				// Touch regions are switched off on both exit paths before the state changes to
				// the menu.
				avatarEditDialogContent.setTouchRegionsEnabled(false);

				WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_MENU);

				// save
				Avatar.copyAvatarSettingToPlayer();
				// Sets byte 193 of the settings to 1 before they are written to the store.
				Resource.settingsData[193] = 1;
				WheelOfFortuneCanvas.saveSettings(WheelOfFortuneCanvas.canvas);
		        
				if ( isFromOptionsMenu )
					MenuHandler.selectMenuItem( MenuHandler.MENU_ITEM_OPTIONS );
				else
					MenuHandler.selectMenuItem(MenuHandler.MENU_ITEM_PLAY);
			}
			else if ( KeyInputHandler.backOrClearOrRightSoftKeyIsTyped() )
			{				
				avatarEditDialogContent.setTouchRegionsEnabled(false);

				// Discard changes by reloading the stored settings
				Resource.settingsData = WheelOfFortuneCanvas.canvas.dataPersistenceLoadFromStore(1);
				

				Avatar.initAvatar(WheelOfFortuneCanvas.canvas);

				WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_MENU);
				if ( isFromOptionsMenu )
					MenuHandler.selectMenuItem( MenuHandler.MENU_ITEM_OPTIONS );
				else
					MenuHandler.selectMenuItem(MenuHandler.MENU_ITEM_PLAY);

				
			}			
		}
	}
