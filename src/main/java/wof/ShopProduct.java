/*
 * Record for one shop item: platform ID, display name, price text and a type that is
 * PRODUCT_PUZZLE_PACK or PRODUCT_AVATAR_PACK. Only the purchased flag can change after
 * construction, through setPurchased, which ShopManager.handlePurchase calls.
 */
package wof;

public class ShopProduct
{
	public static final int PRODUCT_PUZZLE_PACK = 0;
	public static final int PRODUCT_AVATAR_PACK = 1;

	private String mId;
	private String mName;
	private String mPrice;
	private int mProductType;
	private boolean mPurchased;

	public ShopProduct(String id, String name, int productType, String price)
	{
		mId = id;
		mName = name;
		mProductType = productType;
		mPrice = price;
		// Every product starts unpurchased.
		mPurchased = false;
	}

	// gets and sets.
	public String getID()
	{
		return mId;
	}

	public String getName()
	{
		return mName;
	}

	public String getPrice()
	{
		return mPrice;
	}

	public int getType()
	{
		return mProductType;
	}

	public boolean isPurchased()
	{
		return mPurchased;
	}

	public void setPurchased(boolean purchased)
	{
		mPurchased = purchased;
	}
}
