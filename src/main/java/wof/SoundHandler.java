/*
 * Wraps one MediaManager behind static calls: init creates it, loadMenuAudio and loadGameAudio map
 * media IDs to resource IDs, and the unload methods free those IDs. playSound picks a channel from
 * the ID's range, and playRandomSound swaps a group ID for a random member. pauseMusic and
 * resumeMusic remember and replay the toss-up music. Most methods dereference mediaManager, so
 * init must run before them and again after globalStaticReset; changeVolume is the only call that
 * checks for null.
 */
package wof;

import android.util.Log;

import java.util.Random;

import jg.JgCanvas;
import jg.MediaManager;
import jg.MediaManagerImpl;

public class SoundHandler
{
	/**
	 * Channel numbers passed to MediaManager's startChannel, stopChannel and volume calls.
	 */
	public static final int CHANNEL_SOUND = 0;
	public static final int CHANNEL_AUDIENCE = 1;
	public static final int CHANNEL_MUSIC = 2;

	//media resources for media manager
	public static final int MUSIC_BONUS_WIN_VAMP_INTRO = 12;
	public static final int MUSIC_PRE_WOF_CHANT = 13;
	public static final int MUSIC_TOSS_UP = 14;
	public static final int MUSIC_WIN = 15;
	public static final int SND_JEOPARDY = 16;

	/**
	 * playSound routes the whole range 17 to 26 to the audience channel, so new audience sounds
	 * must stay inside it.
	 */
	public static final int ENH_AUD_CHEER1 = 17;
	public static final int ENH_AUD_CHEER2 = 18;
	public static final int ENH_AUD_CLAP1 = 19;
	public static final int ENH_AUD_CLAP2 = 20;
	public static final int ENH_AUD_CLAP3 = 21;
	public static final int ENH_AUD_CLAP4 = 22;
	public static final int ENH_AUD_CLAP5 = 23;
	public static final int ENH_AUD_DISAPPOINTED1 = 24;
	public static final int ENH_AUD_DISAPPOINTED2 = 25;
	public static final int ENH_AUD_DISAPPOINTED3 = 26;

	public static final int ENH_SND_CLICK1 = 27;
	public static final int ENH_SND_CLICK2 = 28;
	public static final int ENH_SND_CLICK3 = 29;

	public static final int ENH_SND_TOSSUP = 30;
	public static final int ENH_SND_TROPHY = 31;
	public static final int ENH_SND_WHEEL_SPIN_START = 32;
	public static final int ENH_SND_WHEEL_SPIN_MID = 33;
	public static final int ENH_SND_WHEEL_SPIN_END = 34;
	public static final int ENH_SND_WHEEL_SPIN_MID2 = 35;
	public static final int SND_COUNTDOWN_TICK = 36;

	public static final int SND_BANKRUPT = 1;
	public static final int SND_DOUBLE_BUZZ = 2;
	public static final int SND_FIREWORKS = 3;
	public static final int SND_LETTER_TURN = 4;
	public static final int SND_MYSTERY_WEDGE = 5;
	public static final int SND_ONE_BUZZ = 6;
	public static final int SND_PUZZLE_REVEAL = 7;
	public static final int SND_VOWELS_ONLY = 8;
	public static final int SND_WHEEL_SPIN = 9;
	public static final int SND_WOF_CHANT = 10;
	public static final int SND_NO_MORE_VOWELS = 11;
	/**
	 * Passed to MediaManagerImpl; it is one more than the highest media ID, 36.
	 */
	private static final int MAX_SOUNDS = 37;
	private static JgCanvas canvas;
	public static MediaManager mediaManager;

	private static boolean soundStopped;
	static Random randomSoundGenerator = new Random(System.currentTimeMillis());

	/**
	 * pauseMusic reads this to choose what to remember; -1 means nothing is recorded.
	 */
	public static int lastPlayedMediaId = -1;
	/**
	 * The ID that resumeMusic replays, or -1 when there is none.
	 */
	private static int lastPlayedMusicId = -1;

	public static void changeVolume(int delta)
	{
		if (mediaManager != null)
		{
			// Only the sound channel is adjusted, and the result is clamped to 0..100; for
			// example, 95 plus 10 gives 100 and 3 minus 5 gives 0.
			int vol = mediaManager.getChannelVolume(CHANNEL_SOUND) + delta;
			if (vol < 0)
				vol = 0;
			else if (vol > 100)
				vol = 100;
			mediaManager.setChannelVolume(CHANNEL_SOUND, vol);
		}
	}

	public static void globalStaticReset()
	{
		canvas = null;
		mediaManager = null;

		soundStopped = false;
		randomSoundGenerator = new Random(System.currentTimeMillis());

		lastPlayedMediaId = -1;
		lastPlayedMusicId = -1;
	}

	public static void init(JgCanvas parent)
	{
		canvas = parent;

		mediaManager = new MediaManagerImpl(parent, MAX_SOUNDS);

		soundStopped = true;
	}

	/**
	 * Checks all five clap IDs, while playRandomClapSound checks only the first four.
	 */
	public static boolean isClapSoundPlaying()
	{
		return (isSoundPlaying(ENH_AUD_CLAP1) || isSoundPlaying(ENH_AUD_CLAP2) || isSoundPlaying(ENH_AUD_CLAP3) || isSoundPlaying(ENH_AUD_CLAP4) || isSoundPlaying(ENH_AUD_CLAP5));
	}

	public static boolean isEnabled()
	{
		return mediaManager.isEnabled();
	}

	private static boolean isMusicMedia(int mediaResId)
	{
		return mediaResId >= MUSIC_BONUS_WIN_VAMP_INTRO && mediaResId <= MUSIC_WIN;
	}

	public static boolean isSoundPlaying(int mediaId)
	{
		return mediaManager.isPlaying(mediaId);
	}

	/**
	 * The channel comments below do not decide the channel; playSound chooses it from the ID, so
	 * ENH_SND_TOSSUP, for example, plays on the sound channel. MUSIC_TOSS_UP passes -1 as its
	 * third argument, where the other game entries pass 1.
	 */
	public static void loadGameAudio()
	{
		//CHANNEL_SOUND
		mediaManager.allocateMedia(SND_BANKRUPT, 5138, 1, 0);
		mediaManager.allocateMedia(SND_DOUBLE_BUZZ, 5140, 1, 0);
		mediaManager.allocateMedia(SND_FIREWORKS, 5141, 1, 0);
		mediaManager.allocateMedia(SND_LETTER_TURN, 5142, 1, 0);
		mediaManager.allocateMedia(SND_MYSTERY_WEDGE, 5143, 1, 0);
		mediaManager.allocateMedia(SND_ONE_BUZZ, 5145, 1, 0);
		mediaManager.allocateMedia(SND_PUZZLE_REVEAL, 5146, 1, 0);
		mediaManager.allocateMedia(SND_VOWELS_ONLY, 5147, 1, 0);
		mediaManager.allocateMedia(SND_WHEEL_SPIN, 5151, 1, 0);
		mediaManager.allocateMedia(SND_COUNTDOWN_TICK, 5139, 1, 0);
		mediaManager.allocateMedia(SND_NO_MORE_VOWELS, 5144, 1, 0);
		//CHANNEL_MUSIC
		mediaManager.allocateMedia(MUSIC_BONUS_WIN_VAMP_INTRO, 4097, 1, 0);
		mediaManager.allocateMedia(MUSIC_TOSS_UP, 4099, -1, 0);
		mediaManager.allocateMedia(MUSIC_WIN, 4100, 1, 0);
		mediaManager.allocateMedia(SND_WHEEL_SPIN, 5151, 1, 0);

		mediaManager.allocateMedia(ENH_SND_TOSSUP, 5134, 1, 0);
		mediaManager.allocateMedia(ENH_SND_TROPHY, 5135, 1, 0);
		//CHANNEL_AUDIENCE
		mediaManager.allocateMedia(ENH_AUD_CLAP2, 5124, 1, 0);
		mediaManager.allocateMedia(ENH_AUD_CLAP3, 5125, 1, 0);
		mediaManager.allocateMedia(ENH_AUD_CLAP4, 5126, 1, 0);
		mediaManager.allocateMedia(ENH_AUD_CLAP5, 5127, 1, 0);

		mediaManager.allocateMedia(ENH_AUD_CHEER1, 5121, 1, 0);
		mediaManager.allocateMedia(ENH_AUD_CHEER2, 5122, 1, 0);
		mediaManager.allocateMedia(ENH_AUD_CLAP1, 5123, 1, 0);
		mediaManager.allocateMedia(ENH_AUD_DISAPPOINTED1, 5128, 1, 0);
		mediaManager.allocateMedia(ENH_AUD_DISAPPOINTED2, 5129, 1, 0);
		mediaManager.allocateMedia(ENH_AUD_DISAPPOINTED3, 5130, 1, 0);

		// Only the four wheel-spin pieces pass the extra true argument.
		mediaManager.allocateMedia(ENH_SND_WHEEL_SPIN_START, 5152, 1, 0, true);
		mediaManager.allocateMedia(ENH_SND_WHEEL_SPIN_MID, 5149, 1, 0, true);
		mediaManager.allocateMedia(ENH_SND_WHEEL_SPIN_END, 5148, 1, 0, true);
		mediaManager.allocateMedia(ENH_SND_WHEEL_SPIN_MID2, 5150, 1, 0, true);
	}

	/**
	 * Menu media; unloadMenuAudio frees these same six IDs.
	 */
	public static void loadMenuAudio()
	{
		//CHANNEL_MUSIC
		mediaManager.allocateMedia(MUSIC_PRE_WOF_CHANT, 4098, -1, 0);
		//CHANNEL_SOUND
		mediaManager.allocateMedia(SND_WOF_CHANT, 5120, 1, 0);
		mediaManager.allocateMedia(ENH_SND_CLICK1, 5131, 1, 0);
		mediaManager.allocateMedia(ENH_SND_CLICK2, 5132, 1, 0);
		mediaManager.allocateMedia(ENH_SND_CLICK3, 5133, 1, 0);
		mediaManager.allocateMedia(SND_JEOPARDY, 4096, -1, 0);
	}

	public static void pauseMusic()
	{
		Log.w("WheelofFortune", "lastPlayedMusicId = " + lastPlayedMediaId);
		// Only MUSIC_TOSS_UP is remembered for resumeMusic, and any other last ID clears the
		// memory. The channel itself is not stopped here.
		switch (lastPlayedMediaId)
		{
		case MUSIC_TOSS_UP:
			lastPlayedMusicId = lastPlayedMediaId;
			break;
		default:
			lastPlayedMusicId = -1;
		}
	}

	/**
	 * Unlike playSound, this skips the interrupt check and the range routing; it always uses the
	 * sound channel and passes true to startChannel.
	 */
	public static void playMultiSound(int mediaId)
	{
		if (isEnabled())
		{
			mediaManager.startChannel(CHANNEL_SOUND, mediaId, true);
		}
	}

	public static void playRandomClapSound()
	{
		// Nothing new starts while clap 1 to 4 is playing. CLAP5 is neither checked nor chosen
		// here.
		if (isSoundPlaying(ENH_AUD_CLAP1) || isSoundPlaying(ENH_AUD_CLAP2) || isSoundPlaying(ENH_AUD_CLAP3) || isSoundPlaying(ENH_AUD_CLAP4))
			return;
		playRandomSound(ENH_AUD_CLAP1);
	}

	/**
	 * A group ID stands for any member of its group; for example, a clap ID with nextInt(4)
	 * returning 1 plays CLAP3. IDs outside the three groups play unchanged.
	 */
	public static void playRandomSound(int mediaId)
	{
		switch (mediaId)
		{

		case ENH_AUD_CLAP1:
		case ENH_AUD_CLAP2:
		case ENH_AUD_CLAP3:
		case ENH_AUD_CLAP4:
		{
			// Maps 0 to CLAP1, 1 to CLAP3, 2 to CLAP4 and 3 to CLAP2, so each of the four is
			// equally likely.
			switch (randomSoundGenerator.nextInt(4))
			{
			case 0:
			{
				playSound(ENH_AUD_CLAP1);
				break;
			}
			case 1:
			{
				playSound(ENH_AUD_CLAP3);
				break;
			}
			case 2:
			{
				playSound(ENH_AUD_CLAP4);
				break;
			}
			case 3:
			{
				playSound(ENH_AUD_CLAP2);
				break;
			}
			}

			break;
		}
		case ENH_AUD_CHEER1:
		case ENH_AUD_CHEER2:
		{
			switch (randomSoundGenerator.nextInt(2))
			{
			case 0:
			{
				playSound(ENH_AUD_CHEER1);
				break;
			}
			case 1:
			{
				playSound(ENH_AUD_CHEER2);
				break;
			}
			}
			break;
		}
		case ENH_AUD_DISAPPOINTED1:
		case ENH_AUD_DISAPPOINTED2:
		case ENH_AUD_DISAPPOINTED3:
		{
			switch (randomSoundGenerator.nextInt(3))
			{
			case 0:
			{
				playSound(ENH_AUD_DISAPPOINTED1);
				break;
			}
			case 1:
			{
				playSound(ENH_AUD_DISAPPOINTED2);
				break;
			}
			case 2:
			{
				playSound(ENH_AUD_DISAPPOINTED3);
				break;
			}
			}
			break;
		}

		default:
		{
			playSound(mediaId);
		}
		}
	}

	/*
	 * Call to play a sound.
	 */
	public static void playSound(int mediaId)
	{
		// While the canvas interrupt flag is set, every request is dropped, including replays from
		// resumeMusic.
		if (WheelOfFortuneCanvas.interrupt)
			return;
		soundStopped = false;
		if (isEnabled())
		{
			// The audience range is tested first. For example, ENH_AUD_CLAP2 (20) goes to the
			// audience channel, MUSIC_WIN (15) to music and SND_JEOPARDY (16) to sound.
			if (mediaId >= ENH_AUD_CHEER1 && mediaId <= ENH_AUD_DISAPPOINTED3)
				mediaManager.startChannel(CHANNEL_AUDIENCE, mediaId);
			else if (isMusicMedia(mediaId))
				mediaManager.startChannel(CHANNEL_MUSIC, mediaId);
			else
				mediaManager.startChannel(CHANNEL_SOUND, mediaId);
		}
	}

	public static void resumeMusic()
	{
		Log.w("WheelofFortune", "lastPlayedMusicId = " + lastPlayedMediaId);
		// Replays once and then clears, so a second resume without a new pause does nothing.
		if (lastPlayedMusicId != -1)
		{
			playSound(lastPlayedMusicId);
			lastPlayedMusicId = -1;
		}
	}

	public static void setEnabled(boolean enabled)
	{
		mediaManager.setEnabled(enabled);
	}

	public static void stopChannel(int channelId)
	{
		// Does nothing while audio is disabled.
		if (mediaManager.isEnabled())
		{
			mediaManager.stopChannel(channelId);
		}
	}

	public static void stopSound()
	{
		// soundStopped is set even when audio is disabled and the stop call is skipped.
		soundStopped = true;
		if (mediaManager.isEnabled())
			mediaManager.stopChannel(-1);
	}

	public static void toggleSound()
	{
		setEnabled(!isEnabled());
	}

	/**
	 * Frees the IDs that loadGameAudio allocates.
	 */
	public static void unloadGameAudio()
	{
		//CHANNEL_SOUND
		mediaManager.freeMedia(SND_BANKRUPT);
		mediaManager.freeMedia(SND_DOUBLE_BUZZ);
		mediaManager.freeMedia(SND_FIREWORKS);
		mediaManager.freeMedia(SND_LETTER_TURN);
		mediaManager.freeMedia(SND_MYSTERY_WEDGE);
		mediaManager.freeMedia(SND_ONE_BUZZ);
		mediaManager.freeMedia(SND_PUZZLE_REVEAL);
		mediaManager.freeMedia(SND_VOWELS_ONLY);
		mediaManager.freeMedia(SND_WHEEL_SPIN);
		mediaManager.freeMedia(SND_COUNTDOWN_TICK);
		mediaManager.freeMedia(SND_NO_MORE_VOWELS);
		//CHANNEL_MUSIC
		mediaManager.freeMedia(MUSIC_BONUS_WIN_VAMP_INTRO);
		mediaManager.freeMedia(MUSIC_TOSS_UP);
		mediaManager.freeMedia(MUSIC_WIN);
		mediaManager.freeMedia(SND_WHEEL_SPIN);

		mediaManager.freeMedia(ENH_SND_TOSSUP);
		mediaManager.freeMedia(ENH_SND_TROPHY);
		//CHANNEL_AUDIENCE
		mediaManager.freeMedia(ENH_AUD_CLAP3);
		mediaManager.freeMedia(ENH_AUD_CLAP4);
		mediaManager.freeMedia(ENH_AUD_CLAP5);

		mediaManager.freeMedia(ENH_AUD_CHEER1);
		mediaManager.freeMedia(ENH_AUD_CHEER2);
		mediaManager.freeMedia(ENH_AUD_CLAP1);
		mediaManager.freeMedia(ENH_AUD_CLAP2);
		mediaManager.freeMedia(ENH_AUD_DISAPPOINTED1);
		mediaManager.freeMedia(ENH_AUD_DISAPPOINTED2);
		mediaManager.freeMedia(ENH_AUD_DISAPPOINTED3);

		mediaManager.freeMedia(ENH_SND_WHEEL_SPIN_START);
		mediaManager.freeMedia(ENH_SND_WHEEL_SPIN_MID);
		mediaManager.freeMedia(ENH_SND_WHEEL_SPIN_END);
		mediaManager.freeMedia(ENH_SND_WHEEL_SPIN_MID2);
	}

	public static void unloadMenuAudio()
	{
		//CHANNEL_MUSIC
		mediaManager.freeMedia(MUSIC_PRE_WOF_CHANT);
		//CHANNEL_SOUND
		mediaManager.freeMedia(SND_WOF_CHANT);
		mediaManager.freeMedia(ENH_SND_CLICK1);
		mediaManager.freeMedia(ENH_SND_CLICK2);
		mediaManager.freeMedia(ENH_SND_CLICK3);
		mediaManager.freeMedia(SND_JEOPARDY);
	}

	public static void update(int deltaMillis)
	{
	}
}
