package us.zoom.proguard

/**
 * Stand-in for the meeting popup system's state (not in this tree): the one popup shown, none at first; the
 * popup page draws while it has a route.
 */
data class PopupState(val current: PopupData? = null) {
    val route: String?
        get() = current?.route
}
