package jg;

import android.media.MediaPlayer;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;

import javax.microedition.midlet.MIDlet;

/**
 * Plays sounds and music with Android's MediaPlayer, one player per allocated media id. A media
 * id names an audio resource and how often it plays (1 once, -1 forever); a channel plays one
 * media at a time. The resource is copied to the app's cache dir as media&lt;resource id&gt;.mp3 or
 * .wav, by its type, and played from there. A player is made when the media is first started,
 * or at allocation when preloading. Sound on/off is the canvas's audioEnabled, loaded from and
 * kept in the canvas's media settings store.
 */
public class MediaManagerImpl implements MediaManager {

	private static final int CHANNELS = 8;
	private final JgCanvas canvas;
	private final int[] resourceIds;
	private final int[] loops;
	private final MediaPlayer[] players;
	/**
	 * Per channel: the media playing, or -1.
	 */
	private final int[] channelMedia = new int[CHANNELS];
	private final int[] channelVolume = new int[CHANNELS];

	public MediaManagerImpl(JgCanvas parent, int maxMedia) {
		canvas = parent;
		resourceIds = new int[maxMedia];
		loops = new int[maxMedia];
		players = new MediaPlayer[maxMedia];
		for (int c = 0; c < CHANNELS; c++) {
			channelMedia[c] = -1;
			channelVolume[c] = 100;
		}
		parent.jgMediaManager = this;
		parent.updateInternalUserSettings(false);
	}

	public synchronized void setEnabled(boolean enabled) {
		if (!enabled) {
			stopChannel(CHANNEL_ALL);
		}
		canvas.audioEnabled = enabled;
		canvas.updateInternalUserSettings(true);
	}

	public boolean isEnabled() {
		return canvas.audioEnabled;
	}

	public void allocateMedia(int mediaId, int resourceId, int loopCount, int flags) {
		allocateMedia(mediaId, resourceId, loopCount, flags, false);
	}

	/**
	 * Allocating an id again replaces its media.
	 */
	public synchronized void allocateMedia(int mediaId, int resourceId, int loopCount, int flags, boolean preload) {
		freeMedia(mediaId);
		resourceIds[mediaId] = resourceId;
		loops[mediaId] = loopCount;
		if (preload) {
			player(mediaId);
		}
	}

	public synchronized void freeMedia(int mediaId) {
		for (int c = 0; c < CHANNELS; c++) {
			if (channelMedia[c] == mediaId) {
				channelMedia[c] = -1;
			}
		}
		if (players[mediaId] != null) {
			players[mediaId].release();
			players[mediaId] = null;
		}
		resourceIds[mediaId] = 0;
	}

	/**
	 * The prepared player of the media, or null when the media is not allocated or cannot play.
	 */
	private MediaPlayer player(int mediaId) {
		int resourceId = resourceIds[mediaId];
		if (players[mediaId] == null && resourceId != 0) {
			MediaPlayer player = new MediaPlayer();
			DataInputStream in = null;
			FileOutputStream out = null;
			try {
				File file = new File(MIDlet.androidActivity.getCacheDir(), "media" + resourceId + (Resources.getType(resourceId) == JgCanvas.JG_RESOURCE_TYPE_MP3 ? ".mp3" : ".wav"));
				in = Resources.getStream(resourceId);
				out = new FileOutputStream(file);
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) > 0;) {
					out.write(buffer, 0, n);
				}
				out.close();
				in.close();
				player.setDataSource(file.getPath());
				player.prepare();
				players[mediaId] = player;
			} catch (Exception e) {
				player.release();
				resourceIds[mediaId] = 0;
				try {
					if (out != null) {
						out.close();
					}
				} catch (Exception ignored) {
				}
				try {
					if (in != null) {
						in.close();
					}
				} catch (Exception ignored) {
				}
			}
		}
		return players[mediaId];
	}

	public void startChannel(int channel, int mediaId) {
		startChannel(channel, mediaId, loops[mediaId] < 0);
	}

	/**
	 * Stops what the channel plays and plays the media from the start, looping forever if asked.
	 * Does nothing while sound is off.
	 */
	public synchronized void startChannel(int channel, int mediaId, boolean loop) {
		if (!canvas.audioEnabled) {
			return;
		}
		stopChannel(channel);
		for (int c = 0; c < CHANNELS; c++) {
			if (channelMedia[c] == mediaId) {
				stopChannel(c);
			}
		}
		MediaPlayer player = player(mediaId);
		if (player != null) {
			float volume = channelVolume[channel] / 100f;
			player.setVolume(volume, volume);
			player.setLooping(loop);
			player.start();
			channelMedia[channel] = mediaId;
		}
	}

	/**
	 * Stops one channel, or all for CHANNEL_ALL. A stopped player is rewound, ready to start again.
	 */
	public synchronized void stopChannel(int channel) {
		for (int c = 0; c < CHANNELS; c++) {
			if ((channel == CHANNEL_ALL || c == channel) && channelMedia[c] >= 0) {
				MediaPlayer player = players[channelMedia[c]];
				player.pause();
				player.seekTo(0);
				channelMedia[c] = -1;
			}
		}
	}

	/**
	 * Whether the given media is playing on any channel; false when idle or done.
	 */
	public synchronized boolean isPlaying(int mediaId) {
		for (int c = 0; c < CHANNELS; c++) {
			if (channelMedia[c] == mediaId) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Volume in percent, 0 to 100; applies to what the channel plays now and later.
	 */
	public synchronized void setChannelVolume(int channel, int volume) {
		channelVolume[channel] = volume;
		if (channelMedia[channel] >= 0) {
			players[channelMedia[channel]].setVolume(volume / 100f, volume / 100f);
		}
	}

	public int getChannelVolume(int channel) {
		return channelVolume[channel];
	}

	/**
	 * Runs every tick on the canvas thread: a channel whose media has played to its end becomes
	 * idle.
	 */
	public synchronized void run() {
		for (int c = 0; c < CHANNELS; c++) {
			if (channelMedia[c] >= 0 && !players[channelMedia[c]].isPlaying()) {
				channelMedia[c] = -1;
			}
		}
	}

	/**
	 * Stops everything and releases the players.
	 */
	public synchronized void shutdown() {
		for (int m = 0; m < players.length; m++) {
			freeMedia(m);
		}
	}
}
