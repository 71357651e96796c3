package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's zoom-room settings page events (not in this tree): the page asks
 * its screen to request a permission with the request code given.
 */
sealed class ZoomroomSettingsEvent {
    class RequestPermission(val requestCode: Int) : ZoomroomSettingsEvent()
}
