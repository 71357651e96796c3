/*
 * Watches audio recording sessions through AudioManager.AudioRecordingCallback and hands the
 * client session ids of the current recordings to native code on every change. register and
 * unregister wrap the platform calls and only log failures; getActiveRecordingCount polls the
 * current configurations, counts non-null entries and returns zero on any exception.
 */
package us.zoom.android.audiomanager.deviceState;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import us.zoom.android.audiomanager.audiodevice.ExceptionLogger;

class ZmAudioDeviceStateCallBack extends AudioManager.AudioRecordingCallback {
    private static final String logTag = "ZmAudioDeviceStateCallBack";
    /**
     * Fetched once; each use below is inside a try block, so a null service only produces a log.
     */
    private final AudioManager audioManager;

    public ZmAudioDeviceStateCallBack(Context context) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Skips null configurations, then trims the array to the number filled. Example: [A, null, B]
     * fills indexes 0 and 1, the iterator ends with count 2, and the array is copied to length 2.
     * A null or empty list sends an empty array, so native code never gets null.
     */
    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> list) {
        int count;
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            int[] sessionIds = new int[size];
            Iterator<AudioRecordingConfiguration> it = list.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    count = index;
                    break;
                }
                AudioRecordingConfiguration configuration = it.next();
                if (configuration != null) {
                    sessionIds[index] = configuration.getClientAudioSessionId();
                    index++;
                    // Reaching size means no entry was null, so no copy is needed.
                    if (index == size) {
                        count = size;
                        break;
                    }
                }
            }
            if (count < size) {
                sessionIds = Arrays.copyOf(sessionIds, count);
            }
            onRecordingConfigChanged(sessionIds);
            return;
        }
        onRecordingConfigChanged(new int[0]);
    }

    private int countConfigs(List<AudioRecordingConfiguration> list) {
        if (list == null) {
            return 0;
        }
        int i = 0;
        for (AudioRecordingConfiguration audioRecordingConfiguration : list) {
            if (audioRecordingConfiguration != null) {
                i++;
            }
        }
        return i;
    }

    public int getActiveRecordingCount() {
        try {
            return countConfigs(this.audioManager.getActiveRecordingConfigurations());
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("getActiveRecordingConfigurations exception: "), logTag);
            return 0;
        }
    }

    private native void onRecordingConfigChanged(int[] iArr);

    public void register() {
        try {
            // A null handler makes the platform deliver callbacks on the application's main
            // looper.
            this.audioManager.registerAudioRecordingCallback(this, null);
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("registerAudioRecordingCallback exception: "), logTag);
        }
    }

    public void unregister() {
        try {
            this.audioManager.unregisterAudioRecordingCallback(this);
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("unregisterAudioRecordingCallback exception: "), logTag);
        }
    }
}
