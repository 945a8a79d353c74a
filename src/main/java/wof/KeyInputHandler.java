/*
 * Static key queries over one shared JgCanvas: init stores the canvas, each query asks it whether
 * fixed jg key codes were typed or released, and globalStaticReset drops it again. Queries must
 * run after init and before the next reset, since every canvas-backed query dereferences the field
 * directly. Left and right each accept any of three codes, while the soft-key and number queries
 * use keyIsReleased, so they report on release rather than on type.
 */
package wof;

import jg.JgCanvas;

public class KeyInputHandler {

    public static final byte KEY_LEFT = 2;
    public static final byte KEY_RIGHT = 5;
    public static final byte KEY_CHAT = -18;
    public static final byte KEY_SCORES = -19;
    public static final byte KEY_SWIPE = -20;
    public static final byte KEY_ACTION_START = -21;
    /**
     * The difference is cast to byte, so a result outside -128..127 wraps around.
     */
    public static final byte KEY_KEYBOARD_START = (byte) (Keyboard.NUM_KEY_REGIONS - 64);
    public static final byte KEY_MENU_BUTTON = -21;
    public static final int MAX_POINTER_EVENTS_PER_TICK = 20;
    public static final byte KEY_SOFTKEY_LEFT = (byte) 27;
    public static final byte KEY_SOFTKEY_MIDDLE = (byte) 28;
    public static final byte KEY_SOFTKEY_RIGHT = (byte) 29;
    public static final byte KEY_THROPHY_START = -21;
    /**
     * Null until init and again after globalStaticReset.
     */
    private static JgCanvas canvas;

    public static boolean backIsTyped() {
        return canvas.keyIsTyped((byte) 15);
    }

    public static boolean backOrClearOrRightSoftKeyIsTyped() {
        // Short-circuits, so once back is typed the clear and soft-key checks are not made.
        return backIsTyped() || clearKeyIsTyped() || rightSoftKeyIsTyped();
    }

    public static boolean clearKeyIsTyped() {
        return canvas.keyIsTyped((byte) 4);
    }

    public static boolean downIsPressed() {
        return false;
    }

    public static boolean downIsTyped() {
        return false;
    }

    /**
     * Ignores its argument and maps every code to 0.
     */
    public static byte getRemappedJgKeyCode(int i) {
        return (byte) 0;
    }

    public static void globalStaticReset() {
        canvas = null;
    }

    public static void init(JgCanvas c) {
        canvas = c;
    }

    public static boolean leftIsTyped() {
        // True if any of codes 2, 20 or 32 was typed; 2 equals KEY_LEFT.
        return canvas.keyIsTyped((byte) 2) || canvas.keyIsTyped((byte) 20) || canvas.keyIsTyped((byte) 32);
    }

    public static boolean leftSoftKeyIsTyped() {
        return canvas.keyIsReleased((byte) 27);
    }

    public static boolean num7IsTyped() {
        return canvas.keyIsReleased((byte) 23);
    }

    public static boolean num9IsTyped() {
        return canvas.keyIsReleased((byte) 25);
    }

    public static boolean rightIsTyped() {
        return canvas.keyIsTyped((byte) 5) || canvas.keyIsTyped((byte) 22) || canvas.keyIsTyped((byte) 33);
    }

    public static boolean rightSoftKeyIsTyped() {
        return canvas.keyIsReleased((byte) 29);
    }

    public static boolean selectIsTyped() {
        return false;
    }

    public static boolean selectOrLeftSoftKeyIsTyped() {
        // selectIsTyped always returns false, so this result is that of leftSoftKeyIsTyped alone.
        return selectIsTyped() || leftSoftKeyIsTyped();
    }

    public static boolean upIsPressed() {
        return false;
    }

    public static boolean upIsTyped() {
        return false;
    }
}
