package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's zoom-room settings handler (not in this tree), which the settings
 * host may hand out: each answers whether it handled the change or click itself.
 */
interface ZoomroomSettingsHandler {
    fun handleShowPairRoomIconChanged(): Boolean
    fun handleAutoDetectionChanged(autoPairingEnabled: Boolean): Boolean
    fun handleDeviceConnectionBehaviorClick(): Boolean
}
