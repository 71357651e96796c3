package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's settings page actions (not in this tree): what the primary settings
 * page asks its screen to do: open the audio settings, show a video-effect feature by its tag, or
 * ask for the camera permission under a request code.
 */
sealed class SettingsAction {
    object AudioSettings : SettingsAction()

    data class ShowFeature(val tag: String) : SettingsAction()

    data class PermissionRequest(val requestCode: Int) : SettingsAction()
}
