/*
 * Declares, without implementing, the operations for controlling media. A media id is tied to a
 * resource with a loop count and flags, optionally preloaded. Media ids are played and stopped on
 * numbered channels, each channel has its own volume, and the whole manager can be turned on or
 * off. Several constants share -1 as a special value.
 */
package jg;

public abstract interface MediaManager {

   public static final int VOLUME_UNSUPPORTED = -1;
   public static final int TIME_UNKNOWN = -1;
   public static final int ALLOCATION_SOURCE_JAR = 1;
   public static final int ALLOCATION_SOURCE_FILE_STRUCTURE = 2;
   public static final int ALLOCATION_SOURCE_REMOVABLE_STORAGE = 3;
   public static final int ALLOCATION_SOURCE_HTTP = 4;
   public static final int ALLOCATION_SOURCE_RTP = 5;
   public static final int ALLOCATION_SOURCE_RTSP = 6;
   public static final int ALLOCATION_SOURCE_RTCP = 7;
   public static final int ALLOCATION_SOURCE_RADIO = 8;
   public static final int ALLOCATION_SOURCE_MICROPHONE = 9;
   public static final int LOOP_INDEFINITELY = -1;
   public static final int LOOP_PLAY_ONCE = 1;
   public static final int MEDIA_ALL = -1;
   public static final int CHANNEL_ALL = -1;

   public abstract void setEnabled(boolean enabled);

   public abstract boolean isEnabled();

   public abstract void allocateMedia(int mediaId, int resourceId, int loopCount, int flags);

   public abstract void allocateMedia(int mediaId, int resourceId, int loopCount, int flags, boolean preload);

   public abstract void freeMedia(int mediaId);

   /**
    * The second overload adds a loop flag to the channel start.
    */
   public abstract void startChannel(int channel, int mediaId);

   public abstract void startChannel(int channel, int mediaId, boolean loop);

   public abstract void stopChannel(int channel);

   public abstract boolean isPlaying(int mediaId);

   public abstract void setChannelVolume(int channel, int volume);

   public abstract int getChannelVolume(int channel);
}
