/*
 * Builds and animates the contestant avatars. A player's features are either rolled at random or
 * read from saved settings, then turned into a layered Gob array: face and glasses, hat and hair,
 * beard and body, each tinted through the shared HSL filter. That array is bound to a per-player
 * AnimPlayer, which setPlayerState and animatePlayers drive through a state machine of idle, clap,
 * spin, cheer and cry animations. All per-player arrays and the filter are static, so
 * initStaticGlobals must run before anything else and globalStaticReset clears them. The usual
 * order is getRandomAvatar or initAvatar, then loadAvatar and initAnimPlayer, then animatePlayers
 * each frame with drawPlayer to paint.
 */
package wof;

import generated.Anims;
import generated.Gobs;

import javax.microedition.lcdui.Graphics;

import jg.AnimPlayer;
import jg.AnimSet;
import jg.Gob;
import jg.JgCanvas;
import jg.Resources;

import util.Utils;

import wof.wofscreen.AvatarEditDialogContent;
import wof.wofscreen.GameScreen;

/**
 * Every method is static and works on the shared static arrays declared further down.
 */
public class Avatar implements Gobs, Anims {

    /**
     * These are the state codes passed to setPlayerState. animatePlayers relies on IDLE_CENTER,
     * IDLE_RIGHT and IDLE_LEFT being 1 to 3, since it picks getRandom(3) + 1. It also relies on
     * CLAP1 and CLAP2 being 11 and 12, since it picks getRandom(2) + 11, so renumbering these
     * breaks those picks.
     */
    public static final short PS_IDLE_WAIT       = 0;
    public static final short PS_IDLE_CENTER     = 1;
    public static final short PS_IDLE_RIGHT      = 2;
    public static final short PS_IDLE_LEFT       = 3;
    public static final short PS_IDLE_RIGHT_LEAN = 4;
    public static final short PS_IDLE_CENTER_LEAN= 5;
    public static final short PS_IDLE_LEFT_LEAN  = 6;
    public static final short PS_IDLE_HAND       = 7;
    public static final short PS_SPIN            = 8;
    public static final short PS_BUZZ_IN         = 9;
    public static final short PS_CLAP_WAIT       = 10;
    public static final short PS_CLAP1           = 11;
    public static final short PS_CLAP2           = 12;
    public static final short PS_CHEER_PLUS_CLAP = 13;
    public static final short PS_CHEER           = 14;
    public static final short PS_CRY             = 15;
    public static final short PS_TOMATO_DUCK     = 16;
    public static final short PS_VICTORY         = 17;
    public static final short PS_WORRIED         = 18;
    public static final short PS_ACTIVE1         = 19;
    public static final short PS_ACTIVE2         = 20;

    /**
     * Sizes every per-player array made in initStaticGlobals, so player indices must stay below 3.
     */
    public static final int MAX_PLAYERS = 3;
    /**
     * The gender values 0 and 1 also pick the row block in BODY_TRANSFORMS inside loadBody.
     */
    public static final int AVATAR_FEMALE = 1;
    public static final int AVATAR_MALE = 0;

    // TRANSACTION options
    public static  final int AVATAR_HATS_TRANSACTION=5;
    /**
     * Each unlocked avatar pack adds this many choices to the hat or glasses range in
     * getRandomFeature.
     */
    public static  final int AVATAR_GLASSES_TRANSACTION=8;
    
    /**
     * Base number of choices per feature before any pack is unlocked; hats, glasses and beards are
     * passed straight to getRandomFeature as these base counts.
     */
    public static  final int AVATAR_GENDERS=2;
    public static  final int AVATAR_FACES=3;
    public static  final int AVATAR_BODIES=5;
    public static final int AVATAR_BEARDS=5;

    public static final int AVATAR_HAIRS=12;

    public static final int AVATAR_HATS=6;

    public static final int AVATAR_GLASSES=9;


    // TRANSACTION options
    public static  final int AVATAR_HAIRS_TRANSACTION=4;
    /**
     * Per-pack extra choices for hair, bodies and beards; getRandomAvatar passes the literal 4 for
     * hair rather than this constant.
     */
    public static  final int AVATAR_BODIES_TRANSACTION=5;
    public static  final int AVATAR_BEARDS_TRANSACTION=5;

    /**
     * Each threshold is compared with getRandom(100) in getRandomAvatar. Glasses are drawn only
     * when the roll is above 75. A beard (males only) or a hat is drawn when the roll is at most
     * 35 or 10.
     */
    static final int PERCENT_CHANCE_OF_AVATAR_HAVING_LASIK_EYE_SURGERY_OR_CONTACT_LENSES = 75;
    static final int PERCENT_CHANCE_OF_AVATAR_NOT_SHAVING = 35;
    static final int PERCENT_CHANCE_OF_AVATAR_WITH_HAT = 10;

    /**
     * These cap the random range for faces, bodies, hats and glasses. With the current counts they
     * give 3, 5, 5 and 3, so only hats are cut, from 6 to 5.
     */
    public static final int AVATAR_FACES_PRACTICAL = Math.min(AVATAR_FACES,3);
    public static final int AVATAR_BODIES_PRACTICAL = Math.min(AVATAR_BODIES,5);
    public static final int AVATAR_HATS_PRACTICAL = Math.min(AVATAR_HATS,5);
    public static final int AVATAR_GLASSES_PRACTICAL = Math.min(AVATAR_GLASSES,3);

    /**
     * Three entries, one per face index in AVATAR_FACES.
     */
    public static final int SKIN_COLOR_NAMES[] = { 0x17F, 0x180, 0x181 };
    public static final int BEARD_NAMES[] = {
        0x18B, 0x18C, 0x18D, 0x18E, 0x18F, 0x190, 0x191, 0x192, 0x193, 0x194, 0x195, 0x196,
        0x197, 0x198, 0x199, 0x19A, 0x19B, 0x19C, 0x19D, 0x19E, 0x19F, 0x1A0, 0x1A1, 0x1A2,
        0x1A3, 0x1A4, 0x1A5, 0x1A6, 0x1A7, 0x1A8
    };

    public static final int HAT_NAMES[] = {0x1A9, 0x1AA, 0x1AB, 0x1AC, 0x1AD, 0x1AE, 0x1C8};

    /**
     * Each row is one hair colour, read in order as h, s, l, min and max for the shared filter.
     * loadBeard uses all five columns, while loadHair passes only the first three and zeros for
     * min and max.
     */
    public static final short HAIR_TRANSFORMS[][] = {
        {   35, -32, -22, 28, 238 }, // blonde
        {   50, -7, 15, 27, 241 },    // dark blonde
        {   22, -88, -61, 23, 226 },    // red
        {   9, -19, -23, 9, 240 },    // brunette
        {   33, -97, 10,  0, 241 }    // black
    };

    /**
     * One entry per row of HAIR_TRANSFORMS.
     */
    public static final int HAIR_COLOR_NAMES[] = { 0x17A, 0x17B, 0x17C, 0x17D, 0x17E };

    // first half for male bodies, second half for female bodies
    public static final short BODY_TRANSFORMS[][] = {
        {  -178, -52, -17, 24, 200 },
        {  -143, -30, 6, 20, 235 },
        {  -109, -14, 1, 15, 236 },
        {  -33, -11, 2, 5, 235 },
        {  -3, 12, 4, 14, 232 },
        {  2, 8, -43, 7, 157 },
        {  -151, -78, -64, 22, 126 },
        {  -165, -80, 0, 0, 216 },
        {  47, -58, 20, 39, 206 },
        {  32, 9, -21, 3, 224 },
        {  79, -43, -7, 9, 219 },
        {  101, 3, -33, 3, 245 },

        {  -178, -39, -17, 24, 200 },
        {  -143, 10, 6, 25, 205 },
        {  -109, -14, 1, 10, 216 },
        {  -33, -11, 2, 5, 210 },
        {  -3, 12, 4, 18, 235 },
        {  2, 15, -43, 13, 151 },
        {  -151, -78, -64, 12, 143 },
        {  -165, -80, 4, 9, 205 },
        {  47,  -53,  8, 24, 192 },
        {  32, 24, -21, 12, 206 },
        {  79, -43, -7, 23, 206 },
        {  101, 17, -24, 3, 235 }
    };

    /**
     * Twelve entries, the same as AVATAR_BODY_COLORS.
     */
    public static final int CLOTHING_COLOR_NAMES[] = {
        0x182, 0x183, 0x184, 0x185, 0x186, 0x17D, 0x17C, 0x17E, 0x187, 0x188, 0x189, 0x18A
    };

    /**
     * Five with the current table; getRandomAvatar draws hairColor below this and uses it as a row
     * index.
     */
    public static  final int AVATAR_HAIR_COLORS=HAIR_TRANSFORMS.length;

    /**
     * BODY_TRANSFORMS holds one 12-row block per gender, so half of its 24 rows is the colour
     * count. loadBody picks row gender * 12 + bodyColor.
     */
    public static final int AVATAR_BODY_COLORS = BODY_TRANSFORMS.length  / 2;

    /**
     * A player counts as long idle once idleTimer exceeds 5, that is after six animation ends
     * without a state change.
     */
    static final int MIN_IDLE_PER_STATE = 5;

    /**
     * Paints player i's current frame at (x, y); initAnimPlayer must have run for that index.
     */
    public static void drawPlayer(Graphics graphics, int i, int x, int y) {
        animPlayers[i].paint(graphics, x, y, 0);
    }

    /**
     * Loads the beard gobs from resource 20 + bearID, tinted by the shared filter. The filter is
     * one static object, so these values hold only until the next transform call.
     * initStaticGlobals must have run first, or the field assignments fail.
     */
    static Gob[] getBeardTransform(int bearID, int h, int s, int l, int min, int max, int order) {
        filter.h = h;
        filter.s = s;
        filter.l = l;
        filter.min = min;
        filter.max = max;

        return Resources.getGobsFiltered((bearID + 20), filter);
    }

    /**
     * Body resources start at 80 for males and 50 for females. For example, bodyID 2 on a female
     * loads resource 52 with the given HSL values.
     */
    static Gob[] getBodyTransform(JgCanvas canvas, int gender, int bodyID, int h, int s, int l, int min, int max, int order) {
        int start = ((gender == AVATAR_MALE) ? 80 : 50);
        filter.h = h;
        filter.s = s;
        filter.l = l;
        filter.min = min;
        filter.max = max;

        return Resources.getGobsFiltered((start + bodyID), filter);
    }

    /**
     * Reads the visible frame of the player named by GameScreen.currentPlayerIndex.
     */
    public static int getCurrentPlayerFrameIndex() {
        return animPlayers[GameScreen.currentPlayerIndex].getCurrentVisibleFrame();
    }

    /**
     * Hair resources start at 199 for males and 167 for females, offset by hairID.
     */
    static Gob[] getHairTransform(int gender, int hairID, int h, int s, int l, int min, int max, int order) {
        int start = ((gender == AVATAR_MALE) ? 199 : 167);
        filter.h = h;
        filter.s = s;
        filter.l = l;
        filter.min = min;
        filter.max = max;

        return Resources.getGobsFiltered((start + hairID), filter);
    }

    /**
     * Returns the name last stored by setPlayerName, or null if none was set since
     * initStaticGlobals.
     */
    public static String getPlayerName(JgCanvas canvas, int i) {
        return avatarNames[i];
   }

    public static void getRandomAvatar(JgCanvas canvas, int i) {
        getRandomAvatar(canvas, i, -1);
    }

    /**
     * Rolls a full set of features for playerIndex and stores them in that player's playerData,
     * and also in the saved settings when this is the avatar player. It then builds the gobs and
     * the animation player. A gender of -1 means the gender is picked at random.
     */
    public static void getRandomAvatar(JgCanvas canvas, int playerIndex, int gender){
        if (GameScreen.skipLoadingRandomAvatar) {
            // skip this load once and reset the flag
            GameScreen.skipLoadingRandomAvatar = false;
            return;
        }

        if (gender == -1) {
            gender =  Utils.getRandom(2);
        }

        // Hair draws from 12 base styles plus 4 per unlocked pack and is kept distinct from
        // playerData[4] of earlier players.
        int hairStyle = getRandomFeature(playerIndex, 4, 12, 4);
        // Zero stays when the roll misses; loadHair treats 0 as no hat.
        int hat = 0;

        int hatRoll=Utils.getRandom(100);
        if (hatRoll<=PERCENT_CHANCE_OF_AVATAR_WITH_HAT){//avatar with hat
            hat = getRandomFeature(playerIndex, 5, AVATAR_HATS, AVATAR_HATS_TRANSACTION);
        }

        int body = getRandomFeature(playerIndex, 3, AVATAR_BODIES_PRACTICAL, AVATAR_BODIES_TRANSACTION);
        // Eyes, hair colour and body colour are drawn directly, so two players may share them;
        // only features that go through getRandomFeature are kept distinct.
        int eyes = Utils.getRandom(AVATAR_FACES_PRACTICAL);
        int hairColor = Utils.getRandom(AVATAR_HAIR_COLORS);
        int bodyColor = Utils.getRandom(AVATAR_BODY_COLORS);

        // Zero means no glasses, as loadFace loads a glasses resource only for values above 0.
        int glasses = 0;
        int lasikOrContactLensRoll=Utils.getRandom(100);
        if (lasikOrContactLensRoll>PERCENT_CHANCE_OF_AVATAR_HAVING_LASIK_EYE_SURGERY_OR_CONTACT_LENSES){
            glasses=getRandomFeature(playerIndex, 9, AVATAR_GLASSES, AVATAR_GLASSES_TRANSACTION);
        }

        // Females always keep 0 here, and loadBeard ignores the value for them.
        int beard = 0;
        if (gender == AVATAR_MALE){
            int notShavingRoll=Utils.getRandom(100);
            if (notShavingRoll<=PERCENT_CHANCE_OF_AVATAR_NOT_SHAVING){
                beard = getRandomFeature(playerIndex, 10, AVATAR_BEARDS, AVATAR_BEARDS_TRANSACTION);
            }
        }

        //save avatar settings
        if(playerIndex == GameScreen.avatarPlayerIndex) {
            // The settings layout is 0 gender, 1 body, 2 body colour, 3 hair style, 4 hair colour,
            // 5 hat, 6 eyes, 7 glasses and 8 beard. This differs from the playerData layout, and
            // copyAvatarSettingToPlayer maps between the two.
            Resource.settingsData[0] = (byte)gender;
            Resource.settingsData[3] = (byte)hairStyle;
            Resource.settingsData[5] = (byte)hat;
            Resource.settingsData[1] = (byte)body;
            Resource.settingsData[6] = (byte)eyes;
            Resource.settingsData[7] = (byte)glasses;
            Resource.settingsData[4] = (byte)hairColor;
            Resource.settingsData[2] = (byte)bodyColor;
            Resource.settingsData[8] = (byte)beard;
        }
        //set data
        WheelOfFortuneCanvas.players[playerIndex].playerData[2] = gender;
        // playerData slots 2 to 10 hold gender, body, hair style, hat, eyes, body colour, hair
        // colour, glasses and beard. getRandomFeature's dataIndex refers to these slots, so they
        // must be written before the next player is rolled.
        WheelOfFortuneCanvas.players[playerIndex].playerData[3] = body;
        WheelOfFortuneCanvas.players[playerIndex].playerData[4] = hairStyle;
        WheelOfFortuneCanvas.players[playerIndex].playerData[5] = hat;
        WheelOfFortuneCanvas.players[playerIndex].playerData[6] = eyes;
        WheelOfFortuneCanvas.players[playerIndex].playerData[7] = bodyColor;
        WheelOfFortuneCanvas.players[playerIndex].playerData[8] = hairColor;
        WheelOfFortuneCanvas.players[playerIndex].playerData[9] = glasses;
        WheelOfFortuneCanvas.players[playerIndex].playerData[10] = beard;
        WheelOfFortuneCanvas.players[playerIndex].playerGobs = loadAvatar(canvas,
        gender,
        hairStyle,
        hat,
        body,

        eyes,
        hairColor,
        bodyColor,

        glasses,
        beard
        );

        // loadAvatar must have produced the gobs first, because initAnimPlayer hands this array to
        // the anim set.
        initAnimPlayer(WheelOfFortuneCanvas.players[playerIndex].playerGobs, playerIndex, gender);
    }

    /**
     * The range is base + perPack * unlocked packs; for example, hair with two packs gives 12 + 4
     * * 2 = 20. Callers pass the player index as maxPlayers, so only players 0 to maxPlayers - 1
     * are compared, and player 0 is never re-rolled.
     */
    public static int getRandomFeature(int maxPlayers, int dataIndex, int maxNumFeature, int maxNumTransaction) {
        int numFeatures = maxNumFeature + maxNumTransaction*WheelOfFortuneCanvas.getNumberOfUnlockedAvatarPacks();
        // For hats (slot 5), one more value is allowed when bool property 2 of WofProperties
        // instance 6 is set. loadHair handles hat values at or above AVATAR_HATS separately.
        if((dataIndex == 5) && WofProperties.getInstance(6).getBoolProperty(2)) {
            numFeatures++;
        }

        int newFeature = Utils.getRandom(numFeatures);

        // step over store entries that are not set
        int settingIndex = (90 - 90)/4;
        int remaining = newFeature - maxNumFeature;
        int storeIndex = 90;
        while (maxNumTransaction > 0 && remaining >= 0 && settingIndex < 0){
            if (Resource.settingsData[storeIndex] == 0){
                storeIndex += 4;
                settingIndex = (storeIndex - 90)/4;
                newFeature += maxNumTransaction;
            } else{
                remaining -= maxNumTransaction;
            }
        }

        // re-roll until no earlier player has the same feature
        boolean checkbool = true;
		// A clash draws a fresh value, and the next pass rescans every earlier player. Since an
		// earlier player without a hat holds 0, a later hatted player never keeps 0. The loop ends
		// only once no earlier player holds the value, so numFeatures must exceed the number of
		// distinct values they hold.
		while(checkbool) {
            checkbool = false;
            for (int i=0; i<maxPlayers; i++) {
                if (WheelOfFortuneCanvas.players[i].playerData[dataIndex] == newFeature) {
				    newFeature = Utils.getRandom(numFeatures);
				    checkbool = true;
                }
            }
        }
		return newFeature;
    }

    /**
     * After this, every method that touches the arrays or the filter fails until initStaticGlobals
     * runs again.
     */
    public static void globalStaticReset(){
        filter = null;
        idleTimer = null;
        animPlayers = null;
        animSets = null;
        avatarNames = null;
    }

    /**
     * Males use anim set 3073 and females 3072. The set receives this player's gobs, and playback
     * starts at animation 0, the same animation PS_CLAP_WAIT selects.
     */
    public static void initAnimPlayer(Gob[] gobs, int i, int gender) {
        int setID;
        if(gender == AVATAR_MALE) {
            setID = 3073;
        }
        else {
            setID = 3072;
        }
        animSets[i] = Resources.getAnimSet(setID);
        animSets[i].setGobs(gobs);
        animPlayers[i] = new AnimPlayer(animSets[i]);
        animPlayers[i].setAnimIndex(0);
    }

    /**
     * A negative body value in the settings means there is no saved avatar, so player 0 gets a
     * random one. Otherwise the saved features are copied into avatarPlayer's playerData and its
     * gobs are rebuilt. Both branches end up using animation slot 0.
     */
    public static void initAvatar(JgCanvas canvas) {
        if(Resource.settingsData[1] < 0) {
            //no avatar
            getRandomAvatar(canvas, 0);
        }
        else {
            byte gender  = Resource.settingsData[0];
            copyAvatarSettingToPlayer();
            WheelOfFortuneCanvas.avatarPlayer.playerGobs = loadAvatar(canvas,
                    gender,
                    Resource.settingsData[3],
                    Resource.settingsData[5],
                    Resource.settingsData[1],

                    Resource.settingsData[6],
                    Resource.settingsData[4],
                    Resource.settingsData[2],

                    Resource.settingsData[7],
                    Resource.settingsData[8]
            );

            initAnimPlayer(WheelOfFortuneCanvas.avatarPlayer.playerGobs, 0, gender);
        }
    }

    /**
     * Returns player i to animation 0 without changing its state or idle timer, unlike
     * setPlayerState.
     */
    public static void initAvatarAnimToDefaultAnim(int i) {
        WheelOfFortuneCanvas.players[i].getPlayerGender();
        animPlayers[i].setAnimIndex(0);
    }

    /**
     * Only exactly -1 counts here, while initAvatar treats any negative body value as no avatar.
     */
    public static boolean isAvatarNeeded() {
        return (Resource.settingsData[1] == -1);
    }

    /**
     * One entry per player index, filled by initAnimPlayer and advanced by animatePlayers.
     */
    static AnimPlayer[] animPlayers;

    static AnimSet[] animSets;

    static String[] avatarNames;

    /**
     * A single filter reused by every transform call; each call overwrites all five fields before
     * loading.
     */
    static HSLFilter filter;

    /**
     * Counts animation ends since the player's last setPlayerState call and drives longIdle.
     */
    static int[] idleTimer;

    static void initStaticGlobals(){
        filter = new HSLFilter();
        idleTimer = new int[MAX_PLAYERS];
        animPlayers = new AnimPlayer[MAX_PLAYERS];
        animSets = new AnimSet[MAX_PLAYERS];
        avatarNames = new String[MAX_PLAYERS];
    }

    /**
     * Males get 52 slots and females 53, filled in the order face, hair, beard, body. The male
     * layout places the hair gob at 0, the hat gobs from 2, the beard from 4, the glasses area at
     * 6 and 7, the face from 8 and the body from 25.
     */
    public static Gob[] loadAvatar(JgCanvas canvas, int gender,
        int hairStyle, int hat,
        int body, int eyes,
        int hairColor, int bodyColor,
        int glasses, int beard
    ) {
        int gobCount=(gender==Avatar.AVATAR_MALE)?
        52:53;

        Gob[] gobs = new Gob[gobCount];

        loadFace(gobs, gender, eyes, glasses);
        loadHair(gobs, gender, hairStyle, hairColor, hat);
        loadBeard(gobs, gender, beard, hairColor);
        loadBody(canvas, gobs, gender, body, bodyColor);
        
        return gobs;
    }

    /**
     * The beard uses the hair colour row so that it matches the hair.
     */
    public static void loadBeard(Gob[] gobs, int gender, int beard, int hairColor) {
        if(gender == AVATAR_MALE) {
            int len = 5;
            Utils.arrayCopy(getBeardTransform(beard,
                Avatar.HAIR_TRANSFORMS[hairColor][0],
                Avatar.HAIR_TRANSFORMS[hairColor][1],
                Avatar.HAIR_TRANSFORMS[hairColor][2],
                Avatar.HAIR_TRANSFORMS[hairColor][3],
                Avatar.HAIR_TRANSFORMS[hairColor][4], 0),
                0, gobs, 4, len);
        }
    }

    /**
     * For example, a female with bodyColor 3 uses row 12 + 3 = 15, that is {-33, -11, 2, 5, 210},
     * and copies into gobs at slot 24; males copy to slot 25.
     */
    public static void loadBody(JgCanvas canvas, Gob[] gobs, int gender, int body, int bodyColor) {
        int len=0;
        int pos = 0;
        if(gender == AVATAR_MALE) {
            len = 51;
            pos = 25;
        }
        else {
            len = 52;
            pos = 24;
        }
        short [] trans = BODY_TRANSFORMS[gender * AVATAR_BODY_COLORS + bodyColor];
        Utils.arrayCopy(
            getBodyTransform(canvas, gender, body,
                trans[0], trans[1], trans[2], trans[3], trans[4], 0),
                0, gobs, pos, len);
    }

    /**
     * The face resource is 115 + eyes for males and 111 + eyes for females. Its gobs from index 3
     * go to slot 8 for males or slot 6 for females. With glasses, resource glasses + 118 fills the
     * glasses slots, so glasses value 1 loads resource 119.
     */
    public static void loadFace(Gob[] gobs, int gender, int eyes, int glasses) {
        int len = 0;
        int pos = 0;
        int glassHiderIndex = 0;
        int eyesIndex = 0;
        int glassesLen = 0;
        if(gender == AVATAR_MALE) {
            len = 24;
            pos = 8;
            glassHiderIndex = 6;
            eyesIndex = 115;
            glassesLen = 7;
        }
        else {
            len = 23;
            glassHiderIndex = 2;
            pos = 6;
            eyesIndex = 111;
            glassesLen = 3;
        }
        Gob[] faces = Resources.getGobs(eyesIndex + eyes);
        Utils.arrayCopy(faces, 3, gobs, pos, len);
        if(glasses > 0) {
            Utils.arrayCopy(Resources.getGobs(glasses + 119 - 1), 0, gobs, glassHiderIndex, glassesLen);
        }
        else {
            // Without glasses, faces[2] fills every slot from glassHiderIndex to glassesLen
            // inclusive: slots 6 and 7 for males, 2 and 3 for females.
            for(;glassHiderIndex <= glassesLen; glassHiderIndex++) {
                gobs[glassHiderIndex] = faces[2];
            }
        }
    }

    /**
     * The hat resource is 231 + hat (231 for no hat) and is copied to slot 2 for males or 4 for
     * females. One recoloured hair gob then goes to slot 0. It comes from index 2 of the hair set
     * when a hat is worn and from index 0 otherwise; for example, hat 3 loads resource 234 and
     * hair gob 2.
     */
    public static void loadHair(Gob[] gobs, int gender, int hairStyle, int hairColor, int hat) {
        int len = 0;
        int pos = 0;
        if(gender == AVATAR_MALE) {
            len = 3;
            pos = 2;
        }
        else {
            len = 5;
            pos = 4;
        }
        int hatSkin=hat + 231;
        Gob[] hairs;

        // When the cowboy hat is unlocked, any hat value of 6 or more loads resource 262 instead
        // of 231 + hat.
        if (AvatarEditDialogContent.isCowboyHatUnlocked()&& (hat>=AVATAR_HATS)){
            hairs = Resources.getGobs(262);
        } else {
            hairs = Resources.getGobs(hatSkin);
        }

        Utils.arrayCopy(hairs, 0, gobs, pos, len);
        pos =0;
        // Both genders take the same source offset.
        if(gender == AVATAR_MALE) {
            if(hat > 0) {
                pos = 2;
            }
        }
        else {
            if(hat > 0) {
                pos = 2;
            }
        }
        Utils.arrayCopy(getHairTransform(gender, hairStyle,
            Avatar.HAIR_TRANSFORMS[hairColor][0],
            Avatar.HAIR_TRANSFORMS[hairColor][1],
            Avatar.HAIR_TRANSFORMS[hairColor][2],
            0,
            0, 0),
            pos, gobs, 0, 1);
    }

    public static void setPlayerName(JgCanvas canvas, int i, String name) {
            avatarNames[i] = name;
    }

    /**
     * Sets the state, resets the idle timer and picks the animation that opens the state. States
     * not listed, such as the idle poses and cheer-plus-clap, keep whatever animation is playing.
     * This lets animatePlayers choose a pose animation before switching state.
     */
    public static void setPlayerState(JgCanvas canvas, int i, short state) {

        int anim;
        idleTimer[i] = 0;
        WheelOfFortuneCanvas.players[i].setPlayerState(state);

        WheelOfFortuneCanvas.players[i].getPlayerGender();
        switch(state) {
            case PS_IDLE_WAIT:
                // Plays animation 1 or 2.
                anim = Utils.getRandom(2) + 1;
                animPlayers[i].setAnimIndex(anim);
                break;
            case PS_CLAP_WAIT:
                animPlayers[i].setAnimIndex(0);
                break;
            case PS_CLAP1:
                // Animations 32 and 33 are the two clap variants.
                animPlayers[i].setAnimIndex(32, Utils.getRandom(500));
                // Loop count is 3 to 6 (getRandom(4) + 3). The frame duration modifier passed below
                // runs from -5 to 24.
                byte loopCount  = (byte)(Utils.getRandom(4) + 5 - 2);
                animPlayers[i].modifyAnimParameters(Utils.getRandom(30) - 5, loopCount);
                break;
            case PS_CLAP2:
                animPlayers[i].setAnimIndex(33, Utils.getRandom(500));
                loopCount  = (byte)(Utils.getRandom(4) + 5 - 2);
                animPlayers[i].modifyAnimParameters(Utils.getRandom(30) - 5, loopCount);
                break;
            case PS_SPIN:
                // Animation 31 is the spin.
                animPlayers[i].setAnimIndex(31);
                animPlayers[i].modifyAnimParameters(Utils.getRandom(30) - 10, (byte) -2);
                break;
            case PS_CHEER:
                // Cheer picks one of animations 37 to 39 and cry one of 34 to 36; the tomato duck
                // reuses 34.
                anim = Utils.getRandom(3) + 37;
                animPlayers[i].setAnimIndex(anim);
                animPlayers[i].modifyAnimParameters(Utils.getRandom(30) - 10, (byte) -2);
                break;
            case PS_CRY:
                anim = Utils.getRandom(3) + 34;
                animPlayers[i].setAnimIndex(anim);
                animPlayers[i].modifyAnimParameters(Utils.getRandom(30) - 10, (byte) -2);
                break;
            case PS_TOMATO_DUCK:
                animPlayers[i].setAnimIndex(34);
                break;
            default:
                break;
        }

    }

    public static void setPlayerToIdle(JgCanvas canvas, int i) {
        setPlayerState(canvas, i, PS_IDLE_WAIT);
    }

    /**
     * Every player waits to clap; animatePlayers then lets at most one of them start per call.
     */
    public static void setPlayersToClap(JgCanvas canvas) {
        final int NUM_PLAYERS = GameScreen.numPlayers;
        for (int i=0; i<NUM_PLAYERS; i++){
            setPlayerState(canvas,i,PS_CLAP_WAIT);
        }
    }

    public static void setPlayersToIdle(JgCanvas canvas) {
        final int NUM_PLAYERS = GameScreen.numPlayers;
        for (int i=0; i<NUM_PLAYERS; i++){
            setPlayerToIdle(canvas, i);
        }
    }

    /**
     * Maps the saved settings layout onto avatarPlayer's playerData slots 2 to 10. For example,
     * settings 2 (body colour) goes to data 7 and settings 4 (hair colour) to data 8.
     */
    public static void copyAvatarSettingToPlayer(){
        WheelOfFortuneCanvas.avatarPlayer.playerData[2] = Resource.settingsData[0];
        WheelOfFortuneCanvas.avatarPlayer.playerData[3] = Resource.settingsData[1];
        WheelOfFortuneCanvas.avatarPlayer.playerData[4] = Resource.settingsData[3];
        WheelOfFortuneCanvas.avatarPlayer.playerData[5] = Resource.settingsData[5];
        WheelOfFortuneCanvas.avatarPlayer.playerData[6] = Resource.settingsData[6];
        WheelOfFortuneCanvas.avatarPlayer.playerData[7] = Resource.settingsData[2];
        WheelOfFortuneCanvas.avatarPlayer.playerData[8] = Resource.settingsData[4];
        WheelOfFortuneCanvas.avatarPlayer.playerData[9] = Resource.settingsData[7];
        WheelOfFortuneCanvas.avatarPlayer.playerData[10] = Resource.settingsData[8];
    }

    /**
     * Advances each active player's animation by deltaMillis and, when an animation ends, moves
     * that player's state machine. The local clapping flag is shared, so the clap end and the
     * idle-wait start happen for at most one player per call between them. clapStarted lets at
     * most one waiting player start clapping per call.
     */
    public static void animatePlayers(JgCanvas canvas, int deltaMillis){
        boolean clapping = false;
        boolean clapStarted = false;
        int probabilityOfClappingScreen=3; //a waiting player starts clapping in 1 of this many checks

        final int NUM_PLAYERS = GameScreen.numPlayers;
        for (int i=0; i<NUM_PLAYERS; i++){
            // A false result from update is treated as the current animation having ended.
            boolean animEnded = !animPlayers[i].update(deltaMillis);
            WheelOfFortuneCanvas.players[i].getPlayerGender();
            // Gives -40 to 9 when getRandom(50) yields 0 to 49; the same value is used for
            // whichever idle pose animation is picked this frame.
            int durationModifier = Utils.getRandom(50) - 40;
            boolean longIdle = (idleTimer[i] > MIN_IDLE_PER_STATE);

            // Test for end of clapping
            int state = WheelOfFortuneCanvas.players[i].getPlayerState();
            // Clapping ends when the clap sound stops, whether or not the clap animation has
            // ended.
            if (((state == PS_CLAP1) || (state == PS_CLAP2)) && (!SoundHandler.isClapSoundPlaying()) && (!clapping)){
                setPlayerState(canvas, i, PS_IDLE_WAIT);
                clapping = true;
            }
            if (animEnded) {
                switch(WheelOfFortuneCanvas.players[i].getPlayerState()) {
                    case PS_IDLE_WAIT:
                        if (!clapping){
                            // Values 1 to 3 are IDLE_CENTER, IDLE_RIGHT and IDLE_LEFT.
                            int state1 = Utils.getRandom(3) + 1;
                            setPlayerState(canvas, i, (short)state1);
                            clapping = true;
                        }
                        break;
                    case PS_IDLE_CENTER:
                        int rand;
                        // Each idle pose picks its next animation from a fixed range. If
                        // getRandom(n) yields 0 to n - 1, the short range stops below the values
                        // that switch pose, so poses change only after a long idle. For example, a
                        // long-idle draw of 5 in IDLE_CENTER plays animation 6 and moves to
                        // IDLE_RIGHT.
                        if (longIdle) {
                            rand = Utils.getRandom(7);
                        } else {
                            rand = Utils.getRandom(4);
                        }
                        int anim = 1 + rand;
                        animPlayers[i].setAnimIndex(anim);
                        animPlayers[i].modifyAnimParameters(durationModifier, (byte) -2);

                        // The animation is set before setPlayerState, because that call leaves
                        // pose animations alone but resets idleTimer.
                        if (rand == 4)      {
                            setPlayerState(canvas, i,  PS_IDLE_CENTER_LEAN);
                        }
                        else if (rand == 5) {
                            setPlayerState(canvas, i,  PS_IDLE_RIGHT);
                        }
                        else if (rand == 6) {
                            setPlayerState(canvas, i,  PS_IDLE_LEFT);
                        }
                    break;
                    case PS_IDLE_RIGHT:
                        if (longIdle) {
                            rand = Utils.getRandom(4);
                        }
                        else {
                            rand = Utils.getRandom(2);
                        }
                        anim = 8 + rand;
                        animPlayers[i].setAnimIndex(anim);
                        animPlayers[i].modifyAnimParameters(durationModifier, (byte) -2);
                        if (rand == 2)      {
                            setPlayerState(canvas, i,  PS_IDLE_RIGHT_LEAN);
                        }
                        else if (rand == 3) {
                            setPlayerState(canvas, i,  PS_IDLE_CENTER);
                        }
                    break;
                    case PS_IDLE_CENTER_LEAN:
                        if (longIdle) {
                            rand = Utils.getRandom(5);
                        }
                        else {
                            rand = Utils.getRandom(4);
                        }
                        anim = 22 + rand;
                        animPlayers[i].setAnimIndex(anim);
                        animPlayers[i].modifyAnimParameters(durationModifier, (byte) -2);
                        if (rand == 4)      {
                            setPlayerState(canvas, i,  PS_IDLE_CENTER);
                        }
                    break;
                    case PS_IDLE_LEFT:
                        if (longIdle) {
                            rand = Utils.getRandom(6);
                        }
                        else {
                            rand = Utils.getRandom(4);
                        }
                        anim = 12 + rand;
                        animPlayers[i].setAnimIndex(anim);
                        animPlayers[i].modifyAnimParameters(durationModifier, (byte) -2);
                        if (rand == 4)      {
                            setPlayerState(canvas, i,  PS_IDLE_CENTER);
                        }
                        else if (rand == 5) {
                            setPlayerState(canvas, i,  PS_IDLE_HAND);
                        }
                    break;
                    case PS_IDLE_RIGHT_LEAN:
                        if (longIdle) {
                            rand = Utils.getRandom(4);
                        }
                        else {
                            rand = Utils.getRandom(3);
                        }
                        anim = 18 + rand;
                        animPlayers[i].setAnimIndex(anim);
                        animPlayers[i].modifyAnimParameters(durationModifier, (byte) -2);
                        if (rand == 3)      {
                            setPlayerState(canvas, i,  PS_IDLE_RIGHT);
                        }
                    break;
                    case PS_IDLE_HAND:
                        if (longIdle) {
                            rand = Utils.getRandom(4);
                        }
                        else {
                            rand = Utils.getRandom(3);
                        }
                        anim = 27 + rand;
                        animPlayers[i].setAnimIndex(anim);
                        animPlayers[i].modifyAnimParameters(durationModifier, (byte) -2);
                        if (rand == 3)      {
                            setPlayerState(canvas, i,  PS_IDLE_LEFT);
                        }
                    break;
                    case PS_CLAP_WAIT:
                        if (!clapStarted) {
                            // Each waiting player whose animation ended gets a 1 in 3 chance until
                            // one player starts clapping this call.
                            if (Utils.getRandom(probabilityOfClappingScreen)==0){//In 1 in probabilityOfClappingScreen times, clap
                                anim = Utils.getRandom(2) + 11;
                                setPlayerState(canvas, i, (short) anim);
                                clapStarted = true;
                            }
                        }
                        break;
                    case PS_CHEER_PLUS_CLAP:
                        setPlayerState(canvas, i, PS_CLAP_WAIT);
                        break;
                    case PS_SPIN:
                        // Tells the game screen that the spin animation has finished before the
                        // player waits to clap.
                        GameScreen.smPlayerSpinFinished = true;
                        setPlayerState(canvas, i, PS_CLAP_WAIT);
                        break;
                    default:
                        // Cheer, cry, duck and every other state not listed return to idle wait.
                        setPlayerToIdle(canvas, i);
                        break;
                }//end switch(WheelOfFortuneCanvas.players[i].getPlayerState())

                // Incremented after the switch, so a state change made above leaves the timer at
                // 1.
                idleTimer[i]++;
            }
        }
    }

    public Avatar () {
    }
}
