package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's settings that an SDK host app chooses (not in this tree): no host
 * app embeds the SDK here, so none hides the meeting's id, invite link, passcode, leave-audio
 * or recording button, and none asks for the minimize button always to show.
 */
class SdkMeetingSettings private constructor() {
    fun shouldHideMeetingId(): Boolean = false

    fun shouldHideMeetingInviteLink(): Boolean = false

    fun shouldHideMeetingPasscode(): Boolean = false

    fun shouldHideLeaveAudio(): Boolean = false

    fun shouldHideRecording(): Boolean = false

    fun shouldAlwaysShowMinimize(): Boolean = false

    companion object {
        private val instance = SdkMeetingSettings()

        @JvmStatic
        fun getInstance(): SdkMeetingSettings = instance
    }
}
