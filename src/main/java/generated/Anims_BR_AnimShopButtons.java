/*
 * Frame numbers for shop and preview button states and two icons, plus one collision box type.
 */
package generated;

public interface Anims_BR_AnimShopButtons 
{

	int COLLISION_BOX_TYPE_PRICE_BASELINE = 0;

	int FRAME_BUTTON_PREVIEW_ACTIVE = 4;
	int FRAME_BUTTON_SHOP_ACTIVE = 1;
	int FRAME_BUTTON_SHOP_DISABLED = 2;
	int FRAME_BUTTON_SHOP = 0;
	int FRAME_BUTTON_PREVIEW = 3;

	int FRAME_ICON_CLOTHES = 5;
	int FRAME_ICON_PUZZLES = 6;
}
