/*
 * Adapts AudioCommDeviceSystemListener.isInvalidDevice to a Predicate by casting each tested
 * object to AudioDevice, so any other type throws ClassCastException.
 */
package us.zoom.android.audiomanager.audiodevice;

import java.util.function.Predicate;

import us.zoom.proguard.AudioDevice;

public final class AudioDevicePredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return AudioCommDeviceSystemListener.isInvalidDevice((AudioDevice) obj);
    }
}
