/*
 * Shows career statistics as a two-column table of label and value in a dialog. The labels are
 * built once, while the value column is read again from Resource.settingsData on every initScreen,
 * so each visit shows current figures. Back, clear or the right soft key return to the menu with
 * the career stats item selected.
 */
package wof.wofscreen;

import javax.microedition.lcdui.Graphics;

import screen.Screen;
import screen.TableDialogContent;

import util.Language;
import util.Utils;

import wof.FontHandler;
import wof.KeyInputHandler;
import wof.MenuHandler;
import wof.Resource;
import wof.SoftkeyRenderer;
import wof.WheelOfFortuneCanvas;
import wof.WofDialog;

public class CareerStatsScreen extends Screen
	{
		/** The dialog */
		static WofDialog dialogFrame;
		/**
		 * Shared across visits and created together with dialogFrame and tableData.
		 */
		static TableDialogContent tableDialogContent;
	
		/** Table data */
		static String[][] tableData;
		
		public static void globalStaticReset()
		{
			dialogFrame = null;
			tableDialogContent = null;
			tableData = null;
		}
	
		public void initScreen()
		{
			WheelOfFortuneCanvas canvas = WheelOfFortuneCanvas.canvas;
			// The null check on dialogFrame also guards the content and the label rows, which
			// globalStaticReset clears together with it.
			if ( dialogFrame == null )
			{
				dialogFrame = new WofDialog();
				tableDialogContent = new TableDialogContent(canvas);

				// Table data. To be given to the table "enclosed dialog"
				tableData = new String[][]
				{
					{ canvas.textsGet(129), null },
					{ canvas.textsGet(130), null },
					{ canvas.textsGet(131), null },
					{ canvas.textsGet(132), null },
					{ canvas.textsGet(133), null },
					{ canvas.textsGet(134), null },
					{ canvas.textsGet(135), null },
					{ canvas.textsGet(136), null },
					{ canvas.textsGet(137), null },
					{ canvas.textsGet(138), null },
					{ canvas.textsGet(139), null }
				};
			}

			// Total winnings are the sum of the five integers read at offsets 74, 78, 82, 86 and
			// 194, formatted as money.
			tableData[0][1] = Language.getAsMonetaryFormat(Utils.readIntFromBytes(Resource.settingsData, 74)
				+ Utils.readIntFromBytes(Resource.settingsData, 78)
				+ Utils.readIntFromBytes(Resource.settingsData, 82)
				+ Utils.readIntFromBytes(Resource.settingsData, 86)
				+ Utils.readIntFromBytes(Resource.settingsData, 194));

			// Ratio rows are shown as "a/b"; for example, 3 at offset 42 and 10 at offset 30 give
			// "3/10".
			tableData[1][1] = Utils.readIntFromBytes(Resource.settingsData, 42) + "/" + Utils.readIntFromBytes(Resource.settingsData, 30);

			tableData[2][1] = Language.getAsMonetaryFormat(Utils.readIntFromBytes(Resource.settingsData, 62));
			tableData[3][1] = Language.getAsMonetaryFormat(Utils.readIntFromBytes(Resource.settingsData, 50));
			tableData[4][1] = Utils.readIntFromBytes(Resource.settingsData, 46) + "/" + Utils.readIntFromBytes(Resource.settingsData, 34);

			tableData[5][1] = Language.getAsMonetaryFormat(Utils.readIntFromBytes(Resource.settingsData, 66));
			tableData[6][1] = Language.getAsMonetaryFormat(Utils.readIntFromBytes(Resource.settingsData, 54));
			// The empty-string prefix turns plain counts into strings without monetary formatting.
			tableData[7][1] = "" + Utils.readIntFromBytes(Resource.settingsData, 38);

			tableData[8][1] = Language.getAsMonetaryFormat(Utils.readIntFromBytes(Resource.settingsData, 58));
			tableData[9][1] = "" + Utils.readIntFromBytes(Resource.settingsData, 198);
			tableData[10][1] = Language.getAsMonetaryFormat(Utils.readIntFromBytes(Resource.settingsData, 202));

			// Init
			tableDialogContent.initDialogContent(tableData);
			dialogFrame.initDialog(MenuScreen.instance, canvas.textsGet(55), FontHandler.getFont(11), tableDialogContent, 0);
			
			SoftkeyRenderer.setSoftkeys(-1, 25);
		}

		public void paint(Graphics g)
		{
			super.paint(g);
		
			// The dialog is drawn only on frames that request a full redraw, so other frames keep
			// the previous drawing.
			if(WheelOfFortuneCanvas.redrawAll)
			{
				dialogFrame.paint(g);
			}
		}
		
		public void update(int ms)
		{
			super.update(ms);	
		
			tableDialogContent.updateDialogContent(ms);
			
			if ( KeyInputHandler.backOrClearOrRightSoftKeyIsTyped() )
			{
				WheelOfFortuneCanvas.setAppState(WheelOfFortuneCanvas.AS_MENU);
				MenuHandler.selectMenuItem( MenuHandler.MENU_ITEM_CAREER_STATS );
			}
		}
	}
