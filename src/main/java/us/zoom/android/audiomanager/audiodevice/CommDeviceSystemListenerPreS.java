/*
 * Follows the system communication device through AudioManager's
 * OnCommunicationDeviceChangedListener and reports each new sink device to the
 * AudioCommDeviceListener singleton as a connected route. register() adds the listener on the
 * context's main executor, so callbacks run on the main thread; unregister() removes it and clears
 * the inherited device registry. Each change is mapped through the component's getRouteForDevice,
 * and null, non-sink or unmapped devices are only logged.
 */
package us.zoom.android.audiomanager.audiodevice;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import us.zoom.proguard.AudioDevice;
import us.zoom.proguard.AudioDeviceInfoFormatter;
import us.zoom.proguard.Logger4;

class CommDeviceSystemListenerPreS extends AudioCommDeviceSystemListener {
    private static final String logTag = "ZmAudioCommDeviceSystemListenerPreS";
    /**
     * The same instance is used to add and remove, since removal matches the listener object.
     */
    private final CommDeviceChangedListener commDeviceListener = new CommDeviceChangedListener();

    public class CommDeviceChangedListener implements AudioManager.OnCommunicationDeviceChangedListener {
        private CommDeviceChangedListener() {
        }

        @Override
        public void onCommunicationDeviceChanged(AudioDeviceInfo audioDeviceInfo) {
            // Only output devices are mapped to routes; a null or input-only device falls through
            // to the error log.
            if (audioDeviceInfo != null && audioDeviceInfo.isSink()) {
                AudioDevice routeForDevice = CommDeviceSystemListenerPreS.this.component.getRouteForDevice(audioDeviceInfo);
                if (routeForDevice == null) {
                    Logger4.error(CommDeviceSystemListenerPreS.logTag, "Error Communication Device Changed," + AudioDeviceInfoFormatter.format(audioDeviceInfo));
                    return;
                }
                AudioCommDeviceListener.getInstance().onRouteConnected(routeForDevice);
                return;
            }
            Logger4.error(CommDeviceSystemListenerPreS.logTag, "Error Communication Device Changed, Not Sink Object");
        }
    }

    public CommDeviceSystemListenerPreS(Context context, ZmAudioCommDeviceComponent zmAudioCommDeviceComponent) {
        super(context, zmAudioCommDeviceComponent);
    }

    /**
     * Reports the device only when the boolean argument is true; unlike BluetoothSystemListener, a
     * false argument does nothing for any device.
     */
    @Override
    public void setDeviceActive(AudioDevice audioDevice, boolean z) {
        if (z) {
            AudioCommDeviceListener.getInstance().onRouteConnected(audioDevice);
        }
    }

    @Override
    public void register() {
        AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            Logger4.error(logTag, "start(), AudioManager get fail");
            return;
        }
        // A failure here is only logged, so register never throws and the listener may stay
        // inactive.
        try {
            audioManager.addOnCommunicationDeviceChangedListener(this.context.getMainExecutor(), this.commDeviceListener);
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("addOnCommunicationDeviceChangedListener exception: "), logTag);
        }
    }

    @Override
    public void unregister() {
        AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            Logger4.error(logTag, "stop(), AudioManager get fail");
            return;
        }
        try {
            audioManager.removeOnCommunicationDeviceChangedListener(this.commDeviceListener);
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("removeOnCommunicationDeviceChangedListener exception: "), logTag);
        }
        // The registry is cleared even when removal threw, but not when AudioManager was
        // unavailable, because that path returns early.
        this.deviceRegistry.clear();
    }
}
