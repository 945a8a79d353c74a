package generated;

/**
 * Maps the avatar part indices of a 3D client's look (any look that is not nine bytes long, see
 * WheelOfFortunePlayer.setAvatarLook) onto the 2D parts of this game. Each table covers every
 * non-negative byte: 0 (no hat, glasses or beard) stays 0 and higher indices wrap round the 2D
 * choices.
 */
public class Avatar3Dto2DMap {

	public static int[] AVATAR_3D_TO_2D_MAP_SKIN_COLOR, AVATAR_3D_TO_2D_MAP_HAIR_COLOR, AVATAR_3D_TO_2D_MAP_BEARD;
	public static int[] AVATAR_3D_TO_2D_MAP_HAIR_MALE, AVATAR_3D_TO_2D_MAP_HAT_MALE, AVATAR_3D_TO_2D_MAP_GLASSES_MALE, AVATAR_3D_TO_2D_MAP_TOP_MALE;
	public static int[] AVATAR_3D_TO_2D_MAP_HAIR_FEMALE, AVATAR_3D_TO_2D_MAP_HAT_FEMALE, AVATAR_3D_TO_2D_MAP_GLASSES_FEMALE, AVATAR_3D_TO_2D_MAP_TOP_FEMALE;

	/**
	 * Fills the tables with the 2D counts of wof.Avatar: 3 skin colours, 5 hair colours, 12 hair
	 * styles, 6 hats, 9 glasses, 5 beards and 5 bodies.
	 */
	public static void init() {
		AVATAR_3D_TO_2D_MAP_SKIN_COLOR = map(3);
		AVATAR_3D_TO_2D_MAP_HAIR_COLOR = map(5);
		AVATAR_3D_TO_2D_MAP_BEARD = map(5);
		AVATAR_3D_TO_2D_MAP_HAIR_MALE = AVATAR_3D_TO_2D_MAP_HAIR_FEMALE = map(12);
		AVATAR_3D_TO_2D_MAP_HAT_MALE = AVATAR_3D_TO_2D_MAP_HAT_FEMALE = map(6);
		AVATAR_3D_TO_2D_MAP_GLASSES_MALE = AVATAR_3D_TO_2D_MAP_GLASSES_FEMALE = map(9);
		AVATAR_3D_TO_2D_MAP_TOP_MALE = AVATAR_3D_TO_2D_MAP_TOP_FEMALE = map(5);
	}

	public static void globalStaticReset() {
		AVATAR_3D_TO_2D_MAP_SKIN_COLOR = AVATAR_3D_TO_2D_MAP_HAIR_COLOR = AVATAR_3D_TO_2D_MAP_BEARD = null;
		AVATAR_3D_TO_2D_MAP_HAIR_MALE = AVATAR_3D_TO_2D_MAP_HAT_MALE = AVATAR_3D_TO_2D_MAP_GLASSES_MALE = AVATAR_3D_TO_2D_MAP_TOP_MALE = null;
		AVATAR_3D_TO_2D_MAP_HAIR_FEMALE = AVATAR_3D_TO_2D_MAP_HAT_FEMALE = AVATAR_3D_TO_2D_MAP_GLASSES_FEMALE = AVATAR_3D_TO_2D_MAP_TOP_FEMALE = null;
	}

	private static int[] map(int count) {
		int[] m = new int[128];
		for (int i = 0; i < m.length; i++) {
			m[i] = i % count;
		}
		return m;
	}
}
