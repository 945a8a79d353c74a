/*
 * Keeps the shop catalogue as a static array of ShopProduct built by init from the platform's
 * product IDs and localized texts, and records purchases. purchaseProduct sends a product's ID to
 * PlatformInterface.PurchaseItem, and when the platform fakes microtransactions it calls
 * handlePurchase at once. handlePurchase finds the product by ID, flags it purchased, writes a
 * flag into Resource.settingsData and saves settings; for puzzle packs it also loads the pack's
 * data and rebuilds the puzzle pack menu. Every method except globalStaticReset and
 * handleFailedTransaction reads smProducts, so init must run first, and again after a reset.
 */
package wof;

import jg.Resources;

import platform.PlatformInterface;

public class ShopManager
{
	/**
	 * Null until init runs, and null again after globalStaticReset. An entry's array index is also
	 * its position in the settings data and the puzzle data.
	 */
	private static ShopProduct smProducts[] = null;

	public static ShopProduct getProduct(int index)
	{
		// An index at or past the array length gives null instead of throwing. A negative index is
		// not checked, so callers must pass zero or more.
		return (index < smProducts.length) ? smProducts[index] : null;
	}

	public static ShopProduct[] getProducts()
	{
		return smProducts;
	}

	public static void globalStaticReset()
	{
		smProducts = null;
	}

	/**
	 * Every failure is logged, but the player sees the popup built from texts 688 and 689 only for
	 * a permanent error.
	 */
	public static void handleFailedTransaction(String productId, boolean permanentError)
	{
		System.out.println("transaction failed (product=" + productId + ")");

		if (permanentError)
		{
			GlobalPopupManager.show(WheelOfFortuneCanvas.canvas.textsGet(688),
				WheelOfFortuneCanvas.canvas.textsGet(689));
		}
	}

	/**
	 * marks the product with the given productId as purchased and saves it in the settings.
	 */
	public static void handlePurchase(String productId)
	{
		// Linear search by ID in which the first match wins. An unknown ID leaves index at -1, and
		// the method then only logs it.
		int index = -1;
		for (int i = 0; i < smProducts.length; i++)
			if (smProducts[i].getID().equals(productId))
			{
				index = i;
				break;
			}
		if (index == -1)
			System.err.println("ShopManager.handlePurchase(productId = '" + productId + "'): ERROR invalid productId");
		else
		{
			System.out.println("unlocking product '" + productId + "' at index " + index);
			smProducts[index].setPurchased(true);
			// Each product owns a four-byte stride in the settings data starting at offset 90, and
			// the first byte of that stride is set to 1; for example, index 2 writes offset 90 + 2
			// * 4 = 98. saveSettings is called straight after, so the flag is written out with the
			// rest of the settings.
			Resource.settingsData[90 + index * 4] = 1;
			WheelOfFortuneCanvas.saveSettings(WheelOfFortuneCanvas.canvas);

			if (smProducts[index].getType() == ShopProduct.PRODUCT_PUZZLE_PACK)
			{
				// update puzzle data
				int aux = (index - 0);
				// aux equals the product index and must fall in 0..9. For example, index 6 loads
				// resource 2050 + 6 = 2056 into slot 6 of transactionPuzzleData. The data is
				// stored before the menu is rebuilt, so the new menu is built from it.
				if (aux < 0 || aux >= 10)
				{
					System.err.println("ShopManager.handlePurchase(): internal error.");
					// puzzle pack id out of range.
				}
				else
				{
					Resource.transactionPuzzleData[aux] = Resources.getBytes(2050 + aux);
					MenuHandler.initPuzzlePackMenu();
				}
			}
		}
	}

	public static void init()
	{
		// A count other than 10 is only logged; init carries on and reads productIDs by position.
		String productIDs[] = PlatformInterface.GetAvailableProductIDs();
		// sanity check.
		if (productIDs.length != 10)
			System.err.println("ShopManager.init(): ERROR number of available products does not match Build.NUM_SHOP_PRODUCTS");

		System.out.println("TODO product names and prices can be downloaded from AppStore if you know product IDs.");
		smProducts = new ShopProduct[10];

		// avatar packs
		smProducts[0] = new ShopProduct(productIDs[0], WheelOfFortuneCanvas.canvas.textsGet(692), ShopProduct.PRODUCT_AVATAR_PACK, WheelOfFortuneCanvas.canvas.textsGet(709));
		// Each entry pairs productIDs at its own index with its own name text. Avatar packs share
		// price text 709, and the puzzle packs below share price text 710.
		smProducts[1] = new ShopProduct(productIDs[1], WheelOfFortuneCanvas.canvas.textsGet(693), ShopProduct.PRODUCT_AVATAR_PACK, WheelOfFortuneCanvas.canvas.textsGet(709));
		smProducts[2] = new ShopProduct(productIDs[2], WheelOfFortuneCanvas.canvas.textsGet(694), ShopProduct.PRODUCT_AVATAR_PACK, WheelOfFortuneCanvas.canvas.textsGet(709));
		smProducts[3] = new ShopProduct(productIDs[3], WheelOfFortuneCanvas.canvas.textsGet(695), ShopProduct.PRODUCT_AVATAR_PACK, WheelOfFortuneCanvas.canvas.textsGet(709));
		smProducts[4] = new ShopProduct(productIDs[4], WheelOfFortuneCanvas.canvas.textsGet(696), ShopProduct.PRODUCT_AVATAR_PACK, WheelOfFortuneCanvas.canvas.textsGet(709));
	
		// puzzle packs
		smProducts[5] = new ShopProduct(productIDs[5], WheelOfFortuneCanvas.canvas.textsGet(698), ShopProduct.PRODUCT_PUZZLE_PACK, WheelOfFortuneCanvas.canvas.textsGet(710));
		smProducts[6] = new ShopProduct(productIDs[6], WheelOfFortuneCanvas.canvas.textsGet(699), ShopProduct.PRODUCT_PUZZLE_PACK, WheelOfFortuneCanvas.canvas.textsGet(710));
		smProducts[7] = new ShopProduct(productIDs[7], WheelOfFortuneCanvas.canvas.textsGet(700), ShopProduct.PRODUCT_PUZZLE_PACK, WheelOfFortuneCanvas.canvas.textsGet(710));
		smProducts[8] = new ShopProduct(productIDs[8], WheelOfFortuneCanvas.canvas.textsGet(701), ShopProduct.PRODUCT_PUZZLE_PACK, WheelOfFortuneCanvas.canvas.textsGet(710));
		smProducts[9] = new ShopProduct(productIDs[9], WheelOfFortuneCanvas.canvas.textsGet(702), ShopProduct.PRODUCT_PUZZLE_PACK, WheelOfFortuneCanvas.canvas.textsGet(710));
		smProducts[10] = new ShopProduct(productIDs[10], WheelOfFortuneCanvas.canvas.textsGet(703), ShopProduct.PRODUCT_PUZZLE_PACK, WheelOfFortuneCanvas.canvas.textsGet(710));
		smProducts[11] = new ShopProduct(productIDs[11], WheelOfFortuneCanvas.canvas.textsGet(704), ShopProduct.PRODUCT_PUZZLE_PACK, WheelOfFortuneCanvas.canvas.textsGet(710));
		smProducts[12] = new ShopProduct(productIDs[12], WheelOfFortuneCanvas.canvas.textsGet(705), ShopProduct.PRODUCT_PUZZLE_PACK, WheelOfFortuneCanvas.canvas.textsGet(710));
		smProducts[13] = new ShopProduct(productIDs[13], WheelOfFortuneCanvas.canvas.textsGet(706), ShopProduct.PRODUCT_PUZZLE_PACK, WheelOfFortuneCanvas.canvas.textsGet(710));
		smProducts[14] = new ShopProduct(productIDs[14], WheelOfFortuneCanvas.canvas.textsGet(707), ShopProduct.PRODUCT_PUZZLE_PACK, WheelOfFortuneCanvas.canvas.textsGet(710));
	}

	public static void purchaseProduct(int index)
	{
		// An out-of-range index or an empty slot is only logged. Negative indices are not checked.
		if (index >= 10 || smProducts[index] == null)
			System.out.println("ShopManager.purchaseProduct(index=" + index + "): no such product.");
		else
		{
			PlatformInterface.PurchaseItem(smProducts[index].getID());
			// The purchase request always goes out first. The product is unlocked here only in
			// fake mode; otherwise this method does not mark it purchased.
			if (PlatformInterface.FakeMicrotransactions())
			{
				System.out.println("faking microtransactions - automatically unlocking product.");
				handlePurchase(smProducts[index].getID());
			}
		}
	}
}
