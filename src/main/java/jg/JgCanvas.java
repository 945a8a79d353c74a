/*
 * Base game canvas whose own thread drives the whole game loop: the constructor starts the thread,
 * showNotify lets it begin, and each pass handles size, orientation, interrupt and resume events,
 * then timing, network results, tickGameLogic and a synchronous repaint that ends in
 * paintGameView. Key and pointer callbacks from the UI thread only write deferred key bytes or
 * buffered pointer events, and keyUpdateStates swaps them into the snapshot that keyIsPressed,
 * keyIsTyped and keyIsReleased read. Animation resources live in parallel per-resource arrays
 * sharing one master index, while each animation instance is eight shorts in animInstanceData,
 * advanced by animationUpdate and drawn through Gob objects. Text resources, record-store
 * persistence, a table CRC and thin wrappers over RichFont and PlatformInterface complete the
 * class, and the static jgCanvas field holds the one live instance.
 */
package jg;

import generated.Avatar3Dto2DMap;
import generated.RPFilename;

import java.io.DataInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

import jg.input.PointerInputEventManager;
import jg.input.PointerInputKeyManager;
import jg.input.PointerInputKeyRegion;
import jg.platform.PlatformExtension;
import jg.platform.iphone.KeyboardEmulation;
import jg.platform.j2me.PlatformExtensionJ2me;
import jg.util.text.RichFont;

import platform.PlatformInterface;

import wof.Button;
import wof.MenuHandler;
import wof.SoftkeyRenderer;
import wof.WheelOfFortuneCanvas;
import wof.WheelOfFortuneMIDlet;
import wof.wofnetwork.NetworkGameController;
import wof.wofscreen.GameScreen;
import wof.wofscreen.MenuScreen;

public abstract class JgCanvas extends Canvas implements Runnable {

	public static final int CANVAS_SIZE_MAXIMUM = -1;

	public static final int CONSOLE_DEBUG_RESOURCE_PACK = 0;
	public static final int CONSOLE_DEBUG_LIFECYCLE = 1;
	public static final int CONSOLE_DEBUG_AUDIO = 2;
	public static final int CONSOLE_DEBUG_DATA_PERSISTENCE = 3;
	public static final int CONSOLE_DEBUG_NETWORK = 4;
	public static final int CONSOLE_DEBUG_CELLLAYER = 5;
	public static final int CONSOLE_DEBUG_ANIMATION = 6;
	public static final int CONSOLE_DEBUG_VIBRATION = 7;
	public static final int CONSOLE_DEBUG_BACKLIGHT = 8;

	public static final int LOG_LEVEL_TRACE = 0;
	public static final int LOG_LEVEL_DEBUG = 1;
	public static final int LOG_LEVEL_INFO = 2;
	public static final int LOG_LEVEL_WARNING = 3;
	public static final int LOG_LEVEL_ERROR = 4;

	public static final int ORIENTATION_UNSPECIFIED = 0;
	public static final int ORIENTATION_ROTATE_NONE = 1;
	public static final int ORIENTATION_ROTATE_90 = 2;
	public static final int ORIENTATION_ROTATE_180 = 3;
	public static final int ORIENTATION_ROTATE_270 = 4;

	/**
	 * Resource type codes: non-media types such as binary data, images, palettes, texts,
	 * animations, menus and levels use negative codes, audio and video formats use positive codes,
	 * MIDI is zero and 127 marks an unknown type.
	 */
	public static final byte JG_RESOURCE_TYPE_BIN = -1;
	public static final byte JG_RESOURCE_TYPE_WAV = 1;
	public static final byte JG_RESOURCE_TYPE_MP3 = 2;
	public static final byte JG_RESOURCE_TYPE_AMR = 3;
	public static final byte JG_RESOURCE_TYPE_AAC = 4;
	public static final byte JG_RESOURCE_TYPE_AU = 5;
	public static final byte JG_RESOURCE_TYPE_QCELP = 6;
	public static final byte JG_RESOURCE_TYPE_OTT = 7;
	public static final byte JG_RESOURCE_TYPE_JTS = 8;
	public static final byte JG_RESOURCE_TYPE_IMELODY = 9;
	public static final byte JG_RESOURCE_TYPE_SMAF = 10;
	public static final byte JG_RESOURCE_TYPE_CMX = 11;
	public static final byte JG_RESOURCE_TYPE_ADPCM = 12;
	public static final byte JG_RESOURCE_TYPE_FDA = 13;
	public static final byte JG_RESOURCE_TYPE_3GPP = 14;
	public static final byte JG_RESOURCE_TYPE_3GPP2 = 15;
	public static final byte JG_RESOURCE_TYPE_H263 = 16;
	public static final byte JG_RESOURCE_TYPE_H264 = 17;
	public static final byte JG_RESOURCE_TYPE_MPEG = 18;
	public static final byte JG_RESOURCE_TYPE_MPEG4 = 19;
	public static final byte JG_RESOURCE_TYPE_REALVIDEO = 20;
	public static final byte JG_RESOURCE_TYPE_WMV = 21;
	public static final byte JG_RESOURCE_TYPE_MOV = 22;
	public static final byte JG_RESOURCE_TYPE_WBXML = 23;
	public static final byte JG_RESOURCE_TYPE_GIF = 24;
	public static final byte JG_RESOURCE_TYPE_CAF = 25;
	public static final byte JG_RESOURCE_TYPE_OGG = 26;
	public static final byte JG_RESOURCE_TYPE_WMA = 27;
	public static final byte JG_RESOURCE_TYPE_M4A = 28;
	public static final byte JG_RESOURCE_TYPE_MIDI = 0;

	public static final byte JG_RESOURCE_TYPE_MENU = -8;
	public static final byte JG_RESOURCE_TYPE_LEVEL = -11;
	public static final byte JG_RESOURCE_TYPE_ANIM = -9;
	public static final byte JG_RESOURCE_TYPE_TXT = -7;
	public static final byte JG_RESOURCE_TYPE_UTF = -6;
	public static final byte JG_RESOURCE_TYPE_PAL = -5;
	public static final byte JG_RESOURCE_TYPE_JPG = -4;
	public static final byte JG_RESOURCE_TYPE_PNG = -3;
	public static final byte JG_RESOURCE_TYPE_GOB = -2;
	public static final byte JG_RESOURCE_TYPE_UNKNOWN = 127;

	/**
	 * One bit per key so several keys can be combined in one int; STOP takes bit 0x04000000
	 * between the digits and the softkeys, and WHEEL_DOWN uses the sign bit, which makes that
	 * constant negative.
	 */
	public static final int JG_KEYBIT_UNSUPPORTED = 0x00000001;
	public static final int JG_KEYBIT_UP = 0x00000002;
	public static final int JG_KEYBIT_LEFT = 0x00000004;
	public static final int JG_KEYBIT_POUND = 0x00000008; // '#'

	public static final int JG_KEYBIT_CLEAR = 0x00000010;
	public static final int JG_KEYBIT_RIGHT = 0x00000020;
	public static final int JG_KEYBIT_DOWN = 0x00000040;
	public static final int JG_KEYBIT_MENU = 0x00000080;

	public static final int JG_KEYBIT_SELECT = 0x00000100;
	public static final int JG_KEYBIT_SEND = 0x00000200;
	public static final int JG_KEYBIT_STAR = 0x00000400; // '*'
	public static final int JG_KEYBIT_SHOULDER_LEFT = 0x00000800;

	public static final int JG_KEYBIT_SHOULDER_RIGHT = 0x00001000;
	public static final int JG_KEYBIT_VOLUME_UP = 0x00002000;
	public static final int JG_KEYBIT_VOLUME_DOWN = 0x00004000;
	public static final int JG_KEYBIT_BACK = 0x00008000;

	public static final int JG_KEYBIT_NUM0 = 0x00010000;
	public static final int JG_KEYBIT_NUM1 = 0x00020000;
	public static final int JG_KEYBIT_NUM2 = 0x00040000;
	public static final int JG_KEYBIT_NUM3 = 0x00080000;

	public static final int JG_KEYBIT_NUM4 = 0x00100000;
	public static final int JG_KEYBIT_NUM5 = 0x00200000;
	public static final int JG_KEYBIT_NUM6 = 0x00400000;
	public static final int JG_KEYBIT_NUM7 = 0x00800000;

	public static final int JG_KEYBIT_NUM8 = 0x01000000;
	public static final int JG_KEYBIT_NUM9 = 0x02000000;

	public static final int JG_KEYBIT_SOFTKEY_LEFT = 0x08000000;
	public static final int JG_KEYBIT_SOFTKEY_MIDDLE = 0x10000000;
	public static final int JG_KEYBIT_SOFTKEY_RIGHT = 0x20000000;

	public static final int JG_KEYBIT_STOP = 0x04000000;

	public static final int JG_KEYBIT_WHEEL_UP = 0x40000000;
	public static final int JG_KEYBIT_WHEEL_DOWN = 0x80000000;

	public static final int JG_HARD_KEY_SIZE = 64;
	public static final int JG_USER_KEY_SIZE = 64;

	public static final int KEY_CHAR_SHIFT_STATE_ALL_LOWER = 0x00;	// 'a'-'z'
	public static final int KEY_CHAR_SHIFT_STATE_NEXT_UPPER = 0x01;
	public static final int KEY_CHAR_SHIFT_STATE_ALL_UPPER = 0x02;	// 'A'-'Z'

	public static final int JG_FONT_PLAIN_SMALL = 0x00;
	public static final int JG_FONT_PLAIN_MEDIUM = 0x01;
	public static final int JG_FONT_PLAIN_LARGE = 0x02;
	public static final int JG_FONT_BOLD_SMALL = 0x03;
	public static final int JG_FONT_BOLD_MEDIUM = 0x04;
	public static final int JG_FONT_BOLD_LARGE = 0x05;

	public static final int RESOURCE_PACK_DEALLOCATE = -1;

	/**
	 * textsActivateResource treats -1 as a request to unload the active texts without loading new
	 * ones.
	 */
	public static final byte JG_TEXTS_RESOURCE_DEALLOCATE = -1;

// physical keyboard
	public static final byte JG_KEY_UP = 1;
	/**
	 * Internal key indices, used to index KEY_MAP, keyStates and the hotspot table; 0 is left free
	 * because getKeyIndex rejects it.
	 */
	public static final byte JG_KEY_LEFT = 2;
	public static final byte JG_KEY_POUND = 3;
	public static final byte JG_KEY_CLEAR = 4;
	public static final byte JG_KEY_RIGHT = 5;
	public static final byte JG_KEY_DOWN = 6;
	public static final byte JG_KEY_MENU = 7;
	public static final byte JG_KEY_SELECT = 8;
	public static final byte JG_KEY_SEND = 9;
	public static final byte JG_KEY_STAR = 10;
	public static final byte JG_KEY_SHOULDER_LEFT = 11;
	public static final byte JG_KEY_SHOULDER_RIGHT = 12;
	public static final byte JG_KEY_VOLUME_UP = 13;
	public static final byte JG_KEY_VOLUME_DOWN = 14;
	public static final byte JG_KEY_BACK = 15;
	public static final byte JG_KEY_NUM0 = 16;
	public static final byte JG_KEY_NUM1 = 17;
	public static final byte JG_KEY_NUM2 = 18;
	public static final byte JG_KEY_NUM3 = 19;
	public static final byte JG_KEY_NUM4 = 20;
	public static final byte JG_KEY_NUM5 = 21;
	public static final byte JG_KEY_NUM6 = 22;
	public static final byte JG_KEY_NUM7 = 23;
	public static final byte JG_KEY_NUM8 = 24;
	public static final byte JG_KEY_NUM9 = 25;
	public static final byte JG_KEY_SOFTKEY_LEFT = 27;
	public static final byte JG_KEY_SOFTKEY_MIDDLE = 28;
	public static final byte JG_KEY_SOFTKEY_RIGHT = 29;

	public static final byte JG_KEY_STOP = 26;
	public static final byte JG_KEY_WHEEL_UP = 30;
	public static final byte JG_KEY_WHEEL_DOWN = 31;
	public static final byte JG_KEY_WHEEL_LEFT = 32;
	public static final byte JG_KEY_WHEEL_RIGHT = 33;
	public static final byte JG_KEY_WHEEL_SELECT = 34;
	public static final byte JG_KEY_CAMERA = 35;
	public static final byte JG_KEY_NETWORK = 36;
	public static final byte JG_KEY_SPEAKER = 37;
	public static final byte JG_KEY_PUSH_TO_TALK = 38;
	public static final byte JG_KEY_MUSIC_PLAYER = 39;
	public static final byte JG_KEY_MUTE = 40;

	/**
	 * Equals the highest JG_KEY value above, MUTE at 40.
	 */
	public static final byte JGINTERNAL_LAST_KEY = 40;

// network response codes
	public static final int NETWORK_CONTINUE = 100;
	/**
	 * Success codes keep their HTTP value, while redirect, client and server error codes are
	 * stored negated, so a negative status marks a result other than success; FOUND shares -302
	 * with MOVED_TEMPORARILY.
	 */
	public static final int NETWORK_SWITCHING_PROTOCOLS = 101;

	public static final int NETWORK_OK = 200;
	public static final int NETWORK_CREATED = 201;
	public static final int NETWORK_ACCEPTED = 202;
	public static final int NETWORK_NON_AUTHORITATIVE_INFORMATION = 203;
	public static final int NETWORK_NO_CONTENT = 204;
	public static final int NETWORK_RESET_CONTENT = 205;
	public static final int NETWORK_PARTIAL_CONTENT = 206;

	public static final int NETWORK_MULTIPLE_CHOICES = -300;
	public static final int NETWORK_MOVED_PERMANENTLY = -301;
	public static final int NETWORK_MOVED_TEMPORARILY = -302;
	public static final int NETWORK_FOUND = -302;
	public static final int NETWORK_SEE_OTHER = -303;
	public static final int NETWORK_NOT_MODIFIED = -304;
	public static final int NETWORK_USE_PROXY = -305;
	public static final int NETWORK_TEMPORARY_REDIRECT = -307;

	public static final int NETWORK_BAD_REQUEST = -400;
	public static final int NETWORK_UNAUTHORIZED = -401;
	public static final int NETWORK_PAYMENT_REQUIRED = -402;
	public static final int NETWORK_FORBIDDEN = -403;
	public static final int NETWORK_NOT_FOUND = -404;
	public static final int NETWORK_METHOD_NOT_ALLOWED = -405;
	public static final int NETWORK_NOT_ACCEPTABLE = -406;
	public static final int NETWORK_PROXY_AUTHENTICATION_REQUIRED = -407;
	public static final int NETWORK_REQUEST_TIMEOUT = -408;
	public static final int NETWORK_CONFLICT = -409;
	public static final int NETWORK_GONE = -410;
	public static final int NETWORK_LENGTH_REQUIRED = -411;
	public static final int NETWORK_PRECONDITION_FAILED = -412;
	public static final int NETWORK_REQUEST_ENTITY_TOO_LARGE = -413;
	public static final int NETWORK_REQUEST_URI_TOO_LONG = -414;
	public static final int NETWORK_UNSUPPORTED_MEDIA_TYPE = -415;
	public static final int NETWORK_REQUESTED_RANGE_NOT_SATISFIABLE = -416;
	public static final int NETWORK_EXPECTATION_FAILED = -417;

	public static final int NETWORK_INTERNAL_SERVER_ERROR = -500;
	public static final int NETWORK_NOT_IMPLEMENTED = -501;
	public static final int NETWORK_BAD_GATEWAY = -502;
	public static final int NETWORK_SERVICE_UNAVAILABLE = -503;
	public static final int NETWORK_GATEWAY_TIMEOUT = -504;
	public static final int NETWORK_HTTP_VERSION_NOT_SUPPORTED = -505;

// network error codes
	public static final int NETWORK_UNKNOWN_ERROR = -1;
	/**
	 * Transport error codes are small negatives from -1 to -15, so they cannot collide with the
	 * negated HTTP codes, which start at -300.
	 */
	public static final int NETWORK_END_OF_FILE = -2;
	public static final int NETWORK_BUSY = -3;
	public static final int NETWORK_WRONG_PROTOCOL = -4;
	public static final int NETWORK_NO_MORE_SOCKETS = -5;
	public static final int NETWORK_MESSAGE_TOO_LONG = -6;
	public static final int NETWORK_CONNECTION_TIMED_OUT = -7;
	public static final int NETWORK_NOT_ENOUGH_MEMORY = -8;
	public static final int NETWORK_NOT_AVAILABLE = -9;
	public static final int NETWORK_MALFORMED_URL = -10;
	public static final int NETWORK_MALFORMED_HEADERS = -11;
	public static final int NETWORK_INPUT_STREAM_ERROR = -12;
	public static final int NETWORK_OUTPUT_STREAM_ERROR = -13;
	public static final int NETWORK_READ_ERROR = -14;
	public static final int NETWORK_SECURITY_ERROR = -15;

	/**
	 * Maps the internal key indices to the device key codes.
	 */
	private static final int KEY_MAP[] = new int[64];

// system events
	public static final int SYSTEM_EVENT_START = 0;
	/**
	 * Codes passed to postSystemEvent and onSystemEvent; START, INTERRUPT, RESUME and EXIT get
	 * built-in handling in onSystemEvent, while the size, orientation and audio-resume events are
	 * raised by the canvas thread itself.
	 */
	public static final int SYSTEM_EVENT_INTERRUPT = 1;
	public static final int SYSTEM_EVENT_RESUME = 2;
	public static final int SYSTEM_EVENT_EXIT = 3;
	public static final int SYSTEM_EVENT_CANVAS_SIZE_CHANGED = 4;
	public static final int SYSTEM_EVENT_RESUME_AUDIO = 5;
	public static final int SYSTEM_EVENT_ALARM = 6;
	public static final int SYSTEM_EVENT_CANVAS_ORIENTATION_CHANGED = 7;

	public static String smBuildVersion;

	/**
	 * Captured once at class load; buffered pointer timestamps are stored as int offsets from this
	 * moment so they fit the int buffer.
	 */
	private static final long POINTER_INPUT_EVENT_TIMESTAMP_OFFSET = System.currentTimeMillis();
	public static final byte POINTER_INPUT_ID_ALL = -1;

	/**
	 * Event types stored in the pointer buffer; NONE only appears as the cleared value of
	 * pointerInputEventType.
	 */
	public static final byte POINTER_INPUT_EVENT_TYPE_NONE = 0;
	public static final byte POINTER_INPUT_EVENT_TYPE_PRESSED = 1;
	public static final byte POINTER_INPUT_EVENT_TYPE_DRAGGED = 2;
	public static final byte POINTER_INPUT_EVENT_TYPE_RELEASED = 3;

	/**
	 * Device key codes whose presses skip the typed flag in keyManaged; null means no code is
	 * ignored, and globalStaticReset sets it back to null.
	 */
	private static int[] ignoredKeyCodes;

	/**
	 * 256-entry lookup table for getCrc32, built on first use and dropped by globalStaticReset so
	 * the next call rebuilds it.
	 */
	private static int[] CRC32_POLY;

	/**
	 * The one live canvas, set by the constructor and cleared by globalStaticReset or when run
	 * ends through its loop condition.
	 */
	public static JgCanvas jgCanvas;
	private static int jgCanvasWidth;
	private static int jgCanvasHeight;
	private static PlatformExtension platformExtension;
	private static byte nextAvailableKeyCode = 63;

	/**
	 * Display size read from the Android activity at class load; updateScreenSizeAndOrientation
	 * swaps width and height when the canvas reports them the other way round.
	 */
	public static int CANVAS_WIDTH = MIDlet.androidActivity.getWindowManager().getDefaultDisplay().getWidth();
	public static int CANVAS_HEIGHT = MIDlet.androidActivity.getWindowManager().getDefaultDisplay().getHeight();
	/**
	 * When false the canvas thread idles exactly as if the canvas were hidden, even while isShown
	 * returns true.
	 */
	public static boolean overrideIsShown = true;
	/**
	 * Global switch checked by keyIsPressed, keyIsReleased and keyIsTyped; while false all three
	 * report false, but key states keep being collected.
	 */
	private static boolean keysEnabled = true;

	public MIDlet midlet;

	/**
	 * true tells Pointer input events are enabled.
	 */
	private boolean pointerInputEnabled;

	/**
	 * Ring buffer of 20 legacy pointer events held in parallel arrays: two shorts (x, y) per slot,
	 * one type byte and one int timestamp offset; allocated only while
	 * pointerInputSetEventsEnabled(true) is in effect.
	 */
	private byte[] pointerInputEventBufferByteArray;
	private short[] pointerInputEventBufferShortArray;
	private int[] pointerInputEventBufferIntArray;

	/**
	 * Read slot of the oldest queued event and slot of the newest written one; clearing sets the
	 * last index to 19 so the first increment wraps to slot 0.
	 */
	private int pointerInputEventBufferCurrentIndex;
	private int pointerInputEventBufferLastIndex;

	/**
	 * Count of events enqueued in event buffer.
	 */
	private int pointerInputEventCount;

	/**
	 * Values returned by the pointerInputEventGet methods; pointerInputClearAllEvents resets them
	 * to zero, NONE and -1.
	 */
	private int pointerInputEventX;
	private int pointerInputEventY;
	private byte pointerInputEventType;
	private long pointerInputEventTimestamp;

	/**
	 * Requested region size; a negative value means the region follows the full canvas and is
	 * recomputed whenever the canvas size changes.
	 */
	private int pointerInputRegionSizeWidth;
	private int pointerInputRegionSizeHeight;

	/**
	 * Effective rectangle inside which addPointerEvent accepts events; coordinates outside it end
	 * a press.
	 */
	private int pointerInputRegionX;
	private int pointerInputRegionY;
	private int pointerInputRegionWidth;
	private int pointerInputRegionHeight;

	/**
	 * Number of multitouch slots; when more pointers are down, getPointerIdIndex makes them share
	 * slots by proximity.
	 */
	private static int POINTER_INPUT_MAX_CONCURRENT_INPUT = 5;

	/**
	 * Last accepted event position, time and press state, used to synthesize a release when a new
	 * press arrives or the pointer leaves the region.
	 */
	private int pointerInputPreviousX;
	private int pointerInputPreviousY;
	private long pointerInputPreviousTimestamp;
	private boolean pointerInputBeingPressed;

	/**
	 * Current transfer session; networkUpload replaces it and networkCancel sets it to null.
	 */
	volatile JgCanvasNetworkSession netSession;

	MediaManagerImpl jgMediaManager;

	/**
	 * When a flag is false, only slot 0, the first pointer, reaches the key-region manager or the
	 * event manager respectively.
	 */
	private boolean multitouchEnabledForKeyRegions;
	private boolean multitouchEnableForEvents;

	private RichFont richFont;

	/**
	 * start offsets of the strings inside activeUtfBytes
	 */
	private char[] activeUtfOffsets;

	/**
	 * Decoded strings of the active text resource; once filled, textsGet reads only this array and
	 * the raw bytes and offsets are released.
	 */
	public String[] activeCachedStrings;

	/**
	 * text strings
	 */
	private byte[] activeUtfBytes;

	static Thread canvasThread;
	/**
	 * -1 = stopped, 0 = created, 1 = thread started, 2 = shown, 3 = running, 4 = exit requested
	 */
	private static volatile byte canvasRunnableState;
	/**
	 * deferredFullRepaint asks for a full repaint and is copied into gameFullRepaint by the canvas
	 * thread just before painting; paintAllowed is raised by the thread and cleared by paint, so
	 * paint draws at most once per tick.
	 */
	private volatile boolean deferredFullRepaint;
	private volatile boolean paintAllowed;
	private volatile boolean gameFullRepaint;

	/**
	 * Orientation last seen by testCanvasOrientationChanged.
	 */
	private int orientationBeforeChanged;

	/**
	 * Timing variance accumulated by updateCurrentTime; once it exceeds 40 the thread sleeps for
	 * an eighth of it.
	 */
	private int returnedMillisVariance;

	/**
	 * Set on start, interrupt, resume and while hidden, so the next updateCurrentTime reports
	 * minMillisPerTick instead of the real gap.
	 */
	private boolean resetTime;

	private boolean timerDebuggerEnabled;

	private boolean timerDebuggerReset;

	/**
	 * When timer debugging is on, slots 1 to 5 record the raw advance, the sleeping portion, how
	 * much less and how much more time passed than expected after the sleep, and the clamped
	 * elapsed time.
	 */
	private int[] timerDebuggerMillis;

	private long currentTime;

	/**
	 * Time the last interrupt or resume was posted; a resume is only performed once this is at
	 * least 750 ms old.
	 */
	private volatile long lastSystemEventResumeOrInterruptReceivedMillis;

	// animations
	private byte[][] animData1;
	/**
	 * Stream read by readNextSigned and readNextUnsigned.
	 */
	private DataInputStream animDis;
	/**
	 * These arrays hold one row per loaded animation resource, all indexed by the same master
	 * index that animationLoadResource assigns; they must be grown and compacted together or the
	 * rows stop lining up.
	 */
	private int[][] animFrameData;
	private int[][] animFrameViewCollisionDataH;
	private int[][] animFrameViewCollisionDataType;
	private int[][] animFrameViewCollisionDataW;
	private int[][] animFrameViewCollisionDataX;
	private int[][] animFrameViewCollisionDataY;
	private int[][] animFrameViewGobData;
	private char[][] animFrameViewMetaData1;
	private int[][] animFrameViewMetaData2;
	/**
	 * Eight shorts per instance: master index, sequence, frame, loops left, timer, x offset, y
	 * offset and visible frame, as listed in animationInitialize.
	 */
	private short[] animInstanceData;
	/**
	 * Master index chosen by the last lookup; the public frame bounds and collision calls and
	 * getFrameViewMetaDataInxForCurrVisFrame set it before the private helpers read it.
	 */
	private int animMasterInx;
	private int[][] animMetaData;
	private int[][] animOffsetX;
	private int[][] animOffsetY;
	/**
	 * Resource id per master index in the low 15 bits; the sign bit marks a resource locked by
	 * animationLockResource, which animationFree keeps.
	 */
	private short[] animResourceIdByMasterInx;
	private char[][] animTimeDelayPalette;
	/**
	 * Offset change produced by the last animationUpdate or animationSetFrameIndex, for the caller
	 * to move the sprite by.
	 */
	public int animationDeltaX;
	public int animationDeltaY;
	/**
	 * Per frame view, the first index into frameOffsetX and frameOffsetY for that view's gobs.
	 */
	private int[][] frameIndices;
	private int[][] frameOffsetX;
	private int[][] frameOffsetY;

	/**
	 * Media flags persisted by updateInternalUserSettings.
	 */
	private boolean flashBacklightEnabled;
	private boolean vibrationEnabled;
	boolean audioEnabled = true;
	private boolean mediaSettingsInitialized;

	/**
	 * Hand-off of a completed transfer from the network side to the canvas thread, guarded by
	 * networkTransferCompleteSync; httpTransactions is a queue of Runnables drained on the canvas
	 * thread.
	 */
	private volatile boolean httpTransactionRunnableScheduled;
	private Vector httpTransactions;
	private volatile byte[] networkTransferCompleteData;
	private volatile boolean networkTransferCompleteScheduled;
	private volatile int networkTransferCompleteStatus;
	private Object networkTransferCompleteSync;

	/**
	 * Size of the active game area and its centred offset inside the full canvas, computed by
	 * canvasSetActiveSize.
	 */
	private int jgGameHeight;
	private int jgGameWidth;
	private int jgGameXOffset;
	private int jgGameYOffset;
	/**
	 * Size stored by canvasSetActiveSize and passed back to it on every screen change; -1 until
	 * the first call.
	 */
	private int jgGameSizeWidth;
	private int jgGameSizeHeight;

	/**
	 * Whether any key was typed: collected in the deferred flag and published to keyIsAnyTyped by
	 * keyUpdateStates.
	 */
	private boolean keyDeferredIsAnyTyped;
	private boolean keyIsAnyTyped;
	/**
	 * Five ints per on-screen key region: key index, x, y, width and height;
	 * keyInputHotspotsLength counts used ints, not regions.
	 */
	private int[] keyInputHotspots;
	private int keyInputHotspotsLength;
	/**
	 * 128 state bytes indexed by getKeyIndex: keyStates is the snapshot games read,
	 * keyDeferredStates collects input until the next keyUpdateStates swaps the two.
	 */
	private byte[] keyStates;
	private byte[] keyDeferredStates;
	private int typedStates;
	private int pressedStates;
	private int releasedStates;

	/**
	 * Swipe tracking per axis: the last pointer position (-1 when no swipe is under way) and the
	 * leftover part of a page in 1/1024 units, negative for up or left.
	 */
	private short lastSwipeHorizontalPercentRemain;
	private short lastSwipeVerticalPercentRemain;
	private int lastSwipeHorizontalPos;
	private int lastSwipeVerticalPos;

	public Graphics mGraphics;
	/**
	 * Set by the keyboard callbacks; the canvas thread turns them into onKeyboardHide and
	 * onKeyboardShow calls.
	 */
	private boolean mKeyboardHide;
	private boolean mKeyboardShow;

	private PointerInputKeyRegion[] onScreenKeyRegions;
	/**
	 * Per multitouch slot: pointer id (0 when released), pressed flag and the last x and y at
	 * positions 2*slot and 2*slot+1.
	 */
	private int[] multitouchIds;
	private boolean[] multitouchPressed;
	private int[] multitouchCoordinates;

	/**
	 * Raised by sizeChanged and consumed by testCanvasSizeChanged on the canvas thread.
	 */
	private boolean sizeChanged;

	/**
	 * Clamped time step for the current tick, kept between minMillisPerTick and maxMillisPerTick;
	 * the user values are stored apart so min and max may be set in either order.
	 */
	private int elapsedMillisSinceLastTick;
	private int minMillisPerTick;
	private int maxMillisPerTick;
	private int userMinMillisPerTick;
	private int userMaxMillisPerTick;

	/**
	 * Pending interrupt (1) or resume (2) posted by postSystemEvent, -1 when none; the performed
	 * value remembers which of the two was last applied so an interrupt is not applied twice.
	 */
	private volatile int lastSystemEventResumeOrInterruptReceived;
	private int lastSystemEventResumeOrInterruptPerformed;
	private long canvasCreationTime;

	/**
	 * Per key index: whether an on-screen key was covered after the previous pointer event, and
	 * the press and release edges computed for the current one.
	 */
	private boolean[] screenKeysWasPressed;
	private boolean[] screenKeysPress;
	private boolean[] screenKeysRelease;

	static {
		// Directional, clear, select, send and softkey indices get negative device codes, while #,
		// * and the digits use character codes, so index 16 + k maps to '0' + k; indices left at
		// 0, such as MENU and SOFTKEY_MIDDLE, never match because keyManaged ignores key code 0.
		KEY_MAP[1] = -1;
		KEY_MAP[2] = -3;
		KEY_MAP[3] = 0x23; // '#'
		KEY_MAP[4] = -8;
		KEY_MAP[5] = -4;
		KEY_MAP[6] = -2;
		KEY_MAP[8] = -5;
		KEY_MAP[9] = -10;
		KEY_MAP[10] = 0x2a; // '*'
		for (int k = 0; k < 10; k++) {
			KEY_MAP[k + 16] = 0x30 + k;
		}
		KEY_MAP[27] = -6;
		KEY_MAP[29] = -7;
	}

	/**
	 * Initializes shared statics, starts the canvas thread and blocks until run has marked itself
	 * started, so the thread is waiting before any showNotify can move it on.
	 */
	public JgCanvas(MIDlet midlet) {
		Resources.initStatics();
		Avatar3Dto2DMap.init();
		PlatformInterface.Init();

		// 128 slots cover codes 1 to 63 at their own index and codes -1 to -64 at 64 to 127, as
		// getKeyIndex maps them.
		keyStates = new byte[128];
		keyDeferredStates = new byte[128];
		typedStates = 1;
		pressedStates = 1;
		releasedStates = 1;

		lastSwipeHorizontalPos = -1;
		lastSwipeVerticalPos = -1;

		multitouchIds = new int[POINTER_INPUT_MAX_CONCURRENT_INPUT];
		multitouchPressed = new boolean[POINTER_INPUT_MAX_CONCURRENT_INPUT];
		multitouchCoordinates = new int[POINTER_INPUT_MAX_CONCURRENT_INPUT * 2];

		// Default frame timing clamps each tick to 10 to 100 ms.
		elapsedMillisSinceLastTick = 10;
		minMillisPerTick = 10;
		maxMillisPerTick = 100;
		userMinMillisPerTick = minMillisPerTick;
		userMaxMillisPerTick = maxMillisPerTick;
		jgGameSizeWidth = -1;
		jgGameSizeHeight = -1;

		// No interrupt or resume is pending, and the last performed event counts as a resume so
		// that the first interrupt is applied.
		lastSystemEventResumeOrInterruptReceived = -1;
		lastSystemEventResumeOrInterruptPerformed = 2;

		setFullScreenMode(true);

		canvasCreationTime = System.currentTimeMillis();

		jgCanvas = this;
		this.midlet = midlet;

		canvasRunnableState = 0;

		// Polls every 50 ms until run sets state 1; run then waits in turn for showNotify to set
		// state 2.
		canvasThread = new Thread(this);
		canvasThread.start();
		while (canvasRunnableState == 0) {
			threadSleep(50);
		}
		screenKeysWasPressed = new boolean[128];
		screenKeysPress = new boolean[128];
		screenKeysRelease = new boolean[128];
		playbackInitialize();
		// Computes the initial canvas size and centres the game area.
		updateScreenSizeAndOrientation();
	}

	/**
	 * Queues a legacy pointer event while keeping presses and releases paired: outside the region
	 * during a press the point is clamped to the edge and becomes a release, a release with no
	 * press is dropped, a drag with no press becomes a press, and a press during a press first
	 * emits a release at the previous point. E.g. region x 0 to 99, pressed, drag to x=150 records
	 * a release at x=99.
	 */
	private void addPointerEvent(int x, int y, byte type, long timestamp) {
		boolean inside = (x >= pointerInputRegionX) && (y >= pointerInputRegionY) && (x < pointerInputRegionX + pointerInputRegionWidth) && (y < pointerInputRegionY + pointerInputRegionHeight);

		if ((!inside) && pointerInputBeingPressed) {
			x = (x < pointerInputRegionX) ? pointerInputRegionX : (x >= pointerInputRegionX + pointerInputRegionWidth) ? pointerInputRegionX + pointerInputRegionWidth - 1 : x;
			y = (y < pointerInputRegionY) ? pointerInputRegionY : (y >= pointerInputRegionY + pointerInputRegionHeight) ? pointerInputRegionY + pointerInputRegionHeight - 1 : y;
			type = POINTER_INPUT_EVENT_TYPE_RELEASED;
			inside = true;
		}

		if (inside) {
			if (!pointerInputBeingPressed) {
				if (type == POINTER_INPUT_EVENT_TYPE_RELEASED) {
					return;
				}
				if (type == POINTER_INPUT_EVENT_TYPE_DRAGGED) {
					type = POINTER_INPUT_EVENT_TYPE_PRESSED;
				}
			}

			if (type == POINTER_INPUT_EVENT_TYPE_PRESSED) {
				if (pointerInputBeingPressed) {
					// The recursive call closes the open press so the buffer never holds two
					// presses in a row.
					addPointerEvent(pointerInputPreviousX, pointerInputPreviousY, POINTER_INPUT_EVENT_TYPE_RELEASED, pointerInputPreviousTimestamp);
				}
			}

			// Press tracking below is updated even while events are disabled, so enabling them
			// later starts from a consistent state.
			if (pointerInputEnabled) {
				pointerInputEventIncrementBufferIndex();
				pointerInputEventCount++;

				int i = pointerInputEventBufferLastIndex * 2;
				pointerInputEventBufferShortArray[i + 0] = (short) x;
				pointerInputEventBufferShortArray[i + 1] = (short) y;

				i = pointerInputEventBufferLastIndex * 1;
				pointerInputEventBufferByteArray[i + 0] = type;
				// Stored as int milliseconds since class load.
				pointerInputEventBufferIntArray[i + 0] = (int) (timestamp - POINTER_INPUT_EVENT_TIMESTAMP_OFFSET);
			}

			pointerInputBeingPressed = (type == POINTER_INPUT_EVENT_TYPE_PRESSED) || (type == POINTER_INPUT_EVENT_TYPE_DRAGGED);
			pointerInputPreviousX = x;
			pointerInputPreviousY = y;
			pointerInputPreviousTimestamp = timestamp;
		}
	}

	/**
	 * Returns a copy one element longer with i appended, treating null as empty; the new position
	 * becomes the master index of a newly loaded animation.
	 */
	private short[] addVal(short[] a, short i) {
		if (a == null) {
			a = new short[0];
		}
		int len1 = a.length;
		short[] newa = new short[len1 + 1];
		System.arraycopy(a, 0, newa, 0, len1);
		newa[len1] = i;
		return newa;
	}

	/**
	 * Writes the frame view's collision boxes as five shorts each (x, y, w, h, type) and returns
	 * how many passed the type filter. The range starts at animFrameViewMetaData1 and its length
	 * is bits 8 to 15 of animFrameViewMetaData2. Flag 1 mirrors y, flag 2 mirrors x and flag 4
	 * swaps the axes; animMasterInx must already be set by the caller.
	 */
	private int animationGetCollisionBoxesHelper(short[] outBoxes, int frameInx, int flags, boolean usePresetCollisionType, int presetCollisionType) {
		int outInx = 0;
		int collisionDataStartInx = (int) (this.animFrameViewMetaData1[this.animMasterInx][frameInx]);
		int collisionDataEndInx = collisionDataStartInx + ((this.animFrameViewMetaData2[this.animMasterInx][frameInx] >> 8) & 255);

		// transform / fill user data
		int cnt = 0;
		for (int inx = collisionDataStartInx; inx < collisionDataEndInx; ++inx) {
			// Stops once fewer than five shorts remain, so a box is never written in part; boxes
			// past that point are neither written nor counted.
			if (outInx + 4 >= outBoxes.length) {
				break;
			}
			int x = this.animFrameViewCollisionDataX[this.animMasterInx][inx];
			int y = this.animFrameViewCollisionDataY[this.animMasterInx][inx];
			int w = this.animFrameViewCollisionDataW[this.animMasterInx][inx];
			int h = this.animFrameViewCollisionDataH[this.animMasterInx][inx];
			int collisionType = this.animFrameViewCollisionDataType[this.animMasterInx][inx];

			// filter by collision type if turned on
			if (usePresetCollisionType && (collisionType != presetCollisionType)) {
				continue;
			}

			cnt++;
			if ((flags & 4) != 0) {
				// rotated: width and height are swapped
				int resX1 = animationGetTransformedX(x, y, w, h, flags);
				int resY1 = animationGetTransformedY(x, y, w, h, flags);
				outBoxes[outInx++] = (short) resX1;
				outBoxes[outInx++] = (short) resY1;
				outBoxes[outInx++] = (short) h;
				outBoxes[outInx++] = (short) w;
			} else {
				// Mirroring reflects the box about the origin, so a box at x=3 with w=4 under flag
				// 2 starts at -7.
				int fixX = x;
				int fixY = y;
				if ((flags & 1) != 0) {
					fixY = -(y + h);
				}
				if ((flags & 2) != 0) {
					fixX = -(x + w);
				}
				outBoxes[outInx++] = (short) fixX;
				outBoxes[outInx++] = (short) fixY;
				outBoxes[outInx++] = (short) w;
				outBoxes[outInx++] = (short) h;
			}

			// write collision box type
			outBoxes[outInx++] = (short) collisionType;
		}
		return cnt;
	}

	/**
	 * Computes the union rectangle of every gob in one frame view, applying each gob's own flip
	 * bits combined with the caller's flags, and writes x, y, width and height to outRectXYWH.
	 */
	private void animationGetFrameBounds(Gob[] frameAnimGobs, int frameViewIndex, int flags, int[] outRectXYWH) {

		int gobStartIndex, gobEndIndex, x, y, w, h;
		int minx = Integer.MAX_VALUE, miny = Integer.MAX_VALUE, maxx = Integer.MIN_VALUE, maxy = Integer.MIN_VALUE;

		gobStartIndex = this.animFrameViewMetaData2[this.animMasterInx][frameViewIndex];
		// Bits 16 and up give the first gob entry and bits 0 to 7 the number of entries, so the
		// end index is start plus count.
		gobEndIndex = (gobStartIndex & 255) + (gobStartIndex >>> 16);
		gobStartIndex >>>= 16;
		int[] gobData = this.animFrameViewGobData[this.animMasterInx];

		for (; gobStartIndex < gobEndIndex; gobStartIndex++) {
			int gobData_gobStartIndex = gobData[gobStartIndex];

			// Xor means a gob stored mirrored is mirrored back when the whole frame is drawn
			// mirrored.
			int gobflags = (gobData_gobStartIndex & 3) ^ flags;
			int frame = gobData[gobStartIndex] >>> 22;

			Gob gob = frameAnimGobs[frame];
			// Bits 12 to 21 and 2 to 11 hold signed 10-bit x and y offsets added to the gob's base
			// offset; shifting left then arithmetic right sign-extends them, so a field of all
			// ones reads as -1.
			int offsetX = gob.offsetX + ((gobData[gobStartIndex] << 10) >> 22);
			int offsetY = gob.offsetY + ((gobData[gobStartIndex] << 20) >> 22);

			x = this.animationGetTransformedX(offsetX, offsetY, gob.width, gob.height, gobflags);
			y = this.animationGetTransformedY(offsetX, offsetY, gob.width, gob.height, gobflags);
			// w and h hold the right and bottom edges here, swapped for rotated gobs.
			w = x + (((gobflags & 4) != 0) ? gob.height : gob.width);
			h = y + (((gobflags & 4) != 0) ? gob.width : gob.height);

			minx = Math.min(minx, x);
			miny = Math.min(miny, y);

			maxx = Math.max(maxx, w);
			maxy = Math.max(maxy, h);
		}

		outRectXYWH[0] = minx;
		outRectXYWH[1] = miny;
		outRectXYWH[2] = maxx - minx;
		outRectXYWH[3] = maxy - miny;
	}

	/**
	 * Left edge of a w by h box after the flag transform: with flag 4 the axes swap, so the edge
	 * comes from y, mirrored by flag 1; otherwise flag 2 mirrors it to -(x + w). E.g. x=2, w=5
	 * with flag 2 gives -7.
	 */
	private int animationGetTransformedX(int x, int y, int w, int h, int flags) {
		if ((flags & 4) != 0) {
			if ((flags & 1) != 0) {
				return -(y + h);
			}
			return y;
		}

		if ((flags & 2) != 0) {
			return -(x + w);
		}
		return x;
	}

	/**
	 * Top edge counterpart: with flag 4 the edge comes from x, mirrored by flag 2; otherwise flag
	 * 1 mirrors it to -(y + h).
	 */
	private int animationGetTransformedY(int x, int y, int w, int h, int flags) {
		if ((flags & 4) != 0) {
			if ((flags & 2) != 0) {
				return -(x + w);
			}
			return x;
		}

		if ((flags & 1) != 0) {
			return -(y + h);
		}
		return y;
	}

	/**
	 * Draws each gob of a frame view with the combined flip flags, adding the view's per-gob extra
	 * offset from frameOffsetX and frameOffsetY starting at frameIndices for that view. The shared
	 * Gob is shifted only for the paint call, so every subtraction must follow its addition or the
	 * gob would drift for later frames.
	 */
	private void animationPaintFrame(Graphics gr, Gob[] gobs, int frameViewInx, int x, int y, int flags) {
		int gobData_gobStartIndex;
		int gobData_gobEndIndex;
		int[] gobData;
		int frame;
		int gobFlags;

		gobData_gobStartIndex = this.animFrameViewMetaData2[this.animMasterInx][frameViewInx];
		gobData_gobEndIndex = (gobData_gobStartIndex & 255) + (gobData_gobStartIndex >>> 16);
		gobData_gobStartIndex >>>= 16;
		gobData = this.animFrameViewGobData[this.animMasterInx];
		for (int i = 0; gobData_gobStartIndex < gobData_gobEndIndex; ++i, ++gobData_gobStartIndex) {
			gobFlags = (gobData[gobData_gobStartIndex] & 3) ^ flags;
			frame = gobData[gobData_gobStartIndex] >>> 22;
			int gobOffsetStartIndex = this.frameIndices[this.animMasterInx][frameViewInx];
			int gobFrameOffsetX = this.frameOffsetX[this.animMasterInx][gobOffsetStartIndex + i];
			int gobFrameOffsetY = this.frameOffsetY[this.animMasterInx][gobOffsetStartIndex + i];
			Gob gob = gobs[frame];
			gob.offsetX += gobFrameOffsetX;
			gob.offsetY += gobFrameOffsetY;
			gob.paint(gr, x, y, gobFlags);
			gob.offsetX -= gobFrameOffsetX;
			gob.offsetY -= gobFrameOffsetY;
		}
	}

	/**
	 * Appends the decimal form of number with no padding.
	 */
	public static void appendInt(StringBuffer buffer, int number) {
		appendInt(buffer, number, 0);
	}

	/**
	 * Appends number padded with leading zeros to at least the given digit count.
	 */
	public static void appendInt(StringBuffer buffer, int number, int createAtLeastSomanyDigits) {
		appendInt(buffer, number, createAtLeastSomanyDigits, buffer.length());
	}

	/**
	 * Inserts decimal digits at indexToAppend from right to left by inserting each new digit at
	 * the same index, after a minus sign for negatives. Below 65536 the quotient by 10 is (n *
	 * 0xcccd) >>> 19, e.g. 1234 * 52429 >>> 19 = 123; larger values go through StringBuffer.insert
	 * and get no zero padding. E.g. 7 with three digits gives "007".
	 */
	public static void appendInt(StringBuffer buffer, int number, int createAtLeastSomanyDigits, int indexToAppend) {
		if (number < 0) {
			buffer.insert(indexToAppend, (char) ('-'));
			number = -number;
			indexToAppend++;
		}

		if (number < 65536) {
			do {
				int log10_n;
				// division by 10 through multiplication, valid below 65536
				log10_n = (number * 0xcccd) >>> 19;
				// (q << 3) + (q << 1) is 10 * q, so subtracting it leaves the last digit.
				buffer.insert(indexToAppend, (char) (number - ((log10_n << 3) + (log10_n << 1)) + '0'));
				createAtLeastSomanyDigits--;
				number = log10_n;
			} while (number != 0);

			while (createAtLeastSomanyDigits > 0) {
				createAtLeastSomanyDigits--;
				buffer.insert(indexToAppend, (char) '0');
			}
		} else {
			buffer.insert(indexToAppend, number);
		}
	}

	/**
	 * Drops a result that is scheduled but not yet delivered, under the lock
	 * callNetworkTransferComplete holds while delivering, so a result is either delivered before
	 * the cancel or never.
	 */
	private void cancelNetworkTransferComplete() {
		synchronized (getNetworkTransferCompleteSyncObject()) {
			networkTransferCompleteScheduled = false;
			networkTransferCompleteData = null;
		}
	}

	/**
	 * Copies the rows of src named by inx into dest in order; animationFree uses this so dest[i]
	 * is the row of the i-th kept master index.
	 */
	private void collapseLocked(byte[][] src, char[] inx, byte[][] dest) {
		for (int i = 0; i < inx.length; i++) {
			dest[i] = src[inx[i]];
		}
	}

	/**
	 * Same copy for char rows.
	 */
	private void collapseLocked(char[][] src, char[] inx, char[][] dest) {
		for (int i = 0; i < inx.length; i++) {
			dest[i] = src[inx[i]];
		}
	}

	/**
	 * Same copy for int rows.
	 */
	private void collapseLocked(int[][] src, char[] inx, int[][] dest) {
		for (int i = 0; i < inx.length; i++) {
			dest[i] = src[inx[i]];
		}
	}

	/**
	 * Decodes every string of the active resource once through textsGet, then releases the raw
	 * bytes and offsets so later lookups read the cache; with no bytes loaded the cache stays
	 * null.
	 */
	private void createAndCacheAllStrings() {
		// Must be null while decoding, or textsGet would read the old cache instead of the new
		// bytes.
		activeCachedStrings = null;
		if (activeUtfBytes != null) {
			String[] textsArray = new String[activeUtfOffsets.length - 1];
			for (int idx = 0; idx < textsArray.length; idx++) {
				textsArray[idx] = textsGet(idx);
			}
			activeCachedStrings = textsArray;
			activeUtfBytes = null;
			activeUtfOffsets = null;
		}
	}

	public static long currentTimeMillis() {
		return System.currentTimeMillis();
	}

	/**
	 * Unpacks a string into bytes: the first char gives the byte count, the next count chars are
	 * stored directly as bytes, and every later char ORs its bits 0 to 6 into the top bit of the
	 * next seven bytes in turn, bit 0 into the first of them.
	 */
	public static byte[] decodeToBytes(String s) {
		int byteidx, charidx, cbyte;

		byte[] retval = new byte[(int) s.charAt(0)];

		for (byteidx = 0, charidx = 1; charidx < s.length(); charidx++) {
			char c = s.charAt(charidx);

			if (charidx <= retval.length) {
				retval[charidx - 1] = (byte) c;
			} else {
				// the remaining chars carry the high bits, 7 per char
				cbyte = 7;
				while ((cbyte > 0) && (byteidx < retval.length)) {
					retval[byteidx] |= (byte) ((c << cbyte--) & 128);
					byteidx++;
				}
			}
		}

		return retval;
	}

	private final void emulatorProcessPendingStartStopInstructions() {
	}

	/**
	 * Grows the array to at least len elements, keeping its contents; it never shrinks and returns
	 * the same array when it is already big enough.
	 */
	private short[] expand(short[] a, int len) {
		if (a == null) {
			a = new short[0];
		}

		if (len > a.length) {
			short[] newa = new short[len];
			System.arraycopy(a, 0, newa, 0, a.length);
			a = newa;
		}
		return a;
	}

	/**
	 * Returns a copy with one extra row of len elements appended; animationLoadResource then
	 * replaces that row with the loaded data.
	 */
	private byte[][] expand(byte[][] a, int len) {
		if (a == null) {
			a = new byte[0][];
		}
		int len1 = a.length;
		byte[][] newa = new byte[len1 + 1][];
		System.arraycopy(a, 0, newa, 0, len1);
		newa[len1] = new byte[len];
		return newa;
	}

	private char[][] expand(char[][] a, int len) {
		if (a == null) {
			a = new char[0][];
		}
		int len1 = a.length;
		char[][] newa = new char[len1 + 1][];
		System.arraycopy(a, 0, newa, 0, len1);
		newa[len1] = new char[len];
		return newa;
	}

	private int[][] expand(int[][] a, int len) {
		if (a == null) {
			a = new int[0][];
		}
		int len1 = a.length;
		int[][] newa = new int[len1 + 1][];
		System.arraycopy(a, 0, newa, 0, len1);
		newa[len1] = new int[len];
		return newa;
	}

	/**
	 * Linear search for the master index of a resource id, ignoring the lock bit; -1 if the id is
	 * not loaded.
	 */
	private int getAnimationIndex(int resourceId) {
		int ret = -1;
		for (int i = 0; i < this.animResourceIdByMasterInx.length; i++) {
			if (resourceId == (this.animResourceIdByMasterInx[i] & 0x7fff)) {
				ret = i;
				break;
			}
		}
		return ret;
	}

	/**
	 * Table-driven CRC update in the reflected form over len bytes from offset, continuing from
	 * crc; any start value and final inversion are up to the caller, as
	 * imagePaletteUpdateCrcStatic shows. The table is built once by packing each four decoded
	 * bytes big-endian into one of its 256 ints.
	 */
	public static int getCrc32(int crc, byte[] b, int offset, int len) {
		if (CRC32_POLY == null) {
			CRC32_POLY = new int[256];
			byte[] b1 = decodeToBytes("");
			int temp;
			for (int i = 0; i < 1024; i += 4) {
				temp = (b1[i] & 255) << 8 | (b1[i + 1] & 255);
				temp = (temp << 8) | (b1[i + 2] & 255);
				temp = (temp << 8) | (b1[i + 3] & 255);
				CRC32_POLY[i >> 2] = temp;
			}
		}
		for (int i = 0; i < len; i++) {
			crc = (crc >>> 8) ^ (CRC32_POLY[(b[offset + i] ^ crc) & 0xFF]);
		}
		return crc;
	}

	/**
	 * Resolves an instance's visible frame to a frame view index: slot 0 gives the master index,
	 * the top 16 bits of the sequence's meta entry give its first frame, and slot 7 is added to
	 * it. Setting animMasterInx here is what lets animationPaintFrame read the right resource.
	 */
	private int getFrameViewMetaDataInxForCurrVisFrame(int animInstanceInx) {
		int animInstanceIndex = animInstanceInx * 8;
		this.animMasterInx = this.animInstanceData[animInstanceIndex + 0];
		short seqInx = this.animInstanceData[animInstanceIndex + 1];
		int metaIndexStart = this.animMetaData[this.animMasterInx][seqInx] >>> 16;
		short currVisFrame = this.animInstanceData[animInstanceIndex + 7];
		int metaInx = this.animFrameData[this.animMasterInx][metaIndexStart + currVisFrame];
		return metaInx;
	}

	/**
	 * Maps a key code to a state slot: 1 to 63 keep their value, -1 to -64 map to 64 to 127, and 0
	 * or anything outside returns -1. E.g. -5 maps to 68.
	 */
	private int getKeyIndex(int key) {
		final int index = (key == 0 || (key >= 64) || (key < -64)) ? -1 : ((key < 0) ? 63 - key : key);
		return index;
	}

	/**
	 * this is needed to synchronize the start and the end of the actual complete function
	 */
	private Object getNetworkTransferCompleteSyncObject() {
		if (networkTransferCompleteSync == null) {
			networkTransferCompleteSync = new Object();
		}
		return networkTransferCompleteSync;
	}

	/**
	 * Creates the platform extension on first use; globalStaticReset clears it so the next call
	 * makes a new one.
	 */
	public static PlatformExtension getPlatformExtension() {
		if (platformExtension == null) {
			platformExtension = new PlatformExtensionJ2me();
		}
		return platformExtension;
	}

	/**
	 * Picks the multitouch slot for a pointer: the slot already holding this id, else the first
	 * slot not pressed, else the slot whose last point is nearest by Manhattan distance. E.g. with
	 * all slots busy and slots at (0,0) and (50,50), a point at (40,45) takes the second. The slot
	 * then stores the point, and a release (paint false) frees it by storing id 0; single-pointer
	 * callbacks pass id 0, which matches the first slot holding 0.
	 */
	private int getPointerIdIndex(int pointerId, int x, int y, boolean paint) {
		int index = -1;

		for (int idx = 0; idx < POINTER_INPUT_MAX_CONCURRENT_INPUT; idx++) {
			if (multitouchIds[idx] == pointerId) {
				index = idx;
				break;
			}
		}

		if (index < 0) {
			for (int idx = 0; idx < POINTER_INPUT_MAX_CONCURRENT_INPUT; idx++) {
				if (!multitouchPressed[idx]) {
					index = idx;
					break;
				}
			}

			if (index < 0) {
				// all slots busy: take the one closest to the new position
				int shortestdistance = 0;
				for (int idx = 0; idx < POINTER_INPUT_MAX_CONCURRENT_INPUT; idx++) {
					int distance = Math.abs(x - multitouchCoordinates[idx << 1]) + Math.abs(y - multitouchCoordinates[(idx << 1) + 1]);
					if ((idx == 0) || (distance < shortestdistance)) {
						shortestdistance = distance;
						index = idx;
					}
				}
			}
		}

		multitouchIds[index] = paint ? pointerId : 0;
		multitouchPressed[index] = paint;
		multitouchCoordinates[index << 1] = x;
		multitouchCoordinates[(index << 1) + 1] = y;

		return index;
	}

	/**
	 * Snapshot byte for a key, or 0 for codes getKeyIndex rejects.
	 */
	private byte getState(byte keyCode) {
		int inx = getKeyIndex(keyCode);
		final byte state = inx >= 0 ? keyStates[inx] : 0;
		return state;
	}

	private int getTranslatedKeyCode(int code) {
		return code;
	}

	/**
	 * Restores every static to its class-load value so a new canvas starts from scratch: the
	 * screen size is read again from the display and KEY_MAP is refilled exactly as the static
	 * initializer does.
	 */
	public static void globalStaticReset() {
		platformExtension = null;
		jgCanvas = null;
		canvasThread = null;
		canvasRunnableState = 0;
		CRC32_POLY = null;
		ignoredKeyCodes = null;
		nextAvailableKeyCode = 63;

		POINTER_INPUT_MAX_CONCURRENT_INPUT = 5;

		jgCanvasWidth = 0;
		jgCanvasHeight = 0;
		CANVAS_WIDTH = MIDlet.androidActivity.getWindowManager().getDefaultDisplay().getWidth();
		CANVAS_HEIGHT = MIDlet.androidActivity.getWindowManager().getDefaultDisplay().getHeight();
		overrideIsShown = true;
		keysEnabled = true;

		smBuildVersion = null;

		KEY_MAP[1] = -1;
		KEY_MAP[2] = -3;
		KEY_MAP[3] = 0x23; // '#'
		KEY_MAP[4] = -8;
		KEY_MAP[5] = -4;
		KEY_MAP[6] = -2;
		KEY_MAP[8] = -5;
		KEY_MAP[9] = -10;
		KEY_MAP[10] = 0x2a; // '*'
		int ai[] = KEY_MAP;
		int i = 16;
		for (int k = 0; k < 10; k++) {
			ai[k + i] = 0x30 + k;
		}

		KEY_MAP[27] = -6;
		KEY_MAP[29] = -7;
	}

	public static void graphicsDrawRGBStatic(Graphics g, int[] rgbData, int offset, int scanlength, int x, int y, int width, int height, boolean processAlpha) {
		g.drawRGB(rgbData, offset, scanlength, x, y, width, height, processAlpha);
	}

	public static void graphicsFillTriangleStatic(Graphics g, int x1, int y1, int x2, int y2, int x3, int y3) {
		PlatformInterface.graphicsFillTriangleStatic(g,x1,y1,x2,y2,x3,y3);
	}

	/**
	 * Creates an RGB image, collecting garbage before and after; on OutOfMemoryError it runs
	 * System.gc, waits 50 ms and tries once more, and a second failure propagates to the caller.
	 */
	public static Image imageCreateRGBImageStatic(int[] rgb, int width, int height, boolean processAlpha) {
		Resources.runGarbageCollection();
		Image retval;
		try {
			retval = Image.createRGBImage(rgb, width, height, processAlpha);
		} catch (OutOfMemoryError e) {
			System.out.println("OutOfMemoryError in imageCreateRGBImageStatic");
			System.gc();

			try {
				Thread.sleep(50);
			} catch (InterruptedException e1) {
				// ignore
			}
			retval = Image.createRGBImage(rgb, width, height, processAlpha);
		}
		Resources.runGarbageCollection();
		return retval;
	}

	/**
	 * Reads pixels, then sets to 0, fully transparent black, every pixel whose red, green and blue
	 * each have the top nibble set; e.g. 0xFFF3F8F1 becomes 0 while 0xFFEFFFFF stays.
	 * messageOffset steps by scanlength per row so only the requested rectangle is scanned.
	 */
	public static void imageGetRGBStatic(Image image, int[] rgbData, int offset, int scanlength, int x, int y, int width, int height) {
		image.getRGB(rgbData, offset, scanlength, x, y, width, height);
		int messageOffset = offset;
		for (int j = 0; j < height; j++) {
			for (int l = 0; l < width; l++) {
				// the magic color becomes fully transparent
				if ((rgbData[messageOffset + l] & 0xf0f0f0) == 0xf0f0f0) {
					rgbData[messageOffset + l] = 0;
				}
			}

			messageOffset += scanlength;
		}
	}

	/**
	 * True if any pixel's alpha is below 0xF0, scanning from the end; only alphas 0xF0 to 0xFF
	 * count as opaque, and an empty array returns false.
	 */
	public static boolean imageIsAlphaUsed(int[] rgb) {
		boolean alpha = false;
		for (int i = rgb.length - 1; i >= 0; i--) {
			int a = (rgb[i] & 0xf0000000);
			if (a != 0xf0000000) {
				alpha = true;
				break;
			}
		}
		return alpha;
	}

	/**
	 * Overwrites the last four bytes of data with the inverted CRC of all bytes before them,
	 * big-endian, starting from a fixed seed; data must hold at least four bytes.
	 */
	public static void imagePaletteUpdateCrcStatic(byte[] data) {
		int offset = data.length - 4;
		int crc32 = getCrc32(-1269336406, data, 0, offset);
		crc32 = ~crc32;
		data[offset] = (byte) (crc32 >> 24);
		data[offset + 1] = (byte) (crc32 >> 16);
		data[offset + 2] = (byte) (crc32 >> 8);
		data[offset + 3] = (byte) crc32;
	}

	/**
	 * Region size -1 makes the legacy pointer region follow the full canvas, and
	 * updateScreenSizeAndOrientation keeps it in step on later changes.
	 */
	private void initializeLegacyPointerInput() {
		pointerInputRegionSizeWidth = -1;
		pointerInputRegionSizeHeight = -1;
		pointerInputRegionWidth = canvasGetFullWidth();
		pointerInputRegionHeight = canvasGetFullHeight();
	}

	private void initializePainting() {
	}

	private void initializePointerInput() {
		PointerInputKeyManager.jgInternalInitialize();
		PointerInputEventManager.jgInternalInitialize();
	}

	private boolean isStateSet(byte neededKey, byte status) {
		return (getState(neededKey) & status) != 0;
	}

	private long jgInternalCurrentTimeMillis() {
		return System.currentTimeMillis();
	}

	private int jgInternalOrientationGet() {
		return 0;
	}

	/**
	 * Sets state 4 so the loop leaves at its next check, deactivates the resource pack and shuts
	 * down media.
	 */
	private void jgPerformMIDletShutdown() {
		canvasRunnableState = 4;
		canvasThread = null;
		Resources.deactivatePack();
		if (jgMediaManager != null) {
			jgMediaManager.shutdown();
		}
	}

	/**
	 * Records a press or a release in the deferred state. A press raises the count, saturating at
	 * 63, and sets held; a release is only recorded while the key is held and replaces held with
	 * released, keeping the count. E.g. two taps before the next update leave count 2 with the
	 * released bit.
	 */
	private void keyIndexManaged(int index, boolean paint) {
		// bits 0-5: press count, bit 6: pressed, bit 7: released
		byte keyDelayDel1 = (byte) (keyDeferredStates[index] & 63);
		if (paint) {
			keyDelayDel1 = (byte) (keyDelayDel1 < 63 ? keyDelayDel1 + 1 : keyDelayDel1);
			keyDeferredStates[index] = (byte) (keyDelayDel1 | 64);
			keyDeferredIsAnyTyped = true;
		} else if ((keyDeferredStates[index] & 64) != 0) {
			keyDeferredStates[index] = (byte) (keyDelayDel1 | 0x80);
		}
	}

	/**
	 * Records a device key code at every internal index whose KEY_MAP entry matches it. A press is
	 * not counted again for an index already held, so repeats from the platform do not add
	 * presses, and key code 0 is ignored.
	 */
	private void keyManaged(int keyCode, boolean paint) {
		if (keyCode == 0) {
			return;
		}
		int i;
		if (paint) {
			boolean ignore = false;
			if (ignoredKeyCodes != null) {
				for (i = ignoredKeyCodes.length - 1; i >= 0; i--) {
					if (keyCode == ignoredKeyCodes[i]) {
						ignore = true;
						break;
					}
				}
			}
			if (!ignore) {
				keyDeferredIsAnyTyped = true;
			}
		}
		for (i = 1; i < 64; i++) {
			if ((KEY_MAP[i] == keyCode) && (!paint || ((keyDeferredStates[i] & 64) == 0))) {
				keyIndexManaged(i, paint);
			}
		}
	}

	private void keyReleaseKeysIfBugNoKeyRelease() {
	}

	private void keyRemoveIncorrectSoftkeyEvents() {
	}

	private final void lifecycleTestForAudioResumed() {
	}

	private final void lifecycleTestInterruptUsingIsShown() {
	}

	/**
	 * Turns the pointer position into on-screen key presses and releases. On press or drag every
	 * hotspot under the point is marked, wheel hotspots go to swipe handling, and edges come from
	 * comparing with screenKeysWasPressed: a newly covered key is pressed, a key no longer covered
	 * is released and a key still covered gives nothing. On release every covered key is released,
	 * and the edges finally feed keyIndexManaged.
	 */
	private void managePointerKeyboardEvents(int x, int y, boolean pressWasTriggered) {
		int index;
		for (index = 1; index < 128; index++) {
			screenKeysPress[index] = false;
			screenKeysRelease[index] = false;
		}

		if (pressWasTriggered) {
			if (keyInputHotspots != null) {
				for (index = 0; index < keyInputHotspotsLength; index += 5) {
					if (x >= keyInputHotspots[index + 1] && y >= keyInputHotspots[index + 2] &&
							x < keyInputHotspots[index + 1] + keyInputHotspots[index + 3] &&
							y < keyInputHotspots[index + 2] + keyInputHotspots[index + 4]) {
						int key = keyInputHotspots[index];
						if (key == JG_KEY_WHEEL_UP || key == JG_KEY_WHEEL_DOWN ||
								key == JG_KEY_WHEEL_LEFT || key == JG_KEY_WHEEL_RIGHT) {
							pointerInputManageSwipeInput(index, x, y);
						}
						screenKeysPress[key] = true;
					}
				}

				// Wheel hotspots never become held keys; they only record the swipe position, and
				// a point outside them resets the swipe so the next entry starts fresh.
				if (screenKeysPress[JG_KEY_WHEEL_UP] || screenKeysPress[JG_KEY_WHEEL_DOWN]) {
					lastSwipeVerticalPos = y;
					screenKeysPress[JG_KEY_WHEEL_UP] = false;
					screenKeysPress[JG_KEY_WHEEL_DOWN] = false;
				} else {
					lastSwipeVerticalPos = -1;
					lastSwipeVerticalPercentRemain = 0;
				}

				if (screenKeysPress[JG_KEY_WHEEL_LEFT] || screenKeysPress[JG_KEY_WHEEL_RIGHT]) {
					lastSwipeHorizontalPos = x;
					screenKeysPress[JG_KEY_WHEEL_LEFT] = false;
					screenKeysPress[JG_KEY_WHEEL_RIGHT] = false;
				} else {
					lastSwipeHorizontalPos = -1;
					lastSwipeHorizontalPercentRemain = 0;
				}

				for (index = 1; index < 128; index++) {
					screenKeysRelease[index] = screenKeysWasPressed[index] && !screenKeysPress[index];
					screenKeysPress[index] &= !screenKeysWasPressed[index];
					screenKeysWasPressed[index] |= screenKeysPress[index];
				}
			}
		} else {
			for (index = 1; index < 128; index++) {
				screenKeysRelease[index] = screenKeysWasPressed[index];
			}

			lastSwipeVerticalPos = -1;
			lastSwipeHorizontalPos = -1;
		}

		// Clears the covered state of keys just released so a later event can press them again.
		for (index = 1; index < 128; index++) {
			screenKeysWasPressed[index] &= !screenKeysRelease[index];
		}

		for (index = 1; index < 128; index++) {
			if (screenKeysPress[index]) {
				keyIndexManaged(index, true);
			} else if (screenKeysRelease[index]) {
				keyIndexManaged(index, false);
			}
		}
	}

	public static int parseInt(String s, int dflt) {
		return parseInt(s, dflt, 10);
	}

	/**
	 * Returns dflt when s cannot be parsed in radix, null included.
	 */
	public static int parseInt(String s, int dflt, int radix) {
		try {
			dflt = Integer.parseInt(s, radix);
		} catch (Exception e) {
		}
		return dflt;
	}

	/**
	 * Runs on the canvas thread. Any pending event first applies an interrupt unless one is
	 * already in effect: audio stops, pointer pushes are suspended, held pointers are released and
	 * onSystemEvent(INTERRUPT) runs. A resume then waits until the canvas is shown and the request
	 * is 750 ms old before sending RESUME, lifting the suspension and sending RESUME_AUDIO; so a
	 * resume with no interrupt before it still triggers an interrupt first.
	 */
	private void performPendingSystemEventInterruptOrResume() {
		while (lastSystemEventResumeOrInterruptReceived != -1) {
			if (lastSystemEventResumeOrInterruptPerformed != 1) {
				if (jgMediaManager != null) {
					jgMediaManager.stopChannel(-1);
				}
				PointerInputEventManager.jgInternalSetPushSuspended(true);
				PointerInputEventManager.jgInternalReleaseAllPointers();
				PointerInputEventManager.jgInternalSetPopSuspended(false);
				onSystemEvent(SYSTEM_EVENT_INTERRUPT);
				lastSystemEventResumeOrInterruptPerformed = 1;
			}

			if (lastSystemEventResumeOrInterruptReceived == 1) {
				lastSystemEventResumeOrInterruptReceived = -1;
			}
			// An interrupt posted during either wait changes the pending value and ends the wait,
			// and the outer loop then handles it.
			while (lastSystemEventResumeOrInterruptReceived == 2 && !isShown()) {
				threadSleep(50);
			}
			while (lastSystemEventResumeOrInterruptReceived == 2 && isShown()) {
				// wait until the resume request is at least 750 ms old
				if ((int) (System.currentTimeMillis() - lastSystemEventResumeOrInterruptReceivedMillis) < 750) {
					threadSleep(250);
					continue;
				}
				if (lastSystemEventResumeOrInterruptReceived == 2) {
					lastSystemEventResumeOrInterruptReceived = -1;

					if (jgMediaManager != null) {
						jgMediaManager.stopChannel(-1);
					}
					onSystemEvent(SYSTEM_EVENT_RESUME);
					PointerInputEventManager.jgInternalSetPopSuspended(false);
					PointerInputEventManager.jgInternalSetPushSuspended(false);

					lastSystemEventResumeOrInterruptPerformed = 2;
					onSystemEvent(SYSTEM_EVENT_RESUME_AUDIO);
				}
			}
		}
	}

	private void playbackInitialize() {
	}

	private void playbackTickLogic() {
	}

	/**
	 * Advances the write slot of the 20-slot ring. When it reaches the read slot the ring is full
	 * and the read slot moves on by one or two slots, depending on whether the oldest events form
	 * a press and release pair; a release at the head is copied forward into the slot that
	 * survives so it is not lost.
	 */
	private void pointerInputEventIncrementBufferIndex() {
		pointerInputEventBufferLastIndex = (pointerInputEventBufferLastIndex + 1) % 20;

		// buffer full: drop or merge the oldest events
		if ((pointerInputEventCount > 0) && (pointerInputEventBufferLastIndex == pointerInputEventBufferCurrentIndex)) {
			int inputEvent = pointerInputEventBufferCurrentIndex;
			byte type = pointerInputEventBufferByteArray[inputEvent * 1];
			if (type == POINTER_INPUT_EVENT_TYPE_RELEASED) {
				inputEvent = (inputEvent + 1) % 20;
				type = pointerInputEventBufferByteArray[inputEvent * 1];
			}

			int overflow;
			if (type == POINTER_INPUT_EVENT_TYPE_PRESSED) {
				int inputEvent2 = (inputEvent + 1) % 20;
				if (pointerInputEventBufferByteArray[inputEvent2 * 1] == POINTER_INPUT_EVENT_TYPE_RELEASED) {
					overflow = 2;
				} else {
					pointerInputEventMove(pointerInputEventBufferCurrentIndex, inputEvent);
					overflow = 1;
				}
			} else {
				if (type == POINTER_INPUT_EVENT_TYPE_RELEASED) {
					int dest = 1 == 2 ? (inputEvent + 1) % 20 : inputEvent;
					pointerInputEventMove(pointerInputEventBufferCurrentIndex, dest);
				}
				overflow = 1;
			}

			pointerInputEventBufferCurrentIndex = (pointerInputEventBufferCurrentIndex + overflow) % 20;
			pointerInputEventCount -= overflow;
		}
	}

	/**
	 * Copies one event's coordinates, type and timestamp from slot src to slot dest.
	 */
	private void pointerInputEventMove(int src, int dest) {
		int idxSrc;
		int idxDest;
		idxSrc = src * 2;
		idxDest = dest * 2;
		pointerInputEventBufferShortArray[idxDest + 0] = pointerInputEventBufferShortArray[idxSrc + 0];
		pointerInputEventBufferShortArray[idxDest + 1] = pointerInputEventBufferShortArray[idxSrc + 1];

		idxSrc = src * 1;
		idxDest = dest * 1;
		pointerInputEventBufferByteArray[idxDest + 0] = pointerInputEventBufferByteArray[idxSrc + 0];
		pointerInputEventBufferIntArray[idxDest + 0] = pointerInputEventBufferIntArray[idxSrc + 0];
	}

	/**
	 * Turns movement across a wheel hotspot into page taps: distance in the key's direction is
	 * multiplied by 8 and divided by the region size, so one tap fires per eighth of the height or
	 * width. The rest is kept in 1/1024 of a page, signed by direction, and movement the other way
	 * discards it; the first point of a swipe gives no taps. E.g. height 80, 25 px down from rest
	 * gives 200, two taps and a rest of 512.
	 */
	private void pointerInputManageSwipeInput(int index, int x, int y) {
		int virtualKey = keyInputHotspots[index];
		int size;
		int finalNumPages;
		if (virtualKey == JG_KEY_WHEEL_UP || virtualKey == JG_KEY_WHEEL_DOWN) {
			if (lastSwipeVerticalPos < 0) {
				finalNumPages = 0;
			} else {
				int dist;
				if (virtualKey == JG_KEY_WHEEL_UP) {
					dist = lastSwipeVerticalPos - y;
					if (lastSwipeVerticalPercentRemain > 0 && dist > 0 || lastSwipeVerticalPercentRemain < 0 && dist < 0) {
						lastSwipeVerticalPercentRemain = 0;
					}
				} else {
					dist = y - lastSwipeVerticalPos;
					if (lastSwipeVerticalPercentRemain < 0 && dist > 0 || lastSwipeVerticalPercentRemain > 0 && dist < 0) {
						lastSwipeVerticalPercentRemain = 0;
					}
				}

				if (dist <= 0) {
					finalNumPages = 0;
				} else {
					// one page per eighth of the region size, the rest is kept in 1/1024 units
					size = keyInputHotspots[index + 4];
					// The stored rest is turned back into pixels (rest * size / 8 / 1024) and
					// added to the new distance before scaling.
					int remain = Math.abs(lastSwipeVerticalPercentRemain) * size / 8;
					int scaledDist = (dist + (remain / 1024 + (remain < 512 ? 0 : 1))) * 8;
					finalNumPages = scaledDist / size;
					int percentToKeep = scaledDist % size * 1024 / size;
					lastSwipeVerticalPercentRemain = (short) (virtualKey == JG_KEY_WHEEL_UP ? -percentToKeep : percentToKeep);
				}
			}
		} else {
			if (lastSwipeHorizontalPos < 0) {
				finalNumPages = 0;
			} else {
				int dist;
				if (virtualKey == JG_KEY_WHEEL_LEFT) {
					dist = lastSwipeHorizontalPos - x;
					if (lastSwipeHorizontalPercentRemain > 0 && dist > 0 || lastSwipeHorizontalPercentRemain < 0 && dist < 0) {
						lastSwipeHorizontalPercentRemain = 0;
					}
				} else {
					dist = x - lastSwipeHorizontalPos;
					if (lastSwipeHorizontalPercentRemain < 0 && dist > 0 || lastSwipeHorizontalPercentRemain > 0 && dist < 0) {
						lastSwipeHorizontalPercentRemain = 0;
					}
				}

				if (dist <= 0) {
					finalNumPages = 0;
				} else {
					size = keyInputHotspots[index + 3];
					int remain = Math.abs(lastSwipeHorizontalPercentRemain) * size / 8;
					int scaledDist = (dist + ((remain < 512 ? 0 : 1) + remain / 1024)) * 8;
					finalNumPages = scaledDist / size;
					int percentToKeep = scaledDist % size * 1024 / size;
					lastSwipeHorizontalPercentRemain = (short) (virtualKey == JG_KEY_WHEEL_LEFT ? -percentToKeep : percentToKeep);
				}
			}
		}
		// Each page is a full press and release, so keyIsTyped sees one press per page.
		for (int numPages = 0; numPages < finalNumPages; numPages++) {
			keyIndexManaged(virtualKey, true);
			keyIndexManaged(virtualKey, false);
		}
	}

	private void pointerInputUpdateMetrics() {
		PointerInputKeyManager.updateMetrics();
		PointerInputEventManager.updateMetrics();
	}

	/**
	 * Frees every multitouch slot; onSystemEvent calls it on start, interrupt and resume.
	 */
	private void pointerResetIds() {
		for (int index = 0; index < POINTER_INPUT_MAX_CONCURRENT_INPUT; index++) {
			multitouchIds[index] = 0;
			multitouchPressed[index] = false;
		}
	}

	private void processPreferredInitialOrientation() {
	}

	/**
	 * Reads one unsigned value per element and stores it with the running total of all earlier
	 * values in the top 16 bits, returning the grand total. E.g. values 3 and 5 give (0 << 16) | 3
	 * and (3 << 16) | 5 and return 8.
	 */
	private int readLoop1(int[] deserializedData) throws Exception {
		int val1;
		int totalOffSet = 0;
		for (int i = 0, len = deserializedData.length; i < len; i++) {
			val1 = readNextUnsigned();

			deserializedData[i] = (totalOffSet << 16) | val1;

			totalOffSet += val1;
		}

		return totalOffSet;
	}

	/**
	 * Fills packed gob entries in three passes, one field per pass: an unsigned index in bits 22
	 * to 31, then signed x and y values cut to 10 bits in bits 12 to 21 and 2 to 11, matching the
	 * decoding in animationGetFrameBounds.
	 */
	private void readLoop2(int[] deserializedAnim) throws Exception {
		int len = deserializedAnim.length;
		for (int i = 0; i < len; i++) {
			deserializedAnim[i] |= (readNextUnsigned() << 22);
		}
		for (int i = 0; i < len; i++) {
			deserializedAnim[i] |= ((readNextSigned() << 22) >>> 10);
		}
		for (int i = 0; i < len; i++) {
			deserializedAnim[i] |= ((readNextSigned() << 22) >>> 20);
		}

	}

	/**
	 * Values from -127 to 127 take one byte each.
	 */
	private int readNextSigned() throws Exception {
		// -128 marks a following short value
		byte data1 = animDis.readByte();
		return data1 != -128 ? data1 : animDis.readShort();
	}

	/**
	 * At end of stream read returns -1, which is passed on unchanged.
	 */
	private int readNextUnsigned() throws Exception {
		// 255 marks a following char value
		int data = animDis.read();

		return ((data == 255) ? animDis.readChar() : data);
	}

	public static void setKeysEnabled(boolean bKeysEnabled) {
		keysEnabled = bKeysEnabled;
	}

	/**
	 * Raises SYSTEM_EVENT_CANVAS_ORIENTATION_CHANGED once per change of the reported orientation.
	 */
	private void testCanvasOrientationChanged() {
		int o = orientationGet();
		if (o != orientationBeforeChanged) {
			onSystemEvent(SYSTEM_EVENT_CANVAS_ORIENTATION_CHANGED);
			orientationBeforeChanged = o;
		}
	}

	/**
	 * Consumes the flag set by sizeChanged; the event is raised only when the recomputed canvas
	 * size differs, and the flag is cleared either way.
	 */
	private void testCanvasSizeChanged() {
		if (sizeChanged) {
			if (updateScreenSizeAndOrientation()) {
				onSystemEvent(SYSTEM_EVENT_CANVAS_SIZE_CHANGED);
			}
			sizeChanged = false;
		}
	}

	/**
	 * Sleeps for millis, yielding first for sleeps of 50 ms or more; zero or negative values
	 * return at once, and an interrupt just ends the sleep early.
	 */
	public static void threadSleep(int millis) {
		if (millis > 0) {
			if (millis >= 50) {
				Thread.yield();
			}
			try {
				Thread.sleep(millis);
			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * Computes elapsedMillisSinceLastTick. The real advance is raised to minMillisPerTick, the
	 * difference, capped at 250 either way, accumulates in returnedMillisVariance, and once that
	 * passes 40 the thread sleeps for an eighth of it. The reported step is capped at
	 * maxMillisPerTick. E.g. min 10, max 100: a 4 ms gap reports 10 and adds 6 to the variance,
	 * and a 300 ms gap reports 100.
	 */
	private void updateCurrentTime() {
		long newTime = jgInternalCurrentTimeMillis();
		if (resetTime) {
			resetTime = false;
			elapsedMillisSinceLastTick = minMillisPerTick;
			returnedMillisVariance = 0;
			if (timerDebuggerEnabled)
				timerDebuggerReset = true;
		} else {
			int advance = (int) (newTime - currentTime);
			int advanceadjusted = advance < minMillisPerTick ? minMillisPerTick : advance;
			if (timerDebuggerEnabled)
				timerDebuggerMillis[1] = advance;

			if (advance < 0)
				advance = 0;
			int variance = advanceadjusted - advance;

			final int VARIANCE_LIMIT = 250;
			if (variance > VARIANCE_LIMIT)
				variance = VARIANCE_LIMIT;
			else if (variance < -VARIANCE_LIMIT)
				variance = -VARIANCE_LIMIT;
			returnedMillisVariance += variance;

			if (returnedMillisVariance > 8.0f * 5) {
				returnedMillisVariance -= -advance;
				threadSleep((int) returnedMillisVariance / 8);

				newTime = jgInternalCurrentTimeMillis();
				advance = (int) (newTime - currentTime);
				if (advance < 0)
					advance = 0;

				if (timerDebuggerEnabled) {
					int iThreadSleepingPortion = (int) (returnedMillisVariance / 8);
					int iNewTimeSoldierOn = timerDebuggerMillis[1] + iThreadSleepingPortion;
					if (advance >= iNewTimeSoldierOn) {
						timerDebuggerMillis[4] = advance - iNewTimeSoldierOn;
						timerDebuggerMillis[3] = 0;
					} else {
						timerDebuggerMillis[4] = 0;
						timerDebuggerMillis[3] = iNewTimeSoldierOn - advance;
						iThreadSleepingPortion -= iNewTimeSoldierOn - advance;
					}

					timerDebuggerMillis[2] = iThreadSleepingPortion;
				}

				returnedMillisVariance = -(advance) + returnedMillisVariance;
			} else {
				if (timerDebuggerEnabled) {
					timerDebuggerMillis[2] = 0;
					timerDebuggerMillis[4] = 0;
					timerDebuggerMillis[3] = 0;
				}
			}

			if (advanceadjusted > maxMillisPerTick) {
				elapsedMillisSinceLastTick = maxMillisPerTick;
			} else {
				elapsedMillisSinceLastTick = advanceadjusted;
			}

			if (timerDebuggerEnabled) {
				timerDebuggerMillis[5] = (int) elapsedMillisSinceLastTick;
			}
		}

		currentTime = newTime;
	}

	/**
	 * Orders the user values so either setter may come first, keeping min at least 0 and max at
	 * least 1; e.g. user min 50 and max 20 give min 20 and max 50.
	 */
	private void updateFrameTimingMaxAndMin() {
		minMillisPerTick = Math.min(userMinMillisPerTick, userMaxMillisPerTick);
		minMillisPerTick = Math.max(minMillisPerTick, 0);
		maxMillisPerTick = Math.max(userMinMillisPerTick, userMaxMillisPerTick);
		maxMillisPerTick = Math.max(maxMillisPerTick, 1);
	}

	/**
	 * Chooses the canvas size from the display size, swapped when getWidth and getHeight report
	 * the swapped pair, and returns true only if the stored size changed. On a change the game
	 * area is centred again and a region that follows the full canvas is resized.
	 */
	private boolean updateScreenSizeAndOrientation() {

		boolean changed;
		if (getWidth() == CANVAS_HEIGHT && getHeight() == CANVAS_WIDTH) {
			changed = !(jgCanvasWidth == CANVAS_HEIGHT && jgCanvasHeight == CANVAS_WIDTH);

			if (changed) {
				jgCanvasWidth = CANVAS_HEIGHT;
				jgCanvasHeight = CANVAS_WIDTH;
			}
		} else {
			changed = !(jgCanvasWidth == CANVAS_WIDTH && jgCanvasHeight == CANVAS_HEIGHT);
			if (changed) {
				jgCanvasWidth = CANVAS_WIDTH;
				jgCanvasHeight = CANVAS_HEIGHT;
			}
		}

		if (changed) {
			canvasSetActiveSize(jgGameSizeWidth, jgGameSizeHeight);
			if (pointerInputRegionSizeWidth < 0 || pointerInputRegionSizeHeight < 0) {
				pointerInputSetEventsRegion(pointerInputRegionX, pointerInputRegionY,
						pointerInputRegionSizeWidth, pointerInputRegionSizeHeight);
			}
		}

		return changed;
	}

	/**
	 * Simulates a full tap by sending a press then a release through the normal key callbacks, so
	 * the key counts as typed after the next update.
	 */
	public void JgInternalInjectKey(int keyCode) {
		keyPressed(keyCode);
		keyReleased(keyCode);
	}

	/**
	 * Releases all animation data except resources locked with animationLockResource. Locked
	 * entries are found by their sign bit, then every per-resource array is rebuilt with only
	 * those rows in their old order, so kept resources get new, smaller master indices; with
	 * nothing locked every array, instances included, becomes null.
	 */
	public void animationFree() {
		char keepIndex = 0;
		int numReferencedElements = 0;
		char[] keepInx;
		if (this.animResourceIdByMasterInx != null) {
			// locked resources have the top bit set
			for (int i = 0; i < this.animResourceIdByMasterInx.length; i++) {
				if (this.animResourceIdByMasterInx[i] < 0) {
					numReferencedElements++;
				}
			}
		}
		if (numReferencedElements > 0) {
			keepInx = new char[numReferencedElements];
			short[] animResourceIdByMasterInxTmp = this.animResourceIdByMasterInx;
			this.animResourceIdByMasterInx = new short[numReferencedElements];
			for (int i = 0; i < animResourceIdByMasterInxTmp.length; i++) {
				if (animResourceIdByMasterInxTmp[i] < 0) {
					keepInx[keepIndex] = (char) i;
					this.animResourceIdByMasterInx[keepIndex++] = animResourceIdByMasterInxTmp[i];
				}
			}
			// abstract
			int[][] tmpAnimMetaData = this.animMetaData;
			this.animMetaData = new int[numReferencedElements][];
			this.collapseLocked(tmpAnimMetaData, keepInx, this.animMetaData);
			byte[][] tmpAnimData1 = this.animData1;
			this.animData1 = new byte[numReferencedElements][];
			this.collapseLocked(tmpAnimData1, keepInx, this.animData1);
			int[][] tmpAnimFrameData = this.animFrameData;
			this.animFrameData = new int[numReferencedElements][];
			this.collapseLocked(tmpAnimFrameData, keepInx, this.animFrameData);
			int[][] tmpAnimOffsetX = this.animOffsetX;
			this.animOffsetX = new int[numReferencedElements][];
			this.collapseLocked(tmpAnimOffsetX, keepInx, this.animOffsetX);
			int[][] tmpAnimOffsetY = this.animOffsetY;
			this.animOffsetY = new int[numReferencedElements][];
			this.collapseLocked(tmpAnimOffsetY, keepInx, this.animOffsetY);
			int[][] tmpFrameOffsetX = this.frameOffsetX;
			this.frameOffsetX = new int[numReferencedElements][];
			this.collapseLocked(tmpFrameOffsetX, keepInx, this.frameOffsetX);
			int[][] tmpFrameOffsetY = this.frameOffsetY;
			this.frameOffsetY = new int[numReferencedElements][];
			this.collapseLocked(tmpFrameOffsetY, keepInx, this.frameOffsetY);
			int[][] tmpFrameIndices = this.frameIndices;
			this.frameIndices = new int[numReferencedElements][];
			this.collapseLocked(tmpFrameIndices, keepInx, this.frameIndices);
			// view
			char[][] tmpAnimFrameViewMetaData1 = this.animFrameViewMetaData1;
			this.animFrameViewMetaData1 = new char[numReferencedElements][];
			this.collapseLocked(tmpAnimFrameViewMetaData1, keepInx, this.animFrameViewMetaData1);
			int[][] tmpAnimFrameViewMetaData2 = this.animFrameViewMetaData2;
			this.animFrameViewMetaData2 = new int[numReferencedElements][];
			this.collapseLocked(tmpAnimFrameViewMetaData2, keepInx, this.animFrameViewMetaData2);

			int[][] tmpAnimFrameViewGobData = this.animFrameViewGobData;
			this.animFrameViewGobData = new int[numReferencedElements][];
			this.collapseLocked(tmpAnimFrameViewGobData, keepInx, this.animFrameViewGobData);
			// collision data
			int[][] tmpAnimFrameViewCollisionDataX = this.animFrameViewCollisionDataX;
			this.animFrameViewCollisionDataX = new int[numReferencedElements][];
			this.collapseLocked(tmpAnimFrameViewCollisionDataX, keepInx, this.animFrameViewCollisionDataX);
			int[][] tmpAnimFrameViewCollisionDataY = this.animFrameViewCollisionDataY;
			this.animFrameViewCollisionDataY = new int[numReferencedElements][];
			this.collapseLocked(tmpAnimFrameViewCollisionDataY, keepInx, this.animFrameViewCollisionDataY);
			int[][] tmpAnimFrameViewCollisionDataW = this.animFrameViewCollisionDataW;
			this.animFrameViewCollisionDataW = new int[numReferencedElements][];
			this.collapseLocked(tmpAnimFrameViewCollisionDataW, keepInx, this.animFrameViewCollisionDataW);
			int[][] tmpAnimFrameViewCollisionDataH = this.animFrameViewCollisionDataH;
			this.animFrameViewCollisionDataH = new int[numReferencedElements][];
			this.collapseLocked(tmpAnimFrameViewCollisionDataH, keepInx, this.animFrameViewCollisionDataH);
			// collision type data
			int[][] tmpAnimFrameViewCollisionDataType = this.animFrameViewCollisionDataType;
			this.animFrameViewCollisionDataType = new int[numReferencedElements][];
			this.collapseLocked(tmpAnimFrameViewCollisionDataType, keepInx, this.animFrameViewCollisionDataType);
			// palettes
			char[][] tmpAnimTimeDelayPalette = this.animTimeDelayPalette;
			this.animTimeDelayPalette = new char[numReferencedElements][];
			this.collapseLocked(tmpAnimTimeDelayPalette, keepInx, this.animTimeDelayPalette);
		} else {
			// abstract
			this.animResourceIdByMasterInx = null;
			this.animMetaData = null;
			this.animData1 = null;
			this.animFrameData = null;
			this.animOffsetX = null;
			this.animOffsetY = null;
			// view
			this.animFrameViewMetaData1 = null;
			this.animFrameViewMetaData2 = null;
			this.animFrameViewGobData = null;
			// collision data
			this.animFrameViewCollisionDataX = null;
			this.animFrameViewCollisionDataY = null;
			this.animFrameViewCollisionDataW = null;
			this.animFrameViewCollisionDataH = null;

			// collision type data
			this.animFrameViewCollisionDataType = null;

			// palettes
			this.animTimeDelayPalette = null;

			// instances
			this.animInstanceData = null;
		}
	}

	/**
	 * animSequenceIndex is used as a resource id here; the resource must be loaded, and the lookup
	 * selects its master index before measuring.
	 */
	public void animationGetFrameBounds(Gob[] anmGobs, int animSequenceIndex, int frameViewIndex, int flags, int[] v) {
		this.animMasterInx = this.getAnimationIndex(animSequenceIndex);
		this.animationGetFrameBounds(anmGobs, frameViewIndex, flags, v);
	}

	/**
	 * Returns the number of boxes of type iUserCollisionType written to outBoxes;
	 * animSequenceIndex is used as a resource id here.
	 */
	public int animationGetFrameCollisionBoxesByType(short[] outBoxes, int animSequenceIndex, int frameViewIndex, int flags, int iUserCollisionType) {
		this.animMasterInx = this.getAnimationIndex(animSequenceIndex);
		return this.animationGetCollisionBoxesHelper(outBoxes, frameViewIndex, flags, true, iUserCollisionType);
	}

	/**
	 * Sets up an animation instance for the given loaded animation resource and sequence.
	 */
	public void animationInitialize(int animInstanceInx, int animResourceId, int animSequenceIndex) {
		int animInstanceIndex;
		int animMasterInx;
		// The resource must already be loaded with animationLoadResource, since the search has no
		// end condition of its own.
		for (animMasterInx = 0; animResourceId != (this.animResourceIdByMasterInx[animMasterInx] & 0x7fff); animMasterInx++) {
		}

		animInstanceIndex = animInstanceInx * 8;
		// Grows the instance array to fit this slot, keeping every existing instance.
		this.animInstanceData = this.expand(this.animInstanceData, animInstanceIndex + 8);

		/*
		 * 0: animMasterInx
		 * 1: animSequenceIndex
		 * 2: frame
		 * 3: loops left
		 * 4: timer
		 * 5: posX
		 * 6: posY
		 * 7: currVisFrameIndex
		 */
		this.animInstanceData[animInstanceIndex + 0] = (short) animMasterInx;
		this.animInstanceData[animInstanceIndex + 1] = (short) animSequenceIndex;
		this.animInstanceData[animInstanceIndex + 2] = 0;
		// Sequence meta entries pack the first frame in bits 16 to 31, the loop count in bits 10
		// to 15 and the frame count in bits 0 to 9; the loop field is sign-extended, and a
		// negative count repeats forever in animationUpdate.
		this.animInstanceData[animInstanceIndex + 3] = (short) ((animMetaData[animMasterInx][animSequenceIndex] << 16) >> 26);    // push number of loops
		this.animInstanceData[animInstanceIndex + 4] = 0;
		this.animInstanceData[animInstanceIndex + 5] = (short) 0;
		this.animInstanceData[animInstanceIndex + 6] = (short) 0;
		this.animInstanceData[animInstanceIndex + 7] = (short) 0;
	}

	/**
	 * Loads an animation resource once: an id already present, lock bit ignored, returns at once;
	 * otherwise the id gets the next master index and every per-resource array gains one row
	 * holding the loaded AnimSet's data.
	 */
	public void animationLoadResource(int rc) {

		if (this.animResourceIdByMasterInx != null) {
			for (int i = 0; i < this.animResourceIdByMasterInx.length; i++) {
				if (rc == (this.animResourceIdByMasterInx[i] & 0x7fff)) {
					// already loaded
					return;
				}
			}
		}

		this.animResourceIdByMasterInx = this.addVal(this.animResourceIdByMasterInx, (short) rc);
		int animMasterInx = this.animResourceIdByMasterInx.length - 1;
		if (RPFilename.resourceFilename[rc] != "") {
			AnimSet anim = AnimSet.load(rc);

			this.animMetaData = this.expand(this.animMetaData, anim.animMetaData.length);
			this.animMetaData[animMasterInx] = anim.animMetaData;

			this.animData1 = this.expand(this.animData1, anim.animData1.length);
			this.animData1[animMasterInx] = anim.animData1;

			this.animFrameData = this.expand(this.animFrameData, anim.animFrameData.length);
			this.animFrameData[animMasterInx] = anim.animFrameData;

			this.animOffsetX = this.expand(this.animOffsetX, anim.animOffsetX.length);
			this.animOffsetX[animMasterInx] = anim.animOffsetX;

			this.animOffsetY = this.expand(this.animOffsetY, anim.animOffsetY.length);
			this.animOffsetY[animMasterInx] = anim.animOffsetY;

			this.frameOffsetX = this.expand(this.frameOffsetX, anim.frameOffsetX.length);
			this.frameOffsetX[animMasterInx] = anim.frameOffsetX;

			this.frameOffsetY = this.expand(this.frameOffsetY, anim.frameOffsetY.length);
			this.frameOffsetY[animMasterInx] = anim.frameOffsetY;

			this.frameIndices = this.expand(this.frameIndices, anim.frameIndices.length);
			this.frameIndices[animMasterInx] = anim.frameIndices;

			this.animFrameViewGobData = this.expand(this.animFrameViewGobData, anim.animFrameViewGobData.length);
			this.animFrameViewGobData[animMasterInx] = anim.animFrameViewGobData;

			this.animFrameViewMetaData1 = this.expand(this.animFrameViewMetaData1, anim.animFrameViewMetaData1.length);
			this.animFrameViewMetaData1[animMasterInx] = anim.animFrameViewMetaData1;

			this.animFrameViewMetaData2 = this.expand(this.animFrameViewMetaData2, anim.animFrameViewMetaData2.length);
			this.animFrameViewMetaData2[animMasterInx] = anim.animFrameViewMetaData2;

			this.animFrameViewCollisionDataX = this.expand(this.animFrameViewCollisionDataX, anim.animFrameViewCollisionDataX.length);
			this.animFrameViewCollisionDataX[animMasterInx] = anim.animFrameViewCollisionDataX;

			this.animFrameViewCollisionDataY = this.expand(this.animFrameViewCollisionDataY, anim.animFrameViewCollisionDataY.length);
			this.animFrameViewCollisionDataY[animMasterInx] = anim.animFrameViewCollisionDataY;

			this.animFrameViewCollisionDataW = this.expand(this.animFrameViewCollisionDataW, anim.animFrameViewCollisionDataW.length);
			this.animFrameViewCollisionDataW[animMasterInx] = anim.animFrameViewCollisionDataW;

			this.animFrameViewCollisionDataH = this.expand(this.animFrameViewCollisionDataH, anim.animFrameViewCollisionDataH.length);
			this.animFrameViewCollisionDataH[animMasterInx] = anim.animFrameViewCollisionDataH;

			this.animFrameViewCollisionDataType = this.expand(this.animFrameViewCollisionDataType, anim.animFrameViewCollisionDataType.length);
			this.animFrameViewCollisionDataType[animMasterInx] = anim.animFrameViewCollisionDataType;

			this.animTimeDelayPalette = this.expand(this.animTimeDelayPalette, anim.animTimeDelayPalette.length);
			this.animTimeDelayPalette[animMasterInx] = anim.animTimeDelayPalette;
		} else {
			this.animDis = null;
		}
	}

	/**
	 * Sets or clears the top bit of the stored id; locked resources survive animationFree. The id
	 * must be loaded, since the search has no end condition of its own.
	 */
	public void animationLockResource(int rc, boolean lock) {
		int i = 0;
		while (rc != (this.animResourceIdByMasterInx[i] & 0x7fff)) {
			i++;
		}

		if (lock) {
			this.animResourceIdByMasterInx[i] |= 0x8000;
		} else {
			this.animResourceIdByMasterInx[i] &= 0x7fff;
		}
	}

	/**
	 * Draws the instance's visible frame only if its sequence has frames; the frame view lookup
	 * also sets animMasterInx for the paint.
	 */
	public void animationPaint(Graphics gr, Gob[] gobTable, int animInstanceInx, int x, int y, int flags) {
		if (this.getFrameNumber(animInstanceInx) != 0) {
			int frameViewInx = this.getFrameViewMetaDataInxForCurrVisFrame(animInstanceInx);
			this.animationPaintFrame(gr, gobTable, frameViewInx, x, y, flags);
		}
	}

	/**
	 * Jumps an instance to frame initFrame, resetting its timer and making it the visible frame;
	 * animationDeltaX and animationDeltaY report the move from the stored offset to the frame's
	 * offset, e.g. stored x 10 and frame offset 4 give -6. animSequenceIndex holds slot 0, the
	 * master index.
	 */
	public void animationSetFrameIndex(int animInstanceInx, int initFrame) {
		int animSequenceIndex;

		int animInstanceIndex;
		int animFrameIndices;
		int offsetX, offsetY;

		animInstanceIndex = animInstanceInx * 8;
		animSequenceIndex = this.animInstanceData[animInstanceIndex + 0];

		animFrameIndices = this.animMetaData[animSequenceIndex][this.animInstanceData[animInstanceIndex + 1]] >>> 16;
		animFrameIndices += initFrame;
		offsetX = this.animOffsetX[animSequenceIndex][animFrameIndices];
		offsetY = this.animOffsetY[animSequenceIndex][animFrameIndices];

		this.animInstanceData[animInstanceIndex + 2] = (short) initFrame;
		this.animInstanceData[animInstanceIndex + 4] = 0;

		this.animationDeltaX = offsetX - this.animInstanceData[animInstanceIndex + 5];
		this.animationDeltaY = offsetY - this.animInstanceData[animInstanceIndex + 6];

		this.animInstanceData[animInstanceIndex + 5] = (short) offsetX;
		this.animInstanceData[animInstanceIndex + 6] = (short) offsetY;
		this.animInstanceData[animInstanceIndex + 7] = (short) initFrame;

	}

	/**
	 * Advances an instance by dt ms and returns whether it is still playing. Frames step while the
	 * timer covers the frame's duration, looked up in animTimeDelayPalette through the low 6 bits
	 * of animData1; passing the last frame uses up a loop, and on the final loop the instance
	 * stops on its last frame with the timer held at its duration. Bits 6 and 7 of animData1 give
	 * each frame a priority for choosing the visible frame.
	 */
	public boolean animationUpdate(int instanceInx, int dt) {
		int i = instanceInx * 8;
		short loopsLeft = this.animInstanceData[i + 3];
		if (loopsLeft != 0) {
			short masterInx = this.animInstanceData[i + 0];
			int previousView = this.animInstanceData[i + 2];
			int timer = (this.animInstanceData[i + 4] & 65535) + dt;
			int offsetX = this.animInstanceData[i + 5];
			int offsetY = this.animInstanceData[i + 6];

			int frameSeq = this.animMetaData[masterInx][this.animInstanceData[i + 1]];
			int animViewIdx = frameSeq >>> 16;
			int numFrames = frameSeq & 1023;
			// Carries over the priority of a frame that was stepped to but not shown; otherwise
			// stepping starts from priority 0.
			int previous = previousView != this.animInstanceData[i + 7] ? this.animData1[masterInx][animViewIdx + previousView] >> 6 & 3 : 0;
			int frame = previousView;
			int loops = loopsLeft;

			char duration;
			for (; ; ) {
				duration = this.animTimeDelayPalette[masterInx][this.animData1[masterInx][animViewIdx + frame] & 63];
				if (timer < duration) {
					break;
				}

				timer -= duration;
				if (++frame == numFrames) {
					// negative loop counts repeat forever
					if (loops > 0 && --loops == 0) {
						timer = duration;
						frame--;
						break;
					}

					// Wrapping subtracts the last frame's offset so offsets stay relative to the
					// start of the loop.
					offsetX -= this.animOffsetX[masterInx][animViewIdx + numFrames - 1];
					offsetY -= this.animOffsetY[masterInx][animViewIdx + numFrames - 1];
					frame = 0;
				}

				// A frame with lower priority than the running one is stepped over without
				// becoming visible, while priority 3 is always shown and ends the step.
				int current = this.animData1[masterInx][animViewIdx + frame] >> 6 & 3;
				if (current < previous) {
					continue;
				}
				if (current == 3) {
					previousView = frame;
					break;
				}

				previous = current;
				previousView = frame;
			}

			int currentZ = this.animFrameData[masterInx][animViewIdx + frame];
			int newOffsetX = this.animOffsetX[masterInx][animViewIdx + frame];
			int newOffsetY = this.animOffsetY[masterInx][animViewIdx + frame];
			// Interpolates when the frame's low two animFrameData bits are set and the instance is
			// not about to stop on this frame; across a wrap the target is the last frame's offset
			// plus the first frame's.
			if ((currentZ & 3) > 0 && loops != 0 && (frame + 1 != numFrames || loops != 1)) {
				// interpolate the position towards the next frame
				int nextSeqOffsetX;
				int nextSeqOffsetY;
				int nextFrame;
				if (frame + 1 == numFrames) {
					nextSeqOffsetX = this.animOffsetX[masterInx][animViewIdx + frame];
					nextSeqOffsetY = this.animOffsetY[masterInx][animViewIdx + frame];
					nextFrame = 0;
				} else {
					nextSeqOffsetX = nextSeqOffsetY = 0;
					nextFrame = frame + 1;
				}

				nextSeqOffsetX += this.animOffsetX[masterInx][animViewIdx + nextFrame];
				nextSeqOffsetY += this.animOffsetY[masterInx][animViewIdx + nextFrame];

				// fraction is timer / duration in 1/4096 steps, e.g. 25 of 100 ms gives 1024, a
				// quarter of the way to the target.
				int fraction = (timer << 12) / duration;
				newOffsetY = ((nextSeqOffsetY - newOffsetY) * fraction >> 12) + newOffsetY;
				newOffsetX = ((nextSeqOffsetX - newOffsetX) * fraction >> 12) + newOffsetX;
			}

			// Deltas are taken from the offsets held before this update, after any wrap
			// correction.
			this.animationDeltaX = newOffsetX - offsetX;
			this.animationDeltaY = newOffsetY - offsetY;

			this.animInstanceData[i + 2] = (short) frame;
			this.animInstanceData[i + 3] = (short) loops;
			this.animInstanceData[i + 4] = (short) timer;
			this.animInstanceData[i + 5] = (short) newOffsetX;
			this.animInstanceData[i + 6] = (short) newOffsetY;
			this.animInstanceData[i + 7] = (short) previousView;

			return loops != 0;
		} else {
			this.animationDeltaX = 0;
			this.animationDeltaY = 0;
			return false;
		}

	}

	/*
	 * Runs on the canvas thread: delivers a scheduled transfer result and runs queued http transactions.
	 */
	void callNetworkTransferComplete() {
		// this is a quick test if there is anything to do.
		if (networkTransferCompleteScheduled || httpTransactionRunnableScheduled) {
			synchronized (getNetworkTransferCompleteSyncObject()) {
				if (networkTransferCompleteScheduled) {
					networkTransferCompleteScheduled = false;
					// Delivered while holding the lock, so a concurrent
					// cancelNetworkTransferComplete waits until this callback returns.
					networkTransferComplete(networkTransferCompleteStatus, networkTransferCompleteData);
					networkTransferCompleteData = null;
				}

				if (httpTransactionRunnableScheduled && httpTransactions != null) {
					while (!httpTransactions.isEmpty()) {

						// Each transaction is removed before it runs, and the loop checks for
						// emptiness again afterwards, so work queued meanwhile is handled in the
						// same drain.
						Runnable r = (Runnable) httpTransactions.elementAt(0);

						httpTransactions.removeElementAt(0);

						r.run();

					}
					// allow scheduling again
					httpTransactionRunnableScheduled = false;
				}
			}
		}
	}

	public int canvasGetActiveHeight() {
		return this.jgGameHeight;
	}

	public int canvasGetActiveWidth() {
		return this.jgGameWidth;
	}

	public int canvasGetFullHeight() {
		return jgCanvasHeight;
	}

	public int canvasGetFullWidth() {
		return jgCanvasWidth;
	}

	public int canvasGetXLocation() {
		return jgGameXOffset;
	}

	public int canvasGetYLocation() {
		return jgGameYOffset;
	}

	public boolean canvasIsFullRepaint() {
		return gameFullRepaint;
	}

	public void canvasResetClip(Graphics gr) {
		gr.setClip(0, 0, jgGameWidth, jgGameHeight);
	}

	/**
	 * Sets the game area size, where zero or less means the full canvas, and centres it at (full -
	 * size) / 2, adding 1 before halving when the area is larger so the shift rounds toward zero.
	 * E.g. full 480 and game 320 give offset 80; full 320 and game 325 give -2. It also requests a
	 * full repaint, updates pointer metrics and stores the display size for later screen changes.
	 */
	public void canvasSetActiveSize(int width, int height) {
		deferredFullRepaint = true;
		jgGameSizeWidth = MIDlet.androidActivity.getWindowManager().getDefaultDisplay().getWidth();
		jgGameSizeHeight = MIDlet.androidActivity.getWindowManager().getDefaultDisplay().getHeight();
		int fullWidth = this.canvasGetFullWidth();
		int fullHeight = this.canvasGetFullHeight();
		if (width <= 0) {
			width = fullWidth;
		}

		if (height <= 0) {
			height = fullHeight;
		}

		jgGameWidth = width;
		jgGameHeight = height;

		// center the game area in the canvas
		jgGameXOffset = fullWidth - width;
		jgGameYOffset = fullHeight - height;
		if (jgGameXOffset < 0) {
			jgGameXOffset++;
		}
		if (jgGameYOffset < 0) {
			jgGameYOffset++;
		}
		jgGameXOffset >>= 1;
		jgGameYOffset >>= 1;
		pointerInputUpdateMetrics();
	}

	public void canvasSetFullRepaint() {
		deferredFullRepaint = true;
	}

	public boolean dataPersistenceDeleteFromStore(int recordID) {
		return dataPersistenceSaveToStore(recordID, null);
	}

	/**
	 * Load the designated data from a record-store.
	 *
	 * @param recordID Record-store ID to load data from
	 * @return data, if successful; &lt;NULL&gt;, otherwise.
	 */
	public byte[] dataPersistenceLoadFromStore(int recordID) {
		byte[] data = null;
		int dataLen;
		RecordStore rs = null;
		try {
			// Each record id has its own store named by the decimal id; opening without create
			// fails for a missing store, and the catch then returns null.
			rs = RecordStore.openRecordStore(String.valueOf(recordID), false);
			rs.getNumRecords();
			// Two passes: the first sums record sizes so one array can hold all records end to
			// end, the second copies them in enumeration order.
			RecordEnumeration re = rs.enumerateRecords(null, null, false);
			dataLen = 0;
			while (re.hasNextElement()) {
				dataLen += rs.getRecordSize(re.nextRecordId());
			}
			re = rs.enumerateRecords(null, null, false);
			data = new byte[dataLen];
			int dataPtr = 0;
			while (re.hasNextElement()) {
				dataPtr += rs.getRecord(re.nextRecordId(), data, dataPtr);
			}
		} catch (Throwable t) {
			data = null;
		}
		if (rs != null) {
			try {
				rs.closeRecordStore();
			} catch (Throwable t) {
			}
		}
		return data;
	}

	/**
	 * @param recordID Record-store ID to save data into
	 * @param data     data to store, or null to only delete the store
	 * @return false, on failure
	 */
	public boolean dataPersistenceSaveToStore(int recordID, byte[] data) {
		final String iStoreNameString = String.valueOf(recordID);
		RecordStore rs = null;
		boolean retval;
		// Deleting first replaces the whole store, so after a successful save it holds exactly the
		// one new record.
		try {
			String[] names = RecordStore.listRecordStores();
			if (names != null) {
				for (int i = 0; i < names.length; ++i) {
					if (iStoreNameString.equals(names[i])) {
						RecordStore.deleteRecordStore(iStoreNameString);
						break;
					}
				}
			}
			if (data != null) {
				rs = RecordStore.openRecordStore(iStoreNameString, true);
				rs.addRecord(data, 0, data.length);
			}
			retval = true;
		} catch (Throwable t) {
			retval = false;
		}
		if (rs != null) {
			try {
				rs.closeRecordStore();
			} catch (Throwable t) {
			}
		}
		return retval;
	}

	/**
	 * All font calls go through the RichFont created on first use.
	 */
	public int fontCharWidth(char character) {
		return getRichFont().getWidth(character);
	}

	public void fontDrawChar(Graphics gr, char character, int x, int y, int alignment) {
		getRichFont().drawText(gr, character, x, y, alignment);
	}

	public void fontDrawString(Graphics gr, String charString, int x, int y, int alignment) {
		getRichFont().drawText(gr, charString, x, y, alignment);
	}

	public int fontGetBaselinePosition() {
		return getRichFont().getBaselinePosition();
	}

	public Gob[] fontGetBitmapFont() {
		return getRichFont().getGobFont();
	}

	public int fontGetHeight() {
		return getRichFont().getHeight();
	}

	public void fontSetBitmapFont(Gob[] font) {
		getRichFont().setGobFont(font);
	}

	public void fontSetSystemFont(int font) {
		getRichFont().setSystemFont(font);
	}

	public int fontStringWidth(String charString) {
		return fontSubstringWidth(charString, 0, charString.length());
	}

	public int fontSubstringWidth(String charString, int fromIndex, int fromLen) {
		return getRichFont().getWidth(charString, fromIndex, fromLen);
	}

	public int frameTimingGetElapsedMillisSinceLastTick() {
		return elapsedMillisSinceLastTick;
	}

	/**
	 * Reports minMillisPerTick now and makes the next updateCurrentTime ignore the real gap.
	 */
	public void frameTimingResetElapsedMillisSinceLastTick() {
		elapsedMillisSinceLastTick = minMillisPerTick;
		resetTime = true;
	}

	public void frameTimingSetMaxMillisPerTick(int max) {
		userMaxMillisPerTick = max;
		updateFrameTimingMaxAndMin();
	}

	public void frameTimingSetMinMillisPerTick(int min) {
		userMinMillisPerTick = min;
		updateFrameTimingMaxAndMin();
	}

	/**
	 * Returns the frame count of the instance's sequence, the low 10 bits of its meta entry, not
	 * the current frame.
	 */
	public int getFrameNumber(int animInstanceInx) {
		int animInstanceIndex = animInstanceInx * 8;
		int animMasterInx = this.animInstanceData[animInstanceIndex + 0];
		short seqInx = this.animInstanceData[animInstanceIndex + 1];
		int frameSeq = this.animMetaData[animMasterInx][seqInx];
		int numFrames = frameSeq & 1023;
		return numFrames;
	}

	public final MIDlet getMIDlet() {
		return this.midlet;
	}

	public RichFont getRichFont() {
		if (richFont == null) {
			richFont = new RichFont();
		}
		return richFont;
	}

	public void graphicsDrawRGB(Graphics g, int[] rgbData, int offset, int scanlength, int x, int y, int width, int height, boolean processAlpha) {
		graphicsDrawRGBStatic(g, rgbData, offset, scanlength, x, y, width, height, processAlpha);
	}

	public void graphicsFillAlphaRect(Graphics g, int l, int t, int w, int h, int percentTrans) {
	}

	public void graphicsFillHorizontalGradient(Graphics g, int l, int t, int w, int h, int color1, int color2) {
		// no gradient: filled with the first color
		g.setColor(color1);
		g.fillRect(l, t, w, h);
	}

	public void graphicsFillTriangle(Graphics g, int x1, int y1, int x2, int y2, int x3, int y3) {
		graphicsFillTriangleStatic(g, x1, y1, x2, y2, x3, y3);
	}

	public void graphicsFillVerticalGradient(Graphics g, int l, int t, int w, int h, int color1, int color2) {
		// no gradient: filled with the first color
		g.setColor(color1);
		g.fillRect(l, t, w, h);
	}

	public void graphicsResetRotationAndScaling(Graphics g) {
		PlatformInterface.ResetRotationAndScaling(g);
	}

	public void graphicsSetRotationAndScaling(Graphics g, float rotateX, float rotateY, float angle, float scaleX, float scaleY) {
		PlatformInterface.SetRotationAndScaling(g,rotateX,rotateY,angle,scaleX,scaleY);
	}

	@Override
	public final void hideNotify() {
		postSystemEvent(SYSTEM_EVENT_INTERRUPT);
	}

	public Image imageCreateImage(int pixelResource, int rotationType, boolean processAlpha, int flags) {
		return null;
	}

	@Override
	public boolean isShown() {
		// a running network game counts as shown
		return (WheelOfFortuneCanvas.smMultiplayerGame != null) || (NetworkGameController.networkGameState == NetworkGameController.NS_LOBBY) ? true : super.isShown();
	}

	/**
	 * Tests the held bit of the snapshot; keysEnabled or chat key blocking force false.
	 */
	public boolean keyIsPressed(byte key) {
		if (!keysEnabled) {
			return false;
		}
		// while chat blocks keys only key -18 is let through
		if (GameScreen.smChatBlockKeys && key != -18) {
			return false;
		}
		return isStateSet(key, (byte) 64);
	}

	/**
	 * Tests bit 7, set when the key was let go before the last keyUpdateStates.
	 */
	public boolean keyIsReleased(byte key) {
		if (!keysEnabled) {
			return false;
		}
		if (GameScreen.smChatBlockKeys && key != -18) {
			return false;
		}
		return isStateSet(key, (byte) -128);
	}

	/**
	 * True when the press count is non-zero, which means a press arrived since the previous
	 * keyUpdateStates.
	 */
	public boolean keyIsTyped(byte key) {
		if (!keysEnabled) {
			return false;
		}
		if (GameScreen.smChatBlockKeys && key != -18) {
			return false;
		}
		return isStateSet(key, (byte) 0x3F);
	}

	@Override
	public void keyPressed(int interalKeyCode) {
		boolean paint = true;
		keyManaged(getTranslatedKeyCode(interalKeyCode), paint);
	}

	@Override
	public void keyReleased(int keyCode) {
		boolean paint = false;
		int translatedKeyCode = 0;
		switch (translatedKeyCode = getTranslatedKeyCode(keyCode)) {
			// back key
			case -74:
				switch (WheelOfFortuneCanvas.appState) {
					case WheelOfFortuneCanvas.AS_START:
					case WheelOfFortuneCanvas.AS_LOADING:
					case WheelOfFortuneCanvas.AS_NORLANIA_LOGO:
						((WheelOfFortuneMIDlet) midlet).destroyApp(true);
						return;
					case WheelOfFortuneCanvas.AS_MENU:
						if (MenuHandler.currentMenuItemGroup == MenuHandler.mainMenuGroup && !MenuScreen.mainMenuPopupDialog.isVisible()) {
							MenuHandler.selectMenuItem(MenuHandler.MENU_ITEM_EXIT);
							return;
						}
						break;
					default:
						break;
				}

				// press the softkey labelled with text 25
				if (SoftkeyRenderer.getLeftSoftkeyText().length() > 0 && SoftkeyRenderer.getLeftSoftkeyText().compareTo(textsGet(25)) == 0) {
					JgInternalInjectKey(KEY_MAP[JG_KEY_SOFTKEY_LEFT]);
				} else if (SoftkeyRenderer.getRightSoftkeyText().length() > 0 && SoftkeyRenderer.getRightSoftkeyText().compareTo(textsGet(25)) == 0) {
					JgInternalInjectKey(KEY_MAP[JG_KEY_SOFTKEY_RIGHT]);
				}
				break;
			default:
				keyManaged(translatedKeyCode, paint);
		}
	}

	@Override
	public void keyRepeated(int keyCode) {
	}

	/**
	 * Clears every snapshot; keys held at the reset get a pending release, so games see them
	 * released after the next update instead of stuck.
	 */
	public void keyResetStates() {
		int index;
		for (index = 1; index < 128; index++) {
			if ((keyStates[index] & 64) != 0) {
				keyDeferredStates[index] = (byte) -128;
			} else {
				keyDeferredStates[index] = 0;
			}
			keyStates[index] = 0;
		}

		keyDeferredIsAnyTyped = false;
		keyIsAnyTyped = false;
		typedStates = 1;
		pressedStates = 1;
		releasedStates = 1;

		PointerInputKeyManager.jgInternalResetStates();
	}

	/**
	 * Clears the deferred held bit so the key stops counting as held after the next update,
	 * without recording a release; index 0 and rejected codes are skipped.
	 */
	public void keySetNotPressed(byte key) {
		int index = getKeyIndex(key);
		if (index > 0) {
			keyDeferredStates[index] &= 0xbf;
		}
	}

	/**
	 * Records a press as if the key had been pushed.
	 */
	public void keySetPressed(byte key) {
		int index = getKeyIndex(key);
		if (index > 0) {
			keyIndexManaged(index, true);
		}
	}

	/**
	 * Records a release, which only takes effect if the key is held.
	 */
	public void keySetReleased(byte key) {
		int index = getKeyIndex(key);
		if (index > 0) {
			keyIndexManaged(index, false);
		}
	}

	/**
	 * Publishes input collected since the last call: the two arrays swap, the new deferred array
	 * starts with only the held bits so held keys stay held, and any key with a press count shows
	 * as held in the snapshot even if already released. E.g. a tap between updates yields count 1
	 * with both held and released bits.
	 */
	public void keyUpdateStates() {
		keyRemoveIncorrectSoftkeyEvents();

		byte[] temp = keyStates;
		keyStates = keyDeferredStates;
		keyDeferredStates = temp;

		int index;

		for (index = 0; index < 128; index++) {
			keyDeferredStates[index] = (byte) (keyStates[index] & 64);
			if ((keyStates[index] & 63) != 0) {
				keyStates[index] |= 64;
			}
		}

		keyIsAnyTyped = keyDeferredIsAnyTyped;

		keyDeferredIsAnyTyped = false;

		typedStates = 1;
		pressedStates = 1;
		releasedStates = 1;

		keyReleaseKeysIfBugNoKeyRelease();

		PointerInputKeyManager.jgInternalUpdateStates();
	}

	public synchronized void networkCancel() {
		cancelNetworkTransferComplete();
		netSession = null;
	}

	/**
	 * A download is an upload with no body.
	 */
	public void networkDownload(String netURL, String netHeaders) {
		networkUpload(netURL, netHeaders, null);
	}

	/**
	 * Called when a network upload/download is complete.
	 *
	 * @param httpStatus HTTP status code, or a negative value on a non-HTTP error
	 * @param data       received data
	 */
	public void networkTransferComplete(int httpStatus, byte[] data) {
	}

	/**
	 * Cancels any earlier transfer and pending result before starting a new session, so one
	 * transfer runs at a time.
	 */
	public synchronized void networkUpload(String netURL, String netHeaders, byte[] netDataToUpload) {
		networkCancel();
		netSession = new JgCanvasNetworkSession();
		netSession.canvas = this;
		netSession.netUrl = netURL;
		netSession.netHeaders = netHeaders;
		netSession.netDataToUpload = netDataToUpload;
		netSession.start();
	}

	public abstract void onKeyboardHide();

	/**
	 * Only sets a flag; run calls onKeyboardHide on the canvas thread.
	 */
	public void onKeyboardInternalHide() {
		mKeyboardHide = true;
	}

	/**
	 * Only sets a flag; run calls onKeyboardShow on the canvas thread.
	 */
	public void onKeyboardInternalShow() {
		mKeyboardShow = true;
	}

	public abstract void onKeyboardShow();

	/**
	 * Default handling that subclasses may extend: EXIT shuts down once unless already exiting,
	 * and START, INTERRUPT and RESUME request a full repaint, reset frame timing and clear key and
	 * pointer state so nothing stays held across the gap.
	 */
	public void onSystemEvent(int systemEventKey) {
		if (systemEventKey == SYSTEM_EVENT_EXIT) {
			if (canvasRunnableState != 4) {
				jgPerformMIDletShutdown();
				midlet.notifyDestroyed();
			}

		}
		if (systemEventKey == SYSTEM_EVENT_START ||
				systemEventKey == SYSTEM_EVENT_INTERRUPT ||
				systemEventKey == SYSTEM_EVENT_RESUME) {
			deferredFullRepaint = true;
			resetTime = true;
			keyResetStates();
			pointerResetIds();
		}

	}

	public int orientationGet() {
		return jgInternalOrientationGet();
	}

	@Override
	public final void paint(Graphics g) {
		mGraphics = g;
		if (isShown() && g != null) {
			if (!paintAllowed) {
				return;
			}
			int fullWidth = this.canvasGetFullWidth();
			int fullHeight = this.canvasGetFullHeight();
			boolean resolutionDifference = fullWidth != jgGameWidth || fullHeight != jgGameHeight;
			if (resolutionDifference) {
				if (gameFullRepaint) {
					// black borders around the game area
					int border = (fullHeight - jgGameHeight + 1) >>> 1;
					g.setColor(0xFF000000);
					if (border > 0) {
						if (jgGameYOffset > 0) {
							g.fillRect(0, 0, fullWidth, jgGameYOffset);
						}
						g.fillRect(0, fullHeight - border, fullWidth, border);
					}
					border = (fullWidth - jgGameWidth + 1) >>> 1;
					if (border > 0) {
						if (jgGameXOffset > 0) {
							g.fillRect(0, jgGameYOffset, jgGameXOffset, jgGameHeight);
						}
						g.fillRect(fullWidth - border, jgGameYOffset, border, jgGameHeight);
					}
				}
				g.translate(jgGameXOffset, jgGameYOffset);
			}
			canvasResetClip(g);
			paintGameView(g);
			KeyboardEmulation.paint(g);
			paintAllowed = false;
		} else {
			deferredFullRepaint = true;
		}
	}

	public abstract void paintGameView(Graphics g);

	@Override
	public void pointerDragged(int x, int y) {
		if (!KeyboardEmulation.doPointerDragged(x, y)) {
			long timestamp = System.currentTimeMillis();
			pointerDragged(x, y, 0, timestamp);
			managePointerKeyboardEvents(x, y, true);
			if (pointerInputEnabled) {
				addPointerEvent(x, y, POINTER_INPUT_EVENT_TYPE_DRAGGED, timestamp);
			}
			super.pointerDragged(x, y);
		}
	}

	/**
	 * Forwards a pointer update to the key-region and event managers; with multitouch off for
	 * either, only slot 0 reaches it.
	 */
	final void pointerDragged(int x, int y, int pointerId, long timestamp) {
		int index = getPointerIdIndex(pointerId, x, y, true);

		if (multitouchEnabledForKeyRegions || (index == 0)) {
			PointerInputKeyManager.jgInternalManageEvent(index, x, y, true, false, onScreenKeyRegions);
		}

		if ((multitouchEnableForEvents || (index == 0)) && PointerInputEventManager.isEventsEnabled()) {
			PointerInputEventManager.jgInternalAddPointerEvent((byte) index, x, y, POINTER_INPUT_EVENT_TYPE_DRAGGED, timestamp);
		}
	}

	/**
	 * Clears the pointer event buffer.
	 */
	public void pointerInputClearAllEvents() {
		pointerInputEventCount = 0;
		// 19 so the first increment wraps to slot 0.
		pointerInputEventBufferLastIndex = 19;
		pointerInputEventBufferCurrentIndex = 0;
		pointerInputEventX = 0;
		pointerInputEventY = 0;
		pointerInputEventType = POINTER_INPUT_EVENT_TYPE_NONE;
		pointerInputEventTimestamp = -1;
	}

	/**
	 * Removes all on-screen regions of the given key.
	 */
	public void pointerInputClearKeyRegion(byte key) {
		int i, n = 0;
		// Regions store the internal index, so the key is translated the same way as when it was
		// added.
		key = (byte) getKeyIndex(key);
		if (key >= 0) {
			if (keyInputHotspotsLength > 0) {
				// Compacts in place: n counts the ints removed so far, and each kept entry moves
				// back by n.
				for (i = 0; i < keyInputHotspotsLength; i += 5) {
					if (keyInputHotspots[i] == key) {
						n += 5;
					} else if (n > 0) {
						System.arraycopy(keyInputHotspots, i, keyInputHotspots, i - n, 5);
					}
				}

				keyInputHotspotsLength -= n;
			}
		}
	}

	public long pointerInputEventGetTimestamp() {
		return pointerInputEventTimestamp;
	}

	public byte pointerInputEventGetType() {
		return pointerInputEventType;
	}

	public int pointerInputEventGetX() {
		return pointerInputEventX;
	}

	public int pointerInputEventGetY() {
		return pointerInputEventY;
	}

	public boolean pointerInputPopNextEvent() {
		System.out.println("pointerInputPopNextEvent");
		return false;
	}

	/**
	 * Allocates and clears the 20-slot buffers on enable and frees them on disable; a call with
	 * the current value changes nothing, and it always returns true.
	 */
	public boolean pointerInputSetEventsEnabled(boolean enable) {
		if (pointerInputEnabled != enable) {
			pointerInputEnabled = enable;
			if (enable) {
				pointerInputEventBufferByteArray = new byte[20];
				pointerInputEventBufferShortArray = new short[40];
				pointerInputEventBufferIntArray = new int[20];
				pointerInputClearAllEvents();
			} else {
				pointerInputEventBufferByteArray = null;
				pointerInputEventBufferShortArray = null;
				pointerInputEventBufferIntArray = null;
			}
		}
		return true;
	}

	/**
	 * A negative width or height means the full canvas size.
	 */
	public boolean pointerInputSetEventsRegion(int x, int y, int regionWidth, int regionHeight) {
		pointerInputRegionSizeWidth = regionWidth;
		pointerInputRegionSizeHeight = regionHeight;
		pointerInputRegionX = x;
		pointerInputRegionY = y;

		if (regionWidth < 0) {
			pointerInputRegionWidth = canvasGetFullWidth();
		} else {
			pointerInputRegionWidth = regionWidth;
		}

		if (regionHeight < 0) {
			pointerInputRegionHeight = canvasGetFullHeight();
		} else {
			pointerInputRegionHeight = regionHeight;
		}

		return true;
	}

	/**
	 * Appends a five-int hotspot; codes getKeyIndex rejects are ignored. Regions may overlap, and
	 * managePointerKeyboardEvents presses every key under the point.
	 */
	public void pointerInputSetKeyRegion(int x, int y, int width, int height, byte key) {
		key = (byte) getKeyIndex(key);
		if (key >= 0) {
			if (keyInputHotspots == null) {
				// Room for four regions at first; growing adds room for four more.
				keyInputHotspots = new int[5 * 4];
			} else if (keyInputHotspots.length < keyInputHotspotsLength + 5) {
				int[] oldarray = keyInputHotspots;
				keyInputHotspots = new int[keyInputHotspotsLength + 5 * 4];
				System.arraycopy(oldarray, 0, keyInputHotspots, 0, oldarray.length);
			}

			keyInputHotspots[keyInputHotspotsLength + 0] = key;
			keyInputHotspots[keyInputHotspotsLength + 1] = x;
			keyInputHotspots[keyInputHotspotsLength + 2] = y;
			keyInputHotspots[keyInputHotspotsLength + 3] = width;
			keyInputHotspots[keyInputHotspotsLength + 4] = height;

			keyInputHotspotsLength += 5;
		}
	}

	@Override
	public void pointerPressed(int x, int y) {
		if (!KeyboardEmulation.doPointerPressed(x, y)) {
			long timestamp = System.currentTimeMillis();
			pointerPressed(x, y, 0, timestamp);
			managePointerKeyboardEvents(x, y, true);
			if (pointerInputEnabled) {
				addPointerEvent(x, y, POINTER_INPUT_EVENT_TYPE_PRESSED, timestamp);
			}
			super.pointerPressed(x, y);
		}
	}

	final void pointerPressed(int x, int y, int pointerId, long timestamp) {
		int index = getPointerIdIndex(pointerId, x, y, true);

		if (multitouchEnabledForKeyRegions || (index == 0)) {
			PointerInputKeyManager.jgInternalManageEvent(index, x, y, true, true, onScreenKeyRegions);
		}

		if ((multitouchEnableForEvents || (index == 0)) && PointerInputEventManager.isEventsEnabled()) {
			PointerInputEventManager.jgInternalAddPointerEvent((byte) index, x, y, POINTER_INPUT_EVENT_TYPE_PRESSED, timestamp);
		}
	}

	@Override
	public void pointerReleased(int x, int y) {
		PlatformInterface.SkipVideo();
		GameScreen.onPointerReleased();
		if (!KeyboardEmulation.doPointerReleased(x, y)) {
			long timestamp = System.currentTimeMillis();
			pointerReleased(x, y, 0, timestamp);
			managePointerKeyboardEvents(x, y, false);
			if (pointerInputEnabled) {
				addPointerEvent(x, y, POINTER_INPUT_EVENT_TYPE_RELEASED, timestamp);
			}
			super.pointerReleased(x, y);
		}
	}

	/**
	 * Passing paint false frees the slot for the next pointer.
	 */
	final void pointerReleased(int x, int y, int pointerId, long timestamp) {
		int index = getPointerIdIndex(pointerId, x, y, false);

		if (multitouchEnabledForKeyRegions || (index == 0)) {
			PointerInputKeyManager.jgInternalManageEvent(index, x, y, false, true, onScreenKeyRegions);
		}

		if ((multitouchEnableForEvents || (index == 0)) && PointerInputEventManager.isEventsEnabled()) {
			PointerInputEventManager.jgInternalAddPointerEvent((byte) index, x, y, POINTER_INPUT_EVENT_TYPE_RELEASED, timestamp);
		}
	}

	/**
	 * Interrupt and resume are deferred to the canvas thread; other events are handled at once.
	 */
	public void postSystemEvent(int systemEventKey) {
		if (canvasRunnableState != 4) {
			if (systemEventKey == SYSTEM_EVENT_EXIT) {
				onSystemEvent(systemEventKey);
			} else if (systemEventKey == SYSTEM_EVENT_INTERRUPT || systemEventKey == SYSTEM_EVENT_RESUME) {
				// Before the loop runs (state 3) interrupts and resumes are not recorded.
				if (canvasRunnableState == 3) {
					if (systemEventKey == SYSTEM_EVENT_INTERRUPT) {
						// Popping pointer events stops at once, before the canvas thread applies
						// the interrupt.
						PointerInputEventManager.jgInternalSetPopSuspended(true);
					}

					lastSystemEventResumeOrInterruptReceived = systemEventKey;
					lastSystemEventResumeOrInterruptReceivedMillis = System.currentTimeMillis();
				}
			} else {
				onSystemEvent(systemEventKey);
			}
		}
	}

	/**
	 * Replaces each softkey's button pair with new Buttons; run calls it before sending START.
	 */
	public void resetSoftButtons() {
		SoftkeyRenderer.leftButton = new Button[] { new Button(), new Button() };
		SoftkeyRenderer.middleButton = new Button[] { new Button(), new Button() };
		SoftkeyRenderer.rightButton = new Button[] { new Button(), new Button() };
	}

	@Override
	public final void run() {
		canvasRunnableState = 1;
		// wait until the canvas is shown
		while (canvasRunnableState == 1) {
			threadSleep(50);
		}

		resetSoftButtons();

		processPreferredInitialOrientation();
		initializePointerInput();
		initializePainting();
		initializeLegacyPointerInput();
		sizeChanged = false;
		updateScreenSizeAndOrientation();
		canvasRunnableState = 3;
		onSystemEvent(SYSTEM_EVENT_START);

		while (canvasRunnableState != 4) {

			testCanvasSizeChanged();
			testCanvasOrientationChanged();
			lifecycleTestInterruptUsingIsShown();
			performPendingSystemEventInterruptOrResume();

			if (!isShown() || !overrideIsShown) {
				threadSleep(100);
				resetTime = true;
			} else {
				if (mKeyboardHide) {
					mKeyboardHide = false;
					onKeyboardHide();
				}

				if (mKeyboardShow) {
					mKeyboardShow = false;
					onKeyboardShow();
				}

				updateCurrentTime();
				lifecycleTestForAudioResumed();
				playbackTickLogic();

				callNetworkTransferComplete();
				KeyboardEmulation.doUpdateState();
				tickGameLogic();

				if (canvasRunnableState == 4) {
					canvasRunnableState = -1;
					return;
				}
				PlatformInterface.Update();

				if (canvasRunnableState == 4) {
					canvasRunnableState = -1;
					return;
				}

				if ((jgMediaManager != null) && isShown()) {
					emulatorProcessPendingStartStopInstructions();
					jgMediaManager.run();
				}

				if (canvasRunnableState == 4) {
					canvasRunnableState = -1;
					return;
				}

				if (isShown()) {
					gameFullRepaint = deferredFullRepaint;
					deferredFullRepaint = false;
					paintAllowed = true;
					long prevtime = System.currentTimeMillis();
					// repaint until paint() has run, giving up after 250 ms
					do {
						repaint();
						serviceRepaints();
						// paintAllowed still true means paint has not run; it is retried every 20
						// ms and given up after 250 ms or when hidden, in which case the next
						// frame is a full repaint.
						if (paintAllowed) {
							if ((((int) (System.currentTimeMillis() - prevtime)) > 250) || (!isShown())) {
								deferredFullRepaint = true;
								break;
							}
							Thread.yield();
							if (paintAllowed) {
								threadSleep(20);
							} else {
								break;
							}
						}
					} while (paintAllowed);
					// Cleared so a late paint call does not draw this frame again.
					paintAllowed = false;
				}
			}

			Thread.yield();
		}

		// Reached only when the loop ends through its condition: all pointer input is disabled and
		// cleared and the global instance dropped.
		if (canvasRunnableState == 4) {
			PointerInputKeyManager.removeKeyRegions((byte) 0);
			PointerInputEventManager.setMultitouchEnabled(false);
			PointerInputEventManager.setEventsEnabled(false);
			PointerInputEventManager.clearAllEvents();
			PointerInputEventManager.jgInternalSetPushSuspended(false);
			PointerInputEventManager.jgInternalSetPopSuspended(false);
			jgCanvas = null;
		}
		canvasRunnableState = -1;
	}

	/**
	 * Schedules a networkTransferComplete call on the canvas thread; empty data is passed on as null.
	 */
	public void scheduleNetworkTransferComplete(int networkTransferCompleteStatus, byte[] data) {
		synchronized (getNetworkTransferCompleteSyncObject()) {
			networkTransferCompleteScheduled = true;
			this.networkTransferCompleteStatus = networkTransferCompleteStatus;
			this.networkTransferCompleteData = (data == null) || (data.length > 0) ? data : null;
		}
	}

	/**
	 * Sets the multitouch flag for pointer events or for key regions as chosen; always returns
	 * true.
	 */
	public boolean setMultitouchEnabled(boolean enable, boolean forPointerInputEvents) {
		boolean enabledSpecific = forPointerInputEvents ? multitouchEnableForEvents : multitouchEnabledForKeyRegions;
		if (enabledSpecific != enable) {
			if (forPointerInputEvents) {
				multitouchEnableForEvents = enable;
			} else {
				multitouchEnabledForKeyRegions = enable;
			}
		}
		return true;
	}

	@Override
	public final void showNotify() {
		postSystemEvent(SYSTEM_EVENT_RESUME);
		if (canvasRunnableState < 2) {
			canvasRunnableState = 2;
		}
	}

	@Override
	public void sizeChanged(int w, int h) {
		canvasSetFullRepaint();
		sizeChanged = true;
	}

	/**
	 * Activates a localized textual resource file.
	 *
	 * @param resourceID
	 */
	public final void textsActivateResource(int resourceID) {
		activeCachedStrings = null;
		activeUtfBytes = null;
		activeUtfOffsets = null;
		Resources.runGarbageCollection();
		if (resourceID != -1) {
			try {
				DataInputStream dis = Resources.getStream(resourceID);
				// Stream layout: a short string count, then for each string a short byte length
				// followed by its bytes; the byte array is the resource size minus two bytes per
				// offset entry, that is, the count short plus one length short per string.
				activeUtfOffsets = new char[dis.readShort() + 1];
				activeUtfBytes = new byte[Resources.getSize(resourceID) - (activeUtfOffsets.length << 1)];
				int idx = 0;
				char next = 0;
				for (; idx < activeUtfOffsets.length - 1; idx++) {
					activeUtfOffsets[idx] = next;
					short substringLength = dis.readShort();
					if (substringLength > 0) {
						dis.readFully(activeUtfBytes, next, substringLength);
					}
					next += substringLength;
				}
				// The final entry marks the end of the last string so textsGet can take lengths as
				// differences; offset 0 stays 0 here, which tells textsGet the gaps hold no length
				// prefixes.
				activeUtfOffsets[idx] = next;
				dis.close();
			} catch (Exception e) {
			}
			createAndCacheAllStrings();
		}
	}

	/**
	 * Activates a localized textual resource file from the designated byte array.
	 *
	 * @param textsBytes Bytes to be treated as text resources
	 */
	public final void textsActivateResourceFromBytes(byte[] textsBytes) {
		activeCachedStrings = null;
		activeUtfBytes = null;
		activeUtfOffsets = null;
		Resources.runGarbageCollection();
		if (textsBytes != null) {
			try {
				// The byte array is used in place: offsets point at each string's first byte after
				// its two-byte length, so consecutive offsets differ by length plus two, which
				// textsGet subtracts. E.g. count 2 with lengths 3 and 4 gives offsets 4, 9 and 15.
				activeUtfOffsets = new char[((textsBytes[0] << 8) | (textsBytes[1] & 0xff)) + 1];
				activeUtfBytes = textsBytes;
				int idx = 2;
				int next;
				// each string is preceded by its two-byte length
				for (next = 0; next < activeUtfOffsets.length - 1; next++) {
					int size = (textsBytes[idx] << 8) | (textsBytes[idx + 1] & 0xff);
					idx += 2;

					activeUtfOffsets[next] = (char) idx;
					idx = (char) (idx + size);
				}
				activeUtfOffsets[next] = (char) (idx + 2);
			} catch (Exception e) {
			}
			createAndCacheAllStrings();
		}
	}

	/**
	 * Retrieves a specific string from active text resource.
	 *
	 * @param index Index of string to retrieve
	 * @return retrieved
	 */
	public final String textsGet(int index) {
		String txt;
		if (activeCachedStrings != null) {
			txt = activeCachedStrings[index];
		} else {
			int startPosition = activeUtfOffsets[index];
			int valueLength = activeUtfOffsets[index + 1] - startPosition;
			// A non-zero first offset means strings sit after length prefixes, so the gap to the
			// next offset includes the next prefix and is reduced by 2.
			int textLength = (activeUtfOffsets[0] == 0) ? valueLength : valueLength - 2;
			txt = null;
			try {
				txt = new String(activeUtfBytes, startPosition, textLength, "UTF-8");
			} catch (Exception e) {
			}
		}
		return txt;
	}

	public abstract void tickGameLogic();

	/**
	 * Loads the audio, vibration and backlight flags once, or saves them whenever overwrite is
	 * true. A missing or malformed record resets all three to enabled and writes that back; each
	 * flag is stored as one byte, -1 for on and 0 for off.
	 */
	synchronized void updateInternalUserSettings(boolean overwriteUserUnzippedSettings) {

		if ((overwriteUserUnzippedSettings || !mediaSettingsInitialized) == false) {
			return;
		}

		mediaSettingsInitialized = true;

		// record store -9 holds the media settings: audio, vibration, backlight
		if (overwriteUserUnzippedSettings) {
			byte recordsets[] = new byte[] { (byte) (audioEnabled ? -1 : 0), (byte) (vibrationEnabled ? -1 : 0), (byte) (flashBacklightEnabled ? -1 : 0) };
			dataPersistenceSaveToStore(-9, recordsets);
		} else {
			byte recordsets[] = dataPersistenceLoadFromStore(-9);
			if (recordsets == null || recordsets.length != 3) {
				recordsets = new byte[] { -1, -1, -1 };    // all enabled
				dataPersistenceSaveToStore(-9, recordsets);
			}
			audioEnabled = recordsets[0] != 0;
			vibrationEnabled = recordsets[1] != 0;
			flashBacklightEnabled = recordsets[2] != 0;
		}
	}
}
