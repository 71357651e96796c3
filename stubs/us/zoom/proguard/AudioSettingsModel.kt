package us.zoom.proguard

import android.util.Pair
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Stand-in for the meeting SDK's in-meeting audio settings (not in this tree). **Engine stand-in**: the
 * engine holds the audio profile (1 noise removal, 2 original sound, 4 personal isolation) and whether
 * original sound and personal isolation are there; without it neither is, and no profile is set until
 * one is chosen, which the model then posts as (type, announce) for the screen.
 */
class AudioSettingsModel : DefaultLifecycleObserver {
    private val audioProfileData = MutableLiveData<Event<Pair<Int, Boolean>>>()
    private var selectedProfile: Int? = null

    fun getAudioProfileData(): LiveData<Event<Pair<Int, Boolean>>> = audioProfileData

    /** Posts the chosen profile, if any, without an announcement. */
    fun initModel(isTalkBackOn: Boolean) {
        selectedProfile?.let { audioProfileData.value = Event(Pair(it, false)) }
    }

    fun selectAudioProfile(type: Int, announce: Boolean) {
        selectedProfile = type
        audioProfileData.value = Event(Pair(type, announce))
    }

    fun isOriginalSoundEnabled(): Boolean = false

    fun isOriginalSoundAvailable(): Boolean = false

    fun isPersonalIsolationSupported(): Boolean = false

    fun isPersonalIsolationEnabled(): Boolean = false

    /** Tells the engine to keep original sound on: no engine, logged. */
    fun changeOriginalSoundState(enabled: Boolean) {
        Logger4.info("AudioSettingsModel", "changeOriginalSoundState %s: no engine", enabled)
    }
}
