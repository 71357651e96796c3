/*
 * Adapts ZmAudioCommDeviceComponent.isInvalidSink to a Predicate by casting each tested object to
 * AudioDeviceInfo, so any other type throws ClassCastException.
 */
package us.zoom.android.audiomanager.audiodevice;

import android.media.AudioDeviceInfo;

import java.util.function.Predicate;

public final class AudioDeviceInfoPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return ZmAudioCommDeviceComponent.isInvalidSink((AudioDeviceInfo) obj);
    }
}
