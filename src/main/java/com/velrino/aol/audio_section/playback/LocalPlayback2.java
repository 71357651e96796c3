package com.velrino.aol.audio_section.playback;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import com.velrino.aol.audio_section.commonModel.MusicProvider;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;

public class LocalPlayback2 implements Playback {

    private static final String TAG = "LocalPlayback2";

    // The volume we set the media player to when we lose audio focus, but are allowed to reduce
    // the volume instead of stopping playback.

    public static final float VOLUME_DUCK = 0.2f;
    // The volume we set the media player when we have audio focus.
    public static final float VOLUME_NORMAL = 1.0f;
    // we don't have audio focus, and can't duck (play at a low volume)
    private static final int AUDIO_NO_FOCUS_NO_DUCK = 0;
    // we don't have focus, but can duck (play at a low volume)
    private static final int AUDIO_NO_FOCUS_CAN_DUCK = 1;
    // we have full audio focus
    private static final int AUDIO_FOCUSED = 2;
    private final Context mContext;
    private final WifiManager.WifiLock mWifiLock;
    private final MusicProvider mMusicProvider;
    // AudioManager for audio focus
    private final AudioManager mAudioManager;
    // Type of audio focus we have:
    private int mCurrentAudioFocusState = AUDIO_NO_FOCUS_NO_DUCK;
    private Playback.Callback mCallback;
    private ExoPlayer mExoPlayer;
    private boolean mExoPlayerNullIsStopped = false;
    private String mCurrentMediaId;
    /**
     * Matches the broadcast sent when audio output is about to switch to the speaker, such as when
     * headphones are unplugged.
     */
    private final IntentFilter mAudioNoisyIntentFilter =
            new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
    private boolean mAudioNoisyReceiverRegistered;

    public LocalPlayback2(Context context, MusicProvider musicProvider) {
        mContext = context;
        // System services are taken from the application context so they are not tied to the
        // lifetime of a shorter-lived context passed in. A full Wi-Fi lock keeps the radio at full
        // power only while it is held, not merely because it exists.
        mWifiLock = ((WifiManager)
                context.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                .createWifiLock(WifiManager.WIFI_MODE_FULL, "wifi_lock");
        mMusicProvider = musicProvider;
        mAudioManager = (AudioManager) context.getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);

    }

    @Override
    public void start() {

    }

    @Override
    public void stop(boolean notifyListeners) {
        Log.d(TAG, "Received request to stop");
    }

    @Override
    public void setState(int state) {

    }

    @Override
    public int getState() {
        return PlaybackStateCompat.STATE_PLAYING;
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public boolean isPlaying() {
        return true;
    }

    @Override
    public long getCurrentStreamPosition() {
        return 0;
    }

    @Override
    public void updateLastKnownStreamPosition() {

    }

    @Override
    public void play(MediaSessionCompat.QueueItem item, boolean repeatSong) {
        Log.d(TAG, "Received request to play");
        // The player is built once, on the first play request, and reused by every later call;
        // nothing here releases it.
        if (mExoPlayer == null) {
            mExoPlayer = new ExoPlayer.Builder(mContext).build();
        }
        /**
         * todo:Figure out what is relevant for us here
         */
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build();
        // Passing true makes ExoPlayer request and release audio focus itself from these
        // attributes, pausing or ducking on its own when another app takes focus.
        mExoPlayer.setAudioAttributes(audioAttributes, true);


    }

    @Override
    public void pause() {
        Log.d(TAG, "Received request to pause");
    }

    @Override
    public void seekTo(long position) {

    }

    @Override
    public void setCurrentMediaId(String mediaId) {

    }

    @Override
    public String getCurrentMediaId() {
        return "null";
    }

    @Override
    public void setCallback(Callback callback) {

    }
}
