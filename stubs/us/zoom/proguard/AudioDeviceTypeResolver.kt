package us.zoom.proguard

import android.media.AudioDeviceInfo
import android.media.AudioManager
import us.zoom.android.audiomanager.ZmAudioDeviceType

/** Stand-in for the meeting SDK's service that names an audio device's kind (not in this tree). */
interface AudioDeviceTypeResolver {
    fun resolveType(audioManager: AudioManager, info: AudioDeviceInfo): ZmAudioDeviceType?
}
