package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's feature configuration (not in this tree): which rows the meeting
 * settings page offers. The SDK offers each; whether a row then shows is up to the meeting's own
 * answers (policies, the engine's state).
 */
object MeetingFeatureConfig {
    @JvmStatic
    fun settingsFeatures(): SettingsFeatures = SettingsFeatures

    object SettingsFeatures {
        fun isEnableMeetingControls(): Boolean = true
        fun isEnablePortraitLighting(): Boolean = true
        fun isEnableShowJoinLeaveTip(): Boolean = true
        fun isEnableShowNoVideo(): Boolean = true
        fun isEnableShowMyVideo(): Boolean = true
        fun isEnableStopIncomingVideo(): Boolean = true
    }
}
