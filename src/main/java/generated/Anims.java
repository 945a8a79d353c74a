/*
 * Gives each animation set a short name for classes that implement Anims, by wrapping the matching
 * generated constants interface in a nested interface named after it without the Anims_BR_ prefix.
 */
package generated;

/**
 * Groups the animation set constants: one nested interface per set, named like the set, so an
 * implementing class reads e.g. AnimWheel.NAME (names repeat across sets with other values).
 */
public interface Anims {
	/**
	 * Declares no members of its own, so every constant comes from the extended interface. A class
	 * implementing Anims inherits only the nested name, not the constants, which is why a
	 * reference stays qualified as AnimCategoryBar.X.
	 */
	interface AnimCategoryBar extends Anims_BR_AnimCategoryBar {}
	interface AnimFreePlay extends Anims_BR_AnimFreePlay {}
	interface AnimGameplaySideView extends Anims_BR_AnimGameplaySideView {}
	interface AnimGestureSwipe extends Anims_BR_AnimGestureSwipe {}
	interface AnimGuiControls extends Anims_BR_AnimGuiControls {}
	interface AnimGuiElementsPassive extends Anims_BR_AnimGuiElementsPassive {}
	interface AnimInventoryItems extends Anims_BR_AnimInventoryItems {}
	interface AnimLetterBoard extends Anims_BR_AnimLetterBoard {}
	/**
	 * The three light variants are separate sets, each with its own parent, so a constant of the
	 * same name may hold different values in each.
	 */
	interface AnimLetterBoardLightBlue extends Anims_BR_AnimLetterBoardLightBlue {}
	interface AnimLetterBoardLightGreen extends Anims_BR_AnimLetterBoardLightGreen {}
	interface AnimLetterBoardLightWhite extends Anims_BR_AnimLetterBoardLightWhite {}
	interface AnimLoadingWheel extends Anims_BR_AnimLoadingWheel {}
	interface AnimMainMenuBg extends Anims_BR_AnimMainMenuBg {}
	interface AnimPodiumTop extends Anims_BR_AnimPodiumTop {}
	interface AnimPrevNextButtons extends Anims_BR_AnimPrevNextButtons {}
	interface AnimProgressBar extends Anims_BR_AnimProgressBar {}
	interface AnimRoundIntroJackpot extends Anims_BR_AnimRoundIntroJackpot {}
	interface AnimRoundIntroMysteryBg extends Anims_BR_AnimRoundIntroMysteryBg {}
	interface AnimRoundIntroText extends Anims_BR_AnimRoundIntroText {}
	interface AnimRoundIntroTossUp extends Anims_BR_AnimRoundIntroTossUp {}
	interface AnimShopButtons extends Anims_BR_AnimShopButtons {}
	interface AnimSony extends Anims_BR_AnimSony {}
	interface AnimThemeDefault extends Anims_BR_AnimThemeDefault {}
	/**
	 * The numbered themes follow the same one-to-one pattern. Adding a set means one line here
	 * naming its Anims_BR_ interface, which must exist or the package will not compile.
	 */
	interface AnimThemeHawaii01 extends Anims_BR_AnimThemeHawaii01 {}
	interface AnimThemeHawaii02 extends Anims_BR_AnimThemeHawaii02 {}
	interface AnimThemeWorldCapital01 extends Anims_BR_AnimThemeWorldCapital01 {}
	interface AnimThemeWorldCapital02 extends Anims_BR_AnimThemeWorldCapital02 {}
	interface AnimThemeWorldCapital03 extends Anims_BR_AnimThemeWorldCapital03 {}
	interface AnimThemeWorldCapital04 extends Anims_BR_AnimThemeWorldCapital04 {}
	interface AnimThemeWorldCapital05 extends Anims_BR_AnimThemeWorldCapital05 {}
	interface AnimThemeWorldCapital06 extends Anims_BR_AnimThemeWorldCapital06 {}
	interface AnimThemeWorldCapital07 extends Anims_BR_AnimThemeWorldCapital07 {}
	/**
	 * Entries keep ASCII order, uppercase before lowercase, as AnimThemeWorldCapital07 before
	 * AnimThemedButton shows.
	 */
	interface AnimThemedButton extends Anims_BR_AnimThemedButton {}
	interface AnimThemedWedgesCapitals extends Anims_BR_AnimThemedWedgesCapitals {}
	interface AnimThemedWedgesHawaii extends Anims_BR_AnimThemedWedgesHawaii {}
	interface AnimTickersTopView extends Anims_BR_AnimTickersTopView {}
	interface AnimTickersTopViewBonus extends Anims_BR_AnimTickersTopViewBonus {}
	interface AnimTomatoes extends Anims_BR_AnimTomatoes {}
	interface AnimTrophies extends Anims_BR_AnimTrophies {}
	/**
	 * A class that directly implements two of these, say AnimWheel and AnimWheelBonus, cannot use
	 * a constant name both declare unqualified, because Java reports the reference as ambiguous.
	 */
	interface AnimWheel extends Anims_BR_AnimWheel {}
	interface AnimWheelBonus extends Anims_BR_AnimWheelBonus {}
	interface AnimWheelBottomCover extends Anims_BR_AnimWheelBottomCover {}
	interface AnimWheelDecorationBonus extends Anims_BR_AnimWheelDecorationBonus {}
	interface AnimWheelDecorationSpecial extends Anims_BR_AnimWheelDecorationSpecial {}
	interface AnimWheelPowerBar extends Anims_BR_AnimWheelPowerBar {}
	interface AnimWildCard extends Anims_BR_AnimWildCard {}
	interface AnimWindowFrame extends Anims_BR_AnimWindowFrame {}
	interface AnimWordBubble extends Anims_BR_AnimWordBubble {}
}
