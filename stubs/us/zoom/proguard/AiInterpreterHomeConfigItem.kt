package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's settings item model (not in this tree): the base of one row on a
 * settings page (the audio settings page's list holds these). Each kind of row is a subclass; a divider follows a row unless it says otherwise.
 */
abstract class AiInterpreterHomeConfigItem {
    open val showDivider: Boolean = true
}
