package us.zoom.proguard

/**
 * Stand-in for the share module's config (not in this tree), as ShareListenManager's
 * dependencies hand it out: whether sharing is enabled, and the audio-share options that ZmShareCommonMgr reads.
 */
interface ShareConfig {
    fun isEnabled(): Boolean

    /** The meeting's audio-share options for the main or a sub conference; null when the engine offers none. */
    fun getAudioShareOptions(isSubConf: Boolean): AudioShareOptions?

    /** Whether the computer's sound may be shared with these options. */
    fun isComputerSoundEnabled(options: AudioShareOptions, isSubConf: Boolean): Boolean

    /** Whether a screen share needs the draw-over-apps permission (its toolbar floats over other apps): it does. */
    fun needDrawOverlaysPermission(): Boolean = true

    /** Whether the meeting forces a share of one app only: no meeting, so not. */
    fun isForceEnableSingleAppShare(): Boolean = false
}
