/*
 * Host-side audio contract for a conference. It covers listing and selecting audio devices,
 * reading the mic level and each user's audio state by user id, and starting, stopping, muting and
 * unmuting audio.
 */
package us.zoom.hybridsdk.host.api;

import androidx.annotation.Keep;

import java.util.List;

import us.zoom.hybridsdk.host.entity.ZMHybridSDKConfAudioStatus;
import us.zoom.proguard.HybridAudioDevice;

@Keep
public interface IZMHybridSDKHostConfAudioHelper {
    List<HybridAudioDevice> getAudioDeviceList();

    int getMicLevel();

    ZMHybridSDKConfAudioStatus getUserAudioStatus(int userId);

    int getUserAudioType(int userId);

    boolean isMuted(int userId);

    boolean isTalking(int userId);

    boolean muteAudio();

    void selectAudioDevice(int deviceId);

    boolean startAudio();

    boolean stopAudio();

    boolean unMuteAudio();
}
