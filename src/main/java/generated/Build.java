/*
 * Gathers every build setting for one target into constants on a single interface, with no methods
 * and no state: screen and canvas sizes, input and audio support, feature toggles, resource type
 * codes and counts of game content. Other code reads a field directly as Build.NAME, or by its
 * simple name from a class that implements the interface. Each field is a compile-time constant (a
 * primitive or String set to a literal), so Java copies its value into every class that reads it
 * when that class is compiled. Changing a value therefore takes effect only in classes compiled
 * again afterwards. The fields are sorted by name in character-code order, so API_JSR_30 comes
 * after API_JSR_293 because '2' sorts before '3'.
 */
package generated;

/**
 * Records the configuration values exported by the build process.
  */	
public interface Build {

	/**
	 * Both accelerometer rate bounds hold -306783378, the value of DEFAULT_INTEGER further down,
	 * and many unrelated int fields share it. Compare against Build.DEFAULT_INTEGER rather than
	 * repeating the literal. Arithmetic on these fields gives large negative results: a span
	 * computed as MAX minus MIN is 0 here, not a real range.
	 */
	public static final int ACCELEROMETER_SAMPLE_RATE_MAX = -306783378;
	public static final int ACCELEROMETER_SAMPLE_RATE_MIN = -306783378;
	/**
	 * True even though neither rate bound above holds a real value. Support and range are separate
	 * constants, and nothing here ties one to the other.
	 */
	public static final boolean ACCELEROMETER_SUPPORTED = true;
	/**
	 * All fifteen ALLOCATION_SOURCE_ flags are false. Java lets the compiler leave out a block
	 * guarded by if on a false constant, so code behind any of them is gone from this build's
	 * classes rather than just skipped at run time.
	 */
	public static final boolean ALLOCATION_SOURCE_CAMERA_BACK_AUDIO_VIDEO_SUPPORTED = false;
	public static final boolean ALLOCATION_SOURCE_CAMERA_BACK_IMAGE_SUPPORTED = false;
	public static final boolean ALLOCATION_SOURCE_CAMERA_BACK_VIDEO_SUPPORTED = false;
	public static final boolean ALLOCATION_SOURCE_CAMERA_FRONT_AUDIO_VIDEO_SUPPORTED = false;
	public static final boolean ALLOCATION_SOURCE_CAMERA_FRONT_IMAGE_SUPPORTED = false;
	public static final boolean ALLOCATION_SOURCE_CAMERA_FRONT_VIDEO_SUPPORTED = false;
	public static final boolean ALLOCATION_SOURCE_FILE_STRUCTURE_SUPPORTED = false;
	public static final boolean ALLOCATION_SOURCE_HTTP_SUPPORTED = false;
	public static final boolean ALLOCATION_SOURCE_JAR_SUPPORTED = false;
	public static final boolean ALLOCATION_SOURCE_MICROPHONE_SUPPORTED = false;
	public static final boolean ALLOCATION_SOURCE_RADIO_SUPPORTED = false;
	public static final boolean ALLOCATION_SOURCE_REMOVABLE_STORAGE_SUPPORTED = false;
	public static final boolean ALLOCATION_SOURCE_RTCP_SUPPORTED = false;
	public static final boolean ALLOCATION_SOURCE_RTP_SUPPORTED = false;
	public static final boolean ALLOCATION_SOURCE_RTSP_SUPPORTED = false;
	/**
	 * ALPHA_LEVELS is 256, which is 2 to the 8th: an 8-bit alpha channel holds the values 0
	 * through 255. Both alpha drawing flags next to it are true.
	 */
	public static final boolean ALPHA_DRAW_RGB_SUPPORTED = true;
	public static final boolean ALPHA_GOB_SUPPORTED = true;
	public static final int ALPHA_LEVELS = 256;
	public static final boolean ALTERNATE_SKS_Q_P = false;
	public static final boolean ANDROID = true;
	public static final boolean ANIMATE_ROUND_INTRO = false;
	/**
	 * ANIM_VERSION 3, GOB_VERSION 7, LEVEL_VERSION 1 and RESOURCE_PACK_VERSION 4 are separate
	 * ints, one per resource kind. Raising one leaves the others as they are, and no shared
	 * counter links them.
	 */
	public static final int ANIM_VERSION = 3;
	/**
	 * Of all the API_ flags, only four are true: API_JAVAGROUND_GRAPHICS, API_JAVAGROUND_IMAGE,
	 * API_JG_EXTENDED_GRAPHICS and API_JSR_135. Every other API_ flag, down to API_VSCL_REMOTE, is
	 * false.
	 */
	public static final boolean API_BELL_MOBILITY = false;
	public static final boolean API_BLACKBERRY = false;
	public static final boolean API_BLUETOOTH = false;
	public static final boolean API_CJSP = false;
	public static final boolean API_DANGER = false;
	public static final boolean API_ESWT = false;
	public static final boolean API_FILE_CONNECTION = false;
	public static final boolean API_FSCL = false;
	public static final boolean API_IAP_INFO = false;
	public static final boolean API_JAVAGROUND_GRAPHICS = true;
	public static final boolean API_JAVAGROUND_IMAGE = true;
	public static final boolean API_JAVAPHONE = false;
	public static final boolean API_JG_EXTENDED_GRAPHICS = true;
	public static final boolean API_JSCL = false;
	public static final boolean API_JSR_118 = false;
	public static final boolean API_JSR_120 = false;
	public static final boolean API_JSR_129 = false;
	/**
	 * The one JSR flag set to true. JSR 135 is the Java ME Mobile Media API, and it agrees with
	 * JG_MEDIA_MANAGER_USED also being true.
	 */
	public static final boolean API_JSR_135 = true;
	public static final boolean API_JSR_139 = false;
	public static final boolean API_JSR_169 = false;
	public static final boolean API_JSR_172 = false;
	/**
	 * A base flag and its suffixed variants, such as API_JSR_177 and its _APDU, _CRYPTO, _JCRMI
	 * and _PKI forms, are independent booleans. Setting one never changes the others, so a variant
	 * must be checked on its own. Here all five are false.
	 */
	public static final boolean API_JSR_177 = false;
	public static final boolean API_JSR_177_APDU = false;
	public static final boolean API_JSR_177_CRYPTO = false;
	public static final boolean API_JSR_177_JCRMI = false;
	public static final boolean API_JSR_177_PKI = false;
	public static final boolean API_JSR_179 = false;
	public static final boolean API_JSR_180 = false;
	public static final boolean API_JSR_184 = false;
	public static final boolean API_JSR_184_1_1 = false;
	public static final boolean API_JSR_185 = false;
	public static final boolean API_JSR_190 = false;
	public static final boolean API_JSR_205 = false;
	public static final boolean API_JSR_209 = false;
	public static final boolean API_JSR_211 = false;
	public static final boolean API_JSR_216 = false;
	public static final boolean API_JSR_217 = false;
	public static final boolean API_JSR_218 = false;
	public static final boolean API_JSR_219 = false;
	public static final boolean API_JSR_226 = false;
	public static final boolean API_JSR_229 = false;
	public static final boolean API_JSR_230 = false;
	public static final boolean API_JSR_234 = false;
	public static final boolean API_JSR_238 = false;
	public static final boolean API_JSR_239 = false;
	public static final boolean API_JSR_248 = false;
	public static final boolean API_JSR_248_SUBSET = false;
	public static final boolean API_JSR_249 = false;
	public static final boolean API_JSR_253 = false;
	public static final boolean API_JSR_253_CHARGING = false;
	public static final boolean API_JSR_256 = false;
	public static final boolean API_JSR_256_1_1 = false;
	public static final boolean API_JSR_256_CONTROL = false;
	public static final boolean API_JSR_257 = false;
	public static final boolean API_JSR_258 = false;
	public static final boolean API_JSR_271 = false;
	public static final boolean API_JSR_272 = false;
	public static final boolean API_JSR_280 = false;
	public static final boolean API_JSR_281 = false;
	public static final boolean API_JSR_287 = false;
	public static final boolean API_JSR_290 = false;
	public static final boolean API_JSR_293 = false;
	public static final boolean API_JSR_30 = false;
	public static final boolean API_JSR_36 = false;
	public static final boolean API_JSR_37 = false;
	public static final boolean API_JSR_46 = false;
	public static final boolean API_JSR_62 = false;
	public static final boolean API_JSR_66 = false;
	public static final boolean API_JSR_75 = false;
	public static final boolean API_JSR_82 = false;
	/**
	 * The flags from here through API_VSCL_REMOTE are all false. Each is its own constant, so
	 * turning one on does not bring in any related flag with the same prefix.
	 */
	public static final boolean API_KDWP = false;
	public static final boolean API_LG = false;
	public static final boolean API_M7_SUPPORTED = false;
	public static final boolean API_MASCOT_CAPSULE_V3 = false;
	public static final boolean API_MASCOT_CAPSULE_V4 = false;
	public static final boolean API_MOTOROLA_3D = false;
	public static final boolean API_MOTOROLA_FLEX_URL = false;
	public static final boolean API_MOTOROLA_FUN_LIGHT = false;
	public static final boolean API_MOTOROLA_GAME = false;
	public static final boolean API_MOTOROLA_IDEN_CALL_INITIATION = false;
	public static final boolean API_MOTOROLA_IDEN_CALL_RECEIVING = false;
	public static final boolean API_MOTOROLA_IDEN_CRYPTO = false;
	public static final boolean API_MOTOROLA_IDEN_CUSTOMER_CARE = false;
	public static final boolean API_MOTOROLA_IDEN_DATEBOOK = false;
	public static final boolean API_MOTOROLA_IDEN_DISTRIBUTED_SPEECH_RECOGINTION = false;
	public static final boolean API_MOTOROLA_IDEN_EXTERNAL_DISPLAY = false;
	public static final boolean API_MOTOROLA_IDEN_FLOAT = false;
	public static final boolean API_MOTOROLA_IDEN_LICENSE_INFO = false;
	public static final boolean API_MOTOROLA_IDEN_LIGHTING = false;
	public static final boolean API_MOTOROLA_IDEN_LOCATION = false;
	public static final boolean API_MOTOROLA_IDEN_LOOK_AND_FEEL = false;
	public static final boolean API_MOTOROLA_IDEN_MICRO3D = false;
	public static final boolean API_MOTOROLA_IDEN_MOTOTALK_CALL = false;
	public static final boolean API_MOTOROLA_IDEN_OPP = false;
	public static final boolean API_MOTOROLA_IDEN_PHONE_BOOK = false;
	public static final boolean API_MOTOROLA_IDEN_PIM_EXTENSION = false;
	public static final boolean API_MOTOROLA_IDEN_REALTIME_PROTOCOL = false;
	public static final boolean API_MOTOROLA_IDEN_RECENT_CALL = false;
	public static final boolean API_MOTOROLA_IDEN_RESOURCE_BUNDLE = false;
	public static final boolean API_MOTOROLA_IDEN_SDG_CALL = false;
	public static final boolean API_MOTOROLA_IDEN_SECURITY = false;
	public static final boolean API_MOTOROLA_IDEN_STATUS_MANAGER = false;
	public static final boolean API_MOTOROLA_IDEN_T9 = false;
	public static final boolean API_MOTOROLA_IDEN_VIBRATOR = false;
	public static final boolean API_MOTOROLA_IDEN_VOICE_NOTES = false;
	public static final boolean API_MOTOROLA_IDEN_WIDEN = false;
	public static final boolean API_MOTOROLA_IDEN_ZIP = false;
	public static final boolean API_MOTOROLA_LIGHTING = false;
	public static final boolean API_MOTOROLA_LOCATION = false;
	public static final boolean API_MOTOROLA_LWT = false;
	public static final boolean API_MOTOROLA_MESSAGING = false;
	public static final boolean API_MOTOROLA_MIDI = false;
	public static final boolean API_MOTOROLA_PHONE_BOOK = false;
	public static final boolean API_MOTOROLA_PHONE_DIALER = false;
	public static final boolean API_MOTOROLA_PIM_EXTENSION = false;
	public static final boolean API_MOTOROLA_SCALABLE_JPG_IMAGE = false;
	public static final boolean API_MOTOROLA_TCC = false;
	public static final boolean API_MOTOROLA_VIBRATOR = false;
	public static final boolean API_NOKIAUI = false;
	public static final boolean API_OBEX = false;
	public static final boolean API_PERSONALJAVA = false;
	public static final boolean API_PIM = false;
	public static final boolean API_PROJECT_CAPUCHIN = false;
	public static final boolean API_SAMSUNG = false;
	public static final boolean API_SAMSUNG_ACCELERATION = false;
	public static final boolean API_SIEMENS = false;
	public static final boolean API_SPRINT = false;
	public static final boolean API_SPRINT_1_0 = false;
	public static final boolean API_SPRINT_1_3 = false;
	public static final boolean API_SPRINT_1_4 = false;
	public static final boolean API_SPRINT_2_0 = false;
	public static final boolean API_SPRINT_2_1 = false;
	public static final boolean API_SPRINT_MRC = false;
	public static final boolean API_VSCL = false;
	public static final boolean API_VSCL_1_0_1 = false;
	public static final boolean API_VSCL_1_1_0 = false;
	public static final boolean API_VSCL_2_0 = false;
	public static final boolean API_VSCL_AUDIO_3D = false;
	public static final boolean API_VSCL_BARCODE = false;
	public static final boolean API_VSCL_LOCATION = false;
	public static final boolean API_VSCL_MOTION_SENSOR = false;
	public static final boolean API_VSCL_OBEX = false;
	public static final boolean API_VSCL_PIM = false;
	public static final boolean API_VSCL_REMOTE = false;
	public static final boolean APPLE_STORE_DEMO = false;
	public static final String ATT_PROMO_CODE = "WHEELRULES";
	public static final boolean ATT_PROMO_CODE_FEATURE = true;
	/**
	 * A String constant. Literal and constant Strings are interned, so == happens to match two
	 * constants, but a String built at run time must be compared with equals(). The value "MP3"
	 * agrees with AUDIO_FORMAT_MP3 being true and with JG_RESOURCE_TYPE_MP3, code 2.
	 */
	public static final String AUDIO_FORMAT = "MP3";
	/**
	 * Five AUDIO_FORMAT_ flags are true: AAC, CAF, M4A, MP3 and WAV. The other eighteen are false.
	 */
	public static final boolean AUDIO_FORMAT_AAC = true;
	public static final boolean AUDIO_FORMAT_ADPCM = false;
	public static final boolean AUDIO_FORMAT_AMR = false;
	public static final boolean AUDIO_FORMAT_AU = false;
	public static final boolean AUDIO_FORMAT_CAF = true;
	public static final boolean AUDIO_FORMAT_CMX = false;
	public static final boolean AUDIO_FORMAT_FDA = false;
	public static final boolean AUDIO_FORMAT_IMY = false;
	public static final boolean AUDIO_FORMAT_M4A = true;
	public static final boolean AUDIO_FORMAT_MIDI = false;
	public static final boolean AUDIO_FORMAT_MP3 = true;
	public static final boolean AUDIO_FORMAT_OGG = false;
	public static final boolean AUDIO_FORMAT_OTA = false;
	public static final boolean AUDIO_FORMAT_QCP = false;
	public static final boolean AUDIO_FORMAT_SMAF = false;
	public static final boolean AUDIO_FORMAT_SMAF_HV = false;
	public static final boolean AUDIO_FORMAT_SMAF_MA1 = false;
	public static final boolean AUDIO_FORMAT_SMAF_MA2 = false;
	public static final boolean AUDIO_FORMAT_SMAF_MA3 = false;
	public static final boolean AUDIO_FORMAT_SMAF_MA5 = false;
	public static final boolean AUDIO_FORMAT_SMAF_MA7 = false;
	public static final boolean AUDIO_FORMAT_SMAF_PHRASE = false;
	public static final boolean AUDIO_FORMAT_SPMIDI = false;
	public static final boolean AUDIO_FORMAT_TONE = false;
	public static final boolean AUDIO_FORMAT_WAV = true;
	public static final boolean AUDIO_FORMAT_WMA = false;
	public static final boolean AUDIO_JAD_PERMISSION_REQUIRED = false;
	/**
	 * All six AUDIO_LATENCY_ fields equal DEFAULT_INTEGER, so no format has a real latency
	 * recorded. Added to a start time, any of them would move it back by roughly 306 million units
	 * instead of forward.
	 */
	public static final int AUDIO_LATENCY_MIDI_MILLIS = -306783378;
	public static final int AUDIO_LATENCY_MP3_MILLIS = -306783378;
	public static final int AUDIO_LATENCY_OTA_MILLIS = -306783378;
	public static final int AUDIO_LATENCY_QCP_MILLIS = -306783378;
	public static final int AUDIO_LATENCY_SMAF_MILLIS = -306783378;
	public static final int AUDIO_LATENCY_WAV_MILLIS = -306783378;
	/**
	 * Stated true here; WHEEL_MIDI_MULTIPLE_CHANNELS_USED is also true, and
	 * TEST_MULTICHANNEL_AUDIO holds the String "SOUND".
	 */
	public static final boolean AUDIO_MULTIPLE_CHANNELS_SUPPORTED = true;
	public static final boolean AUDIO_PROMPT_ON_STARTUP = false;
	/**
	 * This capture setting is an int equal to DEFAULT_INTEGER, while the four recommendations
	 * after it are Strings. The group mixes types, so code that reads them in a uniform way must
	 * treat this one apart.
	 */
	public static final int AUDIO_RECOMMENDED_FORMAT_FOR_CAPTURE = -306783378;
	/**
	 * Each recommended format names a format whose AUDIO_FORMAT_ flag is true: MP3 for music, AAC
	 * for size, WAV for sound effects and CAF for speed. No expression links a recommendation to
	 * its flag, so switching a flag off leaves the matching String unchanged unless it is edited
	 * too.
	 */
	public static final String AUDIO_RECOMMENDED_FORMAT_FOR_MUSIC = "MP3";
	public static final String AUDIO_RECOMMENDED_FORMAT_FOR_SIZE = "AAC";
	public static final String AUDIO_RECOMMENDED_FORMAT_FOR_SOUNDFX = "WAV";
	public static final String AUDIO_RECOMMENDED_FORMAT_FOR_SPEED = "CAF";
	/**
	 * The volume settings are spread over several true flags: AUDIO_VOLUME_CONTROL,
	 * AUDIO_VOLUME_CONTROL_SUPPORTED, HARDWARE_VOLUME_CONTROL and OS_VOLUME_CONTROL. Each is read
	 * separately, so a change to one does not carry over to the others.
	 */
	public static final boolean AUDIO_VOLUME_CONTROL = true;
	public static final boolean AUDIO_VOLUME_CONTROL_SUPPORTED = true;
	/**
	 * All twelve AVAILABILITY_ region flags are false, so no region check built on them passes in
	 * this build.
	 */
	public static final boolean AVAILABILITY_AFRICA = false;
	public static final boolean AVAILABILITY_ASIA = false;
	public static final boolean AVAILABILITY_ASIA_PACIFIC = false;
	public static final boolean AVAILABILITY_BRASIL = false;
	public static final boolean AVAILABILITY_CANADA = false;
	public static final boolean AVAILABILITY_CHINA = false;
	public static final boolean AVAILABILITY_EUROPE = false;
	public static final boolean AVAILABILITY_LATIN_AMERICA = false;
	public static final boolean AVAILABILITY_MIDDLE_EAST = false;
	public static final boolean AVAILABILITY_NORTH_AMERICA = false;
	public static final boolean AVAILABILITY_PACIFIC = false;
	public static final boolean AVAILABILITY_SOUTH_AMERICA = false;
	/**
	 * Each _TRANSACTION count is no larger than its base count: beards 5 of 5, bodies 5 of 5,
	 * glasses 8 of 9, hairs 4 of 12, hats 5 of 6. AVATAR_FACES, at 3, has no _TRANSACTION partner.
	 */
	public static final int AVATAR_BEARDS = 5;
	public static final int AVATAR_BEARDS_TRANSACTION = 5;
	public static final int AVATAR_BODIES = 5;
	public static final int AVATAR_BODIES_TRANSACTION = 5;
	/**
	 * A fixed pixel width; on the 320-pixel canvas it takes 120 / 320 = 37.5 percent of a row.
	 */
	public static final int AVATAR_EDIT_SCREEN_CATEGORY_NAME_WIDTH = 120;
	public static final int AVATAR_FACES = 3;
	public static final int AVATAR_GLASSES = 9;
	public static final int AVATAR_GLASSES_TRANSACTION = 8;
	public static final int AVATAR_HAIRS = 12;
	public static final int AVATAR_HAIRS_TRANSACTION = 4;
	public static final int AVATAR_HATS = 6;
	public static final int AVATAR_HATS_TRANSACTION = 5;
	public static final int AVATAR_NUM_CLAP_ANIMS = 2;
	/**
	 * AVATAR_NUM_OF_PACKS is 0. A loop bounded by it runs no times, and int division by it throws
	 * ArithmeticException, while the animation counts around it (2, 3 and 3) are positive.
	 */
	public static final int AVATAR_NUM_OF_PACKS = 0;
	public static final int AVATAR_NUM_SHAME_ANIMS = 3;
	public static final int AVATAR_NUM_VIGOR_ANIMS = 3;
	/**
	 * Paired with JG_BACKLIGHT_SET_IDLE_TIMER_ENABLED_USED, which is also true.
	 */
	public static final boolean BACKLIGHT_DISABLE_IDLE_TIMER_SUPPORTED = true;
	/**
	 * All twenty BAND_ radio flags are false.
	 */
	public static final boolean BAND_AMPS_800 = false;
	public static final boolean BAND_CDMA_1900 = false;
	public static final boolean BAND_CDMA_800 = false;
	public static final boolean BAND_EDGE_1800 = false;
	public static final boolean BAND_EDGE_1900 = false;
	public static final boolean BAND_EDGE_850 = false;
	public static final boolean BAND_EDGE_900 = false;
	public static final boolean BAND_GPRS_1800 = false;
	public static final boolean BAND_GPRS_1900 = false;
	public static final boolean BAND_GPRS_850 = false;
	public static final boolean BAND_GPRS_900 = false;
	public static final boolean BAND_GSM_1800 = false;
	public static final boolean BAND_GSM_1900 = false;
	public static final boolean BAND_GSM_850 = false;
	public static final boolean BAND_GSM_900 = false;
	public static final boolean BAND_TDMA_1900 = false;
	public static final boolean BAND_TDMA_800 = false;
	public static final boolean BAND_WCDMA_1900 = false;
	public static final boolean BAND_WCDMA_2100 = false;
	public static final boolean BAND_WCDMA_850 = false;
	/**
	 * The base size of 320 wide by 570 high equals CANVAS_WIDTH x CANVAS_HEIGHT and SCREEN_WIDTH x
	 * SCREEN_HEIGHT. The three pairs are separate literals, so resizing means editing each pair;
	 * 570 / 320 gives an aspect of about 1.78. Because of the name order, HEIGHT appears before
	 * WIDTH here.
	 */
	public static final int BASE_HEIGHT = 570;
	public static final int BASE_WIDTH = 320;
	/**
	 * 24 bits per pixel gives 2 to the 24th = 16777216 colours, the exact value of
	 * COLORS_DISPLAYABLE. Both are literals, so changing one does not update the other.
	 */
	public static final int BITS_PER_PIXEL = 24;
	public static final boolean BLUETOOTH_MULTIPLAYER_SUPPORT = false;
	public static final boolean BONUS_CARD = true;
	public static final boolean BONUS_WHEEL_DECORATIONS = true;
	public static final boolean BREW = false;
	public static final String BREW_VERSION = "";
	public static final boolean BRIGHT_ASS_FIREWORKS = true;
	public static final String BUILD_DATE = "2010-03-22";
	public static final String BUILD_TIME = "13:11:56";
	/**
	 * The alternate canvas is the main 320 x 570 canvas with its sides swapped to 570 wide by 320
	 * high, the shape after a quarter turn. The CANVAS_SECONDARY_ pair holds the same swapped
	 * numbers. The 90 and 270 degree ORIENTATION_ flags are true.
	 */
	public static final int CANVAS_ALTERNATE_HEIGHT = 320;
	public static final int CANVAS_ALTERNATE_WIDTH = 570;
	public static final int CANVAS_HEIGHT = 570;
	public static final int CANVAS_PIXEL_FORMAT = 8888;
	public static final int CANVAS_SECONDARY_HEIGHT = 320;
	public static final int CANVAS_SECONDARY_WIDTH = 570;
	/**
	 * CANVAS_SIZE_CHANGE_MESSAGE is false while DEVICE_LIMITATION_CANVAS_SIZE_DYNAMIC is true and
	 * JG_STATIC_CANVAS_SIZE is false; the three are independent constants.
	 */
	public static final boolean CANVAS_SIZE_CHANGE_MESSAGE = false;
	public static final int CANVAS_WIDTH = 320;
	public static final String CARRIER = "CINGULAR";
	/**
	 * Every CARRIER_ boolean from here down to CARRIER_VODAFONE_UK is false, so a branch keyed on
	 * any one of them is off for this build.
	 */
	public static final boolean CARRIER_3 = false;
	public static final boolean CARRIER_A1 = false;
	public static final boolean CARRIER_ALLTEL = false;
	public static final boolean CARRIER_AMENA = false;
	public static final boolean CARRIER_ARVATO = false;
	public static final boolean CARRIER_BELL_MOBILITY = false;
	public static final boolean CARRIER_BOOST_MOBILE = false;
	public static final boolean CARRIER_CINGULAR = false;
	public static final boolean CARRIER_CINGULAR_BLUE = false;
	public static final boolean CARRIER_CINGULAR_ORANGE = false;
	public static final boolean CARRIER_CLARO = false;
	public static final boolean CARRIER_CRICKET = false;
	public static final boolean CARRIER_DISNEY = false;
	public static final boolean CARRIER_ELISA_OYJ = false;
	public static final boolean CARRIER_ENTEL = false;
	public static final boolean CARRIER_EPLUS = false;
	public static final boolean CARRIER_GREATCALL = false;
	public static final boolean CARRIER_HELIO = false;
	public static final boolean CARRIER_JAMBA = false;
	public static final boolean CARRIER_KKTC_VODAFONE = false;
	public static final boolean CARRIER_LUXGSM = false;
	public static final boolean CARRIER_METROPCS = false;
	public static final boolean CARRIER_MOBILKOM = false;
	public static final boolean CARRIER_MOBINIL = false;
	public static final boolean CARRIER_MOBISTAR = false;
	public static final boolean CARRIER_MOBITEL = false;
	public static final boolean CARRIER_MOVISTAR = false;
	public static final boolean CARRIER_NEXTEL = false;
	public static final boolean CARRIER_O2 = false;
	public static final boolean CARRIER_O2_CZECH_REPUBLIC = false;
	public static final boolean CARRIER_O2_GERMANY = false;
	public static final boolean CARRIER_O2_IRELAND = false;
	public static final boolean CARRIER_O2_SLOVAKIA = false;
	public static final boolean CARRIER_O2_UK = false;
	public static final boolean CARRIER_ORANGE = false;
	public static final boolean CARRIER_ORANGE_BOTSWANA = false;
	public static final boolean CARRIER_ORANGE_CAMEROON = false;
	public static final boolean CARRIER_ORANGE_DOMINICAN_REPUBLIC = false;
	public static final boolean CARRIER_ORANGE_FRANCE = false;
	public static final boolean CARRIER_ORANGE_IVORY_COAST = false;
	public static final boolean CARRIER_ORANGE_MADAGASCAR = false;
	public static final boolean CARRIER_ORANGE_NETHERLANDS = false;
	public static final boolean CARRIER_ORANGE_POLAND = false;
	public static final boolean CARRIER_ORANGE_ROMANIA = false;
	public static final boolean CARRIER_ORANGE_SLOVAKIA = false;
	public static final boolean CARRIER_ORANGE_SWITZERLAND = false;
	public static final boolean CARRIER_ORANGE_UK = false;
	public static final boolean CARRIER_PLUS_GSM = false;
	public static final boolean CARRIER_PROXIMUS = false;
	public static final boolean CARRIER_ROGERS = false;
	public static final boolean CARRIER_SFR = false;
	public static final boolean CARRIER_SPRINT = false;
	public static final boolean CARRIER_SWISSCOM = false;
	public static final boolean CARRIER_TDC_MOBILE = false;
	public static final boolean CARRIER_TELCEL = false;
	public static final boolean CARRIER_TELECOM_NEW_ZEALAND = false;
	public static final boolean CARRIER_TELEFONICA = false;
	public static final boolean CARRIER_TELIASONERA = false;
	public static final boolean CARRIER_TELUS = false;
	public static final boolean CARRIER_TIM = false;
	public static final boolean CARRIER_TMOBILE = false;
	public static final boolean CARRIER_TMOBILE_AUSTRIA = false;
	public static final boolean CARRIER_TMOBILE_CROATIA = false;
	public static final boolean CARRIER_TMOBILE_CZECH_REPUBLIC = false;
	public static final boolean CARRIER_TMOBILE_GERMANY = false;
	public static final boolean CARRIER_TMOBILE_HUNGARY = false;
	public static final boolean CARRIER_TMOBILE_MACEDONIA = false;
	public static final boolean CARRIER_TMOBILE_MONTENEGRO = false;
	public static final boolean CARRIER_TMOBILE_NETHERLANDS = false;
	public static final boolean CARRIER_TMOBILE_POLAND = false;
	public static final boolean CARRIER_TMOBILE_SLOVAKIA = false;
	public static final boolean CARRIER_TMOBILE_UK = false;
	public static final boolean CARRIER_TMOBILE_USA = false;
	public static final boolean CARRIER_US_CELLULAR = false;
	public static final boolean CARRIER_VERIZON = false;
	public static final boolean CARRIER_VIPNET = false;
	public static final boolean CARRIER_VIRGIN_MOBILE = false;
	public static final boolean CARRIER_VODAFONE = false;
	public static final boolean CARRIER_VODAFONE_ALBANIA = false;
	public static final boolean CARRIER_VODAFONE_CZECH_REPUBLIC = false;
	public static final boolean CARRIER_VODAFONE_GERMANY = false;
	public static final boolean CARRIER_VODAFONE_GREECE = false;
	public static final boolean CARRIER_VODAFONE_HUNGARY = false;
	public static final boolean CARRIER_VODAFONE_ICELAND = false;
	public static final boolean CARRIER_VODAFONE_IRELAND = false;
	public static final boolean CARRIER_VODAFONE_ITALY = false;
	public static final boolean CARRIER_VODAFONE_MALTA = false;
	public static final boolean CARRIER_VODAFONE_NETHERLANDS = false;
	public static final boolean CARRIER_VODAFONE_PORTUGAL = false;
	public static final boolean CARRIER_VODAFONE_ROMANIA = false;
	public static final boolean CARRIER_VODAFONE_SLOVENIA = false;
	public static final boolean CARRIER_VODAFONE_SPAIN = false;
	public static final boolean CARRIER_VODAFONE_TURKEY = false;
	public static final boolean CARRIER_VODAFONE_UK = false;
	public static final boolean CELLLAYER_TILE_FLIPPING_ENABLED = false;
	public static final boolean CINGULAR_MRC_NO_JAD = false;
	public static final boolean CINGULAR_TIMED = false;
	/**
	 * CLDC is the String "1.1", while MIDP and MIDP_SPECIFICATION_VERSION are the int 2. A version
	 * check must parse the first and compare the others as numbers; "1.1".equals(...) only matches
	 * that exact text.
	 */
	public static final String CLDC = "1.1";
	public static final int COLORS_DISPLAYABLE = 16777216;
	/**
	 * Equals DEFAULT_INTEGER, so no command bar height is recorded; SOFTKEYS_RENDER_IN_COMMAND_BAR
	 * is false as well.
	 */
	public static final int COMMAND_BAR_HEIGHT = -306783378;
	/**
	 * The name gives no unit, unlike JG_EMULATOR_HTTP_CONNECTION_TIMEOUT_MILLIS (10000), which is
	 * named in milliseconds. This value is four times that one.
	 */
	public static final int CONNECTION_TIMEOUT = 40000;
	public static final String CONTEXT = "AT&T";
	/**
	 * Each DEBUG_ flag is its own constant, and DEBUG being false does not switch the others off.
	 * Any debug path must be judged by the flag that guards it, not by this master name.
	 */
	public static final boolean DEBUG = false;
	public static final boolean DEBUG_ALWAYS_HAVE_MILLION_DOLLAR_WEDGE_IN_BONUS = false;
	public static final boolean DEBUG_DRAW_TOUCH_EVENTS = false;
	public static final boolean DEBUG_DRAW_TOUCH_REGIONS = false;
	public static final boolean DEBUG_DRAW_WHEEL_PHYSICS = false;
	public static final boolean DEBUG_MILLION_DOLLAR_WEDGE = false;
	/**
	 * The only int in the DEBUG_ group. At 0 it differs from DEFAULT_INTEGER, so it holds a real
	 * zero rather than the shared fill value.
	 */
	public static final int DEBUG_PLAYER_INVENTORY = 0;
	public static final boolean DEBUG_SHOW_SOLUTION = true;
	public static final boolean DEBUG_TEXTURE_MEMORY = false;
	public static final boolean DEBUG_WHEEL_PHYSICS = false;
	public static final boolean DEBUG_WRAPPER_AUDIO = false;
	public static final boolean DEBUG_WRAPPER_LIFECYCLE = false;
	public static final boolean DEBUG_WRAPPER_MESSAGE = false;
	public static final boolean DEBUG_WRAPPER_NETWORK = false;
	public static final boolean DEBUG_WRAPPER_PERSISTENCE = false;
	public static final boolean DEFAULT_BOOLEAN = false;
	/**
	 * The value repeated across many unrelated int fields, such as the FONT_, HTTP_ and
	 * AUDIO_LATENCY_ groups. A check like x == Build.DEFAULT_INTEGER picks those fields out
	 * without copying the literal, and it keeps working if this one value changes and everything
	 * is compiled again.
	 */
	public static final int DEFAULT_INTEGER = -306783378;
	public static final boolean DEFAULT_SPIN_METHOD = false;
	public static final String DEFAULT_STRING = "";
	/**
	 * DEMO_TIME is 0 while IS_DEMO_VERSION, TIMED_DEMO and the other demo flags are false. A
	 * length of zero combined with those flags leaves no demo timing in this build.
	 */
	public static final int DEMO_TIME = 0;
	/**
	 * A comma-separated String. Splitting on "," gives four entries; the entries have spaces
	 * inside them but not around the commas, so trimming each piece changes nothing.
	 */
	public static final String DEVICE_ALIASES = "iPhone G1,G1 iPhone,iPhone 1st Gen,iPhone 1st Generation";
	public static final String DEVICE_ANNOUNCEMENT_DATE = "2007-07-01";
	public static final int DEVICE_ID = 7686;
	/**
	 * Among the DEVICE_LIMITATION_ flags, only DEVICE_LIMITATION_CANVAS_SIZE_DYNAMIC is true and
	 * every other one is false. Workaround code guarded by the false ones is left out of this
	 * build's classes.
	 */
	public static final boolean DEVICE_LIMITATION_AHEAD_OF_TIME_COMPILER_CAN_CAUSE_INSTALLATION_ERROR = false;
	public static final boolean DEVICE_LIMITATION_ALARM_NOTIFICATION_CAUSES_AUDIO_TO_STOP = false;
	public static final boolean DEVICE_LIMITATION_ALARM_NOTIFICATION_CAUSES_POWER_CYCLE = false;
	public static final boolean DEVICE_LIMITATION_ALARM_NOTIFICATION_UNOBTRUSIVE = false;
	public static final boolean DEVICE_LIMITATION_APPLICATION_CRASHES_WHEN_PRESSING_KEYS_DURING_AUDIO = false;
	public static final boolean DEVICE_LIMITATION_APPLICATION_INSTALLS_IN_APPLICATIONS_FOLDER = false;
	public static final boolean DEVICE_LIMITATION_APPLICATION_MINIMIZED_WHEN_CANVAS_SIZE_CHANGES = false;
	public static final boolean DEVICE_LIMITATION_APPLICATION_VERSION_DISPLAYS_INCORRECT_VALUE = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_ALLOCATION_HAS_HIGH_LATENCY = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_AMR_DOES_NOT_LOOP = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_APPLICATION_PAUSES_WHEN_SOUND_ENDS = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_CAUSES_VIBRATION_TO_FAIL = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_DISTORTED_AFTER_EXTERNAL_MUSIC_PLAYED = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_DOES_NOT_LOOP = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_EXCESSIVE_ALLOCATION_MAY_CAUSE_LATENCY = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_FORMAT_MIDI_BROKEN = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_HAS_CLICKING_NOISE = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_HAS_HIGH_DELAY = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_HAS_HIGH_LATENCY = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_HAS_MAXIMUM_PLAYBACK_AMOUNT = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_LOOP_OTA_STOPS_AFTER_KEY_PRESS = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_MAY_CAUSE_GRAPHICAL_TEARING = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_MIDI_PLAYBACK_IS_DIFFERENT_THAN_GENERAL_MIDI = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_MIDI_SUPPORTS_ONLY_4_TRACKS = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_MUTED_BY_QUICK_REPETITION = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_OTA_VOLUME_LOW = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_PLAYS_AFTER_INTERRUPT = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_PLAYS_RESIDUAL_SOUND = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_PLAYS_WHEN_OS_VOLUME_MUTED = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_PLAYS_WHILE_MINIMIZED = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_PLAY_DOES_NOT_INTERRUPT_PREVIOUSLY_PLAYING_SOUND = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_PRIORITY_UNSUPPORTED = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_RANDOMLY_RESETS_DEVICE = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_REQUIRES_DOWNLOAD_OTA = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_RESET_TIME_UNSUPPORTED_ON_MIDI = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_RESET_TIME_UNSUPPORTED_ON_WAV = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_SAMPLE_BASED_FORMATS_BROKEN = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_SAMPLE_BASED_FORMATS_DO_NOT_LOOP = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_SOUND_AFTER_SYSTEM_RESUME = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_STOPPED_BY_KEY_INPUT = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_STOPPED_WHEN_CHARGER_PLUGGED_IN = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_STOPPED_WHEN_FREE_ANY = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_STOPPING_SLOW = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_STOPPING_UNSTABLE = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_SWITCHING_FORMATS_CAUSES_LATENCY = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_TONE_BASED_FORMATS_HAVE_CLICKING_NOISE = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_UNSTABLE_WHEN_SYSTEM_AUDIO_PLAYED = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_VOLUME_CHANGES_RANDOMLY = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_VOLUME_CHANGE_MUTES_APPLICATION = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_VOLUME_DEFAULT_SET_TO_HALF = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_VOLUME_HIGHER_AFTER_INTERRUPT = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_VOLUME_HIGH_WHEN_PLAYING_WAV = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_VOLUME_KEYS_DO_NOT_AFFECT_APP_VOLUME = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_VOLUME_LOW = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_VOLUME_LOWER_AFTER_INTERRUPT = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_VOLUME_MAX_AFTER_INTERRUPT = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_VOLUME_RESETS_AFTER_INTERRUPT = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_VOLUME_RESETS_WHEN_STARTED = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_WAITS_WHEN_PLAYED_IN_QUICK_SUCCESSION = false;
	public static final boolean DEVICE_LIMITATION_AUDIO_WAV_STOP_CAUSES_LATENCY = false;
	public static final boolean DEVICE_LIMITATION_BACKLIGHT_ALWAYS_ON_WHILE_APPLICATION_RUNNING = false;
	public static final boolean DEVICE_LIMITATION_BATTERY_REMOVED_CAUSES_RMS_TO_FAIL = false;
	public static final boolean DEVICE_LIMITATION_BREW_AUDIO_VOLUME_INDEPENDENT_FROM_OS_VOLUME = false;
	public static final boolean DEVICE_LIMITATION_BREW_ICON_SIZE_CROPPED = false;
	public static final boolean DEVICE_LIMITATION_BREW_NUMBER_PAD_ROTATED_COUNTER_CLOCKWISE = false;
	public static final boolean DEVICE_LIMITATION_BREW_POUND_KEY_ACTIVATES_PHONE_DEBUG_MODE = false;
	public static final boolean DEVICE_LIMITATION_BROWSER_FAILS_TO_DOWNLOAD_IF_APPLICATION_ALREADY_INSTALLED = false;
	public static final boolean DEVICE_LIMITATION_BROWSER_REQUEST_FAILS_WHEN_APPLICATION_LAUNCHED_FROM_BROWSER = false;
	public static final boolean DEVICE_LIMITATION_BROWSER_TEXT_FIELD_DISPLAYES_MIRRORED_VALUES = false;
	public static final boolean DEVICE_LIMITATION_BROWSER_TEXT_FIELD_DOES_NOT_SHOW_ITS_VALUE = false;
	public static final boolean DEVICE_LIMITATION_CALL_END_DOES_NOT_PRODUCE_SYSTEM_EVENTS = false;
	public static final boolean DEVICE_LIMITATION_CANVAS_DISPLAYS_ARTIFACTS_RANDOMLY = false;
	public static final boolean DEVICE_LIMITATION_CANVAS_DISPLAYS_GRAPHIC_TOP_RIGHT_CORNER = false;
	public static final boolean DEVICE_LIMITATION_CANVAS_DOES_NOT_EXTEND_FULL_SCREEN = false;
	public static final boolean DEVICE_LIMITATION_CANVAS_DOES_NOT_USE_FULL_SCREEN = false;
	public static final boolean DEVICE_LIMITATION_CANVAS_FLICKERS_AFTER_IDLE_TIME = false;
	/**
	 * The single true DEVICE_LIMITATION_ flag, meaning the canvas size can change at run time. It
	 * agrees with DYNAMIC_ROTATION being true and with JG_STATIC_CANVAS_SIZE being false.
	 */
	public static final boolean DEVICE_LIMITATION_CANVAS_SIZE_DYNAMIC = true;
	public static final boolean DEVICE_LIMITATION_CHARGING_CAUSES_GRAPHICAL_ERROR = false;
	public static final boolean DEVICE_LIMITATION_CLAMSHELL_CLOSE_MAKES_DEVICE_UNSTABLE = false;
	public static final boolean DEVICE_LIMITATION_CLAMSHELL_DOES_NOT_PRODUCE_SYSTEM_EVENT = false;
	public static final boolean DEVICE_LIMITATION_CLAMSHELL_TERMINATES_APPLICATION = false;
	public static final boolean DEVICE_LIMITATION_CLASS_SIZE_MAX_64KB = false;
	public static final boolean DEVICE_LIMITATION_COMPILER_EVALUATES_TERNARY_EXPRESSION_INCORRECTLY = false;
	public static final boolean DEVICE_LIMITATION_DATA_ACCESS_ON_DIGITAL_ROAMING_CAUSES_APPLICATION_TERMINATION = false;
	public static final boolean DEVICE_LIMITATION_DATA_PERSISTENCE_SPACE_SHARED_BETWEEN_APPLICATIONS = false;
	public static final boolean DEVICE_LIMITATION_DELETED_APPLICATIONS_REMAIN_IN_MEMORY = false;
	public static final boolean DEVICE_LIMITATION_DESCRIPTOR_DOES_NOT_SUPPORT_NON_ALPHANUMERIC_CHAR = false;
	public static final boolean DEVICE_LIMITATION_DOWNLOADABLE_RESOURCE_PACK_LEAKS = false;
	public static final boolean DEVICE_LIMITATION_ENDING_APPLICATION_DOES_NOT_PRODUCE_SYSTEM_EVENT = false;
	public static final boolean DEVICE_LIMITATION_END_KEY_IGNORED_DURING_NETWORK_CONNECTION = false;
	public static final boolean DEVICE_LIMITATION_END_KEY_TERMINATES_APPLICATION = false;
	public static final boolean DEVICE_LIMITATION_END_KEY_TERMINATES_APPLICATION_WHILE_AUDIO_PLAYING = false;
	public static final boolean DEVICE_LIMITATION_EXAMPLE_LIMITATION = false;
	public static final boolean DEVICE_LIMITATION_FREQUENT_PAUSE_TRIGGERED_BY_HIGH_MEMORY_USAGE = false;
	public static final boolean DEVICE_LIMITATION_HEAP_SIZE_REDUCED_BY_CLASS_SIZE = false;
	public static final boolean DEVICE_LIMITATION_HEAP_SIZE_REDUCED_BY_JAR_SIZE = false;
	public static final boolean DEVICE_LIMITATION_HEAP_UNSTABLE = false;
	public static final boolean DEVICE_LIMITATION_HOLDING_KEY_BACK_EXITS_APPLICATION = false;
	public static final boolean DEVICE_LIMITATION_HTTP_ACCESS_REFUSED_CLOSES_APPLICATION = false;
	public static final boolean DEVICE_LIMITATION_HTTP_BROKEN = false;
	public static final boolean DEVICE_LIMITATION_HTTP_INCREASES_KEY_RELEASE_LATENCY = false;
	public static final boolean DEVICE_LIMITATION_HTTP_MAKES_KEY_UNRESPONSIVE = false;
	public static final boolean DEVICE_LIMITATION_HTTP_NOT_AVAILABLE_WITHIN_MIDLET = false;
	public static final boolean DEVICE_LIMITATION_HTTP_REQUIRES_BASE64_HTML_MIMETYPE = false;
	public static final boolean DEVICE_LIMITATION_HTTP_REQUIRES_IP_ADDRESS_INSTEAD_OF_HOST_NAME = false;
	public static final boolean DEVICE_LIMITATION_HTTP_REQUIRES_TMOBILE_SIGNATURE = false;
	public static final boolean DEVICE_LIMITATION_HTTP_REQUIRES_USER_CONFIRMATION_EVERYTIME = false;
	public static final boolean DEVICE_LIMITATION_HTTP_REQUIRES_USER_CONFIRMATION_EVERYTIME_WITHOUT_SIGNATURE = false;
	public static final boolean DEVICE_LIMITATION_HTTP_TRANSACTION_NUMBER_IS_LIMITED = false;
	public static final boolean DEVICE_LIMITATION_HTTP_USAGE_REDUCES_CANVAS_HEIGHT = false;
	public static final boolean DEVICE_LIMITATION_ICON_COLOR_COUNT_RANDOM = false;
	public static final boolean DEVICE_LIMITATION_ICON_DISPLAYED_IN_REDUCED_SIZE = false;
	public static final boolean DEVICE_LIMITATION_ICON_NOT_REPLACED_WHEN_APPLICATION_REPLACED = false;
	public static final boolean DEVICE_LIMITATION_ICON_NOT_SUPPORTED = false;
	public static final boolean DEVICE_LIMITATION_IMAGE_FORMAT_JPG_BROKEN = false;
	public static final boolean DEVICE_LIMITATION_INITIAL_RELEASE_BROKEN = false;
	public static final boolean DEVICE_LIMITATION_INSTALL_LOCATION_IS_ALWAYS_APPLICATIONS_FOLDER = false;
	public static final boolean DEVICE_LIMITATION_INSTALL_LOCATION_IS_ALWAYS_MAIN_MENU = false;
	public static final boolean DEVICE_LIMITATION_JAD_PERMISSION_FAILS_INSTALLATION = false;
	public static final boolean DEVICE_LIMITATION_JAD_SIGNATURE_FAILS_INSTALLATION = false;
	public static final boolean DEVICE_LIMITATION_JIT_COMPILER_CAN_CAUSE_APPLICATION_ERROR = false;
	public static final boolean DEVICE_LIMITATION_JIT_COMPILER_CAN_CAUSE_APPLICATION_SLOWDOWN = false;
	public static final boolean DEVICE_LIMITATION_JSR135_BROKEN = false;
	public static final boolean DEVICE_LIMITATION_JSR135_REQUIRES_TMOBILE_SIGNATURE = false;
	public static final boolean DEVICE_LIMITATION_JSR226_BROKEN = false;
	public static final boolean DEVICE_LIMITATION_KEYPRESS_BLOCKS_AUDIO_STARTING = false;
	public static final boolean DEVICE_LIMITATION_KEYPRESS_INTERRUPTS_MUSIC = false;
	public static final boolean DEVICE_LIMITATION_KEYS_ALL_RELEASED_WHEN_ANY_RELEASED = false;
	public static final boolean DEVICE_LIMITATION_KEYS_BROKEN_AFTER_IDLE_WHILE_SLIDER_CLOSED = false;
	public static final boolean DEVICE_LIMITATION_KEYS_IN_SAME_GROUP_BLOCK_RELEASE = false;
	public static final boolean DEVICE_LIMITATION_KEYS_LEFT_AND_RIGHT_UNSUPPORTED = false;
	public static final boolean DEVICE_LIMITATION_KEYS_LOCK_WHEN_SLIDER_MOVED_TO_CENTER_POSITION = false;
	public static final boolean DEVICE_LIMITATION_KEYS_QWERTY_DISABLED_AFTER_SMS_INTERRUPT = false;
	public static final boolean DEVICE_LIMITATION_KEYS_SCROLLING_SLOW = false;
	public static final boolean DEVICE_LIMITATION_KEYS_UNAVAILABLE_FOR_ALTERNATE_CANVAS_SIZE = false;
	public static final boolean DEVICE_LIMITATION_KEYS_UP_AND_DOWN_HAVE_SAME_VALUE_AS_VOLUME_UP_AND_VOLUME_DOWN = false;
	public static final boolean DEVICE_LIMITATION_KEYS_UP_AND_DOWN_HAVE_SAME_VALUE_AS_WHEEL_UP_AND_WHEEL_DOWN = false;
	public static final boolean DEVICE_LIMITATION_KEYS_UP_AND_DOWN_TRIGGERED_BY_KEYS_VOLUME_UP_AND_VOLUME_DOWN = false;
	public static final boolean DEVICE_LIMITATION_KEYS_UP_AND_DOWN_UNSUPPORTED = false;
	public static final boolean DEVICE_LIMITATION_KEY_BACK_CANT_BE_HELD_DOWN = false;
	public static final boolean DEVICE_LIMITATION_KEY_CHAR_SHIFT_STATE_INCONSISTENT = false;
	public static final boolean DEVICE_LIMITATION_KEY_CLEAR_AND_KEY_BACK_HAVE_SAME_VALUE = false;
	public static final boolean DEVICE_LIMITATION_KEY_CLEAR_AND_KEY_CAMERA_HAVE_SAME_VALUE = false;
	public static final boolean DEVICE_LIMITATION_KEY_CLEAR_AND_KEY_END_HAVE_SAME_VALUE = false;
	public static final boolean DEVICE_LIMITATION_KEY_CLEAR_AND_KEY_SOFTKEY_RIGHT_HAVE_SAME_VALUE = false;
	public static final boolean DEVICE_LIMITATION_KEY_CLEAR_CANT_BE_HELD_DOWN = false;
	public static final boolean DEVICE_LIMITATION_KEY_CLEAR_STOPS_AUDIO = false;
	public static final boolean DEVICE_LIMITATION_KEY_DIRECTION_INPUT_INCONSISTENT = false;
	public static final boolean DEVICE_LIMITATION_KEY_DPAD_HAS_SAME_VALUES_AS_WHEEL_KEYS = false;
	public static final boolean DEVICE_LIMITATION_KEY_HIGH_MULTIPRESS_LATENCY = false;
	public static final boolean DEVICE_LIMITATION_KEY_INPUT_BUFFERED = false;
	public static final boolean DEVICE_LIMITATION_KEY_INPUT_TRIGGERS_ADDITIONAL_KEYS_WHEN_THREE_OR_MORE_KEYS_PRESSED = false;
	public static final boolean DEVICE_LIMITATION_KEY_LATENCY_AFFECTS_PLAYABILITY = false;
	public static final boolean DEVICE_LIMITATION_KEY_MASHING_CAUSES_APPLICATION_SLOWDOWN = false;
	public static final boolean DEVICE_LIMITATION_KEY_MASHING_CAUSES_STUCK_KEYS = false;
	public static final boolean DEVICE_LIMITATION_KEY_MASHING_TERMINATES_APPLICATION = false;
	public static final boolean DEVICE_LIMITATION_KEY_MENU_AND_KEY_SELECT_HAVE_SAME_VALUE = false;
	public static final boolean DEVICE_LIMITATION_KEY_MENU_AND_KEY_SOFTKEY_MIDDLE_HAVE_SAME_VALUE = false;
	public static final boolean DEVICE_LIMITATION_KEY_MENU_AND_KEY_SOFTKEY_RIGHT_HAVE_SAME_VALUE = false;
	public static final boolean DEVICE_LIMITATION_KEY_MULTIPRESS_BROKEN = false;
	public static final boolean DEVICE_LIMITATION_KEY_MULTIPRESS_UNPREDICTABLE = false;
	public static final boolean DEVICE_LIMITATION_KEY_NUMBERS_CANT_BE_HELD_DOWN = false;
	public static final boolean DEVICE_LIMITATION_KEY_NUMBERS_HAVE_NON_STANDARD_LAYOUT = false;
	public static final boolean DEVICE_LIMITATION_KEY_NUMBERS_REQUIRE_ALT_PRESSED = false;
	public static final boolean DEVICE_LIMITATION_KEY_NUMBERS_UNAVAILABLE_IN_ALTERNATE_SCREEN_MODE = false;
	public static final boolean DEVICE_LIMITATION_KEY_POUND_CANT_BE_HELD_DOWN = false;
	public static final boolean DEVICE_LIMITATION_KEY_PRESSED_AFTER_INTERRUPT_RELEASED_IMMEDIATELY = false;
	public static final boolean DEVICE_LIMITATION_KEY_PRESSED_AFTER_LONG_INTERRUPT_RELEASED_IMMEDIATELY = false;
	public static final boolean DEVICE_LIMITATION_KEY_PRESSED_AFTER_SHORT_INTERRUPT_STICKS = false;
	public static final boolean DEVICE_LIMITATION_KEY_RAPIDLY_PRESSED_CAUSES_LOSS_OF_KEY_FUNCTION = false;
	public static final boolean DEVICE_LIMITATION_KEY_REMAINS_PRESSED_WHILE_ANY_KEY_HELD = false;
	public static final boolean DEVICE_LIMITATION_KEY_SELECT_AND_KEY_CAMERA_HAVE_SAME_VALUE = false;
	public static final boolean DEVICE_LIMITATION_KEY_SELECT_AND_KEY_PUSH_TO_TALK_HAVE_SAME_VALUE = false;
	public static final boolean DEVICE_LIMITATION_KEY_SELECT_AND_KEY_SOFTKEY_LEFT_HAVE_SAME_VALUE = false;
	public static final boolean DEVICE_LIMITATION_KEY_SELECT_CANT_BE_HELD_DOWN = false;
	public static final boolean DEVICE_LIMITATION_KEY_SELECT_HAS_SAME_VALUE_AS_WHEEL_SELECT = false;
	public static final boolean DEVICE_LIMITATION_KEY_SELECT_PRESSED_DURING_TEXT_MESSAGE_NOTIFICATION_FREEZES_APPLICATION = false;
	public static final boolean DEVICE_LIMITATION_KEY_SELECT_TRIGGERED_WHEN_RELEASED = false;
	public static final boolean DEVICE_LIMITATION_KEY_SEND_AND_KEY_SELECT_HAVE_SAME_VALUE = false;
	public static final boolean DEVICE_LIMITATION_KEY_SEND_CANT_BE_HELD_DOWN = false;
	public static final boolean DEVICE_LIMITATION_KEY_SEND_TERMINATES_APPLICATION_DURING_NETWORK_ACCESS = false;
	public static final boolean DEVICE_LIMITATION_KEY_STAR_CANT_BE_HELD_DOWN = false;
	public static final boolean DEVICE_LIMITATION_KEY_STUCK_AFTER_IDLE = false;
	public static final boolean DEVICE_LIMITATION_KEY_STUCK_AFTER_INTERRUPT = false;
	public static final boolean DEVICE_LIMITATION_KEY_STUCK_AFTER_SHORT_INTERRUPT = false;
	public static final boolean DEVICE_LIMITATION_KEY_STUCK_AFTER_TEXT_MESSAGE = false;
	public static final boolean DEVICE_LIMITATION_KEY_SUPPORTED_DOES_NOT_GUARANTEE_KEY_EXISTS = false;
	public static final boolean DEVICE_LIMITATION_LAUNCHING_APPLICATION_FROM_THE_BROWSER_IS_BUGGY = false;
	public static final boolean DEVICE_LIMITATION_LEFT_SOFTKEY_DISPLAYS_AS_OK = false;
	public static final boolean DEVICE_LIMITATION_LEFT_SOFTKEY_DISPLAYS_AS_SELECT = false;
	public static final boolean DEVICE_LIMITATION_LIFECYCLE_CLAMSHELL_DOES_NOT_PRODUCE_INTERRUPT_EVENTS = false;
	public static final boolean DEVICE_LIMITATION_LIFECYCLE_INCOMING_CALL_ONLY_SENDS_EVENTS_IF_SIGNED = false;
	public static final boolean DEVICE_LIMITATION_LIFECYCLE_INTERRUPT_CAUSES_APPLICATION_TO_FREEZE = false;
	public static final boolean DEVICE_LIMITATION_LIFECYCLE_INTERRUPT_TRIGGERED_BY_LONG_PROCESSING = false;
	public static final boolean DEVICE_LIMITATION_LIFECYCLE_NO_EVENTS_FOR_PLATFORM_REQUEST = false;
	public static final boolean DEVICE_LIMITATION_LIFECYCLE_NO_INTERRUPT_EVENTS = false;
	public static final boolean DEVICE_LIMITATION_LIFECYCLE_NO_INTERRUPT_EVENTS_FOR_SHORT_INTERRUPTION = false;
	public static final boolean DEVICE_LIMITATION_LIFECYCLE_PLATFORM_REQUEST_WITHOUT_SERVICE_SUSPENDS_KEY_INPUT = false;
	public static final boolean DEVICE_LIMITATION_LIFECYCLE_RESUME_AUDIO_DELAYED = false;
	public static final boolean DEVICE_LIMITATION_LIFECYCLE_RESUME_AUDIO_TRIGGERED_BY_CALL_END = false;
	public static final boolean DEVICE_LIMITATION_LIFECYCLE_RESUME_AUDIO_TRIGGERED_BY_KEY_PRESS = false;
	public static final boolean DEVICE_LIMITATION_LIFECYCLE_RESUME_AUDIO_TRIGGERED_BY_SYSTEM_AUDIO = false;
	public static final boolean DEVICE_LIMITATION_LIFECYCLE_RESUME_CAUSES_GRAPHICAL_ARTIFACT = false;
	public static final boolean DEVICE_LIMITATION_LIFECYCLE_SYSTEM_RESUME_AUDIO_TRIGGERED_BY_CALL_END = false;
	public static final boolean DEVICE_LIMITATION_LIFECYCLE_SYSTEM_RESUME_TRIGGERED_BY_CALL_END = false;
	public static final boolean DEVICE_LIMITATION_LOW_BATTERY_BLOCKS_MIDLETS = false;
	public static final boolean DEVICE_LIMITATION_LOW_BATTERY_WARNING_CAUSES_AUDIO_TO_STOP = false;
	public static final boolean DEVICE_LIMITATION_LOW_BATTERY_WARNING_CAUSES_DISPLAY_ARTEFACTS = false;
	public static final boolean DEVICE_LIMITATION_LOW_BATTERY_WARNING_DURING_NETWORK_CONNECTION_CRASHES_APPLICATION = false;
	public static final boolean DEVICE_LIMITATION_MIDLET_NAMING_TOO_LONG_CAUSES_OUT_OF_MEMORY_ERROR = false;
	public static final boolean DEVICE_LIMITATION_MISSED_CALL_CLOSES_APPLICATION = false;
	public static final boolean DEVICE_LIMITATION_MISSED_CALL_CLOSES_APPLICATION_IF_NOT_RESUMED_SHORTLY = false;
	public static final boolean DEVICE_LIMITATION_MULTIMEDIA_MESSAGE_NOTIFICATION_UNOBTRUSIVE = false;
	public static final boolean DEVICE_LIMITATION_NETWORK_ACCESS_BLOCKS_INCOMING_COMMUNICATIONS = false;
	public static final boolean DEVICE_LIMITATION_NETWORK_ACCESS_CAUSES_SCREEN_GLITCH = false;
	public static final boolean DEVICE_LIMITATION_NETWORK_AND_ALLOCATED_AUDIO_ARE_MUTUALLY_EXCLUSIVE = false;
	public static final boolean DEVICE_LIMITATION_NETWORK_CONNECTION_CANCELED_BY_END_KEY = false;
	public static final boolean DEVICE_LIMITATION_NETWORK_CONNECTION_ICON_DISPLAYED_ON_SCREEN = false;
	public static final boolean DEVICE_LIMITATION_NETWORK_CONNECTION_INTERRUPTED_BREAKS_HTTP = false;
	public static final boolean DEVICE_LIMITATION_NETWORK_CONNECTION_STOPPED_CLOSES_APPLICATION = false;
	public static final boolean DEVICE_LIMITATION_NETWORK_DENY_ONCE_UNRELIABLE = false;
	public static final boolean DEVICE_LIMITATION_NO_SYSTEM_EVENT = false;
	public static final boolean DEVICE_LIMITATION_NO_SYSTEM_EVENT_FOR_SHORT_INTERRUPTION = false;
	public static final boolean DEVICE_LIMITATION_NUMBER_PAD_GENERATES_JOYSTICK_ACTIONS = false;
	public static final boolean DEVICE_LIMITATION_NUMBER_PAD_ROTATED_COUNTER_CLOCKWISE_IN_ALTERNATE_CANVAS_MODE = false;
	public static final boolean DEVICE_LIMITATION_ON_SCREEN_DIRECTION_PAD_ALWAYS_DRAWN = false;
	public static final boolean DEVICE_LIMITATION_ON_SCREEN_NUMBERS_ALWAYS_DRAWN = false;
	public static final boolean DEVICE_LIMITATION_ON_SCREEN_SOFTKEYS_ALWAYS_DRAWN = false;
	public static final boolean DEVICE_LIMITATION_OPERATIONS_BETWEEN_LONG_AND_INT_CRASH_APPLICATION = false;
	public static final boolean DEVICE_LIMITATION_ORIENTATION_SET_ONLY_SUPPORTED_WHEN_IN_ORIENTATION = false;
	public static final boolean DEVICE_LIMITATION_PERSISTENCE_BROKEN_UNTIL_DEVICE_RESET = false;
	public static final boolean DEVICE_LIMITATION_PERSISTENCE_SLOW = false;
	public static final boolean DEVICE_LIMITATION_PHONE_CALL_ACCEPTED_DISABLES_AUDIO = false;
	public static final boolean DEVICE_LIMITATION_PHONE_CALL_AUDIO_BLOCKED_BY_APPLICATION_AUDIO = false;
	public static final boolean DEVICE_LIMITATION_PHONE_CALL_BLOCKED_BY_APPLICATION_AUDIO = false;
	public static final boolean DEVICE_LIMITATION_PHONE_CALL_CAUSES_GRAPHICS_TO_APPEAR = false;
	public static final boolean DEVICE_LIMITATION_PHONE_CALL_CLOSES_APPLICATION_IF_AUDIO_ALLOCATED = false;
	public static final boolean DEVICE_LIMITATION_PHONE_CALL_DOES_NOT_PRODUCE_RESUME_EVENT_WHEN_ENDED = false;
	public static final boolean DEVICE_LIMITATION_PHONE_CALL_ENDED_WITH_KEY_END_TERMINATES_APPLICATION = false;
	public static final boolean DEVICE_LIMITATION_PHONE_CALL_ENDS_SILENT_MODE = false;
	public static final boolean DEVICE_LIMITATION_PHONE_CALL_END_STOPS_AUDIO = false;
	public static final boolean DEVICE_LIMITATION_PHONE_CALL_IS_UNOBTRUSIVE = false;
	public static final boolean DEVICE_LIMITATION_PHONE_CALL_REJECTED_CAUSES_INFINATE_RINGTONE = false;
	public static final boolean DEVICE_LIMITATION_PHONE_CALL_REJECTED_WITH_AUDIO_TERMINATES_APPLICATION = false;
	public static final boolean DEVICE_LIMITATION_PHONE_CALL_RINGTONE_BLOCKED_BY_APPLICATION_AUDIO = false;
	public static final boolean DEVICE_LIMITATION_PHONE_CALL_TERMINATES_APPLICATION = false;
	public static final boolean DEVICE_LIMITATION_PLATFORM_REQUEST_BLOCKS_THREAD = false;
	public static final boolean DEVICE_LIMITATION_PLATFORM_REQUEST_BROKEN_BY_NETWORK_USAGE = false;
	public static final boolean DEVICE_LIMITATION_PLATFORM_REQUEST_BROKEN_BY_SYSTEM_PROMPT = false;
	public static final boolean DEVICE_LIMITATION_POINTER_DRAGGED_UNSUPPORTED = false;
	public static final boolean DEVICE_LIMITATION_POINTER_INPUT_LATENCY_AFFECTS_PLAYABILITY = false;
	public static final boolean DEVICE_LIMITATION_POINTER_INPUT_ONLY_AVAILABLE_FOR_ALTERNATE_CANVAS_SIZE = false;
	public static final boolean DEVICE_LIMITATION_POINTER_INPUT_RELEASE_INCONSISTENT = false;
	public static final boolean DEVICE_LIMITATION_QCP_SOUNDS_ARE_QUIET = false;
	public static final boolean DEVICE_LIMITATION_REPEATED_SLIDER_USE_CAUSES_LOSS_OF_KEY_FUNCTION = false;
	public static final boolean DEVICE_LIMITATION_RESOURCE_PACK_SIZE_MAX_64KB = false;
	public static final boolean DEVICE_LIMITATION_RESUMING_APPLICATION_DOES_NOT_PRODUCE_SYSTEM_EVENT = false;
	public static final boolean DEVICE_LIMITATION_RESUMING_APPLICATION_IS_SLOW = false;
	public static final boolean DEVICE_LIMITATION_RIGHT_SOFTKEY_ACTS_AS_CLEAR_KEY = false;
	public static final boolean DEVICE_LIMITATION_SHORT_CALL_ENDS_APPLICATION = false;
	public static final boolean DEVICE_LIMITATION_SIMULTANEOUS_AUDIO_AND_NETWORK_CAUSES_INSTABILITY = false;
	public static final boolean DEVICE_LIMITATION_SLIDER_TERMINATES_APPLICATION = false;
	public static final boolean DEVICE_LIMITATION_SOFTKEYS_CANT_BE_HELD_DOWN = false;
	public static final boolean DEVICE_LIMITATION_SOFTKEYS_MAPPED_TO_SCROLL_WHEEL_MENU = false;
	public static final boolean DEVICE_LIMITATION_SOFTKEYS_MAPPED_TO_STAR_AND_POUND_KEYS = false;
	public static final boolean DEVICE_LIMITATION_SOFTKEYS_ON_RIGHT = false;
	public static final boolean DEVICE_LIMITATION_SOFTKEYS_ON_RIGHT_FOR_ALTERNATE_SCREEN_MODE = false;
	public static final boolean DEVICE_LIMITATION_SOFTKEYS_TRIGGERED_WHEN_RELEASED = false;
	public static final boolean DEVICE_LIMITATION_SOFTKEYS_UNSUPPORTED = false;
	public static final boolean DEVICE_LIMITATION_SOFTKEY_LABELS_FLICKER_WHEN_CHANGED = false;
	public static final boolean DEVICE_LIMITATION_STACK_MAP_BREAKS_RANDOMLY = false;
	public static final boolean DEVICE_LIMITATION_STATIC_VARIABLES_AND_INITIALIZERS_NOT_RESET = false;
	public static final boolean DEVICE_LIMITATION_STRING_TOLOWER_SPECIAL_CHARACTERS_BROKEN = false;
	public static final boolean DEVICE_LIMITATION_STRING_TOUPPER_SPECIAL_CHARACTERS_BROKEN = false;
	public static final boolean DEVICE_LIMITATION_SYSTEM_INTERRUPT_CAUSES_APPLICATION_TO_FREEZE = false;
	public static final boolean DEVICE_LIMITATION_SYSTEM_INTERRUPT_CAUSES_AUDIO_TO_STOP = false;
	public static final boolean DEVICE_LIMITATION_SYSTEM_INTERRUPT_IS_TRIGGERED_BY_LONG_PROCESSING = false;
	public static final boolean DEVICE_LIMITATION_SYSTEM_RESUME_TRIGGERED_BY_CALL_END = false;
	public static final boolean DEVICE_LIMITATION_SYSTEM_RESUME_TRIGGERED_BY_KEY_PRESS = false;
	public static final boolean DEVICE_LIMITATION_TEXT_MESSAGE_CAUSES_AUDIO_TO_STOP = false;
	public static final boolean DEVICE_LIMITATION_TEXT_MESSAGE_CAUSES_AUDIO_TO_STOP_UNTIL_VOLUME_KEY_PRESSED = false;
	public static final boolean DEVICE_LIMITATION_TEXT_MESSAGE_MUTES_CURRENT_AUDIO_LOOP = false;
	public static final boolean DEVICE_LIMITATION_TEXT_MESSAGE_NOTIFICATION_CLEARS_SOFTKEYS = false;
	public static final boolean DEVICE_LIMITATION_TEXT_MESSAGE_NOTIFICATION_UNOBTRUSIVE = false;
	public static final boolean DEVICE_LIMITATION_UNINSTALLED_APPLICATION_LEAVES_BROKEN_SHORTCUT_LINK_AT_NATIVE_OS_HOME_SCREEN = false;
	public static final boolean DEVICE_LIMITATION_VIBRATION_CAUSES_AUDIO_TO_FAIL = false;
	public static final boolean DEVICE_LIMITATION_VIBRATION_DISABLED_WHILE_CHARGER_PLUGGED_IN = false;
	public static final boolean DEVICE_LIMITATION_VIBRATION_DURATION_MAX = false;
	public static final boolean DEVICE_LIMITATION_VIBRATION_DURATION_UNCONTROLLABLE = false;
	public static final boolean DEVICE_LIMITATION_VIBRATION_NOT_DISABLED_WHEN_DEVICE_SILENCED = false;
	public static final boolean DEVICE_LIMITATION_VIDEO_PLAYBACK_CANNOT_BE_LARGER_THAN_CANVAS = false;
	public static final boolean DEVICE_LIMITATION_VIDEO_PLAYBACK_LOCKS_ASPECT_RATIO = false;
	public static final boolean DEVICE_MOTODROID = true;
	public static final boolean DISPLAY_CHEATS_MESSAGE = false;
	public static final boolean DISPLAY_TOUCH_MESSAGE = false;
	public static final boolean DOWNLOADABLE_PACK = false;
	public static final int DOWNLOADABLE_RESOURCE_PACK_VARIATION_ID = 0;
	public static final boolean DOWNLOAD_GAMES = false;
	public static final boolean DOWNLOAD_GOTD = false;
	public static final boolean DRAW_ACTION_ICONS = true;
	public static final boolean DRAW_WILD_ALGORITHMICALLY = false;
	/**
	 * Dynamic rotation is on and the side-view variant is off. JG_ORIENTATION_PREFERRED still
	 * names "PORTRAIT", and FORCE_PORTRAIT is false.
	 */
	public static final boolean DYNAMIC_ROTATION = true;
	public static final boolean DYNAMIC_ROTATION_SIDE_VIEW = false;
	/**
	 * The easter-egg settings are independent: audio, letter-board messages and show-once are
	 * true, the message delay is 4000 with no unit in its name, and EASTER_EGG_TOMATO_MAX_COUNT
	 * stays 3 while EASTER_EGG_TOMATO_ENABLED is false.
	 */
	public static final boolean EASTER_EGG_AUDIO_ENABLED = true;
	public static final boolean EASTER_EGG_LB_SHOW_ONCE = true;
	public static final boolean EASTER_EGG_LETTER_BOARD_MESSAGES = true;
	public static final int EASTER_EGG_MESSAGE_DELAY = 4000;
	public static final boolean EASTER_EGG_TOMATO_ENABLED = false;
	public static final int EASTER_EGG_TOMATO_MAX_COUNT = 3;
	public static final boolean EMULATION = false;
	public static final boolean ENABLE_CHEATS = false;
	public static final String ENDIAN = "";
	public static final boolean FAST_SOLVE_CURSOR = true;
	public static final boolean FILL_GAMEPLAY_BACKDROPS = false;
	/**
	 * A plain int count of 6. TEST_FIREWORKS is false, and BRIGHT_ASS_FIREWORKS is true.
	 */
	public static final int FIREWORKS_MAX_EXPLOSIONS = 6;
	public static final boolean FLASH_BACKLIGHT_SUPPORTED = true;
	/**
	 * All twelve FONT_ width and height fields equal DEFAULT_INTEGER, so none records a real font
	 * size. Sums of these, such as a line height times a row count, come out negative.
	 */
	public static final int FONT_BOLD_LARGE_HEIGHT = -306783378;
	public static final int FONT_BOLD_LARGE_WIDTH = -306783378;
	public static final int FONT_BOLD_MEDIUM_HEIGHT = -306783378;
	public static final int FONT_BOLD_MEDIUM_WIDTH = -306783378;
	public static final int FONT_BOLD_SMALL_HEIGHT = -306783378;
	public static final int FONT_BOLD_SMALL_WIDTH = -306783378;
	public static final int FONT_PLAIN_LARGE_HEIGHT = -306783378;
	public static final int FONT_PLAIN_LARGE_WIDTH = -306783378;
	public static final int FONT_PLAIN_MEDIUM_HEIGHT = -306783378;
	public static final int FONT_PLAIN_MEDIUM_WIDTH = -306783378;
	public static final int FONT_PLAIN_SMALL_HEIGHT = -306783378;
	public static final int FONT_PLAIN_SMALL_WIDTH = -306783378;
	public static final boolean FORCE_ONE_SCREEN_MODE = false;
	public static final boolean FORCE_PORTRAIT = false;
	public static final boolean FRONT_LOAD_RESOURCES = false;
	/**
	 * GAMES_TO_DOWNLOAD stays 20 even though DOWNLOAD_GAMES and DOWNLOAD_GOTD are false; a count
	 * and its switch are separate constants.
	 */
	public static final int GAMES_TO_DOWNLOAD = 20;
	/**
	 * Content counts kept as separate literals: GAME_PACKS 202, THEME_GAME_PACKS 7,
	 * NUM_PUZZLE_PACKS 10 and NUM_GAMES_IN_PACK 30. Ten puzzle packs of thirty games give 300, a
	 * product that no constant here stores.
	 */
	public static final int GAME_PACKS = 202;
	public static final boolean GENERATE_BREW_CHEAT_FILE = false;
	public static final boolean GENERATE_WHEEL_MIDI = false;
	/**
	 * GOB_ROTATION_AND_SCALING_SUPPORTED, GRAPHICS_ROTATION_SUPPORTED and
	 * GRAPHICS_TRANSFORMATION_NATIVELY_SUPPORTED are true, while JG_GOB_ROTATION_USED is false.
	 * Support and use are kept as distinct flags.
	 */
	public static final boolean GOB_ROTATION_AND_SCALING_SUPPORTED = true;
	public static final int GOB_VERSION = 7;
	public static final boolean GRAPHICS_ROTATION_SUPPORTED = true;
	public static final boolean GRAPHICS_TRANSFORMATION_NATIVELY_SUPPORTED = true;
	/**
	 * GRAPHIC_MEMORY, GRAPHIC_MEMORY_KB and MAX_GRAPHIC_SIZE_KB all hold 20480. 20480 KB / 1024 is
	 * 20 MB, and 20480 * 1024 = 20971520 bytes fits easily in an int.
	 */
	public static final int GRAPHIC_MEMORY = 20480;
	public static final int GRAPHIC_MEMORY_KB = 20480;
	public static final boolean HARDCODE_MRC = false;
	/**
	 * Among the HARDWARE_ booleans, only HARDWARE_VOLUME_CONTROL is true; 3D acceleration, the
	 * radios, the cameras, USB and the rest are false.
	 */
	public static final boolean HARDWARE_3D_ACCELERATION = false;
	public static final boolean HARDWARE_3G = false;
	public static final boolean HARDWARE_802_11B = false;
	public static final boolean HARDWARE_BLUETOOTH = false;
	public static final boolean HARDWARE_CAMERA = false;
	public static final String HARDWARE_CHIPSET = "";
	public static final String HARDWARE_CHIPSET_VENDOR = "";
	public static final String HARDWARE_CPU = "";
	/**
	 * HARDWARE_CPU_MHZ, HARDWARE_MAX_USER_STORAGE_IN_KB and HARDWARE_WEIGHT_IN_GRAMS all equal
	 * DEFAULT_INTEGER, so none holds a measured figure.
	 */
	public static final int HARDWARE_CPU_MHZ = -306783378;
	public static final String HARDWARE_DIMENSIONS_IN_MM = "";
	public static final boolean HARDWARE_GPRS = false;
	public static final boolean HARDWARE_INFRARED = false;
	public static final int HARDWARE_MAX_USER_STORAGE_IN_KB = -306783378;
	public static final boolean HARDWARE_MEMORY_CARD_MICRO_SD = false;
	public static final boolean HARDWARE_SECONDARY_CAMERA = false;
	public static final boolean HARDWARE_SERIAL_CABLE = false;
	public static final boolean HARDWARE_UMTS = false;
	public static final boolean HARDWARE_USB = false;
	public static final boolean HARDWARE_VOLUME_CONTROL = true;
	public static final int HARDWARE_WEIGHT_IN_GRAMS = -306783378;
	/**
	 * HEAP_SIZE_KB equals MAX_HEAP_SIZE_KB at 65536 KB, which is 64 MB. Turned into bytes as an
	 * int it is 67108864, well under Integer.MAX_VALUE; one more factor of 1024 would overflow an
	 * int.
	 */
	public static final int HEAP_SIZE_KB = 65536;
	public static final boolean HIDE_SHOW_NOTIFY_REQUIRES_FINAL_MODIFIER = true;
	public static final boolean HTTP_JAD_PERMISSION_REQUIRED = false;
	/**
	 * HTTP_MAX_TRANSACTIONS and every HTTP_ timing field equal DEFAULT_INTEGER, while
	 * HTTP_SUPPORTED is true. A transaction limit check such as count < HTTP_MAX_TRANSACTIONS is
	 * false for every count of zero or more.
	 */
	public static final int HTTP_MAX_TRANSACTIONS = -306783378;
	public static final int HTTP_ROUNDTRIP_AVERAGE_MILLIS = -306783378;
	public static final int HTTP_ROUNDTRIP_MAX_MILLIS = -306783378;
	public static final int HTTP_ROUNDTRIP_MIN_MILLIS = -306783378;
	public static final boolean HTTP_SUPPORTED = true;
	public static final int HTTP_SYSTEM_PAUSE_AVERAGE_MILLIS = -306783378;
	/**
	 * Splitting on "," gives two entries, each a label, a colon and a WIDTHxHEIGHT pair ending in
	 * '!'. The Default pair 320x570 equals CANVAS_WIDTH x CANVAS_HEIGHT, and the Icon pair is
	 * 57x57.
	 */
	public static final String ICON_SIZE = "Icon:57x57!,Default:320x570!";
	public static final boolean ICON_TRANSPARENCY_SUPPORTED = false;
	/**
	 * JPG and PNG are true and BMP and GIF are false. The JG_RESOURCE_TYPE_ codes for all four
	 * formats exist either way.
	 */
	public static final boolean IMAGE_FORMAT_BMP = false;
	public static final boolean IMAGE_FORMAT_GIF = false;
	public static final boolean IMAGE_FORMAT_JPG = true;
	public static final boolean IMAGE_FORMAT_PNG = true;
	public static final boolean IMAGE_GET_RGB_SUPPORTED = true;
	/**
	 * 1024 is 2 to the 10th, so the image limits are themselves powers of two, as
	 * JG_IMAGE_SIZE_POWER_OF_2_REQUIRED (true) calls for. The 320 x 570 canvas has neither side a
	 * power of two.
	 */
	public static final int IMAGE_MAX_HEIGHT = 1024;
	public static final int IMAGE_MAX_WIDTH = 1024;
	public static final int IMAGE_RECOMMENDED_FORMAT_FOR_CAPTURE = -306783378;
	public static final boolean IMAGE_SKIP_PALETTE_OPTIMIZATION = false;
	/**
	 * Among the INCLUDE_..._FONT flags, only CHAT and ROUND_INTRO are false.
	 * INCLUDE_LETTER_SELECT_DISABLED carries no _FONT suffix, and INCLUDE_HANGMAN_MODE and
	 * INCLUDE_SCREEN_RESIZE_CODE are not font flags at all.
	 */
	public static final boolean INCLUDE_BONUS_CARD_FONT = true;
	public static final boolean INCLUDE_BUTTON_CAPTION_FONT = true;
	public static final boolean INCLUDE_CATEGORY_BAR_FONT = true;
	public static final boolean INCLUDE_CHAT_FONT = false;
	public static final boolean INCLUDE_GENERAL_FONT = true;
	public static final boolean INCLUDE_HANGMAN_MODE = false;
	public static final boolean INCLUDE_INTERFACES_FOR_JAVADOC = false;
	public static final boolean INCLUDE_JACKPOT_FONT = true;
	public static final boolean INCLUDE_LEADER_BOARD_RANKS_FONT = true;
	public static final boolean INCLUDE_LEADER_BOARD_SCORES_FONT = true;
	public static final boolean INCLUDE_LETTER_BOARD_FONT = true;
	public static final boolean INCLUDE_LETTER_SELECT_DISABLED = true;
	public static final boolean INCLUDE_LETTER_SELECT_NORMAL_FONT = true;
	public static final boolean INCLUDE_LETTER_SELECT_PRESSED_FONT = true;
	public static final boolean INCLUDE_MENU_COMMAND_FONT = true;
	public static final boolean INCLUDE_MENU_TOOLTIP_FONT = true;
	public static final boolean INCLUDE_NAME_TAG_FONT = true;
	public static final boolean INCLUDE_PODIUM_SCORE_FONT = true;
	public static final boolean INCLUDE_ROUND_INTRO_FONT = false;
	public static final boolean INCLUDE_SCREEN_RESIZE_CODE = false;
	public static final boolean INCLUDE_TIMER_FONT = true;
	public static final boolean INCLUDE_WINDOW_TITLE_BAR_FONT = true;
	public static final boolean IN_GAME_PAYMENT_SUPPORT = false;
	public static final boolean IPHONE_BEHAVIOR = true;
	public static final boolean IS_DEMO_VERSION = false;
	public static final boolean IS_GENERIC_PLATFORMREQUEST_DEMO = false;
	public static final boolean IS_GENERIC_UNLOCK_DEMO = false;
	/**
	 * All twelve JAD_PERMISSION_ flags are false, and so are the related AUDIO_, HTTP_, MESSAGING_
	 * and PLATFORM_REQUEST_ JAD permission flags. The JAD is the Java ME application descriptor.
	 */
	public static final boolean JAD_PERMISSION_AUDIO_REQUIRED = false;
	public static final boolean JAD_PERMISSION_BLUETOOTH_REQUIRED = false;
	public static final boolean JAD_PERMISSION_CAMERA_REQUIRED = false;
	public static final boolean JAD_PERMISSION_FILE_CONNECTION_REQUIRED = false;
	public static final boolean JAD_PERMISSION_HTTP_REQUIRED = false;
	public static final boolean JAD_PERMISSION_HTTP_REQUIRED_BY_PLATFORM_REQUEST = false;
	public static final boolean JAD_PERMISSION_LOCATION_REQUIRED = false;
	public static final boolean JAD_PERMISSION_MESSAGING_REQUIRED = false;
	public static final boolean JAD_PERMISSION_PIM_REQUIRED = false;
	public static final boolean JAD_PERMISSION_PLATFORM_REQUEST_REQUIRED = false;
	public static final boolean JAD_PERMISSION_PUSH_REGISTRY_REQUIRED = false;
	public static final boolean JAD_PERMISSION_SOCKET_REQUIRED = false;
	public static final boolean JAVA = false;
	public static final String JAVA_COMPILER_NAME = "ECLIPSE";
	public static final String JAVA_PLATFORM = "";
	public static final boolean JG_ANDROID_HARDWARE_ACCELERATION = false;
	/**
	 * JG_ANDROID_MIN_SDK_VERSION is an int, but JG_ANDROID_TARGET is the String "2" and the
	 * platform target is "android-1.5". Comparing the target as a number needs
	 * Integer.parseInt("2") = 2 first, and the platform target contains no plain number at all.
	 */
	public static final int JG_ANDROID_MIN_SDK_VERSION = 1;
	public static final String JG_ANDROID_PACKAGE_NAME = "";
	public static final String JG_ANDROID_PLATFORM_TARGET = "android-1.5";
	public static final String JG_ANDROID_TARGET = "2";
	public static final boolean JG_ANDROID_USE_ZIPALIGN = true;
	public static final boolean JG_ANDROID_V2 = false;
	public static final boolean JG_ANIMATION = true;
	public static final boolean JG_APP_WAKE_UP_ON_SMS_ENABLED = false;
	public static final boolean JG_BACKLIGHT_SET_IDLE_TIMER_ENABLED_USED = true;
	public static final boolean JG_BLACKBERRY_NATIVE = false;
	public static final boolean JG_BREW_ENABLE_PNG_SUPPORT = false;
	public static final boolean JG_BUILD_PW_FOR_UE = false;
	public static final boolean JG_CANVAS_ANIMATIONS_USE_EXTENDED_BYTE = false;
	/**
	 * 16777215 is 0xFFFFFF, the same hex digits as the String "ffffff" in
	 * JG_ICON_WITHOUT_TRANSPARENCY_BACKGROUND_COLOR: Integer.parseInt("ffffff", 16) returns
	 * 16777215. The two are separate literals, so keeping them equal means editing both.
	 */
	public static final int JG_CANVAS_STARTUP_BACKGROUND_COLOR = 16777215;
	public static final boolean JG_CELL_LAYER_BYTE_USED_FOR_TILE_INDEX = false;
	public static final boolean JG_CELL_LAYER_MODEL_DIVISION_INTO_SUB_REGION_SUPPORTED = false;
	public static final boolean JG_COCOATOUCH_HARDWARE_ACCELERATION = true;
	public static final boolean JG_COCOATOUCH_LIB_SOURCES = false;
	public static final boolean JG_DEBUG_FPS_DISPLAYED = false;
	public static final boolean JG_DEBUG_STATS_DISPLAYED = false;
	public static final boolean JG_DEBUG_SYSTEM_EVENTS_DISPLAYED = false;
	public static final boolean JG_DECAF_PROJECT = false;
	public static final boolean JG_DECAF_SHRINK = false;
	public static final String JG_EMULATOR_CONSOLE_FONT_NAME = "SansSerif";
	/**
	 * The emulator timeouts are both 10000 milliseconds, which is 10 seconds, one for connecting
	 * and one for reading.
	 */
	public static final int JG_EMULATOR_HTTP_CONNECTION_TIMEOUT_MILLIS = 10000;
	public static final int JG_EMULATOR_HTTP_READ_TIMEOUT_MILLIS = 10000;
	public static final boolean JG_GOB_FORMAT_ALPHA_TYPE_PER_GOB_INCLUDED = false;
	public static final boolean JG_GOB_ROTATION_USED = false;
	public static final boolean JG_GOB_TRANSFORM_IMAGES_GENERATED_USING_GET_RGB = false;
	public static final String JG_GREYSTRIPE_APPID = "";
	public static final String JG_HIGHSCORE_GAMENAME = "";
	public static final String JG_HIGHSCORE_SECRETKEY = "";
	public static final String JG_HIGHSCORE_SERVER_URL = "http://www.cocoslive.net/api/";
	public static final boolean JG_HTTP_RESPONSE_HEADERS_AVAILABLE = false;
	public static final String JG_ICON_RESOURCE_SUB_DIRECTORIES = "";
	public static final String JG_ICON_WITHOUT_TRANSPARENCY_BACKGROUND_COLOR = "ffffff";
	public static final boolean JG_IMAGE_ALPHA_REMOVAL_OPACITY_THRESHOLD = false;
	public static final boolean JG_IMAGE_ALPHA_REMOVED = false;
	public static final boolean JG_IMAGE_REFORMATTING_ALLOWED = true;
	/**
	 * True together with JG_IMAGE_REFORMATTING_ALLOWED. Sizes that meet this rule include the 1024
	 * limits in IMAGE_MAX_WIDTH and IMAGE_MAX_HEIGHT.
	 */
	public static final boolean JG_IMAGE_SIZE_POWER_OF_2_REQUIRED = true;
	public static final boolean JG_INCREASE_COMPATIBILITY = false;
	public static final boolean JG_INITIAL_TICK_AND_PAINT = false;
	public static final String JG_INTERNAL_TESTERS = "";
	public static final boolean JG_JAVADOC_ONLY_MODE = false;
	public static final boolean JG_JAVA_COMPILATION_CLIENT_PASS = false;
	public static final boolean JG_KEY_SET_PRESSED_USED = false;
	public static final boolean JG_LIFECYCLE_LOGIC_ALLOWED_WHEN_NOT_SHOWN = false;
	public static final boolean JG_LIFECYCLE_PAINT_ALLOWED_WHEN_NOT_SHOWN = false;
	/**
	 * The media manager flags are all true: USED, VIDEO_USED and RESET_MEDIA_TIME_ON_STOP_USED.
	 * MEDIA_SET_TIME_CONTROL_SUPPORTED is also true, and JG_MEDIA_SETTINGS_AUTO_PERSIST_ENABLED is
	 * true too.
	 */
	public static final boolean JG_MEDIA_MANAGER_RESET_MEDIA_TIME_ON_STOP_USED = true;
	public static final boolean JG_MEDIA_MANAGER_USED = true;
	public static final boolean JG_MEDIA_MANAGER_VIDEO_USED = true;
	/**
	 * False, so audio does not start out disabled here; SOUND_ENABLED and MUSIC_ENABLED are true
	 * as well.
	 */
	public static final boolean JG_MEDIA_SETTINGS_AUDIO_DISABLED_BY_DEFAULT = false;
	public static final boolean JG_MEDIA_SETTINGS_AUTO_PERSIST_ENABLED = true;
	public static final int JG_OBFUSCATOR_OPTIMIZATION_PASS_NUMBER = 5;
	public static final boolean JG_OBFUSCATOR_PREVERIFICATION_USED = true;
	/**
	 * A String value; matching it takes equals("PORTRAIT") with the exact upper-case spelling.
	 */
	public static final String JG_ORIENTATION_PREFERRED = "PORTRAIT";
	public static final String JG_PLAYBACK_FILE = "";
	public static final boolean JG_PLAYBACK_RUNNING = false;
	/**
	 * All eight pointer-input event flags, current and legacy, for events, click count, timestamp
	 * and key region, are true.
	 */
	public static final boolean JG_POINTER_INPUT_EVENTS_CLICK_COUNT_USED = true;
	public static final boolean JG_POINTER_INPUT_EVENTS_TIMESTAMP_USED = true;
	public static final boolean JG_POINTER_INPUT_EVENTS_USED = true;
	public static final boolean JG_POINTER_INPUT_KEY_REGION_USED = true;
	public static final boolean JG_POINTER_INPUT_LEGACY_EVENTS_CLICK_COUNT_USED = true;
	public static final boolean JG_POINTER_INPUT_LEGACY_EVENTS_TIMESTAMP_USED = true;
	public static final boolean JG_POINTER_INPUT_LEGACY_EVENTS_USED = true;
	public static final boolean JG_POINTER_INPUT_LEGACY_KEY_REGION_USED = true;
	/**
	 * JG_PROFILER is false, JG_PROFILER_ID is 0 and JG_PROFILER_MAX_RUN_COUNT is -1. That -1 is a
	 * value of its own, not DEFAULT_INTEGER, so a check against DEFAULT_INTEGER does not pick it
	 * out.
	 */
	public static final boolean JG_PROFILER = false;
	public static final boolean JG_PROFILER_DYNAMIC_KEY_VALUES = false;
	public static final boolean JG_PROFILER_EVAL_AVAILABLE_MEM = false;
	public static final boolean JG_PROFILER_EXTERNAL_USE = true;
	public static final int JG_PROFILER_ID = 0;
	public static final boolean JG_PROFILER_INITIALIZE_KEYS = false;
	public static final int JG_PROFILER_MAX_RUN_COUNT = -1;
	public static final String JG_PROFILER_NAME = "";
	public static final boolean JG_PROFILER_NETWORK_LOGIN = true;
	public static final String JG_PROFILER_RESOURCE_MAPPINGS = "";
	public static final boolean JG_PROFILER_RESOURCE_MAPPINGS_ENABLED = false;
	public static final String JG_PROFILER_VERSION = "";
	public static final boolean JG_PROJECT_SNAPSHOT_USED = false;
	public static final String JG_PUBLIC_TOOLS_SPLASH_RP_DATA = "";
	public static final String JG_PUBLIC_TOOLS_SPLASH_TYPE = "";
	public static final boolean JG_RESOURCE_AUDIO_FILENAME_EXT_REQUIRED = true;
	public static final boolean JG_RESOURCE_AUDIO_STANDALONE_FILE_REQUIRED = true;
	public static final boolean JG_RESOURCE_DIRECTORY_NAMES_INCLUDED = false;
	public static final boolean JG_RESOURCE_IMAGE_FILENAME_EXT_REQUIRED = true;
	public static final boolean JG_RESOURCE_IMAGE_PNG_FILENAME_EXT_FORBIDDEN = true;
	public static final boolean JG_RESOURCE_IMAGE_STANDALONE_FILE_REQUIRED = true;
	public static final boolean JG_RESOURCE_PACK_BASIC_FORMAT_FORCED = false;
	/**
	 * Chunked resource packs are allowed and the basic format is not forced. Both CHUNKED_IDS flag
	 * ints are 0, so a bit test on either, like (flags & mask) != 0, is false for every mask. The
	 * 01TO32 name spans 32 ids and the 33TO63 name spans 31.
	 */
	public static final boolean JG_RESOURCE_PACK_CHUNKED_FORMAT_ALLOWED = true;
	public static final int JG_RESOURCE_PACK_CHUNKED_IDS_01TO32_FLAGS = 0;
	public static final int JG_RESOURCE_PACK_CHUNKED_IDS_33TO63_FLAGS = 0;
	public static final boolean JG_RESOURCE_PACK_DATA_PRELOADED = false;
	public static final boolean JG_RESOURCE_PACK_EXTENSION_USED = false;
	public static final boolean JG_RESOURCE_PACK_VALIDATION_ENABLED = false;
	public static final boolean JG_RESOURCE_TEXT_ENCRYPTED = false;
	/**
	 * Every JG_RESOURCE_TYPE_ code is distinct, so a new type needs an unused value. The
	 * non-negative codes run without gaps from MIDI 0 to M4A 28; the negative ones run from BIN -1
	 * to ANIM -9, plus LEVEL -11, and no constant here uses -10. UNKNOWN is 127. All of them fit
	 * in a signed byte, -128 to 127. The list is sorted by name, which is why 3GPP comes first and
	 * not MIDI.
	 */
	public static final int JG_RESOURCE_TYPE_3GPP = 14;
	public static final int JG_RESOURCE_TYPE_3GPP2 = 15;
	public static final int JG_RESOURCE_TYPE_AAC = 4;
	public static final int JG_RESOURCE_TYPE_ADPCM = 12;
	public static final int JG_RESOURCE_TYPE_AMR = 3;
	public static final int JG_RESOURCE_TYPE_ANIM = -9;
	public static final int JG_RESOURCE_TYPE_AU = 5;
	public static final int JG_RESOURCE_TYPE_BIN = -1;
	public static final int JG_RESOURCE_TYPE_CAF = 25;
	public static final int JG_RESOURCE_TYPE_CMX = 11;
	public static final int JG_RESOURCE_TYPE_FDA = 13;
	public static final int JG_RESOURCE_TYPE_GIF = 24;
	public static final int JG_RESOURCE_TYPE_GOB = -2;
	public static final int JG_RESOURCE_TYPE_H263 = 16;
	public static final int JG_RESOURCE_TYPE_H264 = 17;
	public static final int JG_RESOURCE_TYPE_IMELODY = 9;
	public static final int JG_RESOURCE_TYPE_JPG = -4;
	public static final int JG_RESOURCE_TYPE_JTS = 8;
	public static final int JG_RESOURCE_TYPE_LEVEL = -11;
	public static final int JG_RESOURCE_TYPE_M4A = 28;
	public static final int JG_RESOURCE_TYPE_MENU = -8;
	public static final int JG_RESOURCE_TYPE_MIDI = 0;
	public static final int JG_RESOURCE_TYPE_MOV = 22;
	public static final int JG_RESOURCE_TYPE_MP3 = 2;
	public static final int JG_RESOURCE_TYPE_MPEG = 18;
	public static final int JG_RESOURCE_TYPE_MPEG4 = 19;
	public static final int JG_RESOURCE_TYPE_OGG = 26;
	public static final int JG_RESOURCE_TYPE_OTT = 7;
	public static final int JG_RESOURCE_TYPE_PAL = -5;
	public static final int JG_RESOURCE_TYPE_PNG = -3;
	public static final int JG_RESOURCE_TYPE_QCELP = 6;
	public static final int JG_RESOURCE_TYPE_REALVIDEO = 20;
	public static final int JG_RESOURCE_TYPE_SMAF = 10;
	public static final int JG_RESOURCE_TYPE_TXT = -7;
	/**
	 * 127 is Byte.MAX_VALUE, the highest code a signed byte can hold, and it lies well apart from
	 * the 0 to 28 run of known codes.
	 */
	public static final int JG_RESOURCE_TYPE_UNKNOWN = 127;
	public static final int JG_RESOURCE_TYPE_UTF = -6;
	public static final int JG_RESOURCE_TYPE_WAV = 1;
	public static final int JG_RESOURCE_TYPE_WBXML = 23;
	public static final int JG_RESOURCE_TYPE_WMA = 27;
	public static final int JG_RESOURCE_TYPE_WMV = 21;
	public static final String JG_SHRINKER_VERSION = "999.999.999";
	public static final boolean JG_SIGNATURE_ALLOWED = true;
	public static final boolean JG_SIMPLE_CODE_FLOW_REQUIRED = false;
	public static final boolean JG_SKIP_BREW_SOURCE_SANITIZE = false;
	public static final boolean JG_STANDALONE_PROJECT_COMMENTS_PRESERVED = false;
	public static final boolean JG_STATIC_CANVAS_SIZE = false;
	public static final boolean JG_STORE_COOKIES_IN_RMS = true;
	public static final boolean JG_TRACKING_ACCELERATION_MANAGER_SET_ENABLED_USED = false;
	public static final boolean JG_USE_LEGACY_KEY_IMPLEMENTATION = false;
	public static final boolean JG_XPRESSED_COM_WRAPPER = false;
	/**
	 * Of the four JNG decoder flags, only the 8-bit one is true, while JNG_ENABLED itself is
	 * false. Each flag is separate, so enabling JNG does not switch any decoder flag on or off.
	 */
	public static final boolean JNG_0BIT_DECODER_ENABLED = false;
	public static final boolean JNG_4BIT_DECODER_ENABLED = false;
	public static final boolean JNG_5BIT_DECODER_ENABLED = false;
	public static final boolean JNG_8BIT_DECODER_ENABLED = true;
	public static final boolean JNG_ALLOW_MISSING_CRC32 = false;
	public static final boolean JNG_ENABLED = false;
	public static final boolean KEYBOARD_POSITION_AT_CATEGORY_BAR_TOP = false;
	/**
	 * All three keyboard style fields hold the String "None", a word rather than null or an empty
	 * string. Tests must call equals("None"); a null check on these fields never matches.
	 */
	public static final String KEYBOARD_STYLE_CHARACTERS = "None";
	public static final String KEYBOARD_STYLE_DIRECTIONAL_INPUT = "None";
	public static final String KEYBOARD_STYLE_NUMBERS = "None";
	public static final boolean KEYS_DPAD_REMAPPED = false;
	public static final String KEYS_TO_DISABLE = "";
	public static final boolean KEY_ALTERNATE_VALUES_ARE_NUMBERS = false;
	public static final boolean KEY_ALTERNATE_VALUES_SUPPORTED = false;
	/**
	 * Of the KEY_..._SUPPORTED flags, these are false: NUMBERS, POUND, STAR, PUSH_TO_TALK,
	 * SOFTKEY_MIDDLE, CHARACTER_INPUT, CHARACTER_OUTPUT and ALTERNATE_VALUES. Every other one is
	 * true, including the directional, wheel, shoulder, volume and left and right softkeys.
	 */
	public static final boolean KEY_BACK_SUPPORTED = true;
	public static final boolean KEY_CAMERA_SUPPORTED = true;
	public static final boolean KEY_CHARACTER_ASCII_MAPPING = false;
	public static final boolean KEY_CHARACTER_INPUT_SUPPORTED = false;
	public static final boolean KEY_CHARACTER_OUTPUT_SUPPORTED = false;
	public static final boolean KEY_CHARACTER_OUTPUT_UNSUPPORTED_WHEN_NUMBERS_ARE_PRIMARY_KEYS = true;
	public static final boolean KEY_CHARACTER_STANDARD_MAPPING = false;
	public static final boolean KEY_CLEAR_SUPPORTED = true;
	public static final boolean KEY_DOWN_SUPPORTED = true;
	public static final String KEY_LABEL_VARIATIONS = "";
	public static final boolean KEY_LEFT_SUPPORTED = true;
	public static final boolean KEY_MENU_SUPPORTED = true;
	public static final boolean KEY_MUSIC_PLAYER_SUPPORTED = true;
	public static final boolean KEY_MUTE_SUPPORTED = true;
	public static final boolean KEY_NETWORK_SUPPORTED = true;
	public static final boolean KEY_NUMBERS_SUPPORTED = false;
	public static final boolean KEY_POUND_SUPPORTED = false;
	public static final boolean KEY_PUSH_TO_TALK_SUPPORTED = false;
	public static final boolean KEY_RIGHT_SUPPORTED = true;
	/**
	 * All four KEY_SELECT_LABEL_ flags are false, so none of ENTER, MENU, OK or SELECT is picked
	 * as the select label.
	 */
	public static final boolean KEY_SELECT_LABEL_ENTER = false;
	public static final boolean KEY_SELECT_LABEL_MENU = false;
	public static final boolean KEY_SELECT_LABEL_OK = false;
	public static final boolean KEY_SELECT_LABEL_SELECT = false;
	public static final boolean KEY_SELECT_SUPPORTED = true;
	public static final boolean KEY_SEND_SUPPORTED = true;
	public static final boolean KEY_SHOULDER_LEFT_SUPPORTED = true;
	public static final boolean KEY_SHOULDER_RIGHT_SUPPORTED = true;
	public static final boolean KEY_SOFTKEY_LEFT_SUPPORTED = true;
	public static final boolean KEY_SOFTKEY_MIDDLE_SUPPORTED = false;
	public static final boolean KEY_SOFTKEY_RIGHT_SUPPORTED = true;
	public static final boolean KEY_SPEAKER_SUPPORTED = true;
	public static final boolean KEY_STAR_SUPPORTED = false;
	public static final boolean KEY_STOP_SUPPORTED = true;
	public static final boolean KEY_UP_SUPPORTED = true;
	public static final boolean KEY_VOLUME_DOWN_SUPPORTED = true;
	public static final boolean KEY_VOLUME_UP_SUPPORTED = true;
	public static final boolean KEY_WHEEL_DOWN_SUPPORTED = true;
	public static final boolean KEY_WHEEL_LEFT_SUPPORTED = true;
	public static final boolean KEY_WHEEL_RIGHT_SUPPORTED = true;
	public static final boolean KEY_WHEEL_SELECT_SUPPORTED = true;
	public static final boolean KEY_WHEEL_UP_SUPPORTED = true;
	/**
	 * Lower-case "english". Since MULTILANGUAGE_SUPPORT is false, this is the single language set
	 * for the build, and matching it is case-sensitive with equals().
	 */
	public static final String LANGUAGE = "english";
	/**
	 * Leaderboard layout numbers are plain pixel-free ints: margin 15, text baseline 22 and three
	 * Y offsets of 0. LEADERBOARD_DUMMY_DATA and LEADERBOARD_SUPPORT are both true.
	 */
	public static final boolean LEADERBOARD_DUMMY_DATA = true;
	public static final int LEADERBOARD_NAV_BUTTON_OFFSET_Y = 0;
	public static final int LEADERBOARD_PAGE_BUTTON_MARGIN = 15;
	public static final int LEADERBOARD_PAGE_BUTTON_OFFSET_Y = 0;
	public static final int LEADERBOARD_PAGE_BUTTON_TEXT_BASELINE = 22;
	public static final int LEADERBOARD_RESULTS_OFFSET_Y = 0;
	public static final boolean LEADERBOARD_SUPPORT = true;
	public static final int LEVEL_VERSION = 1;
	/**
	 * Both M7 flags are false, as is API_M7_SUPPORTED.
	 */
	public static final boolean M7_API_LOGIN_AS_GUEST = false;
	public static final boolean M7_API_USED = false;
	public static final String MANUFACTURER = "APPLE";
	public static final boolean MARKED_FOR_DELETION = false;
	/**
	 * MAX_BUILD_SIZE_KB and MAX_JAR_SIZE_KB are both 10240 KB, which is 10 MB.
	 */
	public static final int MAX_BUILD_SIZE_KB = 10240;
	/**
	 * The degree limits span 180 to 360, a range of 180. If an angle is kept in this range by
	 * clamping, 90 becomes 180 and 400 becomes 360.
	 */
	public static final int MAX_DEGREES = 360;
	/**
	 * MAX_FILENAME_CHARS, MAX_PERSISTENT_STORAGE_BYTES, MAX_UNCOMPRESSED_CLASS_SIZE and
	 * MAX_URL_SIZE all equal DEFAULT_INTEGER, a negative number. A length test like url.length()
	 * <= MAX_URL_SIZE is therefore false for every string, even an empty one, unless the
	 * DEFAULT_INTEGER case is checked first.
	 */
	public static final int MAX_FILENAME_CHARS = -306783378;
	public static final int MAX_GRAPHIC_SIZE_KB = 20480;
	/**
	 * 6826 equals 20480 / 3 rounded down, and a 24-bit pixel takes 3 bytes. It is a separate
	 * literal, so changing MAX_GRAPHIC_SIZE_KB does not update it.
	 */
	public static final int MAX_GRAPHIC_SIZE_KPIXELS = 6826;
	public static final int MAX_HEAP_SIZE_KB = 65536;
	public static final int MAX_JAR_SIZE_KB = 10240;
	public static final int MAX_PERSISTENT_STORAGE_BYTES = -306783378;
	public static final int MAX_UNCOMPRESSED_CLASS_SIZE = -306783378;
	public static final int MAX_URL_SIZE = -306783378;
	/**
	 * Of the media checks, duration checking is false while get-time, play-state and set-time
	 * control are true.
	 */
	public static final boolean MEDIA_DURATION_CHECKING_SUPPORTED = false;
	public static final boolean MEDIA_GET_TIME_CHECKING_SUPPORTED = true;
	public static final boolean MEDIA_PLAY_STATE_CHECKING_SUPPORTED = true;
	public static final boolean MEDIA_SET_TIME_CONTROL_SUPPORTED = true;
	public static final boolean MESSAGING_JAD_PERMISSION_REQUIRED = false;
	public static final boolean MIDI_OPTIMIZATION_DISABLED = false;
	public static final boolean MIDI_PREPROCESSING_DISABLED = false;
	/**
	 * Equals DEFAULT_INTEGER, so no voice count is recorded even though WHEEL_MIDI_1_USED and
	 * WHEEL_MIDI_2_USED are true.
	 */
	public static final int MIDI_VOICES = -306783378;
	public static final String MIDLET_DESCRIPTION = "Wheel of Fortune";
	/**
	 * The jar name carries "v0-2-16", which is MIDLET_VERSION "0.2.16" with its dots turned into
	 * hyphens. The two are separate literals and must be edited together.
	 */
	public static final String MIDLET_JAR_URL = "wheel_of_fortune_apple-iphone_english_v0-2-16.jar";
	public static final String MIDLET_NAME = "Wheel of Fortune";
	public static final String MIDLET_QUALIFIED_CLASS_NAME = "wof.WheelOfFortuneMIDlet";
	public static final String MIDLET_VENDOR = "Example Vendor";
	public static final String MIDLET_VERSION = "0.2.16";
	/**
	 * MIDP and MIDP_SPECIFICATION_VERSION hold the same int 2 under two names.
	 */
	public static final int MIDP = 2;
	public static final int MIDP_SPECIFICATION_VERSION = 2;
	/**
	 * 50 is larger than SCREEN_MINIMUM_TOUCH_SIZE_IN_PIXELS (39). At SCREEN_PIXELS_PER_INCH 164,
	 * 50 pixels is about 0.30 inch and 39 pixels about 0.24 inch.
	 */
	public static final int MINIMUM_TOUCH_REGION_BOUNDS = 50;
	public static final int MIN_DEGREES = 180;
	public static final String MODEL = "IPHONE";
	/**
	 * The movie size of 480 x 854 scales the 320 x 570 canvas by almost the same factor on each
	 * axis: 480 / 320 = 1.5 and 854 / 570 is about 1.498.
	 */
	public static final int MOVIE_HEIGHT = 854;
	public static final int MOVIE_WIDTH = 480;
	public static final boolean MRC_API_USED = false;
	public static final boolean MULTILANGUAGE_SUPPORT = false;
	public static final boolean MUSIC_ENABLED = true;
	public static final boolean MUSIC_PICKER_SUPPORT = false;
	public static final String NETWORK_CONNECTION_ICON_LOCATION = "";
	public static final boolean NETWORK_LAN_SUPPORT = false;
	public static final boolean NETWORK_MULTIPLAYER_SIMULATE = false;
	/**
	 * NETWORK_MULTIPLAYER_SUPPORT is true, while simulation, LAN and Bluetooth multiplayer are all
	 * false.
	 */
	public static final boolean NETWORK_MULTIPLAYER_SUPPORT = true;
	public static final boolean NEW_ROUND_INTRO = false;
	public static final boolean NOTICE_SPLASH_SCREEN = false;
	public static final boolean NO_MOVIE_SPLASH = false;
	/**
	 * NUM_BONUS_PACKS 1, NUM_GAMES_IN_PACK 30 and NUM_PASSWORDS_PER_GAME 6 are separate literals.
	 * A pack of 30 games with 6 each works out to 180, a total that no field stores.
	 */
	public static final int NUM_BONUS_PACKS = 1;
	public static final int NUM_GAMES_IN_PACK = 30;
	public static final int NUM_PASSWORDS_PER_GAME = 6;
	public static final int NUM_PUZZLE_PACKS = 10;
	public static final int NUM_ROTATIONS = 1;
	public static final int NUM_SHOP_PRODUCTS = 10;
	public static final int NUM_THEMED_EVENTS = 2;
	public static final int NUM_TROPHIES = 20;
	public static final boolean OBFUSCATOR_BUG_MIXED_CASE_BROKEN = true;
	public static final boolean OBFUSCATOR_BUG_NAMES_MUST_BE_UNIQUE = true;
	public static final boolean OBFUSCATOR_BUG_OPTIMIZATION_BROKEN = true;
	public static final boolean OBFUSCATOR_BUG_OVERLOAD_AGGRESSIVELY_BROKEN = true;
	public static final boolean OBFUSCATOR_MIXED_CASE = false;
	public static final boolean OBFUSCATOR_OBFUSCATION_ENABLED = true;
	public static final boolean OBFUSCATOR_OPTIMIZATION_ENABLED = false;
	public static final int OBFUSCATOR_OPTIMIZATION_PASS_NUMBER = 5;
	public static final boolean OBFUSCATOR_OVERLOAD_AGGRESSIVELY = false;
	public static final boolean OBFUSCATOR_PREVERIFICATION_USED = false;
	public static final String OBFUSCATOR_VERSION = "4.4.0";
	/**
	 * Both OPTIMIZATION_ flags are false, so the split-gob and tiled-layer buffer paths are off.
	 */
	public static final boolean OPTIMIZATION_SPLIT_GOB = false;
	public static final boolean OPTIMIZATION_TILED_LAYER_USES_BUFFER = false;
	/**
	 * Getting and setting orientation are supported, as is setting a preferred one. Rotation by
	 * 90, 270 or none is true and rotation by 180 is false, so of the four quarter turns only the
	 * upside-down one is off.
	 */
	public static final boolean ORIENTATION_GET_SUPPORTED = true;
	public static final boolean ORIENTATION_ROTATE_180_SUPPORTED = false;
	public static final boolean ORIENTATION_ROTATE_270_SUPPORTED = true;
	public static final boolean ORIENTATION_ROTATE_90_SUPPORTED = true;
	public static final boolean ORIENTATION_ROTATE_NONE_SUPPORTED = true;
	public static final boolean ORIENTATION_SET_PREFERRED_SUPPORTED = true;
	public static final boolean ORIENTATION_SET_SUPPORTED = true;
	public static final String OS_NAME = "OS X";
	public static final String OS_VENDOR = "Apple";
	public static final String OS_VERSION = "";
	public static final boolean OS_VOLUME_CONTROL = true;
	public static final String PLATFORM = "";
	/**
	 * PLATFORM_EDITION and PLATFORM_FEATURE_PACK equal DEFAULT_INTEGER.
	 */
	public static final int PLATFORM_EDITION = -306783378;
	public static final int PLATFORM_FEATURE_PACK = -306783378;
	public static final boolean PLATFORM_IPHONE = false;
	public static final String PLATFORM_NAME = "";
	public static final boolean PLATFORM_REQUEST_JAD_PERMISSION_REQUIRED = false;
	/**
	 * Platform requests are supported and marked as requiring exit, with no JAD permission and no
	 * signature needed (SIGNATURE_REQUIRED_FOR_PLATFORM_REQUEST is false).
	 */
	public static final boolean PLATFORM_REQUEST_REQUIRES_EXIT = true;
	public static final boolean PLATFORM_REQUEST_SUPPORTED = true;
	/**
	 * Exactly one PLATFORM_TYPE_ flag is true: PLATFORM_TYPE_COCOA_TOUCH. Every other platform
	 * type, from ANDROID to WINDOWS_MOBILE, is false.
	 */
	public static final boolean PLATFORM_TYPE_ANDROID = false;
	public static final boolean PLATFORM_TYPE_BREW = false;
	public static final boolean PLATFORM_TYPE_COCOA_TOUCH = true;
	public static final boolean PLATFORM_TYPE_FLASH = false;
	public static final boolean PLATFORM_TYPE_J2ME = false;
	public static final boolean PLATFORM_TYPE_TEMPORARY = false;
	public static final boolean PLATFORM_TYPE_VIRTUAL = false;
	public static final boolean PLATFORM_TYPE_WINDOWS_MOBILE = false;
	public static final String PLATFORM_WINDOWS_CE_VERSION = "";
	public static final boolean PLEASE_WAIT = false;
	/**
	 * Pointer input keeps up to 20 buffered events and 5 touches at once. A click allows 500
	 * milliseconds, half a second, both from press to release and from release to the next press.
	 * Five percent of the screen, worked out in int math, is 320 * 5 / 100 = 16 pixels across and
	 * 570 * 5 / 100 = 28 pixels down, since 28.5 rounds down.
	 */
	public static final int POINTER_INPUT_BUFFER_SIZE = 20;
	public static final int POINTER_INPUT_CLICK_MAX_MILLIS_BETWEEN_PRESS_AND_RELEASE = 500;
	public static final int POINTER_INPUT_CLICK_MAX_MILLIS_BETWEEN_RELEASE_AND_PRESS = 500;
	public static final int POINTER_INPUT_CLICK_REGION_PERCENT_OF_SCREEN = 5;
	public static final int POINTER_INPUT_EVENT_MINIMUM_MOVEMENT = 2;
	public static final int POINTER_INPUT_KEY_SWIPE_TICKS_PER_REGION = 8;
	public static final int POINTER_INPUT_MAX_CONCURRENT_INPUT = 5;
	/**
	 * Multitouch is true while both stylus flags are false; SIMULTANEOUS_KEY_PRESS is separately
	 * false.
	 */
	public static final boolean POINTER_INPUT_MULTITOUCH_SUPPORTED = true;
	public static final boolean POINTER_INPUT_STYLUS_INCLUDED = false;
	public static final boolean POINTER_INPUT_STYLUS_SUPPORTED = false;
	public static final boolean POINTER_INPUT_SUPPORTED = true;
	public static final boolean PREPROCESS_C_SYNTAX_ENABLED = false;
	public static final boolean PRIMITIVE_SOUND_PROMPT_SCREEN = false;
	public static final boolean PRIMITIVE_WINDOW_FRAME = false;
	public static final String PROJECT_NAME = "WheelOfFortune2010";
	public static final String QWERTY = "";
	public static final boolean RECOMMEND_A_FRIEND_SUPPORT = false;
	public static final boolean REDUCED_GUI_ELEMENTS_PASSIVE = false;
	/**
	 * Exit is removed from the pause menu and from the soft key, but REMOVE_EXIT_MENU_OPTION is
	 * false. These are three independent switches, each checked on its own.
	 */
	public static final boolean REMOVE_EXIT_FROM_PAUSE_MENU = true;
	public static final boolean REMOVE_EXIT_MENU_OPTION = false;
	public static final boolean REMOVE_EXIT_SOFT_KEY_OPTION = true;
	public static final int RESOURCE_PACK_VERSION = 4;
	public static final boolean RICH_TEXT_SUPPORT = false;
	public static final boolean ROTATE_WHEEL_DECO = true;
	public static final boolean ROUND_INTRO_ANIM = false;
	public static final String RUNTIME_ENVIRONMENT_NAME = "Unknown";
	public static final boolean SCALE_SPECIALS = true;
	/**
	 * A String, not a number: it has to be parsed, for example with Double.parseDouble, before any
	 * arithmetic. At SCREEN_PIXELS_PER_INCH 164, the 320-pixel width is about 1.95 inches.
	 */
	public static final String SCREEN_DIAGONAL_IN_INCHES = "3.5";
	public static final int SCREEN_HEIGHT = 570;
	/**
	 * At 164 pixels per inch, the minimum font height of 13 pixels is about 0.08 inch and the
	 * minimum touch size of 39 pixels is about 0.24 inch.
	 */
	public static final int SCREEN_MINIMUM_FONT_HEIGHT_IN_PIXELS = 13;
	public static final int SCREEN_MINIMUM_TOUCH_SIZE_IN_PIXELS = 39;
	public static final int SCREEN_PIXELS_PER_INCH = 164;
	public static final int SCREEN_WIDTH = 320;
	public static final boolean SCROLLBAR_USE_PROGRAMMATIC_ART = false;
	/**
	 * SERIES is 320, the same as CANVAS_WIDTH, and SERIES_DIR "s320" is "s" followed by that
	 * number. No expression joins them, so changing the series means editing both fields by hand.
	 */
	public static final int SERIES = 320;
	public static final String SERIES_DIR = "s320";
	public static final String SIDEKICK_SDK_LATEST_VERSION = "";
	/**
	 * All signature and signing-certificate flags are false, and so are SIGNATURE_REQUIRED and
	 * SIGNATURE_REQUIRED_FOR_PLATFORM_REQUEST.
	 */
	public static final boolean SIGNATURE_RECOMMENDED = false;
	public static final boolean SIGNATURE_REQUIRED = false;
	public static final boolean SIGNATURE_REQUIRED_FOR_PLATFORM_REQUEST = false;
	public static final boolean SIGNING_CERTIFICATE_NEXTEL_REQUIRED = false;
	public static final boolean SIGNING_CERTIFICATE_TMOBILE_REQUIRED = false;
	public static final boolean SIMULATE_PAYMENTS = false;
	public static final boolean SIMULTANEOUS_KEY_PRESS = false;
	public static final boolean SKIP_SINGLE_PLAYER_TOSSUPS = false;
	public static final boolean SLOW = false;
	public static final boolean SOFTKEYS_RENDER_IN_COMMAND_BAR = false;
	public static final boolean SOFTKEY_RIGHT_IS_SELECT = false;
	/**
	 * The name gives no unit. 120000 fits easily in an int, and unlike the many fields set to
	 * DEFAULT_INTEGER it holds a real positive value.
	 */
	public static final int SOLVE_TIME = 120000;
	/**
	 * SOUND_ENABLED, SOUND_ENHANCED_EFFECTS and MUSIC_ENABLED are true, while
	 * AUDIO_PROMPT_ON_STARTUP and PRIMITIVE_SOUND_PROMPT_SCREEN are false.
	 */
	public static final boolean SOUND_ENABLED = true;
	public static final boolean SOUND_ENHANCED_EFFECTS = true;
	public static final boolean SPECIAL_ANIM = true;
	public static final boolean SPECIAL_PODIUM_ANIMATIONS = false;
	public static final boolean SPRINT_DEMO = false;
	public static final String SPRINT_NAME = "";
	public static final boolean STATIC_AVATARS = false;
	public static final String SYMBIAN_OS = "";
	public static final boolean TEMP_AUTO_PROGRESS = false;
	/**
	 * All five TEST_ACTION_SELECTION_ flags are false, and so are the two mystery-flip test flags
	 * and TEST_FIREWORKS. TEST_KEYBOARD_KEY_SIZE_OFFSET is 0, so any size it is added to stays the
	 * same.
	 */
	public static final boolean TEST_ACTION_SELECTION_CONSONANT = false;
	public static final boolean TEST_ACTION_SELECTION_SOLVE = false;
	public static final boolean TEST_ACTION_SELECTION_SPIN = false;
	public static final boolean TEST_ACTION_SELECTION_VOWEL = false;
	public static final boolean TEST_ACTION_SELECTION_WILD = false;
	public static final boolean TEST_FIREWORKS = false;
	public static final int TEST_KEYBOARD_KEY_SIZE_OFFSET = 0;
	public static final String TEST_KEYBOARD_KEY_STATES = "";
	public static final String TEST_MULTICHANNEL_AUDIO = "SOUND";
	public static final boolean TEST_MYSTERY_FLIP_BANKRUPT = false;
	public static final boolean TEST_MYSTERY_FLIP_WIN = false;
	/**
	 * Text scrolls pixel by pixel at speed 1. Both values are constants, so a different speed
	 * needs another build.
	 */
	public static final boolean TEXT_SCREEN_SCROLL_BY_PIXEL = true;
	public static final int TEXT_SCROLL_SPEED = 1;
	/**
	 * Themed events are on, with NUM_THEMED_EVENTS 2 and THEME_GAME_PACKS 7 kept as separate
	 * counts.
	 */
	public static final boolean THEMED_EVENTS = true;
	public static final int THEME_GAME_PACKS = 7;
	public static final boolean TILEDLAYER_SKIP_BOUNDS_CHECK = false;
	public static final boolean TIMED_DEMO = false;
	/**
	 * TOUCH_SUPPORT and POINTER_INPUT_SUPPORTED are both true. TOUCH_VIBRATION is false even
	 * though VIBRATION_SUPPORTED is true, and VIBRATION_DURATION is 0.
	 */
	public static final boolean TOUCH_SUPPORT = true;
	public static final boolean TOUCH_VIBRATION = false;
	public static final boolean TROPHIES_AVAILABLE = true;
	public static final int TROPHY_HEIGHT_OFFSET = 0;
	public static final int TROPHY_WIDTH_OFFSET = 0;
	public static final boolean TUTORIAL_INCLUDED = true;
	public static final boolean UNIVERSAL_EMULATOR = false;
	public static final boolean UNIVERSAL_EMULATOR_HEADLESS_UNIT_TEST = false;
	public static final boolean USE_LEADERBOARD_TEXT_SCROLLERS = false;
	public static final boolean USE_NEW_MENU = true;
	public static final boolean USE_WHEEL_PERIMITER_LARGER = false;
	public static final boolean USE_WRAPPER_FADE_METHOD = true;
	public static final boolean USING_ACCELEROMETER = false;
	public static final boolean USING_CINGULAR_MRC = false;
	public static final boolean USING_SWIPE = true;
	public static final int VIBRATION_DURATION = 0;
	public static final boolean VIBRATION_SUPPORTED = true;
	/**
	 * All nine VIDEO_FORMAT_ flags are false, and so are VIDEO_MP4 and VIDEO_OVERLAY_SUPPORTED.
	 */
	public static final boolean VIDEO_FORMAT_3GPP = false;
	public static final boolean VIDEO_FORMAT_3GPP2 = false;
	public static final boolean VIDEO_FORMAT_H263 = false;
	public static final boolean VIDEO_FORMAT_H264 = false;
	public static final boolean VIDEO_FORMAT_MOV = false;
	public static final boolean VIDEO_FORMAT_MPEG = false;
	public static final boolean VIDEO_FORMAT_MPEG4 = false;
	public static final boolean VIDEO_FORMAT_REALVIDEO = false;
	public static final boolean VIDEO_FORMAT_WMV = false;
	public static final boolean VIDEO_MP4 = false;
	public static final boolean VIDEO_OVERLAY_SUPPORTED = false;
	/**
	 * All three VIDEO_RECOMMENDED_ fields equal DEFAULT_INTEGER, so no video format is
	 * recommended.
	 */
	public static final int VIDEO_RECOMMENDED_FORMAT_FOR_CAPTURE = -306783378;
	public static final int VIDEO_RECOMMENDED_FORMAT_FOR_PLAYBACK = -306783378;
	public static final int VIDEO_RECOMMENDED_FORMAT_FOR_STREAMING = -306783378;
	public static final String VODAFONE_NAME = "";
	public static final boolean VOLUME_CONTROL_CODE = false;
	/**
	 * Of the WHEEL_MIDI_ flags, the plain 1, 2 and PERCUSSION variants are true along with
	 * MULTIPLE_CHANNELS, while every _B and _C variant and USE_NOTE_DURATION are false.
	 * GENERATE_WHEEL_MIDI is false as well.
	 */
	public static final boolean WHEEL_MIDI_1_B_USED = false;
	public static final boolean WHEEL_MIDI_1_C_USED = false;
	public static final boolean WHEEL_MIDI_1_USED = true;
	public static final boolean WHEEL_MIDI_2_B_USED = false;
	public static final boolean WHEEL_MIDI_2_C_USED = false;
	public static final boolean WHEEL_MIDI_2_USED = true;
	public static final boolean WHEEL_MIDI_MULTIPLE_CHANNELS_USED = true;
	public static final boolean WHEEL_MIDI_PERCUSSION_B_USED = false;
	public static final boolean WHEEL_MIDI_PERCUSSION_C_USED = false;
	public static final boolean WHEEL_MIDI_PERCUSSION_USED = true;
	public static final boolean WHEEL_MIDI_USE_NOTE_DURATION = false;
	public static final boolean WHEEL_SPOKES_USE_PROGRAMMATIC_ART = false;
	public static final boolean WIDESCREEN = false;
	/**
	 * In the round-intro group, only this flag is true: NEW_ROUND_INTRO, ROUND_INTRO_ANIM,
	 * ANIMATE_ROUND_INTRO and INCLUDE_ROUND_INTRO_FONT are all false. Each is a separate constant,
	 * so switching intros means setting each one as needed.
	 */
	public static final boolean WOF2010_ROUND_INTRO = true;
	/**
	 * True, alongside SOUND_ENABLED and EASTER_EGG_AUDIO_ENABLED.
	 */
	public static final boolean WOF_CHANT_ENABLED = true;
	
}
